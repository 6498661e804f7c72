/*
 * Supplies one composable list item that draws a ChargeChartSection from the given items and
 * selections. When the body is not skipped, it reads the checked flag and remembers a toggle
 * callback over selectionState. It marks the list as short when the list in itemsState has fewer
 * than two entries.
 */
package app.battery.ui

import app.battery.lazy.ItemScope
import app.ellalix.support.Composer
import app.ellalix.support.ComposerEmpty
import app.ellalix.support.MutableState
import app.ellalix.ui.ChargeChartSections

class SelectionListLambda(val items: List<*>, val selections: List<*>, val allowMultiple: Boolean, val checkedState: MutableState<*>, val selectionState: MutableState<*>, val itemsState: MutableState<*>) : Function3<Any?, Any?, Int, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Int) {
        val columnScope = p1 as ItemScope
        val composer = p2 as Composer
        // Skip the group when none of its inputs changed
        if ((p3 and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val selectionIndices = checkedState.value as Boolean

            composer.startReplaceableGroup(-1106102871)
            var rememberedLambdaState = composer.rememberedValue()
            // No change keys are checked, so the toggle is created only on first composition. It
            // keeps the selectionState captured at that time on every later pass.
            if (rememberedLambdaState == ComposerEmpty.value) {
                rememberedLambdaState = ToggleStateLambda(selectionState, 2)
                composer.updateRememberedValue(rememberedLambdaState)
            }
            val onItemClick = rememberedLambdaState as Function0<Unit>
            composer.endReplaceableGroup(false)

            val isShortSelectionList = (itemsState.value as List<*>).size < 2
            ChargeChartSections.ChargeChartSection(items, selectionIndices, onItemClick, selections, isShortSelectionList, allowMultiple, composer, 4488, 0)
        }
    }
}
