package app.battery2

import android.content.Context
import composables.IconCache
import provider.ProviderCallback

/**
 * Starts the periodic updates, then shows the update content.
 */
class WidgetUpdateWorker : ProviderCallback() {
    override suspend fun provide(context: Context): Any {
        // Periodic updates are started on every provide call, before the content is returned.
        BatteryWidgetUpdater2.startPeriodicUpdates(context)
        return IconCache.provideContent(WidgetContents.updateLambda)
    }
}
