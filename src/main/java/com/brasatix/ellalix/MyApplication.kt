/*
 * Sets up the application process. On create it fills its ad, billing, consent, settings and
 * remote-config managers from the Hilt component, then starts Firebase, push messaging and consent
 * defaults. It also checks by reflection whether the Vungle SDK and its mediation adapter load,
 * and launches SDK warm-up and ad init on an IO scope. As the activity lifecycle callback, it
 * tracks the resumed non-AOD activity and requests consent on each such resume. The flags
 * pendingResumeAd and pendingAppOpenCheck are consumed on a later resume, and each can post a
 * ForegroundActivityTask on the main handler.
 */
package com.brasatix.ellalix

import app.effects.ConfigFetchCallback
import app.settings.AppSettings
import app.tasks.TaskListener
import app.battery4.RemoteConfigDefaults
import app.battery2.AodFlags
import app.screens.ScreenHelpers
import app.ads.AppOpenAdManager
import app.ads.AdsInitializer
import app.ads.ConsentManager
import app.ads.LiftoffAdsManager
import app.ads.MetaLaunchInterstitial
import app.ads.VunglePrivacyConsent
import unnamed.AnalyticsLogger
import app.billing.BillingManager
import app.font.AppColors2
import ads.AppComponent
import ads.AppComponentSupplier
import ads.AppOpenLifecycleObserver
import ads.AdsInitCoroutine
import ads.ForegroundActivityTask
import ads.SdkWarmupCoroutine
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import com.brasatix.ellalix.activity.AodActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import app.ellalix.support.createPushChannel
import javax.inject.Inject
import kotlin.math.max

open class MyApplication : Application(), Application.ActivityLifecycleCallbacks, GeneratedComponentManager<Any> {

    companion object {
        const val DEFAULT_VERSION = 0
    }

    @Inject lateinit var remoteConfigManager: RemoteConfigDefaults

    /**
     * Built eagerly at construction; every generatedComponent call returns the component it
     * manages.
     */
    private val componentManager = ApplicationComponentManager(AppComponentSupplier(1, this))

    @Inject lateinit var adsConsentManager: ConsentManager

    @Inject lateinit var liftoffAds: LiftoffAdsManager

    @Inject lateinit var prefRepository: AppSettings

    @Inject lateinit var appOpenManager: AppOpenAdManager

    @Inject lateinit var metaLaunchInterstitialManager: MetaLaunchInterstitial

    @Inject lateinit var billingManager: BillingManager

    @Inject lateinit var vungleManager: AdsInitializer

    @Inject lateinit var vunglePrivacyConsentManager: VunglePrivacyConsent

    var isFirstActivity = true

    var isFirstResume = true

    /**
     * onActivityResumed clears each of these flags when it acts on it, so each request is served
     * by at most one resume.
     */
    var pendingAppOpenCheck = false

    var pendingResumeAd = false

    var lastBackgroundTime = 0L

    override fun generatedComponent(): Any { return componentManager.generatedComponent() }

    var currentActivity: Activity? = null

    /**
     * Holds the last posted reopen task, so a newer one can remove it from the handler before
     * being posted.
     */
    var reopenRunnable: ForegroundActivityTask? = null

    private var lifecycleObserver = AppOpenLifecycleObserver(this)

