/*
 * Decides whether to show an interstitial when the user exits, and keeps one loaded ahead of time.
 * The preference last_interstitial_attempt_count rises by one on each exit that passes the
 * onboarding and consent gates. It is compared with interstitial_attempt_diff_count (default 2):
 * showOnExit shows an ad once the count reaches that value, and loadInterstitial starts loading
 * one attempt earlier. The loaded ad lives in interstitialAd. The interstitial unit from
 * LiftoffAdsManager is tried when that ad is missing or fails to show.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.billing.BillingManager
import app.settings.AppSettings
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd

class InterstitialAdManager(
    internal val prefRepository: AppSettings,
    context: Context,
    private val adsConsentManager: ConsentManager,
    private val liftoffAds: LiftoffAdsManager,
    private val mobileAdsInitializer: AdsInitializer,
    private val billingManager: BillingManager
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun showOnExit(activity: Activity, onDone: () -> Unit) {
        // The early returns here call onDone at once and leave the count unchanged.
        if (!prefRepository.isOnboardingCompleted) {
            Log.d("InterstitialAdManager", "onboarding not completed — interstitial suppressed on exit")
            onDone()
            return
        }
        if (!adsConsentManager.getCanRequestAds()) {
            Log.d("InterstitialAdManager", "Consent not yet available. Interstitial suppressed on exit.")
            onDone()
            return
        }
        val sharedPref = prefRepository.preferences
        val adI = sharedPref.getInt("interstitial_attempt_diff_count", 2)
        val ata = sharedPref.getInt("last_interstitial_attempt_count", 0)

        // Example with the default 2: exits at counts 0 and 1 skip the ad and raise the count, and
        // the exit at count 2 may show it. showOnExit only ever raises the count, so later exits
        // keep qualifying. Users with ads removed go straight to the fallthrough below.
        if (ata >= adI && !billingManager.defaultAdRemoved()) {
            val format = AdFormat.INTERSTITIAL
            val ad = interstitialAd
            if (mobileAdsInitializer.isAdsSdkReady() && ad != null) {
                // onDone is not called on this path; it is handed to InterstitialExitCallback,
                // which is set before show so it is in place for the ad's events.
                ad.adEventCallback = InterstitialExitCallback(this, onDone)
                val shown = try {
                    ad.show(activity)
                    LiftoffAdsManager.reportAdServed(format)
                    true
                } catch (e: Throwable) {
                    Log.e("InterstitialAdManager", "Interstitial show failed: " + e.message, e)
                    interstitialAd = null
                    false
                }
                if (shown) {
                    sharedPref.edit().putInt("last_interstitial_attempt_count", ata + 1).apply()
                    Log.d("InterstitialAdManager", "Ad shown on attempt: $ata")
                    return
                }
            }
            // Fallback ad unit: when it holds an ad, its dismissal lets the exit go on.
            if (liftoffAds.getInterstitialAds().availableCount() > 0) {
                liftoffAds.getInterstitialAds().show(
                    activity,
                    onShown = { interstitialAd = null },
                    onDismiss = {
                        loadInterstitial()
                        onDone()
                    }
                )
                sharedPref.edit().putInt("last_interstitial_attempt_count", ata + 1).apply()
                return
            }
        }
        // Reached when below the threshold, when ads are removed, or when neither unit could show.
        // The count still rises, and a new load is tried before the exit continues.
        Log.d("InterstitialAdManager", "Ad not shown: below threshold or ad not ready.")
        sharedPref.edit().putInt("last_interstitial_attempt_count", ata + 1).apply()
        loadInterstitial()
        onDone()
    }

    var interstitialAd: InterstitialAd? = null
    var retryCount: Int = 0


    fun loadInterstitial() {
        // The fallback unit's load is requested before any of the gates below, so it runs even
        // when those gates block the main interstitial.
        liftoffAds.getInterstitialAds().loadAd()
        if (!mobileAdsInitializer.isAdsSdkReady()) {
            Log.d("InterstitialAdManager", "Ads SDK unavailable. Interstitial suppressed.")
        } else if (!adsConsentManager.getCanRequestAds()) {
            Log.d("InterstitialAdManager", "Consent not yet available. Interstitial suppressed.")
        } else if (billingManager.defaultAdRemoved()) {
            Log.d("InterstitialAdManager", "pro member ad not loaded")
        } else if (!prefRepository.isOnboardingCompleted) {
            Log.d("InterstitialAdManager", "onboarding not completed — interstitial suppressed")
        } else if (prefRepository.isNewUserAdGraceActive()) {
            Log.d("InterstitialAdManager", "in new-user grace period — interstitial suppressed")
        } else {
            val sharedPreferences = prefRepository.preferences

            val adAttemptDiff = sharedPreferences.getInt("interstitial_attempt_diff_count", 2) // Default 2
            // Loads one attempt ahead: with the default 2, a count of 1 already allows loading, so
            // the ad can be ready by the exit that reaches 2.
            val shouldLoadAd = sharedPreferences.getInt("last_interstitial_attempt_count", 0) >= adAttemptDiff - 1

            Log.d("InterstitialAdManager", "Ad Attempt Diff (from backend): $adAttemptDiff")
            Log.d("InterstitialAdManager", "Last Try Attempt (stored locally): ${sharedPreferences.getInt("last_interstitial_attempt_count", 0)}")
            Log.d("InterstitialAdManager", "Should Load Ad: $shouldLoadAd")

            // A non-null interstitialAd skips loading, so at most one ad is held here; the early
            // return avoids the not-loaded log.
            if (shouldLoadAd && interstitialAd == null) {
                Log.d("InterstitialAdManager", "Loading interstitial ad...")
                SafeAdCall.runSafelyWithoutCallback("InterstitialAdManager", "InterstitialAd.load") {
                    InterstitialAd.load(AdRequest.Builder(AD_UNIT_ID).build(), InterstitialLoadCallback(this))
                }
                return
            }
        }
        Log.d("InterstitialAdManager", "Ad not loaded: Not eligible or already loading.")
    }

    companion object {
        const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    }
}
