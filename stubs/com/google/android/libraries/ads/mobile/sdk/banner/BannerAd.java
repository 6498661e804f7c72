// Stand-in for the GMA Next-Gen ads SDK (com.google.android.libraries.ads.mobile.sdk:ads-mobile-sdk), which no
// registry here serves. Only the members the app calls.
package com.google.android.libraries.ads.mobile.sdk.banner;

public abstract class BannerAd {
    public abstract void destroy();
}
