/*
 * Passes one stored o0.f_2 and the incoming composer to one of five card functions. The variant
 * fixed at construction chooses which function is called. Each branch returns L7.C_2.a.
 */
package app.battery.ui;

import app.ellalix.ui.AppUtils;
import app.screens.ScreenHelpers;

public final class ActionLambda implements Z7.e_2 {
    public final int variant;
    public final o0.f_2 content;

    /**
     * This constructor does not read its int argument and fixes the variant to 3, so invoke always
     * routes to d0.h_2.b.
     */
    public ActionLambda(o0.f_2 composableFunction, int i9) {
        this.variant = 3;
        float f = d0.h_2.a;
        float f2 = d0.h_2.a;
        this.content = composableFunction;
    }

    /**
     * The third argument selects the branch. Values 0 to 3 reach their own cases, and any other
     * value, negative ones included, falls to V1_2.a.
     */
    public ActionLambda(o0.f_2 composableFunction, int i9, int i10) {
        this.variant = i10;
        this.content = composableFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L7.C_2 unit = L7.C_2.a;
        o0.f_2 composableFunction = this.content;
        int i9 = this.variant;
        // obj must be a g0.s_2 and obj2 a Number, or these casts throw ClassCastException.
        g0.s_2 composer = (g0.s_2) obj;
        ((Number) obj2).intValue();
        switch (i9) {
            case 0:
                ScreenHelpers.StepCard(composableFunction, composer, g0.A_2.F(7));
                break;
            case 1:
                AppUtils.ChartCard(composableFunction, composer, g0.A_2.F(7));
                break;
            case 2:
                OnboardingScreensKt.onboardingCard(composableFunction, composer, g0.A_2.F(7));
                break;
            case 3:
                // Case 3 passes g0.A_2.F(439), where the other cases pass F(7) or F(55).
                int changed = g0.A_2.F(439);
                float f = d0.h_2.a;
                float f2 = d0.h_2.a;
                d0.h_2.b(composableFunction, composer, changed);
                break;
            default:
                app.ellalix.support.V1_2.a(composableFunction, composer, g0.A_2.F(55));
                break;
        }
        return unit;
    }
}
