/*
 * Performs one round of updateBatteryInfo then updateWidgets, logging any exception instead of
 * throwing it to the caller.
 */
package app.battery2

import android.content.Context
import android.util.Log

suspend fun InitialWidgetUpdate(context: Context) {
    try {
        BatteryWidgetUpdater2.updateBatteryInfo(context)
        BatteryWidgetUpdater2.updateWidgets(context)
    } catch (e: Exception) {
        Log.e("BatteryWidget", "Error in initial update", e)
    }
}
