package app.ui.home

import app.ui.settings.MainContent
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * Composable content that renders the settings screen by forwarding the captured
 * launcher, padding, callbacks and view models to [MainContent].
 */
class SettingsScreenContent(
    val permissionLauncher: h.c_2<*>,
    val listState: C.o0_2,
    val onHelpClicked: () -> Unit,
    val onAboutUsClicked: () -> Unit,
    val homeViewModel: HomeViewModel,
    val settingViewModel: SettingViewModel,
    val actions: t3.A_2,
    val onPermissionResult: (Any) -> Unit,
    val onReset: (Any) -> Unit,
    flags: Int
) : Function2<g0.s_2, Int, Unit> {

    override fun invoke(composer: g0.s_2, changed: Int) {
        // The incoming changed value is not forwarded. MainContent always receives the flags from
        // g0.A_2.F(113544585), with every captured value passed through unchanged.
        val changedFlags = g0.A_2.F(113544585)
        // main content composable
        MainContent(
            permissionLauncher,
            listState,
            onHelpClicked,
            onAboutUsClicked,
            homeViewModel,
            settingViewModel,
            actions,
            onPermissionResult,
            onReset,
            composer,
            changedFlags
        )
    }
}
