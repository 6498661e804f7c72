package app.ads

import banner.BannerAdSource
import banner.BannerRequestBuilder
import banner.BannerSize
import listeners.BannerLoadCallback

class BannerLoadTask(
    private val adLoader: BannerAdSource,
    private val adUnitId: String,
    private val adSize: BannerSize,
    private val owner: BannerAdLoader,
    private val bannerType: AdPlacement
) : () -> Unit {
    override fun invoke() {
        // The request is built when the task runs, and the callback gets the placement and unit id
        // to route the result.
        adLoader.load(BannerRequestBuilder(adUnitId, adSize).build(), BannerLoadCallback(owner, bannerType, adUnitId, adLoader))
    }
}
