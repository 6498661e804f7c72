package app.battery.ui;

import com.brasatix.ellalix.viewmodel.HomeViewModel;
import com.brasatix.ellalix.viewmodel.SettingViewModel;

/**
 * Draws one toggle row. index picks the D3.o_2 field shown and the handler that receives changes.
 * Indices 0 to 10 have their own cases. Any other value, including negatives, falls to the
 * default, which reads field p.
 */
public final class SettingToggleContent implements Z7.e_2 {
    public final int index;
    public final SettingViewModel settingViewModel;
    public final HomeViewModel homeViewModel;
    public final g0.d0_2 settingsState;

    public SettingToggleContent(SettingViewModel settingViewModel, HomeViewModel homeViewModel, g0.d0_2 settingsState, int i) {
        this.index = i;
        this.settingViewModel = settingViewModel;
        this.homeViewModel = homeViewModel;
        this.settingsState = settingsState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Each case renders one toggle row bound to a different setting
        switch (this.index) {
            case 0:
                g0.s_2 composer0 = (g0.s_2) composerArg;
                // The row is drawn unless the low bits of changed equal 2 and B() returns true.
                // The same test is repeated in every case.
                if ((((Number) changed).intValue() & 11) != 2 || !composer0.B()) {
                    // Cases 0 to 3 route changes through homeViewModel. Cases from 4 on, and the
                    // default, route them through settingViewModel.
                    com.google.android.gms.internal.play_billing.A0_2.f(((D3.o_2) this.settingsState.getValue()).N, null, false, this.settingViewModel, this.homeViewModel, new SettingsUpdateLambda2(29, this.homeViewModel, this.settingsState), composer0, 2359296, 30);
                } else {
                    composer0.S();
                }
                return L7.C_2.a;
            case 1:
                g0.s_2 composer1 = (g0.s_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer1.B()) {
                    com.google.android.gms.internal.play_billing.A0_2.f(((D3.o_2) this.settingsState.getValue()).U, null, false, this.settingViewModel, this.homeViewModel, new HomeStateUpdateLambda(0, this.homeViewModel, this.settingsState), composer1, 2359296, 30);
                } else {
                    composer1.S();
                }
                return L7.C_2.a;
            case 2:
                g0.s_2 composer2 = (g0.s_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer2.B()) {
                    com.google.android.gms.internal.play_billing.A0_2.f(((D3.o_2) this.settingsState.getValue()).z, null, false, this.settingViewModel, this.homeViewModel, new HomeStateUpdateLambda(3, this.homeViewModel, this.settingsState), composer2, 2359296, 30);
                } else {
                    composer2.S();
                }
                return L7.C_2.a;
            case 3:
                g0.s_2 composer3 = (g0.s_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer3.B()) {
                    // This is the only case that passes true as the third argument. It is also the
                    // only one whose trailing values are 2383872 and 14 instead of 2359296 and 30.
                    com.google.android.gms.internal.play_billing.A0_2.f(((D3.o_2) this.settingsState.getValue()).w, null, true, this.settingViewModel, this.homeViewModel, new HomeStateUpdateLambda(4, this.homeViewModel, this.settingsState), composer3, 2383872, 14);
                } else {
                    composer3.S();
                }
                return L7.C_2.a;
            case 4:
                g0.s_2 composer4 = (g0.s_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer4.B()) {
                    // From here on, the number given to SettingsChangeHandler equals the case
                    // number. The default passes 11. Change the field, the case and that number
                    // together.
                    com.google.android.gms.internal.play_billing.A0_2.f(((D3.o_2) this.settingsState.getValue()).r, null, false, this.settingViewModel, this.homeViewModel, new SettingsChangeHandler(this.settingViewModel, this.settingsState, 4), composer4, 2359296, 30);
                } else {
                    composer4.S();
                }
                return L7.C_2.a;
            case 5:
                g0.s_2 composer5 = (g0.s_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer5.B()) {
                    com.google.android.gms.internal.play_billing.A0_2.f(((D3.o_2) this.settingsState.getValue()).z0, null, false, this.settingViewModel, this.homeViewModel, new SettingsChangeHandler(this.settingViewModel, this.settingsState, 5), composer5, 2359296, 30);
                } else {
                    composer5.S();
                }
                return L7.C_2.a;
            case 6:
                g0.s_2 composer6 = (g0.s_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer6.B()) {
                    com.google.android.gms.internal.play_billing.A0_2.f(((D3.o_2) this.settingsState.getValue()).A0, null, false, this.settingViewModel, this.homeViewModel, new SettingsChangeHandler(this.settingViewModel, this.settingsState, 6), composer6, 2359296, 30);
                } else {
                    composer6.S();
                }
                return L7.C_2.a;
            case 7:
                g0.s_2 composer7 = (g0.s_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer7.B()) {
                    com.google.android.gms.internal.play_billing.A0_2.f(((D3.o_2) this.settingsState.getValue()).K, null, false, this.settingViewModel, this.homeViewModel, new SettingsChangeHandler(this.settingViewModel, this.settingsState, 7), composer7, 2359296, 30);
                } else {
                    composer7.S();
                }
                return L7.C_2.a;
            case 8:
                g0.s_2 composer8 = (g0.s_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer8.B()) {
                    com.google.android.gms.internal.play_billing.A0_2.f(((D3.o_2) this.settingsState.getValue()).y0, null, false, this.settingViewModel, this.homeViewModel, new SettingsChangeHandler(this.settingViewModel, this.settingsState, 8), composer8, 2359296, 30);
                } else {
                    composer8.S();
                }
                return L7.C_2.a;
            case 9:
                g0.s_2 composer9 = (g0.s_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer9.B()) {
                    com.google.android.gms.internal.play_billing.A0_2.f(((D3.o_2) this.settingsState.getValue()).x, null, false, this.settingViewModel, this.homeViewModel, new SettingsChangeHandler(this.settingViewModel, this.settingsState, 9), composer9, 2359296, 30);
                } else {
                    composer9.S();
                }
                return L7.C_2.a;
            case 10:
                g0.s_2 composer10 = (g0.s_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer10.B()) {
                    // Unlike every other case, index 10 expects settingsState to hold a Boolean,
                    // not a D3.o_2. Passing the shared settings state with index 10 fails the cast
                    // with ClassCastException.
                    com.google.android.gms.internal.play_billing.A0_2.f(((Boolean) this.settingsState.getValue()).booleanValue(), null, false, this.settingViewModel, this.homeViewModel, new SettingsChangeHandler(this.settingViewModel, this.settingsState, 10), composer10, 2359296, 30);
                } else {
                    composer10.S();
                }
                return L7.C_2.a;
            default:
                g0.s_2 composer11 = (g0.s_2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer11.B()) {
                    // An unknown index is not rejected. It behaves exactly like index 11.
                    com.google.android.gms.internal.play_billing.A0_2.f(((D3.o_2) this.settingsState.getValue()).p, null, false, this.settingViewModel, this.homeViewModel, new SettingsChangeHandler(this.settingViewModel, this.settingsState, 11), composer11, 2359296, 30);
                } else {
                    composer11.S();
                }
                return L7.C_2.a;
        }
    }
}
