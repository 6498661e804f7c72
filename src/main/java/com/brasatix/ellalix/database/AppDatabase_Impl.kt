package com.brasatix.ellalix.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.battery3.BatteryDatabaseOpenHelper
import app.battery3.BatterySampleDao
import app.battery3.CapacityRecordDao
import app.battery3.EmergencyContactDao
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
    _typeConvertersMap.put(EmergencyContactDao::class.java, EmergencyContactDao.getRequiredConverters())
    _typeConvertersMap.put(CapacityRecordDao::class.java, CapacityRecordDao.getRequiredConverters())
    _typeConvertersMap.put(BatterySampleDao::class.java, BatterySampleDao.getRequiredConverters())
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
        _emergencyContactDao = EmergencyContactDao(this)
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
        _capacityRecordDao = CapacityRecordDao(this)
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
        _batterySampleDao = BatterySampleDao(this)
      }
      return _batterySampleDao!!
    }
  }
}
