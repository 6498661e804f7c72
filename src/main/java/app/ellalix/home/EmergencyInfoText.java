package app.ellalix.home;

import c0.V2_2;

import app.theme.ThemeColors;
import app.theme.FontCatalog;

/**
 * Stateless singleton. It draws the fixed label "Emergency info" in the outline color with the
 * previewBackground font.
 */
public final class EmergencyInfoText implements G7.e_2 {
    public static final EmergencyInfoText INSTANCE = new EmergencyInfoText();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g0.s_2 composer = (g0.s_2) composerArg;
        // Compose the text unless the composer may skip this group
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.A()) {
            long color = ThemeColors.outline;
            j1.q_2 fontFamily = FontCatalog.previewBackground;
            V2_2.b("Emergency info", null, color, 0L, null, j1.y_2.h, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573254, 0, 261946);
        } else {
            composer.R();
        }
        return s7.z_2.a;
    }
}
