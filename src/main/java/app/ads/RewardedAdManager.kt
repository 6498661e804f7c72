package app.ads

import app.billing.BillingManager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

class RewardedAdManager(
	val context: Context,
	val billingManager: BillingManager,
	val mobileAdsInitializer: AdsInitializer,
	val adsConsentManager: ConsentManager,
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

	fun runOnMainThread(action: () -> Any?) {
		// The action is posted and runs later, even when called from the main thread.
		mainHandler.post { action() }
	}

	/**
	 * The no-ad path of a rewarded request: no rewarded and no rewarded interstitial ad could be
	 * loaded. The toast is shown before the error reaches the caller's callback.
	 */
	fun reportNoAd(onLoadFailed: (Any) -> Unit, error: Any) {
		Toast.makeText(context, "No Ad Available, Try Later", Toast.LENGTH_LONG).show()
		onLoadFailed(error)
	}
}
