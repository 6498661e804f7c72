package app.battery2

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine WidgetCustomizationUpdater launches after storing a new widget look: re-reads the
 * battery and redraws every placed widget.
 */
fun WidgetUpdateTask(context: Context): suspend CoroutineScope.() -> Unit = {
    refreshCustomizedWidgets(context)
}
