/*
 * Calls BatteryUtils.EmptyState again with the stored boolean and with the stored changed flags
 * after bit 1 is set and they pass through g0.A_2.F; the Integer argument is only cast.
 */
package app.battery.ui2;

import common.BatteryUtils;

public final class BooleanComposeLambda implements G7.e_2 {
    public final boolean value;
    public final int changed;

    public BooleanComposeLambda(int i, boolean z) {
        this.value = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composer = (g0.s_2) obj;
        ((Integer) obj2).getClass();
        BatteryUtils.EmptyState(g0.A_2.F(this.changed | 1), composer, this.value);
        return s7.z_2.a;
    }
}
