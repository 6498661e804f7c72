/*
 * Periodically requests native ads after an initial wait. Each cycle, while ads are enabled, the
 * user is not premium and nativeAdsLoaded is still false, it starts two loads whose callbacks
 * share a list, a holder and nativeAdList, then sleeps. Once any condition fails or the scope goes
 * inactive, the function returns for good instead of pausing.
 */
package app.battery.ui2

import androidx.compose.runtime.MutableState
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun NativeAdRefreshLoop(
    scope: CoroutineScope,
    homeViewModel: HomeViewModel,
    adsEnabled: MutableState<Boolean>,
    isPremium: MutableState<Boolean>,
    nativeAdsLoaded: MutableState<Boolean>,
    nativeAdList: MutableState<List<I4.e_2>>,
) {
    if (!scope.isActive) {
        return
    }
    // Floored at 15 s, so a stored 0 still waits 15000 ms.
    val refreshInterval =
        homeViewModel.prefRepository.sharedPreferences
            .getLong("native_ad_refresh_interval_ms", 15000L)
            .coerceAtLeast(15_000L)
    delay(refreshInterval)
    while (true) {
        if (adsEnabled.value &&
            !isPremium.value &&
            !nativeAdsLoaded.value
        ) {
            // Both ad requests of one cycle share the same result list and holder.
            val list: MutableList<I4.e_2?> = ArrayList<I4.e_2?>()
            val sharedRef = Ref.ObjectRef<Any?>()
            // loadNativeAd is not awaited here, so the next wait starts right after both calls.
            for (i in 0..<2) {
                val callback = ScreenLambda2(list, sharedRef, nativeAdList, 3)
                homeViewModel.nativeAdLoader.loadNativeAd(
                    callback,
                )
            }
            if (scope.isActive) {
                val nextRefreshInterval =
                    homeViewModel.prefRepository.sharedPreferences
                        .getLong("native_ad_refresh_interval_ms", 15000L)
                        .coerceAtLeast(15_000L)
                delay(nextRefreshInterval)
                continue
            }
            return
        }
        return
    }
}
