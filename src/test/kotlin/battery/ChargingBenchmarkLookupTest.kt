/*
 * Checks that the charging benchmark lookups come back empty for the device under test. The
 * lookups are the model, brand, device-capacity and wired-lab-time queries, each built from the
 * benchmark DAO and a BatteryHistoryViewModel. Each query is a callable that emits into a
 * FlowCollector, so the test wraps it in flow {} and takes the first emission. With the three
 * capacity-related lists empty, ChargeBenchmarkFinder.findCapacityBenchmark must return null. The
 * main dispatcher is replaced for each test and restored afterwards.
 */
package battery

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.battery.ChargeBenchmarkFinder
import app.battery.ChargingSession
import app.di.DatabaseModule
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDateTime

/** Charging benchmarks for this maker and model; the app writes none, so every lookup is empty. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(AndroidJUnit4::class)
class ChargingBenchmarkLookupTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * An unconfined test dispatcher as Main makes work the view model starts on Dispatchers.Main
     * run at once in the calling thread.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    /**
     * Restores the real Main dispatcher so the replacement does not leak into later tests.
     */
    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun lookupsForThisDeviceAreEmpty() = runBlocking {
        // The same DAO instance goes to the view model and to every query.
        val benchmarks = DatabaseModule.provideChargingBenchmarkDao(context)
        val vm = BatteryHistoryViewModel(DatabaseModule.provideAppDatabase(context).batterySampleDao(), benchmarks)
        // first() stops collecting after the first emission, so a query that would keep emitting
        // still lets the test go on.
        val model = flow { ChargingBenchmarkModelQuery(benchmarks, vm)(this) }.first()
        val brand = flow { ChargingBenchmarkQuery(benchmarks, vm)(this) }.first()
        val capacities = flow { DeviceCapacityQuery(benchmarks, vm)(this) }.first()
        // Concatenating the three lists makes this one assertion fail if any of them holds an
        // entry.
        assertEquals(emptyList<Any>(), model + brand + capacities)
        assertEquals(emptyList<Any>(), flow { WiredLabTimeQuery(benchmarks, vm)(this) }.first())

        val start = LocalDateTime.of(2025, 3, 1, 21, 30)
        // A 40-minute wired session from 20% to 80%, used only as the finder's input.
        val session = ChargingSession(start, start.plusMinutes(40), 20, 80, "40m", 60, "4200", "31", 1800, true)
        // The finder also receives the view model's manufacturer and model; with all three lists
        // empty it must find nothing.
        assertNull(ChargeBenchmarkFinder.findCapacityBenchmark(session, model, brand, capacities, vm.manufacturer, vm.deviceModel))
    }
}
