/*
 * Reshapes each upstream value before forwarding it to `downstream`, and `caseIndex` selects the
 * transformation. Cases 0 to 3 cast the value to reading lists and reduce them to a median, the
 * latest 24 readings, a drain rate, or the most recent charging run. Case 4 and every other index
 * pass a `HomeUiState` through, but only when it differs from the default state.
 */
package app.usage

import kotlinx.coroutines.flow.FlowCollector
import storage.Reading
import storage.SensorReading
import ui.HomeUiState

class UsageFlowTransformer(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        when (caseIndex) {

            0 -> {

                val list = value as List<Reading>

                // Median of the last five readings
                val result = if (list.isEmpty()) 0
                else {

                    // With fewer than five readings, an even count picks the upper middle value.
                    // For [3, 5, 7, 9], `size / 2` is 2, which gives 7.
                    val values = list.takeLast(5).map { it.value }.sorted()

                    values[values.size / 2]

                }

                downstream.emit(result)

            }

            1 -> {

                val list = value as List<SensorReading>

                val reading = list.takeLast(24)

                downstream.emit(reading)

            }

            2 -> {

                val history = (value as List<SensorReading>).filter { !it.isCharging }

                var totalDrain = 0f

                var totalHours = 0L

                // Only consecutive pairs taken while not charging are used. Gaps above 120,000 ms
                // and level changes outside 0 to 2 are skipped.
                for (i in 1 until history.size) {

                    val curr = history[i]

                    val prev = history[i - 1]

                    val timeDiff = curr.timestamp - prev.timestamp

                    val levelDiff = prev.level - curr.level

                    if (timeDiff in 1L..120_000L && levelDiff in 0f..2f) {

                        totalDrain += levelDiff

                        totalHours += timeDiff

                    }

                }

                // Drain per hour, only after at least ten minutes of samples
                val result =
                    if (totalHours < 600_000L || totalDrain <= 0f) null
                    else {

                        // `totalHours` holds milliseconds. For example, 1 level of drain over
                        // 600,000 ms gives 1 / (600,000 / 3,600,000), which is 6 per hour. Rates
                        // above 60 are dropped.
                        val rate = totalDrain / (totalHours / 3_600_000f)

                        if (rate <= 60f) rate else null

                    }

                downstream.emit(result)

            }

            3 -> {

                val history = value as List<SensorReading>

                val pts = mutableListOf<SensorReading>()

                // Latest continuous charging session, walking back from the end
                var i = history.lastIndex

                // Skips the trailing readings taken while not charging.
                while (i >= 0 && !history[i].isCharging) i--

                while (i >= 0 && history[i].isCharging) {

                    val p = history[i]

                    // Stops at a gap of more than 120,000 ms between charging samples, so only the
                    // unbroken tail is kept.
                    if (pts.isNotEmpty() && pts.last().timestamp - p.timestamp > 120_000L) break

                    pts.add(p)

                    i--

                }

                // Points were collected from newest to oldest, so they are reversed into time
                // order.
                downstream.emit(pts.reversed())

            }

            4 -> {

                val data = (value as HomeUiState).let {

                    // A state equal to the default `HomeUiState()` is not emitted at all, because
                    // the return leaves `emit` without forwarding it.
                    if (it == HomeUiState()) return

                    it

                }

                downstream.emit(data)

            }

            else -> {

                val state = value as HomeUiState

                if (state == HomeUiState()) return

                downstream.emit(state)

            }

        }

    }

}
