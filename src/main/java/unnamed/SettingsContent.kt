/*
 * Captures the tab index, both view models, the permission launcher and the help callback so
 * BatteryComposables.SettingsTab can be called later as a (Composer, Int) function. The changed
 * argument is ignored; flags with its lowest bit set (flags or 1, so 4 becomes 5) goes through
 * updateChangedFlags.
 */
package unnamed

import activity.ManagedActivityResultLauncher

import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

import runtime.ComposeUtils
import runtime.Composer
import ellalix.widget.BatteryComposables

class SettingsContent(
    val index: Int,
    val viewModel: HomeViewModel,
    val settingViewModel: SettingViewModel,
    val requestPermissionLauncher: ManagedActivityResultLauncher<String?, Boolean>,
    val onHelpClicked: () -> Unit,
    val flags: Int
) : Function2<@kotlin.jvm.JvmSuppressWildcards Composer, @kotlin.jvm.JvmSuppressWildcards Int, @kotlin.jvm.JvmSuppressWildcards Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        BatteryComposables.SettingsTab(
            index,
            viewModel,
            settingViewModel,
            requestPermissionLauncher,
            onHelpClicked,
            composer,
            ComposeUtils.updateChangedFlags(flags or 1)
        )
    }
}
