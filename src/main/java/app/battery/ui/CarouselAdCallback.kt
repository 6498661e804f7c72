/*
 * Collects the results of the carousel's native ad loads and, once two callbacks have arrived,
 * decides what the screen shows: the loaded carousel ads plus a cached bottom ad, ads pulled from
 * the loader's cache, or a banner fallback. All instances for one screen share the same
 * carouselAds list and callbacksCompleted counter, so each load passes its own index but they all
 * count toward the same threshold of two. The outcome is published through the MutableState fields
 * that the composable reads.
 */
package app.battery.ui

import android.util.Log
import app.ads.NativeAdHolder
import androidx.compose.runtime.MutableState
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlin.jvm.internal.Ref

internal class CarouselAdCallback(
    private val carouselAds: ArrayList<NativeAdHolder>,
    private val callbacksCompleted: Ref.IntRef,
    private val index: Int,
    private val homeViewModel: HomeViewModel,
    private val carouselNativeAds: MutableState<List<NativeAdHolder>>,
    private val bottomNativeAd: MutableState<NativeAdHolder?>,
    private val useBannerAds: MutableState<Boolean>,
    private val bannerAd: MutableState<Any?>,
) : (NativeAdHolder?) -> Unit {
    override fun invoke(ad: NativeAdHolder?) {
        // Locking on the shared list keeps the counter increment, the add and the copy into state
        // consistent when two loads finish on different threads.
        synchronized(carouselAds) {
            callbacksCompleted.element++
            if (ad != null) {
                carouselAds.add(ad)
                // A fresh copy is published so the state holds a new list rather than the mutable
                // one that keeps changing.
                carouselNativeAds.value = carouselAds.toList()
                Log.d("CustomizeScreen", "✅ Ad ${index + 1}/2 loaded. Carousel now has: ${carouselAds.size} ads")
            } else {
                Log.e("CustomizeScreen", "❌ Ad ${index + 1}/2 FAILED - returned null")
            }

            // Runs once both loads have reported, whether they succeeded or failed; a null ad
            // still counts toward the two.
            if (callbacksCompleted.element >= 2) {
                Log.d("CustomizeScreen", "📊 All callbacks received. Final carousel state: ${carouselAds.size}/2 ads loaded")

                // Also load bottom ad
                bottomNativeAd.value = if (carouselNativeAds.value.isNotEmpty()) homeViewModel.nativeAdLoader.getCachedAd() else null
                Log.d("CustomizeScreen", "Bottom ad loaded: ${bottomNativeAd.value != null}")

                if (carouselNativeAds.value.isEmpty() && bottomNativeAd.value == null) {
                    val cacheSize = homeViewModel.nativeAdLoader.cache.size
                    Log.d("CustomizeScreen", "⚠️ All native ads failed. Checking cache for preloaded ads... Cache size: $cacheSize")

                    if (cacheSize > 0) {
                        val cachedAds = mutableListOf<NativeAdHolder>()
                        // Tries for up to two cached ads; fewer are kept when getCachedAd returns
                        // null.
                        repeat(2) {
                            homeViewModel.nativeAdLoader.getCachedAd()?.let { cachedAds.add(it) }
                        }

                        if (cachedAds.isNotEmpty()) {
                            carouselNativeAds.value = cachedAds.toList()
                            Log.d("CustomizeScreen", "✅ Retrieved ${cachedAds.size} native ads from cache for carousel")
                        }

                        if (bottomNativeAd.value == null) {
                            bottomNativeAd.value = homeViewModel.nativeAdLoader.getCachedAd()
                            Log.d("CustomizeScreen", "Bottom ad from cache: ${bottomNativeAd.value != null}")
                        }

                        // Reached when the cache reported entries but none could be used for
                        // either slot.
                        if (carouselNativeAds.value.isEmpty() && bottomNativeAd.value == null) {
                            Log.d("CustomizeScreen", "⚠️ Cache also empty, falling back to banner ad")
                            // Banner mode is switched on first, and bannerAd is set only when a
                            // cached banner exists; otherwise it keeps its current value.
                            useBannerAds.value = true

                            val cachedBannerAd = homeViewModel.getCachedBannerAd()
                            if (cachedBannerAd != null) {
                                bannerAd.value = cachedBannerAd
                                Log.d("CustomizeScreen", "✅ Banner ad loaded for fallback from cache")
                            } else {
                                Log.d("CustomizeScreen", "⏳ Banner ad not in cache, getBannerAd() triggered loading, LaunchedEffect will poll until loaded")
                            }
                        } else {
                            Log.d("CustomizeScreen", "✅ Native ads retrieved from cache successfully")
                            useBannerAds.value = false
                            bannerAd.value = null
                        }
                    } else {
                        Log.d("CustomizeScreen", "⚠️ Cache empty, falling back to banner ad")
                        useBannerAds.value = true

                        val cachedBannerAd = homeViewModel.getCachedBannerAd()
                        if (cachedBannerAd != null) {
                            bannerAd.value = cachedBannerAd
                            Log.d("CustomizeScreen", "✅ Banner ad loaded for fallback from cache")
                        } else {
                            Log.d("CustomizeScreen", "⏳ Banner ad not in cache, getBannerAd() triggered loading, LaunchedEffect will poll until loaded")
                        }
                    }
                } else {
                    // At least one native ad is available, so any banner fallback state is
                    // cleared.
                    useBannerAds.value = false
                    bannerAd.value = null
                }
            }
        }
    }
}
