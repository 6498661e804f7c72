/*
 * Draws the close icon used inside the notifications clear-all button. It paints a drawable
 * resource at size 16 through ComposeForwarders.iconPainter, with the content description "Close"
 * and a tint built from ThemeColors.outline and 0.85.
 */
package app.battery.ui3;

import app.theme.ThemeColors;

public final class CloseButtonContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final CloseButtonContent INSTANCE = new CloseButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When the changed bits masked with 11 equal 2 and the composer reports that it may skip,
        // nothing is painted and the group is skipped, so an unchanged icon does no work.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131165290, composer, 0);
            long tint = app.compat.ComposeForwarders.copyAlpha(0.85f, ThemeColors.outline);
            androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
            app.compat.ComposeForwarders.iconPainter(painter, "Close", app.compat.ComposeForwarders.sizeDp(modifierCompanion, 16), tint, composer, 440);
        }
        return kotlin.Unit.INSTANCE;
    }
}
