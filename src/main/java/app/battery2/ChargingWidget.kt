package app.battery2

import android.content.Context
import app.core.ProviderCallback
import app.ui.IconCache

class ChargingWidget : ProviderCallback() {
    override suspend fun provide(context: Context) {
        // Loads the shared battery state holder before rendering
        BatteryWidget2.batteryState
        // The state update comes before the charging content, as in every widget of this package.
        BatteryPopup.update(context)
        IconCache.provideContent(ColorSpecs.chargingContent)
    }
}
