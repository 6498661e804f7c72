/*
 * Runs one Room query for the benchmarks of the view-model's manufacturer, binding it or null into
 * the single placeholder, and emits the resulting list once.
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

/** Emits the charging benchmarks for the view-model's manufacturer. */
@Suppress("UNCHECKED_CAST")
public class ChargingBenchmarkQuery(
    private val dao: ChargingBenchmarkDao,
    private val viewModel: BatteryHistoryViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<List<ChargingBenchmark>>) {
        val currentText = viewModel.manufacturer
        val query: RoomSQLiteQuery
        val sql = "SELECT * FROM charging_benchmarks WHERE manufacturer = ?"
        query = RoomSQLiteQuery.acquire(sql, 1)
        // With null bound, the equality test is never true, so no rows match.
        if (currentText == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, currentText)
        }
        // The read runs without a transaction, and the signal cancels it when the coroutine is
        // cancelled.
        val result = CoroutinesRoom.execute(this.dao.database, false, CancellationSignal(), BenchmarkQuery(dao, query, 1))
        collector.emit(result as List<ChargingBenchmark>)
    }

}
