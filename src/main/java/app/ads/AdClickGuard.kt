/*
 * Turns the launch interstitial's full-screen events into bookkeeping and a completion signal. A
 * click stamps AdClickTracker, and a show runs onClosed, logs the status and stores the show time
 * through the owner's prefRepository. Both dismissal and a failed show post callback to the
 * owner's main-thread handler.
 */
package app.ads

import android.os.SystemClock
import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback

class AdClickGuard(
    val onClosed: () -> Unit,
    val owner: AdMobLaunchInterstitial,
    val callback: () -> Unit,
) : InterstitialAdEventCallback {
    override fun onAdClicked() {
        // Monotonic clock, so this stamp is not affected by wall-clock changes.
        AdClickTracker.lastClickTime = SystemClock.elapsedRealtime()
        Log.d("AdClickGuard", "ad clicked: ${"admob_launch_interstitial"}")
    }

    override fun onAdShowedFullScreenContent() {
        onClosed()
        AdMobLaunchInterstitial.logStatus("shown", emptyMap())
        owner.prefRepository.setMetaLaunchInterstitialLastShown(System.currentTimeMillis())
    }

    override fun onAdDismissedFullScreenContent() {
        owner.handler.post { callback() }
    }

    override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) {
        val data = mapOf(
            "message" to adError.message,
        )
        AdMobLaunchInterstitial.logStatus("show_failed", data)
        owner.handler.post { callback() }
    }
}
