/*
 * Maps an integer kind to one follow-up action, stores it in the shared PendingActionStore.action
 * slot, and either runs it at once or records in two state holders why it did not run. Each of the
 * 24 cases (kinds 0 to 22 plus else) builds a BillingResultAction or a TabSelectAction over the
 * same viewModel and resultState. Every case then applies the same three-way test on runningState
 * and pendingState. The slot is overwritten on every call whatever the outcome, so after a call it
 * holds the action for that call's kind. The holders are untyped, and the code needs the two it
 * reads to hold Booleans.
 */
package app.ui.home

import android.util.Log
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * Stores the action chosen by [kind] as the pending action and runs it at once when
 * [runningState] is set; otherwise only updates [doneState] and [failedState].
 */
internal class BillingCheckAction(
    val kind: Int,
    val viewModel: HomeViewModel,
    val runningState: MutableStateHolder,
    val resultState: MutableStateHolder,
    val pendingState: MutableStateHolder,
    val doneState: MutableStateHolder,
    val failedState: MutableStateHolder,
) : Action {
    /**
     * The result is always UnitValue.INSTANCE. The real effects are the write to
     * PendingActionStore.action, a possible immediate run of that action, and writes to doneState
     * and failedState. No case reads viewModel or resultState directly; they are only passed into
     * the constructed action.
     */
    override fun invoke(): Any? {
        // The kind is not passed through unchanged. For kinds 0 to 2 the BillingResultAction
        // argument equals the kind. From kind 3 on the arguments skip values, and from kind 18 the
        // target type changes to TabSelectAction. Inserting a case means checking this table, not
        // shifting numbers.
        when (kind) {
            // Kind 0 becomes BillingResultAction(0, …). This case shows the pattern that all the
            // others repeat with only the constructed action changed.
            0 -> {
                // The slot is assigned before runningState is tested. An action that is not run
                // now still stays stored, and it replaces whatever action an earlier call left
                // there.
                PendingActionStore.action = BillingResultAction(0, viewModel, resultState)
                // The `as Boolean` cast throws if the holder holds null or any non-Boolean value.
                // In that case the slot has already been overwritten but neither doneState nor
                // failedState changes.
                if (runningState.value as Boolean) {
                    // The action is read back from the shared slot rather than from a local. The
                    // safe call only skips invoke if the slot is null at this point. When this
                    // branch runs, doneState and failedState are left as they were.
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    // Only doneState is set here. failedState keeps whatever value it had, so a
                    // true left by an earlier failed call is not cleared on this path.
                    doneState.value = true
                } else {
                    // Neither running nor pending. Both holders are written here, so after this
                    // branch doneState is false and failedState is true regardless of their
                    // earlier values.
                    doneState.value = false
                    failedState.value = true
                }
                // Each case returns from inside its own block, so control never reaches past the
                // when expression.
                return UnitValue.INSTANCE
            }
            1 -> {
                PendingActionStore.action = BillingResultAction(1, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                } else {
                    doneState.value = false
                    failedState.value = true
                }
                return UnitValue.INSTANCE
            }
            2 -> {
                PendingActionStore.action = BillingResultAction(2, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                } else {
                    doneState.value = false
                    failedState.value = true
                }
                return UnitValue.INSTANCE
            }
            3 -> {
                // Kind 3 maps to BillingResultAction(4, …), skipping argument 3. From here the
                // argument runs ahead of the kind: kind 4 gives 6, and kinds 5 to 13 give 7 to 15.
                PendingActionStore.action = BillingResultAction(4, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                } else {
                    doneState.value = false
                    failedState.value = true
                }
                return UnitValue.INSTANCE
            }
            4 -> {
                // Kind 4 gives argument 6, the second skip. The offset between argument and kind
                // grows from 1 to 2 at this case.
                PendingActionStore.action = BillingResultAction(6, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                } else {
                    doneState.value = false
                    failedState.value = true
                }
                return UnitValue.INSTANCE
            }
            5 -> {
                PendingActionStore.action = BillingResultAction(7, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                } else {
                    doneState.value = false
                    failedState.value = true
                }
                return UnitValue.INSTANCE
            }
            6 -> {
                PendingActionStore.action = BillingResultAction(8, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                } else {
                    doneState.value = false
                    failedState.value = true
                }
                return UnitValue.INSTANCE
            }
            7 -> {
                PendingActionStore.action = BillingResultAction(9, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                } else {
                    doneState.value = false
                    failedState.value = true
                }
                return UnitValue.INSTANCE
            }
            8 -> {
                PendingActionStore.action = BillingResultAction(10, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                } else {
                    doneState.value = false
                    failedState.value = true
                }
                return UnitValue.INSTANCE
            }
            9 -> {
                PendingActionStore.action = BillingResultAction(11, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                } else {
                    doneState.value = false
                    failedState.value = true
                }
                return UnitValue.INSTANCE
            }
            10 -> {
                PendingActionStore.action = BillingResultAction(12, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                } else {
                    doneState.value = false
                    failedState.value = true
                }
                return UnitValue.INSTANCE
            }
            11 -> {
                PendingActionStore.action = BillingResultAction(13, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                } else {
                    doneState.value = false
                    failedState.value = true
                }
                return UnitValue.INSTANCE
            }
            12 -> {
                PendingActionStore.action = BillingResultAction(14, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                } else {
                    doneState.value = false
                    failedState.value = true
                }
                return UnitValue.INSTANCE
            }
            13 -> {
                PendingActionStore.action = BillingResultAction(15, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                } else {
                    doneState.value = false
                    failedState.value = true
                }
                return UnitValue.INSTANCE
            }
            14 -> {
                // Kind 14 gives argument 17, skipping 16, so the offset is now 3.
                PendingActionStore.action = BillingResultAction(17, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                } else {
                    doneState.value = false
                    failedState.value = true
                }
                return UnitValue.INSTANCE
            }
            15 -> {
                // Kind 15 jumps to argument 25. This is also the first case that logs its outcome.
                PendingActionStore.action = BillingResultAction(25, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                    // Logs under tag "Billing" after the writes. On this path doneState was just
                    // set to true and pendingState was true, so the message is " true true".
                    Log.d(
                        "Billing",
                        " ${doneState.value as Boolean} ${pendingState.value as Boolean}"
                    )
                } else {
                    doneState.value = false
                    failedState.value = true
                    // On this path the log comes after doneState is set to false, and pendingState
                    // was false to reach the else. The message is therefore " false false", and
                    // failedState is not part of it.
                    Log.d(
                        "Billing",
                        " ${doneState.value as Boolean} ${pendingState.value as Boolean}"
                    )
                }
                return UnitValue.INSTANCE
            }
            16 -> {
                // Kind 16 gives argument 26. Unlike its neighbours 15 and 17, this case writes no
                // log.
                PendingActionStore.action = BillingResultAction(26, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                } else {
                    doneState.value = false
                    failedState.value = true
                }
                return UnitValue.INSTANCE
            }
            17 -> {
                // Kind 17 gives argument 28, skipping 27. This is the last kind that builds a
                // BillingResultAction, and it logs on both non-running paths.
                PendingActionStore.action = BillingResultAction(28, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                    Log.d(
                        "Billing",
                        " ${doneState.value as Boolean} ${pendingState.value as Boolean}"
                    )
                } else {
                    doneState.value = false
                    failedState.value = true
                    Log.d(
                        "Billing",
                        " ${doneState.value as Boolean} ${pendingState.value as Boolean}"
                    )
                }
                return UnitValue.INSTANCE
            }
            18 -> {
                // From kind 18 on, the stored action is a TabSelectAction that receives the same
                // viewModel and resultState. Kind 18 passes 0, and it logs like kinds 15 and 17.
                PendingActionStore.action = TabSelectAction(0, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                    Log.d(
                        "Billing",
                        " ${doneState.value as Boolean} ${pendingState.value as Boolean}"
                    )
                } else {
                    doneState.value = false
                    failedState.value = true
                    Log.d(
                        "Billing",
                        " ${doneState.value as Boolean} ${pendingState.value as Boolean}"
                    )
                }
                return UnitValue.INSTANCE
            }
            19 -> {
                // Kind 19 gives TabSelectAction(3, …), and kind 20 gives 4. Both log on the
                // pending and not-pending paths.
                PendingActionStore.action = TabSelectAction(3, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                    Log.d(
                        "Billing",
                        " ${doneState.value as Boolean} ${pendingState.value as Boolean}"
                    )
                } else {
                    doneState.value = false
                    failedState.value = true
                    Log.d(
                        "Billing",
                        " ${doneState.value as Boolean} ${pendingState.value as Boolean}"
                    )
                }
                return UnitValue.INSTANCE
            }
            20 -> {
                PendingActionStore.action = TabSelectAction(4, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                    Log.d(
                        "Billing",
                        " ${doneState.value as Boolean} ${pendingState.value as Boolean}"
                    )
                } else {
                    doneState.value = false
                    failedState.value = true
                    Log.d(
                        "Billing",
                        " ${doneState.value as Boolean} ${pendingState.value as Boolean}"
                    )
                }
                return UnitValue.INSTANCE
            }
            21 -> {
                // Kind 21 gives TabSelectAction(5, …). Logging stops from this case through the
                // else case.
                PendingActionStore.action = TabSelectAction(5, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                } else {
                    doneState.value = false
                    failedState.value = true
                }
                return UnitValue.INSTANCE
            }
            22 -> {
                // Kind 22 gives TabSelectAction(7, …). This is the last explicit kind.
                PendingActionStore.action = TabSelectAction(7, viewModel, resultState)
                if (runningState.value as Boolean) {
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    doneState.value = true
                } else {
                    doneState.value = false
                    failedState.value = true
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // The else case catches every kind not listed: 23 and above and any negative
                // value. All of these become TabSelectAction(9, …), so an unexpected kind still
                // stores and possibly runs an action rather than failing.
                PendingActionStore.action = TabSelectAction(9, viewModel, resultState)
                if (runningState.value as Boolean) {
                    // As in every other case, the stored TabSelectAction runs here only when
                    // runningState holds true.
                    PendingActionStore.action?.invoke()
                } else if (pendingState.value as Boolean) {
                    // A pending request marks doneState true without running the stored action.
                    // The action stays in the slot.
                    doneState.value = true
                } else {
                    // Neither running nor pending. doneState becomes false and failedState becomes
                    // true, with no log for this kind.
                    doneState.value = false
                    failedState.value = true
                }
                // The same UnitValue.INSTANCE is returned here as in every other case.
                return UnitValue.INSTANCE
            }
        }
    }
}
