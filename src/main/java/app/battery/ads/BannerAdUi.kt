package app.battery.ads

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** The banner ad slot (the ad rows of CustomizeContentLambda call it): shows the loaded banner [adView]. */
object BannerAdUi {
    @Composable
    fun BannerAd(modifier: Modifier, adView: View) {
        AndroidView(factory = { adView }, modifier = modifier)
    }
}
