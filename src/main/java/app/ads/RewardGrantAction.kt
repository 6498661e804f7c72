package app.ads

/** Posted when the user earned the reward of a rewarded (code 0) or rewarded interstitial (code 1) ad. */
class RewardGrantAction(private val onReward: () -> Unit, private val code: Int) : () -> Unit {
    override fun invoke() {
        onReward()
    }
}
