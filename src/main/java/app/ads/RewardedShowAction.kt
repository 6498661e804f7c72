package app.ads

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd
import app.battery.BatteryInfo
import app.battery.ui3.formatTemperature
import app.settings.UserSettings

/**
 * Variant 0 shows a loaded rewarded ad, variant 1 a rewarded interstitial ad.
 * Any other variant fills in and opens the value dialog; the arguments then hold
 * the text, the label state, the battery info, the source state, the value state
 * and the dialog visibility state, in constructor order.
 */
class RewardedShowAction(
    private val beforeShow: Any?,
    private val ad: Any?,
    private val activity: Any?,
    private val manager: Any?,
    private val callback: Any?,
    private val onReward: Any?,
    private val variant: Int,
) : Function0<Any> {

    /**
     * Every cast is unchecked, so a variant that does not match the argument types throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (variant) {
            0 -> {
                // Rewarded Ad
                val rewardedAd = ad as RewardedAd
                val call = activity as Activity
                val loadingState = manager as RewardedAdManager
                val callback = callback as () -> Unit
                val onReward = onReward as () -> Unit
                // beforeShow may be null. It runs before the callbacks are set and the ad is
                // shown.
                val beforeShow = beforeShow as (() -> Any?)?
                beforeShow?.invoke()
                val showCallback = RewardedShowCallback(loadingState, callback)
                // The callback is set before show so the dismiss and show-failure events reach it.
                rewardedAd.setAdEventCallback(showCallback)
                // The listener variant matches this branch, so the log and the RewardGrantAction
                // code tell a rewarded ad apart from an interstitial.
                rewardedAd.show(call, RewardEarnedCallback(loadingState, onReward, 0))
            }
            1 -> {
                // Rewarded interstitial ad
                val rewardedAd = ad as RewardedInterstitialAd
                val call = activity as Activity
                val loadingState = manager as RewardedAdManager
                val callback = callback as () -> Unit
                val onReward = onReward as () -> Unit
                val beforeShow = beforeShow as (() -> Any?)?
                beforeShow?.invoke()

                val showCallback = RewardedInterstitialShowCallback(loadingState, callback)
                rewardedAd.setAdEventCallback(showCallback)
                rewardedAd.show(call, RewardEarnedCallback(loadingState, onReward, 1))
            }
            else -> {
                val tempText = beforeShow as String
                val dialogLabel = ad as MutableState<String>
                // The source state may be null; the value is then formatted with the default settings.
                val valueSource = manager as MutableState<*>?
                val dialogValue = callback as MutableState<Any?>
                val showDialog = onReward as MutableState<Boolean>
                // Visibility is set last, so the dialog opens with the new label and value already
                // in place.
                dialogLabel.value = tempText
                dialogValue.value = formatTemperature(activity as BatteryInfo?, (valueSource ?: mutableStateOf(UserSettings())) as MutableState<UserSettings>)
                showDialog.value = true
            }
        }
        return Unit
    }
}
