package app.battery2

import android.content.Context
import app.core.ProviderCallback
import app.ui.IconCache

class DashboardWidget : ProviderCallback() {
    override suspend fun provide(context: Context) {
        // Loads the shared battery state holder before rendering
        BatteryWidget2.batteryState
        // The dashboard content is provided only after BatteryPopup.update has been called with
        // this context.
        BatteryPopup.update(context)
        IconCache.provideContent(ColorSpecs.dashboardContent)
    }
}
