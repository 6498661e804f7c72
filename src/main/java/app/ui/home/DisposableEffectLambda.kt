package app.ui.home

/** DisposableEffect body that releases the ad views held in the four delegates. */
class DisposableEffectLambda(
    @JvmField val nativeAdsTopDelegate: g0.d0_2,
    @JvmField val nativeAdBottomDelegate: g0.d0_2,
    @JvmField val bannerAdViewDelegate: g0.d0_2,
    @JvmField val bannerAdViewFallbackDelegate: g0.d0_2,
) : (g0.K_2) -> Any {
    /**
     * Each start of the effect returns a new AdViewsDisposable that receives the four delegates
     * themselves, not values read from them.
     */
    override operator fun invoke(scope: g0.K_2): Any = AdViewsDisposable(
        nativeAdsTopDelegate,
        nativeAdBottomDelegate,
        bannerAdViewDelegate,
        bannerAdViewFallbackDelegate
    )
}
