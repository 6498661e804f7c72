/*
 * Composable content for MainActivity in three kinds selected by the constructor's int. The
 * default kind reads the app theme from the home view model's preferenceState and hands g0.A_2.a a
 * lambda built from ScreenContent3(17, theme, activity), adding a UiEvent(15) effect on API 29 and
 * above. Kind 1 passes the colors of AppLocals.colorsLocal to A2_2.a and nests kind 0. Kind 0
 * passes safe-area padding and a ScreenLambda2(12) lambda to K1_2.a.
 */
package app.ellalix.tasks;

import C.z0_2;

import V0.t0_2;

import android.os.Build;

import app.aod.ui.SafeAreaInsets;

import com.brasatix.ellalix.activity.MainActivity;

import app.ellalix.support.A2_2;
import app.ellalix.support.K1_2;

import events.UiEvent;

import app.battery.ui.ScreenContent3;
import app.battery.ui.ScreenLambda2;

import settings.ThemeMode;
import app.settings.UserSettings;

import theme.AppColors;
import theme.AppLocals;

public final class MainActivityContent implements Z7.e_2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityContent(MainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L7.C_2 unit = L7.C_2.a;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0: {
                g0.s_2 composer = (g0.s_2) obj;
                // When the low bits of the second argument equal 2 and composer.B() holds, only
                // composer.S() runs. Every kind returns Unit either way.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
                    composer.S();
                } else {
                    K1_2.a(z0_2.c, null, null, null, null, 0, 0L, 0L, SafeAreaInsets.rememberSafeAreaPadding(composer), o0.g_2.c(353272199, new ScreenLambda2(12, mainActivity), composer), composer, 805306374, 254);
                }
                return unit;
            }
            case 1: {
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
                    composer.S();
                } else {
                    A2_2.a(z0_2.c, null, ((AppColors) composer.j(AppLocals.colorsLocal)).colors, 0L, 0.0f, 0.0f, null, o0.g_2.c(1710778294, new MainActivityContent(mainActivity, 0), composer), composer, 12582918, 122);
                }
                return unit;
            }
            default: {
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
                    composer.S();
                } else {
                    MainActivity instance = MainActivity.instance;
                    // The theme is read through g0.A_2.m from preferenceState in every composition
                    // of this kind that is not skipped.
                    ThemeMode appTheme = ((UserSettings) g0.A_2.m(mainActivity.getHomeViewModel().preferenceState, composer).getValue()).appTheme;
                    g0.A_2.a(t0_2.n.a(r1.m_2.Ltr), o0.g_2.c(1302196285, new ScreenContent3(17, appTheme, mainActivity), composer), composer, 56);

                    // On SDK levels below 29 the UiEvent(15) effect is not added.
                    if (Build.VERSION.SDK_INT >= 29) {
                        d0.d0_2.e(new UiEvent(15), composer, 6);
                    }
                }
                return unit;
            }
        }
    }
}
