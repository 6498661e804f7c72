/*
 * Turns one received value into a full settings update. Each kind copies the current UserSettings
 * from settingsState with exactly one field replaced and passes the copy to
 * viewModel.applySettings. Kinds 0 and 1 expect a Float and every other kind a Boolean. The value
 * is cast without a check, so a value of the wrong type throws ClassCastException.
 */
package app.battery.ui2

import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import g0.f0_2

/**
 * Settings change handlers; [kind] selects which setting is replaced by the received value.
 */
class SettingsUpdateAction(
    val kind: Int,
    val viewModel: HomeViewModel,
    val settingsState: f0_2<UserSettings>
) : Function1<Any?, Unit> {
    /**
     * The copy starts from settingsState.value as read during this call, so fields not named in
     * the branch keep what that state held at that moment. A change that has not yet reached
     * settingsState is not included.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Example: kind 0 with 0.2f sends the current settings with
                // batteryLowAlertThreshold set to 0.2f and every other field unchanged.
                val floatValue = value as Float
                viewModel.applySettings(
                    settingsState.value.copy(
                        batteryLowAlertThreshold = floatValue
                    )
                )
            }
            1 -> {
                // Follows the same path as kind 0 but replaces batteryHighAlertThreshold instead.
                val floatValue = value as Float
                viewModel.applySettings(
                    settingsState.value.copy(
                        batteryHighAlertThreshold = floatValue
                    )
                )
            }
            2 -> {
                // Kinds 2 through 8 differ only in the Boolean field they replace.
                val booleanValue = value as Boolean
                viewModel.applySettings(
                    settingsState.value.copy(
                        batteryTemperatureAlertEnabled = booleanValue
                    )
                )
            }
            3 -> {
                val booleanValue = value as Boolean
                viewModel.applySettings(
                    settingsState.value.copy(
                        temperatureUnitCelsius = booleanValue
                    )
                )
            }
            4 -> {
                val booleanValue = value as Boolean
                viewModel.applySettings(
                    settingsState.value.copy(
                        showChargeAnimation = booleanValue
                    )
                )
            }
            5 -> {
                val booleanValue = value as Boolean
                viewModel.applySettings(
                    settingsState.value.copy(
                        batteryInfoColoredByCondition = booleanValue
                    )
                )
            }
            6 -> {
                val booleanValue = value as Boolean
                viewModel.applySettings(
                    settingsState.value.copy(
                        batteryInfoHighlightOnBackground = booleanValue
                    )
                )
            }
            7 -> {
                val booleanValue = value as Boolean
                viewModel.applySettings(
                    settingsState.value.copy(
                        showCustomBackgroundColorPicker = booleanValue
                    )
                )
            }
            8 -> {
                val booleanValue = value as Boolean
                viewModel.applySettings(
                    settingsState.value.copy(
                        showCustomContentColorPicker = booleanValue
                    )
                )
            }
            else -> {
                // Negative kinds and every kind above 8 land here and set
                // showSuggestedAddressEnabled.
                val booleanValue = value as Boolean
                val sections = TitledSection.items
                viewModel.applySettings(
                    settingsState.value.copy(
                        showSuggestedAddressEnabled = booleanValue
                    )
                )
            }
        }
    }
}
