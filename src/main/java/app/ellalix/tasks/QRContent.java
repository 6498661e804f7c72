/*
 * Composable content for QRActivity in two kinds. The default kind wraps kind 0 in themeContent,
 * and kind 0 shows EmergencyContactScreen with the activity's emergency contact view model. Any
 * int other than 0 selects the default kind, and both kinds return Unit.
 */
package app.ellalix.tasks;

import com.brasatix.ellalix.activity.QRActivity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.font.AppThemeKt;

import app.ellalix.util.EmergencyContactScreenKt;

public final class QRContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final QRActivity activity;

    public QRContent(QRActivity qRActivity, int i) {
        this.kind = i;
        this.activity = qRActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low bits of the second argument equal 2 and composer.getSkipping() holds, only
                // composer.skipToGroupEnd() runs.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The view model is fetched from the activity on each composition.
                    EmergencyContactScreenKt.EmergencyContactScreen(activity.getEmergencyContactViewModel(), composer, 8);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // The same skip check as kind 0 guards the themed wrapper.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // No theme is read here: null is passed with 1 as the last argument, where
                    // SettingsContent and MoreOptionsContent pass their collected theme with 0.
                    AppThemeKt.themeContent(null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1299489893, true, new QRContent(activity, 0), composer, 54), composer, 48, 1);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
