/*
 * Composable content for MoreOptionsActivity, split into three kinds selected by the constructor's
 * int and nested from the outside in. The default kind collects the home view model's preference
 * state, forces Ltr layout direction and wraps kind 1 in themeContent with the chosen theme. Kind
 * 1 fills the screen with a surface in the palette's surface colour and holds kind 0. Kind 0 fills
 * a scaffold with safe-area padding around the ScreenLambda2(13) content. Every kind returns Unit.
 */
package app.ellalix.tasks;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import app.aod.ui.SafeAreaInsetsKt;

import com.brasatix.ellalix.activity.MoreOptionsActivity;

import app.compat.ComposeForwarders;

import app.battery.ui.ScreenLambda2;

import app.settings.AdFormat;

import app.font.AppColorsKt;
import app.font.AppThemeKt;

public final class MoreOptionsContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final MoreOptionsActivity activity;

    public MoreOptionsContent(MoreOptionsActivity moreOptionsActivity, int i) {
        this.kind = i;
        this.activity = moreOptionsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 1 are matched exactly. Any other int, such as 2, takes the default branch
        // that starts the chain.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low bits of the second argument equal 2 and composer.getSkipping()
                // holds, only composer.skipToGroupEnd() runs.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The integer passed to rememberComposableLambda is the key the lambda is
                    // stored under in the composer. The content itself comes from ScreenLambda2
                    // with 13 and the activity.
                    ComposeForwarders.scaffold(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), SafeAreaInsetsKt.rememberSafeAreaPadding(composer, 0), (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1230079579, true, new ScreenLambda2(13, this.activity), composer, 54), composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // The same skip check as kind 0 guards the surface.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The colour set is read from the app's palette local in the current composer.
                    ComposeForwarders.surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composer.consume(AppColorsKt.getLocalPalette()).surface(), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1553359252, true, new MoreOptionsContent(this.activity, 0), composer, 54), composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // The default kind reads the theme again on each composition that is not skipped.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MoreOptionsActivity moreOptionsActivity = this.activity;
                    // The view model is the activity's homeViewModel. Its preference state
                    // supplies the theme.
                    AdFormat appTheme = SnapshotStateKt.collectAsState(moreOptionsActivity.getHomeViewModel().getPreferenceState(), null, composer, 0, 1).getValue().getAppTheme();
                    // Layout direction is forced to Ltr, inside the app theme of the chosen mode.
                    // Unlike the main activity, no API-level effect is added.
                    kotlin.jvm.functions.Function2 themed = (c, changed) -> {
                        // themeContent gets the collected appTheme and a kind 1 lambda remembered
                        // in the inner composer c, so the surface and the scaffold sit inside the
                        // theme.
                        AppThemeKt.themeContent(appTheme, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1923281371, true, new MoreOptionsContent(moreOptionsActivity, 1), (Composer) c, 54), (Composer) c, 48, 0);
                        return kotlin.Unit.INSTANCE;
                    };
                    CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Ltr), themed, composer, 8);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
