package com.brasatix.ellalix.database

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.battery3.ChargingBenchmarkDao

/**
 * Charging benchmarks per maker and model, wired lab times and nominal capacities. The app only
 * reads it; nothing in the app writes rows, so lookups come back empty.
 */
abstract class ChargingBenchmarkDatabase : RoomDatabase() {
    abstract fun benchmarkDao(): ChargingBenchmarkDao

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
