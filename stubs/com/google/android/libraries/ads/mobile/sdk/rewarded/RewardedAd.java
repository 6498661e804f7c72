// Stand-in for the GMA Next-Gen ads SDK (com.google.android.libraries.ads.mobile.sdk:ads-mobile-sdk), which no
// registry here serves. Only the members the app calls. A load answers "no fill" through the callback, so no instance is ever handed out.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import android.app.Activity;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.NoFill;

public abstract class RewardedAd {
    private RewardedAdEventCallback adEventCallback;

    public static void load(AdRequest request, AdLoadCallback<RewardedAd> callback) {
        NoFill.answer(callback);
    }

    public RewardedAdEventCallback getAdEventCallback() {
        return adEventCallback;
    }

    public void setAdEventCallback(RewardedAdEventCallback callback) {
        this.adEventCallback = callback;
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
