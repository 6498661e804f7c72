/*
 * Exposes battery capacity history from Room as StateFlows. Two queries over capacity_records run
 * again whenever that table changes, and the full-charge one feeds the two derived health flows.
 * Each flow stops its upstream 5 seconds after its last collector leaves. Construction also
 * launches one trim of old records.
 */
package com.brasatix.ellalix.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.aod.ui.ActionRegistry
import app.battery.ui.HealthHistoryFlow
import app.battery.ui.RecordsMapFlow
import app.battery3.CapacityRecordDao
import app.battery3.CapacityRecordQuery as CapacityRecordsCallable
import battery.trimOldCapacityRecords
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch

class BatteryHealthViewModel(
    internal val capacityRecordDao: CapacityRecordDao,
    context: Context
) : ViewModel() {

    /**
     * Read once at construction; toInt() drops any fractional part.
     */
    internal val designCapacity: Int = ActionRegistry.getBatteryCapacity(context).toInt()

    // Flow of all capacity records, ordered oldest to newest
    val allRecords = CoroutinesRoom.createFlow(
        capacityRecordDao.database,
        false,
        arrayOf("capacity_records"),
        CapacityRecordsCallable(
            capacityRecordDao,
            RoomSQLiteQuery.acquire("SELECT * FROM capacity_records ORDER BY timestamp ASC", 0),
            0
        )
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )

    // Flow of only records where isFullCharge = true
    val fullChargeRecords = CoroutinesRoom.createFlow(
        capacityRecordDao.database,
        false,
        arrayOf("capacity_records"),
        CapacityRecordsCallable(
            capacityRecordDao,
            RoomSQLiteQuery.acquire("SELECT * FROM capacity_records WHERE isFullCharge = 1 ORDER BY timestamp ASC", 0),
            1
        )
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )


    /**
     * Holds -1 until HealthHistoryFlow first emits. That flow is built from the full-charge
     * records and this ViewModel.
     */
    val healthHistory = HealthHistoryFlow(fullChargeRecords, this).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = -1
    )

    // Latest value derived from the full-charge records
    val latestHealth = RecordsMapFlow(0, fullChargeRecords).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = 0
    )

    /**
     * Kotlin runs initializers in declaration order, so the flows above already exist when
     * trimOldCapacityRecords receives this ViewModel. The trim runs once per instance and is
     * cancelled when the ViewModel is cleared.
     */
    init {
        // Launch the startup coroutine
        viewModelScope.launch { trimOldCapacityRecords(this@BatteryHealthViewModel) }
    }
}