    /**
     * SupervisorJob keeps one failing launch (warm-up or ads init) from cancelling the other.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val mainHandler = Handler(Looper.getMainLooper())

    private var isInitialized = false

    private fun injectIfNeeded() {
        if (!isInitialized) {
            isInitialized = true
            val entryPoint = componentManager.generatedComponent() as AppComponent
            remoteConfigManager = entryPoint.remoteConfigManager()
            prefRepository = entryPoint.prefRepositoryProvider.get()
            appOpenManager = entryPoint.appOpenManagerProvider.get()
            metaLaunchInterstitialManager = entryPoint.metaLaunchInterstitialManagerProvider.get()
            billingManager = entryPoint.billingManagerProvider.get()
            vungleManager = entryPoint.vungleManagerProvider.get()
            adsConsentManager = entryPoint.adsConsentManagerProvider.get()
            vunglePrivacyConsentManager = entryPoint.vunglePrivacyConsentManagerProvider.get()
            liftoffAds = entryPoint.liftoffAdsProvider.get()
        }
        super.onCreate()
    }

    /**
     * Returns false when billing reports ads removed or ads are disabled; otherwise returns the
     * stored boolean under appOpenAdKey, with a missing key read as false.
     */
    private fun isAppOpenEnabled(): Boolean {
        if (billingManager.defaultAdRemoved()) return false
        if (!prefRepository.isAdsEnabled()) return false
        val repository = prefRepository
        val key = AppSettings.appOpenAdKey
        val keyName = key.name
        return if (repository.preferences.contains(keyName)) repository.preferences.getBoolean(key.name, false) else false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) {
        // Compared by identity, so a pause clears the reference only if it still points at that
        // same activity.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityResumed(activity: Activity) {
        // AodActivity never becomes currentActivity and never triggers a consent request.
        val isAodActivity = activity is AodActivity
        if (!isAodActivity) {
            currentActivity = activity
            adsConsentManager.requestConsent(activity)
        }

        // This flag survives AOD resumes and is cleared at the first other resume, even when
        // suppressAppOpenAd stops the post; the 300 ms task is not stored in reopenRunnable, so
        // nothing here can cancel it.
        if (pendingResumeAd && !isAodActivity) {
            pendingResumeAd = false
            if (!AodFlags.suppressAppOpenAd) {
                mainHandler.postDelayed(ForegroundActivityTask(this, 0), 300L)
            }
        }

        // Unlike pendingResumeAd, this flag is cleared before the AOD check, so an AodActivity
        // resume consumes it and posts nothing.
        if (pendingAppOpenCheck) {
            pendingAppOpenCheck = false
            if (isAodActivity) return

            if (AodFlags.suppressAppOpenAd || !isAppOpenEnabled()) return

            // Removing the previous task first keeps at most one reopen task queued.
            reopenRunnable?.let { mainHandler.removeCallbacks(it) }
            val runn = ForegroundActivityTask(this, 1)
            reopenRunnable = runn

            // Negative remote values clamp to zero: -500 becomes 0 and the task runs on the next
            // loop turn, while 1500 delays it by 1.5 s.
            val delayMs = max(0L, remoteConfigManager.remoteConfig.getLong("app_open_strict_reopen_ms"))
            mainHandler.postDelayed(runn, delayMs)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onCreate() {
        // Must come first, because the calls below read the injected managers.
        injectIfNeeded()
        // The theme's colour states (app.font.AppColors2) are made here, before any screen composes:
        // snapshot state first made inside a composition can't be read from the next one.
        AppColors2.getTextColor()
        // Firebase starts from its init provider on a device; where no provider runs (tests) this
        // starts it, and on a device it returns the instance the provider made.
        FirebaseApp.initializeApp(this)
        // Warm-up runs on IO in parallel with the rest of onCreate, so no later step can rely on
        // it having finished.
        scope.launch(block = SdkWarmupCoroutine(this, null))
        // From here on this instance receives every activity lifecycle callback.
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this.lifecycleObserver)
        // Set only if still null, so an instance assigned earlier is kept.
        if (AnalyticsLogger.analytics == null) AnalyticsLogger.analytics = FirebaseAnalytics.getInstance(this.applicationContext)
        createPushChannel(this)
        FirebaseMessaging.getInstance().subscribeToTopic("all_users")
        // Passes the ads-removed flag, so the chosen topic depends on billing state.
        ScreenHelpers.updateSubscriptionTopic(billingManager.defaultAdRemoved())
        val tokenTask = FirebaseMessaging.getInstance().token
        // Only a success listener is added, so a failed token fetch triggers nothing here.
        tokenTask.addOnSuccessListener(TaskListener(8, ConfigFetchCallback(14)))
        // A static call that needs no injected instance; it runs before liftoffAds.refresh.
        VunglePrivacyConsent.applyDefaultConsent()
        liftoffAds.refresh()

        val classLoader = MyApplication::class.java.classLoader
        // initialize=false loads the class without running its static initializer, and
        // getSdkVersion is invoked as a static method with a null receiver. runCatching catches
        // any throwable, such as ClassNotFoundException or NoSuchMethodException, and it is only
        // logged, so startup continues.
        val vungleSdkResult = runCatching {
            Class.forName("com.vungle.ads.VungleAds", false, classLoader)
                .getMethod("getSdkVersion")
                .invoke(null)
        }
        vungleSdkResult.onSuccess {
            Log.d("AdsInit", "Vungle SDK class available. version=" + it)
        }.onFailure {
            Log.w("AdsInit", "Vungle SDK class not loadable: " + it.javaClass.simpleName + ": " + it.message, it)
        }

        // Checks only that the adapter class loads; nothing is invoked on it.
        val vungleMediationResult = runCatching {
            Class.forName("com.google.ads.mediation.vungle.VungleMediationAdapter", false, classLoader)
        }
        vungleMediationResult.onSuccess {
            Log.d("AdsInit", "Vungle mediation adapter class available")
        }.onFailure {
            Log.w("AdsInit", "Vungle mediation adapter class not loadable: " + it.javaClass.simpleName + ": " + it.message, it)
        }

        // Called on the main thread before the ads-init coroutine is launched; that coroutine then
        // runs on IO.
        metaLaunchInterstitialManager.preload()
        scope.launch(block = AdsInitCoroutine(this, null))
    }
}
