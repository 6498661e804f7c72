/*
 * When the consent form is dismissed, it logs the dialog event only for an error-free close where
 * consent is region-required, and it warns on an error. In every case it passes a fresh value from
 * consentInformation to updateConsentState.
 */
package app.ads

import android.util.Log

class ConsentFormCallback(
    private val regionRequired: Boolean,
    private val owner: AdsConsentManager,
) {
    fun onConsentFormDismissed(formError: J5.j0_2?) {
        if (formError == null && regionRequired) {
            AnalyticsLogger.logEvent("consent_dialog_shown", mapOf("region_required" to true))
        }
        if (formError != null) {
            Log.w("AdsConsentManager", "Consent form error: ${formError.a}")
        }
        owner.updateConsentState(owner.consentInformation.a())
    }
}
