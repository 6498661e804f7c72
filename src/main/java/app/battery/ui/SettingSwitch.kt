package app.battery.ui

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * The on/off switch at the end of a settings row (the rows call it):
 * shows [checked] and hands each change to
 * [onCheckedChange], which stores the setting.
 */
@Composable
fun SettingSwitch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    proOnly: Boolean = false,
    settingViewModel: SettingViewModel = viewModel(),
    homeViewModel: HomeViewModel = viewModel(),
    onCheckedChange: (Boolean) -> Unit,
) {
    Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier)
}
