package app.battery2

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

/**
 * Source widget (CapacityLoader is the name its receiver gives it): shows the power source of the
 * shared battery state. Starts the battery updates like every widget, then renders
 * WidgetContentLambda.sourceSection.
 */
class CapacityLoader : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        BatteryWidgetUpdater2.startPeriodicUpdates(context)
        provideContent {
            WidgetContentLambda.sourceSection()
        }
    }
}
