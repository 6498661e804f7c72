/*
 * Picks a reference charging benchmark for a finished wired charging session. It first looks for
 * an exact-model benchmark in the session's ten-percent level band. Failing that, it looks up this
 * device's nominal capacity and pools the ranked currents of benchmarks from devices within 500
 * mAh. From that pool it builds a synthetic benchmark with its own percentiles. The result is
 * wrapped in a ChargingReference with the session's current, or is null when no source qualifies.
 */
package app.battery

import android.os.BatteryManager
import app.battery3.BenchmarkDeviceCapacity
import app.battery3.ChargingBenchmark

object ChargeBenchmarkFinder {

    /**
     * Iteration order matters: setOf keeps insertion order, so the pooled search below tries AC
     * before USB.
     */
    val allowedBenchmarkKinds = setOf(
        BatteryManager.BATTERY_PLUGGED_AC,
        BatteryManager.BATTERY_PLUGGED_USB,
    )

    // Prefers a benchmark for this exact model; otherwise builds one from the same brand's
    // devices whose nominal capacity lies within 500 mAh of this device's.
    fun findCapacityBenchmark(
        session: ChargingSession,
        modelBenchmarks: List<ChargingBenchmark>,
        manufacturerBenchmarks: List<ChargingBenchmark>,
        deviceCapacities: List<BenchmarkDeviceCapacity>,
        manufacturer: String,
        model: String
    ): ChargingReference? {
        // Unfinished sessions, sessions known to have been unplugged midway, and non-positive
        // current get no reference; a null wiredThroughout passes this check.
        if (session.endTime == null || session.wiredThroughout == false || session.amperage <= 0) {
            return null
        }

        // Battery level band of the session, rounded down to a multiple of ten
        val averageLevel = ((session.startPercentage + session.endPercentage) / 2)
            .coerceIn(0, 99) / 10 * 10

        // The band is compared exactly: levels 35 and 80 give 57 and band 50, while a full 100
        // clamps to 99 and gives band 90. A model benchmark also needs at least 10 devices and
        // exactly one ranked current per device.
        val modelMatch = modelBenchmarks.firstOrNull { benchmark ->
            benchmark.plugged in allowedBenchmarkKinds &&
                benchmark.levelBand == averageLevel &&
                benchmark.deviceCount >= 10 &&
                benchmark.rankedCurrentsMa.size == benchmark.deviceCount
        }
        // Sessions whose wired status is unknown (null) skip the exact-model result and go on to
        // the capacity-based pool.
        if (modelMatch != null && session.wiredThroughout == true) {
            return ChargingReference(modelMatch, session.amperage)
        }

        // With no capacity entry for this manufacturer and model there is no fallback, so the
        // result is null.
        val nominalCapacityMah = deviceCapacities
            .firstOrNull { it.manufacturer == manufacturer && it.model == model }
            ?.nominalCapacityMah
            ?: return null
        val minCapacityMah = (nominalCapacityMah - 500).coerceAtLeast(1)
        val maxCapacityMah = nominalCapacityMah + 500

        // The range is inclusive and unclamped, and pairs come from every manufacturer in
        // deviceCapacities, including this device itself.
        val matchingModels = deviceCapacities
            .asSequence()
            .filter { it.nominalCapacityMah in nominalCapacityMah - 500..nominalCapacityMah + 500 }
            .map { it.manufacturer to it.model }
            .toSet()
        val manufacturerMatch = allowedBenchmarkKinds.firstNotNullOfOrNull { plugged ->
            val currents = manufacturerBenchmarks
                .asSequence()
                .filter { benchmark ->
                    benchmark.plugged == plugged &&
                        benchmark.levelBand == averageLevel &&
                        (benchmark.manufacturer to benchmark.model) in matchingModels
                }
                .flatMap { benchmark ->
                    benchmark.rankedCurrentsMa
                }
                .sorted()
                .toList()
            // Fewer than 10 pooled currents rejects this plug kind; if both kinds are rejected,
            // the elvis below returns null.
            if (currents.size < 10) {
                null
            } else {
                // Integer median: with 10 currents it averages indices 4 and 5, rounding down.
                val medianCurrent = if (currents.size % 2 == 0) {
                    (currents[currents.size / 2 - 1] + currents[currents.size / 2]) / 2
                } else {
                    currents[currents.size / 2]
                }
                // Percentiles take the floor of lastIndex times the fraction, so 10 currents give
                // p25 at index 2 and p75 at index 6.
                ChargingBenchmark(
                    manufacturer = manufacturerBenchmarks.firstOrNull()?.manufacturer.orEmpty(),
                    model = "brand + capacity reference",
                    plugged = plugged,
                    levelBand = averageLevel,
                    p25Ma = currents[((currents.lastIndex) * 0.25).toInt()],
                    medianMa = medianCurrent,
                    p75Ma = currents[((currents.lastIndex) * 0.75).toInt()],
                    deviceCount = currents.size,
                    sampleCount = manufacturerBenchmarks
                        .filter {
                            // Uses the same filter as the pooled currents, so sampleCount covers
                            // exactly the benchmarks whose currents were pooled.
                            it.plugged == plugged &&
                                it.levelBand == averageLevel &&
                                (it.manufacturer to it.model) in matchingModels
                        }
                        .sumOf { it.sampleCount },
                    rankedCurrentsMa = currents,
                )
            }
        } ?: return null

        // Carries the capacity window that was used, with the lower bound clamped to at least 1
        // mAh.
        return ChargingReference(
            manufacturerMatch,
            session.amperage,
            true,
            true,
            true,
            session.wiredThroughout == null,
            nominalCapacityMah,
            minCapacityMah,
            maxCapacityMah,
        )
    }
}
