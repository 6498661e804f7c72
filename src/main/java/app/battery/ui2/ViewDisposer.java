/*
 * A cleanup callback for one state holder. When a() runs, it destroys the held object if there is
 * one and then sets the holder to null. Every kind, 0 to 3 and any other value, performs these
 * same two steps.
 */
package app.battery.ui2;

import com.brasatix.ellalix.activity.MainActivity;

// Destroys the ad view held in the state and clears the state.
public final class ViewDisposer implements g0.L_2 {
    /**
     * Does not change the outcome: every branch destroys and clears in the same way.
     */
    public final int kind;
    public final g0.f0_2 stateHolder;

    public ViewDisposer(g0.f0_2 stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public void a() {
        g0.f0_2 state = this.stateHolder;
        switch (this.kind) {
            case 0: {
                // The held value must be an I4.e_2 or null. Any other type throws
                // ClassCastException before the state is cleared.
                B4.a_2 value = (I4.e_2) state.getValue();
                if (value != null) {
                    // Destroyed before the holder is cleared, because after setValue(null) the
                    // holder no longer refers to it.
                    value.destroy();
                }
                // Runs even when the value was already null, so a repeated a() only repeats this
                // write.
                state.setValue(null);
                return;
            }
            case 1: {
                B4.a_2 value = (I4.e_2) state.getValue();
                if (value != null) {
                    value.destroy();
                }
                state.setValue(null);
                return;
            }
            case 2: {
                B4.a_2 value = (I4.e_2) state.getValue();
                if (value != null) {
                    value.destroy();
                }
                state.setValue(null);
                return;
            }
            case 3: {
                B4.a_2 value = (I4.e_2) state.getValue();
                if (value != null) {
                    value.destroy();
                }
                state.setValue(null);
                return;
            }
            default: {
                MainActivity instance = MainActivity.instance;
                B4.a_2 value = (I4.e_2) state.getValue();
                if (value != null) {
                    value.destroy();
                }
                state.setValue(null);
                return;
            }
        }
    }


}
