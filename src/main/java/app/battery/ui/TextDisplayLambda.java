/*
 * Holds a fraction, caption, value text and font color, and on invoke renders them as one
 * AppUtils.BatteryMetricCard with the given composer, returning Unit.
 */
package app.battery.ui;

import functions.Function2;
import base.Unit;
import runtime.Composer;
import runtime.ComposeNodeHelper;
import app.ellalix.ui.AppUtils;

public final class TextDisplayLambda implements Function2 {
    public final float fraction;
    public final String caption;
    public final String value;
    public final long fontColor;

    public TextDisplayLambda(float fraction, String caption, String value, long fontColor, int i) {
        this.fraction = fraction;
        this.caption = caption;
        this.value = value;
        this.fontColor = fontColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        String captionText = this.caption;
        String valueText = this.value;
        // Flags derive from the constant 1, not from changedArg. fraction and fontColor are read
        // straight from the fields while the two strings go through locals, which gives the same
        // result.
        int changed = ComposeNodeHelper.updateChangedFlags(1);
        AppUtils.BatteryMetricCard(fraction, captionText, valueText, fontColor, composer, changed);
        return Unit.INSTANCE;
    }
}
