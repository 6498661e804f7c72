package app.battery2

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

/**
 * Second widget type that runs the same update start as BatteryWidget and renders
 * WidgetContentLambda.summaryCardSection.
 */
class BatteryStateRefresher : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val mutableState = BatteryWidget.mutableState
        BatteryWidgetUpdater2.startPeriodicUpdates(context)
        provideContent {
            WidgetContentLambda.summaryCardSection()
        }
    }
}
