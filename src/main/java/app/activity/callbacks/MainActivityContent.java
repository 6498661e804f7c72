/*
 * Compose content for the main activity, with three nested layers chosen by selector. Selector 2
 * applies the dynamic color theme around selector 1. Selector 1 draws a full-size surface in the
 * primary color around selector 0. Selector 0 places a full-size scaffold whose content is a
 * ScreenLambda3 built with the activity. Each layer creates the next one as a new
 * MainActivityContent sharing the same activity, so every layer can reach the activity.
 */
package app.activity.callbacks;

import app.battery.ui2.ScreenLambda3;
import app.lambda.SizeModifiers;
import app.theme.DynamicColors;
import app.theme.ThemeColors;

import com.brasatix.ellalix.activity.MainActivity;

import composition.Composer;

import lambdas.ComposableLambdaKt;

import material.CardLayout;
import material.Scaffolds;

public final class MainActivityContent implements functions.Function2 {

    /**
     * 0 means the scaffold, 1 the surface, and any other value the theme layer.
     */
    public final int selector;
    public final MainActivity activity;

    public MainActivityContent(MainActivity mainActivity, int i) {
        this.selector = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The body is emitted unless changed masked with 11 equals 2 and the composer is
                // also skipping; only then is the group skipped. Example: changed 2 with a
                // skipping composer skips, while changed 0 always composes.
                if ((((Number) changed).intValue() & 11) != 2 || !composer.isSkipping()) {
                    Scaffolds.scaffold(SizeModifiers.fillMaxSize, null, null, null, null,
                            0, 0L, 0L, null,
                            ComposableLambdaKt.composableLambda(1280026952, new ScreenLambda3(12, this.activity), composer), composer,
                            805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return types.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer2.isSkipping()) {
                    CardLayout.surface(SizeModifiers.fillMaxSize, null, ThemeColors.primary, 0L, 0.0f, 0.0f, null,
                            ComposableLambdaKt.composableLambda(-1657434249, new MainActivityContent(this.activity, 0), composer2), composer2,
                            12583302, 122);
                } else {
                    composer2.skipToGroupEnd();
                }
                return types.Unit.INSTANCE;
            // default is reached with selector 2, which is what MainActivityRoot passes, and also
            // with any other unlisted value.
            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer3.isSkipping()) {
                    DynamicColors.dynamicColorTheme(false, false,
                            ComposableLambdaKt.composableLambda(-1515214884, new MainActivityContent(this.activity, 1), composer3), composer3, 384);
                } else {
                    composer3.skipToGroupEnd();
                }
                return types.Unit.INSTANCE;
        }
    }
}
