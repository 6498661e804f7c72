package app.battery2

import android.content.Context
import android.util.Log

/**
 * Reloads the battery info and redraws the widgets, logging any failure.
 */
suspend fun refreshCustomizedWidgets(context: Context) {
    // The widgets are redrawn only if the reload succeeds; failures are logged, not rethrown.
    try {
        BatteryWidgetUpdater2.updateBatteryInfo(context)
        BatteryWidgetUpdater2.updateWidgets(context)
    } catch (e: Exception) {
        Log.e("BatteryWidget", "Error refreshing customized widgets", e)
    }
}
