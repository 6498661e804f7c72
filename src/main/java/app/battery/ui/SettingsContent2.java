package app.battery.ui;

import android.content.Context;

import com.brasatix.ellalix.viewmodel.HomeViewModel;
import com.brasatix.ellalix.viewmodel.SettingViewModel;

/**
 * Draws up to three blocks (banner, section and footer), chosen by booleans fixed at construction.
 * All three read the same settingsState.
 */
public final class SettingsContent2 implements Z7.e_2 {
    public final boolean showBanner;
    public final SettingViewModel settingViewModel;
    public final HomeViewModel homeViewModel;
    public final boolean showSection;
    public final boolean showFooter;
    public final Context context;
    public final g0.d0_2 disabledState;
    public final Z7.a_2 onAction;
    public final g0.d0_2 settingsState;
    public final g0.d0_2 secondaryState;

    public SettingsContent2(boolean showBanner, SettingViewModel settingViewModel, HomeViewModel homeViewModel, boolean showSection, boolean showFooter, g0.d0_2 settingsState, g0.d0_2 disabledState, Context context, g0.d0_2 secondaryState, Z7.a_2 onAction) {
        this.showBanner = showBanner;
        this.settingViewModel = settingViewModel;
        this.homeViewModel = homeViewModel;
        this.showSection = showSection;
        this.showFooter = showFooter;
        this.settingsState = settingsState;
        this.disabledState = disabledState;
        this.context = context;
        this.secondaryState = secondaryState;
        this.onAction = onAction;
    }

    public final Object invoke(Object composerArg, Object changed) {
        g0.s_2 composer = (g0.s_2) composerArg;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 11) == 2 && composer.B()) {
            composer.S();
        } else {
            // Each Z(...) call is matched by the p(false) right after its if, and that p(false)
            // runs whether or not the block is shown. Move the pair together when reordering
            // blocks.
            composer.Z(-1326312209);
            if (this.showBanner) {
                G0.b_2 bannerPainter = J5.B0_2.Q(2131165303, 0, composer);
                String bannerTitle = c8.a_2.T(2131689990, composer);
                String bannerSubtitle = c8.a_2.T(2131689899, composer);
                boolean checked = ((D3.o_2) this.settingsState.getValue()).m;
                // The banner switch is enabled only while disabledState holds false.
                boolean enabled = !((Boolean) this.disabledState.getValue()).booleanValue();
                Context context = this.context;
                ContextActionLambda contextAction = new ContextActionLambda(context, 15);
                SettingsStateChangeLambda stateChange = new SettingsStateChangeLambda(this.settingViewModel, this.settingsState, this.secondaryState, 7);
                SettingViewModel settingViewModel = this.settingViewModel;
                b9.b_2.R(bannerPainter, bannerTitle, bannerSubtitle, checked, enabled, contextAction, settingViewModel, this.homeViewModel, stateChange, composer, 1207959616);
                // A divider follows the banner and the section but not the footer, which is always
                // last when shown.
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, F3.e_2.f()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(-1326277201);
            if (this.showSection) {
                G0.b_2 sectionPainter = J5.B0_2.Q(2131165302, 0, composer);
                String sectionTitle = c8.a_2.T(2131689720, composer);
                SettingViewModel settingViewModel2 = this.settingViewModel;
                HomeViewModel homeViewModel2 = this.homeViewModel;
                g0.d0_2 sectionState = this.settingsState;
                // Index 11 has no case of its own in SettingToggleContent, so this row takes the
                // default branch and is bound to field p.
                app.battery.ui3.Q_2.C(sectionPainter, sectionTitle, null, false, null, 0L, B0.D_2.e(4292886779L), o0.g_2.c(139693907, new SettingToggleContent(settingViewModel2, homeViewModel2, sectionState, 11), composer), composer, 14155784, 60);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, F3.e_2.f()), composer, 0, 3);
            }
            composer.p(false);
            if (this.showFooter) {
                G0.b_2 footerPainter = J5.B0_2.Q(2131165288, 0, composer);
                String footerTitle = c8.a_2.T(2131689719, composer);
                String footerSubtitle = c8.a_2.T(2131689960, composer);
                long m = F3.e_2.m;
                Z7.a_2 action = this.onAction;
                SettingViewModel settingViewModel3 = this.settingViewModel;
                HomeViewModel homeViewModel3 = this.homeViewModel;
                g0.d0_2 footerState = this.settingsState;
                Context context2 = this.context;
                // The footer alone receives onAction and context. It passes F3.e_2.m where the
                // section passes a fixed B0.D_2.e value.
                app.battery.ui3.Q_2.C(footerPainter, footerTitle, footerSubtitle, false, null, 0L, m, o0.g_2.c(1577746772, new FooterContentLambda(settingViewModel3, homeViewModel3, footerState, context2, action), composer), composer, 14155784, 56);
            }
        }
        return L7.C_2.a;
    }
}
