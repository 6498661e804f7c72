package app.battery.ui;

import D3.UserSettings;
import L7.Unit;
import Z7.Function2;
import com.brasatix.ellalix.viewmodel.HomeViewModel;
import com.brasatix.ellalix.viewmodel.SettingViewModel;

/**
 * One settings toggle per `kind`. Each passes one `UserSettings` boolean to `A0_2.f` together with
 * a `SettingsUpdateLambda` whose code is fixed per branch.
 */
public final class ToggleLambda implements Function2 {

    public final int kind;
    public final UserSettings settings;
    public final SettingViewModel settingViewModel;
    public final HomeViewModel homeViewModel;

    /**
     * `kind` comes last in the constructor but is stored first.
     */
    public ToggleLambda(UserSettings settings, SettingViewModel settingViewModel, HomeViewModel homeViewModel, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.settingViewModel = settingViewModel;
        this.homeViewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UserSettings emptySetting = this.settings;
        SettingViewModel settingViewModel = this.settingViewModel;
        HomeViewModel homeViewModel = this.homeViewModel;
        switch (this.kind) {
            case 0: {
                g0.s_2 composer = (g0.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.B()) {
                    // The update code is not the kind: kind 0 passes 4, kinds 1 to 5 pass 5 to 9,
                    // kind 6 passes 3, kind 7 passes 10 and the default passes 11. A new branch
                    // needs its own code.
                    com.google.android.gms.internal.play_billing.A0_2.f(emptySetting.isDualCellBattery, null, false, settingViewModel, homeViewModel, new SettingsUpdateLambda(emptySetting, settingViewModel, 4), composer, 2359296, 30);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                g0.s_2 composer = (g0.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.B()) {
                    com.google.android.gms.internal.play_billing.A0_2.f(emptySetting.showAllTextInIndicatorColor, null, false, settingViewModel, homeViewModel, new SettingsUpdateLambda(emptySetting, settingViewModel, 5), composer, 2359296, 30);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                g0.s_2 composer = (g0.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.B()) {
                    com.google.android.gms.internal.play_billing.A0_2.f(emptySetting.showCustomImage, null, false, settingViewModel, homeViewModel, new SettingsUpdateLambda(emptySetting, settingViewModel, 6), composer, 2359296, 30);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                g0.s_2 composer = (g0.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.B()) {
                    com.google.android.gms.internal.play_billing.A0_2.f(emptySetting.showSmallWidget, null, false, settingViewModel, homeViewModel, new SettingsUpdateLambda(emptySetting, settingViewModel, 7), composer, 2359296, 30);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                g0.s_2 composer = (g0.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.B()) {
                    com.google.android.gms.internal.play_billing.A0_2.f(emptySetting.showCameraControl, null, false, settingViewModel, homeViewModel, new SettingsUpdateLambda(emptySetting, settingViewModel, 8), composer, 2359296, 30);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                g0.s_2 composer = (g0.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.B()) {
                    // Kinds 5, 7 and the default pass 2383872 and 14 instead of 2359296 and 30.
                    // When copying a branch, copy both numbers together.
                    com.google.android.gms.internal.play_billing.A0_2.f(emptySetting.showSeeMoreControl, null, false, settingViewModel, homeViewModel, new SettingsUpdateLambda(emptySetting, settingViewModel, 9), composer, 2383872, 14);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                g0.s_2 composer = (g0.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.B()) {
                    com.google.android.gms.internal.play_billing.A0_2.f(emptySetting.use12HourFormat, null, false, settingViewModel, homeViewModel, new SettingsUpdateLambda(emptySetting, settingViewModel, 3), composer, 2359296, 30);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                g0.s_2 composer = (g0.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.B()) {
                    // Only kind 7 and the default pass true as the third argument. All other
                    // branches pass false.
                    com.google.android.gms.internal.play_billing.A0_2.f(emptySetting.showCurrentInClockStyle, null, true, settingViewModel, homeViewModel, new SettingsUpdateLambda(emptySetting, settingViewModel, 10), composer, 2383872, 14);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 7 controls `showNotification`.
            default: {
                g0.s_2 composer = (g0.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.B()) {
                    com.google.android.gms.internal.play_billing.A0_2.f(emptySetting.showNotification, null, true, settingViewModel, homeViewModel, new SettingsUpdateLambda(emptySetting, settingViewModel, 11), composer, 2383872, 14);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
