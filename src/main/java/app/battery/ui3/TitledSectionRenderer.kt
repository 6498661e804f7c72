/*
 * Holds the arguments for ActionCard, including the nested composable lambda onSensorUpdated, and
 * calls ActionCard when invoked with a Composer.
 */
package app.battery.ui3

import G0.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TitledSectionRenderer(
    val modifier: b_2,
    val usageHistory: String,
    val useStatusBar: String?,
    val status: Boolean,
    val usageRefreshInterval: () -> Unit,
    val fallbackData: Long,
    val lastAdjustImmediate: Long,
    val onSensorUpdated: (Composer, Int) -> Unit,
    val startAt: Int,
    val compactTitle: Int
) : (Composer, Int) -> Unit {
    /**
     * The Int field startAt feeds the changed flags with its lowest bit set, compactTitle goes in
     * raw, and the incoming flags are dropped.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Delegate while preserving recomposition behavior.
        ActionCard(modifier, usageHistory, useStatusBar, status, usageRefreshInterval, fallbackData, lastAdjustImmediate, onSensorUpdated, composer, updateChangedFlags(startAt or 1), compactTitle)
    }
}
