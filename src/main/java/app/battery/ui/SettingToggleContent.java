/*
 * Renders one Compose settings switch. invoke reads settingsState, takes the boolean for the
 * chosen index and hands it to SettingSwitchKt.SettingSwitch with both view models and a change
 * handler made for that index. Handlers differ by range: index 0 uses SettingsUpdateLambda2, 1 to
 * 3 use HomeStateUpdateLambda bound to homeViewModel, and 4 and above use SettingsChangeHandler
 * bound to settingViewModel. Every case first applies the same skip check, so an unchanged row
 * keeps its earlier output.
 */
package app.battery.ui;

import app.settings.UserSettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.brasatix.ellalix.viewmodel.HomeViewModel;
import com.brasatix.ellalix.viewmodel.SettingViewModel;

/**
 * Draws one toggle row. index picks the UserSettings field shown and the handler that receives changes.
 * Indices 0 to 10 have their own cases. Any other value, including negatives, falls to the
 * default, which reads musicControl.
 */
public final class SettingToggleContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set once at construction and read on every invoke to pick the case. SettingsContent2 passes
     * 11, which has no case of its own and so reaches the default musicControl row.
     */
    public final int index;
    /**
     * Passed to SettingSwitch in every case, and for indices 4 and above also to the
     * SettingsChangeHandler that receives changes.
     */
    public final SettingViewModel settingViewModel;
    /**
     * Passed to SettingSwitch in every case, and for indices 0 to 3 also to their change handlers.
     */
    public final HomeViewModel homeViewModel;
    /**
     * Read again on each drawn invoke, so the switch shows the current value. It must hold a
     * UserSettings for every index except 10, and it is also given to each change handler.
     */
    public final MutableState settingsState;

    /**
     * The int comes last among the arguments but is stored first. No argument is checked.
     */
    public SettingToggleContent(SettingViewModel settingViewModel, HomeViewModel homeViewModel, MutableState settingsState, int i) {
        this.index = i;
        this.settingViewModel = settingViewModel;
        this.homeViewModel = homeViewModel;
        this.settingsState = settingsState;
    }

    /**
     * composerArg must be a Composer and changed a Number, or the casts throw ClassCastException.
     * Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Each case renders one toggle row bound to a different setting
        switch (this.index) {
            case 0:
                Composer composer0 = (Composer) composerArg;
                // The row is drawn unless changed & 11 equals 2 and the composer allows skipping.
                // Example: changed = 2 gives 2, and changed = 6 gives 0110 & 1011 = 2, so both
                // skip on a skipping composer. changed = 1 gives 1, so the row is drawn.
                if ((((Number) changed).intValue() & 11) != 2 || !composer0.getSkipping()) {
                    // Only index 0 hands changes to SettingsUpdateLambda2, built with 29,
                    // homeViewModel and settingsState.
                    SettingSwitchKt.SettingSwitch(((UserSettings) this.settingsState.getValue()).getShowAllTextInIndicatorColor(), null, false, this.settingViewModel, this.homeViewModel, new SettingsUpdateLambda2(29, this.homeViewModel, this.settingsState), composer0, 2359296, 30);
                } else {
                    // skipToGroupEnd keeps the previous output without reading settingsState.
                    composer0.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer1.getSkipping()) {
                    // Indices 1 to 3 route changes to HomeStateUpdateLambda with selectors 0, 3
                    // and 4, so the handler's int does not match the case index.
                    SettingSwitchKt.SettingSwitch(((UserSettings) this.settingsState.getValue()).getShowCustomImage(), null, false, this.settingViewModel, this.homeViewModel, new HomeStateUpdateLambda(0, this.homeViewModel, this.settingsState), composer1, 2359296, 30);
                } else {
                    composer1.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer2.getSkipping()) {
                    SettingSwitchKt.SettingSwitch(((UserSettings) this.settingsState.getValue()).getUse12HourFormat(), null, false, this.settingViewModel, this.homeViewModel, new HomeStateUpdateLambda(3, this.homeViewModel, this.settingsState), composer2, 2359296, 30);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer3.getSkipping()) {
                    // This case alone passes true as the third SettingSwitch argument, and its two
                    // trailing ints (2383872, 14) differ from those in the other cases.
                    SettingSwitchKt.SettingSwitch(((UserSettings) this.settingsState.getValue()).getShowCurrentInClockStyle(), null, true, this.settingViewModel, this.homeViewModel, new HomeStateUpdateLambda(4, this.homeViewModel, this.settingsState), composer3, 2383872, 14);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer4.getSkipping()) {
                    // From index 4 up, the handler is a SettingsChangeHandler whose int equals the
                    // case index, here 4.
                    SettingSwitchKt.SettingSwitch(((UserSettings) this.settingsState.getValue()).getOledBurnInProtection(), null, false, this.settingViewModel, this.homeViewModel, new SettingsChangeHandler(this.settingViewModel, this.settingsState, 4), composer4, 2359296, 30);
                } else {
                    composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer5.getSkipping()) {
                    SettingSwitchKt.SettingSwitch(((UserSettings) this.settingsState.getValue()).getHideBatteryInfoOnAod(), null, false, this.settingViewModel, this.homeViewModel, new SettingsChangeHandler(this.settingViewModel, this.settingsState, 5), composer5, 2359296, 30);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer6.getSkipping()) {
                    SettingSwitchKt.SettingSwitch(((UserSettings) this.settingsState.getValue()).getHideBatteryPercent(), null, false, this.settingViewModel, this.homeViewModel, new SettingsChangeHandler(this.settingViewModel, this.settingsState, 6), composer6, 2359296, 30);
                } else {
                    composer6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer7.getSkipping()) {
                    SettingSwitchKt.SettingSwitch(((UserSettings) this.settingsState.getValue()).getShowCurrentInWatts(), null, false, this.settingViewModel, this.homeViewModel, new SettingsChangeHandler(this.settingViewModel, this.settingsState, 7), composer7, 2359296, 30);
                } else {
                    composer7.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer8.getSkipping()) {
                    SettingSwitchKt.SettingSwitch(((UserSettings) this.settingsState.getValue()).getShowTemperatureInFahrenheit(), null, false, this.settingViewModel, this.homeViewModel, new SettingsChangeHandler(this.settingViewModel, this.settingsState, 8), composer8, 2359296, 30);
                } else {
                    composer8.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer9.getSkipping()) {
                    SettingSwitchKt.SettingSwitch(((UserSettings) this.settingsState.getValue()).getKeepScreenDimWhileCharging(), null, false, this.settingViewModel, this.homeViewModel, new SettingsChangeHandler(this.settingViewModel, this.settingsState, 9), composer9, 2359296, 30);
                } else {
                    composer9.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                Composer composer10 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer10.getSkipping()) {
                    // Unlike every other case, index 10 expects settingsState to hold a Boolean,
                    // not a UserSettings. Passing the shared settings state with index 10 fails the cast
                    // with ClassCastException.
                    SettingSwitchKt.SettingSwitch(((Boolean) this.settingsState.getValue()).booleanValue(), null, false, this.settingViewModel, this.homeViewModel, new SettingsChangeHandler(this.settingViewModel, this.settingsState, 10), composer10, 2359296, 30);
                } else {
                    composer10.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer11 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer11.getSkipping()) {
                    // Whatever index reached the default, the handler gets 11. Example: index 12
                    // or -1 shows musicControl and reports changes under 11.
                    SettingSwitchKt.SettingSwitch(((UserSettings) this.settingsState.getValue()).getMusicControl(), null, false, this.settingViewModel, this.homeViewModel, new SettingsChangeHandler(this.settingViewModel, this.settingsState, 11), composer11, 2359296, 30);
                } else {
                    composer11.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
