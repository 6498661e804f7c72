/*
 * Keeps a banner ad slot filled from the view model's ad cache while the screen is active and not
 * paused, waiting between passes. On exit it destroys the shown and pending ads and clears both
 * states.
 */
package app.battery.ui

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.ads.NativeAdHolder
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class BannerAdRefresher(
    private val viewModel: HomeViewModel,
    private val isActive: MutableState<Boolean>,
    private val isPaused: MutableState<Boolean>,
    private val bannerAd: MutableState<NativeAdHolder?>,
    private val pendingAds: MutableState<List<NativeAdHolder>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
        while (coroutineScope.isActive && isActive.value && !isPaused.value) {
            // A cached ad is taken only when the slot is empty, so an ad already shown stays until
            // something else clears bannerAd.
            if (bannerAd.value == null) {
                val nextAd = viewModel.nativeAdLoader.getCachedAd()
                if (nextAd != null) {
                    val oldAd = bannerAd.value
                    if (oldAd != null) {
                        oldAd.destroyAd()
                    }
                    bannerAd.value = nextAd
                }
            }
            // Refresh interval comes from preferences, but never below 15000 ms
            val keyNew = "banner_ad_refresh_interval_ms"
            val sharedPrefsNew: SharedPreferences = viewModel.settingsRepository.preferences
            var customInterval: Long = 15000L
            if (sharedPrefsNew.contains(keyNew)) customInterval = sharedPrefsNew.getLong(keyNew, 15000L)
            val seconds = 15000L
            // For example, a stored 5000 gives 15000 and a stored 30000 is kept; a missing key
            // leaves the 15000 default.
            val value = if (customInterval < seconds) seconds else customInterval
            delay(value)
        }
        } finally {
        // Also runs if the coroutine is cancelled during delay, because the cancellation exception
        // passes through this finally block.
        if (!isActive.value || isPaused.value || !coroutineScope.isActive) {
            // Cleanup runs only when one of the loop's stop conditions holds, so any other
            // exception leaves the ads in place. Pending ads are destroyed before the shown one,
            // then both states are reset.
            for (ad in pendingAds.value) {
                ad.destroyAd()
            }
            val currentAd = bannerAd.value
            if (currentAd != null) {
                currentAd.destroyAd()
            }
            pendingAds.value = emptyList()
            bannerAd.value = null
        }
        }
    }

}
