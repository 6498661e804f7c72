/*
 * Picks one of four ways to render content by variant: 0 and every value other than 1 and 2 wrap
 * it in c0.o_2.g with different lambdas, 1 hands it to showPermissionGuide, and 2 wraps it in
 * c0.o_2.b with a 12-unit corner shape and ThemeColors.success colors. Each branch bypasses its
 * body for composer.R() under the same 0xb flag test and returns the shared unit.
 */
package app.battery.ui2;

import app.battery.common.SharedComposableLambdas;
import app.battery.ui3.BatteryScreensKt;
import app.theme.ThemeColors;

public final class ChartHost implements G7.e_2 {
    public final int variant;
    public final G7.a_2 content;

    /**
     * Arguments come as content then variant, the reverse of the field order; since the types
     * differ, swapping them at a call site fails to compile.
     */
    public ChartHost(G7.a_2 content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s7.z_2 unit = s7.z_2.a;
        switch (this.variant) {
            case 0: {
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.A()) {
                    composer.R();
                } else {
                    c0.o_2.g(this.content, null, false, null, null, null, null, null, null,
                            ComposableLambdas.lambda18, composer, 805306368, 510);
                }
                return unit;
            }
            case 1: {
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.A()) {
                    composer.R();
                } else {
                    // The modifier is C.g0_2.q applied to the base u0.m_2.a with 0.0F, 4 and 1.
                    BatteryScreensKt.showPermissionGuide(C.g0_2.q(u0.m_2.a, 0.0F, 4, 1), this.content, composer, 6);
                }
                return unit;
            }
            case 2: {
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.A()) {
                    composer.R();
                } else {
                    K.d_2 cornerShape = K.e_2.b(12);
                    C.q0_2 defaultPadding = c0.v_2.a;
                    // Only the first color slot is set here; the other three are 0L.
                    c0.u_2 cardColors = c0.v_2.a(ThemeColors.success, 0L, 0L, 0L, composer, 14);
                    c0.o_2.b(this.content, null, false, cornerShape, cardColors, null, null, null, null,
                            SharedComposableLambdas.lambdaOne, composer, 805306368, 486);
                }
                return unit;
            }
            default: {
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.A()) {
                    composer.R();
                } else {
                    c0.o_2.g(this.content, null, false, null, null, null, null, null, null,
                            SharedComposableLambdas.lambdaTwo, composer, 805306368, 510);
                }
                return unit;
            }
        }
    }
}
