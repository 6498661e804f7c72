package app.ads

import android.app.Activity
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import ads.AppComponent
import com.brasatix.ellalix.MyApplication
import com.brasatix.ellalix.viewmodel.HomeViewModel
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
 * "Watch an ad to apply" (HomeViewModel.showRewardedAd). No rewarded and no rewarded
 * interstitial ad fills, so the code's own no-ad path runs: the toast, then the caller's failure callback;
 * the reward is never granted and the flow is free again.
 */
@RunWith(AndroidJUnit4::class)
class RewardedUnlockTest {
    @Test
    fun noFillEndsInTheNoAdPath() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        val viewModel = AppComponent.from(app).viewModelFactory.create(HomeViewModel::class.java)
        // The resume asks for consent; the SDK starts on the app's own thread.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val end = System.currentTimeMillis() + 5_000
        while (!(app.vungleManager.isAdsSdkReady() && app.adsConsentManager.getCanRequestAds()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        var rewarded = false
        var failure: Any? = null
        assertTrue(viewModel.showRewardedAd(activity, { rewarded = true }, { failure = it }, {}, null))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("No Ad Available, Try Later", ShadowToast.getTextOfLatestToast())
        assertTrue(failure != null)
        assertFalse(rewarded)
        assertFalse(AppComponent.from(app).rewardedAdManagerProvider.get().loading)
    }

    @Test
    fun valueDialogOpensWithoutASourceState() {
        val label = mutableStateOf("")
        val value = mutableStateOf<Any?>(null)
        val shown = mutableStateOf(false)
        // Text, label state, no battery info, no source state, value state, visibility state.
        RewardedShowAction("Temperature", label, null, null, value, shown, 2).invoke()
        assertEquals("Temperature", label.value)
        assertEquals("30.6", value.value)
        assertTrue(shown.value)
    }
}
