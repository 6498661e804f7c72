/*
 * Writes one capacity record for the given type, level and capacity, stamped with the current
 * time.
 */
package app.battery4

import app.battery3.CapacityRecord
import app.battery3.insert

internal class AlarmScheduleCoroutine(
    private val owner: AlarmController,
    private val itemType: Int,
    private val levelPercent: Int,
    private val capacityMah: Int,
) {
    suspend fun schedule() {
        // The last argument is true only from 95 percent up, so a level of 95 gives true and 94
        // gives false.
        owner.capacityDao.insert(CapacityRecord(
            itemType,
            levelPercent,
            capacityMah,
            0L,
            System.currentTimeMillis(),
            levelPercent >= 95,
        ))
    }
}
