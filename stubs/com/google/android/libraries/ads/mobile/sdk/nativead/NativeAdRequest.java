// Stand-in for the GMA Next-Gen ads SDK (com.google.android.libraries.ads.mobile.sdk:ads-mobile-sdk), which no
// registry here serves. Only the members the app calls.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import java.util.List;

/**
 * The stub loader reads no field of this request and answers "no fill", unlike the SDK, which
 * loads by ad unit.
 */
public final class NativeAdRequest {
    private final String adUnitId;
    private final List<NativeAd.NativeAdType> nativeAdTypes;

    private NativeAdRequest(String adUnitId, List<NativeAd.NativeAdType> nativeAdTypes) {
        this.adUnitId = adUnitId;
        this.nativeAdTypes = nativeAdTypes;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public static final class Builder {
        private final String adUnitId;
        private final List<NativeAd.NativeAdType> nativeAdTypes;

        public Builder(String adUnitId, List<NativeAd.NativeAdType> nativeAdTypes) {
            this.adUnitId = adUnitId;
            this.nativeAdTypes = nativeAdTypes;
        }

        public NativeAdRequest build() {
            return new NativeAdRequest(adUnitId, nativeAdTypes);
        }
    }
}
