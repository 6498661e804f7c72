package app.battery.ui

import app.battery3.CapacityRecord
import com.brasatix.ellalix.viewmodel.BatteryHealthViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Battery health in percent of the design capacity for each list of full-charge records. */
class HealthHistoryFlow(
    private val upstream: Flow<List<CapacityRecord>>,
    private val viewModel: BatteryHealthViewModel,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) =
        upstream.collect { emitHealth(collector, viewModel.designCapacity, it) }

    companion object {
        suspend fun emitHealth(collector: FlowCollector<Int>, design: Int, records: List<CapacityRecord>) {
            // Reports -1 when there are no records or the design capacity is not positive,
            // instead of dividing by it.
            val percent = if (records.isNotEmpty() && design > 0) {
                // Median of the first five estimates, as a share of the design capacity.
                val measured = records.take(5).map { it.estimatedCapacityMah }
                // Picks the upper middle for even counts. Estimates 3800, 4100 and 4000 sort
                // to 3800, 4000, 4100, and index 1 gives 4000. With a design capacity of 5000
                // that is 80 percent.
                val estimated = measured.sorted()[measured.size / 2]
                (estimated.toFloat() / design * 100).toInt().coerceIn(0, 100)
            } else {
                -1
            }
            collector.emit(percent)
        }
    }
}
