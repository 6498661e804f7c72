package app.billing

import app.battery.ui.SettingsDialogLambda
import app.dispatch.PurchasesResponseAdapter
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Handles one in-app query attempt of a restore. Both flags are shared by every attempt, so each
 * response writes into the same state.
 */
internal class SubscriptionQueryListener(
    private val removeAdsFlag: kotlin.jvm.internal.u_2,
    private val manager: BillingManager,
    private val index: Int,
    private val total: Int,
    private val errorCallback: (Boolean) -> Unit,
    private val defaultResult: Boolean,
    private val subsFlag: kotlin.jvm.internal.u_2
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: BillingResult, list: List<Purchase>) {
        val isOk = result.responseCode == BillingClient.BillingResponseCode.OK
        val callback = errorCallback
        val manager = manager
        if (isOk) {
            val active = list.any { purchase ->
                purchase.products.contains("accucharge_remove_ads") &&
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED
            }
            // Every successful attempt overwrites this value, so the last successful response
            // decides it.
            removeAdsFlag.a = active

            if (active) {
                val activePurchases = list.filter { purchase ->
                    purchase.products.contains("accucharge_remove_ads") &&
                        purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                }
                // acknowledgePurchase is called for each matching purchase on every successful
                // attempt.
                activePurchases.forEach { p ->
                    manager.acknowledgePurchase(p)
                }
            }

            // After an OK response the subscription query follows, and reporting through callback
            // is left to SettingsDialogLambda.
            val settingsLambda = SettingsDialogLambda(subsFlag, removeAdsFlag, manager, callback, 10)
            val subsParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            val adapter = PurchasesResponseAdapter(16, settingsLambda, manager)
            manager.billingClient.queryPurchasesAsync(subsParams, adapter)
        } else {
            Log.e("BillingManager", "Query failed: ${result.debugMessage}")
            // Report the default only after the last attempt has failed
            if (index == total - 1) {
                callback(defaultResult)
            }
        }
    }

}
