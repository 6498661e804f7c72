/*
 * Draws one lazy-list item in one of two forms chosen by manager: 0 shows a charge chart section
 * for a list held in listState, and any other value shows a battery detail row for an index held
 * there.
 */
package app.battery.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.battery.BatteryInfo
import app.ellalix.ui.AppUtils
import serial.internal.ItemsLazyContent

class ItemContentLambda(
    val handler: BatteryInfo,
    val listState: MutableState<Any?>,
    val context: Context,
    val manager: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // listState must hold a List when manager is 0 and a Number otherwise; the other type
        // makes the cast throw.
        if (manager == 0) {
            val arr = listState.value as List<*>
            return AppUtils.ChargeChartSection(handler, arr, ItemsLazyContent(7, context), composer, 64)
        }
        val i = (listState.value as Number).toInt()
        return AppUtils.BatteryDetailRow(
            handler,
            i,
            BatteryObserver(context, 7),
            BatteryObserver(context, 8),
            composer,
            0,
        )
    }
}
