/*
 * Draws the body of the purchase sheet by handing the price and trial values to
 * PremiumScreenKt.PurchaseSheetBody, along with a stored DismissAction and a ButtonComposables(3,
 * activity, billingManager). AnimatedPurchaseContent uses it as the body for target state 1. The
 * DismissAction sets dialogState to 0 before onDismiss runs.
 */
package app.billing

import android.app.Activity

import app.premium.ui.PremiumScreenKt
import app.billing.ButtonComposables

import com.brasatix.ellalix.viewmodel.HomeViewModel

import g0.j0_2
import g0.s_2

class PurchaseSheetContent(
    private val startTime: Long,
    private val symbol: String,
    private val priceAmount: Long,
    private val priceCurrency: String,
    private val trialTime: Long,
    private val trialCurrency: String,
    private val onDismiss: () -> Unit,
    private val activity: Activity,
    private val viewModel: HomeViewModel,
    private val isTrial: Boolean,
    private val dialogState: j0_2,
    private val billingManager: BillingManager,
) : (C.z_2, s_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: C.z_2, composer: s_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.B()) {
            composer.S()
        } else {
            composer.Z(1000897535)
            val dismissChanged = composer.f(onDismiss)
            var dismiss = composer.M()
            // This follows the same reuse rule as the sheet wrapper: only a changed onDismiss, or
            // M returning the g0.n_2.a object, builds a new DismissAction.
            if (dismissChanged || dismiss === g0.n_2.a) {
                dismiss = DismissAction(onDismiss, dialogState, 2)
                composer.k0(dismiss)
            }
            composer.p(false)
            // The body receives the fixed flags value 150994944 rather than this function's
            // changed argument.
            PremiumScreenKt.PurchaseSheetBody(
                startTime, symbol, priceAmount, priceCurrency, trialTime, trialCurrency,
                dismiss as () -> Unit, activity, viewModel,
                isTrial, ButtonComposables(3, activity, billingManager),
                composer, 150994944,
            )
        }
    }
}
