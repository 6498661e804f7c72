/*
 * Summarises charging current for one device, plug type and level band as quartiles, with device
 * and sample counts.
 */
package app.battery3

data class ChargingBenchmark(
    val manufacturer: String,
    val model: String,
    val plugged: Int,
    val levelBand: Int,
    val p25Ma: Int,
    val medianMa: Int,
    val p75Ma: Int,
    val deviceCount: Int,
    val sampleCount: Long,
    val rankedCurrentsMa: List<Int>
)
