/*
 * Releases native ads kept in a Compose state when the effect is disposed. Ids 0 and 1 treat the
 * state as one nullable NativeAdHolder, and any other id treats it as a list of holders.
 */
package app.battery.ui;

import app.ads.NativeAdHolder;
import com.brasatix.ellalix.activity.MainActivity;

import java.util.List;

public final class BillingDisposer implements androidx.compose.runtime.DisposableEffectResult {
    public final int id;
    public final androidx.compose.runtime.MutableState nativeAdJob$delegate;

    public BillingDisposer(androidx.compose.runtime.MutableState mutableState, int id) {
        this.id = id;
        this.nativeAdJob$delegate = mutableState;
    }

    @Override
    public final void dispose() {
        androidx.compose.runtime.MutableState mutableState = this.nativeAdJob$delegate;
        switch (this.id) {
            case 0:
                NativeAdHolder nativeAdHolder = (NativeAdHolder) mutableState.getValue();
                // A null holder means no ad was stored, so only the state reset below runs.
                if (nativeAdHolder != null) {
                    nativeAdHolder.destroyAd();
                }
                // Clearing the state keeps a destroyed holder from being read again.
                mutableState.setValue(null);
                return;
            case 1:
                NativeAdHolder nativeAdHolder2 = (NativeAdHolder) mutableState.getValue();
                if (nativeAdHolder2 != null) {
                    nativeAdHolder2.destroyAd();
                }
                mutableState.setValue(null);
                return;
            default:
                MainActivity activity = MainActivity.instance;
                // Here the state must hold a non-null List; a null value fails the loop before
                // anything is destroyed.
                for (NativeAdHolder holder : (List<NativeAdHolder>) mutableState.getValue()) {
                    holder.destroyAd();
                }
                // Each holder is destroyed before the list is replaced with an empty list.
                mutableState.setValue(kotlin.collections.CollectionsKt.emptyList());
                return;
        }
    }
}
