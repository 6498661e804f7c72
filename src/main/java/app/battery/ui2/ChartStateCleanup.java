/*
 * When a() runs, destroys every I4.e_2 in handles and the current handle when non-null, then
 * resets handles to t7.v_2.a and the other three states to null.
 */
package app.battery.ui2;

import java.util.List;

/** Destroys the loaded ads and clears the related state when the effect is disposed. */
public final class ChartStateCleanup implements g0.L_2 {
    public final g0.f0_2 handles;
    public final g0.f0_2 currentHandle;
    public final g0.f0_2 selectedIndex;
    public final g0.f0_2 hoverState;

    public ChartStateCleanup(g0.f0_2 handles, g0.f0_2 currentHandle, g0.f0_2 selectedIndex, g0.f0_2 hoverState) {
        this.handles = handles;
        this.currentHandle = currentHandle;
        this.selectedIndex = selectedIndex;
        this.hoverState = hoverState;
    }

    @Override
    public final void a() {
        for (I4.e_2 handle : (List<I4.e_2>) this.handles.getValue()) {
            handle.destroy();
        }
        // The destroy calls come before the resets below, because setValue drops the only
        // references these states hold; a null currentHandle is skipped.
        I4.e_2 value = (I4.e_2) this.currentHandle.getValue();
        if (value != null) {
            value.destroy();
        }
        this.handles.setValue(t7.v_2.a);
        this.currentHandle.setValue(null);
        this.selectedIndex.setValue(null);
        this.hoverState.setValue(null);
    }
}
