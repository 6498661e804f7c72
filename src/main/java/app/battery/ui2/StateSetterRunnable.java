/*
 * Sets the stored MutableState to the stored AdView each time run is called, so running it again
 * writes the same reference.
 */
package app.battery.ui2;

import androidx.compose.runtime.MutableState;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;

public final class StateSetterRunnable implements Runnable {
    public final int caseIndex;
    public final AdView value;
    public final MutableState state;

    public StateSetterRunnable(AdView adBannerHandle, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.value = adBannerHandle;
        this.state = mutableState;
    }

    @Override
    public final void run() {
        // All three branches make the same call, so caseIndex does not change what run does.
        switch (this.caseIndex) {
            case 0:
                this.state.setValue(this.value);
                return;
            case 1:
                this.state.setValue(this.value);
                return;
            default:
                this.state.setValue(this.value);
                return;
        }
    }
}
