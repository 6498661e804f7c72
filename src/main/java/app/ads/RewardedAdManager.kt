package app.ads

import app.billing.BillingManager

import android.content.Context
import android.os.Handler
import android.os.Looper

class RewardedAdManager(
	val context: Context,
	val billingManager: BillingManager,
	val mobileAdsInitializer: MobileAdsInitializer,
	val adsConsentManager: AdsConsentManager,
) {
	/**
	 * Writes to loading are made while holding this lock.
	 */
	val lock = Any()
	var loading = false
	val mainHandler = Handler(Looper.getMainLooper())

	fun clearLoading() {
		synchronized(lock) {
			loading = false
		}
	}

	fun runOnMainThread(action: () -> Unit) {
		// The action is posted and runs later, even when called from the main thread.
		mainHandler.post(action)
	}
}
