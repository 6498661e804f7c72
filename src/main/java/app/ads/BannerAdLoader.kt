package app.ads

import android.content.Context
import android.util.Log
import app.ellalix.home.AdLog
import app.battery4.RemoteConfigDefaults
import app.ellalix.ui.BatteryScreenUtils
import app.billing.BillingManager
import app.settings.AppSettings
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Preloads banner ads in the background and supplies
 * ready-to-use [AdView] instances on demand.
 */
class BannerAdLoader @Inject constructor(
    private val prefRepository: AppSettings,
    @ApplicationContext private val context: Context,
    val scope: CoroutineScope,
    private val adsConsentManager: ConsentManager,
    private val liftoffAds: LiftoffAdsManager,
    private val mobileAdsInitializer: AdsInitializer,
    private val billingManager: BillingManager,
    private val cooldownProvider: RemoteConfigDefaults
) {

    // Cached banner ads with their placement, keyed by id
    val cache = ConcurrentHashMap<Long, AdInstance>()
    
    // Per-placement failure timestamps and request state
    val lastFailureTimes = ConcurrentHashMap<AdPlacement, Long>()
    val loadingRequests = ConcurrentHashMap<AdPlacement, Any>()

    /**
     * Returns a preloaded [AdView] immediately to display, if available for the specified placement.
     */
    fun takeCachedAd(placement: AdPlacement): AdView? {
        // Ads removed or switched off returns before the tracker calls below, so only SDK or
        // consent gaps count as unfilled requests.
        if (billingManager.defaultAdRemoved() || prefRepository.showAd == false) return null
        
        val format = AdFormat.BANNER
        
        val result = if (mobileAdsInitializer.isAdsSdkReady() && adsConsentManager.getCanRequestAds()) {
            Log.d("BANNER_AD_LOADER", "Ad cache size for $placement: ${if (cache.isEmpty()) 0 else cache.entries.count { it.value.placement == placement }}")
            
            val cacheSize = if (cache.isEmpty()) 0 else cache.entries.count { it.value.placement == placement }
            AdLog.logAdDebug(
                "BANNER",
                "📊 CACHE CHECK | Type: $placement | Count: $cacheSize"
            )

            // ConcurrentHashMap does not iterate in insertion order, so which cached ad for this
            // placement is served is not defined. An entry is taken only if this call removes it,
            // so one removed meanwhile (expiry cleanup, another caller) is skipped.
            val entry = cache.entries.firstOrNull { it.value.placement == placement && cache.remove(it.key, it.value) }
            if (entry != null) {
                val key = entry.key
                val ad = entry.value.view as AdView
                // Removing the entry (above) hands the view to the caller; the cache keeps no
                // reference to a served ad.
                Log.d(
                    "BANNER_AD_LOADER",
                    "Removed AdView with key $key from cache for $placement."
                )
                
                val cacheSizeAfter = if (cache.isEmpty()) 0 else cache.entries.count { it.value.placement == placement }
                AdLog.logBannerServed(cacheSizeAfter)
                
                // If no ad for this placement is left, trigger load again in the background.
                val needsReload = cache.isEmpty() || cache.entries.none { it.value.placement == placement }
                // Refill only when the last ad for this placement was just taken, so one spare is
                // never loaded on top of another.
                if (needsReload) {
                    Log.d("BANNER_AD_LOADER", "Cache empty for $placement, triggering refill")
                    loadAd(placement)
                }
                ad
            } else {
                Log.d("BANNER_AD_LOADER", "No ads available in the cache for $placement.")
                AdLog.logAdEvent(
                    "BANNER",
                    "⚠️ CACHE MISS | No $placement ad available",
                    true
                )
                // A miss still returns null now; the ad loaded here can only be served by a later
                // call.
                loadAd(placement)
                null
            }
        } else null
        
        // Every call that passes the first check records one request, and a null result is also
        // marked unfilled.
        if (result == null) {
            liftoffAds.tracker.markUnfilled()
        }
        liftoffAds.tracker.recordRequest()
        if (result != null) {
            LiftoffAdsManager.reportAdServed(format)
        }
        
        return result
    }

    /**
     * Requests a banner ad for a specific placement unless ads are removed, unavailable
     * or still within the failure cooldown.
     */
    fun loadAd(placement: AdPlacement) {
        if (billingManager.defaultAdRemoved()) return

        Log.d("BANNER_AD_LOADER", "Ad load requested $placement")

        if (!mobileAdsInitializer.isAdsSdkReady()) {
            Log.d(
                "BANNER_AD_LOADER",
                "Ads SDK unavailable. Skipping $placement banner request."
            )
            return
        }

        if (!adsConsentManager.getCanRequestAds()) {
            Log.d(
                "BANNER_AD_LOADER",
                "Consent not yet available. Skipping $placement banner request."
            )
            return
        }

        // Unlike the check in takeCachedAd, a null setting blocks loading here.
        if (prefRepository.showAd != true) return

        // A placement with no recorded failure uses 0, so it is outside any cooldown.
        val lastFailure = lastFailureTimes[placement] ?: 0L
        val cooldownMs = cooldownProvider.getAdFailureCooldownMs()
        // With a 30000 ms cooldown and a failure 10 s ago, 10000 < 30000 and the request is
        // skipped.
        if (System.currentTimeMillis() - lastFailure < cooldownMs) {
            // Integer division truncates, so 1500 ms logs as 1s.
            val cooldownSec = cooldownMs / 1000
            Log.d("BANNER_AD_LOADER", "Skipping $placement request — within ${cooldownSec}s failure cooldown")
            return
        }

        val adUnitId = when (placement) {
            AdPlacement.STANDARD -> "ca-app-pub-0000000000000000/0000000000"
            AdPlacement.DATA -> "ca-app-pub-0000000000000000/1111111111"
        }

        val adSize = when (placement) {
            AdPlacement.STANDARD -> AdSize.BANNER
            AdPlacement.DATA -> {
                // Use adaptive banner size for data screen
                val widthDp = 100f
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp.toInt())
            }
        }

        val adView = try {
            AdView(context)
        } catch (e: Throwable) {
            Log.e(
                "BANNER_AD_LOADER",
                "Failed to create AdView for $placement: ${e.message}",
                e
            )
            // Returning here records no failure time, so the next call tries again without waiting
            // for the cooldown.
            return
        }

        AdLog.logBannerRequest(
            adUnitId,
            placement.name
        )
        
        SafeAdCall.runSafelyWithoutCallback(
            "BANNER_AD_LOADER",
            "BannerAd.loadAd($placement)"
        ) { BannerLoadTask(adView, adUnitId, adSize, this, placement).invoke() }
    }


}
