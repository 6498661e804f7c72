/*
 * Decides when an interstitial may be loaded and shown, using two SharedPreferences ints: a
 * threshold under interstitial_attempt_diff_count (default 2) and a running count under
 * last_interstitial_attempt_count (default 0). showOnExit checks onboarding, consent, threshold,
 * pro status and SDK readiness. It shows the held ad if it can, and otherwise, for non-pro users,
 * hands off to the secondary controller. Every unshown path then bumps the count, reloads and
 * calls onDismissed. loadInterstitial starts a load one attempt before the threshold, so an ad is
 * ready when showOnExit reaches it.
 */
package app.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.edit
import app.ads.InterstitialAd
import app.ellalix.paywall.BillingManager
import app.callbacks.AdResultCallback
import app.prefs.AdPrefs
import app.tasks.AdLoadTask

class InterstitialAdManager(
    internal val prefRepository: AdPrefs,
    context: Context,
    private val adsConsentManager: AdsConsentManager,
    private val liftoffAds: AdsManager,
    private val mobileAdsInitializer: MobileAdsInitializer,
    private val billingManager: BillingManager,
) {

    /**
     * The ad ready to show, or null. It is nulled here when show throws, and by
     * InterstitialAdListener on dismiss or show failure, which lets loadInterstitial request
     * another.
     */
    internal var interstitialAd: InterstitialAd? = null
    internal var loadAttempts = 0
    /**
     * InterstitialAdListener posts AdDismissTask here, so onDismissed handling runs on the UI
     * thread.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())

    fun showOnExit(activity: Activity, onDismissed: () -> Unit) {
        // Both early exits call onDismissed without changing the count or loading, so no progress
        // toward the threshold is made during onboarding or without consent.
        if (!prefRepository.isOnboardingCompleted()) {
            Log.d("InterstitialAdManager", "onboarding not completed — interstitial suppressed on exit")
            onDismissed.invoke()
            return
        }
        if (!adsConsentManager.isConsentAvailable()) {
            Log.d(
                "InterstitialAdManager",
                "Consent not yet available. Interstitial suppressed on exit."
            )
            onDismissed.invoke()
            return
        }

        // With threshold 2, counts 0 and 1 skip the show branch, and each raises the count by one.
        // The count reaches 2 after the second exit, so the third exit is the first that can show.
        var attempts = prefRepository.prefs.getInt("interstitial_attempt_diff_count", 2)
        var lastTryInterstitialAd =
            prefRepository.prefs.getInt(
                "last_interstitial_attempt_count",
                0
            )
        var interstitialAdShown = false

        // Pro users skip both networks but still fall through to the counting below. For non-pro
        // users, an unready SDK or a null ad leads to the secondary controller.
        if (lastTryInterstitialAd >= attempts) {
            if (!billingManager.isPro()) {
                val format = AdFormat.INTERSTITIAL
                if (mobileAdsInitializer.isReady()) {
                    val ad = interstitialAd
                    if (ad != null) {
                        ad.setAdEventCallback(InterstitialAdListener(this, onDismissed))
                        // A throw from show drops the held ad, so the loadInterstitial call below
                        // can request a new one; the exception is logged, not rethrown.
                        try {
                            ad.show(activity)
                            AdsManager.logAdServed(format)
                            // Set only after show returned and the serve event was logged.
                            interstitialAdShown = true
                        } catch (e: Throwable) {
                            Log.e("InterstitialAdManager", "Interstitial show failed: ${e.message}", e)
                            interstitialAd = null
                        }
                    }
                }

                // After a show, the count is incremented, not reset, e.g. 2 becomes 3. The return
                // skips loadInterstitial and the direct onDismissed call; onDismissed is handed on
                // through InterstitialAdListener's AdDismissTask.
                if (interstitialAdShown) {
                    prefRepository.prefs.edit {
                        putInt(
                            "last_interstitial_attempt_count",
                            ++lastTryInterstitialAd
                        )
                    }
                    Log.d(
                        "InterstitialAdManager",
                        "Ad shown on attempt: ${lastTryInterstitialAd - 1}"
                    )
                    return
                }

                // No AdMob ad could be shown: hand over to the secondary network's interstitial
                liftoffAds.interstitialController.show(
                    activity,
                    AdCallback(0, this),
                    AdResultCallback(26, this, onDismissed)
                )
            }
        }
        Log.d("InterstitialAdManager", "Ad not shown: below threshold or ad not ready.")

        // Every path that did not return lands here and adds one, e.g. 0 becomes 1, even when the
        // threshold was met but nothing was shown.
        lastTryInterstitialAd++
        prefRepository.prefs.edit {
            putInt(
                "last_interstitial_attempt_count",
                lastTryInterstitialAd
            )
        }
        // The reload runs before onDismissed and reads the count just written.
        loadInterstitial()

        onDismissed.invoke()
    }


    fun loadInterstitial() {
        // The secondary controller is asked to load on every call, before and regardless of the
        // gates below.
        liftoffAds.interstitialController.requestLoad()
        // Gates are checked in order; the first failing one only logs and falls through to the
        // not-loaded log at the end.
        if (!mobileAdsInitializer.isReady()) {
            Log.d("InterstitialAdManager", "Ads SDK unavailable. Interstitial suppressed.")
        } else if (!adsConsentManager.isConsentAvailable()) {
            // Check if can request ads
            Log.d(
                "InterstitialAdManager",
                "Consent not yet available. Interstitial suppressed."
            )
        } else if (billingManager.isPro()) {
            Log.d(
                "InterstitialAdManager",
                "pro member ad not loaded"
            )
        } else if (!prefRepository.isOnboardingCompleted()) {
            // Onboarding gate: never load ads until the user has finished the onboarding.
            Log.d("InterstitialAdManager", "onboarding not completed — interstitial suppressed")
        } else if (prefRepository.isNewUserGracePeriod()) {
            // Grace period: suppress ads for new users.
            Log.d("InterstitialAdManager", "in new-user grace period — interstitial suppressed")
        } else {
            val adAttemptDiff =
                prefRepository.prefs.getInt("interstitial_attempt_diff_count", 2)

            val lastTryAdAttempt =
                prefRepository.prefs.getInt(
                    "last_interstitial_attempt_count",
                    0
                )

            // Loads one attempt early: with threshold 2, a stored count of 1 already qualifies, so
            // loading can finish before the exit where count 2 permits a show. A threshold of 0 or
            // less lets every count qualify.
            val shouldLoadAd = lastTryAdAttempt >= adAttemptDiff - 1

            Log.d("InterstitialAdManager", "Ad Attempt Diff (from backend): $adAttemptDiff")
            Log.d("InterstitialAdManager", "Last Try Attempt (stored locally): $lastTryAdAttempt")
            Log.d("InterstitialAdManager", "Should Load Ad: $shouldLoadAd")

            // A non-null held ad blocks a second load. The load is handed to
            // BackPressState.runSafely with a tag and label, and the return skips the not-loaded
            // log.
            if (shouldLoadAd && interstitialAd == null) {
                Log.d("InterstitialAdManager", "Loading interstitial ad...")
                BackPressState.runSafely(
                    "InterstitialAdManager",
                    "InterstitialAd.load",
                    AdLoadTask(8, this)
                )
                return
            }
        }
        Log.d("InterstitialAdManager", "Ad not loaded: Not eligible or already loading.")
    }
}
