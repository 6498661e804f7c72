/*
 * Compose helpers that show a native ad by embedding a NativeAdView through AndroidView, fill its
 * headline and call-to-action views from the ad data and register the ad with its media view; the
 * file also builds an activity PendingIntent. renderNativeAd unwraps a NativeAdHolder and passes
 * its ad to renderNativeAdView, whose update step calls bindNativeAdViews.
 */
package app.ads

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd as NativeAdData
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.brasatix.ellalix.R
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

@Composable
fun renderNativeAdView(
    adData: NativeAdData,
    adModifier: Modifier
) {
    // The factory runs once per view, inflating native_ad_container into a new NativeAdView as
    // parent; update runs after that and again on recomposition, so binding always uses the
    // current adData.
    AndroidView(
        factory = { 
            val layoutResId = R.layout.native_ad_container 
            val view = NativeAdView(it, null).also { view ->
                LayoutInflater.from(it).inflate(layoutResId, view)
            }
            view
        },
        modifier = adModifier,
        update = { bindNativeAdViews(it, adData) }
    )
}

@Composable
fun renderNativeAd(
    nativeAd: NativeAdHolder,
    modifier: Modifier
) {
    if (nativeAd is NativeAdHolder) {
        renderNativeAdView(
            adData = nativeAd.nativeAd,
            adModifier = modifier
        )
        return
    } else {
        throw NoWhenBranchMatchedException()
    }
}

/**
 * Looks up each child by id or through the NativeAdView's assigned views, and skips any that is
 * missing or of the wrong widget type.
 */
fun bindNativeAdViews(nad: NativeAdView, nativeAd: NativeAdData) {
    val viewById = nad.findViewById<MediaView>(R.id.adversedigitalCloseBadge)
    if (viewById != null) {
        viewById.visibility = View.VISIBLE
    }
    val headlineView = nad.headlineView
    val view = if (headlineView is TextView) headlineView else null
    if (view != null) {
        // A null headline becomes an empty string; the view is hidden right after.
        view.setText(nativeAd.headline ?: "")
        view.setVisibility(View.GONE)
    }
    val callToActionView = nad.callToActionView
    val view2 = if (callToActionView is Button) callToActionView else null
    if (view2 != null) {
        // A null call to action shows the fallback label "Learn More".
        view2.setText(nativeAd.callToAction ?: "Learn More")
        view2.setVisibility(View.VISIBLE)
    }
    // Registration takes the media view found above, so without adversedigitalCloseBadge in the
    // layout the ad is never registered.
    if (viewById != null) {
        nad.registerNativeAd(nativeAd, viewById)
    }
}

/**
 * Always uses request code 0 with the given intent and fixed flags.
 */
fun createActivityPendingIntent(context: Context, intent: Intent): PendingIntent {
    return PendingIntent.getActivity(context, 0, intent, 201326592)
}
