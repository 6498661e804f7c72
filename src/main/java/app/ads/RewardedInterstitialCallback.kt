/*
 * Handles rewarded interstitial screen events: a click stamps the shared click time, and both
 * dismissal and show failure clear the manager's loading state, then post onClosed through
 * DelegatingAction, with code 4 for dismissal and 3 for failure.
 */
package app.ads

import app.util2.CoreHelpers
import app.battery.ui.ClickActionWrapper

import android.os.SystemClock
import android.util.Log

class RewardedInterstitialCallback(
	val manager: RewardedAdManager,
	val onClosed: ClickActionWrapper,
) : O4.b_2 {

	override fun b() {
		CoreHelpers.sequenceCounter = SystemClock.elapsedRealtime()
		Log.d("AdClickGuard", "ad clicked: admob_rewarded_interstitial")
	}

	override fun d() {
		Log.d("RewardedAdManager", "Rewarded interstitial dismissed")
		manager.clearLoading()
		manager.runOnMainThread(DelegatingAction(onClosed, 4))
	}

	override fun e(adError: F4.q_2) {
		Log.e("RewardedAdManager", "Rewarded interstitial failed to show: $adError")
		manager.clearLoading()
		manager.runOnMainThread(DelegatingAction(onClosed, 3))
	}
}
