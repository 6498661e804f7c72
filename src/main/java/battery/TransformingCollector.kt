/*
 * Turns each upstream value into one derived value, with the kind fixed at construction choosing
 * the transform. Every emit casts the value to the type its branch expects, so a mismatched
 * upstream fails with a ClassCastException. Kinds 0 to 3 always forward exactly one result. The
 * settings branch forwards the value only when it differs from a freshly built UserSettings.
 */
package battery

import app.battery3.BatterySample
import app.battery3.CapacityRecord
import app.settings.UserSettings

// Transforms each emitted value according to kind before passing it downstream
class TransformingCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Median capacity of the first five records
            0 -> {
                val records = value as List<CapacityRecord>
                val median = if (records.isEmpty()) {
                    0
                } else {
                    val capacities = records.take(5).map { it.estimatedCapacityMah }
                    // For an even count this takes the upper middle value: with four capacities,
                    // index 2. An example: 3000, 3200 and 3100 sort to 3000, 3100, 3200, and index
                    // 1 gives 3100. An empty list emits 0.
                    capacities.sorted()[capacities.size / 2]
                }
                downstream.emit(median)
            }
            // Keeps at most the first 24 items, in their upstream order.
            1 -> downstream.emit((value as List<Any?>).take(24))
            // Discharge rate in percent per hour, from close consecutive samples
            2 -> {
                val discharging = (value as List<BatterySample>).filter { !it.isCharging }
                var totalDrop = 0f
                var totalTime = 0L
                discharging.zipWithNext { prev, next ->
                    val dt = next.timestamp - prev.timestamp
                    val drop = prev.levelPct - next.levelPct
                    // A pair counts only when the samples are at most two minutes apart and the
                    // level falls by 0 to 2 points. Gaps, rises and jumps are skipped.
                    if (dt in 1L..120_000L && drop >= 0f && drop <= 2f) {
                        totalDrop += drop
                        totalTime += dt
                    }
                }
                var rate: Float? = null
                // Requires at least ten minutes of counted time and a positive drop. For example,
                // a 3-point drop over 30 minutes gives 6 per hour, and any rate above 60 emits
                // null.
                if (totalTime >= 600_000L && totalDrop > 0f) {
                    val perHour = totalDrop / (totalTime / 3_600_000f)
                    if (perHour <= 60f) {
                        rate = perHour
                    }
                }
                downstream.emit(rate)
            }
            // Samples of the latest charging session, oldest first
            3 -> {
                val samples = value as List<BatterySample>
                val session = ArrayList<BatterySample>()
                var index = samples.lastIndex
                // Skips non-charging samples at the end, so a session that has already ended is
                // still found.
                while (index >= 0 && !samples[index].isCharging) index--
                while (index >= 0 && samples[index].isCharging) {
                    val sample = samples[index]
                    // A gap of more than two minutes between charging samples ends the session, so
                    // an earlier, separate charge is not joined to it.
                    if (session.isNotEmpty() && session.last().timestamp - sample.timestamp > 120_000L) {
                        break
                    }
                    session.add(sample)
                    index--
                }
                downstream.emit(session.reversed())
            }
            // Skip settings still equal to the defaults
            else -> {
                if (value as UserSettings != UserSettings()) {
                    downstream.emit(value)
                }
            }
        }
    }
}
