package app.battery.ui

import androidx.compose.runtime.MutableState
import app.battery.ui2.BatteryUtils
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * A settings switch's change handler (SettingsContent2 builds kind 7, the
 * "show notifications on the AOD" switch): the new value is stored in the settings. Turning it on
 * without notification access only raises [accessState], which asks for that access first.
 */
class SettingsStateChangeLambda(
    private val settingViewModel: SettingViewModel,
    private val settingsState: MutableState<*>,
    private val accessState: MutableState<Any?>,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        val settings = settingsState.value as UserSettings
        if (enabled && !BatteryUtils.isNotificationListenerEnabled(settingViewModel.preferences.context)) {
            accessState.value = true
            return
        }
        settingViewModel.updateSetting(settings.copy(showNotification = enabled))
    }
}
