package app.battery2

import android.content.Context
import app.core.ProviderCallback
import app.ui.IconCache

class StatusWidget : ProviderCallback() {
    override suspend fun provide(context: Context) {
        // Loads the shared battery state holder before rendering
        BatteryWidget2.batteryState
        // The status content is provided after the popup update, keeping the order shared by every
        // widget here.
        BatteryPopup.update(context)
        IconCache.provideContent(ColorSpecs.statusContent)
    }
}
