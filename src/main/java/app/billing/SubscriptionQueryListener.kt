package app.billing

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
    private val removeAdsFlag: kotlin.jvm.internal.Ref.BooleanRef,
    private val manager: BillingManager,
    private val index: Int,
    private val total: Int,
    private val errorCallback: (Boolean) -> Any?,
    private val defaultResult: Boolean,
    private val subsFlag: kotlin.jvm.internal.Ref.BooleanRef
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
            removeAdsFlag.element = active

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
            // The app's result lambda (R8 merged it into SettingsDialogLambda as kind 10): the
            // subscription answer is stored first, and ad removal holds if either flag is set.
            val settingsLambda: (Boolean) -> Unit = { isSubscribed ->
                subsFlag.element = isSubscribed
                val enabled = removeAdsFlag.element || isSubscribed
                manager.saveAdRemovalStatus(enabled)
                callback(enabled)
            }
            val subsParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            val adapter = SubscriptionRestoreListener(settingsLambda, manager)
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
