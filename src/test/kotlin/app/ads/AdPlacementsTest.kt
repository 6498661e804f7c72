package app.ads

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.battery4.RemoteConfigDefaults
import app.billing.BillingManager
import app.effects.ConfigFetchCallback
import app.settings.AppSettings
import app.tasks.AdConfigSaver
import com.brasatix.ellalix.MyApplication
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * With consent not required and the ads SDK ready, the banner, native and interstitial placements each
 * ask their loader (which answers "no fill"), the app-open ad on a return to the app too; for a Pro user none is asked.
 */
@RunWith(AndroidJUnit4::class)
class AdPlacementsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    private class Ads(context: Context, val billing: BillingManager) {
        val settings = AppSettings(context)
        val remoteConfig = RemoteConfigDefaults(settings)
        val sdk = AdsInitializer().apply { ready = true }
        val consent = ConsentManager(context, settings)
        val liftoff = LiftoffAdsManager(context, settings, billing, consent)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val banners = BannerAdLoader(settings, context, scope, consent, liftoff, sdk, billing, remoteConfig)
        val natives = NativeAdLoader(settings, context, scope, consent, liftoff, sdk, billing, remoteConfig)
        val interstitials = InterstitialAdManager(settings, context, consent, liftoff, sdk, billing)
    }

    private fun setUp(): Ads {
        val ads = Ads(context, BillingManager(context, CoroutineScope(SupervisorJob() + Dispatchers.Main)))
        // The remote-config fetch copies the app's defaults (show_ad, show_native_ad, ...) into the prefs.
        AdConfigSaver(5, ads.remoteConfig, ConfigFetchCallback(15)).onComplete(FirebaseRemoteConfig.getInstance().fetchAndActivate())
        ads.settings.preferences.edit().putBoolean("onboarding_completed", true).putInt("last_interstitial_attempt_count", 1).apply()
        ads.consent.requestConsent(Robolectric.buildActivity(Activity::class.java).setup().get())
        idle()
        assertTrue(ads.consent.getCanRequestAds())
        return ads
    }

    @Test
    fun eachPlacementAsksItsLoader() {
        val ads = setUp()
        assertNull(ads.banners.takeCachedAd(AdPlacement.STANDARD))
        var native: NativeAdHolder? = null
        var nativeAnswered = false
        ads.natives.provideAd { native = it; nativeAnswered = true }
        ads.interstitials.loadInterstitial()
        idle()
        // Each loader was asked and answered "no fill": the failure times start the cooldowns, the
        // interstitial retried twice.
        assertTrue(ads.banners.lastFailureTimes.containsKey(AdPlacement.STANDARD))
        assertTrue(nativeAnswered)
        assertNull(native)
        assertTrue(ads.natives.lastFailureTime > 0)
        assertEquals(3, ads.interstitials.retryCount)
    }

    @Test
    fun exitWithAFallbackAdWaitsForItsDismissal() {
        val ads = setUp()
        ads.settings.preferences.edit().putInt("last_interstitial_attempt_count", 2).apply()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var exits = 0
        // At the threshold with no primary ad and an empty fallback unit, the exit goes on at once.
        ads.interstitials.showOnExit(activity) { exits++ }
        assertEquals(1, exits)
        // The fallback unit holds an ad: it is shown and the exit goes on only when it is dismissed.
        @Suppress("UNCHECKED_CAST")
        val fallbackAds = AdUnitController::class.java.getDeclaredField("loadedAds")
            .apply { isAccessible = true }.get(ads.liftoff.getInterstitialAds()) as ArrayDeque<Any>
        fallbackAds.add(Any())
        ads.interstitials.showOnExit(activity) { exits++ }
        assertEquals(1, exits)
    }

    @Test
    fun appOpenOnResumeAsksItsLoader() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        app.prefRepository.preferences.edit().putBoolean("onboarding_completed", false)
            .putBoolean(AppSettings.showAppOpenAd.name, true).apply()
        // The resume asks for consent; the SDK starts on the app's own thread.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val end = System.currentTimeMillis() + 5_000
        while (!(app.vungleManager.isAdsSdkReady() && app.adsConsentManager.getCanRequestAds()) && System.currentTimeMillis() < end) {
            idle(); Thread.sleep(20)
        }
        // A return from the background: the app-open ad is asked for twice (one retry), and no ad fills.
        ShadowLog.clear()
        app.pendingAppOpenCheck = true
        app.onActivityResumed(activity)
        idle()
        assertEquals(2, ShadowLog.getLogs().count { it.tag == "AppOpenAdManager" && it.msg.startsWith("App open load failed") })
        assertFalse(app.appOpenManager.isLoadingAd.get())
    }

    @Test
    fun noPlacementAsksForAProUser() {
        val ads = setUp()
        val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        ads.billing.onPurchasesUpdated(ok, mutableListOf(Purchase(
            """{"orderId":"GPA.2","packageName":"${context.packageName}","productIds":["${BillingManager.YEARLY}"],
               "purchaseTime":1,"purchaseState":0,"purchaseToken":"t","acknowledged":true}""", "signature")))
        assertTrue(ads.billing.defaultAdRemoved())

        assertNull(ads.banners.takeCachedAd(AdPlacement.STANDARD))
        var nativeAnswered = false
        ads.natives.provideAd { nativeAnswered = it == null }
        ads.interstitials.loadInterstitial()
        idle()
        assertTrue(nativeAnswered)
        assertFalse(ads.banners.lastFailureTimes.containsKey(AdPlacement.STANDARD))
        assertEquals(0L, ads.natives.lastFailureTime)
        assertEquals(0, ads.interstitials.retryCount)
    }

    @Test
    fun widgetAdCountAndPositionComeFromRemoteConfigClamped() {
        val settings = AppSettings(context)
        val remoteConfig = RemoteConfigDefaults(settings)
        val prefs = settings.preferences
        // The app's defaults: two ads at the top.
        AdConfigSaver(5, remoteConfig, ConfigFetchCallback(15)).onComplete(FirebaseRemoteConfig.getInstance().fetchAndActivate())
        assertEquals(2, prefs.getInt("widget_ad_count", 0))
        assertEquals("top", prefs.getString("widget_ad_position", null))
        // Remote values are clamped to 1..3 and any position but "bottom" is "top".
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("widget_ad_count" to 7L, "widget_ad_position" to " Bottom "))
        AdConfigSaver(5, remoteConfig, ConfigFetchCallback(15)).onComplete(FirebaseRemoteConfig.getInstance().fetchAndActivate())
        assertEquals(3, prefs.getInt("widget_ad_count", 0))
        assertEquals("bottom", prefs.getString("widget_ad_position", null))
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("widget_ad_count" to 0L, "widget_ad_position" to "left"))
        AdConfigSaver(5, remoteConfig, ConfigFetchCallback(15)).onComplete(FirebaseRemoteConfig.getInstance().fetchAndActivate())
        assertEquals(1, prefs.getInt("widget_ad_count", 0))
        assertEquals("top", prefs.getString("widget_ad_position", null))
        // Restore the app's defaults for the other tests of this process.
        RemoteConfigDefaults(settings)
    }
}
