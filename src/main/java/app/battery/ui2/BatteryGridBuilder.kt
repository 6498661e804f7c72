/*
 * Supplies a lazy grid with one cell per entry in logicCards and renders each cell through
 * GridItemContent; the builder is itself the grid content lambda, and index, state and enabled
 * reach every cell unchanged.
 */
package app.battery.ui2

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.ui.home.CardState
import app.ui.home.GridItemContent

class BatteryGridBuilder(
    val index: Int,
    val state: CardState,
    val enabled: Boolean,
) : (LazyGridScope) -> Unit {
    override fun invoke(
        gridScope: LazyGridScope,
    ) {
        val items = logicCards
        gridScope.items(items.size) { position ->
            GridItemContent(
                items = items,
                itemIndex = index,
                state = state,
                enabled = enabled,
                position = position,
            )
        }
    }
}
