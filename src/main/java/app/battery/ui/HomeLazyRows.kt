/*
 * Adds one block of lazy-list items to the home screen, using index to pick both the row kind and
 * its item count. Row 0 is sized by the preset table, and every other row by the stop colour list.
 * Each item is handed to HomeItemRenderer with its row number, its position, the view model and
 * the five shared state holders unchanged.
 */
package app.battery.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.battery.ui3.PresetTable
import app.font.AppColors2
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * Lazy row content for the home screen; each index selects its own row.
 */
fun LazyListScope.HomeLazyRows(
    index: Int,
    timeRangeState: MutableState<Int>,
    selectionState: MutableState<Int>,
    viewModel: HomeViewModel,
    filterState: MutableState<Int>,
    sortState: MutableState<Int>,
    pageState: MutableState<Int>,
) {
    // Any index other than 0 to 3, including negatives, falls through to the last branch and
    // renders as row 4; for example, index 7 produces row-4 items.
    when (index) {
        0 -> {
            val count = PresetTable.presets.size
            // Keys are the positions 0 to count-1, and an empty preset list adds no items. The
            // content type is null for every item, which is the same as the default.
            items(
                count = count,
                key = { it },
                contentType = { null },
            ) { pageIndex ->
                HomeItemRenderer(0, pageIndex, timeRangeState, selectionState, viewModel, filterState, sortState, pageState)
            }
        }
        1 -> {
            val count = AppColors2.stopColorList.size
            items(count = count, key = { it }, contentType = { null }) { pageIndex ->
                HomeItemRenderer(1, pageIndex, timeRangeState, selectionState, viewModel, filterState, sortState, pageState)
            }
        }
        2 -> {
            val count = AppColors2.stopColorList.size
            items(count = count, key = { it }, contentType = { null }) { pageIndex ->
                HomeItemRenderer(2, pageIndex, timeRangeState, selectionState, viewModel, filterState, sortState, pageState)
            }
        }
        3 -> {
            val count = AppColors2.stopColorList.size
            items(count = count, key = { it }, contentType = { null }) { pageIndex ->
                HomeItemRenderer(3, pageIndex, timeRangeState, selectionState, viewModel, filterState, sortState, pageState)
            }
        }
        else -> {
            val count = AppColors2.stopColorList.size
            items(count = count, key = { it }, contentType = { null }) { pageIndex ->
                HomeItemRenderer(4, pageIndex, timeRangeState, selectionState, viewModel, filterState, sortState, pageState)
            }
        }
    }
}
