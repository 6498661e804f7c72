/*
 * Keeps the banner slot filled while ads are enabled and the user is not premium, polling the
 * native ad loader only when the slot is empty and sleeping between passes. If either flag ends
 * the loop, the held ads are destroyed and both states are cleared.
 */
package app.battery.ui2

import androidx.compose.runtime.MutableState
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun BannerAdRefreshLoop(
    scope: CoroutineScope,
    homeViewModel: HomeViewModel,
    adsEnabled: MutableState<Boolean>,
    isPremium: MutableState<Boolean>,
    currentBannerAd: MutableState<I4.e_2?>,
    bannerAdList: MutableState<List<I4.e_2>>,
) {
    while (scope.isActive && adsEnabled.value && !isPremium.value) {
        if (currentBannerAd.value == null) {
            val loadedAd =
                homeViewModel.nativeAdLoader.pollLoadedAd()
            if (loadedAd != null) {
                currentBannerAd.value?.destroy()
                currentBannerAd.value = loadedAd
            }
        }
        // Read fresh on every pass and floored at 15 s, so a stored 5000 waits 15000 ms while
        // 60000 waits 60000 ms.
        val refreshInterval =
            homeViewModel.prefRepository.sharedPreferences
                .getLong("banner_ad_refresh_interval_ms", 15000L)
                .coerceAtLeast(15_000L)
        delay(refreshInterval)
    }
    // Release every held ad once ads are turned off or the user is premium.
    if (!adsEnabled.value || isPremium.value) {
        for (ad in bannerAdList.value) {
            ad.destroy()
        }
        currentBannerAd.value?.destroy()
        bannerAdList.value = emptyList()
        currentBannerAd.value = null
    }
}
