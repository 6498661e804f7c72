/*
 * Keeps a pool of pre-loaded banner views, keyed by a Long and tagged with their BannerType, and
 * hands them out one at a time. takeCachedBanner removes a matching entry and calls loadBanner
 * when none of that type remain. loadBanner passes several gates (ad removal, SDK init, consent,
 * the showAd setting and the failure cooldown) before it builds a view and runs BannerLoadAction
 * through SafeAdCall. The maps are concurrent because BannerCacheCleanupJob also iterates and
 * removes entries on an IO dispatcher.
 */
package app.ads

import android.util.Log
import app.ellalix.home.AdLog
import app.battery3.RemoteConfigManager
import app.billing.BillingManager
import app.settings.AppSettings
import app.ui.util2.ComposeUtils
import com.brasatix.ellalix.MyApplication
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope

class BannerAdManager(
    private val prefRepository: AppSettings,
    internal val coroutineScope: CoroutineScope,
    val context: MyApplication,
    private val adsConsentManager: AdsConsentManager,
    private val mobileAdsInitializer: MobileAdsInitializer,
    private val billingManager: BillingManager,
    private val remoteConfigManager: RemoteConfigManager
) {

    /**
     * ExpiredBannerRemover passes this Long key to ComposeUtils.isOlderThanOneHour, so the key
     * also serves as the entry's age marker.
     */
    val bannerCache = ConcurrentHashMap<Long, Pair<BannerType, A4.b_2>>()

    /**
     * Holds each type's last failed load time, compared against System.currentTimeMillis in
     * loadBanner; a missing entry reads as 0, so there is no cooldown.
     */
    val lastFailureTimes = ConcurrentHashMap<BannerType, Long>()

    val loadTimes = ConcurrentHashMap<BannerType, Long>()

    fun takeCachedBanner(bannerType: BannerType): A4.b_2? {
        // Returns null without touching the cache when ads cannot be shown at all.
        if (!mobileAdsInitializer.isInitialized || !adsConsentManager.canRequestAds || billingManager.loadAdRemovalStatus()) {
            return null
        }
        Log.d("BANNER_AD_LOADER", "Ad cache size for $bannerType: ${bannerCache.count { it.value.first == bannerType }}")

        AdLog.logAdDebug("BANNER", "📊 CACHE CHECK | Type: $bannerType | Count: ${bannerCache.count { it.value.first == bannerType }}")

        // Takes the first matching entry in ConcurrentHashMap iteration order, which gives no age
        // ordering.
        val entry = bannerCache.entries.firstOrNull { it.value.first == bannerType }
        if (entry == null) {
            Log.d("BANNER_AD_LOADER", "No ads available in the cache for $bannerType.")
            AdLog.logAdEvent("BANNER", "⚠️ CACHE MISS | No $bannerType ad available", isError = true)
            loadBanner(bannerType)
            return null
        }

        val id = entry.key
        val bannerView = entry.value.second

        // The two-argument remove succeeds only if the key still maps to this exact pair. If
        // another caller took it first, the lookup runs again, which ends once a remove succeeds
        // or no entry of the type is left.
        if (!bannerCache.remove(id, entry.value)) {
            return takeCachedBanner(bannerType)
        }

        Log.d("BANNER_AD_LOADER", "Removed AdView with key $id from cache for $bannerType.")
        AdLog.logBannerServed(bannerCache.count { it.value.first == bannerType })

        // After the last banner of a type is served, a load starts so a later call can find one
        // ready.
        val hasMatching = bannerCache.entries.any { it.value.first == bannerType }
        if (!hasMatching) {
            Log.d("BANNER_AD_LOADER", "Cache empty for $bannerType, triggering refill")
            loadBanner(bannerType)
        }

        return bannerView
    }

    fun loadBanner(bannerType: BannerType) {
        if (billingManager.loadAdRemovalStatus()) {
            return

        }

        Log.d("BANNER_AD_LOADER", "Ad load requested $bannerType")

        if (!mobileAdsInitializer.isInitialized) {
            Log.d("BANNER_AD_LOADER", "Ads SDK unavailable. Skipping $bannerType banner request.")
            return
        }

        if (!adsConsentManager.canRequestAds) {
            Log.d("BANNER_AD_LOADER", "Consent not yet available. Skipping $bannerType banner request.")
            return
        }

        // showAd is compared to true, so both false and null skip the load.
        if (prefRepository.showAd != true) {
            return

        }

        // Example: with a 30000 ms cooldown and a failure 10 s ago, 10000 < 30000, so the request
        // is skipped. With no recorded failure, the difference is the full current time, so the
        // check passes.
        val lastFailure = lastFailureTimes[bannerType] ?: 0L
        val cooldownMs = remoteConfigManager.getAdFailureCooldownMs()
        if (System.currentTimeMillis() - lastFailure < cooldownMs) {
            Log.d(
                "BANNER_AD_LOADER",
                "Skipping $bannerType request — within ${cooldownMs / 1000}s failure cooldown"
            )
            return
        }



        val adUnitId = when (bannerType) {
            BannerType.STANDARD -> "ca-app-pub-0000000000000000/0000000001"
            BannerType.LARGE -> "ca-app-pub-0000000000000000/0000000002"
        }

        // LARGE derives its size from a 100 dp width, converted to pixels for this context.
        val adSize = when (bannerType) {
            BannerType.STANDARD -> A4.a_2.g
            BannerType.LARGE -> {
                val widthPx = ComposeUtils.dpToPx(100, context).toInt()
                ComposeUtils.adaptiveBannerSize(context, widthPx)
            }
        }

        // Creating the view can throw; any Throwable is logged and this load is abandoned without
        // recording a failure time.
        val bannerView = try {
            A4.b_2(context)
        } catch (e: Throwable){
            Log.e("BANNER_AD_LOADER", "Failed to create AdView for $bannerType: ${e.message}", e)
            return
        }
        AdLog.logBannerRequest(adUnitId, bannerType.name)

        // Passes this manager and the type on to BannerLoadAction, which hands them to the result
        // handler it builds.
        SafeAdCall.runSafelyWithoutCallback(
            tag = "BANNER_AD_LOADER",
            operation = "BannerAd.loadAd($bannerType)",
            BannerLoadAction(
                bannerView,
                adUnitId,
                adSize,
                this,
                bannerType
            )
        )
    }
}
