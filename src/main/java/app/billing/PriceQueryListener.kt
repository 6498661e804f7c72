/*
 * Reads a Play Billing product-details response and reports a price in micros with its currency
 * code through priceCallback, reading it differently by kind. Kinds 0 and 1 walk the subscription
 * offers, report the first pricing phase with a positive amount and recurrenceMode 1, then stop.
 * Any other kind reports every one-time offer. A non-OK response never calls the callback, so the
 * caller learns of failure only through the log, and with kind 0 not even there.
 */
package app.billing

import android.util.Log


import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult

class PriceQueryListener(
    private val billingManager: BillingManager,
    private val priceCallback: (Long?, String?) -> Unit,
    private val kind: Int,
) : ProductDetailsResponseListener {

    /**
     * This constructor fixes kind at 2, which selects the one-time branch; its parameters come in
     * the opposite order to the primary constructor.
     */
    constructor(priceCallback: (Long?, String?) -> Unit, billingManager: BillingManager) : this(billingManager, priceCallback, 2)

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: QueryProductDetailsResult,
    ) {
        when (kind) {
            0 -> {
                // Response code 0 is BillingResponseCode.OK; this branch logs nothing when the
                // query fails or when no phase matches.
                if (billingResult.responseCode == 0) {
                    for (product in productDetailsList.productDetailsList) {
                        val offers = product.subscriptionOfferDetails ?: continue
                        for (offer in offers) {
                            val monthlyPhase = offer.pricingPhases.pricingPhaseList
                                .find { it.priceAmountMicros > 0 && it.recurrenceMode == 1 } ?: continue
                            Log.d("BillingManager", "Monthly Price: ${monthlyPhase.priceAmountMicros}")
                            Log.d("BillingManager", "Monthly Symbol: ${monthlyPhase.priceCurrencyCode}")
                            priceCallback(monthlyPhase.priceAmountMicros, monthlyPhase.priceCurrencyCode)
                            // Returning here ends the whole response after the first match, so
                            // later offers and products are never read.
                            return
                        }
                    }
                }
            }
            1 -> {
                if (billingResult.responseCode == 0) {
                    for (product in productDetailsList.productDetailsList) {
                        val offers = product.subscriptionOfferDetails
                            ?: continue
                        for (offer in offers) {
                            val phase = offer.pricingPhases.pricingPhaseList
                                .find { it.priceAmountMicros > 0 && it.recurrenceMode == 1 } ?: continue
                            val price = phase.priceAmountMicros
                            val currency = phase.priceCurrencyCode
                            Log.d("BillingManager", "Yearly subscription price: $price $currency")
                            priceCallback(price, currency)
                            return
                        }
                    }
                    // Reached only when no offer of any product had a matching phase.
                    Log.e("BillingManager", "No paid yearly pricing phase found")
                } else {
                    Log.e("BillingManager", "Failed to query yearly subscription details: " + billingResult.debugMessage)
                }
            }
            else -> {
                if (billingResult.responseCode == 0) {
                    for (product in productDetailsList.getProductDetailsList()) {
                        val price = product.oneTimePurchaseOfferDetails?.priceAmountMicros
                        val symbol = product.getOneTimePurchaseOfferDetails()?.getPriceCurrencyCode()
                        // The callback fires once for each product that has both values, so two
                        // one-time products call it twice, and products without a one-time offer
                        // are skipped.
                        if (price != null && symbol != null) {
                            priceCallback(price, symbol)
                        }
                    }
                } else {
                    Log.e("BillingManager", "Failed to query product details: " + billingResult.debugMessage)
                }
            }
        }
    }
}
