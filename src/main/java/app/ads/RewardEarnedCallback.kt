/*
 * Receives the reward-earned event from a shown ad, logs it, and posts RewardGrantAction with the
 * onReward lambda to the main thread through the manager.
 */
package app.ads

import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem

class RewardEarnedCallback(
    private val manager: RewardedAdManager,
    private val onReward: () -> Unit,
    private val variant: Int,
) : OnUserEarnedRewardListener {

    override fun onUserEarnedReward(reward: RewardItem) {
        // The rewarded path passes 0 and the rewarded interstitial path passes 1; any other value
        // takes the else branch.
        when (this.variant) {
            0 -> {
                Log.d("RewardedAdManager", "User earned reward")
                this.manager.runOnMainThread(RewardGrantAction(this.onReward, 0))
            }
            else -> {
                Log.d("RewardedAdManager", "User earned reward (rewarded interstitial)")
                this.manager.runOnMainThread(RewardGrantAction(this.onReward, 1))
            }
        }
    }
}
