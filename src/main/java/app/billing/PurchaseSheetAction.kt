/*
 * Holds the purchase bottom sheet's arguments and, when invoked with a composer, calls
 * DragEventUtils.PurchaseBottomSheet again with them. The incoming changed value is ignored.
 * Instead it forwards changedFlags with bit 0 set, passed through g0.A_2.F, and defaultFlags.
 */
package app.billing

import app.ui.DragEventUtils

import com.brasatix.ellalix.viewmodel.HomeViewModel

import g0.s_2

class PurchaseSheetAction(
    private val startTime: Long,
    private val symbol: String,
    private val priceAmount: Long,
    private val priceCurrency: String,
    private val trialTime: Long,
    private val trialCurrency: String,
    private val viewModel: HomeViewModel,
    private val billingManager: BillingManager,
    private val isTrial: Boolean,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (s_2, Int) -> Unit {
    override fun invoke(composer: s_2, changed: Int) {
        // Restarts the sheet with the captured arguments on recomposition
        DragEventUtils.PurchaseBottomSheet(startTime, symbol, priceAmount, priceCurrency, trialTime, trialCurrency, viewModel, billingManager, isTrial, onDismiss, composer, g0.A_2.F(changedFlags or 1), defaultFlags)
    }
}
