/*
 * Selects a settings tab by storing an enum ordinal in an integer state. Index 0 picks Customize,
 * and every other index picks Info.
 */
package app.battery.ui

import androidx.compose.runtime.MutableIntState

class TabSelectAction2(
    val selectedTabState: MutableIntState,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> selectedTabState.intValue = SettingsTab.Customize.ordinal
            else -> selectedTabState.intValue = SettingsTab.Info.ordinal
        }
    }
}
