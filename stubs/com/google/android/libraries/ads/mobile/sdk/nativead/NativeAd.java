// Stand-in for the GMA Next-Gen ads SDK (com.google.android.libraries.ads.mobile.sdk:ads-mobile-sdk), which no
// registry here serves. Only the members the app calls. No native ad is ever loaded, so no instance is ever handed out.
package com.google.android.libraries.ads.mobile.sdk.nativead;

public abstract class NativeAd {
    private NativeAdEventCallback adEventCallback;

    public NativeAdEventCallback getAdEventCallback() {
        return adEventCallback;
    }

    public void setAdEventCallback(NativeAdEventCallback callback) {
        this.adEventCallback = callback;
    }

    public abstract void destroy();

    public abstract String getHeadline();

    public abstract String getCallToAction();

    public enum NativeAdType {
        NATIVE
    }
}
