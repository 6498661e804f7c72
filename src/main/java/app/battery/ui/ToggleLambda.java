/*
 * Kinds 0 to 7 each have their own branch, and every other value, such as 8 or a negative number,
 * falls to the default, which reads getShowNotification. Each branch builds a SettingsUpdateLambda
 * from the same settings and SettingViewModel, and SettingSwitch also receives both view models.
 * Every branch runs the same skip test on the changed bits before emitting anything.
 */
package app.battery.ui;

import app.settings.UserSettings;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import com.brasatix.ellalix.viewmodel.HomeViewModel;
import com.brasatix.ellalix.viewmodel.SettingViewModel;

/**
 * One settings toggle per `kind`. Each passes one `UserSettings` boolean to `SettingSwitch` together with
 * a `SettingsUpdateLambda` whose code is fixed per branch.
 */
public final class ToggleLambda implements Function2 {

    /**
     * Kinds 0 to 5 pass update codes 4 to 9 in order, kind 6 passes 3, kind 7 passes 10 and the
     * default passes 11.
     */
    public final int kind;
    /**
     * Read into the local emptySetting on each invoke, so the switch shows the value at that
     * moment and the update lambda receives the same object.
     */
    public final UserSettings settings;
    public final SettingViewModel settingViewModel;
    public final HomeViewModel homeViewModel;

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
                Composer composer = (Composer) composerArg;
                // Content is emitted unless changed & 11 equals 2 and the composer reports
                // skipping. For changed 6, 6 & 11 = 2, so the skipping state decides, and when it
                // is true only skipToGroupEnd runs.
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // A new SettingsUpdateLambda is allocated on every invoke that does not skip;
                    // the trailing 2359296 and 30 are shared by kinds 0 to 4 and 6.
                    SettingSwitchKt.SettingSwitch(emptySetting.isDualCellBattery(), null, false, settingViewModel, homeViewModel, new SettingsUpdateLambda(emptySetting, settingViewModel, 4), composer, 2359296, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    SettingSwitchKt.SettingSwitch(emptySetting.getShowAllTextInIndicatorColor(), null, false, settingViewModel, homeViewModel, new SettingsUpdateLambda(emptySetting, settingViewModel, 5), composer, 2359296, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    SettingSwitchKt.SettingSwitch(emptySetting.getShowCustomImage(), null, false, settingViewModel, homeViewModel, new SettingsUpdateLambda(emptySetting, settingViewModel, 6), composer, 2359296, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    SettingSwitchKt.SettingSwitch(emptySetting.getShowSmallWidget(), null, false, settingViewModel, homeViewModel, new SettingsUpdateLambda(emptySetting, settingViewModel, 7), composer, 2359296, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    SettingSwitchKt.SettingSwitch(emptySetting.getShowCameraControl(), null, false, settingViewModel, homeViewModel, new SettingsUpdateLambda(emptySetting, settingViewModel, 8), composer, 2359296, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // Kind 5 uses the pair 2383872 and 14 instead of 2359296 and 30, as do kind 7
                    // and the default.
                    SettingSwitchKt.SettingSwitch(emptySetting.getShowSeeMoreControl(), null, false, settingViewModel, homeViewModel, new SettingsUpdateLambda(emptySetting, settingViewModel, 9), composer, 2383872, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // Kind 6 breaks the otherwise rising code order by passing 3.
                    SettingSwitchKt.SettingSwitch(emptySetting.getUse12HourFormat(), null, false, settingViewModel, homeViewModel, new SettingsUpdateLambda(emptySetting, settingViewModel, 3), composer, 2359296, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // Kind 7 and the default are the only branches passing true as the third
                    // SettingSwitch argument; all others pass false.
                    SettingSwitchKt.SettingSwitch(emptySetting.getShowCurrentInClockStyle(), null, true, settingViewModel, homeViewModel, new SettingsUpdateLambda(emptySetting, settingViewModel, 10), composer, 2383872, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // Every value outside 0 to 7 lands here and shows getShowNotification with
                    // update code 11.
                    SettingSwitchKt.SettingSwitch(emptySetting.getShowNotification(), null, true, settingViewModel, homeViewModel, new SettingsUpdateLambda(emptySetting, settingViewModel, 11), composer, 2383872, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
