/*
 * Reads the result of a product details query and reports a price in micros with its currency code
 * through onResult, choosing how to parse by kind. Kinds 0 and 1 read subscription offers and
 * report the first paid phase found, at most once. Any other kind, the default of the two-argument
 * constructor, reads one-time purchase offers and may report once per product. Every onResult call
 * here passes non-null values; when nothing matches or the query fails, onResult is not called at
 * all.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult

class ProductDetailsListener(
    private val billingManager: BillingManager,
    private val onResult: (Long?, String?) -> Unit,
    private val kind: Int
) : ProductDetailsResponseListener {
    /**
     * The secondary constructor fixes kind to 2, which falls into the one-time purchase branch.
     */
    constructor(onResult: (Long?, String?) -> Unit, billingManager: BillingManager) : this(billingManager, onResult, 2)

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        detailsResult: QueryProductDetailsResult
    ) {
        when (kind) {
            0 -> {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Kind 0 logs nothing on a failed query or when no phase matches; it just ends
                    // without calling onResult.
                    for (productDetails in detailsResult.productDetailsList) {
                        val offers = productDetails.subscriptionOfferDetails ?: continue
                        for (offer in offers) {
                            // First paid phase that recurs indefinitely
                            val pricingPhase = offer.pricingPhases.pricingPhaseList.firstOrNull {
                                it.priceAmountMicros > 0L && it.recurrenceMode == 1
                            }
                            // Example: phases of 0 micros followed by a recurring 4,990,000 micros
                            // skip the free phase and report 4,990,000, a price of 4.99, with its
                            // currency; the raw micros are passed on, not divided.
                            if (pricingPhase != null) {
                                val priceMicros = pricingPhase.priceAmountMicros
                                Log.d("BillingManager", "Monthly Price: $priceMicros")
                                val currencyCode = pricingPhase.priceCurrencyCode
                                Log.d("BillingManager", "Monthly Symbol: $currencyCode")
                                onResult(priceMicros, currencyCode)
                                // Returning here stops the scan of the remaining offers and
                                // products, so a later match never reaches onResult.
                                return
                            }
                        }
                    }
                }
            }
            1 -> {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    for (productDetails in detailsResult.productDetailsList) {
                        val offers = productDetails.subscriptionOfferDetails ?: continue
                        for (offer in offers) {
                            val pricingPhase = offer.pricingPhases.pricingPhaseList.firstOrNull {
                                it.priceAmountMicros > 0L && it.recurrenceMode == 1
                            }
                            if (pricingPhase != null) {
                                val currencyCode = pricingPhase.priceCurrencyCode
                                val priceMicros = pricingPhase.priceAmountMicros
                                Log.d("BillingManager", "Yearly subscription price: $priceMicros $currencyCode")
                                onResult(priceMicros, currencyCode)
                                return
                            }
                        }
                    }
                    // Reached only when the query succeeded but no offer of any product had a
                    // matching phase.
                    Log.e("BillingManager", "No paid yearly pricing phase found")
                    return
                }
                Log.e("BillingManager", "Failed to query yearly subscription details: ${billingResult.debugMessage}")
            }
            else -> {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    for (productDetails in detailsResult.productDetailsList) {
                        // Products without a one-time offer give nulls and are skipped; with two
                        // products that both have one, onResult runs twice, in list order.
                        val priceMicros = productDetails.oneTimePurchaseOfferDetails?.priceAmountMicros
                        val currencyCode = productDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode
                        if (priceMicros != null && currencyCode != null) {
                            onResult(priceMicros, currencyCode)
                        }
                    }
                } else {
                    Log.e("BillingManager", "Failed to query product details: ${billingResult.debugMessage}")
                }
            }
        }
    }
}
