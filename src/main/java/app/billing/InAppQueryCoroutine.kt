/*
 * Starts the lifetime-purchase check by querying in-app purchases. It hands the answer to a
 * listener that can go on to query subscriptions.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams

internal class InAppQueryCoroutine(private val manager: BillingManager, private val callback: (PurchaseType) -> Unit) {
    fun run() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        // Mode 1 selects the in-app branch of PurchaseQueryListener. That branch falls through to
        // a subscription query when no lifetime purchase is found.
        manager.billingClient.queryPurchasesAsync(params, PurchaseQueryListener(manager, callback, 1))
    }
}
