package app.ads

import G3.AdDebugLogger
import android.util.Log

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
        val initialized = loader.mobileAdsInitializer.initResult.await()
        val canRequest = loader.adsConsentManager.canRequestAds.await()

        if (!initialized || !canRequest) {
            Log.w("NativeAdLoader", "Native ad preload disabled. initialized=$initialized canRequestAds=$canRequest")
            return
        }

        if (loader.billingManager.isAdRemoved || loader.prefRepository.isProMember == false) {
            return
        }

        // The primary unit takes precedence, and the widget unit is used only when it is off.
        if (loader.prefRepository.showAppOpenAd) {
            val cacheSize = loader.prefRepository.nativeAdCacheSize
            Log.d("NativeAdLoader", "Preloading $cacheSize native ads on startup using PRIMARY ad unit (backend-controlled)")
            AdDebugLogger.log("NATIVE",
                "🚀 PRELOAD START | Count: $cacheSize | Unit: PRIMARY | Sequential loading",
                false)
            loader.loadSequential(cacheSize, 0)
        } else if (loader.prefRepository.showNotification) {
            // Unlike the primary path, the count is clamped, e.g. 8 becomes 5 and 0 becomes 1.
            val widgetSlots = loader.prefRepository.nativeAdCacheSize.coerceIn(1, 5)
            Log.d("NativeAdLoader", "Preloading $widgetSlots native ads on startup using WIDGET ad unit (native in-feed off)")
            AdDebugLogger.log("NATIVE_WIDGET",
                "🚀 PRELOAD START | Count: $widgetSlots | Unit: WIDGET | Sequential loading",
                false)
            loader.loadWidgetSequential(widgetSlots, 0)
        }
    }
}
