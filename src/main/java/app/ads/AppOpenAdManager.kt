package app.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.billing.BillingManager
import callbacks.AdShowListener
import data.PrefRepository
import tasks.MainThreadTask
import uicallbacks.AdLoadListener
import java.util.concurrent.atomic.AtomicBoolean

class AppOpenAdManager(
    private val prefRepository: PrefRepository,
    context: Context,
    private val adsConsentManager: AdsConsentManager,
    private val liftoffAds: LiftoffAds,
    private val mobileAdsInitializer: MobileAdsInitializer,
    private val billingManager: BillingManager
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val isLoading = AtomicBoolean(false)
    private val loadInProgress = AtomicBoolean(false)

    fun loadAppOpenAd(
        activity: Activity,
        onAdLoaded: () -> Unit,
        onFinished: AdCompletionAction,
        listener: AdLoadListener,
        attempt: Int
    ) {
        if (mobileAdsInitializer.isAdsSdkReady() && isAdAllowed()) {
            // Both paths that reject a load still call onFinished, so the caller always continues.
            if (isLoading.get()) {
                onFinished.invoke()
            } else if (!loadInProgress.compareAndSet(false, true)) {
                onFinished.invoke()
            } else {
                AdCallGuard.execute(
                    "AppOpenAdManager",
                    "AppOpenAd.load",
                    AppOpenLoadFailureHandler(0, this, listener),
                    AppOpenLoadRequest(this, activity, onAdLoaded, onFinished, listener, attempt)
                )
            }
        } else {
            onFinished.invoke()
        }
    }

    fun runOnMainThread(
        fallbackActivity: Activity,
        onAdLoaded: ActionDispatcher? = null,
        onAdFailedToLoad: AdShowListener? = null
    ) {
        val runnable = MainThreadTask(this, fallbackActivity, onAdFailedToLoad, onAdLoaded, 9)
        // On the main thread the task runs synchronously before this returns, and otherwise it is
        // posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }

    fun isAdAllowed(): Boolean {
        val appOpenKey = PrefRepository.appOpenAdsKey
        val prefs = prefRepository.sharedPreferences
        // Every condition must hold, and a missing app-open key counts as disallowed.
        return adsConsentManager.canRequestAds() && prefRepository.isProMember()
            && (if (prefs.contains(appOpenKey.name)) prefs.getBoolean(appOpenKey.name, false) else false)
            && !billingManager.defaultAdRemoved() && !prefRepository.isOnboardingCompleted()
    }

    companion object {
        @JvmStatic
        fun invokeIfNotNull(action: (() -> Unit)?) {
            action?.invoke()
        }
    }
}
