/*
 * Tests ChargingEstimateFlow, which turns a pair of (battery samples, benchmarks) into a
 * ChargingReference or null. Samples are timestamped relative to the current time, the flow runs
 * for up to 500 ms, and only its first emission is checked. Five readings spread over a minute
 * yield the median current and a percentile against the benchmark. Two readings ten seconds apart
 * yield the benchmark without a current. A single reading 50 seconds old, or one that is not
 * charging, yields null.
 */
package battery

import app.battery.ChargingReference
import app.battery3.BatterySample
import app.battery3.ChargingBenchmark
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The live charging reference: median of an unbroken run of readings against the level band's benchmark. */
class ChargingEstimateFlowTest {
    /**
     * The only benchmark on offer; its last argument is the twelve values 100, 200, … 1200.
     */
    private val bench = ChargingBenchmark("Acme", "One", 2, 50, 800, 1000, 1200, 12, 100L, (1..12).map { it * 100 })

    /**
     * A sample taken ageMs before now with current ma and, by default, level 55.
     */
    private fun sample(ageMs: Long, now: Long, ma: Int?, level: Float = 55f) =
        BatterySample(0, now - ageMs, 1000, 4000, 300, level, true, 2, ma)

    /**
     * Collects every emission for up to 500 ms; withTimeoutOrNull returns null instead of
     * throwing, so a flow that never completes still ends the wait. seen.first() throws if nothing
     * was emitted, and a null emission counts as one.
     */
    private fun firstEmitted(samples: List<BatterySample>): ChargingReference? = runBlocking {
        val seen = mutableListOf<ChargingReference?>()
        withTimeoutOrNull(500) {
            ChargingEstimateFlow()(FlowCollector { seen += it }, samples to listOf(bench))
        }
        seen.first()
    }

    @Test
    fun medianOfFiveReadingsOverAMinuteIsCompared() {
        val now = System.currentTimeMillis()
        // The readings are 60, 45, 30, 15 and 0 seconds old; sorted, the currents are 700, 900,
        // 1000, 1100 and 1300, so the median is 1000.
        val samples = listOf(60_000L, 45_000L, 30_000L, 15_000L, 0L).zip(listOf(900, 1100, 1000, 1300, 700))
            .map { (age, ma) -> sample(age, now, ma) }
        val ref = firstEmitted(samples)!!
        assertEquals(bench, ref.benchmark)
        assertEquals(1000, ref.currentMa)
        // Nine of the benchmark's twelve values (100 to 900) lie below 1000 mA, which is 75
        // percent.
        assertEquals(75, ref.percentBelowCurrent())
    }

    @Test
    fun shortRunGivesBenchmarkWithoutCurrent() {
        val now = System.currentTimeMillis()
        // Two readings only ten seconds apart still match the benchmark but give no current.
        val ref = firstEmitted(listOf(sample(10_000L, now, 900), sample(0L, now, 1000)))!!
        assertEquals(bench, ref.benchmark)
        assertNull(ref.currentMa)
    }

    @Test
    fun notChargingOrStaleGivesNothing() {
        val now = System.currentTimeMillis()
        // A lone reading that is 50 seconds old gives no reference.
        assertNull(firstEmitted(listOf(sample(50_000L, now, 1000))))
        // The same reading, fresh but not charging, also gives no reference.
        assertNull(firstEmitted(listOf(sample(0L, now, 1000).copy(isCharging = false))))
    }
}
