/*
 * Holds the arguments of one FilterChip call so the chip can be composed later through the
 * standard two-argument Composer function shape.
 */
package app.battery.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.battery.filters.FilterChip

class FilterChipContent(
    val filter: FilterModel,
    val selected: Boolean,
    val selectedIndex: Int,
    val onClick: () -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags are passed on with bit 1 set.
        FilterChip(
            filter,
            selected,
            selectedIndex,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
