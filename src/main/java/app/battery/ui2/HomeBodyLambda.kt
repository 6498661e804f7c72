/*
 * Builds one item of the home screen list. The constructor stores a list state, two entry lists,
 * the view model, five MutableState holders and an action callback. Each invoke passes everything
 * except the list state into a HomeBodyContent, which ScaffoldPanelAlt lays out with the list
 * state and a spacing of 8, and then adds a spacer of height 16.
 */
package app.battery.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.battery.ui.FlowState
import app.battery.ui.ItemScope
import app.compose.Arrangements
import app.lambda.SizeModifiers
import app.compose.Spacers
import app.ui.util.SharedUtils
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * List item that lays out the home screen body, followed by a spacer.
 */
class HomeBodyLambda : (ItemScope, Composer, Int) -> Unit {
    /**
     * Only stores its arguments. The MutableState holders are kept as references, so values
     * written to them elsewhere are read on the next composition.
     */
    constructor(
        listState       : FlowState,
        batteryEntries      : List<Any?>,
        expandedState       : MutableState<Any?>,
        historyEntries   : List<Any?>,
        viewModel          : HomeViewModel,
        infoState    : MutableState<Any?>,
        detailsState : MutableState<Any?>,
        refreshState : MutableState<Any?>,
        toggleState: MutableState<Any?>,
        onAction  : (Any?) -> Unit
    ) {
        this.listState       = listState
        this.batteryEntries      = batteryEntries
        this.expandedState       = expandedState
        this.historyEntries   = historyEntries
        this.viewModel          = viewModel
        this.infoState    = infoState
        this.detailsState = detailsState
        this.refreshState = refreshState
        this.toggleState = toggleState
        this.onAction  = onAction
    }

    private val listState       : FlowState
    private val batteryEntries      : List<Any?>
    private val expandedState       : MutableState<Any?>
    private val historyEntries   : List<Any?>
    private val viewModel          : HomeViewModel
    private val infoState    : MutableState<Any?>
    private val detailsState : MutableState<Any?>
    private val refreshState : MutableState<Any?>
    private val toggleState: MutableState<Any?>
    private val onAction  : (Any?) -> Unit

    override fun invoke(item: ItemScope, c: Composer, changed: Int) {
        // Draws unless (changed and 81) equals 16 while the composer is skipping. For example,
        // changed = 16 on a skipping pass jumps to the group end, while changed = 17 draws.
        if (changed and 81 != 16 || !c.skipping) {
            val mod = SizeModifiers.fillMaxWidth(Modifier, 1f)
            val arr = Arrangements.spacing(8)
            // The argument order differs from the constructor: viewModel and the state holders
            // come first, and the two entry lists and onAction come last.
            val body = HomeBodyContent(viewModel, expandedState, infoState, detailsState, refreshState, toggleState, batteryEntries, historyEntries, onAction)
            SharedUtils.ScaffoldPanelAlt(
                mod, listState, null, false,
                arr, null, null, false,
                null, body, c,
                24582, 492
            )
            // A gap of height 16 emitted after the panel inside the same item.
            Spacers.spacer(c, SizeModifiers.height(Modifier, 16))
        } else c.skipToGroupEnd()
    }
}
