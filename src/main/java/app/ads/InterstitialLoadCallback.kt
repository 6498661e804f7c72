package app.ads

import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd

/**
 * Load result of InterstitialAdManager.loadInterstitial (the app's lambda that R8 merged into
 * app.core.TypedPayload as kind 1): a loaded ad is cached, a failure clears it and retries up to twice.
 */
class InterstitialLoadCallback(private val interstitialAdManager: InterstitialAdManager) : AdLoadCallback<InterstitialAd> {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        interstitialAdManager.interstitialAd = null
        // Counted before the check, so starting from 0, failures 1 and 2 retry and failure
        // 3 stops. onAdLoaded resets the count.
        interstitialAdManager.retryCount++
        Log.d(
            "InterstitialAdManager",
            "Interstitial ad failed to load: ${adError.message}. Retry Count: ${interstitialAdManager.retryCount}"
        )
        if (interstitialAdManager.retryCount <= 2) {
            interstitialAdManager.loadInterstitial()
        } else {
            Log.d("InterstitialAdManager", "Max retry attempts reached. Stopping retries.")
        }
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        interstitialAdManager.interstitialAd = ad
        interstitialAdManager.retryCount = 0
        Log.d("InterstitialAdManager", "Interstitial ad loaded successfully.")
    }
}
