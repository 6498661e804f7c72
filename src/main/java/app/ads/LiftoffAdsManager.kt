/*
 * Owns three AdUnitController instances (default, interstitial and app-open), a DurationFormat
 * wrapper and a FillTracker. It also gives its units a way to run work on the main thread. Other
 * managers reach the units through the getters.
 */
package app.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.billing.BillingManager
import app.settings.AppSettings
import liftoff.DurationFormat

class LiftoffAdsManager(
    context: Context,
    prefRepository: AppSettings,
    billingManager: BillingManager,
    adsConsentManager: ConsentManager
) {
    private val sbChannelProviders = mutableListOf<Any>()

    private val mainHandler = Handler(Looper.getMainLooper())
    fun runOnMain(block: () -> Unit) {
        // Runs the block inline on the main thread and posts it otherwise, so the block always
        // runs on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            mainHandler.post { block() }
        }
    }

    /**
     * Always posts, even when called on the main thread, so the reload runs after the current
     * message.
     */
    fun refresh() {
        mainHandler.post {
            defaultAds.reloadAd()
        }
    }

    val sdkWrapper = DurationFormat(context, this)
    private val defaultAds = AdUnitController(context, this)
    private val interstitialAds = AdUnitController(context, this, "INTERSTITIAL_PLACEMENT_ID", AdFormat.INTERSTITIAL)
    private val appOpenAds = AdUnitController(context, this, "APPOPEN_PLACEMENT_ID", AdFormat.APP_OPEN)


    /** Banner fill counts (BannerAdLoader). */
    val tracker = FillTracker()

    /** The native ads cached by the default Liftoff unit (NativeAdLoader counts and serves them). */
    fun cachedAds(): AdUnitController = defaultAds

    fun getDefaultAds() : AdUnitController{
        return defaultAds
    }

    fun getInterstitialAds() : AdUnitController{
        return interstitialAds
    }


    companion object{
        /**
         * Records an ad_served analytics event tagged with the format's value.
         */
        fun reportAdServed(format: AdFormat) {
            unnamed.AnalyticsLogger.logEvent("ad_served", mapOf(
                "format" to format.value,
                "network" to "admob"
            ))
        }
    }



    fun destroy() {
        sdkWrapper.reset()
        defaultAds.reloadAd()
        interstitialAds.loadAd()
        appOpenAds.loadAd()
    }

}
