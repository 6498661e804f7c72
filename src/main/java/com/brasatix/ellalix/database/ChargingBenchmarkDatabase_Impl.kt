package com.brasatix.ellalix.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.battery3.BatteryDatabaseOpenHelper
import app.battery3.ChargingBenchmarkDao
import app.battery3.ChargingBenchmarkDao as ChargingBenchmarkDao_Impl
import javax.annotation.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class ChargingBenchmarkDatabase_Impl : ChargingBenchmarkDatabase() {
  @Volatile
  private var _benchmarkDao: ChargingBenchmarkDao? = null


  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(
      SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(RoomOpenHelper(config, BatteryDatabaseOpenHelper(this), "64270006491442d2f10505b18d8aedb7", "c79d5304e430b0b89c5775828a3fc9ea")).build())

  /** Schema of an earlier version, kept beside the one the database opens with (BatteryDatabaseOpenHelper). */
  private val earlierSchema = object : RoomOpenHelper.Delegate(1) {
          override fun createAllTables(connection: SupportSQLiteDatabase) {
              connection.execSQL("CREATE TABLE IF NOT EXISTS `charging_benchmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `chargingType` TEXT NOT NULL, `screenOnWatts` REAL NOT NULL, `screenOffWatts` REAL NOT NULL, `deltaWatts` REAL NOT NULL, `screenOnSeconds` INTEGER NOT NULL, `screenOffSeconds` INTEGER NOT NULL, `finalPercent` INTEGER NOT NULL)")
              connection.execSQL("CREATE TABLE IF NOT EXISTS `wired_lab_times` (`key` TEXT NOT NULL, `ts` INTEGER NOT NULL, `label` TEXT NOT NULL, `seconds` INTEGER NOT NULL, `powerColor` TEXT NOT NULL, PRIMARY KEY(`key`))")
              connection.execSQL("CREATE TABLE IF NOT EXISTS `benchmark_device_capacities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `totalCharge` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
              connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
              connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64270006491442d2f10505b18d8aedb7')")
          }

        override fun dropAllTables(connection: SupportSQLiteDatabase) {
          connection.execSQL("DROP TABLE IF EXISTS `charging_benchmarks`")
          connection.execSQL("DROP TABLE IF EXISTS `wired_lab_times`")
          connection.execSQL("DROP TABLE IF EXISTS `benchmark_device_capacities`")
        }

        override fun onCreate(connection: SupportSQLiteDatabase) {
        }

        override fun onOpen(connection: SupportSQLiteDatabase) {
          connection.execSQL("PRAGMA foreign_keys = ON")
          internalInitInvalidationTracker(connection)
        }

        override fun onPostMigrate(connection: SupportSQLiteDatabase) {
        }

        override fun onValidateSchema(connection: SupportSQLiteDatabase): ValidationResult {
          val _columnsChargingBenchmarks: MutableMap<String, TableInfo.Column> = HashMap()
          _columnsChargingBenchmarks.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsChargingBenchmarks.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsChargingBenchmarks.put("chargingType", TableInfo.Column("chargingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsChargingBenchmarks.put("screenOnWatts", TableInfo.Column("screenOnWatts", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsChargingBenchmarks.put("screenOffWatts", TableInfo.Column("screenOffWatts", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsChargingBenchmarks.put("deltaWatts", TableInfo.Column("deltaWatts", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsChargingBenchmarks.put("screenOnSeconds", TableInfo.Column("screenOnSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsChargingBenchmarks.put("screenOffSeconds", TableInfo.Column("screenOffSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsChargingBenchmarks.put("finalPercent", TableInfo.Column("finalPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysChargingBenchmarks: MutableSet<TableInfo.ForeignKey> = HashSet()
          val _indicesChargingBenchmarks: MutableSet<TableInfo.Index> = HashSet()
          val _infoChargingBenchmarks: TableInfo = TableInfo("charging_benchmarks", _columnsChargingBenchmarks, _foreignKeysChargingBenchmarks, _indicesChargingBenchmarks)
          val _existingChargingBenchmarks: TableInfo = read(connection, "charging_benchmarks")
          if (!_infoChargingBenchmarks.equals(_existingChargingBenchmarks)) {
            return ValidationResult(false, """
                |charging_benchmarks(com.brasatix.ellalix.data.db.entities.ChargingBenchmarkEntity).
                | Expected:
                |""".trimMargin() + _infoChargingBenchmarks + """
                |
                | Found:
                |""".trimMargin() + _existingChargingBenchmarks)
          }
          val _columnsWiredLabTimes: MutableMap<String, TableInfo.Column> = HashMap()
          _columnsWiredLabTimes.put("key", TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsWiredLabTimes.put("ts", TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsWiredLabTimes.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsWiredLabTimes.put("seconds", TableInfo.Column("seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsWiredLabTimes.put("powerColor", TableInfo.Column("powerColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysWiredLabTimes: MutableSet<TableInfo.ForeignKey> = HashSet()
          val _indicesWiredLabTimes: MutableSet<TableInfo.Index> = HashSet()
          val _infoWiredLabTimes: TableInfo = TableInfo("wired_lab_times", _columnsWiredLabTimes, _foreignKeysWiredLabTimes, _indicesWiredLabTimes)
          val _existingWiredLabTimes: TableInfo = read(connection, "wired_lab_times")
          if (!_infoWiredLabTimes.equals(_existingWiredLabTimes)) {
            return ValidationResult(false, """
                |wired_lab_times(com.brasatix.ellalix.data.db.entities.WiredExperimentEntity).
                | Expected:
                |""".trimMargin() + _infoWiredLabTimes + """
                |
                | Found:
                |""".trimMargin() + _existingWiredLabTimes)
          }
          val _columnsBenchmarkDeviceCapacities: MutableMap<String, TableInfo.Column> = HashMap()
          _columnsBenchmarkDeviceCapacities.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsBenchmarkDeviceCapacities.put("totalCharge", TableInfo.Column("totalCharge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsBenchmarkDeviceCapacities.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysBenchmarkDeviceCapacities: MutableSet<TableInfo.ForeignKey> = HashSet()
          val _indicesBenchmarkDeviceCapacities: MutableSet<TableInfo.Index> = HashSet()
          val _infoBenchmarkDeviceCapacities: TableInfo = TableInfo("benchmark_device_capacities", _columnsBenchmarkDeviceCapacities, _foreignKeysBenchmarkDeviceCapacities, _indicesBenchmarkDeviceCapacities)
          val _existingBenchmarkDeviceCapacities: TableInfo = read(connection, "benchmark_device_capacities")
          if (!_infoBenchmarkDeviceCapacities.equals(_existingBenchmarkDeviceCapacities)) {
            return ValidationResult(false, """
                |benchmark_device_capacities(com.brasatix.ellalix.data.db.entities.BenchmarkDeviceCapacityEntity).
                | Expected:
                |""".trimMargin() + _infoBenchmarkDeviceCapacities + """
                |
                | Found:
                |""".trimMargin() + _existingBenchmarkDeviceCapacities)
          }
          return ValidationResult(true, null)
        }
      }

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
    _typeConvertersMap.put(ChargingBenchmarkDao::class.java, ChargingBenchmarkDao_Impl.getRequiredConverters())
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
        _benchmarkDao = ChargingBenchmarkDao_Impl(this)
      }
      return _benchmarkDao!!
    }
  }
}
