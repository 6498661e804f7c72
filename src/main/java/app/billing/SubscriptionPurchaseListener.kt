/*
 * Turns a product details response into a billing flow launched on activity, choosing the branch
 * by kind. Kinds 0 and 1 buy a subscription through a chosen offer token, while any other kind,
 * the default of the three-argument constructor, launches the product without an offer token. Only
 * the first product in the response is used. Every failure before launch, and a non-OK result from
 * launchBillingFlow, ends in exactly one onFailure call with a message. A launch that succeeds
 * returns without any callback, so the purchase outcome is not reported here.
 */
package app.billing

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult

class SubscriptionPurchaseListener(
    private val kind: Int,
    private val onFailure: (String) -> Unit,
    private val activity: Activity,
    private val billingManager: BillingManager
) : ProductDetailsResponseListener {
    /**
     * The secondary constructor fixes kind to 2 and takes its arguments in a different order from
     * the primary one.
     */
    constructor(
        billingManager: BillingManager,
        activity: Activity,
        onFailure: (String) -> Unit
    ) : this(2, onFailure, activity, billingManager)

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        detailsResult: QueryProductDetailsResult
    ) {
        when (kind) {
            0 -> {
                // This is checked first, so a failed query never reaches the product list.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    onFailure("Failed to query subscription: ${billingResult.debugMessage}")
                } else {
                    // Any other products in the list are ignored, even when the first one has no
                    // usable offer.
                    val productDetails = detailsResult.productDetailsList.firstOrNull()
                    if (productDetails == null) {
                        onFailure("Subscription not found")
                    } else {
                        val offers = productDetails.subscriptionOfferDetails
                        // A null offer list and an empty one both lead to the same "No
                        // subscription offers available" failure below.
                        if (offers != null && !offers.isEmpty()) {
                            // First offer that has a paid, indefinitely recurring phase
                            val offer = offers.firstOrNull { candidate ->
                                candidate.pricingPhases.pricingPhaseList.any {
                                    it.priceAmountMicros > 0L && it.recurrenceMode == 1
                                }
                            }
                            // Example: offer A with only a 0-micro trial phase and offer B with a
                            // paid recurring phase give B. If no offer has such a phase, no
                            // purchase is launched.
                            if (offer == null) {
                                onFailure("No eligible paid subscription offer found")
                                return
                            }
                            // The chosen offer's token ties the flow to that offer, and the same
                            // productDetails object is passed alongside it.
                            val params = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(
                                    listOf(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails)
                                            .setOfferToken(offer.offerToken)
                                            .build()
                                    )
                                )
                                .build()
                            // The result checked here is the launch result, not the purchase
                            // outcome: a non-OK code is reported, and an OK one falls through to
                            // the return with no callback.
                            val launchResult = billingManager.billingClient.launchBillingFlow(activity, params)
                            if (launchResult.responseCode != BillingClient.BillingResponseCode.OK) {
                                onFailure("Failed to launch subscription: ${launchResult.debugMessage}")
                            }
                            // Returning here keeps the fallback failure below from also running
                            // after a launch attempt.
                            return
                        }
                        onFailure("No subscription offers available")
                    }
                }
            }
            // Kind 1 repeats kind 0's steps, with yearly wording in every failure message, so a
            // change to the offer selection must be made in both branches.
            1 -> {
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    onFailure("Failed to query yearly subscription: ${billingResult.debugMessage}")
                } else {
                    val productDetails = detailsResult.productDetailsList.firstOrNull()
                    if (productDetails == null) {
                        onFailure("Yearly subscription not found")
                    } else {
                        val offers = productDetails.subscriptionOfferDetails
                        if (offers != null && !offers.isEmpty()) {
                            val offer = offers.firstOrNull { candidate ->
                                candidate.pricingPhases.pricingPhaseList.any {
                                    it.priceAmountMicros > 0L && it.recurrenceMode == 1
                                }
                            }
                            if (offer == null) {
                                onFailure("No eligible paid yearly subscription offer found")
                                return
                            }
                            val params = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(
                                    listOf(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails)
                                            .setOfferToken(offer.offerToken)
                                            .build()
                                    )
                                )
                                .build()
                            val launchResult = billingManager.billingClient.launchBillingFlow(activity, params)
                            if (launchResult.responseCode != BillingClient.BillingResponseCode.OK) {
                                onFailure("Failed to launch yearly subscription: ${launchResult.debugMessage}")
                            }
                            return
                        }
                        onFailure("No yearly subscription offers available")
                    }
                }
            }
            else -> {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (!detailsResult.productDetailsList.isEmpty()) {
                        // Unlike the subscription branches, no offer is chosen and no offer token
                        // is set; only the first entry is used.
                        val productDetails = detailsResult.productDetailsList.first()
                        val params = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(
                                listOf(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .build()
                                )
                            )
                            .build()
                        val launchResult = billingManager.billingClient.launchBillingFlow(activity, params)
                        if (launchResult.responseCode != BillingClient.BillingResponseCode.OK) {
                            // This branch both logs and calls onFailure for each failure, while
                            // kinds 0 and 1 only call onFailure.
                            Log.e("BillingManager", "Launch billing flow failed: ${launchResult.debugMessage}")
                            onFailure("Failed to launch purchase: ${launchResult.debugMessage}")
                        }
                    } else {
                        Log.e("BillingManager", "No product details found")
                        // An OK response with an empty product list ends here, apart from the
                        // failed query case below.
                        onFailure("Product not found. Make sure it's properly configured in Play Console.")
                    }
                } else {
                    Log.e("BillingManager", "Failed to query product details: ${billingResult.debugMessage}")
                    onFailure("Failed to get product information: ${billingResult.debugMessage}")
                }
            }
        }
    }
}
