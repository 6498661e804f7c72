package battery

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.battery3.BenchmarkQuery
import app.battery3.ChargingBenchmarkDao
import app.battery3.WiredLabTime
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Emits the wired lab charging times for the view-model's manufacturer and device model. */
@Suppress("UNCHECKED_CAST")
public class WiredLabTimeQuery(
    private val dao: ChargingBenchmarkDao,
    private val viewModel: BatteryHistoryViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<List<WiredLabTime>>) {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM wired_lab_times WHERE manufacturer = ? AND model = ?", 2)
        query.bindString(1, viewModel.manufacturer)
        query.bindString(2, viewModel.deviceModel)
        // Kind 3 maps WiredLabTime rows.
        val result = CoroutinesRoom.execute(this.dao.database, false, CancellationSignal(), BenchmarkQuery(dao, query, 3))
        collector.emit(result as List<WiredLabTime>)
    }
}
