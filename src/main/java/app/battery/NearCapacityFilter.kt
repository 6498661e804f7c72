package app.battery

import app.battery3.BenchmarkDeviceCapacity
import kotlin.math.abs

/** Near-capacity fallback: every rated capacity within this many mAh of
 * the device's own capacity. */
private const val NEAR_CAPACITY_TOLERANCE_MAH = 500

/** Matches devices whose capacity lies within [NEAR_CAPACITY_TOLERANCE_MAH] of [capacityMah]. */
class NearCapacityFilter(val capacityMah: Int) : (BenchmarkDeviceCapacity) -> Boolean {
    /**
     * Inclusive bound: an own capacity of 5000 matches 4500 through 5500 mAh.
     */
    override fun invoke(device: BenchmarkDeviceCapacity): Boolean =
        abs(device.nominalCapacityMah - capacityMah) <= NEAR_CAPACITY_TOLERANCE_MAH
}
