/*
 * Holds the ad SDK's state as two volatile flags, plus a state flow that observers can collect for
 * the init outcome.
 */
package app.ads;

import android.util.Log;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AdsInitializer {

    public volatile boolean ready;
    public volatile boolean disabled;

    /**
     * Starts as null, meaning no outcome yet; disable publishes FALSE.
     */
    public final MutableStateFlow<Boolean> initResult = StateFlowKt.MutableStateFlow(null);

    public final boolean isAdsSdkReady() {
        // A true disabled makes this false whatever ready holds.
        return !disabled && ready;
    }

    /**
     * Disables the ad SDK. Always logs.
     * The [throwable] is included in log output if non-null.
     */
    public final void disable(String reason, Throwable throwable) {
        // A reader that runs between these two writes still sees isAdsSdkReady false, because
        // ready is already cleared.
        ready = false;
        disabled = true;
        if (throwable != null) {
            Log.w("MobileAdsInitializer", "Ads SDK disabled: ".concat(reason), throwable);
        } else {
            Log.w("MobileAdsInitializer", "Ads SDK disabled: ".concat(reason));
        }
        initResult.setValue(Boolean.FALSE);
    }
}
