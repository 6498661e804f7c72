/*
 * Composable lambda that passes two session lists, an enabled flag, an unlock callback and two
 * display flags, by parameter name, straight to BatteryScreenUtils.DrawHistoryCharts, with no
 * logic of its own.
 */
package app.battery.ui

import app.ellalix.ui.BatteryScreenUtils

class SessionListContent(
    private val sessions: List<*>,
    private val enabled: Boolean,
    private val onUnlock: () -> Unit,
    private val unlockedSessions: List<*>,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
) : @androidx.compose.runtime.Composable () -> Unit {
    @androidx.compose.runtime.Composable
    override fun invoke() {
        BatteryScreenUtils.DrawHistoryCharts(
            title = sessions,
            systemRenderer = enabled,
            unlockedTabIndices = onUnlock,
            currentBatteryInfo = unlockedSessions,
            nextChargeTabs = showHeader,
            nextChargeSeconds = showFooter,
        )
        return Unit
    }
}
