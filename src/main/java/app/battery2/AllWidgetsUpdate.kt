package app.battery2

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget

suspend fun AllWidgetsUpdate(
    ids: List<GlanceId>,
    updater: GlanceAppWidget,
    appContext: Context
) {
    // Updates run one at a time in list order; an empty list does nothing.
    ids.forEach { id ->
        try {
            updater.update(appContext, id)
        } catch (e: Exception) {
            // A failing widget must not stop the others from updating
        }
    }
}
