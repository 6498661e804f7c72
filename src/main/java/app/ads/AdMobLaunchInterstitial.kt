/*
 * Decides whether the launch interstitial may be shown and supplies helpers shared with its event
 * callback. canShow checks SDK readiness, consent and the ad-removal purchase, and logs why it
 * refuses. The main-looper handler is where AdClickGuard posts its completion callback.
 */
package app.ads

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.settings.AppSettings
import app.billing.BillingManager
import kotlin.jvm.internal.Ref

class AdMobLaunchInterstitial(
    val prefRepository: AppSettings,
    val billingManager: BillingManager,
    val mobileAdsInitializer: AdsInitializer,
    val adsConsentManager: ConsentManager,
) {
    val handler = Handler(Looper.getMainLooper())

    fun canShow(): Boolean {
        // Checks run in order and only the first failing one is reported; e.g. with the SDK not
        // ready and no consent, only sdk_not_ready is logged.
        val reason = when {
            !mobileAdsInitializer.isAdsSdkReady() -> "sdk_not_ready"
            !adsConsentManager.getCanRequestAds() -> "no_consent"
            billingManager.defaultAdRemoved() -> "pro"
            else -> null
        }
        if (reason != null) {
            logStatus("unavailable", mapOf("reason" to reason))
        }
        return reason == null
    }

    companion object {
        // Passes the result to the callback only the first time
        @JvmStatic
        fun deliverOnce(delivered: Ref.BooleanRef, callback: (Boolean) -> Unit, result: Ref.BooleanRef) {
            if (delivered.element) {
                return
            }
            // The flag is set before the callback runs, so a re-entrant call from inside the
            // callback returns early.
            delivered.element = true
            callback(result.element)
        }

        @JvmStatic
        fun logStatus(status: String, params: Map<String, Any?>) {
            Log.d("AdMobLaunchInterstitial", status + if (params.isEmpty()) "" else " $params")
            // Entries in params are added after status, so a status key in params replaces it.
            unnamed.AnalyticsLogger.logEvent("admob_launch_interstitial", mapOf("status" to status) + params)
        }
    }
}
