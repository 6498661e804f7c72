package app.ads

import app.ellalix.home.AdLog as AdDebugLogger
import android.util.Log
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Preloads native ads on startup once the ads SDK is initialized and ads may be requested:
 * - With the primary native unit enabled, loads the configured cache size on the primary unit.
 * - Otherwise, with the widget unit enabled, loads the cache size (1 to 5) on the widget unit.
 */
class NativePreloadOnStartup(
    private val loader: NativeAdLoader
) {

    suspend operator fun invoke() {
        // Both the SDK init and the consent answer are awaited; if either is false, nothing is
        // requested.
        val initialized = loader.mobileAdsInitializer.initResult.filterNotNull().first()
        val canRequest = loader.adsConsentManager.resultChannel.await()

        if (!initialized || !canRequest) {
            Log.w("NativeAdLoader", "Native ad preload disabled. initialized=$initialized canRequestAds=$canRequest")
            return
        }

        if (loader.billingManager.defaultAdRemoved() || loader.prefRepository.isAdsEnabled() == false) {
            return
        }

        // The primary unit takes precedence, and the widget unit is used only when it is off.
        if (loader.prefRepository.showNativeAd) {
            val cacheSize = loader.prefRepository.nativeCacheSize
            Log.d("NativeAdLoader", "Preloading $cacheSize native ads on startup using PRIMARY ad unit (backend-controlled)")
            AdDebugLogger.log("NATIVE",
                "🚀 PRELOAD START | Count: $cacheSize | Unit: PRIMARY | Sequential loading",
                false)
            loader.loadSequential(cacheSize, 0)
        } else if (loader.prefRepository.showWidgetAd) {
            // Unlike the primary path, the count is clamped, e.g. 8 becomes 5 and 0 becomes 1.
            val widgetSlots = loader.prefRepository.nativeCacheSize.coerceIn(1, 5)
            Log.d("NativeAdLoader", "Preloading $widgetSlots native ads on startup using WIDGET ad unit (native in-feed off)")
            AdDebugLogger.log("NATIVE_WIDGET",
                "🚀 PRELOAD START | Count: $widgetSlots | Unit: WIDGET | Sequential loading",
                false)
            loader.loadWidgetSequential(widgetSlots, 0)
        }
    }
}
