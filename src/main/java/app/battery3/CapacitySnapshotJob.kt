/*
 * Stores one capacity record through the controller's eventSource, stamped with the current time
 * and flagged when the level is 95 or higher.
 */
package app.battery3

class CapacitySnapshotJob(
    private val alertController: AlertController,
    private val capacitymAh:Int,
    private val batteryLevel:Int,
    private val chargeCounter:Int
) {
    suspend fun run(){
        alertController.eventSource.insert(
            CapacityRecord(
                capacitymAh,
                batteryLevel,
                chargeCounter,
                0L,
                System.currentTimeMillis(),
                batteryLevel >= 95
            )
        )
    }
}
