/*
 * Holds arguments for one of two battery-level composables and, when invoked, calls
 * BatteryLevelDisplay or BatteryLevelIndicator with the modifier, visibility, scale, colour and
 * view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.brasatix.ellalix.viewmodel.HomeViewModel

// Restart lambda: only part of the captured arguments is passed on to the composable.
class HomeScreenLambda(
    private val settings: Modifier,
    private val visible: Boolean?,
    private val scale: Float,
    private val color: Long,
    scale2: Float,
    color2: Long,
    color3: Long,
    color4: Long,
    vector1: ImageVector?,
    vector2: ImageVector?,
    private val viewModel: HomeViewModel,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val caseIndex: Int
) : Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored; scale2, the extra colours and both vectors are plain constructor parameters,
     * never stored, so neither call can receive them.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (caseIndex) {
            // caseIndex 0 selects BatteryLevelDisplay; any other value selects
            // BatteryLevelIndicator.
            0 -> BatteryLevelDisplay(settings, visible, scale, color, viewModel, p1, updateChangedFlags(changedFlags or 1), defaultFlags)
            else -> BatteryLevelIndicator(settings, visible, scale, color, viewModel, p1, updateChangedFlags(changedFlags or 1), defaultFlags)
        }
    }
}
