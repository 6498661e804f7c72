package app.battery.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * The switch of the display section's SOS row (SettingsScreenLambda builds it
 * with kind 3): stores showEmergencyInfoNudge (the AOD's SOS chip); turning it on also runs
 * [onEdit], the row's action that opens the emergency info.
 */
@Suppress("UNCHECKED_CAST")
class ChartContentLambda(
    val settings: UserSettings,
    val settingViewModel: SettingViewModel,
    val homeViewModel: HomeViewModel,
    val onEdit: () -> Unit,
    val kind: Int,
) : (Composer, Int) -> Unit {

    private val body: @Composable () -> Unit = {
        SettingSwitch(
            settings.showEmergencyInfoNudge,
            settingViewModel = settingViewModel,
            homeViewModel = homeViewModel,
        ) { enabled ->
            settingViewModel.updateSetting(settings.copy(showEmergencyInfoNudge = enabled))
            if (enabled) onEdit()
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
