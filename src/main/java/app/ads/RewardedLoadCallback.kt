package app.ads

import android.app.Activity
import android.util.Log
import app.battery.ui2.ActionInvoker
import app.battery.ui2.MultiCaseAction
import app.battery.ui2.ActionLambda
import app.battery.ui2.LoadFailureAction
import app.lambda.CallbackAdapter
import app.ads.core.LoadAdError
import app.ads.core.RewardedAdLoadListener
import app.ads.rewarded.RewardedAd
import app.ads.rewardedinterstitial.RewardedInterstitialAd
import kotlin.jvm.functions.Function0

/**
 * Variant 0 handles the rewarded load and any other variant handles the interstitial fallback. The
 * loading flag is cleared only when the fallback also fails. After a successful load, the show
 * callbacks clear it.
 */
class RewardedLoadCallback(
    private val manager: RewardedAdManager,
    private val onComplete: Function0<Any>?,
    private val activity: Activity,
    private val callback: ActionInvoker,
    private val onReward: MultiCaseAction,
    private val state: CallbackAdapter,
    private val variant: Int,
) : RewardedAdLoadListener {
    override fun onAdFailedToLoad(error: LoadAdError) {
        when (this.variant) {
            0 -> {
                Log.e(
                    "RewardedAdManager",
                    "Rewarded ad failed to load: $error — falling back to rewarded interstitial"
                )
                Log.d(
                    "RewardedAdManager",
                    "Rewarded failed; trying rewarded interstitial (ca-app-pub-0000000000000000/0000000002)"
                )
                // This is built before the fallback so a throw from starting that load can be
                // reported. It carries the first load error and receives the throwable.
                val onLoadFailure = LoadFailureAction(this.manager, this.state, error, 21)
                // The fallback reuses every argument, so the same activity, onComplete, result
                // callback and reward action apply to the interstitial.
                val interstitialLoader = RewardedAdLoader(
                    this.manager,
                    this.onComplete,
                    this.activity,
                    this.callback,
                    this.onReward,
                    this.state,
                    1,
                )
                // Only exceptions thrown while starting the load land here. Load errors arrive
                // through onAdFailedToLoad of the variant 1 callback.
                try {
                    interstitialLoader.invoke()
                } catch (throwable: Throwable) {
                    Log.e(
                        "RewardedAdManager",
                        "Ads SDK call failed for RewardedInterstitialAd.load: ${throwable.message}",
                        throwable
                    )
                    onLoadFailure.invoke(throwable)
                }
            }
            else -> {
                Log.e("RewardedAdManager", "Rewarded interstitial failed to load: $error")
                // The flag is cleared before posting, so a new request can start while the failure
                // action is still queued.
                this.manager.clearLoading()
                this.manager.postToMain(ActionLambda(this.manager, this.state, error, 10))
            }
        }
    }

    override fun onAdLoaded(ad: Any) {
        when (this.variant) {
            0 -> {
                // The ad must be a RewardedAd, the type the variant 0 loader requested. Any other
                // type throws.
                val rewardedAd = ad as RewardedAd
                Log.d("RewardedAdManager", "Rewarded ad loaded")
                // Showing happens on the main thread. onComplete runs there as beforeShow, just
                // before the ad appears.
                this.manager.postToMain(
                    RewardedShowAction(
                        beforeShow = this.onComplete,
                        ad = rewardedAd,
                        activity = this.activity,
                        manager = this.manager,
                        callback = this.callback,
                        onReward = this.onReward,
                        variant = 0,
                    ),
                )
            }
            else -> {
                val rewardedAd = ad as RewardedInterstitialAd
                Log.d("RewardedAdManager", "Rewarded interstitial loaded")
                this.manager.postToMain(
                    RewardedShowAction(
                        beforeShow = this.onComplete,
                        ad = rewardedAd,
                        activity = this.activity,
                        manager = this.manager,
                        callback = this.callback,
                        onReward = this.onReward,
                        variant = 1,
                    ),
                )
            }
        }
    }
}
