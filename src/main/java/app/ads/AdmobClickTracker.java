/*
 * Records AdMob native ad clicks in the shared AdClickTracker.lastClickTime and logs each one
 * under the AdClickGuard tag.
 */
package app.ads;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdEventCallback;

public final class AdmobClickTracker implements NativeAdEventCallback {
    public AdmobClickTracker() {
    }

    @Override
    public final void onAdClicked() {
        // elapsedRealtime is a monotonic clock counted since boot; the Meta interstitial listener
        // writes the same field with the same clock.
        AdClickTracker.lastClickTime = SystemClock.elapsedRealtime();
        Log.d("AdClickGuard", "ad clicked: ".concat("admob_native"));
    }
}
