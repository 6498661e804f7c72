/*
 * Composes the fixed label "Emergency info" in ThemeColors.outline, with medium font weight and
 * the FontCatalog.previewBackground family, through one shared instance.
 */
package app.ellalix.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

import app.compat.ComposeForwarders;
import app.theme.ThemeColors;
import app.theme.FontCatalog;

public final class EmergencyInfoText implements kotlin.jvm.functions.Function2 {
    public static final EmergencyInfoText INSTANCE = new EmergencyInfoText();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Compose the text unless the composer may skip this group
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            long color = ThemeColors.outline;
            androidx.compose.ui.text.font.FontFamily fontFamily = FontCatalog.previewBackground;
            // The trailing 6 is the changed-flags value handed to textFamily.
            ComposeForwarders.textFamily("Emergency info", color, FontWeight.Companion.getMedium(), fontFamily, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
