/*
 * Handles full-screen events for a shown rewarded ad. When the ad is dismissed or fails to show,
 * it calls resetAd and then dispatches RewardedAdOutcome with 2 or 1. On a click it stamps
 * AdClickGuard.lastAdClickAt.
 */
package app.ads

import app.battery.ui.AdCallbacks
import app.guard.AdClickGuard
import android.os.SystemClock
import android.util.Log

// Full-screen content callback for the rewarded ad.
class RewardedAdCallback(
    private val manager: RewardedAdManager, private val callbacks: AdCallbacks
) : N4.e_2 {
    @Override
    override fun d() {
        Log.d("RewardedAdManager", "Rewarded ad dismissed")
        manager.resetAd()
        manager.dispatch(RewardedAdOutcome(callbacks, 2))
    }

    override fun e(adError: F4.q_2) {
        Log.e("RewardedAdManager", "Rewarded ad failed to show: $adError")
        manager.resetAd()
        manager.dispatch(RewardedAdOutcome(callbacks, 1))
    }

    override fun b() {
        AdClickGuard.lastAdClickAt = SystemClock.elapsedRealtime()
        Log.d("AdClickGuard", "ad clicked: ${"admob_rewarded"}")
    }
}
