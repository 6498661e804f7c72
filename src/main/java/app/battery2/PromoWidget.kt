package app.battery2

import android.content.Context
import app.core.ProviderCallback
import app.ui.IconCache

class PromoWidget : ProviderCallback() {
    override suspend fun provide(context: Context) {
        // Loads the shared battery state holder before rendering
        BatteryWidget2.batteryState
        // The promo content is drawn from PromoSpecs, not ColorSpecs, but the update still runs
        // first.
        BatteryPopup.update(context)
        IconCache.provideContent(PromoSpecs.promoContent)
    }
}
