package com.brasatix.ellalix.database

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.battery3.BatterySampleDao
import app.battery3.CapacityRecordDao
import app.battery3.EmergencyContactDao

/**
 * The app's Room database: emergency contacts, capacity records and the 5 s battery samples
 * (schema and migrations in app.battery3.BatteryDatabaseOpenHelper / BatteryMigrations).
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun emergencyContactDao(): EmergencyContactDao
    abstract fun capacityRecordDao(): CapacityRecordDao
    abstract fun batterySampleDao(): BatterySampleDao

    /** The builder's callbacks, told of create/open by the open delegate. */
    val callbacks: List<Callback>?
        get() = mCallbacks

    /** The connection the open delegate hands over once the database is open. */
    var sqliteDatabase: SupportSQLiteDatabase?
        get() = mDatabase
        set(value) {
            mDatabase = value
        }

    fun onDatabaseOpened(db: SupportSQLiteDatabase) = internalInitInvalidationTracker(db)
}
