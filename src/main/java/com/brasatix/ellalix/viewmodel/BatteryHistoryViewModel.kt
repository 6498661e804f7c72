package com.brasatix.ellalix.viewmodel

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.RoomSQLiteQuery
import app.battery.ui.BatteryHistoryRange
import battery.BenchmarkFlowCollector
import app.battery.ui.ChartTransform
import app.battery.ui.DischargeBenchmarkCollector
import app.battery.ui.RangeSamplesTransform
import app.battery.ui.SampleBenchmarkCombiner
import app.battery.ui.SamplesMapFlow
import app.battery.ui.ThermalBenchmarkCollector
import app.battery.ui.VoltageBenchmarkCollector
import app.battery3.BatterySampleDao
import app.db.BatterySamplesCallable
import app.battery3.ChargingBenchmarkDao
import app.db.Queries
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import java.util.Locale

/**
 * All flows share WhileSubscribed(5000) and stop 5 s after their last collector leaves.
 */
class BatteryHistoryViewModel(
    private val dao: BatterySampleDao,
    benchmarks: ChargingBenchmarkDao
) : ViewModel() {
    /**
     * The range starts at OneMinute.
     */
    private val range = MutableStateFlow(BatteryHistoryRange.OneMinute)
    /**
     * Locale.ROOT keeps lowercasing stable under locales with special casing rules, such as
     * Turkish i.
     */
    private val manufacturer = Build.MANUFACTURER.trim().lowercase(Locale.ROOT)
    private val deviceModel = Build.MODEL.trim().lowercase(Locale.ROOT)
    val chargeSpeedBenchmark =
        flow(BenchmarkFlowCollector(benchmarks, this, null)).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val dischargeBenchmark =
        flow(DischargeBenchmarkCollector(benchmarks, this, null)).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val thermalBenchmark =
        flow(ThermalBenchmarkCollector(benchmarks, this, null)).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val voltageBenchmark =
        flow(VoltageBenchmarkCollector(benchmarks, this, null)).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val selectedRange: StateFlow<BatteryHistoryRange> = range
    /**
     * transformLatest cancels the previous range's work as soon as the range changes.
     */
    val rangeSamples =
        selectedRange.transformLatest(RangeSamplesTransform(null, this))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * The cutoff is computed once at construction, so the window start stays fixed for this
     * instance's lifetime.
     */
    val lastMinuteSamples = SamplesMapFlow(dao.observeSamplesSince(System.currentTimeMillis() - 60_000L), 0)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * 6 × 60 × 60 × 1000 = 21,600,000 ms. Unlike the other sample flows, this one starts as null.
     */
    val lastSixHourSamples = SamplesMapFlow(dao.observeSamplesSince(System.currentTimeMillis() - 6 * 60 * 60 * 1000L), 1)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    /**
     * This runs its own six-hour query, separate from lastSixHourSamples and sixHourTrend.
     */
    val sixHourLevels =
        dao.observeSamplesSince(System.currentTimeMillis() - 6 * 60 * 60 * 1000L)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * The inner query takes the newest 26 rows, with id breaking timestamp ties. The outer query
     * puts them back oldest first. A replay expiration of 0 resets the value to null as soon as
     * sharing stops.
     */
    val chartSamples =
        combine(
            Queries.observe(
                dao.database,
                arrayOf("battery_samples"),
                BatterySamplesCallable(
                    dao,
                    RoomSQLiteQuery.acquire(
                        "SELECT * FROM (SELECT * FROM battery_samples ORDER BY timestamp DESC, id DESC LIMIT 26)\n              ORDER BY timestamp, id",
                        0
                    ),
                    1
                ),
            ),
            dischargeBenchmark,
            SampleBenchmarkCombiner(3, null, 1)
        ).transformLatest(ChartTransform(3, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000, 0), null)

    val sixHourTrend = SamplesMapFlow(dao.observeSamplesSince(System.currentTimeMillis() - 6 * 60 * 60 * 1000L), 2)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * combine emits only after both inputs have emitted, so this stays null until then.
     */
    val trendSummary = combine(sixHourTrend, dischargeBenchmark, SampleBenchmarkCombiner(3, null, 0))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}
