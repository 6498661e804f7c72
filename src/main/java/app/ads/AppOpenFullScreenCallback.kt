/*
 * Reacts to full-screen events of a shown app open ad. On dismissal or on failure to show, it
 * clears the manager's isShowingAd flag and runs the onDismiss action, so the flag that
 * AppOpenLoadCallback sets before showing is released on both exit paths.
 */
package app.ads

import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError

internal class AppOpenFullScreenCallback(
    private val adManager: AppOpenAdManager,
    private val onDismiss: FinishAction
) : AppOpenAdEventCallback {

    override fun onAdDismissedFullScreenContent() {
        Log.d("AppOpenAdManager", "App open ad dismissed")
        adManager.isShowingAd.set(false)

        onDismiss()
    }

    override fun onAdFailedToShowFullScreenContent(

        fullScreenContentError: FullScreenContentError
    ) {
        Log.e("AppOpenAdManager", "App open ad failed to show: ${fullScreenContentError.message}")

        adManager.isShowingAd.set(false)
        onDismiss()
    }

    /**
     * Showing the ad changes no state here, because the flag was already set to true by the
     * compareAndSet in AppOpenLoadCallback.
     */
    override fun onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "App open ad shown")

    }
}
