/*
 * Applies one picked value to a setting: the action number chooses the setting, the input is cast
 * to the String or Boolean that setting expects, and the HomeUiState held in highlightState is
 * copied with that one field replaced and passed to the view model. Every action except 10 needs
 * highlightState to hold a HomeUiState, and a state or input of the wrong type throws
 * ClassCastException.
 */
package app.ui.home

import com.brasatix.ellalix.viewmodel.SettingViewModel
import config.HomeUiState
import settings.ChargingMode
import settings.SwipeAction
import util.ColorParsing

/**
 * Applies a value picked on the settings screen; [action] selects which setting is changed.
 */
class SettingsChangeHandler(
    private val viewModel: SettingViewModel,
    private val highlightState: g0.d0_2,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (action) {
            0 -> {
                // Only the label "Always On" selects ON_CHARGING_AND_DISCHARGING; "On Charging"
                // and any other string both give ON_CHARGING.
                val selectedOption = input as String
                viewModel.updateConfig(
                    (highlightState.value as HomeUiState).copy(
                        chargingMode = if (selectedOption == "On Charging") ChargingMode.ON_CHARGING
                        else if (selectedOption == "Always On") ChargingMode.ON_CHARGING_AND_DISCHARGING
                        else ChargingMode.ON_CHARGING
                    )
                )
            }
            1 -> {
                val it = input as String
                val value = highlightState.value as HomeUiState
                // Takes the first entry whose label equals the picked string. An unmatched string
                // falls back to SWIPE_UP, and the entry's id, not the entry itself, is what gets
                // stored.
                val swipeAction = SwipeAction.entries.firstOrNull { entry -> entry.label == it }
                viewModel.updateConfig(value.copy(swipeAction = (swipeAction ?: SwipeAction.SWIPE_UP).id))
            }
            2 -> {
                val it = input as String
                viewModel.updateConfig((highlightState.value as HomeUiState).copy(option18 = it))
            }
            3 -> {
                val it = input as String
                viewModel.updateConfig((highlightState.value as HomeUiState).copy(option19 = it))
            }
            4 -> {
                val enabled = input as Boolean
                viewModel.updateConfig((highlightState.value as HomeUiState).copy(toggle17 = enabled))
            }
            5 -> {
                val enabled = input as Boolean
                viewModel.updateConfig((highlightState.value as HomeUiState).copy(toggle77 = enabled))
            }
            6 -> {
                val enabled = input as Boolean
                viewModel.updateConfig((highlightState.value as HomeUiState).copy(toggle78 = enabled))
            }
            7 -> {
                val enabled = input as Boolean
                viewModel.updateConfig((highlightState.value as HomeUiState).copy(toggle36 = enabled))
            }
            8 -> {
                val enabled = input as Boolean
                viewModel.updateConfig((highlightState.value as HomeUiState).copy(toggle76 = enabled))
            }
            9 -> {
                val enabled = input as Boolean
                viewModel.updateConfig((highlightState.value as HomeUiState).copy(toggle23 = enabled))
            }
            10 -> {
                val enabled = input as Boolean
                // Writes the flag straight to preferences with apply, which commits in the
                // background, and skips updateConfig. It then puts the plain Boolean into
                // highlightState instead of a HomeUiState.
                viewModel.preferencesStore.preferences.edit().putBoolean("auto_start_on_boot", enabled).apply()
                highlightState.value = enabled
            }
            11 -> {
                val enabled = input as Boolean
                viewModel.updateConfig((highlightState.value as HomeUiState).copy(toggle15 = enabled))
            }
            else -> {
                // Any action above 11 or below 0 lands here: the string goes through ColorParsing
                // and is sent to updateSettings rather than updateConfig.
                val selectedValue = input as String
                val value = highlightState.value as HomeUiState
                viewModel.updateSettings(value.copy(customColor = ColorParsing.parse(selectedValue)))
            }
        }
    }
}
