package app.billing

import android.util.Log
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/**
 * Subscription step of a restore (the app's listener that R8 merged into app.dispatch.PurchasesResponseAdapter
 * as kind 16): reports whether a monthly or yearly subscription is among the purchases, acknowledging each one.
 */
class SubscriptionRestoreListener(
    private val onResult: (Boolean) -> Unit,
    private val manager: BillingManager,
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            // The same two-product test runs twice: first to decide the answer, then to pick out
            // the purchases that are acknowledged before the callback runs.
            val anySubActive = purchases.any {
                it.products.contains("accucharge_pro_monthly") || it.products.contains("accucharge_pro_yearly")
            }
            if (anySubActive) {
                val active = purchases.filter {
                    it.products.contains("accucharge_pro_monthly") || it.products.contains("accucharge_pro_yearly")
                }
                for (purchase in active) {
                    manager.acknowledgeSubscription(purchase)
                }
            }
            onResult(anySubActive)
            return
        }
        // On any non-OK response the debug message is logged and the callback receives false.
        Log.e("BillingManager", "Subscription query failed: " + billingResult.debugMessage)
        onResult(false)
    }
}
