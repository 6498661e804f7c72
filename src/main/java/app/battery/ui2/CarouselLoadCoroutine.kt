/*
 * Reloads a screen's ad slots as a suspending block. When loading is on for a non-pro user, it
 * destroys the current carousel and bottom native ads and requests two fresh native ads. Once both
 * requests have answered, it fills the bottom slot from the loader's cache. If no native ad
 * arrived at all, it takes up to two cached ads and, failing that, turns on useBannerFallback and
 * tries a banner. Otherwise it destroys and clears every slot, and the UI reacts to the Compose
 * state holders it writes.
 */
package app.battery.ui2

import android.util.Log
import androidx.compose.runtime.MutableState
import app.ui.util.SharedUtils
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The holders are typed Any, so each read casts: shouldLoad and isProUser must hold Boolean, and
 * carouselAds must hold a List of NativeAd.
 */
class CarouselLoadCoroutine(private val shouldLoad: MutableState<Any>, private val isProUser: MutableState<Any>, private val carouselAds: MutableState<Any>, private val bannerAd: MutableState<Any?>, private val useBannerFallback: MutableState<Any>, private val viewModel: HomeViewModel, private val bottomAd: MutableState<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (shouldLoad.value as Boolean && !(isProUser.value as Boolean)) {
            // Old ads are destroyed before their references are dropped below, so nothing still
            // holding them is lost untracked.
            for (ad in carouselAds.value as List<NativeAd>) {
                ad.destroy()
            }
            val value = bannerAd.value as NativeAd?
            value?.destroy()
            carouselAds.value = emptyList<NativeAd>()
            bannerAd.value = null
            SharedUtils.setBooleanValue(useBannerFallback, false)
            // list and counter are shared by both callbacks and are only touched inside
            // synchronized(list).
            val list = ArrayList<NativeAd>()
            val counter = Ref.IntRef()
            Log.d("CustomizeScreen", "Loading carousel with 2 ads")
            // Both requests are issued without waiting, and completion is tracked only through
            // counter.
            for (i in 0..1) {
                viewModel.nativeAdLoader.requestAd { ad: NativeAd? ->
                    synchronized(list) {
                        // Failures count too, so the block below runs on whichever callback brings
                        // the count to 2, even if both returned null.
                        counter.element++
                        if (ad != null) {
                            list.add(ad)
                            // A fresh copy is published each time, so the observed list is never
                            // the one being appended to.
                            carouselAds.value = list.toList()
                            Log.d("CustomizeScreen", "✅ Ad " + (i + 1) + "/2 loaded. Carousel now has: " + list.size + " ads")
                        } else {
                            Log.e("CustomizeScreen", "❌ Ad " + (i + 1) + "/2 FAILED - returned null")
                        }
                        // After both requests have answered, fill the bottom slot and fall back to cached ads or a banner.
                        if (counter.element >= 2) {
                            Log.d("CustomizeScreen", "📊 All callbacks received. Final carousel state: " + list.size + "/2 ads loaded")
                            // The bottom slot is taken from the loader's cache rather than from a
                            // third request.
                            bannerAd.value = viewModel.nativeAdLoader.takeCachedAd()
                            Log.d("CustomizeScreen", "Bottom ad loaded: " + (bannerAd.value != null))
                            val empty = (carouselAds.value as List<*>).isEmpty()
                            val adMissing = bannerAd.value == null
                            // Example: one success and one null leaves the carousel with 1 ad, so
                            // this test fails and the else branch clears the fallback.
                            if (empty && adMissing) {
                                val size = viewModel.nativeAdLoader.nativeAdCache.size
                                Log.d("CustomizeScreen", "⚠️ All native ads failed. Checking cache for preloaded ads... Cache size: " + size)
                                if (size > 0) {
                                    val cached = ArrayList<NativeAd>()
                                    // At most two ads are taken, and a null from takeCachedAd is
                                    // skipped, so cached may end up with 0, 1 or 2 entries.
                                    for (j in 0..1) {
                                        val cachedAd = viewModel.nativeAdLoader.takeCachedAd()
                                        if (cachedAd != null) {
                                            cached.add(cachedAd)
                                        }
                                    }
                                    // The carousel is replaced only when at least one cached ad
                                    // was obtained.
                                    if (!cached.isEmpty()) {
                                        carouselAds.value = cached.toList()
                                        Log.d("CustomizeScreen", "✅ Retrieved " + cached.size + " native ads from cache for carousel")
                                    }
                                    // The cache is tried again for the bottom slot only if it is
                                    // still empty.
                                    if (bannerAd.value == null) {
                                        bannerAd.value = viewModel.nativeAdLoader.takeCachedAd()
                                        Log.d("CustomizeScreen", "Bottom ad from cache: " + (bannerAd.value != null))
                                    }
                                    val empty1 = (carouselAds.value as List<*>).isEmpty()
                                    val adMissing1 = bannerAd.value == null
                                    if (empty1 && adMissing1) {
                                        Log.d("CustomizeScreen", "⚠️ Cache also empty, falling back to banner ad")
                                        // The fallback flag is set whether or not a banner handle
                                        // comes back, and a null handle leaves bottomAd as it was.
                                        SharedUtils.setBooleanValue(useBannerFallback, true)
                                        val bannerHandle = HomeViewModel.loadBannerAd(viewModel)
                                        if (bannerHandle != null) {
                                            bottomAd.value = bannerHandle
                                            Log.d("CustomizeScreen", "✅ Banner ad loaded for fallback from cache")
                                        } else {
                                            Log.d("CustomizeScreen", "⏳ Banner ad not in cache, getBannerAd() triggered loading, LaunchedEffect will poll until loaded")
                                        }
                                    } else {
                                        Log.d("CustomizeScreen", "✅ Native ads retrieved from cache successfully")
                                        // Any native ad in either slot cancels the banner fallback
                                        // and clears bottomAd.
                                        SharedUtils.setBooleanValue(useBannerFallback, false)
                                        bottomAd.value = null
                                    }
                                } else {
                                    Log.d("CustomizeScreen", "⚠️ Cache empty, falling back to banner ad")
                                    SharedUtils.setBooleanValue(useBannerFallback, true)
                                    val bannerHandle = HomeViewModel.loadBannerAd(viewModel)
                                    if (bannerHandle != null) {
                                        bottomAd.value = bannerHandle
                                        Log.d("CustomizeScreen", "✅ Banner ad loaded for fallback from cache")
                                    } else {
                                        Log.d("CustomizeScreen", "⏳ Banner ad not in cache, getBannerAd() triggered loading, LaunchedEffect will poll until loaded")
                                    }
                                }
                            } else {
                                SharedUtils.setBooleanValue(useBannerFallback, false)
                                bottomAd.value = null
                            }
                        }
                    }
                }
            }
        } else {
            // This branch runs for pro users or when shouldLoad is false, and it tears down every
            // slot without requesting anything.
            for (ad in carouselAds.value as List<NativeAd>) {
                ad.destroy()
            }
            val value = bannerAd.value as NativeAd?
            value?.destroy()
            carouselAds.value = emptyList<NativeAd>()
            bannerAd.value = null
            SharedUtils.setBooleanValue(useBannerFallback, false)
            // Unlike the loading path, this path also clears bottomAd.
            bottomAd.value = null
        }
    }
}
