package app.battery.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.battery.ui3.statusRow
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * A settings row with a switch that needs a system access first (missing in the tree; the
 * notifications row of SettingsContent2 calls it as b9.b_2.R): tapping the row runs [onOpenAccess]
 * (the access settings page); the switch is usable only while [enabled].
 */
@Composable
fun NotificationSwitchRow(
    icon: Painter,
    title: String,
    subtitle: String,
    checked: Boolean,
    enabled: Boolean,
    onOpenAccess: () -> Unit,
    settingViewModel: SettingViewModel,
    homeViewModel: HomeViewModel,
    onCheckedChange: (Boolean) -> Unit,
) {
    statusRow(icon, title, subtitle, onClick = onOpenAccess) {
        SettingSwitch(checked, proOnly = false, settingViewModel = settingViewModel, homeViewModel = homeViewModel) {
            if (enabled) onCheckedChange(it)
        }
    }
}
