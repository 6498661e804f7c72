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
import app.battery3.BatterySampleDao
import app.battery3.BatterySampleDao as BatterySampleDao_Impl
import app.battery3.CapacityRecordDao
import app.battery3.CapacityRecordDao as CapacityRecordDao_Impl
import app.battery3.EmergencyContactDao
import app.battery3.EmergencyContactDao as EmergencyContactDao_Impl
import javax.annotation.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class AppDatabase_Impl : AppDatabase() {
  @Volatile
  private var _emergencyContactDao: EmergencyContactDao? = null


  @Volatile
  private var _capacityRecordDao: CapacityRecordDao? = null

  @Volatile
  private var _batterySampleDao: BatterySampleDao? = null


  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(
      SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(RoomOpenHelper(config, BatteryDatabaseOpenHelper(this), "d38bb7b366603235f34e4a24c8b2d0b3", "acfd683c70823d66b5ea387f7578fcb2")).build())

  /** Schema of an earlier version, kept beside the one the database opens with (BatteryDatabaseOpenHelper). */
  private val earlierSchema = object : RoomOpenHelper.Delegate(4) {
          override fun createAllTables(connection: SupportSQLiteDatabase) {
              connection.execSQL("CREATE TABLE IF NOT EXISTS `emergency_contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `email` TEXT NOT NULL, `relation` TEXT NOT NULL, `emergencyNo` TEXT NOT NULL, `isPrimary` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)")
              connection.execSQL("CREATE TABLE IF NOT EXISTS `capacity_records` (`timestamp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `capacity` INTEGER NOT NULL, `status` TEXT NOT NULL, `capacity_pct` REAL NOT NULL)")
              connection.execSQL("CREATE TABLE IF NOT EXISTS `battery_samples` (`elapsedSec` INTEGER NOT NULL, `level` INTEGER NOT NULL, `voltageMv` INTEGER NOT NULL, `currentMa` INTEGER NOT NULL, `tempTenth` INTEGER NOT NULL, `plugged` INTEGER, PRIMARY KEY(`elapsedSec`))")
              connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
              connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd38bb7b366603235f34e4a24c8b2d0b3')")
          }

        override fun dropAllTables(connection: SupportSQLiteDatabase) {
          connection.execSQL("DROP TABLE IF EXISTS `emergency_contacts`")
          connection.execSQL("DROP TABLE IF EXISTS `capacity_records`")
          connection.execSQL("DROP TABLE IF EXISTS `battery_samples`")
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
          val _columnsEmergencyContacts: MutableMap<String, TableInfo.Column> = HashMap()
          _columnsEmergencyContacts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsEmergencyContacts.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsEmergencyContacts.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsEmergencyContacts.put("email", TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsEmergencyContacts.put("relation", TableInfo.Column("relation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsEmergencyContacts.put("emergencyNo", TableInfo.Column("emergencyNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsEmergencyContacts.put("isPrimary", TableInfo.Column("isPrimary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsEmergencyContacts.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysEmergencyContacts: MutableSet<TableInfo.ForeignKey> = HashSet()
          val _indicesEmergencyContacts: MutableSet<TableInfo.Index> = HashSet()
          val _infoEmergencyContacts: TableInfo = TableInfo("emergency_contacts", _columnsEmergencyContacts, _foreignKeysEmergencyContacts, _indicesEmergencyContacts)
          val _existingEmergencyContacts: TableInfo = read(connection, "emergency_contacts")
          if (!_infoEmergencyContacts.equals(_existingEmergencyContacts)) {
            return ValidationResult(false, """
                |emergency_contacts(com.brasatix.ellalix.data.db.entities.EmergencyContactEntity).
                | Expected:
                |""".trimMargin() + _infoEmergencyContacts + """
                |
                | Found:
                |""".trimMargin() + _existingEmergencyContacts)
          }
          val _columnsCapacityRecords: MutableMap<String, TableInfo.Column> = HashMap()
          _columnsCapacityRecords.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsCapacityRecords.put("capacity", TableInfo.Column("capacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsCapacityRecords.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsCapacityRecords.put("capacity_pct", TableInfo.Column("capacity_pct", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysCapacityRecords: MutableSet<TableInfo.ForeignKey> = HashSet()
          val _indicesCapacityRecords: MutableSet<TableInfo.Index> = HashSet()
          val _infoCapacityRecords: TableInfo = TableInfo("capacity_records", _columnsCapacityRecords, _foreignKeysCapacityRecords, _indicesCapacityRecords)
          val _existingCapacityRecords: TableInfo = read(connection, "capacity_records")
          if (!_infoCapacityRecords.equals(_existingCapacityRecords)) {
            return ValidationResult(false, """
                |capacity_records(com.brasatix.ellalix.data.db.entities.CapacityRecordEntity).
                | Expected:
                |""".trimMargin() + _infoCapacityRecords + """
                |
                | Found:
                |""".trimMargin() + _existingCapacityRecords)
          }
          val _columnsBatterySamples: MutableMap<String, TableInfo.Column> = HashMap()
          _columnsBatterySamples.put("elapsedSec", TableInfo.Column("elapsedSec", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsBatterySamples.put("level", TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsBatterySamples.put("voltageMv", TableInfo.Column("voltageMv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsBatterySamples.put("currentMa", TableInfo.Column("currentMa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsBatterySamples.put("tempTenth", TableInfo.Column("tempTenth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsBatterySamples.put("plugged", TableInfo.Column("plugged", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysBatterySamples: MutableSet<TableInfo.ForeignKey> = HashSet()
          val _indicesBatterySamples: MutableSet<TableInfo.Index> = HashSet()
          val _infoBatterySamples: TableInfo = TableInfo("battery_samples", _columnsBatterySamples, _foreignKeysBatterySamples, _indicesBatterySamples)
          val _existingBatterySamples: TableInfo = read(connection, "battery_samples")
          if (!_infoBatterySamples.equals(_existingBatterySamples)) {
            return ValidationResult(false, """
                |battery_samples(com.brasatix.ellalix.data.db.entities.BatterySampleEntity).
                | Expected:
                |""".trimMargin() + _infoBatterySamples + """
                |
                | Found:
                |""".trimMargin() + _existingBatterySamples)
          }
          return ValidationResult(true, null)
        }
      }

  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `emergency_contacts`")
      _db.execSQL("DELETE FROM `capacity_records`")
      _db.execSQL("DELETE FROM `battery_samples`")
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
    return InvalidationTracker(this, shadowTablesMap, viewTables, "emergency_contacts", "capacity_records", "battery_samples")
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(EmergencyContactDao::class.java, EmergencyContactDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CapacityRecordDao::class.java, CapacityRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BatterySampleDao::class.java, BatterySampleDao_Impl.getRequiredConverters())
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

  public override fun emergencyContactDao(): EmergencyContactDao {
    if (_emergencyContactDao != null) {
      return _emergencyContactDao!!
    }
    synchronized(this) {
      if (_emergencyContactDao == null) {
        _emergencyContactDao = EmergencyContactDao_Impl(this)
      }
      return _emergencyContactDao!!
    }
  }

  public override fun capacityRecordDao(): CapacityRecordDao {
    if (_capacityRecordDao != null) {
      return _capacityRecordDao!!
    }
    synchronized(this) {
      if (_capacityRecordDao == null) {
        _capacityRecordDao = CapacityRecordDao_Impl(this)
      }
      return _capacityRecordDao!!
    }
  }

  public override fun batterySampleDao(): BatterySampleDao {
    if (_batterySampleDao != null) {
      return _batterySampleDao!!
    }
    synchronized(this) {
      if (_batterySampleDao == null) {
        _batterySampleDao = BatterySampleDao_Impl(this)
      }
      return _batterySampleDao!!
    }
  }
}
