package app.battery.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State

/** [(DisposableEffectScope) -> DisposableEffectResult] capturing the ad view states. */
class AdsDisposableEffect(
    private val nativeAdsTop: State<*>,
    private val nativeAdBottom: State<*>,
    private val bannerAdView: State<*>,
    private val bannerAdViewFallback: State<*>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Nothing runs when the effect starts. The four ad view states are handed to AdsDisposeResult,
     * which handles disposal.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return AdsDisposeResult(nativeAdsTop, nativeAdBottom, bannerAdView, bannerAdViewFallback)
    }
}
