/*
 * Stores every argument of a showWaveChart call and, when invoked with a Composer, calls
 * showWaveChart again with them. The invocation's changed value is ignored; the stored flags, with
 * bit 0 set and passed through updateChangedFlags, are used instead.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.brasatix.ellalix.viewmodel.HomeViewModel

class ChartCardLambda(
    private val modifier: Modifier,
    private val viewModel: HomeViewModel,
    private val isCollapsed: Boolean,
    private val color: Long,
    private val points: List<*>,
    private val timestamps: List<*>,
    private val scale: Float,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        showWaveChart(
            modifier = modifier,
            viewModel = viewModel,
            isCollapsed = isCollapsed,
            color = color,
            points = points,
            timestamps = timestamps,
            scaleFactor = scale,
            composer = composer,
            changed = updateChangedFlags(flags or 1),
        )
    }
}
