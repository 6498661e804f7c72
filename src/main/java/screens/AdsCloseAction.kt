package screens

import androidx.compose.runtime.MutableState
import app.ads.NativeAdHolder

/**
 * Closes the native ad overlay (kind 2): the user dismissed it, so every shown ad is destroyed and
 * the list emptied, and no further ads are loaded while the screen lives.
 */
class AdsCloseAction(
    private val nativeAds: MutableState<List<NativeAdHolder>>,
    private val adsDismissed: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        adsDismissed.value = true
        val ads = nativeAds.value
        nativeAds.value = emptyList()
        for (ad in ads) ad.destroyAd()
    }
}
