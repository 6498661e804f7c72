/*
 * Turns stored battery samples and charging benchmarks into StateFlows for history views. A
 * selectable range drives one sample query, and fixed one-minute and six-hour windows drive
 * others. The newest 26 samples are combined with benchmark data to produce a charging estimate.
 * Each flow stops its upstream 5 seconds after its last collector leaves.
 */
package com.brasatix.ellalix.viewmodel

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.battery.ui.BatteryHistoryRange
import app.battery.ui.SamplesMapFlow
import app.battery3.BatterySample
import app.battery3.BatterySampleDao
import app.battery3.BatterySampleQuery as BatterySamplesCallable
import app.battery3.ChargingBenchmark
import app.battery3.ChargingBenchmarkDao
import battery.BenchmarkSearch
import battery.ChargingBenchmarkModelQuery
import battery.ChargingBenchmarkQuery
import battery.ChargingEstimateFlow
import battery.DeviceCapacityQuery
import battery.WiredLabTimeQuery
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import java.util.Locale

/**
 * Covers the casts on combined values in chartSamples and trendSummary.
 */
@Suppress("UNCHECKED_CAST")
class BatteryHistoryViewModel(
    internal val dao: BatterySampleDao,
    benchmarks: ChargingBenchmarkDao
) : ViewModel() {
    private val range = MutableStateFlow(BatteryHistoryRange.OneMinute)
    /**
     * Trimmed and lowercased with Locale.ROOT, so the result does not vary with the device
     * language; a Turkish locale would otherwise turn "I" into a dotless i.
     */
    internal val manufacturer = Build.MANUFACTURER.trim().lowercase(Locale.ROOT)
    internal val deviceModel = Build.MODEL.trim().lowercase(Locale.ROOT)
    val chargeSpeedBenchmark =
        flow { ChargingBenchmarkQuery(benchmarks, this@BatteryHistoryViewModel)(this) }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val dischargeBenchmark =
        flow { ChargingBenchmarkModelQuery(benchmarks, this@BatteryHistoryViewModel)(this) }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val thermalBenchmark =
        flow { DeviceCapacityQuery(benchmarks, this@BatteryHistoryViewModel)(this) }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val voltageBenchmark =
        flow { WiredLabTimeQuery(benchmarks, this@BatteryHistoryViewModel)(this) }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val selectedRange: StateFlow<BatteryHistoryRange> = range
    /**
     * transformLatest cancels the previous query whenever a new range arrives. The cutoff is taken
     * when the range is collected, e.g. a range with durationMs 3,600,000 at time T reads samples
     * from T − 3,600,000 onward.
     */
    val rangeSamples =
        selectedRange.transformLatest { emitAll(dao.observeSamplesSince(System.currentTimeMillis() - it.durationMs)) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * The cutoff is fixed when the ViewModel is built, so the window's start stays at that moment
     * rather than moving forward.
     */
    val lastMinuteSamples = SamplesMapFlow(dao.observeSamplesSince(System.currentTimeMillis() - 60_000L), 0)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList<Any?>())
    /**
     * 6 * 60 * 60 * 1000 = 21,600,000 ms. The value stays null until SamplesMapFlow emits.
     */
    val lastSixHourSamples = SamplesMapFlow(dao.observeSamplesSince(System.currentTimeMillis() - 6 * 60 * 60 * 1000L), 1)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    val sixHourLevels =
        dao.observeSamplesSince(System.currentTimeMillis() - 6 * 60 * 60 * 1000L)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * The inner query keeps the 26 newest rows, with id breaking timestamp ties, and the outer
     * query puts them back oldest first. A replay expiration of 0 resets the value to null as soon
     * as sharing stops.
     */
    val chartSamples =
        combine(
            CoroutinesRoom.createFlow(
                dao.database,
                false,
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
            dischargeBenchmark
        ) { samples, benchmarks -> BenchmarkSearch(1)(samples, benchmarks) }
            .transformLatest { ChargingEstimateFlow()(this, it as Pair<List<BatterySample>, List<ChargingBenchmark>>) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000, 0), null)

    val sixHourTrend = SamplesMapFlow(dao.observeSamplesSince(System.currentTimeMillis() - 6 * 60 * 60 * 1000L), 2)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList<Any?>())

    /**
     * combine waits until both sources have emitted once, then recomputes whenever either one
     * changes.
     */
    val trendSummary = combine(sixHourTrend, dischargeBenchmark) { samples, benchmarks -> BenchmarkSearch(0)(samples as List<BatterySample>, benchmarks) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /** Shows the history of [range] (rangeSamples follows it). */
    fun selectRange(range: BatteryHistoryRange) {
        // StateFlow ignores a value equal to the current one, so selecting the same range again
        // does not restart rangeSamples.
        this.range.value = range
    }
}
