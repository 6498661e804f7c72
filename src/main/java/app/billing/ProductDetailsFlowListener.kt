/*
 * Takes the result of a product details query and starts the Play purchase screen for the first
 * product returned. Mode 0 and mode 1 handle subscriptions: each must pick an offer token before
 * launching. Any mode outside 0..1 handles the one-time product, and the secondary constructor
 * creates that case with mode 2. Every failure is logged or reported as a message through
 * onFailure. A successful launch produces no callback here.
 */
package app.billing

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult

internal class ProductDetailsFlowListener(
    private val mode: Int,
    private val onFailure: (String) -> Unit,
    private val activity: Activity,
    private val manager: BillingManager
) : ProductDetailsResponseListener {
    /**
     * Mode 2 lies outside 0..1, so listeners built with this constructor always take the one-time
     * purchase branch.
     */
    constructor(manager: BillingManager, activity: Activity, onFailure: (String) -> Unit) : this(2, onFailure, activity, manager)
    override fun onProductDetailsResponse(result: BillingResult, detailsResult: QueryProductDetailsResult) {
        when (mode) {
            // One-time purchase
            !in 0..1 -> {
                // This branch covers every mode other than 0 and 1, such as 2 or -1.
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    val productDetailsList = detailsResult.productDetailsList
                    if (productDetailsList.isNotEmpty()) {
                        // Only the first product is bought, even if the query returned more than
                        // one.
                        val productDetails = detailsResult.productDetailsList.first()
                        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(listOf(productDetailsParams))
                            .build()
                        // Only the launch result is checked here. An OK response just means the
                        // purchase screen opened.
                        val flowResult = manager.billingClient.launchBillingFlow(activity, billingFlowParams)
                        if (flowResult.responseCode != BillingClient.BillingResponseCode.OK) {
                            Log.e("BillingManager", "Launch billing flow failed: ${flowResult.debugMessage}")
                            onFailure("Failed to launch purchase: ${flowResult.debugMessage}")
                        }
                    } else {
                        Log.e("BillingManager", "No product details found")
                        onFailure("Product not found. Make sure it's properly configured in Play Console.")
                    }
                } else {
                    Log.e("BillingManager", "Failed to query product details: ${result.debugMessage}")
                    onFailure("Failed to get product information: ${result.debugMessage}")
                }
            }

            // Mode 0 handles the subscription product. Mode 1 falls to the final branch, which
            // differs only in its messages and its early return.
            0 -> {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    val productDetailsList = detailsResult.productDetailsList
                    val productDetails = productDetailsList.firstOrNull()
                    if (productDetails == null) {
                        onFailure("Subscription not found")
                    } else {
                        val offerDetailsList = productDetails.subscriptionOfferDetails
                        // subscriptionOfferDetails can be null for a non-subscription product, and
                        // it is treated the same as an empty list.
                        if (offerDetailsList.isNullOrEmpty()) {
                            onFailure("No subscription offers available")
                        } else {
                            // First offer with a paid, infinitely recurring pricing phase
                            val selectedOffer = offerDetailsList.firstOrNull { offerDetails ->
                                val pricingPhaseList = offerDetails.pricingPhases.pricingPhaseList
                                // An offer qualifies if any of its phases is paid and recurs
                                // without end (recurrenceMode 1). For example, a free trial phase
                                // at 0 micros followed by a phase at 4990000 micros with mode 1
                                // qualifies through its second phase. An offer with only the trial
                                // phase is skipped.
                                pricingPhaseList.isNotEmpty() &&
                                pricingPhaseList.any { it.priceAmountMicros > 0 && it.recurrenceMode == 1 }
                            } ?: run {
                                onFailure("No eligible paid subscription offer found")
                                // This return leaves onProductDetailsResponse itself, not only the
                                // run block, so nothing is launched.
                                return
                            }
                            // Subscriptions need the chosen offer token. Without it, the builder
                            // has no basis plan or offer to buy.
                            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(selectedOffer.offerToken)
                                .build()
                            val billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(listOf(productDetailsParams))
                                .build()
                            val flowResult = manager.billingClient.launchBillingFlow(activity, billingFlowParams)
                            if (flowResult.responseCode != BillingClient.BillingResponseCode.OK) {
                                onFailure("Failed to launch subscription: ${flowResult.debugMessage}")
                            }
                        }
                    }
                } else {
                    onFailure("Failed to query subscription: ${result.debugMessage}")
                }
            }

            else -> {
                // The yearly branch returns early on a failed query instead of nesting an else.
                // Its outcomes match the mode 0 branch.
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    onFailure("Failed to query yearly subscription: ${result.debugMessage}")
                    return
                }
                val productDetailsList = detailsResult.productDetailsList
                val productDetails = productDetailsList.firstOrNull()
                if (productDetails == null) {
                    onFailure("Yearly subscription not found")
                } else {
                    val offerDetailsList = productDetails.subscriptionOfferDetails
                    if (offerDetailsList.isNullOrEmpty()) {
                        onFailure("No yearly subscription offers available")
                    } else {
                        // First offer with a paid, infinitely recurring pricing phase
                        val selectedOffer = offerDetailsList.firstOrNull { offerDetails ->
                            val pricingPhaseList = offerDetails.pricingPhases.pricingPhaseList
                            pricingPhaseList.isNotEmpty() &&
                            pricingPhaseList.any { it.priceAmountMicros > 0 && it.recurrenceMode == 1 }
                        } ?: run {
                            // As in mode 0, this return ends the whole response handler once
                            // onFailure has run.
                            onFailure("No eligible paid yearly subscription offer found")
                            return
                        }
                        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(selectedOffer.offerToken)
                            .build()
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(listOf(productDetailsParams))
                            .build()
                        val flowResult = manager.billingClient.launchBillingFlow(activity, billingFlowParams)
                        if (flowResult.responseCode != BillingClient.BillingResponseCode.OK) {
                            onFailure("Failed to launch yearly subscription: ${flowResult.debugMessage}")
                        }
                    }
                }
            }
        }
    }
}
