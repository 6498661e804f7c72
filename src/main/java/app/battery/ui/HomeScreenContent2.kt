/*
 * Composable lambda that passes the home screen's state holders, view model and unlock callback
 * unchanged to ScreenHelpers.HomeContent. It has no logic of its own, so what appears depends only
 * on the values captured when the lambda was built.
 */
package app.battery.ui

import app.ellalix.tasks.ExternalLinkOpener
import com.brasatix.ellalix.viewmodel.HomeViewModel

class HomeScreenContent2(
    private val navState: C.n0_2,
    private val sessionsState: ExternalLinkOpener,
    private val batteryState: ExternalLinkOpener,
    private val chargeState: ExternalLinkOpener,
    private val menuState: E.B_2,
    private val alertState: ExternalLinkOpener,
    private val colorState: ExternalLinkOpener,
    private val themeState: ExternalLinkOpener,
    private val upgradeState: ExternalLinkOpener,
    private val viewModel: HomeViewModel,
    private val onUnlock: () -> Unit,
) : @androidx.compose.runtime.Composable () -> Unit {
    @androidx.compose.runtime.Composable
    override fun invoke() {
        // Arguments pass by name, so each field goes to the parameter written beside it here, not
        // to one chosen by position.
        app.screens.ScreenHelpers.HomeContent(
            navPadding = navState,
            sessions = sessionsState,
            batteryEventsList = batteryState,
            chargeEventsList = chargeState,
            activeScreen = menuState,
            alertEventsList = alertState,
            opaqueEventsList = colorState,
            isUpdateLoading = themeState,
            currentUpdateCheckLoading = upgradeState,
            viewModel = viewModel,
            onUnlock = onUnlock,
        )
        return Unit
    }
}
