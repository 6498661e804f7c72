/*
 * Root composable for the main activity. It provides a left-to-right layout direction around the
 * MainActivityContent chain, starting at selector 2, and on API 29 or newer it also installs a
 * back handler observer. When changed masked with 11 is 2 and the composer is skipping, it skips
 * the whole group instead.
 */
package app.activity.callbacks;

import app.ui.util.SharedUtils;

import android.os.Build;

import com.brasatix.ellalix.activity.MainActivity;

import composition.Composer;

import lambdas.ComposableLambdaKt;

public final class MainActivityRoot implements functions.Function2 {

    public final MainActivity activity;

    public MainActivityRoot(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composition.LocalProviders.provide(platform.ProvidedLocale.layoutDirection.provides(unit.LayoutDirectionHolder.Ltr),
                    ComposableLambdaKt.composableLambda(1302196285, new MainActivityContent(this.activity, 2), composer), composer, 56);
            // Below API level 29 only the content is composed, with no back handler observer.
            if (Build.VERSION.SDK_INT >= 29) {
                SharedUtils.ObserveBackHandler(new composition.RuntimeLambda(5), composer, 6);
            }
        }
        return types.Unit.INSTANCE;
    }
}
