/*
 * Fills a lazy list with six single items in a fixed order. The first item wraps onBack and the
 * second wraps badgeCount. The third is built from level, info and the battery-info state, the
 * fourth is a shared lambda, the fifth reads both states, and the sixth is another shared lambda.
 * The order of the item calls is the on-screen order.
 */
package app.battery.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.battery3.CapacityRecord

class BatteryListContent(
    val onBack: Function0<Unit>,
    val badgeCount: Int?,
    val level: Int,
    val info: CapacityRecord,
    val batteryInfoDelegate: MutableState<*>,
    val historyDelegate: MutableState<*>
) : Function1<LazyListScope, Unit> {

    /**
     * Every entry is added with item() and no key, so items are identified by position; reordering
     * these calls moves them on screen.
     */
    override fun invoke(sc: LazyListScope): Unit {
        val localthisr = onBack
        val activityinfo = batteryInfoDelegate
        val historydelegate = historyDelegate

        sc.item(
            content = composableLambdaInstance(226919278, true, MobileAdsInitializer(localthisr, 0))
        )

        sc.item(
            content = composableLambdaInstance(-1691633947, true, AodContentHelper(1, badgeCount))
        )

        // The battery-info state goes to both this item and the status item below, so both read
        // the same MutableState.
        val composblockl =
            composableLambdaInstance(520781990, true, BatteryItemsLambda(level, info, activityinfo))
        sc.item(content = composblockl)
        sc.item(
            content = PlanLambdas.firstLambda
        )

        val composblockli =
            composableLambdaInstance(650646568, true, StatusTask(historydelegate, activityinfo, 0))
        sc.item(content = composblockli)
        sc.item(
            content = PlanLambdas.secondLambda
        )
    }
}
