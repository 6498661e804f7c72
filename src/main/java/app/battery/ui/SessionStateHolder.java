/*
 * Releases the ad holders kept in compose state when its effect is disposed, then resets all four
 * states it holds. dispose destroys each NativeAdHolder in the activeJobs list and then the
 * current holder, and only afterwards clears the states. Clearing first would drop the references
 * that still need destroying.
 */
package app.battery.ui;

import java.util.List;
import app.ads.NativeAdHolder;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectResult;

public final class SessionStateHolder implements DisposableEffectResult {

    public final MutableState activeJobs;

    public final MutableState currentJob;

    public final MutableState errorState;

    public final MutableState loadingState;

    public SessionStateHolder(MutableState activeJobs, MutableState currentJob, MutableState loadingState, MutableState errorState) {
        this.activeJobs = activeJobs;
        this.currentJob = currentJob;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final void dispose() {
        for (NativeAdHolder holder : (List<NativeAdHolder>) this.activeJobs.getValue()) {
            holder.destroyAd();
        }
        NativeAdHolder adHolder = (NativeAdHolder) this.currentJob.getValue();
        // A null current holder is skipped, just as an empty list makes the loop above do nothing.
        if (adHolder != null) {
            adHolder.destroyAd();
        }
        this.activeJobs.setValue(EmptyList.INSTANCE);
        this.currentJob.setValue(null);
        this.loadingState.setValue(null);
        this.errorState.setValue(null);
    }
}
