package app.battery.ui;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import app.compat.ComposeForwarders;
import app.ellalix.home.ComposableLambdas;
import app.font.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content for one of several click-driven buttons, chosen by `kind`. The captured
 * `onClick` is passed unchanged to every branch. Kinds 2 and 3 are the AOD emergency info dialog's
 * buttons (kinds 0, 1 and the rest were dropped: their contents exist in no file).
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
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // Only `shape` and `colors` reach the Button. Case 2 is the only branch using a
                    // filled Button instead of a TextButton, so its argument list is longer.
                    Shape shape = ComposeForwarders.roundedDp(12);
                    ButtonColors colors = ComposeForwarders.buttonColors(AppColors.accent, composer, 0);
                    ButtonKt.Button(this.onClick, null, false, shape, colors, null, null, null, null, (Function3) ComposableLambdas.lambdaOne, composer, 805306368, 486);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdas.lambdaTwo, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return unit;
    }
}
