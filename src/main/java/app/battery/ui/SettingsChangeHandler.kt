package app.battery.ui

import app.battery.data.BatteryConfig
import app.battery.model.ChargingMode
import app.battery.model.LockMethod
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * One handler serves every settings row, and index selects the field that receives p. Indexes 0–3
 * and the default case cast p to String, while 4–11 cast it to Boolean. A mismatched type throws
 * ClassCastException.
 */
class SettingsChangeHandler(
    val viewModel: SettingViewModel,
    val config: g0.d0_2,
    val index: Int,
) : Z7.c_2 {
    override fun invoke(p: Any?): Any {
        when (index) {
            0 -> {
                val style = p as String
                // Only the exact, case-sensitive "Always On" selects charging and discharging. Any
                // other text falls back to ON_CHARGING.
                viewModel.updateConfig((config.value as BatteryConfig).copy(themeStyle = when (style) {
                    "On Charging" -> ChargingMode.ON_CHARGING
                    "Always On" -> ChargingMode.ON_CHARGING_AND_DISCHARGING
                    else -> ChargingMode.ON_CHARGING
                }))
                return L7.C_2.a
            }
            1 -> {
                val s = p as String
                val old = config.value as BatteryConfig
                // An unknown label falls back to SWIPE_UP. The config stores the option's id, not
                // its label.
                val opt = LockMethod.all.firstOrNull { it.label == s } ?: LockMethod.SWIPE_UP
                viewModel.updateConfig(old.copy(lockMethod = opt.id))
                return L7.C_2.a
            }
            2 -> {
                val s = p as String
                viewModel.updateConfig((config.value as BatteryConfig).copy(pollingStrategy = s))
                return L7.C_2.a
            }
            3 -> {
                val s = p as String
                viewModel.updateConfig((config.value as BatteryConfig).copy(targetChargeLimit = s))
                return L7.C_2.a
            }
            4 -> {
                val enabled = p as Boolean
                viewModel.updateConfig((config.value as BatteryConfig).copy(enableSmartNotifications = enabled))
                return L7.C_2.a
            }
            5 -> {
                val enabled = p as Boolean
                viewModel.updateConfig((config.value as BatteryConfig).copy(enableHealthTrendTracker = enabled))
                return L7.C_2.a
            }
            6 -> {
                val enabled = p as Boolean
                viewModel.updateConfig((config.value as BatteryConfig).copy(enableChargingReminder = enabled))
                return L7.C_2.a
            }
            7 -> {
                val enabled = p as Boolean
                viewModel.updateConfig((config.value as BatteryConfig).copy(chargingReminderThreshold = enabled))
                return L7.C_2.a
            }
            8 -> {
                val enabled = p as Boolean
                viewModel.updateConfig((config.value as BatteryConfig).copy(enableFullChargeAlert = enabled))
                return L7.C_2.a
            }
            9 -> {
                val enabled = p as Boolean
                viewModel.updateConfig((config.value as BatteryConfig).copy(enableBatterySaverAlert = enabled))
                return L7.C_2.a
            }
            10 -> {
                val enabled = p as Boolean
                // This index bypasses updateConfig and writes the preference directly. apply()
                // updates memory at once and disk later. config then holds a Boolean, not a
                // BatteryConfig.
                viewModel.settingsRepository.preferences.edit().putBoolean(
                    "auto_start_on_boot",
                    enabled
                ).apply()
                config.value = enabled
                return L7.C_2.a
            }
            11 -> {
                val b = p as Boolean
                viewModel.updateConfig((config.value as BatteryConfig).copy(bannerDismissed = b))
                return L7.C_2.a
            }
            else -> {
                // Any index outside 0–11, including negative ones, lands here and saves through
                // updateSettings instead of updateConfig.
                val name = p as String
                val current = config.value as BatteryConfig
                viewModel.updateSettings(current.copy(userName = B4.a_2.n(name)))
                return L7.C_2.a
            }
        }
    }
}
