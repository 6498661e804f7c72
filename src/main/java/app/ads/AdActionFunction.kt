/*
 * Dispatches one callback by kind: 0 resets the app open manager's loading flag and runs a
 * follow-up, 2 clears the rewarded manager's loading state and posts a callback to the main
 * thread, and 3 starts the purchase flow for a chosen billing period. Primary and secondary are
 * cast per kind, so a mismatched pair throws ClassCastException, and any other kind, 1 included,
 * just returns Unit.
 */
package app.ads

import app.billing.BillingActionCallback
import app.billing.BillingManager
import app.billing.BillingPeriod
import app.purchase.LaunchCallback

import android.app.Activity
import android.util.Log


class AdActionFunction(
	val kind: Int,
	val primary: Any?,
	val secondary: Any?,
) : (Any?) -> Any? {

	@Suppress("UNCHECKED_CAST", "EXPERIMENTAL_API_USAGE")
	override fun invoke(arg: Any?): Any? {
		val unitValue = Unit
		return when (this.kind) {
			0 -> {
				val throwable = arg as Throwable
				(this.primary as AppOpenAdManager).isLoadingAd.set(false)
				val scheduler = this.secondary as () -> Any?
				scheduler.invoke()
				unitValue
			}

			2 -> {
				val throwable = arg as Throwable
				val rewardedAdManager = this.primary as RewardedAdManager
				val callback = this.secondary as () -> Any?
				rewardedAdManager.clearLoading()
				rewardedAdManager.runOnMainThread(DelegatingAction(callback, 0))
				return unitValue
			}

			3 -> {
				val period = arg as BillingPeriod
				val billingManager = this.secondary as BillingManager
				val activity = this.primary as Activity?
				if (activity != null) {
					when (period) {
						BillingPeriod.MONTHLY -> {
							val launchCallback = LaunchCallback(8)
							// When billing is not connected, the launch is deferred through
							// whenConnected; the codes 1, 2 and 0 pair with the monthly, yearly
							// and lifetime branches.
							if (!billingManager.isConnected) {
								billingManager.whenConnected(BillingActionCallback(1, launchCallback, activity, billingManager))
							} else {
								billingManager.launchProMonthly(activity, launchCallback)
							}
						}

						BillingPeriod.YEARLY -> {
							val launchCallback = LaunchCallback(7)
							if (!billingManager.isConnected) {
								billingManager.whenConnected(BillingActionCallback(2, launchCallback, activity, billingManager))
							} else {
								billingManager.launchProYearly(activity, launchCallback)
							}
						}

						BillingPeriod.LIFETIME -> {
							val launchCallback = LaunchCallback(6)
							if (!billingManager.isConnected) {
								billingManager.whenConnected(BillingActionCallback(0, launchCallback, activity, billingManager))
							} else {
								billingManager.launchRemoveAds(activity, launchCallback)
							}
						}
					}
				}
				return unitValue
			}

			else -> unitValue
		}
	}
}
