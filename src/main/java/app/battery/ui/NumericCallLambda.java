/*
 * Holds the rows, columns, size and color of a charge bar and, on invoke, draws it through
 * BatteryScreenUtils.DrawChargeBar with the given composer, returning Unit.
 */
package app.battery.ui;

import functions.Function2;
import base.Unit;
import runtime.Composer;
import runtime.ComposeNodeHelper;
import app.ellalix.ui.BatteryScreenUtils;

public final class NumericCallLambda implements Function2 {
    public final int rows;
    public final int columns;
    public final float size;
    public final long color;

    public NumericCallLambda(int rows, int columns, float size, long color, int i) {
        this.rows = rows;
        this.columns = columns;
        this.size = size;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only null-checked; the callee gets flags derived from the constant 1. rows
        // and columns go in first, then size and color, then composer and flags.
        int changed = ComposeNodeHelper.updateChangedFlags(1);
        float size = this.size;
        long color = this.color;
        BatteryScreenUtils.DrawChargeBar(this.rows, this.columns, size, color, composer, changed);
        return Unit.INSTANCE;
    }
}
