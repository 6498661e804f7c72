package app.ads

import android.util.Log

// Reports an earned reward for a rewarded ad (kind 0) or a rewarded interstitial ad (any other kind).
class RewardEarnedListener(
    private val manager: RewardedAdManager, private val callbacks: B8.x_2, private val kind: Int
) : N4.b_2 {
    @Override
    override fun a(reward: N4.c_2) {
        // Every kind except 0 dispatches 1, matching the mapping in RewardedLoadTask.
        when (kind) {
            0 -> {
                Log.d("RewardedAdManager", "User earned reward")
                manager.dispatch(RewardedEarnedAction(callbacks, 0))
            }
            else -> {
                Log.d("RewardedAdManager", "User earned reward (rewarded interstitial)")
                manager.dispatch(RewardedEarnedAction(callbacks, 1))
            }
        }
    }
}
