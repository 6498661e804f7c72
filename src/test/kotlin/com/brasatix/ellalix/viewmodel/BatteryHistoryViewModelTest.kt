/*
 * Writes battery samples straight into battery_samples with SQL and checks the series
 * BatteryHistoryViewModel builds from them. These are the samples in the selected range with their
 * derived power, a discharge rate over recent drops, and the latest charging session. Sample times
 * are offsets from now, which is taken once per test instance, so an age of 20 s or 30 min decides
 * which range a sample falls in.
 */
package com.brasatix.ellalix.viewmodel

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.battery.ui.BatteryHistoryRange
import app.battery3.BatterySample
import app.di.DatabaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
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

/** Battery history of the 5 s sampler and its metric series over the chosen range. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(AndroidJUnit4::class)
class BatteryHistoryViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val database = DatabaseModule.provideAppDatabase(context)
    private val dao = database.batterySampleDao()
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun <T> Flow<T>.await(predicate: (T) -> Boolean): T = runBlocking { withTimeout(5_000) { first(predicate) } }

    /**
     * By default a sample draws 1500 mA at 4000 mV and 305 tenths of a degree, and is not plugged.
     */
    private fun sample(ageMs: Long, level: Float, charging: Boolean = false, voltageMv: Int = 4000) =
        BatterySample(0, now - ageMs, 1500, voltageMv, 305, level, charging, 0, null)

    /**
     * The id column is left out so the table assigns it; isCharging is stored as 1 or 0.
     */
    private fun store(vararg samples: BatterySample) {
        for (s in samples) database.openHelper.writableDatabase.execSQL(
            "INSERT INTO battery_samples (timestamp, currentMa, voltageMv, tempDeciC, levelPct, isCharging, plugged) VALUES (?, ?, ?, ?, ?, ?, ?)",
            arrayOf(s.timestamp, s.currentMa, s.voltageMv, s.tempDeciC, s.levelPct, if (s.isCharging) 1 else 0, s.plugged),
        )
    }

    private fun viewModel() = BatteryHistoryViewModel(dao, DatabaseModule.provideChargingBenchmarkDao(context))

    @Test
    fun samplesAndTheirMetricsOverTheSelectedRange() {
        store(sample(30 * 60_000L, 95f, voltageMv = 4150), sample(20_000L, 90f))
        val vm = viewModel()

        // The default range keeps only the sample that is 20 s old; the one from 30 minutes ago
        // falls outside it.
        val lastMinute = vm.rangeSamples.await { it.isNotEmpty() }
        assertEquals(listOf(90f), lastMinute.map { it.levelPct })
        // 1500 mA at 4000 mV.
        assertEquals(listOf(6.0f), lastMinute.map { it.powerWatts })

        vm.selectRange(BatteryHistoryRange.OneHour)
        val lastHour = vm.rangeSamples.await { it.size == 2 }
        // With the range set to one hour, both samples appear, oldest first.
        assertEquals(listOf(4150 to 95f, 4000 to 90f), lastHour.map { it.voltageMv to it.levelPct })
    }

    @Test
    fun dischargeRateAveragesCloseDrops() {
        // 13 readings a minute apart, 0.5 % lower each time: 6 % over 12 min gives 30 %/h.
        store(*Array(13) { i -> sample((12 - i) * 60_000L, 80f - i * 0.5f) })
        val vm = viewModel()
        // The flow is typed loosely, so its value is cast to Float; the 0.01 tolerance absorbs
        // float rounding.
        assertEquals(30f, vm.lastSixHourSamples.await { it != null } as Float, 0.01f)
    }

    @Test
    fun latestChargingSessionEndsAtAGap() {
        // The 17-minute gap between the charging samples 20 and 3 minutes old ends the earlier
        // run, so only the later run at 50 % and 51 % is returned. The sample at now is not
        // charging and is not part of the session.
        store(
            sample(20 * 60_000L, 40f, charging = true),
            sample(3 * 60_000L, 50f, charging = true),
            sample(60_000L, 51f, charging = true),
            sample(0, 51f),
        )
        val vm = viewModel()
        // The flow's element type is not known here, so the list is cast unchecked to
        // BatterySample.
        @Suppress("UNCHECKED_CAST")
        val session = vm.sixHourTrend.await { (it as List<*>).isNotEmpty() } as List<BatterySample>
        assertEquals(listOf(50f, 51f), session.map { it.levelPct })
    }
}
