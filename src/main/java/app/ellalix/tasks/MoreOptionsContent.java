package app.ellalix.tasks;

import C.z0_2;

import V0.t0_2;

import app.aod.ui.SafeAreaInsets;

import com.brasatix.ellalix.activity.MoreOptionsActivity;
import com.brasatix.ellalix.viewmodel.HomeViewModel;

import app.ellalix.support.A2_2;
import app.ellalix.support.K1_2;

import app.battery.ui.ScreenContent3;
import app.battery.ui.ScreenLambda2;

import settings.ThemeMode;
import app.settings.UserSettings;

import theme.AppColors;
import theme.AppLocals;

/**
 * Same three-level nesting as the main activity content: default wraps kind 1, and kind 1 wraps
 * kind 0.
 */
public final class MoreOptionsContent implements Z7.e_2 {
    public final int kind;
    public final MoreOptionsActivity activity;

    public MoreOptionsContent(MoreOptionsActivity moreOptionsActivity, int i) {
        this.kind = i;
        this.activity = moreOptionsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                g0.s_2 composer = (g0.s_2) obj;
                // When the low bits of the second argument equal 2 and composer.B() holds, only
                // composer.S() runs.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
                    composer.S();
                } else {
                    // Padding is taken from rememberSafeAreaPadding on each composition.
                    K1_2.a(z0_2.c, null, null, null, null, 0, 0L, 0L, SafeAreaInsets.rememberSafeAreaPadding(composer), o0.g_2.c(-1230079579, new ScreenLambda2(13, this.activity), composer), composer, 805306374, 254);
                }
                return L7.C_2.a;
            }
            case 1: {
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
                    composer.S();
                } else {
                    // The colour set is read from AppLocals.colorsLocal in the current composer.
                    A2_2.a(z0_2.c, null, ((AppColors) composer.j(AppLocals.colorsLocal)).colors, 0L, 0.0f, 0.0f, null, o0.g_2.c(1553359252, new MoreOptionsContent(this.activity, 0), composer), composer, 12582918, 122);
                }
                return L7.C_2.a;
            }
            default: {
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
                    composer.S();
                } else {
                    MoreOptionsActivity moreOptionsActivity = this.activity;
                    // The view model is fetched through homeViewModelLazy. Its preference state
                    // supplies the theme.
                    ThemeMode appTheme = ((UserSettings) g0.A_2.m(((HomeViewModel) moreOptionsActivity.homeViewModelLazy.getValue()).preferenceState, composer).getValue()).appTheme;
                    // Layout direction is forced to Ltr. Unlike the main activity, no API-level
                    // effect is added.
                    g0.A_2.a(t0_2.n.a(r1.m_2.Ltr), o0.g_2.c(1923281371, new ScreenContent3(18, appTheme, moreOptionsActivity), composer), composer, 56);
                }
                return L7.C_2.a;
            }
        }
    }
}
