/*
 * Receives load results for both ad types and decides what happens next. If a variant-0 (rewarded)
 * load fails, it starts a variant-1 RewardedAdLoader with the same arguments, so the rewarded
 * interstitial is tried as a fallback. A variant-1 failure, or an exception thrown while starting
 * the fallback, clears the manager's loading state and reports no ad through the state lambda on
 * the main thread. A successful load posts RewardedShowAction with the same variant to the main
 * thread, where the ad is shown.
 */
package app.ads

import android.app.Activity
import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd

class RewardedLoadCallback(
    private val manager: RewardedAdManager,
    private val onComplete: (() -> Any?)?,
    private val activity: Activity,
    private val callback: () -> Unit,
    private val onReward: () -> Unit,
    private val state: (Any) -> Unit,
    private val variant: Int,
) : AdLoadCallback<Any> {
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
                // Built up front but used only if starting the fallback throws; it passes the
                // original rewarded load error to reportNoAd, not the throwable.
                val onLoadFailure: (Throwable) -> Unit = { this.manager.clearLoading(); this.manager.runOnMainThread { this.manager.reportNoAd(this.state, error) } }
                val interstitialLoader = RewardedAdLoader(
                    this.manager,
                    this.onComplete,
                    this.activity,
                    this.callback,
                    this.onReward,
                    this.state,
                    1,
                )
                // Catches only exceptions thrown while starting the load. If the fallback fails
                // later, that failure reaches a new variant-1 callback instead. The log text
                // matches SafeAdCall.runSafely, but that helper is not called here.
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
                this.manager.clearLoading()
                this.manager.runOnMainThread { this.manager.reportNoAd(this.state, error) }
            }
        }
    }

    /**
     * ad is typed Any because one class serves both ad types. The cast follows the variant, so a
     * variant that does not match the real ad type throws ClassCastException.
     */
    override fun onAdLoaded(ad: Any) {
        when (this.variant) {
            0 -> {
                val rewardedAd = ad as RewardedAd
                Log.d("RewardedAdManager", "Rewarded ad loaded")
                this.manager.runOnMainThread(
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
                this.manager.runOnMainThread(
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
