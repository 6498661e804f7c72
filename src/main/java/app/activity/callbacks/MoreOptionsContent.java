/*
 * Compose content for the more-options activity, built as four nested layers chosen by selector.
 * The default layer provides left-to-right layout direction around selector 2. Selector 2 applies
 * the dynamic color theme around selector 1. Selector 1 draws a full-size primary-colored surface
 * around selector 0, and selector 0 places a full-size scaffold whose content is a ScreenLambda3
 * built with 13 and the activity. Each layer builds the next as a new MoreOptionsContent with the
 * same activity, so the chain is entered once at the outermost selector.
 */
package app.activity.callbacks;

import app.battery.ui2.ScreenLambda3;
import app.lambda.SizeModifiers;
import app.theme.DynamicColors;
import app.theme.ThemeColors;

import com.brasatix.ellalix.activity.MoreOptionsActivity;

import composition.Composer;

import lambdas.ComposableLambdaKt;

import material.CardLayout;
import material.Scaffolds;

public final class MoreOptionsContent implements functions.Function2 {

    /**
     * 0 means the scaffold, 1 the surface, 2 the theme, and any other value the layout-direction
     * provider.
     */
    public final int selector;
    public final MoreOptionsActivity activity;

    public MoreOptionsContent(MoreOptionsActivity moreOptionsActivity, int i) {
        this.selector = i;
        this.activity = moreOptionsActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The group is skipped only when changed masked with 11 equals 2 and the composer
                // is skipping; any other combination composes the body. Example: changed 6 masks
                // to 2, so it skips if skipping is on.
                if ((((Number) changed).intValue() & 11) != 2 || !composer.isSkipping()) {
                    Scaffolds.scaffold(SizeModifiers.fillMaxSize, null, null, null, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.composableLambda(717650854, new ScreenLambda3(13, this.activity), composer), composer,
                            805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return types.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer2.isSkipping()) {
                    CardLayout.surface(SizeModifiers.fillMaxSize, null, ThemeColors.primary, 0L, 0.0f, 0.0f, null,
                            ComposableLambdaKt.composableLambda(-793877611, new MoreOptionsContent(this.activity, 0), composer2), composer2,
                            12583302, 122);
                } else {
                    composer2.skipToGroupEnd();
                }
                return types.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer3.isSkipping()) {
                    DynamicColors.dynamicColorTheme(false, false,
                            ComposableLambdaKt.composableLambda(-2127599814, new MoreOptionsContent(this.activity, 1), composer3), composer3, 384);
                } else {
                    composer3.skipToGroupEnd();
                }
                return types.Unit.INSTANCE;
            // Any selector above 2 lands here, so this is the entry layer of the chain.
            default:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer4.isSkipping()) {
                    // Left-to-right direction is provided to everything below, whatever the device
                    // locale would give.
                    composition.LocalProviders.provide(platform.ProvidedLocale.layoutDirection.provides(unit.LayoutDirectionHolder.Ltr),
                            ComposableLambdaKt.composableLambda(1923281371, new MoreOptionsContent(this.activity, 2), composer4), composer4, 56);
                } else {
                    composer4.skipToGroupEnd();
                }
                return types.Unit.INSTANCE;
        }
    }
}
