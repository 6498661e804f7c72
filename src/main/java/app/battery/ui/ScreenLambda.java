package app.battery.ui;

import F3.AppColors2;
import G3.AodLambdas;
import L7.Unit;
import Z7.Function0;
import Z7.Function2;
import app.billing.SheetBuilderComposables;
import app.battery.ui3.BatteryComposables;

/**
 * Composable content for one of several click-driven buttons, chosen by `kind`. The captured
 * `onClick` is passed unchanged to every branch.
 */
public final class ScreenLambda implements Function2 {

    public final int kind;
    public final Function0 onClick;

    /**
     * `kind` comes last here, after `onClick`. Callers must keep this argument order.
     */
    public ScreenLambda(Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                g0.s_2 composer = (g0.s_2) composerArg;
                // Skip the content when nothing changed and the composer allows skipping
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.B()) {
                    app.ellalix.support.B1_2.g(this.onClick, null, false, null, null, null, ButtonLambdas.textButtonContent, composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 1: {
                g0.s_2 composer = (g0.s_2) composerArg;
                // This is the same skip test as case 0. Every branch must keep it so that `S()`
                // runs exactly when drawing is skipped.
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.B()) {
                    BatteryComposables.ClickableCard(C.f0_2.q(u0.o_2.a, 0.0F, 4, 1), this.onClick, composer, 6);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 2: {
                g0.s_2 composer = (g0.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.B()) {
                    // Only `shape` and `colors` reach `b`. Case 2 is the only branch using `b`
                    // instead of `g`, so its argument list is longer.
                    K.d_2 shape = K.e_2.b(12);
                    C.p0_2 defaultPadding = d0.t_2.a;
                    d0.s_2 colors = d0.t_2.a(AppColors2.accent, 0L, 0L, 0L, composer, 14);
                    app.ellalix.support.B1_2.b(this.onClick, null, false, shape, colors, null, null, null, AodLambdas.filledButtonContent, composer, 805306368, 486);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 3: {
                g0.s_2 composer = (g0.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.B()) {
                    app.ellalix.support.B1_2.g(this.onClick, null, false, null, null, null, AodLambdas.textButtonContent, composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
            // Every kind other than 0 to 3, including negative values, lands here.
            default: {
                g0.s_2 composer = (g0.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.B()) {
                    app.ellalix.support.B1_2.g(this.onClick, null, false, null, null, null, SheetBuilderComposables.textButtonContent, composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
        }
    }
}
