/*
 * Sends kind to one of three BillingManager launch methods for the activity and passes onFailure
 * along: 0 removes ads, 1 is monthly Pro, and any other value is yearly Pro.
 */
package app.billing

import android.app.Activity

class BillingActionCallback(
    private val kind: Int,
    private val onFailure: (String?) -> Unit,
    private val activity: Activity,
    private val billingManager: BillingManager,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> billingManager.launchRemoveAds(activity, onFailure)
            1 -> billingManager.launchProMonthly(activity, onFailure)
            else -> billingManager.launchProYearly(activity, onFailure)
        }
    }
}
