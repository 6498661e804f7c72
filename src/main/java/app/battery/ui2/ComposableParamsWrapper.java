/*
 * Holds the arguments for one of two composable calls so they can be replayed later with a
 * composer. caseIndex is fixed by whichever constructor ran, and it picks either
 * ComposeUtils.HelpDialog or the h method of a stored o0.e_2 receiver. The untyped fields carry
 * different types in each case, so invoke casts them back according to caseIndex. The Integer
 * argument is only cast, and both paths return s7.z_2.a.
 */
package app.battery.ui2;

import java.util.List;

import app.ui.util2.ComposeUtils;

public final class ComposableParamsWrapper implements G7.e_2 {
    /**
     * 0 means the HelpDialog arguments were stored; 1 means an o0.e_2 receiver was stored. invoke
     * sends any value other than 0 to the second branch.
     */
    public final int caseIndex;
    public final Object receiver;
    public final String label;
    public final Object list;
    public final Object value;
    public final Object option;
    public final Object firstCallback;
    public final Object secondCallback;
    public final int changed;

    public ComposableParamsWrapper(G0.b_2 painter, String str, List list, String str2, String str3, G7.c_2 function1,
            G7.c_2 function12, int i) {
        this.caseIndex = 0;
        this.receiver = painter;
        this.label = str;
        this.list = list;
        this.value = str2;
        this.option = str3;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.changed = i;
    }

    /**
     * In this form option holds a Boolean, and list, value and both callbacks are passed to
     * receiver.h without casts.
     */
    public ComposableParamsWrapper(o0.e_2 lambda, Object value, String str, Boolean option, Object list,
            Object firstCallback, Object secondCallback, int i) {
        this.caseIndex = 1;
        this.receiver = lambda;
        this.value = value;
        this.label = str;
        this.option = option;
        this.list = list;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                g0.s_2 composer = (g0.s_2) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is set before g0.A_2.F runs; for example, stored flags of 6 become 7
                // first.
                int updateChangedFlags = g0.A_2.F(this.changed | 1);
                G7.c_2 function1 = (G7.c_2) this.firstCallback;
                G7.c_2 function12 = (G7.c_2) this.secondCallback;
                ComposeUtils.HelpDialog((G0.b_2) this.receiver, this.label, (List) this.list, (String) this.value,
                        (String) this.option, function1, function12, composer, updateChangedFlags);
                return s7.z_2.a;
            }
            default: {
                g0.s_2 composer2 = (g0.s_2) obj;
                ((Integer) obj2).getClass();
                // Here the stored flags go through g0.A_2.F first, and bit 1 is set on its result.
                int updateChangedFlags = g0.A_2.F(this.changed) | 1;
                Boolean flag = (Boolean) this.option;
                Object callback = this.secondCallback;
                ((o0.e_2) this.receiver).h(this.value, this.label, flag, this.list, this.firstCallback, callback,
                        composer2, updateChangedFlags);
                return s7.z_2.a;
            }
        }
    }
}
