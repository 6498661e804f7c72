/*
 * Fills a LazyListScope with eight rows of the battery details list, in a fixed order. The rows
 * are a MobileAdsInitializer row given onBack, a battery stat row, a chargeState row, a details
 * row, and then shared singleton items placed around an app row. The MutableState fields are
 * passed to the rows unchanged, so each row reads and writes state that the caller owns.
 */
package app.battery.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.battery3.CapacityRecord

// Items of the battery details list.
class SettingsListContent(
    private val onBack: () -> Unit,
    private val batteryCapacity: Long,
    private val charging: Boolean,
    private val level: Int,
    private val usageState: MutableState<Any?>,
    private val chargeState: MutableState<Any?>,
    private val batteryStatus: Int,
    private val batteryStats: CapacityRecord,
    private val estimatedMah: MutableState<Any?>,
    private val batteryInfo: MutableState<Any?>
): Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val onBack = this.onBack
            lazyListScope.item {
                MobileAdsInitializer(onBack, 1)(this)
            }
        val charging = this.charging
        val level = this.level
        val batteryCapacity = this.batteryCapacity
            lazyListScope.item {
                BatteryStatItem(batteryCapacity, charging, level, usageState)(this)
            }
        // This lambda is built once per invoke, outside the item, so the item reuses that same
        // captured instance.
        val chargeStateLambda = CustomizeContentLambda(chargeState, 8)
            lazyListScope.item { chargeStateLambda(this) }
        val batteryStats = this.batteryStats
        val batteryStatus = this.batteryStatus
            lazyListScope.item {
                BatteryDetailsItem(
                    batteryStatus,
                    batteryStats,
                    estimatedMah,
                    batteryInfo
                )(this)
            }
            // Rows that take no arguments use shared lambdas from AodComposableSingletons instead
            // of new ones.
            lazyListScope.item(content = AodComposableSingletons.itemLambda1)
        // The app row gets the same batteryStatus, batteryCapacity and chargeState as the earlier
        // rows, so several rows share one chargeState.
        val appItem = AppListItem(batteryStatus, batteryCapacity, chargeState)
            lazyListScope.item { appItem(this) }
            lazyListScope.item(content = AodComposableSingletons.itemLambda2)
            lazyListScope.item(content = AodComposableSingletons.itemLambda4)
    }
}
