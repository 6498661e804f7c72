/*
 * Repeats updateBatteryInfo then updateWidgets forever, logging failures, with a five-second pause
 * after each round.
 */
package app.battery2

import android.content.Context
import android.util.Log
import kotlinx.coroutines.delay

suspend fun BatteryWidgetUpdater(context: Context) {
    while (true) {
        try {
            BatteryWidgetUpdater2.updateBatteryInfo(context)
            BatteryWidgetUpdater2.updateWidgets(context)
        } catch (e: Exception) {
            Log.e("BatteryWidget", "Error in periodic update", e)
        }

        // Cancelling the calling coroutine ends the loop here.
        delay(5000L)
    }
}
