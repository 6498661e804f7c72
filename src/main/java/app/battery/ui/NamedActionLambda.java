/*
 * Captures the inputs of one settings row and, when invoked with a composer, hands them to
 * OnboardingScreensKt.settingRow, returning Unit.
 */
package app.battery.ui;

import functions.Function2;
import functions.Function0;
import base.Unit;
import runtime.Composer;
import runtime.ComposeNodeHelper;
import vectors.ImageVector;

public final class NamedActionLambda implements Function2 {
    public final ImageVector icon;
    public final String title;
    public final String contentDescription;
    public final boolean selected;
    public final Function0 onClick;

    public NamedActionLambda(ImageVector icon, String title, String contentDescription, boolean selected, Function0 onClick, int i) {
        this.icon = icon;
        this.title = title;
        this.contentDescription = contentDescription;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Fields are copied into locals and passed positionally as icon, title, description,
        // selected flag and click action.
        ImageVector imageVector = this.icon;
        String titleText = this.title;
        String description = this.contentDescription;
        boolean isSelected = this.selected;
        Function0 clickAction = this.onClick;
        // Flags come from the constant 433 rather than from changedArg, which is only checked for
        // null by the cast above.
        int changed = ComposeNodeHelper.updateChangedFlags(433);
        OnboardingScreensKt.settingRow(imageVector, titleText, description, isSelected, clickAction, composer, changed);
        return Unit.INSTANCE;
    }
}
