/*
 * Handles a toggle tap by always storing a view model update for filterIndex as the registry's
 * pending action, then running it at once when dismissed or not enabled.
 */
package app.battery.ui

import app.aod.ui.ActionRegistry
import com.brasatix.ellalix.viewmodel.HomeViewModel
private typealias StateHolder = androidx.compose.runtime.MutableState<Any?>

class HomeToggleAction(
    val dismissedState: StateHolder,
    val enabled: Boolean,
    val homeViewModel: HomeViewModel,
    val filterIndex: Int,
    val selectedState: StateHolder,
    val checkState: StateHolder,
    val flagState: StateHolder,
    val requestState: StateHolder,
) : () -> Unit {
    override fun invoke() {
        ActionRegistry.pendingAction = ViewModelStateUpdate(homeViewModel, filterIndex, selectedState, 2)
        // Otherwise the action stays pending: checkState true raises flagState only, while false
        // clears flagState and raises requestState.
        if (!(dismissedState.value as Boolean) && enabled) {
            if (checkState.value as Boolean) {
                flagState.value = true
            } else {
                flagState.value = false
                requestState.value = true
            }
        } else {
            ActionRegistry.pendingAction?.invoke()
        }
    }
}
