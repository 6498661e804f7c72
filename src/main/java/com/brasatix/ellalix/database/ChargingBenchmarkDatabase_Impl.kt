package com.brasatix.ellalix.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.battery3.BatteryDatabaseOpenHelper
import app.battery3.ChargingBenchmarkDao
import javax.annotation.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class ChargingBenchmarkDatabase_Impl : ChargingBenchmarkDatabase() {
  @Volatile
  private var _benchmarkDao: ChargingBenchmarkDao? = null


  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(
      SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(RoomOpenHelper(config, BatteryDatabaseOpenHelper(this), "64270006491442d2f10505b18d8aedb7", "c79d5304e430b0b89c5775828a3fc9ea")).build())

  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `charging_benchmarks`")
      _db.execSQL("DELETE FROM `wired_lab_times`")
      _db.execSQL("DELETE FROM `benchmark_device_capacities`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = HashMap()
    val viewTables: MutableMap<String, Set<String>> = HashMap()
    return InvalidationTracker(this, shadowTablesMap, viewTables, "charging_benchmarks", "wired_lab_times", "benchmark_device_capacities")
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(ChargingBenchmarkDao::class.java, ChargingBenchmarkDao.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  public override fun benchmarkDao(): ChargingBenchmarkDao {
    if (_benchmarkDao != null) {
      return _benchmarkDao!!
    }
    synchronized(this) {
      if (_benchmarkDao == null) {
        _benchmarkDao = ChargingBenchmarkDao(this)
      }
      return _benchmarkDao!!
    }
  }
}
