package app.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.billing.BillingManager
import app.settings.AppSettings
import java.util.concurrent.atomic.AtomicBoolean

class AppOpenAdManager(
    internal val prefRepository: AppSettings,
    context: Context,
    private val adsConsentManager: ConsentManager,
    private val liftoffAds: LiftoffAdsManager,
    private val mobileAdsInitializer: AdsInitializer,
    private val billingManager: BillingManager
) {
    val mainHandler = Handler(Looper.getMainLooper())
    /** True while an app open ad is on screen. */
    val isShowingAd = AtomicBoolean(false)
    /** True while a load is in flight. */
    val isLoadingAd = AtomicBoolean(false)

    /**
     * Loads an app open ad and shows it as soon as it loads (AppOpenLoadCallback). [activityProvider] gives
     * the activity to show it on (else [activity]); [onFinished] runs when the flow ends, shown or not.
     */
    fun loadAd(
        activity: Activity,
        activityProvider: (() -> Activity?)?,
        onFinished: FinishAction,
        attempt: Int
    ) {
        if (mobileAdsInitializer.isAdsSdkReady() && isAdAllowed()) {
            // Both paths that reject a load still call onFinished, so the caller always continues.
            if (isShowingAd.get()) {
                onFinished.invoke()
            } else if (!isLoadingAd.compareAndSet(false, true)) {
                onFinished.invoke()
            } else {
                SafeAdCall.runSafely(
                    "AppOpenAdManager",
                    "AppOpenAd.load",
                    AdActionFunction(0, this, onFinished),
                    AppOpenAdLoader(this, activity, activityProvider, onFinished, attempt)
                )
            }
        } else {
            onFinished.invoke()
        }
    }

    fun runOnMainThread(
        fallbackActivity: Activity,
        onAdLoaded: (() -> Unit)? = null,
        onAdFailedToLoad: (() -> Activity?)? = null
    ) {
        val runnable = Runnable { loadAd(fallbackActivity, onAdFailedToLoad, FinishAction(onAdLoaded), 0) }
        // On the main thread the task runs synchronously before this returns, and otherwise it is
        // posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }

    /** An ad that loaded may still be shown: the user did not become Pro meanwhile. */
    fun canShowAd(): Boolean = !billingManager.defaultAdRemoved()

    fun isAdAllowed(): Boolean {
        val appOpenKey = AppSettings.showAppOpenAd
        val prefs = prefRepository.preferences
        // Every condition must hold, and a missing app-open key counts as disallowed.
        return adsConsentManager.getCanRequestAds() && prefRepository.isAdsEnabled()
            && (if (prefs.contains(appOpenKey.name)) prefs.getBoolean(appOpenKey.name, false) else false)
            && !billingManager.defaultAdRemoved() && !prefRepository.isOnboardingCompleted
    }

    companion object {
        @JvmStatic
        fun invokeIfNotNull(action: (() -> Unit)?) {
            action?.invoke()
        }
    }
}
