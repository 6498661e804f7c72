package app.battery.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/** [(DisposableEffectScope) -> DisposableEffectResult] capturing the ad view states. */
class AdsDisposableEffect(
    private val nativeAdsTop: MutableState<*>,
    private val nativeAdBottom: MutableState<*>,
    private val bannerAdView: MutableState<*>,
    private val bannerAdViewFallback: MutableState<*>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Nothing runs when the effect starts. The four ad view states are handed to SessionStateHolder,
     * which handles disposal.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return SessionStateHolder(nativeAdsTop, nativeAdBottom, bannerAdView, bannerAdViewFallback)
    }
}
