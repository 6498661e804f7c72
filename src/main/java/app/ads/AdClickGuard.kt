package app.ads

import android.os.SystemClock
import android.util.Log

class AdClickGuard(
    val onClosed: () -> Unit,
    val owner: AdMobLaunchInterstitial,
    val callback: InterstitialListener,
) : L4.c_2 {
    /**
     * Uses the elapsedRealtime clock, so any reader of lastClickTime must compare against the same
     * clock.
     */
    override fun b() {
        AdClickTracker.lastClickTime = SystemClock.elapsedRealtime()
        Log.d("AdClickGuard", "ad clicked: ${"admob_launch_interstitial"}")
    }

    override fun c() {
        onClosed()
        AdMobLaunchInterstitial.logStatus("shown", emptyMap())
        // Stores wall-clock time, unlike the click time above.
        owner.prefRepository.setLastLaunchInterstitialTime(System.currentTimeMillis())
    }

    /**
     * Results are posted to the main looper through the owner's handler.
     */
    override fun d() {
        owner.handler.post(InterstitialResultTask(callback, 1))
    }

    override fun e(adError: F4.q_2) {
        val data = mapOf(
            "message" to adError.d,
        )
        AdMobLaunchInterstitial.logStatus("show_failed", data)
        owner.handler.post(InterstitialResultTask(callback, 0))
    }
}
