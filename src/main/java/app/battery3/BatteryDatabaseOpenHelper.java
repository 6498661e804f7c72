/*
 * Defines and checks the SQLite schemas of two Room databases in one delegate class, with each
 * method branching on databaseKind. Room's open helper calls createAllTables and onCreate for a
 * new file, dropAllTables for a destructive migration, onPreMigrate before migrations,
 * onValidateSchema to compare the live tables with the expected ones, and onOpen once the file is
 * ready. The app database has three tables at schema version 5, and the benchmark database has
 * three tables at version 4. Each constructor sets the kind together with an instance of the
 * matching concrete type, so every cast of database fits its branch.
 */
package app.battery3;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brasatix.ellalix.database.AppDatabase_Impl;
import com.brasatix.ellalix.database.ChargingBenchmarkDatabase_Impl;

import java.util.List;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class BatteryDatabaseOpenHelper extends RoomOpenHelper.Delegate {
    /**
     * Any value other than 0 takes the default branches, which cast database to
     * ChargingBenchmarkDatabase_Impl.
     */
    public final int databaseKind; // 0 for AppDatabase_Impl, 1 for ChargingBenchmarkDatabase_Impl.
    /**
     * Stored as the base type and cast in each branch; the field is final and paired with the kind
     * in the constructor, so the two never disagree.
     */
    public final RoomDatabase database;

    public BatteryDatabaseOpenHelper(AppDatabase_Impl database) {
        // Passes 5 as the app database's schema version; the BatteryMigrations chain runs from 1
        // up to this number.
        super(5);
        this.databaseKind = 0;
        this.database = database;
    }

    public BatteryDatabaseOpenHelper(ChargingBenchmarkDatabase_Impl database) {
        // The benchmark database uses schema version 4, and no BatteryMigration step touches its
        // tables.
        super(4);
        this.databaseKind = 1;
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase binder) {
        // Every CREATE uses IF NOT EXISTS, so running this on a file that already has a table of
        // the same name leaves that table unchanged.
        switch (this.databaseKind) {
            case 0:
                // Every column except the autoincrement id is NOT NULL, and onValidateSchema
                // expects the not-null flag on all fifteen.
                binder.execSQL("CREATE TABLE IF NOT EXISTS `emergency_contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fullName` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `alternatePhoneNumber` TEXT NOT NULL, `email` TEXT NOT NULL, `bloodGroup` TEXT NOT NULL, `medicalConditions` TEXT NOT NULL, `allergies` TEXT NOT NULL, `medications` TEXT NOT NULL, `emergencyContactName` TEXT NOT NULL, `emergencyContactPhone` TEXT NOT NULL, `address` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
                // Same columns as BatteryMigration step 0 creates, so an upgraded file and a new
                // one hold the same capacity_records shape.
                binder.execSQL("CREATE TABLE IF NOT EXISTS `capacity_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `estimatedCapacityMah` INTEGER NOT NULL, `batteryLevel` INTEGER NOT NULL, `chargeCounter` INTEGER NOT NULL, `isFullCharge` INTEGER NOT NULL)");
                // Creates battery_samples in its final shape: plugged defaults to 0 and
                // referenceCurrentMa is nullable. These are the same two columns that
                // BatteryMigration's last step adds, so new and upgraded files pass the same
                // validation.
                binder.execSQL("CREATE TABLE IF NOT EXISTS `battery_samples` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `currentMa` INTEGER NOT NULL, `voltageMv` INTEGER NOT NULL, `tempDeciC` INTEGER NOT NULL, `levelPct` REAL NOT NULL, `isCharging` INTEGER NOT NULL, `plugged` INTEGER NOT NULL DEFAULT 0, `referenceCurrentMa` INTEGER)");
                // The index name and column must match the index expected in onValidateSchema and
                // the one created by BatteryMigration step 1.
                binder.execSQL("CREATE INDEX IF NOT EXISTS `index_battery_samples_timestamp` ON `battery_samples` (`timestamp`)");
                // INSERT OR REPLACE on the fixed id keeps a single identity-hash row even if this
                // runs again; Room compares the stored hash with its own when it opens the file.
                binder.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                binder.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd38bb7b366603235f34e4a24c8b2d0b3')");
                return;
            default:
                // Four-column composite key; onValidateSchema lists these columns with primary-key
                // positions 1 to 4 in this same order.
                binder.execSQL("CREATE TABLE IF NOT EXISTS `charging_benchmarks` (`manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, `plugged` INTEGER NOT NULL, `levelBand` INTEGER NOT NULL, `p25Ma` INTEGER NOT NULL, `medianMa` INTEGER NOT NULL, `p75Ma` INTEGER NOT NULL, `deviceCount` INTEGER NOT NULL, `sampleCount` INTEGER NOT NULL, `rankedCurrentsMa` TEXT NOT NULL, PRIMARY KEY(`manufacturer`, `model`, `plugged`, `levelBand`))");
                binder.execSQL("CREATE TABLE IF NOT EXISTS `wired_lab_times` (`manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, `variant` TEXT NOT NULL, `startPct` INTEGER NOT NULL, `endPct` INTEGER NOT NULL, `seconds` INTEGER NOT NULL, `sourceUrl` TEXT NOT NULL, PRIMARY KEY(`manufacturer`, `model`, `variant`, `startPct`, `endPct`))");
                binder.execSQL("CREATE TABLE IF NOT EXISTS `benchmark_device_capacities` (`manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, `nominalCapacityMah` INTEGER NOT NULL, `sourceUrl` TEXT NOT NULL, PRIMARY KEY(`manufacturer`, `model`))");
                binder.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same identity-hash row as the app branch, carrying this database's own hash.
                binder.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64270006491442d2f10505b18d8aedb7')");
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase binder) {
        switch (this.databaseKind) {
            case 0:
                // Drop order does not matter here because none of these tables declares a foreign
                // key; room_master_table is not dropped.
                binder.execSQL("DROP TABLE IF EXISTS `emergency_contacts`");
                binder.execSQL("DROP TABLE IF EXISTS `capacity_records`");
                binder.execSQL("DROP TABLE IF EXISTS `battery_samples`");
                // Each callback hears of the destructive migration.
                // A null list skips the loop.
                List callbacks = ((AppDatabase_Impl) this.database).getCallbacks();
                if (callbacks != null) {
                    Iterator it = callbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onDestructiveMigration(binder);
                    }
                    return;
                }
                return;
            default:
                // The benchmark branch drops its own three tables, then notifies callbacks exactly
                // as the app branch does.
                binder.execSQL("DROP TABLE IF EXISTS `charging_benchmarks`");
                binder.execSQL("DROP TABLE IF EXISTS `wired_lab_times`");
                binder.execSQL("DROP TABLE IF EXISTS `benchmark_device_capacities`");
                List callbacks2 = ((ChargingBenchmarkDatabase_Impl) this.database).getCallbacks();
                if (callbacks2 != null) {
                    Iterator it2 = callbacks2.iterator();
                    while (it2.hasNext()) {
                        ((RoomDatabase.Callback) it2.next()).onDestructiveMigration(binder);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase binder) {
        switch (this.databaseKind) {
            case 0:
                // As in dropAllTables, each callback is told, here of the creation.
                List callbacks = ((AppDatabase_Impl) this.database).getCallbacks();
                if (callbacks != null) {
                    Iterator it = callbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(binder);
                    }
                    return;
                }
                return;
            default:
                // The benchmark branch runs the same onCreate loop over its own callback list.
                List callbacks2 = ((ChargingBenchmarkDatabase_Impl) this.database).getCallbacks();
                if (callbacks2 != null) {
                    Iterator it2 = callbacks2.iterator();
                    while (it2.hasNext()) {
                        ((RoomDatabase.Callback) it2.next()).onCreate(binder);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase binder) {
        // In both branches setSqliteDatabase and onDatabaseOpened run before the loop, so every
        // callback's onOpen comes after both.
        switch (this.databaseKind) {
            case 0:
                ((AppDatabase_Impl) this.database).setSqliteDatabase(binder);
                ((AppDatabase_Impl) this.database).onDatabaseOpened(binder);
                List callbacks = ((AppDatabase_Impl) this.database).getCallbacks();
                if (callbacks != null) {
                    Iterator it = callbacks.iterator();
                    while (it.hasNext()) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) it.next();
                        // getClass() on a null element throws NullPointerException, so a null
                        // entry in the list ends the loop before any onOpen call for it.
                        callback.getClass();
                        // onOpen runs once for each element in the list, so a callback
                        // listed twice triggers it twice.
                        callback.onOpen(binder);
                    }
                    return;
                }
                return;
            default:
                ((ChargingBenchmarkDatabase_Impl) this.database).setSqliteDatabase(binder);
                ((ChargingBenchmarkDatabase_Impl) this.database).onDatabaseOpened(binder);
                List callbacks2 = ((ChargingBenchmarkDatabase_Impl) this.database).getCallbacks();
                if (callbacks2 != null) {
                    Iterator it2 = callbacks2.iterator();
                    while (it2.hasNext()) {
                        RoomDatabase.Callback callback2 = (RoomDatabase.Callback) it2.next();
                        // Same null check as the app branch, before the callback's onOpen.
                        callback2.getClass();
                        callback2.onOpen(binder);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase binder) {
        // Both kinds call dropFtsSyncTriggers on the connection before migrations run; neither
        // schema here declares an FTS table.
        switch (this.databaseKind) {
            case 0:
                DBUtil.dropFtsSyncTriggers(binder);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(binder);
                return;
        }
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase binder) {
        // For each table, builds the expected TableInfo, reads the live one with TableInfo.read
        // and compares them. The method returns a failed result at the first mismatch, so later
        // tables go unchecked. Success with a null message comes only when all three tables of the
        // kind match.
        switch (this.databaseKind) {
            case 0:
                HashMap hashMap = new HashMap(15);
                // Column arguments are name, SQL type, not-null flag, primary-key position (0
                // means not in the key) and default value. Here id is the only key column, at
                // position 1.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, 1));
                hashMap.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, 1));
                hashMap.put("alternatePhoneNumber", new TableInfo.Column("alternatePhoneNumber", "TEXT", true, 0, null, 1));
                hashMap.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                hashMap.put("bloodGroup", new TableInfo.Column("bloodGroup", "TEXT", true, 0, null, 1));
                hashMap.put("medicalConditions", new TableInfo.Column("medicalConditions", "TEXT", true, 0, null, 1));
                hashMap.put("allergies", new TableInfo.Column("allergies", "TEXT", true, 0, null, 1));
                hashMap.put("medications", new TableInfo.Column("medications", "TEXT", true, 0, null, 1));
                hashMap.put("emergencyContactName", new TableInfo.Column("emergencyContactName", "TEXT", true, 0, null, 1));
                hashMap.put("emergencyContactPhone", new TableInfo.Column("emergencyContactPhone", "TEXT", true, 0, null, 1));
                hashMap.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
                hashMap.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, 1));
                hashMap.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                hashMap.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
                // The two empty sets state that no foreign keys and no indices are expected on
                // this table.
                TableInfo tableInfo = new TableInfo("emergency_contacts", hashMap, new HashSet(0), new HashSet(0));
                TableInfo found = TableInfo.read(binder, "emergency_contacts");
                if (!tableInfo.equals(found)) {
                    // The message names the table and its entity class and prints both the
                    // expected and the found shape.
                    return new RoomOpenHelper.ValidationResult(false, "emergency_contacts(com.brasatix.ellalix.database.EmergencyContact).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
                }
                HashMap hashMap2 = new HashMap(6);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                hashMap2.put("estimatedCapacityMah", new TableInfo.Column("estimatedCapacityMah", "INTEGER", true, 0, null, 1));
                hashMap2.put("batteryLevel", new TableInfo.Column("batteryLevel", "INTEGER", true, 0, null, 1));
                hashMap2.put("chargeCounter", new TableInfo.Column("chargeCounter", "INTEGER", true, 0, null, 1));
                hashMap2.put("isFullCharge", new TableInfo.Column("isFullCharge", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("capacity_records", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo found2 = TableInfo.read(binder, "capacity_records");
                if (!tableInfo2.equals(found2)) {
                    return new RoomOpenHelper.ValidationResult(false, "capacity_records(com.brasatix.ellalix.database.CapacityRecord).\n Expected:\n" + tableInfo2 + "\n Found:\n" + found2);
                }
                HashMap hashMap3 = new HashMap(9);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                hashMap3.put("currentMa", new TableInfo.Column("currentMa", "INTEGER", true, 0, null, 1));
                hashMap3.put("voltageMv", new TableInfo.Column("voltageMv", "INTEGER", true, 0, null, 1));
                hashMap3.put("tempDeciC", new TableInfo.Column("tempDeciC", "INTEGER", true, 0, null, 1));
                hashMap3.put("levelPct", new TableInfo.Column("levelPct", "REAL", true, 0, null, 1));
                hashMap3.put("isCharging", new TableInfo.Column("isCharging", "INTEGER", true, 0, null, 1));
                // Expected default is the text 0, matching DEFAULT 0 both here in createAllTables
                // and in BatteryMigration's ALTER, so upgraded and new files compare equal.
                hashMap3.put("plugged", new TableInfo.Column("plugged", "INTEGER", true, 0, "0", 1));
                // Not-null is false because the column is added without NOT NULL; rows that
                // existed before the ALTER read null here.
                hashMap3.put("referenceCurrentMa", new TableInfo.Column("referenceCurrentMa", "INTEGER", false, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                // The only expected index: non-unique, on timestamp ascending, with the same name
                // used in createAllTables.
                hashSet2.add(new TableInfo.Index("index_battery_samples_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
                TableInfo tableInfo3 = new TableInfo("battery_samples", hashMap3, hashSet, hashSet2);
                TableInfo found3 = TableInfo.read(binder, "battery_samples");
                if (!tableInfo3.equals(found3)) {
                    return new RoomOpenHelper.ValidationResult(false, "battery_samples(com.brasatix.ellalix.database.BatterySample).\n Expected:\n" + tableInfo3 + "\n Found:\n" + found3);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            default:
                HashMap hashMap4 = new HashMap(10);
                // Positions 1 to 4 follow the column order of the PRIMARY KEY clause in
                // createAllTables; the other six columns have position 0.
                hashMap4.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", true, 1, null, 1));
                hashMap4.put("model", new TableInfo.Column("model", "TEXT", true, 2, null, 1));
                hashMap4.put("plugged", new TableInfo.Column("plugged", "INTEGER", true, 3, null, 1));
                hashMap4.put("levelBand", new TableInfo.Column("levelBand", "INTEGER", true, 4, null, 1));
                hashMap4.put("p25Ma", new TableInfo.Column("p25Ma", "INTEGER", true, 0, null, 1));
                hashMap4.put("medianMa", new TableInfo.Column("medianMa", "INTEGER", true, 0, null, 1));
                hashMap4.put("p75Ma", new TableInfo.Column("p75Ma", "INTEGER", true, 0, null, 1));
                hashMap4.put("deviceCount", new TableInfo.Column("deviceCount", "INTEGER", true, 0, null, 1));
                hashMap4.put("sampleCount", new TableInfo.Column("sampleCount", "INTEGER", true, 0, null, 1));
                hashMap4.put("rankedCurrentsMa", new TableInfo.Column("rankedCurrentsMa", "TEXT", true, 0, null, 1));
                TableInfo tableInfo4 = new TableInfo("charging_benchmarks", hashMap4, new HashSet(0), new HashSet(0));
                TableInfo found4 = TableInfo.read(binder, "charging_benchmarks");
                if (!tableInfo4.equals(found4)) {
                    return new RoomOpenHelper.ValidationResult(false, "charging_benchmarks(com.brasatix.ellalix.database.ChargingBenchmark).\n Expected:\n" + tableInfo4 + "\n Found:\n" + found4);
                }
                HashMap hashMap5 = new HashMap(7);
                // Five key columns at positions 1 to 5, matching the wired_lab_times PRIMARY KEY
                // clause; seconds and sourceUrl are ordinary not-null columns.
                hashMap5.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", true, 1, null, 1));
                hashMap5.put("model", new TableInfo.Column("model", "TEXT", true, 2, null, 1));
                hashMap5.put("variant", new TableInfo.Column("variant", "TEXT", true, 3, null, 1));
                hashMap5.put("startPct", new TableInfo.Column("startPct", "INTEGER", true, 4, null, 1));
                hashMap5.put("endPct", new TableInfo.Column("endPct", "INTEGER", true, 5, null, 1));
                hashMap5.put("seconds", new TableInfo.Column("seconds", "INTEGER", true, 0, null, 1));
                hashMap5.put("sourceUrl", new TableInfo.Column("sourceUrl", "TEXT", true, 0, null, 1));
                TableInfo tableInfo5 = new TableInfo("wired_lab_times", hashMap5, new HashSet(0), new HashSet(0));
                TableInfo found5 = TableInfo.read(binder, "wired_lab_times");
                if (!tableInfo5.equals(found5)) {
                    return new RoomOpenHelper.ValidationResult(false, "wired_lab_times(com.brasatix.ellalix.database.WiredLabTime).\n Expected:\n" + tableInfo5 + "\n Found:\n" + found5);
                }
                HashMap hashMap6 = new HashMap(4);
                // Two-column key, so the table holds at most one capacity row for each
                // manufacturer and model pair.
                hashMap6.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", true, 1, null, 1));
                hashMap6.put("model", new TableInfo.Column("model", "TEXT", true, 2, null, 1));
                hashMap6.put("nominalCapacityMah", new TableInfo.Column("nominalCapacityMah", "INTEGER", true, 0, null, 1));
                hashMap6.put("sourceUrl", new TableInfo.Column("sourceUrl", "TEXT", true, 0, null, 1));
                TableInfo tableInfo6 = new TableInfo("benchmark_device_capacities", hashMap6, new HashSet(0), new HashSet(0));
                TableInfo found6 = TableInfo.read(binder, "benchmark_device_capacities");
                if (!tableInfo6.equals(found6)) {
                    return new RoomOpenHelper.ValidationResult(false, "benchmark_device_capacities(com.brasatix.ellalix.database.BenchmarkDeviceCapacity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + found6);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
