package app.ads

import android.util.Log
import app.ellalix.home.AdLog
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

/**
 * Result of one banner load (BannerLoadTask): a loaded banner goes into the loader's cache for its placement;
 * a failure stamps the placement's failure time, which starts its cooldown.
 */
class BannerLoadCallback(
    private val owner: BannerAdLoader,
    private val placement: AdPlacement,
    private val adUnitId: String,
    private val adView: AdView,
) : AdLoadCallback<BannerAd> {
    override fun onAdLoaded(ad: BannerAd) {
        owner.lastFailureTimes.remove(placement)
        owner.cache[System.currentTimeMillis()] = AdInstance(adView, placement)
        Log.d("BANNER_AD_LOADER", "Banner Ad Loaded for $placement")
        AdLog.logBannerLoaded(owner.cache.size, adUnitId)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        owner.lastFailureTimes[placement] = System.currentTimeMillis()
        Log.d("BANNER_AD_LOADER", "Ad failed to load: $error")
        AdLog.logBannerFailed(adUnitId, error.message)
    }
}
