/*
 * Turns a UI callback value into a settings write: an instance is called like a function with the
 * new value, and its integer key picks the setting. Most keys cast the value, copy the
 * UserSettings held in config with one field replaced, and pass the copy to the view model's
 * updateOption. Key 5 instead writes a shared preference and sets config directly, so config must
 * hold the type its key expects.
 */
package app.battery.ui2

import androidx.compose.runtime.MutableState
import app.ellalix.home.AodControlMode
import app.ellalix.home.Gesture
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.SettingViewModel

/** Change callback for a single setting; [key] selects which setting the new value is written to. */
class SettingsHandler(
    private val viewModel: SettingViewModel,
    private val config: MutableState<*>,
    private val key: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Keys 0 to 3 expect a String and keys 4 to 10 a Boolean. Any other key, negatives
        // included, falls through to the displayFix branch. A value of the wrong type makes the
        // cast throw ClassCastException.
        when (key) {
            0 -> {
                val v = value as String
                viewModel.updateOption((config.value as UserSettings).copy(notchStyle = v))
            }
            1 -> {
                val v = value as String
                viewModel.updateOption((config.value as UserSettings).copy(batterySaverFontStyle = v))
            }
            2 -> {
                val v = value as String
                // The value is matched against each gesture's label. An unmatched label stores the
                // id of SWIPE_UP.
                viewModel.updateOption((config.value as UserSettings).copy(gestureType = (Gesture.all.firstOrNull { it.label == v } ?: Gesture.SWIPE_UP).id))
            }
            3 -> {
                val v = value as String
                // Only "Always On" selects charging and discharging. Any other text, such as
                // "Off", gives ON_CHARGING.
                val mode = when (v) {
                    "On Charging" -> AodControlMode.ON_CHARGING
                    "Always On" -> AodControlMode.ON_CHARGING_AND_DISCHARGING
                    else -> AodControlMode.ON_CHARGING
                }
                viewModel.updateOption((config.value as UserSettings).copy(aodControlMode = mode))
            }
            4 -> {
                val v = value as Boolean
                viewModel.updateOption((config.value as UserSettings).copy(swipeHomebarEnabled = v))
            }
            5 -> {
                val v = value as Boolean
                // This key does not use UserSettings, because config holds the Boolean itself.
                // apply() updates the preferences in memory and saves them to disk asynchronously,
                // and then config is set so the UI sees the new value.
                viewModel.prefRepository.prefs.edit().putBoolean("auto_start_on_boot", v).apply()
                @Suppress("UNCHECKED_CAST")
                (config as MutableState<Any?>).value = v
            }
            6 -> {
                val v = value as Boolean
                viewModel.updateOption((config.value as UserSettings).copy(showDeviceInfo = v))
            }
            7 -> {
                val v = value as Boolean
                viewModel.updateOption((config.value as UserSettings).copy(faceUnlock = v))
            }
            8 -> {
                val v = value as Boolean
                viewModel.updateOption((config.value as UserSettings).copy(flipToLockEnabled = v))
            }
            9 -> {
                val v = value as Boolean
                viewModel.updateOption((config.value as UserSettings).copy(useNewBatteryImage = v))
            }
            10 -> {
                val v = value as Boolean
                viewModel.updateOption((config.value as UserSettings).copy(showPeakPower = v))
            }
            else -> {
                val v = value as Boolean
                viewModel.updateOption((config.value as UserSettings).copy(displayFix = v))
            }
        }
    }
}
