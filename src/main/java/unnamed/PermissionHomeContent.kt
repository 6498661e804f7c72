/*
 * Binds everything the home screen needs into a (Composer, Int) function that calls
 * BatteryComposables.HomeScreen: the permission request launcher, optional inner padding, the
 * help, about-us, optional settings and optional tab callbacks, and both view models. The changed
 * argument is not used; the stored flags, with the lowest bit set by or 1, go through
 * updateChangedFlags.
 */
package unnamed

import activity.ManagedActivityResultLauncher

import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

import layout.ContentPadding
import runtime.ComposeUtils
import runtime.Composer
import ellalix.widget.BatteryComposables

class PermissionHomeContent(
    val requestPermissionLauncher: ManagedActivityResultLauncher<String?, Boolean>,
    val innerPadding: ContentPadding?,
    val onHelpClicked: () -> Unit,
    val onAboutUsClicked: () -> Unit,
    val viewModel: HomeViewModel,
    val settingViewModel: SettingViewModel,
    val onSettingsClicked: (() -> Unit)?,
    val onTabSelected: ((Int) -> Unit)?,
    val flags: Int
): Function2<@kotlin.jvm.JvmSuppressWildcards Composer, @kotlin.jvm.JvmSuppressWildcards Int, @kotlin.jvm.JvmSuppressWildcards kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        BatteryComposables.HomeScreen(
            requestPermissionLauncher,
            innerPadding,
            onHelpClicked,
            onAboutUsClicked,
            viewModel,
            settingViewModel,
            onSettingsClicked,
            onTabSelected,
            composer,
            ComposeUtils.updateChangedFlags(flags or 1)
        )
    }
}
