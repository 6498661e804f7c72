package app.battery2

import android.content.Context
import composables.IconCache
import provider.ProviderCallback

/**
 * Starts the periodic updates, then shows the restore content.
 */
class WidgetRestoreWorker : ProviderCallback() {
    override suspend fun provide(context: Context): Any {
        // The startup is the same as in the update worker; only the returned content differs.
        BatteryWidgetUpdater2.startPeriodicUpdates(context)
        return IconCache.provideContent(WidgetContents.restoreLambda)
    }
}
