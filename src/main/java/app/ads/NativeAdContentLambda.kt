/*
 * A restartable composable body that calls NativeAdUi.NativeAdCard again with the captured ad,
 * modifier and int. It ignores the incoming flags and passes changedBits with bit 0 set through
 * updateChangedFlags.
 */
package app.ads

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class NativeAdContentLambda(
    private val nativeAd: M4.e_2,
    private val state2: Modifier,
    private val state: Int,
    private val changedBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        NativeAdUi.NativeAdCard(
            nativeAd, state2,
            state,
            composer,
            updateChangedFlags(changedBits or 1)
        )
    }
}
