package app.ads

import android.util.Log
import app.battery.ui2.ActionInvoker
import app.ads.rewarded.RewardedFullScreenCallback
import app.ads.core.AdError

/**
 * Both outcomes clear the loading flag before they post. Result codes 1 (failed to show) and 2
 * (dismissed) tell ShowResultAction which one happened.
 */
class RewardedShowCallback(
    private val manager: RewardedAdManager,
    private val callback: ActionInvoker,
) : RewardedFullScreenCallback {
    override fun onAdFailedToShow(adError: AdError) {
        Log.e("RewardedAdManager", "Rewarded ad failed to show: $adError")
        this.manager.clearLoading()
        this.manager.postToMain(ShowResultAction(this.callback, 1))
    }

    override fun onAdDismissed() {
        Log.d("RewardedAdManager", "Rewarded ad dismissed")
        this.manager.clearLoading()
        this.manager.postToMain(ShowResultAction(this.callback, 2))
    }
}
