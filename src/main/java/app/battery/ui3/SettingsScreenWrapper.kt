/*
 * Bundles the label flag, progress, modifier, dark-theme flag, both view models and two callbacks,
 * and forwards them by name to SettingsContentWithAction when invoke runs during composition.
 * Nothing is computed here, and onClick and content pass through untouched for the callee to call.
 */
package app.battery.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util2.SettingsContentWithAction
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

class SettingsScreenWrapper(
    private val showLabel: Boolean,
    private val progress: Float,
    private val modifier: Modifier,
    private val isDark: Boolean,
    private val settingViewModel: SettingViewModel,
    private val homeViewModel: HomeViewModel,
    private val onClick: () -> Unit,
    private val content: (Boolean) -> Unit
) {
    @Composable
    fun invoke() {
        SettingsContentWithAction(
            showLabel = showLabel,
            progress = progress,
            modifier = modifier,
            isDark = isDark,
            settingViewModel = settingViewModel,
            homeViewModel = homeViewModel,
            onClick = onClick,
            content = content
        )
    }
}
