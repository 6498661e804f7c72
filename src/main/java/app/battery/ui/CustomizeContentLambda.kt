/*
 * Draws one block of the customize screen in Compose, chosen by the integer fixed at construction:
 * a native ad slot, a banner ad slot, or a loading/"watch an ad" label. Each block reads the one
 * shared MutableState passed in, so the caller must pair each index with state that holds the
 * matching value type. Each branch emits its composables straight into the caller's layout, mostly
 * framed by fixed-height spacers.
 */
package app.battery.ui

import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.ads.BannerAdUi
import app.ads.NativeAdHolder
import app.ads.renderNativeAd

/**
 * Item and button content of the customize screen; [caseIndex] selects which block is drawn. Kinds 0
 * to 3, 6 and 8 were dropped: nothing built constructs them and their parts (DrawTabRow, CustomizeTab,
 * TabFilter, DrawEmptyState, the celebration card colour, presetColors, CarouselPagerEffect,
 * StatusLabels) are in no file; the ad kinds stay (the settings list builds 10 to 12).
 */
class CustomizeContentLambda(
    val state: MutableState<*>,  val caseIndex: Int,) {

  /**
   * The type stored in state depends on caseIndex (NativeAdHolder, View or Boolean), and each
   * branch casts it unchecked, so a mismatched pairing throws ClassCastException.
   */
  @Composable
  fun Content(scope: Any) {
    // Reading state during composition subscribes this block to it, so a new ad or flag value
    // recomposes the chosen block.
    when (caseIndex) {
      4 -> {
        Spacer(Modifier.height(8.dp))
        // This delegated read goes through getValue and yields Any?, because state is
        // MutableState<*>.
        val nativeAd by state

        // While no native ad has arrived, only the leading 8dp spacer is drawn, so the slot stays
        // 8dp tall instead of reserving ad height.
        if (nativeAd != null) {
            renderNativeAd(
                    nativeAd = nativeAd as NativeAdHolder,
                    modifier = Modifier.fillMaxWidth().heightIn(min = 80.dp),
                )
            Spacer(Modifier.height(16.dp))
        }
      }

      5 -> {
        Spacer(Modifier.height(8.dp))
        // Cases 5 and 7 draw the same full-width banner between 8dp and 16dp spacers and differ
        // only in the log message, which tells the bottom and carousel positions apart.
        val adView = (state.value as View?)!!
        BannerAdUi.BannerAd(
            modifier = Modifier.fillMaxWidth(),
            adView = adView
        )
        Log.d(
            "CustomizeScreen",
            "✅ Banner ad fallback rendered in bottom position"
        )
        Spacer(Modifier.height(16.dp))
      }

      7 -> {
        Spacer(Modifier.height(8.dp))
        val adView = (state.value as View?)!!
        BannerAdUi.BannerAd(
            modifier = Modifier.fillMaxWidth(),
            adView = adView
        )
        Log.d(
            "CustomizeScreen",
            "✅ Banner ad fallback rendered in carousel position"
        )
        Spacer(Modifier.height(16.dp))
      }

      9 -> {
        val nativeAd by state

        // Unlike case 4, the trailing 12dp spacer sits outside the null check, so an empty slot
        // still takes 12dp.
        if (nativeAd != null)
            renderNativeAd(
                    nativeAd = nativeAd as NativeAdHolder,
                    modifier = Modifier.fillMaxWidth().heightIn(min = 80.dp),
                )
        Spacer(Modifier.height(12.dp))
      }

      10 -> {
        Spacer(Modifier.height(8.dp))
        // Cases 10 and 12 frame the ad with 8dp spacers above and below, and case 12 also insets
        // it by 4dp on each side.
        val nativeAd = (state.value as NativeAdHolder?)!!
        renderNativeAd(
                    nativeAd = nativeAd,
                modifier = Modifier.fillMaxWidth().heightIn(min = 80.dp),
            )
        Spacer(Modifier.height(8.dp))
      }

      11 -> {
        // Case 11 adds no spacers, so its 4dp padding on every side is its only gap from
        // neighbouring items.
        val adView = (state.value as View?)!!
        BannerAdUi
            .BannerAd(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp),
                adView = adView,
            )
      }

      12 -> {
        Spacer(Modifier.height(8.dp))
        val nativeAd = (state.value as NativeAdHolder?)!!
        renderNativeAd(
                    nativeAd = nativeAd,
            modifier =
                Modifier.fillMaxWidth()
                    .heightIn(min = 80.dp)
                    .padding(horizontal = 4.dp),
        )
        Spacer(Modifier.height(8.dp))
      }

      else -> {
        // Every other index takes this branch, where state holds a Boolean loading flag.
        val isLoadingAd by state
        // While the flag is true, a 13dp spinner with a 6dp end gap comes before the text, and the
        // text reads "Loading Ad..." instead of "Watch an AD to apply". Both are half-opacity
        // white at 12sp.
        if (isLoadingAd as Boolean) {
          CircularProgressIndicator(
              modifier = Modifier
                  .padding(end = 6.dp)
                  .size(13.dp),
              color = Color.White.copy(alpha = 0.5F),
              strokeWidth = 1.5.dp
          )
        }
        Text(
            if (isLoadingAd as Boolean) "Loading Ad..." else "Watch an AD to apply",
            color = Color.White.copy(alpha = 0.5F),
            style = MaterialTheme.typography.bodySmall
                .copy(fontSize = 12.sp),
        )
      }
    }
  }
}
