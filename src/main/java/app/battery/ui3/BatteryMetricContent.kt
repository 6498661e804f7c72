/*
 * Captures the arguments of one drawChart call for a BatteryMetric and replays them when invoked
 * as a (Composer, Int) -> Unit, appending the composer and the stored flags with their lowest bit
 * set.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.metric.BatteryMetric
import com.brasatix.ellalix.viewmodel.HomeViewModel

class BatteryMetricContent(
    val modifier: Modifier,
    val viewModel: HomeViewModel,
    val visible: Boolean,
    val interval: Long,
    val metric: BatteryMetric,
    val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        drawChart(modifier, viewModel, visible, interval, metric, composer, updateChangedFlags(flags or 1))
    }
}
