/*
 * Reacts to the consent form closing. It logs an analytics event only when there was no error and
 * the region required consent, and it logs a warning on error. In both cases it passes
 * consentInformation.a() to AdsConsentManager.onConsentResult, which releases the queued
 * callbacks.
 */
package app.ads

import android.util.Log
import app.ui.util.FormError
import com.google.firebase.analytics.FirebaseAnalytics
import unnamed.AnalyticsLogger

/**
 * Handles dismissal of the consent form and passes the result on to the consent manager.
 */
class ConsentFormHandler(
    private val regionRequired: Boolean,
    private val consentManager: AdsConsentManager,
) {
    fun onConsentFormDismissed(formError: FormError?) {
        val manager = this.consentManager
        val error = formError
        if (error == null && this.regionRequired) {
            val firebaseAnalytics: FirebaseAnalytics = AnalyticsLogger.analytics
            AnalyticsLogger.logEvent(
                "consent_dialog_shown",
                mapOf(Pair("region_required", true)),
            )
        }
        if (error != null) {
            Log.w("AdsConsentManager", "Consent form error: ${error.message}")
        }
        manager.onConsentResult(manager.consentInformation.a())
    }
}
