/*
 * Runs one Room query for the benchmarks that match both the view-model's manufacturer and device
 * model, binding each value or null, and emits the resulting list once to the collector.
 */
package battery

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.battery3.BenchmarkQuery
import app.battery3.ChargingBenchmark
import app.battery3.ChargingBenchmarkDao
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Emits the charging benchmarks for the view-model's manufacturer and device model. */
@Suppress("UNCHECKED_CAST")
public class ChargingBenchmarkModelQuery(
    private val dao: ChargingBenchmarkDao,
    private val viewModel: BatteryHistoryViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<List<ChargingBenchmark>>) {
        val manufacturer = viewModel.manufacturer
        val query: RoomSQLiteQuery
        val sql = "SELECT * FROM charging_benchmarks WHERE manufacturer = ? AND model = ?"
        // Acquires a pooled statement sized for two arguments; bind positions are 1-based and
        // follow the order of the placeholders.
        query = RoomSQLiteQuery.acquire(sql, 2)
        // In SQL, comparing a column with a bound null is never true, so a missing manufacturer or
        // model matches no rows.
        if (manufacturer == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, manufacturer)
        }
        val deviceModel = viewModel.deviceModel
        if (deviceModel == null) {
            query.bindNull(2)
        } else {
            query.bindString(2, deviceModel)
        }
        // The read runs outside a transaction, and the cancellation signal lets coroutine
        // cancellation stop it.
        val result = CoroutinesRoom.execute(this.dao.database, false, CancellationSignal(), BenchmarkQuery(dao, query, 0))
        collector.emit(result as List<ChargingBenchmark>)
    }

}
