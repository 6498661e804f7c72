// Stand-in for the GMA Next-Gen ads SDK (com.google.android.libraries.ads.mobile.sdk:ads-mobile-sdk), which no
// registry here serves. Only the members the app calls. Helper of the stand-in: answers a load with "no fill" on the main thread, as the SDK answers loads.
package com.google.android.libraries.ads.mobile.sdk.common;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private NoFill() {}

    public static void answer(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
