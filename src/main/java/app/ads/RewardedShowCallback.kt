/*
 * Handles the end of a shown rewarded ad. On a show failure or on dismissal it logs, clears the
 * manager's loading state and posts ShowResultAction with the caller's callback, passing code 1 on
 * failure and 2 on dismissal.
 */
package app.ads

import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError

class RewardedShowCallback(
    private val manager: RewardedAdManager,
    private val callback: () -> Unit,
) : RewardedAdEventCallback {
    override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) {
        Log.e("RewardedAdManager", "Rewarded ad failed to show: $adError")
        this.manager.clearLoading()
        this.manager.runOnMainThread(ShowResultAction(this.callback, 1))
    }

    override fun onAdDismissedFullScreenContent() {
        Log.d("RewardedAdManager", "Rewarded ad dismissed")
        this.manager.clearLoading()
        this.manager.runOnMainThread(ShowResultAction(this.callback, 2))
    }
}
