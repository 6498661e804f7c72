package app.ads;

import android.os.SystemClock;
import android.util.Log;

import app.util2.CoreHelpers;

import listeners.AdClickListener;

public final class AdmobClickTracker implements AdClickListener {
    public AdmobClickTracker() {
    }

    @Override
    public final void onAdClicked() {
        // Records the click time on the monotonic clock, in the same field the interstitial
        // listener writes.
        CoreHelpers.sequenceCounter = SystemClock.elapsedRealtime();
        Log.d("AdClickGuard", "ad clicked: ".concat("admob_native"));
    }
}
