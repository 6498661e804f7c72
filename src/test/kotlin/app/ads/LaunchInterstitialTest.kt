/*
 * Wires the launch-interstitial chain by hand: settings, billing, an SDK flagged ready, consent,
 * and the app-open and AdMob managers it falls back to. It then checks three things. A no-fill
 * show calls its continuation exactly once and leaves the launch ad ineligible. The loader
 * composable shows the expected texts at set clock times. A load callback that gets an ad for a
 * finishing host neither shows it nor reports success. Looper idling and a manual compose clock
 * keep all the timing deterministic.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.battery4.RemoteConfigDefaults
import app.billing.BillingManager
import app.settings.AppSettings
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.jvm.internal.Ref

/**
 * The Meta launch interstitial (MyApplication/MainActivity's launch ad): no Meta ad fills, so after its wait
 * the show falls back to the app-open ad, which doesn't fill either, and the caller goes on once; the launch ad is
 * then used up for the session. While it waits, the launch loader shows its title and turns its tips.
 */
@RunWith(AndroidJUnit4::class)
class LaunchInterstitialTest {
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun noFillFallsBackAndGoesOnOnce() {
        val settings = AppSettings(context)
        // A 1000 ms wait keeps the run short; the 8-second idle below covers this wait plus the
        // app-open fallback attempt.
        settings.preferences.edit().putBoolean("onboarding_completed", true)
            .putBoolean("show_meta_launch_interstitial", true).putLong("meta_launch_interstitial_wait_ms", 1000L).apply()
        val billing = BillingManager(context, CoroutineScope(SupervisorJob() + Dispatchers.Main))
        val sdk = AdsInitializer().apply { ready = true }
        val consent = ConsentManager(context, settings)
        val liftoff = LiftoffAdsManager(context, settings, billing, consent)
        // The app-open and AdMob managers are built from the same settings, consent and billing,
        // so the whole fallback path runs on this test's state.
        val meta = MetaLaunchInterstitial(
            context, billing, settings, RemoteConfigDefaults(settings),
            AppOpenAdManager(settings, context, consent, liftoff, sdk, billing),
            AdMobLaunchInterstitial(settings, billing, sdk, consent),
        )
        // A host that is no ComponentActivity gets no loader dialog.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A counter rather than a flag, so a second call to the continuation would show up as 2.
        var goneOn = 0
        meta.show(activity) { goneOn++ }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertEquals(1, goneOn)
        // A single show, even without a fill, is enough to make the launch ad ineligible.
        assertFalse(meta.isEligible())
    }

    @Test
    fun loaderShowsTitleAndTurnsTips() {
        // With auto-advance off, time moves only through advanceTimeBy, so each assert sees one
        // fixed moment.
        compose.mainClock.autoAdvance = false
        compose.setContent { LoadingScreen.renderLoader(3000L, currentComposer, 0) }
        val res = compose.activity.resources
        compose.mainClock.advanceTimeBy(500)
        // The texts are looked up from the app's resources by id and compared as shown; at 500 ms
        // both the title and the first tip are visible.
        compose.onNodeWithText(res.getString(2131689536)).assertIsDisplayed()
        compose.onNodeWithText(res.getString(2131689755)).assertIsDisplayed()
        // At 2500 ms in total, the next tip has replaced the first one.
        compose.mainClock.advanceTimeBy(2000)
        compose.onNodeWithText(res.getString(2131689756)).assertIsDisplayed()
    }

    @Test
    fun loadedFallbackAdIsNotShownOnAClosingHost() {
        val settings = AppSettings(context)
        val billing = BillingManager(context, CoroutineScope(SupervisorJob() + Dispatchers.Main))
        val owner = AdMobLaunchInterstitial(settings, billing, AdsInitializer(), ConsentManager(context, settings))
        // finish() is called before any ad arrives, so the callback sees a host that is already
        // closing.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get().apply { finish() }
        var shown = false
        var result: Boolean? = null
        LaunchInterstitialLoadCallback().apply {
            // Each field is set by hand: fresh BooleanRefs start false, and a no-op timeout keeps
            // any timer out of the outcome.
            this.owner = owner; done = Ref.BooleanRef(); timeout = Runnable {}; activity = host
            onResult = { result = it }; adShown = Ref.BooleanRef()
        }.onAdLoaded(object : InterstitialAd() { override fun show(activity: Activity) { shown = true } })
        assertFalse(shown)
        // The result is false, not null: the callback still reports back even though nothing was
        // shown.
        assertEquals(false, result)
    }
}
