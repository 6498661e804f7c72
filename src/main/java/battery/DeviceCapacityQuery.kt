/*
 * Runs one Room query over benchmark_device_capacities for the view-model's manufacturer and emits
 * the resulting list once to the collector.
 */
package battery

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.battery3.BenchmarkQuery
import app.battery3.BenchmarkDeviceCapacity
import app.battery3.ChargingBenchmarkDao
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Emits the benchmark device capacities for the view-model's manufacturer. */
@Suppress("UNCHECKED_CAST")
public class DeviceCapacityQuery(
    private val dao: ChargingBenchmarkDao,
    private val viewModel: BatteryHistoryViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<List<BenchmarkDeviceCapacity>>) {
        val currentText = viewModel.manufacturer
        val query: RoomSQLiteQuery
        val sql = "SELECT * FROM benchmark_device_capacities WHERE manufacturer = ?"
        // The statement is sized for the single placeholder, which takes the manufacturer or null;
        // a null never satisfies the equality, so no rows match.
        query = RoomSQLiteQuery.acquire(sql, 1)
        if (currentText == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, currentText)
        }
        // The read runs without a transaction, and the signal cancels it if the collecting
        // coroutine is cancelled.
        val result = CoroutinesRoom.execute(this.dao.database, false, CancellationSignal(), BenchmarkQuery(dao, query, 2))
        collector.emit(result as List<BenchmarkDeviceCapacity>)
    }

}
