// Stand-in for Google UMP consent (com.google.android.ump:user-messaging-platform), which no registry here
// serves. Only the members the app calls. Consent is "not required": no form is ever shown and ads may be
// requested.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
