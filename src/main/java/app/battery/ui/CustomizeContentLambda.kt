package app.battery.ui

import android.util.Log
import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.ads.BannerAdUi
import app.ads.NativeAdHolder
import app.ads.NativeAdUi
import app.settings.UserSettings
import app.ellalix.ui.BatteryScreenUtils
import app.font.AppColors2
import java.util.Locale

/** Item and button content of the customize screen; [caseIndex] selects which block is drawn. */
class CustomizeContentLambda(
    val state: MutableState<Any?>,  val caseIndex: Int,) {

  /**
   * The type stored in state depends on caseIndex (for example CustomizeTab, TabFilter, Boolean,
   * UserSettings, NativeAdHolder, View or List), and each branch casts it unchecked, so a
   * mismatched pairing throws ClassCastException.
   */
  @OptIn(ExperimentalFoundationApi::class)
  @Composable
  fun Content(scope: Any) {
    when (caseIndex) {
      0 -> {
        val tab by state
        // Remembered so the tab row gets the same setter instance on every recomposition.
        val onTabSelected = remember { StateSetterLambda(state, 0) }
        BatteryScreenUtils.DrawTabRow(tab as CustomizeTab, onTabSelected)
      }

      1 -> {
        val currentTab by state
        // The empty state gets true for every filter except ALL.
        BatteryScreenUtils.DrawEmptyState((currentTab as TabFilter) != TabFilter.ALL)
      }

      2 -> {
        Column {
          // Flips the Boolean held in state; remembering keeps one click handler across
          // recompositions.
          val onToggle = remember { { state.value = !(state.value as Boolean) } }
          Row(
              modifier = Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(vertical = 8.dp),
              horizontalArrangement = Arrangement.SpaceBetween,
              verticalAlignment = Alignment.CenterVertically
          ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
              Box(
                  Modifier.width(3.dp)
                      .height(16.dp)
                      .background(AppColors2.accentColor, RoundedCornerShape(2.dp))
              )
              Spacer(Modifier.width(8.dp))
              Text(
                  stringResource(2131689622).uppercase(Locale.ROOT),
                  style =
                      MaterialTheme.typography.labelSmall
                          .copy(
                              color = AppColors2.getCelebrationCardBackground().copy(alpha = 0.7F)
                          )
              )
            }
            // Reading through the delegate makes the icon and its content description recompose
            // whenever the flag flips.
            val isExpanded by state
            Icon(
                painterResource(
                    if (isExpanded as Boolean) 2131165328
                    else 2131165349
                ),
                if (isExpanded as Boolean) "Collapse" else "Expand",
                Modifier.size(20.dp),
                AppColors2.getCelebrationCardBackground().copy(alpha = 0.5F)
            )
          }
          val expanded by state
          // The extra 8dp gap appears only while expanded.
          if (expanded as Boolean) {
            Spacer(Modifier.height(8.dp))
          }
        }
      }

      3 -> {
        // colorIndex must be a valid index into presetColors, or the lookup throws.
        Icon(
            painterResource(2131165297),
            "Select Image",
            Modifier.size(18.dp),
            AppColors2.presetColors
                .get(
                    (state.value as UserSettings).colorIndex
                )
        )
        Spacer(Modifier.width(8.dp))
        val curSettings = state.value
        // An empty imagePath counts as no image chosen, so the label reads "Choose Image".
        Text(
            if ((curSettings as UserSettings).imagePath.length > 0)
                "Change Image"
            else "Choose Image",
            textAlign = TextAlign.Center,
            style =
                MaterialTheme.typography.labelLarge
                    .copy(fontSize = 14.sp)
        )
      }

      4 -> {
        Spacer(Modifier.height(8.dp))
        val nativeAd by state

        // With a null ad only the leading 8dp spacer is drawn; the trailing 16dp spacer needs an
        // ad.
        if (nativeAd != null) {
            NativeAdUi
                .NativeAdCard(
                    nativeAd = nativeAd as NativeAdHolder,
                    modifier = Modifier.fillMaxWidth().heightIn(min = 80.dp),
                )
            Spacer(Modifier.height(16.dp))
        }
      }

      5 -> {
        Spacer(Modifier.height(8.dp))
        // This case needs a non-null View in state; a null throws NullPointerException here.
        val adView = (state.value as View?)!!
        BannerAdUi.BannerAd(
            modifier = Modifier.fillMaxWidth(),
            adView = adView
        )
        // Logs on every composition of this block, not just the first.
        Log.d(
            "CustomizeScreen",
            "✅ Banner ad fallback rendered in bottom position"
        )
        Spacer(Modifier.height(16.dp))
      }

      6 -> {
        Spacer(Modifier.height(8.dp))
        // The count lambda re-reads state, so the pager follows changes in list size without
        // recreating its state.
        val pagerState =
            rememberPagerState(
                pageCount = { (state.value as List<*>).size }
            )
        // Keyed on pagerState, so the effect restarts only when a new pager state is created.
        LaunchedEffect(pagerState, block = CarouselPagerEffect(pagerState, state))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
          HorizontalPager(
              state = pagerState,
              modifier = Modifier.fillMaxWidth()
          ) { pageIndex ->
            val ad = (state.value as List<*>).get(pageIndex)
            NativeAdUi.NativeAdCard(
                nativeAd = ad as NativeAdHolder,
                modifier = Modifier.fillMaxWidth()
            )
          }

          // Indicator dots are drawn only for two or more ads.
          if ((state.value as List<*>).size > 1) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
              val pageCount = (state.value as List<*>).size
              for (pageIndex in 0 until pageCount) {
                // The current page's dot is 8dp at full alpha; every other dot is 6dp at 0.3
                // alpha.
                Box(
                    Modifier.size(
                        if (pagerState.currentPage == pageIndex)
                            8.dp
                        else 6.dp
                    ).background(
                        AppColors2.getCelebrationCardBackground()
                            .let {
                              if (pagerState.currentPage == pageIndex) {
                                it
                              } else {
                                it.copy(alpha = 0.3F)
                              }
                            },
                        CircleShape
                    )
                )

                // Gaps go only between dots, so three ads give three dots and two 4dp gaps.
                if (pageIndex < (state.value as List<*>).size - 1)
                    Spacer(Modifier.width(4.dp))
              }
            }
          }
        }
        Spacer(Modifier.height(16.dp))
      }

      7 -> {
        Spacer(Modifier.height(8.dp))
        // As with the bottom banner, a null View throws here.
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

      8 -> {
        val allTabSelected by state
        val countText =
            if (!(allTabSelected as List<*>).isEmpty()) {
              stringResource(
                  2131689711,
                  (allTabSelected as List<*>).size
              )
            } else {
              stringResource(2131689712)
            }
        StatusLabels.Label(
            if (!(allTabSelected as List<*>).isEmpty()) {
              AppColors2.accentColor
            } else {
              AppColors2.inactiveColor
            },
            countText
        )
      }

      9 -> {
        val nativeAd by state

        if (nativeAd != null)
            NativeAdUi
                .NativeAdCard(
                    nativeAd = nativeAd as NativeAdHolder,
                    modifier = Modifier.fillMaxWidth().heightIn(min = 80.dp),
                )
        // The 12dp spacer is drawn even when there is no ad.
        Spacer(Modifier.height(12.dp))
      }

      10 -> {
        Spacer(Modifier.height(8.dp))
        // A null ad throws here, unlike the null-checked ad blocks.
        val nativeAd = (state.value as NativeAdHolder?)!!
        NativeAdUi
            .NativeAdCard(
                nativeAd = nativeAd,
                modifier = Modifier.fillMaxWidth().heightIn(min = 80.dp),
            )
        Spacer(Modifier.height(8.dp))
      }

      11 -> {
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
        NativeAdUi.NativeAdCard(
            nativeAd = nativeAd,
            modifier =
                Modifier.fillMaxWidth()
                    .heightIn(min = 80.dp)
                    .padding(horizontal = 4.dp),
        )
        Spacer(Modifier.height(8.dp))
      }

      else -> {
        val isLoadingAd by state
        // The spinner shows only while loading; the text switches with the same flag.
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
