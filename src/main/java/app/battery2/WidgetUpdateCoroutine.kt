package app.battery2

import android.content.Context

/**
 * Reloads the battery info.
 */
suspend fun updateWidgetCoroutine(context: Context) {
    // This only reloads the info and never redraws the widgets.
    try {
        BatteryWidgetUpdater2.updateBatteryInfo(context)
    } catch (e: Exception) {
        // Failures are ignored.
    }
}
