/*
 * Each invoke forwards the three booleans in their constructor order (a, b, c) to
 * FlashlightCameraRow, together with the composer taken from the first argument.
 */
package app.battery.ui;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda that passes its three flags on to AppUtils.FlashlightCameraRow.
public final class BatteryFlagsContent implements Function2 {
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;

    public BatteryFlagsContent(int index, boolean a, boolean b, boolean c) {
        this.flagOne = a;
        this.flagTwo = b;
        this.flagThree = c;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a g0.s_2 and the second an Integer, or the casts throw
        // ClassCastException. The Integer's value is not otherwise read.
        g0.s_2 composer = (g0.s_2) obj;
        ((Integer) obj2).getClass();
        int i = g0.A_2.F(1);
        boolean two = this.flagTwo;
        boolean three = this.flagThree;
        AppUtils.FlashlightCameraRow(this.flagOne, two, three, composer, i);
        return Unit.INSTANCE;
    }
}
