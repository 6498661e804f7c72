package app.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import app.connection.BillingConnectionListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The app's Play Billing wrapper, one per process (created by the app component with the application and
 * the app's scope). It owns the BillingClient and its connection, asks the store for the prices of the
 * remove-ads product and the monthly/yearly subscriptions, launches their purchase flows, acknowledges
 * purchases and restores them. The Pro decision is the store's answer (PurchaseQueryListener: remove-ads
 * PURCHASED first, then a PURCHASED monthly/yearly subscription); it is cached in the app preferences as
 * "ads_removed" and published as [purchaseState]. Without a store (no Play services) the client never gets
 * ready, so every query or flow stays unanswered and the cached flag keeps its default (false).
 */
class BillingManager(
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
) : PurchasesUpdatedListener {

    @JvmField
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /** True once the client reported a successful setup; false again when the service disconnects. */
    @JvmField
    @Volatile
    var ready = false

    /** Shared by every retry loop, so at most three reconnects are tried (RetryCoroutine). */
    @JvmField
    val retryAttempts = Ref.IntRef()

    private val prefs = context.getSharedPreferences("battery_flow_pref", Context.MODE_PRIVATE)

    private val proState = MutableStateFlow(defaultAdRemoved())

    /** True while the user is Pro (no ads). Starts from the cached flag. */
    val purchaseState: StateFlow<Boolean> = proState

    val isConnected: Boolean get() = ready

    /** Cached Pro / remove-ads flag, as stored by the last purchase check. */
    fun defaultAdRemoved(): Boolean = prefs.getBoolean("ads_removed", false)

    fun isProUser(): Boolean = defaultAdRemoved()

    fun saveAdRemovalStatus(removed: Boolean) {
        prefs.edit().putBoolean("ads_removed", removed).apply()
        proState.value = removed
    }

    /** Runs [action] now when connected; otherwise connects first and runs it once the setup succeeded. */
    fun whenConnected(action: () -> Unit) {
        if (ready) {
            action()
        } else {
            @Suppress("UNCHECKED_CAST")
            scope.launch(block = StartBillingConnectionJob(this, action, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Restore: re-queries the purchases (three in-app queries two seconds apart, then the subscriptions),
     * acknowledges them and stores the answer; [callback] gets whether the user is Pro. Without a store every
     * query fails, and [defaultResult] is reported after the last one.
     */
    fun restorePurchases(defaultResult: Boolean, callback: (Boolean) -> Any?) {
        scope.launch { PurchaseRestoreCoroutine(this@BillingManager, callback, defaultResult).run() }
    }

    // Prices: the callback gets the price in micros and the currency code, as the store gives them.
    fun queryProMonthly(callback: (Long?, String?) -> Unit) =
        queryProduct(MONTHLY, BillingClient.ProductType.SUBS, ProductDetailsListener(this, callback, 0))

    fun queryProYearly(callback: (Long?, String?) -> Unit) =
        queryProduct(YEARLY, BillingClient.ProductType.SUBS, ProductDetailsListener(this, callback, 1))

    fun queryRemoveAds(callback: (Long?, String?) -> Unit) =
        queryProduct(REMOVE_ADS, BillingClient.ProductType.INAPP, ProductDetailsListener(callback, this))

    fun fetchMonthlyPrice(callback: (Long?, String?) -> Unit) =
        queryProduct(MONTHLY, BillingClient.ProductType.SUBS, PriceQueryListener(this, callback, 0))

    fun fetchYearlyPrice(callback: (Long?, String?) -> Unit) =
        queryProduct(YEARLY, BillingClient.ProductType.SUBS, PriceQueryListener(this, callback, 1))

    fun fetchLifetimePrice(callback: (Long?, String?) -> Unit) =
        queryProduct(REMOVE_ADS, BillingClient.ProductType.INAPP, PriceQueryListener(callback, this))

    // Purchase flows: onFailure gets a message when the product can't be found or the flow can't start.
    fun launchProMonthly(activity: Activity, onFailure: (String) -> Unit) =
        queryProduct(MONTHLY, BillingClient.ProductType.SUBS, SubscriptionPurchaseListener(0, onFailure, activity, this))

    fun launchProYearly(activity: Activity, onFailure: (String) -> Unit) =
        queryProduct(YEARLY, BillingClient.ProductType.SUBS, SubscriptionPurchaseListener(1, onFailure, activity, this))

    fun launchRemoveAds(activity: Activity, onFailure: (String) -> Unit) =
        queryProduct(REMOVE_ADS, BillingClient.ProductType.INAPP, SubscriptionPurchaseListener(this, activity, onFailure))

    fun launchMonthlyPurchase(activity: Activity, onFailure: (String) -> Unit) =
        queryProduct(MONTHLY, BillingClient.ProductType.SUBS, ProductDetailsFlowListener(0, onFailure, activity, this))

    fun launchYearlyPurchase(activity: Activity, onFailure: (String) -> Unit) =
        queryProduct(YEARLY, BillingClient.ProductType.SUBS, ProductDetailsFlowListener(1, onFailure, activity, this))

    fun launchRemoveAdsPurchase(activity: Activity, onFailure: (String) -> Unit) =
        queryProduct(REMOVE_ADS, BillingClient.ProductType.INAPP, ProductDetailsFlowListener(this, activity, onFailure))

    private fun queryProduct(productId: String, type: String, listener: ProductDetailsResponseListener) {
        val product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(type).build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        billingClient.queryProductDetailsAsync(params, listener)
    }

    /** The remove-ads purchase: stored as Pro once Play confirms the acknowledgement. */
    fun acknowledgePurchase(purchase: Purchase) = acknowledge(purchase, 0)

    fun acknowledgeSubscription(purchase: Purchase) = acknowledge(purchase, 1)

    private fun acknowledge(purchase: Purchase, mode: Int) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (purchase.isAcknowledged) {
            saveAdRemovalStatus(true)
        } else {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(params, AcknowledgeListener(this, mode))
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                if (purchase.products.contains(REMOVE_ADS)) {
                    acknowledgePurchase(purchase)
                } else if (purchase.products.contains(MONTHLY) || purchase.products.contains(YEARLY)) {
                    acknowledgeSubscription(purchase)
                }
            }
        } else if (result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("BillingManager", "Purchase canceled by user")
        } else {
            Log.e("BillingManager", "Purchase failed: ${result.debugMessage}")
        }
    }

    companion object {
        const val REMOVE_ADS = "accucharge_remove_ads"
        const val MONTHLY = "accucharge_pro_monthly"
        const val YEARLY = "accucharge_pro_yearly"
    }
}
