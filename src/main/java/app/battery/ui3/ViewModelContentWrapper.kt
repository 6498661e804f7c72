/*
 * Chooses BatteryChart for kind 0 and BatteryChartCompact for any other kind, passing both the
 * same arguments. Constructor names differ from the parameters they feed: width goes to height,
 * gap to maxValue, cornerRadius to startValue, duration to endValue and brush to strokeWidth. A
 * change on either side must keep that mapping.
 */
package app.battery.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.brasatix.ellalix.viewmodel.HomeViewModel

class ViewModelContentWrapper(
    private val modifier: Modifier,
    private val width: Float,
    private val segments: Int,
    private val gap: Float,
    private val color: Long,
    private val homeViewModel: HomeViewModel,
    private val cornerRadius: Float,
    private val duration: Long,
    private val charging: Boolean?,
    private val brush: Brush,
    private val kind: Int
) {
    @Composable
    fun invoke() {
        // Only 0 selects the full chart; negative and other values fall through to the compact
        // one.
        when (kind) {
            0 -> BatteryChart(
                modifier = modifier,
                height = width,
                segments = segments,
                maxValue = gap,
                batteryColor = color,
                viewModel = homeViewModel,
                startValue = cornerRadius,
                endValue = duration,
                chargingStatus = charging,
                strokeWidth = brush
            )
            else -> BatteryChartCompact(
                modifier = modifier,
                height = width,
                segments = segments,
                maxValue = gap,
                batteryColor = color,
                viewModel = homeViewModel,
                startValue = cornerRadius,
                endValue = duration,
                chargingStatus = charging,
                strokeWidth = brush
            )
        }
    }
}
