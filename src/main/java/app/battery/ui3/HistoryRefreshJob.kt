/*
 * Suspends forever, repeatedly replacing the history state with the label state's recent samples
 * run through the metric's mapper. It stops only when its coroutine is cancelled, which is
 * observed at the delay.
 */
package app.battery.ui3

import androidx.compose.runtime.MutableState
import app.battery3.BatterySample
import app.metric.BatteryMetric
import kotlinx.coroutines.delay

class HistoryRefreshJob(
    val label: MutableState<List<BatterySample>>,
    val metric: BatteryMetric,
    val history: MutableState<List<*>>
) {
    suspend fun run() {
        // Every 30 seconds, publishes the mapped samples of the last minute
        while (true) {
            val currentTimeMillis = System.currentTimeMillis()
            val lower = currentTimeMillis - 60_000L
            val value = label.value
            // Samples exactly 60 s old are kept.
            val filtered = value.filter { it.timestamp >= lower }
            val mappedMap = filtered.map(metric.mapper)
            history.value = mappedMap
            delay(30_000L)
        }
    }
}
