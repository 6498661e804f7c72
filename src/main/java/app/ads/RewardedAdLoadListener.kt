/*
 * Handles load results for a rewarded request, with kind 0 for the rewarded ad and any other kind
 * for the rewarded interstitial fallback. A kind 0 failure starts a new RewardedLoadTask with kind
 * 1, while a failure of the fallback clears the manager's loading state and posts a SwitchTask
 * carrying the error. A successful load posts an AdShowAction on the main thread, with mode 1 for
 * a rewarded ad and mode 2 for a rewarded interstitial.
 */
package app.ads

import app.battery.ui.ActionHandler
import app.battery.ui.ResetStatesAction
import app.battery.ui.ClickActionWrapper
import app.battery.ui.AdShowAction
import app.battery.ui.SwitchTask

import android.app.Activity
import android.util.Log

class RewardedAdLoadListener(
	val manager: RewardedAdManager,
	val rewardedLoader: ResetStatesAction,
	val activity: Activity,
	val onFailed: ClickActionWrapper,
	val completeCallback: B8.x_2,
	val consentCallback: C.e0_2,
	val kind: Int,
) : F4.g_2 {

	override fun onAdFailedToLoad(error: F4.t_2) {
		when (this.kind) {
			0 -> {
				Log.e("RewardedAdManager", "Rewarded ad failed to load: $error — falling back to rewarded interstitial")
				Log.d("RewardedAdManager", "Rewarded failed; trying rewarded interstitial (ca-app-pub-0000000000000000/1111111111)")
				// This is built before the fallback starts, so an exception thrown synchronously
				// by the fallback load reaches it with the thrown error instead of the load error.
				val performAction = ActionHandler(this.manager, this.consentCallback, error, 23)
				val rewardedLoadTask = RewardedLoadTask(
					this.manager,
					this.rewardedLoader,
					this.activity,
					this.onFailed,
					this.completeCallback,
					this.consentCallback,
					1,
				)
				try {
					rewardedLoadTask.invoke()
				} catch (e: Throwable) {
					Log.e("RewardedAdManager", "Ads SDK call failed for RewardedInterstitialAd.load: ${e.message}", e)
					performAction.invoke(e)
				}
			}
			else -> {
				Log.e("RewardedAdManager", "Rewarded interstitial failed to load: $error")
				val clearLoading = this.manager
				clearLoading.clearLoading()
				clearLoading.runOnMainThread(SwitchTask(this.manager, this.consentCallback, error, 15))
			}
		}
	}

	@Suppress("UNCHECKED_CAST")
	override fun onAdLoaded(ad: Any?) {
		when (this.kind) {
			0 -> {
				val rewardedAd = ad as N4.d_2
				Log.d("RewardedAdManager", "Rewarded ad loaded")
				this.manager.runOnMainThread(AdShowAction(this.rewardedLoader, rewardedAd, this.activity, this.manager, this.onFailed, this.completeCallback, 1))
			}
			else -> {
				val rewardedInterstitialAd = ad as O4.a_2
				Log.d("RewardedAdManager", "Rewarded interstitial loaded")
				this.manager.runOnMainThread(AdShowAction(this.rewardedLoader, rewardedInterstitialAd, this.activity, this.manager, this.onFailed, this.completeCallback, 2))
			}
		}
	}
}
