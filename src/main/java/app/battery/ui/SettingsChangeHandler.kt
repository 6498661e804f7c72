/*
 * Applies one settings change chosen by index. Most cases cast the incoming value to String or
 * Boolean, copy the current UserSettings from config with one field replaced, and pass the copy to
 * viewModel.updateSetting, so every other field keeps its old value. Index 10 writes a preference
 * itself, and any unlisted index trims a name and goes through saveSetting. A value of the wrong
 * type for its index throws ClassCastException at the cast.
 */
package app.battery.ui

import androidx.compose.runtime.MutableState
import app.aod.ui.ChargeControlMode
import app.aod.ui.SwipeOption
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * Every index except 10 reads config.value as UserSettings, so the state passed in must hold one
 * for those handlers.
 */
class SettingsChangeHandler(
    val viewModel: SettingViewModel,
    val config: MutableState<Any?>,
    val index: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (index) {
            0 -> {
                val style = p as String
                // Matching is exact and case-sensitive: "Always On" gives ALWAYS_ON, while "always
                // on" or any other text falls back to ON_CHARGING.
                viewModel.updateSetting((config.value as UserSettings).copy(aodControlMode = when (style) {
                    "On Charging" -> ChargeControlMode.ON_CHARGING
                    "Always On" -> ChargeControlMode.ALWAYS_ON
                    else -> ChargeControlMode.ON_CHARGING
                }))
                return
            }
            1 -> {
                val s = p as String
                val old = config.value as UserSettings
                // The lookup is by label, but the stored field is the option's value, and an
                // unknown label falls back to SWIPE_UP.
                val opt = SwipeOption.entries.firstOrNull { it.label == s } ?: SwipeOption.SWIPE_UP
                viewModel.updateSetting(old.copy(closeAODOn = opt.value))
                return
            }
            2 -> {
                val s = p as String
                // The text is stored as given, with no parsing or trimming, unlike the name
                // handled in the last branch.
                viewModel.updateSetting((config.value as UserSettings).copy(dimScreenAfter = s))
                return
            }
            3 -> {
                val s = p as String
                viewModel.updateSetting((config.value as UserSettings).copy(hideFullScreenAfter = s))
                return
            }
            4 -> {
                val enabled = p as Boolean
                // Indexes 4 to 9 and 11 share this shape, each replacing one Boolean field.
                viewModel.updateSetting((config.value as UserSettings).copy(oledBurnInProtection = enabled))
                return
            }
            5 -> {
                val enabled = p as Boolean
                viewModel.updateSetting((config.value as UserSettings).copy(hideBatteryInfoOnAod = enabled))
                return
            }
            6 -> {
                val enabled = p as Boolean
                viewModel.updateSetting((config.value as UserSettings).copy(hideBatteryPercent = enabled))
                return
            }
            7 -> {
                val enabled = p as Boolean
                viewModel.updateSetting((config.value as UserSettings).copy(showCurrentInWatts = enabled))
                return
            }
            8 -> {
                val enabled = p as Boolean
                viewModel.updateSetting((config.value as UserSettings).copy(showTemperatureInFahrenheit = enabled))
                return
            }
            9 -> {
                val enabled = p as Boolean
                viewModel.updateSetting((config.value as UserSettings).copy(keepScreenDimWhileCharging = enabled))
                return
            }
            10 -> {
                val enabled = p as Boolean
                // This index bypasses updateConfig and writes the preference directly. apply()
                // updates memory at once and disk later. config then holds a Boolean, not a
                // UserSettings.
                viewModel.preferences.preferences.edit().putBoolean(
                    "auto_start_on_boot",
                    enabled
                ).apply()
                config.value = enabled
                return
            }
            11 -> {
                val b = p as Boolean
                viewModel.updateSetting((config.value as UserSettings).copy(musicControl = b))
                return
            }
            else -> {
                // Any index outside 0–11, including negative ones, lands here and saves through
                // saveSetting instead of updateSetting.
                val name = p as String
                val current = config.value as UserSettings
                // trim drops only outer whitespace, so "  Home  " is saved as "Home".
                viewModel.saveSetting(current.copy(nameBesideDate = name.trim()))
                return
            }
        }
    }
}
