/*
 * Runnable that writes its stored BannerAdModel into its state holder each time it runs.
 */
package app.ui.home;

import app.ads.BannerAdModel;

public final class StateAssignTask implements Runnable {
    public final int mode;
    public final BannerAdModel value;
    public final g0.d0_2 target;

    public StateAssignTask(BannerAdModel bannerAdModel, g0.d0_2 state, int i) {
        this.mode = i;
        this.value = bannerAdModel;
        this.target = state;
    }

    @Override
    public final void run() {
        // Every branch calls setValue with the same value, so mode does not change the effect.
        switch (this.mode) {
            case 0:
                this.target.setValue(this.value);
                break;
            case 1:
                this.target.setValue(this.value);
                break;
            default:
                this.target.setValue(this.value);
                break;
        }
    }
}
