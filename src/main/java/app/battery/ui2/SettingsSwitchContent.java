/*
 * Renders one settings toggle row for the case chosen by caseIndex. Each case reads one Boolean
 * from stateHolder, builds a handler object around the state, and passes both to
 * ComposeHelpers.SettingsContent along with the two view models. Cases 0 and 1 use
 * SettingUpdateHandler and cases 2 to 8 use SettingsUpdateAction, both built with homeViewModel.
 * Cases 9 to 15 and the default use SettingsHandler, built with settingViewModel. Every case
 * checks first whether composition can be skipped.
 */
package app.battery.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.brasatix.ellalix.viewmodel.HomeViewModel;
import com.brasatix.ellalix.viewmodel.SettingViewModel;

import app.util2.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.settings.UserSettings;

/**
 * Called as a Function2 with a Composer and a changed-bits Number; SettingsScreenContent2 wraps it
 * with Lambdas.composableLambda under key 537929985.
 */
public final class SettingsSwitchContent implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 15 have their own case, and every other value,
     * including the 16 that SettingsScreenContent2 passes, renders the musicControl toggle.
     */
    public final int caseIndex;
    public final SettingViewModel settingViewModel;
    public final HomeViewModel homeViewModel;
    /**
     * Holds a UserSettings for every branch except case 10, which expects a Boolean; a value of
     * the other type makes that branch throw ClassCastException when it renders.
     */
    public final MutableState stateHolder;

    /**
     * The argument order differs from the field order: the case index comes last.
     */
    public SettingsSwitchContent(SettingViewModel settingViewModel, HomeViewModel homeViewModel, MutableState stateHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.settingViewModel = settingViewModel;
        this.homeViewModel = homeViewModel;
        this.stateHolder = stateHolder;
    }

    // ($changed & 11) == 2 means nothing changed, so the group can be skipped.
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // The composer argument is cast once and shared by every branch.
        Composer $composer2 = (Composer) $composer;
        // Each branch repeats the same skip check, so changing one case does not affect another.
        switch (caseIndex) {
            // Case 0 shows the showCustomImage flag. Its SettingUpdateHandler is built with 29,
            // homeViewModel and the state, and a new handler object is created on every
            // recomposition.
            case 0: {
                int $dirty = ((Number) $changed).intValue();
                if (($dirty & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    // Reading the state's value during composition subscribes this content, so
                    // writing a new UserSettings into the holder recomposes the row.
                    boolean showCustomImage = ((UserSettings) stateHolder.getValue()).showCustomImage;
                    SettingUpdateHandler settingUpdateHandler = new SettingUpdateHandler(29, homeViewModel, stateHolder);
                    // Both view models go to SettingsContent directly as well as into the handler.
                    ComposeHelpers.SettingsContent(showCustomImage, 0.0f, null, null, false, settingViewModel, homeViewModel, settingUpdateHandler, $composer2, 2359296, 30);
                }
                // Returning inside each case means no branch falls through to the next.
                return Unit.INSTANCE;
            }
            // Case 1 has the same shape as case 0, with the showAllTextInIndicatorColor flag and
            // handler kind 28.
            case 1: {
                int $dirty = ((Number) $changed).intValue();
                if (($dirty & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    boolean showAllTextInIndicatorColor = ((UserSettings) stateHolder.getValue()).showAllTextInIndicatorColor;
                    SettingUpdateHandler settingUpdateHandler = new SettingUpdateHandler(28, homeViewModel, stateHolder);
                    ComposeHelpers.SettingsContent(showAllTextInIndicatorColor, 0.0f, null, null, false, settingViewModel, homeViewModel, settingUpdateHandler, $composer2, 2359296, 30);
                }
                return Unit.INSTANCE;
            }
            // Case 2 reads showCurrentInClockStyle and switches to SettingsUpdateAction with kind
            // 3. It passes true as the fifth argument, and its two trailing integers differ from
            // those of cases 0 and 1.
            case 2: {
                int $dirty = ((Number) $changed).intValue();
                if (($dirty & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    boolean showCurrentInClockStyle = ((UserSettings) stateHolder.getValue()).showCurrentInClockStyle;
                    SettingsUpdateAction settingsUpdateAction = new SettingsUpdateAction(3, homeViewModel, stateHolder);
                    ComposeHelpers.SettingsContent(showCurrentInClockStyle, 0.0f, null, null, true, settingViewModel, homeViewModel, settingsUpdateAction, $composer2, 2383872, 14);
                }
                return Unit.INSTANCE;
            }
            // Case 3 has the same shape as case 2, including the true argument, for
            // showRedIndicatorOnLowBattery with action kind 4.
            case 3: {
                int $dirty = ((Number) $changed).intValue();
                if (($dirty & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    boolean showRedIndicatorOnLowBattery = ((UserSettings) stateHolder.getValue()).showRedIndicatorOnLowBattery;
                    SettingsUpdateAction settingsUpdateAction = new SettingsUpdateAction(4, homeViewModel, stateHolder);
                    ComposeHelpers.SettingsContent(showRedIndicatorOnLowBattery, 0.0f, null, null, true, settingViewModel, homeViewModel, settingsUpdateAction, $composer2, 2383872, 14);
                }
                return Unit.INSTANCE;
            }
            // Case 4 reads showCameraControl with action kind 5, and returns to false and to the
            // trailing values used by cases 0 and 1.
            case 4: {
                int $dirty = ((Number) $changed).intValue();
                if (($dirty & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    boolean showCameraControl = ((UserSettings) stateHolder.getValue()).showCameraControl;
                    SettingsUpdateAction settingsUpdateAction = new SettingsUpdateAction(5, homeViewModel, stateHolder);
                    ComposeHelpers.SettingsContent(showCameraControl, 0.0f, null, null, false, settingViewModel, homeViewModel, settingsUpdateAction, $composer2, 2359296, 30);
                }
                return Unit.INSTANCE;
            }
            // Case 5 reads showSeeMoreControl with action kind 6. It passes false like case 4 but
            // keeps the trailing integers of cases 2 and 3, so the fifth argument and the trailing
            // pair do not always change together across cases.
            case 5: {
                int $dirty = ((Number) $changed).intValue();
                if (($dirty & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    boolean showSeeMoreControl = ((UserSettings) stateHolder.getValue()).showSeeMoreControl;
                    SettingsUpdateAction settingsUpdateAction = new SettingsUpdateAction(6, homeViewModel, stateHolder);
                    ComposeHelpers.SettingsContent(showSeeMoreControl, 0.0f, null, null, false, settingViewModel, homeViewModel, settingsUpdateAction, $composer2, 2383872, 14);
                }
                return Unit.INSTANCE;
            }
            // Case 6 reads showFlashControl with action kind 7 and uses the same arguments as case
            // 4.
            case 6: {
                int $dirty = ((Number) $changed).intValue();
                if (($dirty & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    boolean showFlashControl = ((UserSettings) stateHolder.getValue()).showFlashControl;
                    SettingsUpdateAction settingsUpdateAction = new SettingsUpdateAction(7, homeViewModel, stateHolder);
                    ComposeHelpers.SettingsContent(showFlashControl, 0.0f, null, null, false, settingViewModel, homeViewModel, settingsUpdateAction, $composer2, 2359296, 30);
                }
                return Unit.INSTANCE;
            }
            // Case 7 reads isDualCellBattery with action kind 8.
            case 7: {
                int $dirty = ((Number) $changed).intValue();
                if (($dirty & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    boolean isDualCellBattery = ((UserSettings) stateHolder.getValue()).isDualCellBattery;
                    SettingsUpdateAction settingsUpdateAction = new SettingsUpdateAction(8, homeViewModel, stateHolder);
                    ComposeHelpers.SettingsContent(isDualCellBattery, 0.0f, null, null, false, settingViewModel, homeViewModel, settingsUpdateAction, $composer2, 2359296, 30);
                }
                return Unit.INSTANCE;
            }
            // Case 8 reads use12HourFormat with action kind 2, so the kinds do not follow the case
            // order. Each case N from 2 to 7 uses N plus 1, but case 8 uses 2.
            case 8: {
                int $dirty = ((Number) $changed).intValue();
                if (($dirty & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    boolean use12HourFormat = ((UserSettings) stateHolder.getValue()).use12HourFormat;
                    SettingsUpdateAction settingsUpdateAction = new SettingsUpdateAction(2, homeViewModel, stateHolder);
                    ComposeHelpers.SettingsContent(use12HourFormat, 0.0f, null, null, false, settingViewModel, homeViewModel, settingsUpdateAction, $composer2, 2359296, 30);
                }
                return Unit.INSTANCE;
            }
            // From case 9 on, the handler is a SettingsHandler built from settingViewModel, the
            // state and a kind equal to the case index minus 5. For example, case 9 gives 4 and
            // case 15 gives 10, and the default branch uses 11.
            case 9: {
                int $dirty = ((Number) $changed).intValue();
                if (($dirty & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    // Case 9 reads keepScreenDimWhileCharging with SettingsHandler kind 4.
                    boolean keepScreenDimWhileCharging = ((UserSettings) stateHolder.getValue()).keepScreenDimWhileCharging;
                    SettingsHandler settingsHandler = new SettingsHandler(settingViewModel, stateHolder, 4);
                    ComposeHelpers.SettingsContent(keepScreenDimWhileCharging, 0.0f, null, null, false, settingViewModel, homeViewModel, settingsHandler, $composer2, 2359296, 30);
                }
                return Unit.INSTANCE;
            }
            // Case 10 uses SettingsHandler kind 5. The holder must be non-null, since unboxing a
            // null Boolean throws NullPointerException.
            case 10: {
                int $dirty = ((Number) $changed).intValue();
                if (($dirty & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    // In this case the state holds a plain Boolean.
                    boolean booleanValue = ((Boolean) stateHolder.getValue()).booleanValue();
                    SettingsHandler settingsHandler = new SettingsHandler(settingViewModel, stateHolder, 5);
                    ComposeHelpers.SettingsContent(booleanValue, 0.0f, null, null, false, settingViewModel, homeViewModel, settingsHandler, $composer2, 2359296, 30);
                }
                return Unit.INSTANCE;
            }
            // Case 11 reads oledBurnInProtection with handler kind 6.
            case 11: {
                int $dirty = ((Number) $changed).intValue();
                if (($dirty & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    boolean oledBurnInProtection = ((UserSettings) stateHolder.getValue()).oledBurnInProtection;
                    SettingsHandler settingsHandler = new SettingsHandler(settingViewModel, stateHolder, 6);
                    ComposeHelpers.SettingsContent(oledBurnInProtection, 0.0f, null, null, false, settingViewModel, homeViewModel, settingsHandler, $composer2, 2359296, 30);
                }
                return Unit.INSTANCE;
            }
            // Case 12 reads showCurrentInWatts with handler kind 7.
            case 12: {
                int $dirty = ((Number) $changed).intValue();
                if (($dirty & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    boolean showCurrentInWatts = ((UserSettings) stateHolder.getValue()).showCurrentInWatts;
                    SettingsHandler settingsHandler = new SettingsHandler(settingViewModel, stateHolder, 7);
                    ComposeHelpers.SettingsContent(showCurrentInWatts, 0.0f, null, null, false, settingViewModel, homeViewModel, settingsHandler, $composer2, 2359296, 30);
                }
                return Unit.INSTANCE;
            }
            // Case 13 reads showTemperatureInFahrenheit with handler kind 8.
            case 13: {
                int $dirty = ((Number) $changed).intValue();
                if (($dirty & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    boolean showTemperatureInFahrenheit = ((UserSettings) stateHolder.getValue()).showTemperatureInFahrenheit;
                    SettingsHandler settingsHandler = new SettingsHandler(settingViewModel, stateHolder, 8);
                    ComposeHelpers.SettingsContent(showTemperatureInFahrenheit, 0.0f, null, null, false, settingViewModel, homeViewModel, settingsHandler, $composer2, 2359296, 30);
                }
                return Unit.INSTANCE;
            }
            // Case 14 reads hideBatteryInfoOnAod with handler kind 9.
            case 14: {
                int $dirty = ((Number) $changed).intValue();
                if (($dirty & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    boolean hideBatteryInfoOnAod = ((UserSettings) stateHolder.getValue()).hideBatteryInfoOnAod;
                    SettingsHandler settingsHandler = new SettingsHandler(settingViewModel, stateHolder, 9);
                    ComposeHelpers.SettingsContent(hideBatteryInfoOnAod, 0.0f, null, null, false, settingViewModel, homeViewModel, settingsHandler, $composer2, 2359296, 30);
                }
                return Unit.INSTANCE;
            }
            // Case 15 reads hideBatteryPercent with handler kind 10.
            case 15: {
                int $dirty = ((Number) $changed).intValue();
                if (($dirty & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    boolean hideBatteryPercent = ((UserSettings) stateHolder.getValue()).hideBatteryPercent;
                    SettingsHandler settingsHandler = new SettingsHandler(settingViewModel, stateHolder, 10);
                    ComposeHelpers.SettingsContent(hideBatteryPercent, 0.0f, null, null, false, settingViewModel, homeViewModel, settingsHandler, $composer2, 2359296, 30);
                }
                return Unit.INSTANCE;
            }
            // Any caseIndex outside 0 to 15, negative values included, reads musicControl with
            // handler kind 11; SettingsScreenContent2 reaches this branch by passing 16.
            default: {
                int $dirty = ((Number) $changed).intValue();
                if (($dirty & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    boolean musicControl = ((UserSettings) stateHolder.getValue()).musicControl;
                    SettingsHandler settingsHandler = new SettingsHandler(settingViewModel, stateHolder, 11);
                    ComposeHelpers.SettingsContent(musicControl, 0.0f, null, null, false, settingViewModel, homeViewModel, settingsHandler, $composer2, 2359296, 30);
                }
                // Every branch returns Unit, whether it skipped or emitted the row.
                return Unit.INSTANCE;
            }
        }
    }
}
