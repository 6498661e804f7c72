/*
 * Builds each of the two Room databases on first request and caches it together with the
 * application context it was built for. Later calls that pass any context of the same application
 * get the cached instance back. Both providers are synchronized on this object, so concurrent
 * first calls build at most one database each. Three DAO accessors read from an AppDatabase the
 * caller already holds, while the benchmark DAO accessor goes through the cached provider itself.
 */
package app.di

import android.content.Context
import androidx.room.Room
import app.battery3.BatteryMigrations
import app.battery3.BatterySampleDao
import app.battery3.CapacityRecordDao
import app.battery3.ChargingBenchmarkDao
import app.battery3.EmergencyContactDao
import com.brasatix.ellalix.database.AppDatabase
import com.brasatix.ellalix.database.ChargingBenchmarkDatabase

/**
 * Builds each Room database once for the running application and hands out its DAOs.
 */
object DatabaseModule {
    /**
     * Cached pair of application context and database. It is reused only while the stored context
     * is the identical object, and is replaced when a different one arrives.
     */
    private var appDatabase: Pair<Context, AppDatabase>? = null
    private var benchmarkDatabase: Pair<Context, ChargingBenchmarkDatabase>? = null

    /** The app database (contacts, capacity records, battery samples), migrated from any version 1..4. */
    @Synchronized
    fun provideAppDatabase(context: Context): AppDatabase {
        // Normalising to the application context makes an Activity and a Service of the same
        // process hit the same cache entry.
        val app = context.applicationContext
        // The check uses reference identity (===), so a different application context object
        // builds a fresh database and overwrites the pair below.
        appDatabase?.takeIf { it.first === app }?.let { return it.second }
        // The migrations chain one step at a time, so an install at version 1 runs 1→2, 2→3, 3→4
        // and 4→5 in order when the database is first opened.
        val database = Room.databaseBuilder(app, AppDatabase::class.java, "app_database")
            .addMigrations(
                BatteryMigrations.migration1To2,
                BatteryMigrations.migration2To3,
                BatteryMigrations.migration3To4,
                BatteryMigrations.migration4To5,
            )
            .build()
        appDatabase = app to database
        return database
    }

    /** The charging benchmark database, built on first use. */
    @Synchronized
    fun provideChargingBenchmarkDatabase(context: Context): ChargingBenchmarkDatabase {
        val app = context.applicationContext
        benchmarkDatabase?.takeIf { it.first === app }?.let { return it.second }
        // This database is built with no migrations, unlike the app database above.
        val database = Room.databaseBuilder(app, ChargingBenchmarkDatabase::class.java, "charging_benchmark_database").build()
        benchmarkDatabase = app to database
        return database
    }

    fun provideCapacityRecordDao(database: AppDatabase): CapacityRecordDao = database.capacityRecordDao()

    fun provideEmergencyContactDao(database: AppDatabase): EmergencyContactDao = database.emergencyContactDao()

    fun provideBatterySampleDao(database: AppDatabase): BatterySampleDao = database.batterySampleDao()

    /**
     * This accessor takes a Context rather than a database because it goes through the cached
     * provider, unlike the three accessors above.
     */
    fun provideChargingBenchmarkDao(context: Context): ChargingBenchmarkDao =
        provideChargingBenchmarkDatabase(context).benchmarkDao()
}
