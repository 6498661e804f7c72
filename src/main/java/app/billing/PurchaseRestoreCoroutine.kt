/*
 * Runs the in-app purchase query three times, two seconds apart, during a restore. Every response
 * goes to a SubscriptionQueryListener that shares the same two flags, so later responses overwrite
 * earlier ones. Each OK response starts a subscription query, which saves the status and reports
 * it. The default result is reported only when the final attempt fails.
 */
package app.billing

import kotlinx.coroutines.delay

internal class PurchaseRestoreCoroutine(private val owner: BillingManager, private val subscriptionCallback: (Boolean) -> Any?, private val defaultResult: Boolean) {
    suspend fun run() {
        // Both flags are shared by all three listeners and record the most recent answers.
        val removeAdsFlag = kotlin.jvm.internal.Ref.BooleanRef()
        val subsFlag = kotlin.jvm.internal.Ref.BooleanRef()
        val manager = owner
        val repeatCount = 3
        // This must equal repeatCount. The listener for index 2 sees index == total - 1, and only
        // that listener reports the default on failure.
        val totalQueries = 3
        // Query in-app purchases several times, two seconds apart
        for (i in 0 until repeatCount) {
            val prodParams = com.android.billingclient.api.QueryPurchasesParams.newBuilder()
                .setProductType("inapp")
                .build()
            val listener = SubscriptionQueryListener(removeAdsFlag, manager, i, totalQueries, subscriptionCallback, defaultResult, subsFlag)
            manager.billingClient.queryPurchasesAsync(prodParams, listener)
            // The delay does not wait for the response, so responses may arrive late or out of
            // order.
            delay(2000L)
        }
    }
}
