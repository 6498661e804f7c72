/*
 * Runs on the handler as a deferred step of the launch interstitial flow: if the shared done flag
 * is still clear, it cancels the pending timeout and shows the loaded AdMob interstitial on the
 * host activity. An AdClickGuard callback sets adShown when the ad appears and sends failures to
 * deliverOnce with the shared done and adShown refs. That same path runs when the activity is
 * finishing or destroyed, or when show throws.
 */
package app.ads

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import kotlin.jvm.internal.Ref

/**
 * Shows a loaded AdMob launch interstitial unless the flow already finished. When the host
 * activity is gone or show() throws, the fallback result is delivered instead.
 */
class DelayedInterstitialShow(
    private val done: Ref.BooleanRef,
    private val interstitial: AdMobLaunchInterstitial,
    private val timeout: Runnable,
    private val activity: Activity,
    private val ad: InterstitialAd,
    private val onResult: (Boolean) -> Unit,
    private val adShown: Ref.BooleanRef
) : Runnable {

    override fun run() {
        if (done.element) return
        // The timeout is cancelled before showing, so it cannot deliver a result while the ad is
        // on screen.
        interstitial.handler.removeCallbacks(timeout)
        if (!activity.isFinishing && !activity.isDestroyed) {
            val onShown: () -> Unit = { adShown.element = true }
            val onFailed: () -> Unit = { AdMobLaunchInterstitial.deliverOnce(done, onResult, adShown) }
            ad.setAdEventCallback(AdClickGuard(onShown, interstitial, onFailed))
            try {
                ad.show(activity)
            } catch (t: Throwable) {
                val message = t.message ?: t.javaClass.simpleName
                AdMobLaunchInterstitial.logStatus("show_failed", mapOf("message" to message))
                onFailed()
            }
            return
        }
        AdMobLaunchInterstitial.logStatus("skipped_no_host", emptyMap())
        AdMobLaunchInterstitial.deliverOnce(done, onResult, adShown)
    }
}
