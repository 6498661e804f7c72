/*
 * Fills a lazy grid from Virtues.items. The item count and key come from that list, and each
 * cell's content is a VirtueCardContent built from the list, the column count, the item-state
 * updater and the selected flag.
 */
package app.battery.ui3

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.battery.ui.ItemStateUpdater
import app.battery.ui.ListItemLambda

class GridContentBuilder(
    private val columns: Int,
    private val content: ItemStateUpdater,
    private val selected: Boolean
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        val capturedContent = content
        val capturedSelected = selected
        val listWrapper = Virtues.items

        // The count is the list size, so an empty list adds no cells.
        val itemCount = listWrapper.size
        val key = ListItemLambda(5, listWrapper)

        val contentLambda = VirtueCardContent(
            listWrapper,
            columns,
            capturedContent,
            capturedSelected
        )

        val itemContent = o0.f_2(-1942245546, contentLambda, true)

        val gridItem = F.f_2(F.g_2.c, key, itemContent)

        // Adds one grid interval holding every item of the list
        (scope as F.g_2).b.a(itemCount, gridItem)
    }
}
