/*
 * Turns Play purchase query results into a single PurchaseType for the callback. Any mode other
 * than 0 checks in-app purchases for the lifetime ad-removal product. If none is found, it queries
 * subscriptions through a new listener in mode 0, which checks the monthly and yearly product IDs.
 * Each path invokes the callback exactly once, either here or in the chained listener.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams

internal class PurchaseQueryListener(private val manager: BillingManager, private val callback: (PurchaseType) -> Unit, private val mode: Int) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(
        result: BillingResult,
        list: List<Purchase>
    ) {
        when (mode) {
            0 -> {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (list.isNotEmpty()) {
                        // Only purchases in the PURCHASED state count, so a pending purchase of
                        // either plan results in NONE.
                        val active = list.any { 
                            (it.products.contains("accucharge_pro_monthly") || it.products.contains("accucharge_pro_yearly")) && 
                            it.purchaseState == Purchase.PurchaseState.PURCHASED 
                        }
                        if (active) {
                            Log.d("BillingManager", "User has SUBSCRIPTION purchase (Monthly/Yearly)")
                            callback.invoke(PurchaseType.SUBSCRIPTION)
                            return
                        }
                    }
                    Log.d("BillingManager", "User has NO purchase")
                    callback.invoke(PurchaseType.NONE)
                } else {
                    // A failed subscription query is reported as NONE, which cannot be told apart
                    // from having no purchase.
                    Log.e("BillingManager", "Subscription query failed: ${result.debugMessage}")
                    callback.invoke(PurchaseType.NONE)
                }
            }
            else -> {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (list.isNotEmpty()) {
                        // The first purchased match stops the loop, and no subscription query is
                        // made.
                        for (purchase in list) {
                            if (purchase.products.contains("accucharge_remove_ads")) {
                                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                    Log.d("BillingManager", "User has IN-APP purchase (Lifetime)")
                                    callback.invoke(PurchaseType.IN_APP)
                                    return
                                }
                            }
                        }
                    }
                    // No lifetime purchase: fall back to checking subscriptions
                    val subsParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                    // The same callback is passed to the chained listener. That listener invokes
                    // it, and this one does not.
                    manager.billingClient.queryPurchasesAsync(subsParams, PurchaseQueryListener(manager, callback, 0))
                } else {
                    Log.e("BillingManager", "In-app query failed: ${result.debugMessage}")
                    callback.invoke(PurchaseType.NONE)
                }
            }
        }
    }
}
