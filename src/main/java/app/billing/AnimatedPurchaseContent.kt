/*
 * Shows one of two bottom sheets, chosen by the integer target state, as a function object that
 * takes a scope, that state, a composer and a flags value. State 1 opens the purchase sheet, whose
 * body is a PurchaseSheetContent carrying every price, trial and billing argument. State 2 opens a
 * follow-up sheet, whose body is SheetContentLambdas(11, onDismiss, dialogState). Both pass Y0_2.a
 * a DismissAction that sets dialogState to 0 before calling onDismiss, plus a different drag
 * handle. Any other state draws nothing.
 */
package app.billing

import android.app.Activity

import app.screens.SheetContentLambdas

import com.brasatix.ellalix.viewmodel.HomeViewModel

import app.ellalix.support.Y0_2
import app.ellalix.support.Y1_2

import g0.j0_2
import g0.s_2

class AnimatedPurchaseContent(
    private val onDismiss: () -> Unit,
    private val transition: Y1_2,
    private val dialogState: j0_2,
    private val startTime: Long,
    private val symbol: String,
    private val trialTime: Long,
    private val trialCurrency: String,
    private val priceTime: Long,
    private val priceCurrency: String,
    private val activity: Activity,
    private val viewModel: HomeViewModel,
    private val isTrial: Boolean,
    private val billingManager: BillingManager,
) : (t.m_2, Int, s_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: t.m_2, targetState: Int, composer: s_2, changed: Int) {
        // Only 1 and 2 produce a sheet; for example, a targetState of 0 or 3 falls through to the
        // else branch.
        when (targetState) {
            1 -> {
                composer.Z(77279859)
                composer.Z(418135008)
                // Remembered dismiss action, recreated when onDismiss changes
                val dismissChanged = composer.f(onDismiss)
                var dismiss = composer.M()
                // A new DismissAction is built only when composer.f(onDismiss) returns true or M
                // returns the g0.n_2.a object; otherwise the stored one is reused, so a new
                // dialogState alone does not replace the one it captured.
                if (dismissChanged || dismiss === g0.n_2.a) {
                    dismiss = DismissAction(onDismiss, dialogState, 0)
                    composer.k0(dismiss)
                }
                composer.p(false)
                // The unchecked cast depends on the slot read by M holding the DismissAction
                // stored just above.
                Y0_2.a(
                    dismiss as () -> Unit,
                    C.c_2.e(C.z0_2.q(u0.o_2.a)),
                    transition,
                    0f,
                    false,
                    null,
                    B0.D_2.e(4280163344L),
                    0L,
                    0f,
                    0L,
                    PurchaseSheetSingletons.purchaseDragHandle,
                    null,
                    null,
                    o0.g_2.c(
                        -1811165133,
                        PurchaseSheetContent(
                            startTime, symbol, trialTime, trialCurrency,
                            priceTime, priceCurrency, onDismiss, activity,
                            viewModel, isTrial, dialogState, billingManager,
                        ),
                        composer,
                    ),
                    composer,
                    1572864,
                )
                composer.p(false)
            }
            // This branch matches state 1 except for the DismissAction kind, the follow-up drag
            // handle and the body, which receives no price, activity or billing data.
            2 -> {
                composer.Z(78868299)
                composer.Z(418187296)
                val dismissChanged = composer.f(onDismiss)
                var dismiss = composer.M()
                if (dismissChanged || dismiss === g0.n_2.a) {
                    dismiss = DismissAction(onDismiss, dialogState, 1)
                    composer.k0(dismiss)
                }
                composer.p(false)
                Y0_2.a(
                    dismiss as () -> Unit,
                    C.c_2.e(C.z0_2.q(u0.o_2.a)),
                    transition,
                    0f,
                    false,
                    null,
                    B0.D_2.e(4280163344L),
                    0L,
                    0f,
                    0L,
                    PurchaseSheetSingletons.followUpDragHandle,
                    null,
                    null,
                    o0.g_2.c(
                        1411524650,
                        SheetContentLambdas(11, onDismiss, dialogState),
                        composer,
                    ),
                    composer,
                    1572864,
                )
                composer.p(false)
            }
            else -> {
                // Calls Z with its own key and then p(false), as the other branches do, even
                // though it draws nothing.
                composer.Z(79423106)
                composer.p(false)
            }
        }
    }
}
