package app.battery

import app.battery3.ChargingBenchmark

/**
 * Reference data for the charging comparison: the benchmark, the current
 * compared with it, and the flags and capacities describing the comparison.
 */
data class ChargingReference(
    val benchmark: ChargingBenchmark? = null,
    val currentMa: Int? = null,
    val isHistorical: Boolean = false,
    val isSessionPeak: Boolean = false,
    val isBrandLevel: Boolean = false,
    val isChargeSourceUnknown: Boolean = false,
    /** Capacity (mAh) the comparison is made at. Null when unknown. */
    val comparisonCapacityMah: Int? = null,
    /** Capacity range (mAh) of the comparison. Null when unknown. */
    val capacityRangeMinMah: Int? = null,
    val capacityRangeMaxMah: Int? = null
) {
    /** 0–100: share of the benchmark's ranked currents below [currentMa].
     * Null with fewer than 10 devices or an incomplete ranking. */
    fun percentBelowCurrent(): Int? {
        // Null unless a current, a benchmark, at least 10 devices and one ranked current per
        // device are all present.
        val current = currentMa ?: return null
        val benchmark = benchmark ?: return null
        val total = benchmark.deviceCount
        if (total < 10) return null
        val ranked = benchmark.rankedCurrentsMa
        if (ranked.size != total) return null
        var below = 0
        // Strictly lower currents only, truncated: 3 of 12 below gives (3 * 100) / 12 = 25; equal
        // currents never count.
        for (v in ranked) if (v < current) below++
        return (below * 100) / total
    }
}
