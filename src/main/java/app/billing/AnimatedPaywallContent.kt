/*
 * Shows one of two sheets, picked by the integer state an animated content transition passes in.
 * State 1 shows the paywall from BottomSheetPaywallContent, state 2 shows ScreenSections, and any
 * other value shows nothing. Both sheets go through the same c0.V0_2.a call with the shared
 * sheetState and the same color and modifier expressions. Each has its own remembered
 * DismissDialogAction, and every dismiss path built here clears dialogState to 0 before running
 * onDismiss.
 */
package app.billing

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * The constructor values are captured once, and only the state 1 content uses isYearly, activity,
 * viewModel, billingManager and the price and text values; state 2 passes just onDismiss and
 * dialogState on.
 */
class AnimatedPaywallContent(
    private val onDismiss: () -> Unit,
    private val sheetState: SheetState,
    private val dialogState: MutableIntState,
    private val startMillis: Long,
    private val symbol: String,
    private val endMillis: Long,
    private val label: String,
    private val timestampMillis: Long,
    private val description: String,
    private val activity: Activity,
    private val viewModel: HomeViewModel,
    private val isYearly: Boolean,
    private val billingManager: BillingManager
) : Function4<AnimatedContentScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        state: Int,
        composer: Composer,
        changed: Int
    ) {
        when (state) {
            1 -> {
                // Each branch opens its own replace group with a distinct key and closes it before
                // leaving, so the remembered slots of state 1 and state 2 never mix; every start
                // call must stay paired with its end call.
                composer.startReplaceGroup(77101299)
                val containerColor = B0.D_2.e(4280163344L)
                val modifier = C.d_2.e(C.A0_2.n(Modifier))
                composer.startReplaceGroup(418129248)
                val dismissChanged = composer.changed(onDismiss)
                var dismissAction = composer.rememberedValue()
                // Only onDismiss is compared, so the action is rebuilt when that lambda changes or
                // on first composition; a new dialogState alone keeps the previously remembered
                // action.
                if (dismissChanged || dismissAction === Composer.Empty) {
                    dismissAction = DismissDialogAction(onDismiss, dialogState, 0)
                    composer.updateRememberedValue(dismissAction)
                }
                val onDismissRequest = dismissAction as () -> Unit
                composer.endReplaceGroup()
                val dragHandle = PaywallSheetSingletons.paywallSheetDragHandle
                val content = o0.f_2.c(
                    -1811165133,
                    BottomSheetPaywallContent(
                        startMillis = startMillis,
                        symbol = symbol,
                        endMillis = endMillis,
                        label = label,
                        timestampMillis = timestampMillis,
                        description = description,
                        onDismiss = onDismiss,
                        activity = activity,
                        viewModel = viewModel,
                        isYearly = isYearly,
                        dialogState = dialogState,
                        billingManager = billingManager
                    ),
                    composer
                )
                c0.V0_2.a(
                    onDismissRequest, modifier, sheetState, 0.0f, false, null, containerColor, 0L, 0.0f, 0L,
                    dragHandle, null, null, content, composer, 1572864, 3078
                )
                composer.endReplaceGroup()
            }
            2 -> {
                composer.startReplaceGroup(78689739)
                val containerColor = B0.D_2.e(4280163344L)
                val modifier = C.d_2.e(C.A0_2.n(Modifier))
                composer.startReplaceGroup(418181536)
                val dismissChanged = composer.changed(onDismiss)
                var dismissAction = composer.rememberedValue()
                if (dismissChanged || dismissAction === Composer.Empty) {
                    // Kind 1 here and kind 0 in state 1 give two separate remembered instances,
                    // though DismissDialogAction runs the same steps for both.
                    dismissAction = DismissDialogAction(onDismiss, dialogState, 1)
                    composer.updateRememberedValue(dismissAction)
                }
                val onDismissRequest = dismissAction as () -> Unit
                composer.endReplaceGroup()
                val dragHandle = PaywallSheetSingletons.secondarySheetDragHandle
                val content = o0.f_2.c(1411524650, ScreenSections(6, onDismiss, dialogState), composer)
                c0.V0_2.a(
                    onDismissRequest, modifier, sheetState, 0.0f, false, null, containerColor, 0L, 0.0f, 0L,
                    dragHandle, null, null, content, composer, 1572864, 3078
                )
                composer.endReplaceGroup()
            }
            else -> {
                // Any state other than 1 or 2 still opens and closes an empty group, so the
                // composer's group structure stays balanced while nothing is drawn.
                composer.startReplaceGroup(79244546)
                composer.endReplaceGroup()
            }
        }
    }
}
