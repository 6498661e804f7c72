/*
 * Supplies the body of a column-scoped sheet. It wraps onDismiss in a remembered
 * DismissDialogAction of kind 2 and hands that action, every stored value and a SwitchLambda built
 * from activity and billingManager to DpConverter.PaywallSheetContent, with fixed flag arguments.
 */
package app.billing

import android.app.Activity
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import app.core.SwitchLambda
import com.brasatix.ellalix.viewmodel.HomeViewModel

class BottomSheetPaywallContent(
    private val startMillis: Long,
    private val symbol: String,
    private val endMillis: Long,
    private val label: String,
    private val timestampMillis: Long,
    private val description: String,
    private val onDismiss: () -> Unit,
    private val activity: Activity,
    private val viewModel: HomeViewModel,
    private val isYearly: Boolean,
    private val dialogState: MutableIntState,
    private val billingManager: BillingManager
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // When the masked changed bits equal 16 and the composer reports skipping, the earlier
        // output is kept and nothing below runs, including the remembered-action lookup.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1000891775)
            // Reuse the remembered dismiss action unless onDismiss changed
            val dismissChanged = composer.changed(onDismiss)
            var dismissAction = composer.rememberedValue()
            if (dismissChanged || dismissAction === Composer.Empty) {
                dismissAction = DismissDialogAction(onDismiss, dialogState, 2)
                composer.updateRememberedValue(dismissAction)
            }
            val onDismissRequest = dismissAction as () -> Unit
            composer.endReplaceGroup()
            // onDismissRequest is passed instead of the raw onDismiss, so a close from inside the
            // content clears dialogState to 0 first. The SwitchLambda is built anew on each
            // composition that is not skipped, unlike the remembered dismiss action.
            DpConverter.PaywallSheetContent(
                startMillis,
                symbol,
                endMillis,
                label,
                timestampMillis,
                description,
                onDismissRequest,
                activity,
                viewModel,
                isYearly,
                SwitchLambda(5, activity, billingManager),
                composer,
                150994944,
                0
            )
        }
    }
}
