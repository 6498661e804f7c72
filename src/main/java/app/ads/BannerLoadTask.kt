/*
 * Task object that, when invoked, starts loading a banner into the given AdView for one ad unit
 * and size, routing the result to BannerLoadCallback with the owner and placement.
 */
package app.ads

import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest


class BannerLoadTask(
    private val adLoader: AdView,
    private val adUnitId: String,
    private val adSize: AdSize,
    private val owner: BannerAdLoader,
    private val bannerType: AdPlacement
) : () -> Unit {
    override fun invoke() {
        adLoader.loadAd(BannerAdRequest.Builder(adUnitId, adSize).build(), BannerLoadCallback(owner, bannerType, adUnitId, adLoader))
    }
}
