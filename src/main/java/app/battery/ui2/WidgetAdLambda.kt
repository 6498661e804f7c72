/*
 * Provides Function0 callbacks around a dismissible widget ad, sharing two states. rewardAdLoading
 * holds a Boolean in kinds 0 and 1 and a NativeAd in other kinds. Kind 0 clears the dismissed flag
 * while that Boolean is false, and kind 1 reports whether it is true and the ad was dismissed.
 * Every other kind destroys the ad and marks it dismissed.
 */
package app.battery.ui2

import android.util.Log
import app.ads.NativeAd
import app.compose.MutableState
import app.core.Unit
import app.function.Function0

class WidgetAdLambda(
    @JvmField val kind: Int,
    @JvmField val rewardAdLoading: MutableState<Any?>,
    @JvmField val isDismissed: MutableState<Boolean>,
) : Function0 {

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                if (!(rewardAdLoading.value as Boolean)) {
                    isDismissed.value = false
                }
            }

            // This branch returns a Boolean instead of Unit.
            1 -> return (rewardAdLoading.value as Boolean) && isDismissed.value
            else -> {
                // A null ad is allowed. The state is still cleared and the ad still marked
                // dismissed.
                val ad = rewardAdLoading.value as NativeAd?
                if (ad != null) {
                    ad.destroy()
                }
                // The ad is destroyed before the state is cleared, so no ad is dropped without
                // being released.
                rewardAdLoading.value = null
                isDismissed.value = true
                Log.d("MainActivity", "Widget ad dismissed by user")
            }
        }
        return Unit.INSTANCE
    }
}
