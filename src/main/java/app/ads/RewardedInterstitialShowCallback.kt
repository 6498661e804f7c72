package app.ads

import android.util.Log
import app.battery.ui2.ActionInvoker
import app.ads.rewardedinterstitial.RewardedInterstitialFullScreenCallback
import app.ads.core.AdError

/**
 * This mirrors RewardedShowCallback with result codes 3 (failed to show) and 4 (dismissed), so the
 * result action can tell the two ad types apart.
 */
class RewardedInterstitialShowCallback(
    private val manager: RewardedAdManager,
    private val callback: ActionInvoker,
) : RewardedInterstitialFullScreenCallback {
    override fun onAdFailedToShow(adError: AdError) {
        Log.e("RewardedAdManager", "Rewarded interstitial failed to show: $adError")
        this.manager.clearLoading()
        this.manager.postToMain(ShowResultAction(this.callback, 3))
    }

    override fun onAdDismissed() {
        Log.d("RewardedAdManager", "Rewarded interstitial dismissed")
        this.manager.clearLoading()
        this.manager.postToMain(ShowResultAction(this.callback, 4))
    }
}
