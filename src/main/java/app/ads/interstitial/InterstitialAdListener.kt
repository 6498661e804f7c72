/*
 * Feeds interstitial events back into InterstitialAdManager. A click stamps AdClickGuard's time,
 * and an impression resets the stored attempt count to 0. A dismiss or a show failure clears the
 * manager's held ad, then posts an AdDismissTask carrying onDismissed on the main handler.
 */
package app.ads.interstitial

import android.os.SystemClock
import android.util.Log
import androidx.core.content.edit
import app.ads.AdEventCallback
import app.ads.errors.AdError
import app.clicks.AdClickGuard

class InterstitialAdListener(
    private val manager: InterstitialAdManager,
    private val onDismissed: () -> Unit
) : AdEventCallback {

   override fun onAdClicked() {
       // elapsedRealtime keeps counting through device sleep.
       AdClickGuard.lastClickTime = SystemClock.elapsedRealtime()
       Log.d("AdClickGuard", "ad clicked: " + "admob_interstitial")
   }

    override fun onAdImpression() {
        manager.prefRepository.prefs.edit {
            putInt("last_interstitial_attempt_count", 0)
        }
    }

    override fun onAdDismissed() {
        Log.d("InterstitialAdManager", "Interstitial ad dismissed.")
        manager.interstitialAd = null
        manager.mainHandler.post(AdDismissTask(manager, onDismissed, 1))
    }

    override fun onAdFailedToShow(adError: AdError) {
        Log.d("InterstitialAdManager", "Interstitial ad failed to show: ${adError.message}")
        manager.interstitialAd = null
        manager.mainHandler.post(AdDismissTask(manager, onDismissed, 0))
    }
}
