package app.ads

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback

/**
 * Events of the exit interstitial shown by InterstitialAdManager.showOnExit (as the other build's
 * app.ads.interstitial.InterstitialAdListener does): an impression resets the exit counter; dismissal or a
 * failed show drops the cached ad, requests the next one and lets the exit go on.
 */
class InterstitialExitCallback(
    private val manager: InterstitialAdManager,
    private val onDone: () -> Unit,
) : InterstitialAdEventCallback {
    override fun onAdImpression() {
        manager.prefRepository.preferences.edit().putInt("last_interstitial_attempt_count", 0).apply()
    }

    override fun onAdDismissedFullScreenContent() {
        Log.d("InterstitialAdManager", "Interstitial ad dismissed.")
        finish()
    }

    override fun onAdFailedToShowFullScreenContent(error: FullScreenContentError) {
        Log.d("InterstitialAdManager", "Interstitial ad failed to show: ${error.message}")
        finish()
    }

    private fun finish() {
        manager.interstitialAd = null
        Handler(Looper.getMainLooper()).post {
            manager.loadInterstitial()
            onDone()
        }
    }
}
