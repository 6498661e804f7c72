/*
 * Handles picking an item by index: it queues a view-model update in ActionRegistry, then either
 * runs it at once or, for a pro item not yet dismissed, leaves it queued and opens the ad or the
 * dialog.
 */
package app.battery.ui

import androidx.compose.runtime.MutableState
import com.brasatix.ellalix.viewmodel.HomeViewModel
import app.aod.ui.ActionRegistry
import app.battery.ui3.Virtues

class ItemStateUpdater(
    private val dismissedState: MutableState<Boolean>,
    private val viewModel: HomeViewModel,
    private val isAdReady: MutableState<Boolean>,
    private val isShown: MutableState<Boolean>,
    private val isReady: MutableState<Boolean>,
    private val showAd: MutableState<Boolean>,
    private val showDialog: MutableState<Boolean>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val vm = viewModel
        val adReady = isAdReady
        val shown = isShown
        val ready = isReady
        val show = showAd
        val dialog = showDialog
        
        // The index must lie within Virtues.getVirtues().
        val item = Virtues.getVirtues()[index]
        
        ActionRegistry.pendingAction = ViewModelStateUpdate(vm, index, adReady, 0)
        
        // Example: a pro item, not dismissed, with ready false gives showAd false and showDialog
        // true; with ready true it gives showAd true.
        if (item.isPro() && !dismissedState.value) {
            if (ready.value) {
                show.value = true
            } else {
                show.value = false
                dialog.value = true
            }
        } else {
            ActionRegistry.pendingAction?.invoke()
            shown.value = false
        }
    }
}
