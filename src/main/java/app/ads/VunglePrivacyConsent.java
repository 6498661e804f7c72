/*
 * Sets Vungle's GDPR and CCPA statuses to opted in and logs the outcome of each call.
 */
package app.ads;

import android.util.Log;

import com.vungle.ads.VunglePrivacySettings;

public final class VunglePrivacyConsent {

    private static final String TAG = "VunglePrivacyConsent";

    public static void applyDefaultConsent() {
        // Each SDK call has its own try, so a failure in the GDPR call still lets the CCPA call
        // run. Catching Throwable also covers errors such as a missing SDK class.
        try {
            VunglePrivacySettings.setGDPRStatus(true, "1.0.0");
            Log.d(TAG, "Applied default Vungle GDPR opt-in");
        } catch (Throwable throwable) {
            String methodName = "VunglePrivacySettings.setGDPRStatus";
            Log.e(TAG, "Ads SDK call failed for " + methodName + ": " + throwable.getMessage(), throwable);
        }

        try {
            VunglePrivacySettings.setCCPAStatus(true);
            Log.d(TAG, "Applied default Vungle CCPA opt-in");
        } catch (Throwable throwable) {
            String methodName = "VunglePrivacySettings.setCCPAStatus";
            Log.e(TAG, "Ads SDK call failed for " + methodName + ": " + throwable.getMessage(), throwable);
        }
    }
}
