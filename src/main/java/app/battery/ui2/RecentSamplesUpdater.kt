/*
 * On each interval, filters the shared readings to those stamped within the last 60 seconds and
 * maps each through the series' toValue into the chart state, until its coroutine is cancelled.
 */
package app.battery.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.helpers.ChartSeries
import kotlinx.coroutines.delay

suspend fun RecentSamplesUpdater(
    samples: State<List<SensorReading>>,
    series: ChartSeries,
    currentChartValues: MutableState<List<Float>>
) {
    // Every 30 seconds keep the samples of the last minute and map them to chart values
    val sampleIntervalMs = 30_000L
    while (true) {
        val now = System.currentTimeMillis()
        val cutoff = now - 60_000L
        // The cutoff is inclusive: at now = 100000, a reading stamped 40000 is kept.
        val window = samples.value.filter { it.timestamp >= cutoff }
        val newValues = window.map {
            @Suppress("UNCHECKED_CAST")
            ((series.toValue as (SensorReading) -> Float).invoke(it))
        }
        currentChartValues.value = newValues
        delay(sampleIntervalMs)
    }
}
