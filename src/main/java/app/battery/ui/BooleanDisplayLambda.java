/*
 * Adapts a captured visibility flag into a composable body: each invoke casts the first argument
 * to Composer, calls BatteryScreenUtils.DrawEmptyState with the flag and returns Unit.
 */
package app.battery.ui;

import functions.Function2;
import base.Unit;
import runtime.Composer;
import runtime.ComposeNodeHelper;
import app.ellalix.ui.BatteryScreenUtils;

public final class BooleanDisplayLambda implements Function2 {
    public final boolean visible;

    public BooleanDisplayLambda(int i, boolean visible) {
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The callee gets flags derived from the constant 1, not from changedArg, which is only
        // null-checked by the cast above.
        int changed = ComposeNodeHelper.updateChangedFlags(1);
        boolean isVisible = this.visible;
        BatteryScreenUtils.DrawEmptyState(changed, composer, isVisible);
        return Unit.INSTANCE;
    }
}
