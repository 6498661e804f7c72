/*
 * Picks which price query to run from the mode: 0 for remove ads, 1 for the monthly plan, any
 * other value for yearly.
 */
package app.billing

internal class PriceQueryTask(private val manager: BillingManager, private val priceCallback: (Any?, Any?) -> Unit, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> manager.queryRemoveAds(priceCallback)
            1 -> manager.queryProMonthly(priceCallback)
            else -> manager.queryProYearly(priceCallback)
        }
    }
}
