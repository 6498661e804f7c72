/*
 * Handles the end of a shown rewarded interstitial ad. On a show failure or on dismissal it logs,
 * clears the manager's loading state and posts ShowResultAction with the caller's callback to the
 * main thread.
 */
package app.ads

import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError

class RewardedInterstitialShowCallback(
    private val manager: RewardedAdManager,
    private val callback: () -> Unit,
) : RewardedInterstitialAdEventCallback {
    override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) {
        Log.e("RewardedAdManager", "Rewarded interstitial failed to show: $adError")
        // The two paths differ only in the log line and in the code given to ShowResultAction, 3
        // here and 4 on dismissal.
        this.manager.clearLoading()
        this.manager.runOnMainThread(ShowResultAction(this.callback, 3))
    }

    override fun onAdDismissedFullScreenContent() {
        Log.d("RewardedAdManager", "Rewarded interstitial dismissed")
        this.manager.clearLoading()
        this.manager.runOnMainThread(ShowResultAction(this.callback, 4))
    }
}
