/*
 * Captures the arguments of one BatteryDetails call and replays them when invoked as a (Composer,
 * Int) -> Unit, with the composer and flags inserted between offset and padding.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date

class BatteryChartContent(
    val modifier: Modifier,
    val viewModel: HomeViewModel,
    val startValue: Long,
    val animate: Boolean,
    val date: Date,
    val startTime: Long,
    val endTime: Long,
    val duration: Long,
    val scale: Float,
    val offset: Long,
    val flags: Int,
    val padding: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags get their lowest bit set before updateChangedFlags.
        BatteryDetails(modifier, viewModel, startValue, animate, date, startTime, endTime, duration, scale, offset, composer, updateChangedFlags(flags or 1), padding)
    }
}
