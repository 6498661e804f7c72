/*
 * Computes a cutoff 365 days before now in epoch milliseconds and passes it to deleteOlderThan on
 * the view model's capacity record DAO.
 */
package battery

import app.battery3.deleteOlderThan
import com.brasatix.ellalix.viewmodel.BatteryHealthViewModel
import java.util.concurrent.TimeUnit

// Deletes capacity records older than one year
internal suspend fun trimOldCapacityRecords(viewModel: BatteryHealthViewModel) {
    val cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(365)
    viewModel.capacityRecordDao.deleteOlderThan(cutoff)
}
