package widgets

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import app.battery2.BatteryWidgetUpdater2
import app.battery2.WidgetContentLambda

/**
 * Battery progress widget (FinalTask is the name its receiver gives it): shows the level bar of the
 * shared battery state. Starts the battery updates like every widget, then renders
 * WidgetContentLambda.widgetBarSection.
 */
class FinalTask : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        BatteryWidgetUpdater2.startPeriodicUpdates(context)
        provideContent {
            WidgetContentLambda.widgetBarSection()
        }
    }
}
