/*
 * Turns a fixed slot number into one of two callable kinds, PurchaseCheckAction or
 * HomeViewModelAction, each built with the same HomeViewModel and flow state, and publishes it
 * through the shared ActionRegistry.action field. The class implements () -> Unit, so an instance
 * can be handed to anything that takes a no-argument callback, and all the work happens when that
 * callback fires. Each call reads purchasedState and inFlightState once. It then does one of three
 * things: runs the published callable, marks processing, or marks failure. Every branch writes the
 * registry before the gating check, so the chosen callable stays published even when it is not
 * run, and any later invoke overwrites it.
 */
package app.battery.ui

import androidx.compose.runtime.MutableState
import app.aod.ui.ActionRegistry
import com.brasatix.ellalix.viewmodel.HomeViewModel

// Stores the action for the given index in ActionRegistry and runs it at once when
// purchasedState is set; otherwise only the processing and failed flags are updated.
class BillingStateAction(
    private val actionIndex: Int,
    private val viewModel: HomeViewModel,
    private val purchasedState: MutableState<Boolean>,
    private val flowState: MutableState<Boolean>,
    private val inFlightState: MutableState<Boolean>,
    private val processingState: MutableState<Boolean>,
    private val failedState: MutableState<Boolean>
) : () -> Unit {
    /**
     * Each branch follows the same steps. It copies purchasedState and inFlightState as plain
     * Booleans and keeps processingState and failedState as MutableState references so they can be
     * written. It stores the callable in ActionRegistry, then picks one of three outcomes. The
     * outcomes are checked in priority order: purchased wins over inFlight, so when both are true
     * the callable runs and the processing flag is left untouched.
     */
    override fun invoke() {
        // actionIndex picks both the callable's type and the Int passed to it, and the two
        // numbering schemes do not line up. Indexes 0 to 17 build PurchaseCheckAction with 0, 1,
        // 2, 4, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 17, 25, 26 and 28. Indexes 18 to 22 build
        // HomeViewModelAction with 0, 3, 4, 5 and 7. Any other value, including a negative one,
        // falls to else and builds HomeViewModelAction(9).
        when (actionIndex) {
            0 -> {
                // Reading .value here fixes the purchased flag for this call; a later change to
                // purchasedState has no effect until invoke runs again.
                val purchased = purchasedState.value
                // vm and flow are only forwarded to the constructed callable; this class never
                // reads viewModel or flowState itself.
                val vm = viewModel
                val flow = flowState
                // inFlight is a copied Boolean and is consulted only when purchased is false.
                val inFlight = inFlightState.value
                // processing and failed stay as MutableState references because the outcomes below
                // write to them, and a write to a Compose MutableState notifies any composition
                // reading it.
                val processing = processingState
                val failed = failedState

                // Index 0 keeps its number as the argument. The assignment happens before the
                // purchased check, so even in the processing and failed outcomes
                // ActionRegistry.action now holds this object and has replaced whatever an earlier
                // call stored.
                ActionRegistry.action = PurchaseCheckAction(0, vm, flow)
                if (purchased) {
                    // The call goes through the registry with a safe call instead of a local
                    // variable, so it runs the value ActionRegistry.action holds at this moment,
                    // the object assigned just above. Neither processing nor failed is changed on
                    // this path, so a failed flag set by an earlier call stays true.
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    // Only processing is raised here; failed keeps whatever value it had, so an
                    // earlier failure is not cleared while inFlight is true.
                    processing.value = true
                } else {
                    // Failure clears processing first and then sets failed, leaving the pair at
                    // false and true.
                    processing.value = false
                    failed.value = true
                }
            }
            // Index 1 also keeps its number and builds PurchaseCheckAction(1, ...); the outcome
            // logic matches index 0.
            1 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                ActionRegistry.action = PurchaseCheckAction(1, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                } else {
                    processing.value = false
                    failed.value = true
                }
            }
            2 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                ActionRegistry.action = PurchaseCheckAction(2, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                } else {
                    processing.value = false
                    failed.value = true
                }
            }
            // From here the Int no longer equals actionIndex: index 3 builds
            // PurchaseCheckAction(4, ...), so 3 is never produced.
            3 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                ActionRegistry.action = PurchaseCheckAction(4, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                } else {
                    processing.value = false
                    failed.value = true
                }
            }
            // Index 4 builds PurchaseCheckAction(6, ...), skipping 5. From index 5 through 13 the
            // argument is actionIndex + 2.
            4 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                ActionRegistry.action = PurchaseCheckAction(6, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                } else {
                    processing.value = false
                    failed.value = true
                }
            }
            // Index 5 builds PurchaseCheckAction(7, ...), the first of the + 2 run; for example,
            // index 9 builds PurchaseCheckAction(11, ...).
            5 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                ActionRegistry.action = PurchaseCheckAction(7, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                } else {
                    processing.value = false
                    failed.value = true
                }
            }
            6 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                ActionRegistry.action = PurchaseCheckAction(8, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                } else {
                    processing.value = false
                    failed.value = true
                }
            }
            7 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                ActionRegistry.action = PurchaseCheckAction(9, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                } else {
                    processing.value = false
                    failed.value = true
                }
            }
            8 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                ActionRegistry.action = PurchaseCheckAction(10, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                } else {
                    processing.value = false
                    failed.value = true
                }
            }
            9 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                ActionRegistry.action = PurchaseCheckAction(11, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                } else {
                    processing.value = false
                    failed.value = true
                }
            }
            10 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                ActionRegistry.action = PurchaseCheckAction(12, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                } else {
                    processing.value = false
                    failed.value = true
                }
            }
            11 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                ActionRegistry.action = PurchaseCheckAction(13, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                } else {
                    processing.value = false
                    failed.value = true
                }
            }
            12 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                ActionRegistry.action = PurchaseCheckAction(14, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                } else {
                    processing.value = false
                    failed.value = true
                }
            }
            13 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                // Index 13 builds PurchaseCheckAction(15, ...) and ends the + 2 run; the next
                // branch jumps to 17.
                ActionRegistry.action = PurchaseCheckAction(15, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                } else {
                    processing.value = false
                    failed.value = true
                }
            }
            // Index 14 builds PurchaseCheckAction(17, ...), so 16 is skipped.
            14 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                ActionRegistry.action = PurchaseCheckAction(17, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                } else {
                    processing.value = false
                    failed.value = true
                }
            }
            // Index 15 jumps to PurchaseCheckAction(25, ...), and this branch also logs under the
            // "Billing" tag in both non-purchased outcomes.
            15 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                ActionRegistry.action = PurchaseCheckAction(25, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                    // The message is built after the write, so processing.value is the value just
                    // set. This outcome logs " true true", since inFlight is true on this path.
                    android.util.Log.d("Billing", " ${processing.value} $inFlight")
                } else {
                    processing.value = false
                    failed.value = true
                    // This line logs " false false": processing was just cleared and inFlight is
                    // false on this path. Nothing is logged when purchased is true.
                    android.util.Log.d("Billing", " ${processing.value} $inFlight")
                }
            }
            // Index 16 builds PurchaseCheckAction(26, ...) and, unlike 15 and 17, writes no log.
            16 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                ActionRegistry.action = PurchaseCheckAction(26, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                } else {
                    processing.value = false
                    failed.value = true
                }
            }
            // Index 17 builds PurchaseCheckAction(28, ...), the last PurchaseCheckAction slot; 27
            // is never produced.
            17 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                ActionRegistry.action = PurchaseCheckAction(28, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                    android.util.Log.d("Billing", " ${processing.value} $inFlight")
                } else {
                    processing.value = false
                    failed.value = true
                    android.util.Log.d("Billing", " ${processing.value} $inFlight")
                }
            }
            // From index 18 the callable type switches to HomeViewModelAction, and its numbering
            // restarts at 0. The same vm and flow are passed, and the outcome order is unchanged.
            18 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                ActionRegistry.action = HomeViewModelAction(0, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                    android.util.Log.d("Billing", " ${processing.value} $inFlight")
                } else {
                    processing.value = false
                    failed.value = true
                    android.util.Log.d("Billing", " ${processing.value} $inFlight")
                }
            }
            // Index 19 builds HomeViewModelAction(3, ...), skipping 1 and 2.
            19 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                ActionRegistry.action = HomeViewModelAction(3, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                    android.util.Log.d("Billing", " ${processing.value} $inFlight")
                } else {
                    processing.value = false
                    failed.value = true
                    android.util.Log.d("Billing", " ${processing.value} $inFlight")
                }
            }
            // Index 20 builds HomeViewModelAction(4, ...). It is the last branch that logs, so
            // only indexes 15, 17, 18, 19 and 20 write to Log.d.
            20 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                ActionRegistry.action = HomeViewModelAction(4, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                    android.util.Log.d("Billing", " ${processing.value} $inFlight")
                } else {
                    processing.value = false
                    failed.value = true
                    android.util.Log.d("Billing", " ${processing.value} $inFlight")
                }
            }
            // Index 21 builds HomeViewModelAction(5, ...) and logs nothing.
            21 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                ActionRegistry.action = HomeViewModelAction(5, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                } else {
                    processing.value = false
                    failed.value = true
                }
            }
            // Index 22 builds HomeViewModelAction(7, ...), skipping 6; this is the highest index
            // with its own branch.
            22 -> {
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                ActionRegistry.action = HomeViewModelAction(7, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                } else {
                    processing.value = false
                    failed.value = true
                }
            }
            else -> {
                // Every index outside 0 to 22 lands here, for example actionIndex 23 or -1, and
                // builds HomeViewModelAction(9, ...); 8 is never produced.
                val purchased = purchasedState.value
                val vm = viewModel
                val flow = flowState
                val inFlight = inFlightState.value
                val processing = processingState
                val failed = failedState

                // As in every branch, the stored action outlives this call, so the last instance
                // invoked decides what ActionRegistry.action holds afterwards.
                ActionRegistry.action = HomeViewModelAction(9, vm, flow)
                if (purchased) {
                    ActionRegistry.action?.invoke()
                } else if (inFlight) {
                    processing.value = true
                } else {
                    processing.value = false
                    failed.value = true
                }
            }
        }
    }
}
