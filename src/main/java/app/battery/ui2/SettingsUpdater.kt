/*
 * Applies one edited setting: kind picks which field of currentSettings is replaced by value, and
 * the altered copy is handed to the view model's updateOptionScoped. Every call starts from the
 * currentSettings object given at construction. The cast in each branch fixes the type that value
 * must have. A value of another type, or null, makes the cast throw before any update is sent.
 */
package app.battery.ui2

import app.settings.BatteryDecimalPlaces
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.SettingViewModel

class SettingsUpdater(
    private val viewModel: SettingViewModel,
    private val currentSettings: UserSettings,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // Kinds 0 and 1 expect a Float, kind 2 a String, and kinds 3 to 10 a Boolean; any other
        // number, negative ones included, sets isDraggable from a Boolean.
        when (kind) {
            0 -> viewModel.updateOptionScoped(
                currentSettings.copy(fontSize = value as Float)
            )

            1 -> viewModel.updateOptionScoped(
                currentSettings.copy(menuFontSize = value as Float)
            )

            2 -> viewModel.updateOptionScoped(
                currentSettings.copy(
                    decimalPlaces = when {
                        // The three checks run in order and the first that succeeds decides the
                        // result. A string matching none of them ends in TWO_PLACES, the same
                        // level that "Pro" gives.
                        Q7.u_2.t0(value as String, "Basic", false) ->
                            BatteryDecimalPlaces.NONE

                        Q7.u_2.t0(value, "Pro", false) ->
                            BatteryDecimalPlaces.TWO_PLACES

                        Q7.u_2.t0(value, "Max", false) ->
                            BatteryDecimalPlaces.THREE_PLACES

                        else -> BatteryDecimalPlaces.TWO_PLACES
                    }
                )
            )

            3 -> viewModel.updateOptionScoped(
                currentSettings.copy(includeLabelSeparator = value as Boolean)
            )

            4 -> viewModel.updateOptionScoped(
                currentSettings.copy(showCamera = value as Boolean)
            )

            5 -> viewModel.updateOptionScoped(
                currentSettings.copy(showChargingPower = value as Boolean)
            )

            6 -> viewModel.updateOptionScoped(
                currentSettings.copy(showCommunicationSignal = value as Boolean)
            )

            7 -> viewModel.updateOptionScoped(
                currentSettings.copy(showAlternativePrefix = value as Boolean)
            )

            8 -> viewModel.updateOptionScoped(
                currentSettings.copy(showAssistant = value as Boolean)
            )

            9 -> viewModel.updateOptionScoped(
                currentSettings.copy(showAlternateInfo = value as Boolean)
            )

            10 -> viewModel.updateOptionScoped(
                currentSettings.copy(showCharging = value as Boolean)
            )

            else -> viewModel.updateOptionScoped(
                currentSettings.copy(isDraggable = value as Boolean)
            )
        }
    }
}
