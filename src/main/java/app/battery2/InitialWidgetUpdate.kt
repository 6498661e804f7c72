package app.battery2

import android.content.Context
import android.util.Log

/**
 * Same refresh as one periodic round; errors are logged, never rethrown.
 */
suspend fun InitialWidgetUpdate(context: Context) {
    try {
        AppDispatchers.eventBus.updateBatteryInfo(context)
        AppDispatchers.eventBus.updateWidgets(context)
    } catch (e: Exception) {
        Log.e("BatteryWidget", "Error in initial update", e)
    }
}
