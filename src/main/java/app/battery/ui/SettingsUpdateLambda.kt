package app.battery.ui

import app.settings.ThresholdConfig
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * Stores one change of a display-settings row (SettingsScreenLambda and
 * ToggleLambda pass it as the row's change callback): [code] names the setting, the value is the
 * row's Boolean, or for code 2 the chosen decimal-places label ("Basic (82%)", "Pro (..)", "Max (..)").
 */
class SettingsUpdateLambda(
    val settings: UserSettings,
    val viewModel: SettingViewModel,
    val code: Int,
) : (Any?) -> Unit {

    /** The order the decimal-places row passes its arguments in. */
    constructor(viewModel: SettingViewModel, settings: UserSettings, code: Int) : this(settings, viewModel, code)

    override fun invoke(value: Any?) {
        viewModel.updateSetting(
            when (code) {
                2 -> {
                    val label = value as String
                    settings.copy(
                        batteryDecimalPlaces = when {
                            label.contains("Basic") -> ThresholdConfig.NONE
                            label.contains("Pro") -> ThresholdConfig.TWO_PLACES
                            label.contains("Max") -> ThresholdConfig.THREE_PLACES
                            else -> ThresholdConfig.TWO_PLACES
                        }
                    )
                }
                3 -> settings.copy(use12HourFormat = value as Boolean)
                4 -> settings.copy(isDualCellBattery = value as Boolean)
                5 -> settings.copy(showAllTextInIndicatorColor = value as Boolean)
                6 -> settings.copy(showCustomImage = value as Boolean)
                7 -> settings.copy(showSmallWidget = value as Boolean)
                8 -> settings.copy(showCameraControl = value as Boolean)
                9 -> settings.copy(showSeeMoreControl = value as Boolean)
                10 -> settings.copy(showCurrentInClockStyle = value as Boolean)
                else -> settings.copy(showNotification = value as Boolean)
            }
        )
    }
}
