// Stand-in for the GMA Next-Gen ads SDK (com.google.android.libraries.ads.mobile.sdk:ads-mobile-sdk), which no
// registry here serves. Only the members the app calls.
package com.google.android.libraries.ads.mobile.sdk.initialization;

import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration;

public final class InitializationConfig {
    private final RequestConfiguration requestConfiguration;

    private InitializationConfig(RequestConfiguration requestConfiguration) {
        this.requestConfiguration = requestConfiguration;
    }

    public static final class Builder {
        private RequestConfiguration requestConfiguration;

        public Builder setRequestConfiguration(RequestConfiguration requestConfiguration) {
            this.requestConfiguration = requestConfiguration;
            return this;
        }

        public InitializationConfig build() {
            return new InitializationConfig(requestConfiguration);
        }
    }
}
