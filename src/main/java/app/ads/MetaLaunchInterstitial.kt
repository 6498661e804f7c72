/*
 * Runs a Meta Audience Network launch interstitial, with an AdMob or App Open fallback. isEligible
 * applies the gating rules in a fixed order, and preload claims loadingFlag before loadAd builds
 * and requests the ad. show marks the attempt consumed, puts up a translucent Compose loader
 * dialog, and wraps the show step in a LoaderDismissTask. That task runs at once when adLoaded is
 * true; otherwise it is kept in pendingShow and posted after the wait, and a failed load can run
 * it early. Every outcome passes through finishShow, where a per-call gateDone flag lets only the
 * first result dismiss the loader, call onDismiss or start a fallback.
 */
package app.ads

import app.settings.AppSettings
import unnamed.AnalyticsLogger
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import app.billing.BillingManager
import app.battery4.RemoteConfigDefaults

/**
 * Full-screen launch interstitial served through Meta Audience Network.
 *
 * Call [preload] to start loading an ad, [isEligible] to check the gating rules and [show] to
 * display it. When the Meta ad is not shown, falls back to the AdMob launch interstitial or
 * the App Open ad, depending on the `launch_fallback_format` setting.
 */
class MetaLaunchInterstitial(
    val context: Context,
    val billingManager: BillingManager,
    val prefRepository: AppSettings,
    remoteConfig: RemoteConfigDefaults?,
    val appOpenAdManager: AppOpenAdManager,
    val adMobLaunchInterstitial: AdMobLaunchInterstitial
) {

    companion object {
        private const val TAG = "MetaLaunchInterstitial"
        private const val EVENT_NAME = "meta_launch_interstitial"
        const val PLACEMENT_ID = "000000000000000_000000000000000"
        private const val FALLBACK_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

        @JvmStatic
        @JvmOverloads
        fun logEvent(status: String, params: Map<String, Any?> = emptyMap()) {
            // The params map is added to the debug line only when non-empty. Analytics always gets
            // status merged with params, and a params entry named status would replace it, because
            // the right-hand map wins in Kotlin's plus.
            Log.d(TAG, status + if (params.isEmpty()) "" else " $params")
            AnalyticsLogger.logEvent(EVENT_NAME, mapOf("status" to status) + params)
        }
    }

    /**
     * Set as soon as loadAd constructs the ad, before any load completes, and cleared by
     * destroyAd.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Cleared by destroyAd; show runs its task immediately when this is true and otherwise waits.
     */
    var adLoaded = false
    /**
     * Set by show before any waiting, so a second show call on this instance fails isEligible.
     */
    var consumed = false
    // Deferred show task waiting for the ad to load (null when not pending).
    var pendingShow: LoaderDismissTask? = null
    /**
     * Repeats are suppressed only against the last reported reason. For example, flag_off, gap,
     * flag_off logs three events, while flag_off, eligible, flag_off logs one.
     */
    var lastReason: String? = null

    /**
     * Main-thread handler for SDK initialization, the delayed show task and the loader dismissals.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * preload claims this with compareAndSet, and both request-failure paths in loadAd release it.
     */
    val loadingFlag = AtomicBoolean(false)

    fun isEligible(): Boolean {
        // Stored in minutes and clamped at zero. The default 1 gives 60,000 ms, and a negative
        // value gives 0, which disables the gap rule.
        val minGapMs = prefRepository.preferences.getLong("meta_launch_interstitial_min_gap_minutes", 1L)
            .coerceAtLeast(0L) * 60_000L
        // Only the first failing rule is reported; for example, a pro user with the flag off
        // reports flag_off.
        val reason = when {
            PLACEMENT_ID.isBlank() -> "no_placement"
            // consumed = the launch interstitial was already attempted in this session.
            consumed -> "consumed"
            !prefRepository.preferences.getBoolean("show_meta_launch_interstitial", false) -> "flag_off"
            !prefRepository.isOnboardingCompleted -> "onboarding"
            billingManager.defaultAdRemoved() -> "pro"
            prefRepository.isNewUserAdGraceActive() -> "grace_period"
            // With a 60,000 ms gap and the last show 30,000 ms ago, 30,000 < 60,000 gives gap. A
            // missing timestamp reads as 0, so the difference is large and the rule passes.
            minGapMs > 0L && System.currentTimeMillis() -
                prefRepository.preferences.getLong("meta_launch_interstitial_last_shown", 0L) < minGapMs -> "gap"
            else -> null
        }
        // One not_eligible event per distinct reason; "consumed" is not reported.
        if (reason != null && reason != "consumed" && reason != lastReason) {
            lastReason = reason
            logEvent("not_eligible", mapOf("reason" to reason))
        }
        return reason == null
    }

    /** Starts loading a launch interstitial unless one is already loaded or loading. */
    fun preload() {
        // Eligibility is checked first, so an ineligible call never takes the flag; a concurrent
        // second preload fails compareAndSet and returns.
        if (!isEligible() || adLoaded || !loadingFlag.compareAndSet(false, true)) return
        logEvent("preload", mapOf("placement" to PLACEMENT_ID, "an_initialized" to AudienceNetworkAds.isInitialized(context)))
        if (!AudienceNetworkAds.isInitialized(context)) {
            // Initialization and the load are deferred to the main handler while the loading flag
            // stays held.
            handler.post {
                AudienceNetworkAds.initialize(context)
                loadAd()
            }
            return
        }
        loadAd()
    }

    fun loadAd() {
        val ad: InterstitialAd
        try {
            ad = InterstitialAd(context, PLACEMENT_ID)
        } catch (error: Exception) {
            loadingFlag.set(false)
            val message = error.message ?: error.javaClass.simpleName
            logEvent("request_exception", mapOf("message" to message))
            // A show waiting for this load would otherwise never run; run it now so it falls back.
            pendingShow?.let { handler.removeCallbacks(it); it.run() }
            return
        }
        // Stored before requesting, so destroyAd can release the instance even if the load never
        // completes.
        interstitialAd = ad
        val listener = InterstitialEventListener(this)
        try {
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build())
            logEvent("requested")
        } catch (error: Exception) {
            loadingFlag.set(false)
            val message = error.message ?: error.javaClass.simpleName
            logEvent("request_exception", mapOf("message" to message))
            // Same handling as a construction failure: the flag is released and a waiting show
            // runs now instead of after its delay.
            pendingShow?.let { handler.removeCallbacks(it); it.run() }
        }
    }

    /** Releases the Meta ad instance and clears the loaded state. */
    fun destroyAd() {
        interstitialAd?.destroy()
        interstitialAd = null
        adLoaded = false
    }

    /**
     * Shows the ad if eligible, with a loader dialog while it is awaited. [onDismiss] runs once
     * the interstitial or its fallback finishes.
     */
    fun show(activity: Activity, onDismiss: () -> Unit = {}) {
        // An ineligible call returns without invoking onDismiss.
        if (!isEligible()) return

        // Drop a cached ad that is no longer displayable.
        if (adLoaded) {
            val cached = interstitialAd
            if (cached == null || cached.isAdInvalidated || !cached.isAdLoaded) {
                destroyAd()
            }
        }

        // preload rechecks eligibility here, which still passes because consumed is only set on
        // the next line.
        if (!adLoaded && !loadingFlag.get()) preload()

        consumed = true
        // Clamped to 0..10,000 ms: a stored 15,000 waits 10,000, and a negative value posts the
        // task with no delay.
        val waitMs = prefRepository.preferences.getLong("meta_launch_interstitial_wait_ms", 3000L).coerceIn(0L, 10_000L)

        val hostActivity = activity as? ComponentActivity
        // Without a live ComponentActivity there is no loader. Any exception while building the
        // dialog is swallowed by runCatching, and the flow continues with a null loader.
        val loader: DialogDismisser? = if (hostActivity == null || hostActivity.isFinishing || hostActivity.isDestroyed) null
        else runCatching {
            Dialog(hostActivity, android.R.style.Theme_Translucent_NoTitleBar).run {
                // Not cancelable, so back cannot dismiss the loader while the show is pending.
                setCancelable(false)
                window?.apply {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                    addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                }
                setContentView(ComposeView(hostActivity).apply {
                    setContent { LoadingScreen.renderLoader(waitMs, androidx.compose.runtime.currentComposer, 0) }
                })
                // The dialog's window needs the view-tree owners for Compose.
                window?.decorView?.let { decorView ->
                    decorView.setViewTreeLifecycleOwner(hostActivity)
                    decorView.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, hostActivity)
                    decorView.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, hostActivity)
                }
                show()
                DialogDismisser(this)
            }
        }.getOrNull()
        // uptimeMillis is used, so wall-clock changes do not affect the loader timing.
        val loaderStartMs = SystemClock.uptimeMillis()

        // One flag per show call; finishShow sets it, and the show step checks it, so only the
        // first outcome counts.
        val gateDone = Ref.BooleanRef()
        val onFinish = { shown: Boolean -> finishShow(gateDone, onDismiss, activity, loader, shown) }
        // Shows the loaded ad, or finishes without it when none is ready or the host is closing.
        val showStep = Runnable {
            if (gateDone.element) return@Runnable
            val ad = interstitialAd
            // Any stale state, including the host closing during the wait, finishes as not shown
            // so the fallback path runs.
            if (ad == null || !adLoaded || !ad.isAdLoaded || ad.isAdInvalidated || activity.isFinishing || activity.isDestroyed) {
                logEvent("skipped_not_loaded")
                onFinish(false)
            } else {
                // The Boolean returned by the Meta show call decides between success and fallback.
                onFinish(ad.show())
            }
        }
        val showTask = LoaderDismissTask(gateDone, this, loader, loaderStartMs, showStep)
        if (adLoaded) {
            showTask.run()
        } else {
            // Kept so a failed load in loadAd can cancel the delayed post and run the task early.
            pendingShow = showTask
            handler.postDelayed(showTask, waitMs)
        }
    }

    /**
     * A shown ad calls onDismiss at once and dismisses the loader 600 ms later. A failure destroys
     * the ad and, while the host is alive, hands off to a fallback. If the host is gone, it
     * dismisses the loader and calls onDismiss.
     */
    private fun finishShow(
        gateDone: Ref.BooleanRef,
        onDismiss: () -> Unit,
        host: Activity,
        loader: DialogDismisser?,
        shown: Boolean
    ) {
        if (gateDone.element) return
        gateDone.element = true
        // Cleared so a later load failure cannot rerun a task that already finished.
        pendingShow = null
        if (shown) {
            handler.postDelayed({ loader?.dismissDialog() }, 600L)
            onDismiss()
            return
        }
        destroyAd()
        if (!host.isFinishing && !host.isDestroyed) {
            // Makes dismissLoader run once, since both the 3000 ms cap and the fallback callbacks
            // may call it.
            val loaderDismissed = Ref.BooleanRef()
            val dismissLoader: () -> Unit = {
                if (!loaderDismissed.element) {
                    loaderDismissed.element = true
                    loader?.dismissDialog()
                }
            }
            // Hard cap so the loader does not stay up if the fallback never reports back.
            handler.postDelayed({ dismissLoader() }, 3000L)
            val appOpenFallback: () -> Unit = {
                appOpenAdManager.runOnMainThread(host, {
                    dismissLoader()
                    onDismiss()
                })
            }
            // A null setting reads as app_open. Any value other than interstitial, or an AdMob
            // fallback that cannot show, uses App Open.
            val fallbackFormat = prefRepository.preferences.getString("launch_fallback_format", "app_open") ?: "app_open"
            if (fallbackFormat == "interstitial" && adMobLaunchInterstitial.canShow()) {
                logEvent("fallback_interstitial", emptyMap())
                // An AdMob result of not shown still falls through to App Open.
                val onResult: (Boolean) -> Unit = { interstitialShown ->
                    if (interstitialShown) {
                        dismissLoader()
                        onDismiss()
                    } else {
                        appOpenFallback()
                    }
                }
                val done = Ref.BooleanRef()
                val adShown = Ref.BooleanRef()
                if (!adMobLaunchInterstitial.canShow()) {
                    AdMobLaunchInterstitial.deliverOnce(done, onResult, adShown)
                    return
                }
                // After 2500 ms without a result, the timeout delivers through deliverOnce using
                // the same done and adShown refs.
                val timeout = Runnable { AdMobLaunchInterstitial.deliverOnce(done, onResult, adShown) }
                adMobLaunchInterstitial.handler.postDelayed(timeout, 2500L)
                AdMobLaunchInterstitial.logStatus("requested", emptyMap())
                try {
                    val request = AdRequest.Builder(FALLBACK_AD_UNIT_ID).build()
                    // The callback gets the same done, adShown and timeout objects, so it and the
                    // timeout report through shared refs.
                    val callback = LaunchInterstitialLoadCallback().apply {
                        this.owner = adMobLaunchInterstitial
                        this.done = done
                        this.timeout = timeout
                        this.activity = host
                        this.onResult = onResult
                        this.adShown = adShown
                    }
                    com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd.load(request, callback)
                    return
                } catch (error: Throwable) {
                    Log.e("AdMobLaunchInterstitial", "Ads SDK call failed for InterstitialAd.load: " + error.message, error)
                    // A synchronous load failure cancels the timeout and delivers through
                    // deliverOnce right away.
                    adMobLaunchInterstitial.handler.removeCallbacks(timeout)
                    AdMobLaunchInterstitial.deliverOnce(done, onResult, adShown)
                    return
                }
            }
            appOpenFallback()
            return
        }
        // The host is already finishing or destroyed, so no fallback is attempted.
        loader?.dismissDialog()
        onDismiss()
    }
}
