/*
 * Draws the screen-time bar at the fixed size stored in sizeDp each time it is invoked; the second
 * argument is only cast to Integer and its value is unused.
 */
package app.battery.ui;

import app.battery.ui2.BatteryUtils;

public final class BatteryWidget implements Z7.e_2 {
    public final float sizeDp;

    public BatteryWidget(int unused, float sizeDp) {
        this.sizeDp = sizeDp;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        g0.s_2 composer = (g0.s_2)o;
        ((Integer)o1).getClass();
        int value = g0.A_2.F(1);
        BatteryUtils.ScreenTimeBar(sizeDp, composer, value);
        return L7.C_2.a;
    }
}
