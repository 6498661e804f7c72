/*
 * Each invoke passes the stored modifier and the composer to AppUtils.ModifierContent with
 * g0.A_2.F(7) when mode is 0, or to d0.d0_2.a with g0.A_2.F(1) for any other mode. The second
 * argument must be an Integer and is otherwise not read.
 */
package app.battery.ui;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders the given modifier with one of two composables, chosen by mode.
public final class StyleBinder implements Function2 {
    /**
     * Every value other than 0 takes the default branch.
     */
    public final int mode;
    public final u0.r_2 modifier;

    public StyleBinder(u0.r_2 modifier, int index, int mode) {
        this.mode = mode;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        g0.s_2 composer = (g0.s_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0: {
                int i2 = g0.A_2.F(7);
                AppUtils.ModifierContent(this.modifier, composer, i2);
                return Unit.INSTANCE;
            }
            default: {
                int i3 = g0.A_2.F(1);
                d0.d0_2.a(this.modifier, composer, i3);
                return Unit.INSTANCE;
            }
        }
    }
}
