/*
 * Turns an index into one billing update. Each call stores a new HomeStateAction in the shared
 * pendingAction. It then runs that action at once when the purchase flag is set, and otherwise
 * sets the loading or failed flag depending on the pro flag.
 */
package app.battery.ui2

import android.util.Log
import com.brasatix.ellalix.viewmodel.HomeViewModel
import home.pendingAction

class BillingStateCheck(
    val stateIndex: Int,
    val viewModel: HomeViewModel,
    val purchasedState: g0.f0_2<Boolean>,
    val selectionState: g0.f0_2<Boolean>,
    val proState: g0.f0_2<Boolean>,
    val loadingState: g0.f0_2<Boolean>,
    val failedState: g0.f0_2<Boolean>
) : Function0<Any> {
    /**
     * Maps stateIndex 0–5 to update indices 0, 2, 6, 7, 8 and 11, and any other value to 16. For
     * example, stateIndex 4 builds HomeStateAction(8, …) and writes no log line. The result is
     * always Unit.
     */
    override fun invoke(): Any {
        return when (stateIndex) {
            0 -> updateBillingCallback(updateIndex = 0)
            1 -> updateBillingCallback(updateIndex = 2)
            2 -> updateBillingCallback(updateIndex = 6)
            3 -> updateBillingCallback(updateIndex = 7)
            4 -> updateBillingCallback(updateIndex = 8, logStates = false)
            5 -> updateBillingCallback(updateIndex = 11, logStates = false)
            else -> updateBillingCallback(updateIndex = 16)
        }
    }

    // Stores the action; runs it at once when purchasedState is set, otherwise updates the billing states.
    private fun updateBillingCallback(updateIndex: Int, logStates: Boolean = true): Unit {
        // pendingAction is replaced on every call, even when the action is not run here.
        pendingAction = HomeStateAction(updateIndex, viewModel, selectionState)
        if (purchasedState.value) {
            pendingAction?.invoke()
        } else if (proState.value) {
            loadingState.value = true
            if (logStates) {
                Log.d("Billing", " ${loadingState.value} ${proState.value}")
            }
        } else {
            // proState is false in this branch, so a logged line here always ends in false.
            loadingState.value = false
            failedState.value = true
            if (logStates) {
                Log.d("Billing", " ${loadingState.value} ${proState.value}")
            }
        }
    }
}
