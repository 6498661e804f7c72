/*
 * Starts loading a rewarded ad when the variant is 0, and a rewarded interstitial ad for any other
 * variant. Every argument is handed to RewardedLoadCallback, which shows the ad or reports a
 * failure. When a rewarded load fails, that callback builds a variant-1 loader itself, so the
 * chain is rewarded first, then rewarded interstitial. invoke returns Unit right after the load
 * starts.
 */
package app.ads

import android.app.Activity
import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd

class RewardedAdLoader(
    private val manager: RewardedAdManager,
    private val onComplete: (() -> Any?)?,
    private val activity: Activity,
    private val callback: () -> Unit,
    private val onReward: () -> Unit,
    private val state: (Any) -> Unit,
    private val variant: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (this.variant) {
            0 -> {
                val adRequest = AdRequest.Builder("ca-app-pub-0000000000000000/0000000001").build()
                // One callback class serves both ad types; its variant tells it which ad type to
                // cast to and whether a load failure should fall back.
                val loadCallback = RewardedLoadCallback(
                    manager = this.manager,
                    onComplete = this.onComplete,
                    activity = this.activity,
                    callback = this.callback,
                    onReward = this.onReward,
                    state = this.state,
                    variant = 0,
                )
                // Starts the rewarded ad load
                @Suppress("UNCHECKED_CAST")
                RewardedAd.load(adRequest, loadCallback as AdLoadCallback<RewardedAd>)
                return Unit
            }
            else -> {
                val adRequest = AdRequest.Builder("ca-app-pub-0000000000000000/0000000002").build()
                // With variant 1 a load failure is final: the callback clears loading and reports
                // no ad instead of trying again.
                val loadCallback = RewardedLoadCallback(
                    manager = this.manager,
                    onComplete = this.onComplete,
                    activity = this.activity,
                    callback = this.callback,
                    onReward = this.onReward,
                    state = this.state,
                    variant = 1,
                )
                // Starts the rewarded interstitial ad load
                @Suppress("UNCHECKED_CAST")
                RewardedInterstitialAd.load(adRequest, loadCallback as AdLoadCallback<RewardedInterstitialAd>)
                return Unit
            }
        }
    }
}
