/*
 * Forwards the captured layout, navigation and help callbacks and both view models to
 * SettingsComponents.settingsContent. The composer comes from the invoke call.
 */
package app.battery.ui

import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import settings.SettingsComponents

class SettingsDockContent(
    private val layoutContent: C.n0_2?,
    private val onNavigateUp: (() -> Unit)?,
    private val settingViewModel: SettingViewModel,
    private val homeViewModel: HomeViewModel,
    private val onHelpClicked: () -> Unit,
    private val flags: Int,
    private val changed: Int
) : (g0.s_2, Int) -> Unit {
    override fun invoke(composer: g0.s_2, changedFlags: Int) {
        // Bit 0 is forced on before g0.A_2.F. For example, flags 8 becomes 9 and 9 stays 9. The
        // stored changed value is passed through untouched.
        SettingsComponents.settingsContent(
            layoutContent, onNavigateUp, settingViewModel, homeViewModel,
            onHelpClicked, composer, g0.A_2.F(flags or 1), changed
        )
    }
}
