// Stand-in for the GMA Next-Gen ads SDK (com.google.android.libraries.ads.mobile.sdk:ads-mobile-sdk), which no
// registry here serves. Only the members the app calls. Events of a full-screen ad (interstitial, app open, rewarded); never raised, since no ad loads.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface FullScreenContentCallback {
    default void onAdShowedFullScreenContent() {}

    default void onAdDismissedFullScreenContent() {}

    default void onAdFailedToShowFullScreenContent(FullScreenContentError error) {}

    default void onAdImpression() {}

    default void onAdClicked() {}
}
