package battery

import app.battery.ChargingReference
import app.battery3.BatterySample
import app.battery3.ChargingBenchmark
import kotlin.math.roundToInt

/**
 * Combine step over the charging run and the model benchmarks: variant 0 looks up the charging
 * reference, any other variant pairs the two lists.
 */
class BenchmarkSearch(
    private val variant: Int,
) {

    /**
     * Returns a ChargingReference for variant 0 and a Pair of both lists for any other variant, so
     * callers must cast by variant.
     */
    suspend operator fun invoke(chargingRun: List<BatterySample>, modelBenchmarks: List<ChargingBenchmark>): Any {
        return when (variant) {
            0 -> this.findReference(chargingRun, modelBenchmarks)
            else -> Pair(chargingRun, modelBenchmarks)
        }
    }

    /**
     * The newest reading at or below 99.9% whose 10% band has a benchmark for the same plug type
     * reported by at least five devices, with the median reference current of the readings in
     * that band from the two minutes up to it.
     */
    private fun findReference(chargingRun: List<BatterySample>, modelBenchmarks: List<ChargingBenchmark>): ChargingReference {
        if (chargingRun.isEmpty()) return ChargingReference(null, null)
        val matches = ArrayList<Triple<BatterySample, Int, ChargingBenchmark>>()
        // Scans from the end of the list, so matches[0] is the match nearest the end, and later
        // matches are never used.
        for (s in chargingRun.asReversed()) {
            val level = s.levelPct
            // A NaN level fails both comparisons and is skipped, as is anything above 99.9.
            if (!(0f <= level && level <= 99.9f)) continue
            // Level 57.3 falls in band 50, and 9.9 falls in band 0.
            val band = (level.toInt() / 10) * 10
            val bench = modelBenchmarks.firstOrNull { b ->
                b.plugged == s.plugged && b.levelBand == band && b.deviceCount >= 5
            } ?: continue
            matches += Triple(s, band, bench)
        }
        // When no sample has a qualifying benchmark, both fields are null.
        val latest = matches.firstOrNull() ?: return ChargingReference(null, null)
        val anchor = latest.component1()
        val band = latest.component2()
        val bench = latest.component3()
        // Takes samples in the anchor's plug type and band from up to 120 s before it. Later
        // samples are excluded.
        val recent = chargingRun.filter { s ->
            s.plugged == anchor.plugged && (s.levelPct.toInt() / 10) * 10 == band &&
                s.timestamp <= anchor.timestamp && anchor.timestamp - s.timestamp <= 120_000L
        }
        val currents = recent.mapNotNull { it.referenceCurrentMa }.sorted()
        // The span is measured between the first and last kept samples in list order.
        val minTs = recent.firstOrNull()?.timestamp ?: 0L
        val maxTs = recent.lastOrNull()?.timestamp ?: 0L
        // Needs five non-null currents over at least 60 s; otherwise the benchmark is returned
        // with a null current.
        val currentMa = if (currents.size >= 5 && maxTs - minTs >= 60_000L) {
            // Median: five values use index 2 twice, while six average indices 2 and 3. For
            // example, 800 and 805 give 802.5, which rounds to 803.
            val a = currents[(currents.size - 1) / 2]
            val b = currents[currents.size / 2]
            ((b + a) / 2.0).roundToInt()
        } else null
        return ChargingReference(bench, currentMa)
    }

}
