/*
 * Owns a main-looper Handler and the ad objects built on this manager: an a0_2 instance and three
 * AdController instances, whose requests come back through runOnMainThread. scheduleLoad posts a
 * MainThreadTask. destroy calls into the same objects in a fixed order. The companion logs an
 * analytics event for each served ad.
 */
package app.ads.interstitial

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ellalix.paywall.BillingManager
import app.prefs.AdPrefs
import app.runnables.MainThreadTask
import com.google.android.gms.internal.measurement.a0_2
import unnamed.Analytics

class AdsManager(
    context: Context,
    prefRepository: AdPrefs,
    billingManager: BillingManager,
    adsConsentManager: AdsConsentManager
) {

    /**
     * Bound to the main looper, so every post from this class runs on the UI thread, whichever
     * thread calls it.
     */
    private val handler = Handler(Looper.getMainLooper())
    val appOpenAd = a0_2(context, this)
    val appOpenAdController = AdController(context, this)
    val rewardedController = AdController(context, this, "APP_OPEN_PLACEMENT_ID", AdFormat.APP_OPEN)

    val interstitialController = AdController(context, this, "INTERSTITIAL_PLACEMENT_ID", AdFormat.INTERSTITIAL)

    fun scheduleLoad() {
        handler.post(MainThreadTask(27, this))
    }

    /**
     * Runs inline when already on the main looper, so the action finishes before this returns;
     * from other threads it is queued and runs later.
     */
    fun runOnMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action.invoke()
        else handler.post { action.invoke() }
    }

    // cleanup
    fun destroy() {
        appOpenAd.B()
        appOpenAdController.requestPreload()
        interstitialController.requestLoad()
        rewardedController.requestLoad()
    }

    companion object {
        @JvmStatic
        fun logAdServed(format: AdFormat) {
            // The network field is always admob; only the format label varies.
            // InterstitialAdManager calls this right after a successful show.
            Analytics.logEvent(
                "ad_served",
                mapOf(
                    "format" to format.label,
                    "network" to "admob"
                )
            )
        }
    }
}
