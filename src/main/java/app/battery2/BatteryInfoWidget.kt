package app.battery2

import android.content.Context
import app.core.ProviderCallback
import app.ui.IconCache

class BatteryInfoWidget : ProviderCallback() {
    override suspend fun provide(context: Context) {
        // Loads the shared battery state holder before rendering
        BatteryWidget2.batteryState
        // The popup state is refreshed before the info content is provided, in the same order as
        // the other widgets.
        BatteryPopup.update(context)
        IconCache.provideContent(ColorSpecs.batteryInfoContent)
    }
}
