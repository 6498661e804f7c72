/*
 * Pairs a device's manufacturer and model with its nominal battery capacity and a source.
 */
package app.battery3

data class BenchmarkDeviceCapacity(
    val manufacturer: String,
    val model: String,
    val nominalCapacityMah: Int,
    val sourceUrl: String
)
