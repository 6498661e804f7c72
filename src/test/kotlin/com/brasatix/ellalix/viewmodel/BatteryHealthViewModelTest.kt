/*
 * Runs BatteryHealthViewModel against the Room database that DatabaseModule provides, and tests
 * HealthHistoryFlow.emitHealth's percentage rule on its own with hand-built records. Flow values
 * are awaited with a predicate and a 5 s timeout, so a test fails rather than hangs if the
 * expected value never arrives.
 */
package com.brasatix.ellalix.viewmodel

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.battery.ui.HealthHistoryFlow
import app.battery3.CapacityRecord
import app.battery3.insert
import app.di.DatabaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Estimated capacity against the design capacity, and the snapshot history. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(AndroidJUnit4::class)
class BatteryHealthViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dao = DatabaseModule.provideAppDatabase(context).capacityRecordDao()
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun <T> Flow<T>.await(predicate: (T) -> Boolean): T = runBlocking { withTimeout(5_000) { first(predicate) } }

    @Test
    fun healthComparesFullChargeEstimatesWithDesignCapacity() {
        runBlocking {
            // A year-old record is trimmed when the view model starts.
            dao.insert(CapacityRecord(500, 100, 500_000, 0, now - 400L * 86_400_000L, true))
            dao.insert(CapacityRecord(800, 100, 800_000, 0, now - 3 * 86_400_000L, true))
            dao.insert(CapacityRecord(700, 60, 420_000, 0, now - 2 * 86_400_000L, false))
            dao.insert(CapacityRecord(900, 97, 873_000, 0, now - 86_400_000L, true))
        }
        val vm = BatteryHealthViewModel(dao, context)

        // Three records remain after the trim, listed oldest first.
        val history = vm.allRecords.await { it.size == 3 }
        assertEquals(listOf(800, 700, 900), history.map { it.estimatedCapacityMah })
        // Median of the full-charge estimates 800 and 900 (upper middle).
        assertEquals(900, vm.latestHealth.await { it != 0 })
        // This is 900 mAh as a percentage of the design capacity the device reports, capped at
        // 100; a design of 1000 would give 90. When no design capacity is known, the history value
        // stays at -1.
        val expected = if (vm.designCapacity > 0) (900f / vm.designCapacity * 100).toInt().coerceIn(0, 100) else -1
        assertEquals(expected, vm.healthHistory.await { it != -1 || expected == -1 })
    }

    /**
     * Keeps the last value emitHealth emits. Each record carries the given mAh and the full-charge
     * flag, and every other field is zero.
     */
    private fun health(design: Int, vararg mah: Int): Int = runBlocking {
        var out = 0
        HealthHistoryFlow.emitHealth(FlowCollector { out = it }, design, mah.map { CapacityRecord(it, 100, 0, 0, 0, true) })
        out
    }

    @Test
    fun healthPercentRules() {
        // Sorted, the estimates are 3800, 4000 and 4100, so the median is 4000, which is 80 % of
        // 5000.
        assertEquals(80, health(5000, 3800, 4100, 4000))
        // Only the first five estimates count.
        assertEquals(80, health(5000, 3800, 4100, 4000, 4000, 3900, 100, 100, 100))
        // 4500 against 4000 is 112 %, which is capped at 100.
        assertEquals(100, health(4000, 4500))
        // No estimates, like a design capacity of zero on the next line, give -1.
        assertEquals(-1, health(5000))
        assertEquals(-1, health(0, 4000))
    }
}
