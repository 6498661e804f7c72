package app.ads

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.BillingManager
import app.settings.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * J14: "watch an ad to apply". No rewarded and no rewarded
 * interstitial ad fills, so the code's own no-ad path runs: the toast, then the caller's failure callback;
 * the reward is never granted and the flow is free again.
 */
@RunWith(AndroidJUnit4::class)
class RewardedUnlockTest {
    @Test
    fun noFillEndsInTheNoAdPath() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val billing = BillingManager(context, CoroutineScope(SupervisorJob() + Dispatchers.Main))
        val consent = ConsentManager(context, AppSettings(context))
        val manager = RewardedAdManager(context, billing, AdsInitializer().apply { ready = true }, consent)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var rewarded = false
        var failure: Any? = null
        manager.loading = true
        RewardedAdLoader(manager, null, activity, {}, { rewarded = true }, { failure = it }, 0).invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("No Ad Available, Try Later", ShadowToast.getTextOfLatestToast())
        assertTrue(failure != null)
        assertFalse(rewarded)
        assertFalse(manager.loading)
    }
}
