/*
 * Handles the outcome of an app open ad load. On success it picks an activity, claims the
 * manager's isShowingAd flag, and then shows the ad on the main handler with
 * AppOpenFullScreenCallback attached. Every success path that does not show the ad posts onDismiss
 * instead. On failure it retries once through loadAd, then gives up by posting onDismiss.
 */
package app.ads

import android.app.Activity
import android.util.Log
import com.brasatix.ellalix.activity.AodActivity
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

internal class AppOpenLoadCallback(
    private val appOpenManager: AppOpenAdManager,
    private val activity: Activity,
    private val activityProvider: (() -> Activity?)?,
    private val onDismiss: FinishAction,
    private val retryCount: Int
) : AdLoadCallback<AppOpenAd> {

    override fun onAdLoaded(
        ad: AppOpenAd
    ) {
        appOpenManager.isLoadingAd.set(false)
        // canShowAd is checked again after the load finishes; if it now fails, the ad is not shown
        // but the caller's finish action still runs.
        if (!appOpenManager.canShowAd()) {
            Log.d("AppOpenAdManager", "App open ad loaded but user is now pro — discarding")
            appOpenManager.mainHandler.post(FinishAction(onDismiss))
            return
        }
        // Prefers the provider's current activity and falls back to the activity given at load
        // time; either one is rejected if it is finishing, destroyed or an AodActivity.
        val targetActivity = activityProvider?.invoke()
            ?.takeIf { it !is AodActivity && !it.isFinishing && !it.isDestroyed }
            ?: activity.takeIf { !it.isFinishing && !it.isDestroyed && it !is AodActivity }
        if (targetActivity == null) {
            appOpenManager.mainHandler.post(FinishAction(onDismiss))
            return
        }
        // Only one ad may be showing at a time, so if the flag is already true this ad is skipped
        // and onDismiss runs.
        if (!appOpenManager.isShowingAd.compareAndSet(false, true)) {
            appOpenManager.mainHandler.post(FinishAction(onDismiss))
            return
        }
        appOpenManager.mainHandler.post {
            ad.adEventCallback =
                AppOpenFullScreenCallback(appOpenManager, onDismiss)
            ad.show(targetActivity)
        }
    }

    override fun onAdFailedToLoad(
        loadAdError: LoadAdError
    ) {
        appOpenManager.isLoadingAd.set(false)
        // retryCount counts earlier failures: a first failure (0) gives next 1, which is below 2,
        // so one retry happens; a second failure gives 2 and ends.
        val next = retryCount + 1
        Log.e("AppOpenAdManager", "App open load failed (attempt $next/2): ${loadAdError.message}")
        if (next < 2) {
            appOpenManager.loadAd(activity, activityProvider, onDismiss, next)
        } else {
            appOpenManager.mainHandler.post(FinishAction(onDismiss))
        }
    }
}
