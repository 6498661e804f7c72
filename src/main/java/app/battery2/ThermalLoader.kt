package app.battery2

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

/**
 * Thermal strip widget (ThermalLoader is the name its receiver gives it): shows the temperature strip of the
 * shared battery state. Starts the battery updates like every widget, then renders
 * WidgetContentLambda.statusCardSection.
 */
class ThermalLoader : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        BatteryWidgetUpdater2.startPeriodicUpdates(context)
        provideContent {
            WidgetContentLambda.statusCardSection()
        }
    }
}
