/*
 * DisposableEffect body that ignores its scope and returns a ViewDisposer holding the four ad
 * states, so their cleanup runs when Compose disposes the effect.
 */
package app.battery.ui2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

internal class DisposeAdsEffect(private val nativeAdsTop : MutableState<*>,private val nativeAdBottom : MutableState<*>,private val bannerAdView : MutableState<*>,private val bannerAdViewFallback : MutableState<*>) : Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        return ViewDisposer(
            nativeAdsTop = nativeAdsTop,
            nativeAdBottom = nativeAdBottom,
            bannerAdView = bannerAdView,
            bannerAdViewFallback = bannerAdViewFallback
        )
    }
}
