/*
 * Exposes the most recently updated emergency contact as a StateFlow. The Room query watches
 * emergency_contacts and runs again on any change. LIMIT 1 with updatedAt DESC picks the newest
 * row, which is null when the table is empty, and the flow also starts as null.
 */
package com.brasatix.ellalix.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.battery3.DaoCallable as EmergencyContactsCallable
import app.battery3.EmergencyContact
import app.settings.EmergencyContactHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class EmergencyContactViewModel(
    repository: EmergencyContactHolder
) : ViewModel() {
    /**
     * The query result is cast to a nullable EmergencyContact before it is shared.
     */
    val contacts =
        repository.emergencyContactDao
            .let { dao ->
                CoroutinesRoom.createFlow(
                    dao.database,
                    false,
                    arrayOf("emergency_contacts"),
                    EmergencyContactsCallable(
                        2,
                        dao,
                        RoomSQLiteQuery.acquire("SELECT * FROM emergency_contacts ORDER BY updatedAt DESC LIMIT 1", 0)
                    )
                )
            }
            .map { it as EmergencyContact? }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    init {
        // The created flow is not kept
        MutableSharedFlow<Any>()
    }
}
