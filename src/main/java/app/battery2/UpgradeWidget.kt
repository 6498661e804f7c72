package app.battery2

import android.content.Context
import app.core.ProviderCallback
import app.ui.IconCache

class UpgradeWidget : ProviderCallback() {
    override suspend fun provide(context: Context) {
        // Loads the shared battery state holder before rendering
        BatteryWidget2.batteryState
        // The popup state is updated before provideContent, so the upgrade content is composed
        // after the update call returns.
        BatteryPopup.update(context)
        IconCache.provideContent(ColorSpecs.upgradeContent)
    }
}
