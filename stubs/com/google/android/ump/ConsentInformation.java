// Stand-in for Google UMP consent (com.google.android.ump:user-messaging-platform), which no registry here
// serves. Only the members the app calls. Consent is "not required": no form is ever shown and ads may be
// requested.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    ConsentInformation() {}

    /** Consent is not required, so ads may be requested. */
    public boolean canRequestAds() {
        return true;
    }

    /** The update succeeds at once: consent is not required. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
