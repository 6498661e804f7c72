/*
 * Builds an app open ad request and starts its load on invoke, handing the manager, fallback
 * activity, activity provider, finish action and variant to AppOpenLoadCallback, which receives
 * the outcome.
 */
package app.ads

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd

import android.app.Activity
import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest

class AppOpenAdLoader(
    private val manager: AppOpenAdManager,
    private val fallbackActivity: Activity,
    private val onComplete: (() -> Activity?)?,
    private val callback: FinishAction,
    private val variant: Int,
) : Function0<Any> {

    /**
     * Returns Unit as soon as the load starts, so the result never tells whether an ad was loaded.
     */
    override fun invoke(): Any {
        val adRequest = AdRequest.Builder("ca-app-pub-0000000000000000/0000000003").build()
        val loadCallback = AppOpenLoadCallback(
            appOpenManager = this.manager,
            activity = this.fallbackActivity,
            activityProvider = this.onComplete,
            onDismiss = this.callback,
            retryCount = this.variant,
        )
        // Starts the app open ad load. The load result arrives through AppOpenLoadCallback, not
        // through the return value.
        AppOpenAd.load(adRequest, loadCallback)
        return Unit
    }
}
