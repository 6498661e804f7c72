/*
 * Keeps a pool of loaded native ads in a concurrent map and hands them to callers one at a time.
 * Construction starts a background chain that loads nativeCacheSize ads from the primary unit, one
 * after another. Every cache read goes through fetchAd, which reports served ads to
 * LiftoffAdsManager and, on a miss, starts a secondary load to refill the pool. provideAd serves
 * from the pool or falls back to a single on-demand load behind a failure cooldown. loadWidgetAds
 * gathers distinct ads with a ten-second wait per slot.
 */
package app.ads

import app.ellalix.home.AdLog
import app.billing.BillingManager
import android.content.Context
import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.battery4.RemoteConfigDefaults
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest

class NativeAdLoader(
    val prefRepository: app.settings.AppSettings,
    context: Context,
    scope: CoroutineScope,
    val adsConsentManager: app.ads.ConsentManager,
    val liftoffAds: app.ads.LiftoffAdsManager,
    val mobileAdsInitializer: app.ads.AdsInitializer,
    val billingManager: BillingManager,
    val cooldownProvider: RemoteConfigDefaults,
) {
    /**
     * Keys are unique strings; firstOrNull takes whichever key the map iterates first, which need
     * not be the oldest ad.
     */
    val cache = ConcurrentHashMap<String, NativeAdHolder>()
    /**
     * Counts secondary loads that have started but not finished; loadSecondaryAd stops starting
     * new ones once this reaches nativeCacheSize.
     */
    val inFlightLoads = AtomicInteger(0)

    @Volatile var failCount = 0
    /**
     * Set only when a single on-demand load fails; the default of 0 puts any current time outside
     * the cooldown.
     */
    @Volatile var lastFailureTime = 0L

    init {
        liftoffAds.cachedAds()
        // Only the first request is made from this coroutine; later steps continue from the load
        // callbacks.
        scope.launch(Dispatchers.Default) {
            loadSequential(prefRepository.nativeCacheSize, 0)
        }
    }

    fun canRequestAds(): Boolean {
        if (!mobileAdsInitializer.isAdsSdkReady()) {
            Log.d("NativeAdLoader", "Ads SDK unavailable. Skipping native ad request.")
            return false
        }
        if (!adsConsentManager.getCanRequestAds()) {
            Log.d("NativeAdLoader", "Consent not yet available. Skipping native ad request.")
            return false
        }
        return true
    }

    fun getCachedAd(): NativeAdHolder? {
        // remove is atomic, so two callers racing for the same key never share an ad; the loser
        // gets null, which is treated as a miss.
        return fetchAd("CACHE") { cache.keys.firstOrNull()?.let { cache.remove(it) } }
    }

    fun provideAd(callback: (NativeAdHolder?) -> Unit) {

        if (billingManager.defaultAdRemoved() || prefRepository.showNativeAd == false) {
            callback(null)
            return
        }

        val ad = getCachedAd()
        if (ad != null) {
            Log.d("NativeAdLoader", "Serving ad from cache instantly")
            val size = cache.size
            // Counts what is still available after this ad was taken: Liftoff's cached ads plus
            // the pool's remaining entries.
            val availableCount = liftoffAds.cachedAds().availableCount() + size
            AdLog.logNativeServed(availableCount, "CACHE_INSTANT")
            callback(ad)
            return
        }

        Log.w("NativeAdLoader", "Cache empty, loading ad on-demand (this causes delay)")
        AdLog.logAdEvent("NATIVE", "⏳ ON-DEMAND LOAD | Cache empty, loading now", true)

        if (!canRequestAds()) {
            callback(null)
            return
        }
        val safeCallback: (NativeAdHolder?) -> Unit = { result ->
            callback(result)
        }
        val safeOnFailed: () -> Unit = {
            callback(null)
        }

        if (!canRequestAds()) {
            safeCallback(null)
            return
        }
        if (billingManager.defaultAdRemoved() || prefRepository.showNativeAd == false) {
            safeCallback(null)
            return
        }

        val cooldownMs = cooldownProvider.getAdFailureCooldownMs()
        // Example: with a 30000 ms cooldown and a failure 10 s ago, 10000 < 30000, so the request
        // is skipped and the caller gets null at once.
        if (System.currentTimeMillis() - lastFailureTime < cooldownMs) {
            Log.d("NativeAdLoader", "Skipping single ad request — within ${cooldownMs / 1000}s failure cooldown")
            safeOnFailed()
            return
        }

        val adUnitId = "YOUR_NATIVE_AD_UNIT_SECONDARY"
        Log.d("NativeAdLoader", "Loading single ad using SECONDARY ad unit")
        AdLog.logNativeRequest(adUnitId, "SINGLE")

        loadSingleAd(0, safeOnFailed, safeCallback)
    }

    fun loadSingleAd(attempt: Int, onFailed: () -> Unit, onLoaded: (NativeAdHolder?) -> Unit) {
        // Only a failure reported by the SDK stamps lastFailureTime and starts the cooldown; a
        // load that is never queued fails without stamping it.
        val callback = nativeAdCallback("SINGLE", onLoaded) {
            lastFailureTime = System.currentTimeMillis()
            onFailed()
        }
        val request = NativeAdRequest.Builder("YOUR_NATIVE_AD_UNIT_SECONDARY", listOf(NativeAd.NativeAdType.NATIVE)).build()
        val isQueued = SafeAdCall.runSafelyWithoutCallback(
            "NativeAdLoader",
            "NativeAdLoader.load(YOUR_NATIVE_AD_UNIT_SECONDARY)",
            { com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader.load(request, callback) }
        )
        // A false result from runSafelyWithoutCallback is handled as an immediate failure.
        if (!isQueued) {
            onFailed()
        }
    }

    fun loadSecondaryAd() {
        if (!canRequestAds()) {
            return
        }
        val maxCache = prefRepository.nativeCacheSize
        // This caps pending loads, not pool size: with nativeCacheSize 3 and three loads pending,
        // nothing new starts even if the pool is empty.
        if (inFlightLoads.get() >= maxCache) {
            return
        }
        val adType = "SECONDARY"
        val adUnitId = "YOUR_NATIVE_AD_UNIT_SECONDARY"
        Log.d("NativeAdLoader", "Loading ad using $adType ad unit: $adUnitId")
        AdLog.logNativeRequest(adUnitId, adType)
        // Incremented before the request so concurrent callers see it; the success, failure and
        // not-queued paths each decrement it.
        inFlightLoads.incrementAndGet()
        val callback = nativeAdCallback(adType, { ad ->
            inFlightLoads.decrementAndGet()
            // Adding nanoTime keeps keys distinct for ads that arrive in the same millisecond.
            val cacheKey = "${System.currentTimeMillis()}_${System.nanoTime()}"
            cache[cacheKey] = ad
        }, { inFlightLoads.decrementAndGet() })
        loadAd(adUnitId, callback) { inFlightLoads.decrementAndGet() }
    }

    /**
     * Each step requests one ad and waits for its outcome before the next, and a failure still
     * advances loaded, so the chain ends after total attempts. For example, total 3 with one
     * failure logs completion as 3/3 with two ads cached. canRequestAds is checked on every step,
     * so losing consent stops the chain.
     */
    fun loadSequential(total: Int, loaded: Int) {
        if (!canRequestAds()) {
            return
        }
        if (loaded >= total) {
            AdLog.logAdDebug("NATIVE", "✅ SEQUENTIAL LOAD COMPLETE | Loaded: $loaded/$total")
            return
        }
        val adType = "PRIMARY"
        val adUnitId = "YOUR_NATIVE_AD_UNIT_PRIMARY"
        Log.d("NativeAdLoader", "Sequential load ${loaded + 1}/$total using $adType ad unit")
        AdLog.logNativeRequest(adUnitId, "$adType #${loaded + 1}/$total")
        val callback = nativeAdCallback(adType, { ad ->
            val cacheKey = "${System.currentTimeMillis()}_${adType}_seq_$loaded"
            cache[cacheKey] = ad
            loadSequential(total, loaded + 1)
        }, { loadSequential(total, loaded + 1) })
        loadAd(adUnitId, callback) { loadSequential(total, loaded + 1) }
    }

    /**
     * Same chain as loadSequential, but on the widget unit; its ads go into the shared pool.
     */
    fun loadWidgetSequential(total: Int, loaded: Int) {
        if (!canRequestAds()) {
            return
        }
        if (loaded >= total) {
            AdLog.logAdDebug("NATIVE_WIDGET", "✅ WIDGET SEQUENTIAL LOAD COMPLETE | Loaded: $loaded/$total")
            return
        }
        val adType = "WIDGET_PRELOAD"
        val adUnitId = "YOUR_NATIVE_AD_UNIT_WIDGET"
        Log.d("NativeAdLoader", "Widget sequential load ${loaded + 1}/$total using $adUnitId")
        AdLog.logNativeRequest(adUnitId, "$adType #${loaded + 1}/$total")
        val callback = nativeAdCallback(adType, { ad ->
            val cacheKey = "${System.currentTimeMillis()}_${adType}_seq_$loaded"
            cache[cacheKey] = ad
            loadWidgetSequential(total, loaded + 1)
        }, { loadWidgetSequential(total, loaded + 1) })
        loadAd(adUnitId, callback) { loadWidgetSequential(total, loaded + 1) }
    }

    suspend fun loadWidgetAds(count: Int): List<NativeAdHolder> {
        val ads = ArrayList<NativeAdHolder>()

        for (index in 0 until count) {
            // Each index gets a fresh deferred; an ad arriving after it completes goes to the cache.
            val result = CompletableDeferred<NativeAdHolder?>()
            val callback: (NativeAdHolder?) -> Unit = { ad ->
                if (!result.complete(ad) && ad != null) {
                    cache["${System.currentTimeMillis()}_${System.nanoTime()}"] = ad
                }
            }

            // Disabled cases complete the slot with null at once, so no wait happens.
            if (billingManager.defaultAdRemoved() || !prefRepository.showWidgetAd) {
                callback(null)
            } else if (prefRepository.showNativeAd == false) {
                callback(null)
            } else {
                // On a miss, fetchAd also starts a secondary refill load.
                val cachedAd = fetchAd("WIDGET") { cache.keys.firstOrNull()?.let { cache.remove(it) } }
                if (cachedAd != null) {
                    Log.d("NativeAdLoader", "Widget ad served from cache")
                    callback(cachedAd)
                } else if (!canRequestAds()) {
                    callback(null)
                } else {
                    val adUnitId = "YOUR_NATIVE_AD_UNIT_WIDGET"
                    Log.d("NativeAdLoader", "Loading widget ad on-demand using widget ad unit")
                    AdLog.logAdDebug("NATIVE_WIDGET", "🚀 LOAD START | Unit: $adUnitId")
                    val adCallback = nativeAdCallback("WIDGET", callback) { callback(null) }
                    loadAd(adUnitId, adCallback) { callback(null) }
                }
            }

            // Give each ad at most 10 seconds; a timeout counts as no ad
            val ad = withTimeoutOrNull(10000L) { result.await() }
                ?: if (result.complete(null)) null else result.await()
            // Skip ads that are already in the list
            if (ad != null && ads.none { it.isSameAd(ad) }) {
                // Reached only for a non-null ad not already collected; after a timeout,
                // complete(null) closes the slot unless an ad landed in between, in which case
                // await returns that ad.
                ads.add(ad)
            }
        }
        // The list can be shorter than count when slots time out, fail or repeat an ad.
        return ads
    }

    fun loadAd(
        adUnitId: String,
        callback: NativeAdLoaderCallback,
        onFailed: () -> Unit
    ) {
        val request = NativeAdRequest.Builder(adUnitId, listOf(NativeAd.NativeAdType.NATIVE)).build()
        val isQueued = SafeAdCall.runSafelyWithoutCallback("NativeAdLoader", "NativeAdLoader.load($adUnitId)", { com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader.load(request, callback) })
        if (!isQueued) {
            onFailed()
        }
    }

    private fun nativeAdCallback(
        adType: String,
        onLoaded: (NativeAdHolder) -> Unit,
        onFailed: () -> Unit
    ): NativeAdLoaderCallback {
        return object : NativeAdLoaderCallback {
            override fun onNativeAdLoaded(ad: NativeAd) {
                onLoaded(NativeAdHolder(ad))
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                onFailed()
            }
        }
    }

    /**
     * Calls getAd once. The purchase and showNativeAd check comes first, so a disabled fetch
     * neither refills nor records an attempt. Otherwise onFetchAttempt runs for a hit or a miss
     * alike, after a miss has started a refill.
     */
    fun fetchAd(type: String, getAd: () -> NativeAdHolder?): NativeAdHolder? {
        if (billingManager.defaultAdRemoved() || prefRepository.showNativeAd == false) {
            return null
        }
        val onCacheMiss: () -> Unit = { loadSecondaryAd() }
        val format = AdFormat.NATIVE
        val ad = getAd()
        if (ad == null) {
            onCacheMiss()
        }
        liftoffAds.cachedAds().onFetchAttempt()
        if (ad != null) {
            LiftoffAdsManager.reportAdServed(format)
            return ad
        }
        Log.w("NativeAdLoader", "No native ad from either network ($type)")
        return null
    }
}
