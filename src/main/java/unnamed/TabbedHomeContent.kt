/*
 * Holds the arguments for BatteryComposables.HomeTabs and passes them on when invoked as a
 * (Composer, Int) function. These are the help callback, the permission launcher, an optional
 * modifier, the selected index, both view models, the tab selection callback and an optional
 * navigation callback. changed is unused; the stored flags, with the lowest bit forced on by or 1,
 * go through updateChangedFlags.
 */
package unnamed

import activity.ManagedActivityResultLauncher

import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

import runtime.ComposeUtils
import runtime.Composer
import ellalix.widget.BatteryComposables
import ui.Modifier2

class TabbedHomeContent(
    val onHelpClicked: () -> kotlin.Unit,
    val requestPermissionLauncher: ManagedActivityResultLauncher<String?, Boolean>,
    val modifier: Modifier2?,
    val index: Int,
    val viewModel: HomeViewModel,
    val settingViewModel: SettingViewModel,
    val onTabSelected: (Int) -> kotlin.Unit,
    val onNavigate: ((Int) -> kotlin.Unit)?,
    val flags: Int
) : Function2<@kotlin.jvm.JvmSuppressWildcards Composer, @kotlin.jvm.JvmSuppressWildcards Int, @kotlin.jvm.JvmSuppressWildcards Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        BatteryComposables.HomeTabs(
            onHelpClicked,
            requestPermissionLauncher,
            modifier,
            index,
            viewModel,
            settingViewModel,
            onTabSelected,
            onNavigate,
            composer,
            ComposeUtils.updateChangedFlags(flags or 1)
        )
    }
}
