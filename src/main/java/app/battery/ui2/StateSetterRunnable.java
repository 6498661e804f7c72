package app.battery.ui2;

import ads.AdBannerHandle;

/**
 * All three caseIndex branches do the same setValue, so the index does not change behaviour. Any
 * value writes this.value into state.
 */
public final class StateSetterRunnable implements Runnable {
    public final int caseIndex;
    public final AdBannerHandle value;
    public final g0.f0_2 state;

    public StateSetterRunnable(AdBannerHandle adBannerHandle, g0.f0_2 mutableState, int i) {
        this.caseIndex = i;
        this.value = adBannerHandle;
        this.state = mutableState;
    }

    @Override
    public final void run() {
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
