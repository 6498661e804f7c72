/*
 * Rebuilds the ad carousel as a suspend lambda. It first destroys every holder in nativeAdHolders
 * and the current holder, then clears both and resets adsLoading. When ads are enabled and not
 * blocked, it asks the view model's ad loader for two ads, each through its own
 * CarouselAdCallback. Otherwise it also clears carouselAd.
 */
package app.battery.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import app.ads.NativeAdHolder
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope

class CarouselAdLoader(
    @JvmField val adsEnabled: MutableState<Boolean>,
    @JvmField val adsBlocked: MutableState<Boolean>,
    @JvmField val nativeAdHolders: MutableState<List<NativeAdHolder>>,
    @JvmField val currentNativeAdHolder: MutableState<NativeAdHolder?>,
    @JvmField val adsLoading: MutableState<Boolean>,
    @JvmField val viewModel: HomeViewModel,
    @JvmField val carouselAd: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Both branches destroy each old holder before dropping its reference, so nothing is replaced
     * while still live. Only the disabled branch clears carouselAd; the enabled branch hands that
     * state to the callbacks instead.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (adsEnabled.value && !adsBlocked.value) {
            for (holder in nativeAdHolders.value) {
                holder.destroyAd()
            }
            currentNativeAdHolder.value?.destroyAd()
            nativeAdHolders.value = emptyList()
            currentNativeAdHolder.value = null
            adsLoading.value = false
            // newAds and attempts are one list and one counter shared by both callbacks, so
            // results from either request land in the same place.
            val newAds = ArrayList<NativeAdHolder>()
            val attempts = kotlin.jvm.internal.Ref.IntRef()

            Log.d("CustomizeScreen", "Loading carousel with 2 ads")
            // repeat gives each callback its own index, 0 then 1.
            repeat(2) {
                viewModel.nativeAdLoader.provideAd(
                    CarouselAdCallback(
                        carouselAds = newAds,
                        callbacksCompleted = attempts,
                        index = it,
                        homeViewModel = viewModel,
                        carouselNativeAds = nativeAdHolders,
                        bottomNativeAd = currentNativeAdHolder,
                        useBannerAds = adsLoading,
                        bannerAd = carouselAd
                    )
                )
            }
        } else {
            for (holder in nativeAdHolders.value) {
                holder.destroyAd()
            }
            currentNativeAdHolder.value?.destroyAd()
            nativeAdHolders.value = emptyList()
            currentNativeAdHolder.value = null
            adsLoading.value = false
            carouselAd.value = null
        }
    }
}
