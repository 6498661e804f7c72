/*
 * Renders one settings section from a captured index, settings state and enabled flag when invoked
 * with a composer and change flags. The kind field picks the body. Kind 0 lays out a padded column
 * with a title, a dimmed subtitle and a grid whose item lambda is a remembered GridContent. Any
 * other kind emits a rounded card through A2_2.a. That card's content is a fresh kind-0
 * ActionTarget carrying the same three values, so one outer instance produces both layers on each
 * invocation.
 */
package app.battery.ui3;

import app.battery.screens.SettingsState;
import app.font.AppColors;
import app.battery.theme.AppTypography;

import com.brasatix.ellalix.R;

import app.ellalix.support.A2_2;
import app.ellalix.support.K2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionTarget implements Function2 {
    /**
     * The card branch always builds its inner instance with kind 0, so only the outer instance
     * carries a non-zero value.
     */
    public final int kind;
    public final int index;
    public final SettingsState state;
    public final boolean enabled;

    public ActionTarget(int index, SettingsState settingsState, boolean enabled, int kind) {
        this.kind = kind;
        this.index = index;
        this.state = settingsState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        int index = this.index;
        SettingsState state = this.state;
        // Kind 0 lays out the section content; any other kind wraps that content in a card.
        switch (this.kind) {
            case 0:
                g0.s_2 composer = (g0.s_2) obj;
                int changedFlags = ((Number) obj2).intValue();
                // Nothing is emitted except the S() call when the flags masked with 11 equal 2 and
                // composer.B() returns true. For example, flags 6 gives 6 & 11 = 2 and can skip,
                // while flags 3 gives 3 and always lays out.
                if ((changedFlags & 11) == 2 && composer.B()) {
                    composer.S();
                } else {
                    u0.o_2 companion = u0.o_2.a;
                    u0.r_2 modifierPadding = C.f0_2.p(companion, 18, 20);
                    C.y_2 layoutResultMeasure = C.w_2.a(C.i_2.c, u0.c_2.m, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    g0.s0_2 compositionLocalScope = composer.l();
                    u0.r_2 resolvedModifier = d0.d0_2.v(composer, modifierPadding);
                    U0.A_2 composeCallback = U0.g_2.b;
                    // Everything emitted after this call, up to p(true) at the end of the branch,
                    // sits under the padded modifier: the two strings, the two spacers and the
                    // grid.
                    composer.d0();
                    if (composer.S) {
                        composer.k(composeCallback);
                    } else {
                        composer.n0();
                    }
                    g0.A_2.C(U0.g_2.e, composer, layoutResultMeasure);
                    g0.A_2.C(U0.g_2.d, composer, compositionLocalScope);
                    g0.A_2.t(composer, compositeKeyHash, U0.g_2.f);
                    g0.A_2.z(composer, U0.g_2.g);
                    g0.A_2.C(U0.g_2.c, composer, resolvedModifier);
                    String string = c8.a_2.T(R.string.st_sheet_section_color, composer);
                    f1.Q_2 defaultStyle = AppTypography.defaultStyle;
                    f1.Q_2 titleStyle = AppTypography.titleStyle(com.google.android.gms.internal.play_billing.A0_2.z(20));
                    K2_2.b(string, null, AppColors.textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    C.f0_2.d(composer, C.z0_2.e(companion, 4));
                    String string2 = c8.a_2.T(R.string.st_colour_sub, composer);
                    f1.Q_2 bodyStyle = AppTypography.bodyStyle(com.google.android.gms.internal.play_billing.A0_2.z(13));
                    K2_2.b(string2, null, B0.w_2.b(0.6f, AppColors.textColor()), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    C.f0_2.d(composer, C.z0_2.e(companion, 16));
                    F.a_2 gridBuilder = new F.a_2();
                    u0.r_2 modifierFillWidth = C.z0_2.g(companion, 0.0f, 420, 1);
                    // One value of 10 feeds both spacing arguments passed to the grid, so they
                    // always match.
                    float spacingDp = 10;
                    C.g_2 spacing = C.i_2.g(spacingDp);
                    C.g_2 spacing2 = C.i_2.g(spacingDp);
                    composer.Z(-205992926);
                    // A new GridContent is built only when index, state or enabled changed, or
                    // when M() returns g0.n_2.a. Otherwise the stored lambda is reused. The
                    // non-short-circuit | makes d, f and g run every time.
                    boolean changed = composer.d(index) | composer.f(state) | composer.g(enabled);
                    Object rememberedValue = composer.M();
                    if (changed || rememberedValue == g0.n_2.a) {
                        rememberedValue = new GridContent(index, state, enabled);
                        composer.k0(rememberedValue);
                    }
                    Function1 gridContent = (Function1) rememberedValue;
                    composer.p(false);
                    O8.l_2.n(gridBuilder, modifierFillWidth, null, null, spacing2, spacing, null, false, null, gridContent, composer, 1769520);
                    composer.p(true);
                }
                return unit;
            default:
                g0.s_2 composer2 = (g0.s_2) obj;
                int changedFlags2 = ((Number) obj2).intValue();
                if ((changedFlags2 & 11) == 2 && composer2.B()) {
                    composer2.S();
                } else {
                    // Both branches show the same section data because the nested kind-0 instance
                    // receives this instance's index, state and enabled values.
                    A2_2.a(null, K.e_2.b(24), AppColors.cardColor(), 0L, 6, 0.0f, null, o0.g_2.c(-243513815, new ActionTarget(index, state, enabled, 0), composer2), composer2, 12607488, 105);
                }
                return unit;
        }
    }
}
