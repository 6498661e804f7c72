// Stand-in for Google UMP consent (com.google.android.ump:user-messaging-platform), which no registry here
// serves. Only the members the app calls. Consent is "not required": no form is ever shown and ads may be
// requested.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
