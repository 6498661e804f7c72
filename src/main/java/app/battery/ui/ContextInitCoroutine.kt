package app.battery.ui

import android.content.Context
import app.battery2.BatteryWidget
import app.battery2.WidgetUpdateTask
import kotlinx.coroutines.launch

// Starts the widget refresh task in BatteryWidget's scope
internal suspend fun ContextInitCoroutine(context: Context) {
    // This returns once the task is launched; the refresh runs in BatteryWidget's scope, not the
    // caller's.
    BatteryWidget.scope.launch(block = WidgetUpdateTask(context))
}
