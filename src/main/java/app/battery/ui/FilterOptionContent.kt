/*
 * Stores the arguments of one of five composable calls so the call can be made later as a
 * (Composer, Int) function. Each constructor fixes kind and packs its values into shared untyped
 * fields that invoke casts back, so a field's real type depends on the constructor used.
 */
package app.battery.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.battery.ui3.BatteryComposables
import app.ellalix.ui.BatteryScreenUtils
import app.battery.ui2.BatteryUtils
import app.util.AppUtils
import app.drag.DragEvents
import com.brasatix.ellalix.viewmodel.HomeViewModel

class FilterOptionContent private constructor(
    private val target: Any,
    private val onClick: Any,
    private val flags: Int,
    private val isEnabled: Boolean,
    private val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * The trailing changed value is dropped; kind 0 always passes updateChangedFlags(1) and gives
     * flags to the chip as an ordinary argument.
     */
    constructor(filter: FilterOption, isEnabled: Boolean, flags: Int, onFilterSelected: () -> Unit, changed: Int) : this(filter, onFilterSelected, flags, isEnabled, 0)
    constructor(modifier: Modifier, onClick: () -> Unit, isEnabled: Boolean, flags: Int) : this(modifier, onClick, flags, isEnabled, 1)
    constructor(isEnabled: Boolean, target: q1.j_2, onClick: W.e0_2, flags: Int) : this(target, onClick, flags, isEnabled, 2)
    constructor(viewModel: HomeViewModel, isEnabled: Boolean, onDismiss: () -> Unit, flags: Int) : this(viewModel, onDismiss, flags, isEnabled, 3)
    /**
     * changed is dropped here too; kind 4 uses the fixed value 385 and passes flags as the first
     * argument.
     */
    constructor(flags: Int, isEnabled: Boolean, onDismiss: () -> Unit, itemState: ItemStateUpdater, changed: Int) : this(itemState, onDismiss, flags, isEnabled, 4)

    /**
     * p2 is ignored; kinds 1 to 3 derive their flags from flags with the lowest bit set.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> BatteryScreenUtils.DrawFilterChip(target as FilterOption, isEnabled, flags, onClick as () -> Unit, p1, updateChangedFlags(1))
            1 -> BatteryUtils.ClickableCard(target as Modifier, onClick as () -> Unit, isEnabled, p1, updateChangedFlags(flags or 1))
            2 -> AppUtils.SelectableText(isEnabled, target as q1.j_2, onClick as W.e0_2, p1, updateChangedFlags(flags or 1))
            3 -> DragEvents.Content(target as HomeViewModel, isEnabled, onClick as () -> Unit, p1, updateChangedFlags(flags or 1))
            else -> BatteryComposables.showDismissDialog(flags, isEnabled, onClick as () -> Unit, target as ItemStateUpdater, p1, updateChangedFlags(385))
        }
    }
}
