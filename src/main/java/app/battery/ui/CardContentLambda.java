/*
 * Renders one clickable card button. The button colors come from the stored base color, and the
 * content gets 16 horizontal and 8 vertical padding on a 12-rounded shape. The shared content
 * lambda is handed to ButtonCard.render. The click handler is a SeriesPoint built from onAction
 * and the three state holders, kept in the composer's remembered slot. It is rebuilt only when one
 * of those four inputs changes or nothing has been remembered yet.
 */
package app.battery.ui;

import app.ellalix.support.ButtonCard;
import app.ellalix.support.ButtonColors;
import app.ellalix.support.NavigationItem;
import app.effects.Padding;
import core.Unit;
import functions.ComposableFunction3;
import functions.Function0;
import functions.Function2;
import graphics.Color;
import lambdas.ComposableFunction;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableState;
import shapes.RoundedCornerShape;
import shapes.RoundedCorners;

public final class CardContentLambda implements Function2 {

    public final long color;

    public final boolean enabled;

    public final ComposableFunction3 onAction;

    public final MutableState valueState;

    public final MutableState errorState;

    public final MutableState enabledState;

    public CardContentLambda(long color, ComposableFunction3 onAction, MutableState valueState, MutableState errorState, MutableState enabledState, boolean enabled) {
        this.color = color;
        this.onAction = onAction;
        this.valueState = valueState;
        this.errorState = errorState;
        this.enabledState = enabledState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((intValue & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        RoundedCornerShape shape = RoundedCorners.rounded(12);
        Padding defaultPadding = NavigationItem.contentPadding;
        long baseColor = color;
        // The third argument is the base color at 35% alpha, passed next to the base color itself.
        ButtonColors buttonColors = NavigationItem.colors(baseColor, 0L, Color.withAlpha(0.35F, baseColor), 0L, composer, 10);
        float horizontal = 16;
        float vertical = 8;
        Padding contentPadding = new Padding(horizontal, vertical, horizontal, vertical);
        composer.startReplaceGroup(1341557881);
        ComposableFunction3 handleAction = onAction;
        boolean actionChanged = composer.changed(handleAction);
        // The non-short-circuit | makes every changed call run on each pass, so all four inputs
        // are compared even when an earlier one already differs.
        boolean valueChanged = actionChanged | composer.changed(this.valueState);
        boolean errorChanged = valueChanged | composer.changed(this.errorState);
        boolean anyChanged = errorChanged | composer.changed(this.enabledState);
        Object rememberedValue = composer.rememberedValue();
        // ComposerEmpty marks a slot with nothing remembered yet, so the first pass always builds
        // the handler.
        if (anyChanged || rememberedValue == ComposerEmpty.INSTANCE) {
            rememberedValue = new SeriesPoint(handleAction, this.valueState, this.errorState, this.enabledState);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onClick = (Function0) rememberedValue;
        composer.end(false);
        ComposableFunction content = HomeComposableSingletons.contentLambda18;
        ButtonCard.render(onClick, null, enabled, shape, buttonColors, null, null, contentPadding, content, composer, 817889280, 354);
        return Unit.INSTANCE;
    }
}
