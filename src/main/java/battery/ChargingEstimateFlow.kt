/*
 * Derives a charging reference from the newest sample and the benchmarks and emits it. When a
 * reference was produced, it waits until that sample is over 45 seconds old and then emits null to
 * clear it. estimateFrom rejects stale or non-charging readings, picks the benchmark for the
 * sample's 10% band, and takes a median current from the unbroken stretch ending at the newest
 * sample.
 */
package battery

import app.battery.ChargingReference
import app.battery3.BatterySample
import app.battery3.ChargingBenchmark
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the live charging reference for the newest sample, then clears it with null once that
 * sample is more than 45 seconds old.
 */
public class ChargingEstimateFlow {
    suspend operator fun invoke(collector: FlowCollector<ChargingReference?>, samplesAndBenchmarks: Pair<List<BatterySample>, List<ChargingBenchmark>>) {
        val recent = samplesAndBenchmarks.component1()
        val benchmarks = samplesAndBenchmarks.component2()
        val readAt = System.currentTimeMillis()
        val ref = estimateFrom(recent, benchmarks, readAt)
        collector.emit(ref)
        // A ChargingReference(null, null) is not null, so it is cleared later as well.
        if (ref == null) return
        val currentTimestamp = recent.last().timestamp
        // estimateFrom only returns non-null for a sample aged 0 to 45,000 ms, so the delay is at
        // least 1 ms; for example, timestamp 1,000 read at 11,000 waits 35,001 ms.
        delay(currentTimestamp + 45_000L - readAt + 1)
        collector.emit(null)
        return
    }

    private fun estimateFrom(recent: List<BatterySample>, benchmarks: List<ChargingBenchmark>, readAt: Long): ChargingReference? {
        val current = recent.lastOrNull() ?: return null
        if (!current.isCharging) return null
        val plugged = current.plugged
        if (plugged == 0) return null
        val level = current.levelPct
        if (!(0f <= level && level < 100f)) return null
        val currentTimestamp = current.timestamp
        if (0L > (readAt - currentTimestamp) || (readAt - currentTimestamp) > 45_000L) return null
        // For example, 57.3% gives band 50, which covers levels from 50 up to but not including
        // 60.
        val band = (level.toInt() / 10) * 10
        val bench = benchmarks.firstOrNull { b ->
            b.plugged == plugged && b.levelBand == band && b.deviceCount >= 5
        } ?: return ChargingReference(null, null)
        val recentCurrents = mutableListOf<Int>()
        var earliestTs = currentTimestamp
        // Walks from newest to oldest and stops at the first sample that breaks the run: not
        // charging, on another plug, outside the band, more than 45 s before the last kept sample,
        // more than two minutes before the newest, or lacking a current.
        var i = recent.asReversed().iterator()
        while (i.hasNext()) {
            val s = i.next()
            if (!s.isCharging || s.plugged != plugged) break
            val l = s.levelPct
            if (l < band.toFloat() || l >= (band + 10).toFloat()) break
            if ((earliestTs - s.timestamp) < 0L || (earliestTs - s.timestamp) > 45_000L) break
            if ((currentTimestamp - s.timestamp) > 120_000L) break
            recentCurrents.add(s.referenceCurrentMa ?: break)
            earliestTs = s.timestamp
        }
        // Needs five currents spanning at least 60 s; the median averages the two middle values,
        // so five values use index 2 twice and six use indices 2 and 3.
        val currentMa = if (recentCurrents.size >= 5 && currentTimestamp - earliestTs >= 60_000L) {
            val sorted = recentCurrents.sorted()
            val a = sorted[(sorted.size - 1) / 2]
            val b = sorted[sorted.size / 2]
            ((b + a) / 2.0).roundToInt()
        } else null
        return ChargingReference(bench, currentMa)
    }

}
