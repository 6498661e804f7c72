package app.battery.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.graphics.painter.Painter
import app.battery.ui3.statusRow
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * A settings row with a switch that needs a system access first (the
 * notifications row of SettingsContent2 calls it): tapping the row without the access runs
 * [onOpenAccess] (the access settings page); the switch is usable only while [enabled].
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
    // The row asks for the access when it is missing and marks the request pending; back on resume with the
    // access granted, the pending request turns the switch on (NotificationToggleAction, LifecycleRegistrationEffect).
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val pending = remember { mutableStateOf(false) }
    DisposableEffect(lifecycleOwner, enabled, checked, effect = LifecycleRegistrationEffect(lifecycleOwner, enabled, checked, context, onCheckedChange, pending))
    statusRow(icon, title, subtitle, onClick = NotificationToggleAction(context, enabled, checked, onCheckedChange, onOpenAccess, pending)) {
        SettingSwitch(checked, proOnly = false, settingViewModel = settingViewModel, homeViewModel = homeViewModel) {
            if (enabled) onCheckedChange(it)
        }
    }
}
