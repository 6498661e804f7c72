/*
 * Starts a purchase on BillingManager for the given activity, picked by kind: 0 calls
 * launchRemoveAdsPurchase, 1 calls launchMonthlyPurchase, and any other value calls
 * launchYearlyPurchase, each given onFailure.
 */
package app.billing

import android.app.Activity

class BillingConnectAction(
    private val kind: Int,
    private val onFailure: (String) -> Unit,
    private val activity: Activity,
    private val billingManager: BillingManager
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                billingManager.launchRemoveAdsPurchase(activity, onFailure)
            }
            1 -> {
                billingManager.launchMonthlyPurchase(activity, onFailure)
            }
            else -> {
                billingManager.launchYearlyPurchase(activity, onFailure)
            }
        }
    }
}
