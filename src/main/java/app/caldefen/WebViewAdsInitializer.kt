/*
 * Checks that a WebView provider is installed before starting the ads task. With no provider, it
 * reports the failure to mobileAdsInitializer and returns.
 */
package app.caldefen

import android.util.Log
import android.webkit.WebView
import app.battery.ui.ClosureDispatcher
import com.brasatix.ellalix.MyApplication

class WebViewAdsInitializer(
    private val application: MyApplication
) {
    fun run() {
        // Both an exception and a null return from the provider lookup collapse to null, so either
        // one leads to the early failure report.
        val provider = runCatching { WebView.getCurrentWebViewPackage() }
            .getOrElse { err ->
                Log.w("AdsSdkGuard", "WebView provider check failed", err)
                null
            }
        if (provider == null) {
            application.mobileAdsInitializer.onInitializationFailed("No WebView provider installed", null)
            return
        }

        val onFailure = ClosureDispatcher(26, application)
        val onComplete = ApplicationTask(application, 1)

        // Any Throwable from the task, including errors, is logged and passed to the failure
        // handler.
        try {
            onComplete.invoke()
        } catch (err: Throwable) {
            Log.e("AdsInit", "Ads SDK call failed for MobileAds.initialize: ${err.message}", err)
            onFailure.invoke(err)
        }
    }

}
