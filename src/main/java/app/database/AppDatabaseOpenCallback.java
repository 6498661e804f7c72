/*
 * Manages the two-table schema of the app database through overridden methods. a creates
 * emergency_contacts, capacity_records and room_master_table with its fixed identity row. b drops
 * the two data tables. d stores the opened handle on the database object, then runs its setup and
 * callbacks. f checks each live table against a column map built here. The SQL in a and the maps
 * in f describe the same columns, so a change to one must be matched in the other or f reports a
 * mismatch.
 */
package app.database;

import F2.u_2;

import com.brasatix.ellalix.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class AppDatabaseOpenCallback extends u_2 {
    public final AppDatabase_Impl database;

    /**
     * Passes 2 to the base constructor, the same number as the end version of the migration held
     * in DatabaseMigrations.
     */
    public AppDatabaseOpenCallback(AppDatabase_Impl database) {
        super(2);
        this.database = database;
    }

    @Override
    public final void a(M2.d_2 db) {
        // IF NOT EXISTS lets this run on a file that already has the table without failing.
        db.f("CREATE TABLE IF NOT EXISTS `emergency_contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fullName` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `alternatePhoneNumber` TEXT NOT NULL, `email` TEXT NOT NULL, `bloodGroup` TEXT NOT NULL, `medicalConditions` TEXT NOT NULL, `allergies` TEXT NOT NULL, `medications` TEXT NOT NULL, `emergencyContactName` TEXT NOT NULL, `emergencyContactPhone` TEXT NOT NULL, `address` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        db.f("CREATE TABLE IF NOT EXISTS `capacity_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `estimatedCapacityMah` INTEGER NOT NULL, `batteryLevel` INTEGER NOT NULL, `chargeCounter` INTEGER NOT NULL, `isFullCharge` INTEGER NOT NULL)");
        db.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under this id across repeated runs, overwriting any
        // earlier hash instead of failing on the duplicate key.
        db.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f626e80d276df5ccb6d1b644114b752')");
    }

    @Override
    public final void b(M2.d_2 db) {
        // Only the two data tables are dropped; room_master_table and its row stay in place.
        db.f("DROP TABLE IF EXISTS `emergency_contacts`");
        db.f("DROP TABLE IF EXISTS `capacity_records`");
        // database.g may be null, and the null check keeps the loop from throwing in that case.
        ArrayList callbacks = this.database.g;
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();

            while(iterator.hasNext()) {
                c3.f_2 callback = (c3.f_2)iterator.next();
                callback.getClass();
            }
        }
    }

    @Override
    public final void c(M2.d_2 db) {
        ArrayList callbacks = this.database.g;
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();

            while(iterator.hasNext()) {
                c3.f_2 callback = (c3.f_2)iterator.next();
                callback.getClass();
            }
        }
    }

    @Override
    public final void d(M2.d_2 db) {
        // The handle is stored first, so it is already set when k and the callbacks are invoked.
        this.database.a = db;
        this.database.k(db);
        ArrayList callbacks = this.database.g;
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();

            while(iterator.hasNext()) {
                c3.f_2 callback = (c3.f_2)iterator.next();
                callback.getClass();
                // The static c3.f_2.a is called with the handle once per entry in the list, so two
                // registered callbacks mean two calls, and an empty or null list means none.
                c3.f_2.a(db);
            }
        }
    }

    @Override
    public final void e(M2.d_2 db) {
        J7.a_2.x(db);
    }

    @Override
    public final C5.e_2 f(M2.d_2 db) {
        // Capacity 15 matches the column count of emergency_contacts. The fourth argument is 1
        // only for id, the column declared PRIMARY KEY in a, and 0 for every other column; all
        // entries pass true and a null default.
        HashMap columns = new HashMap(15);
        columns.put("id", new H2.a_2("id", "INTEGER", true, 1, (String)null, 1));
        columns.put("fullName", new H2.a_2("fullName", "TEXT", true, 0, (String)null, 1));
        columns.put("phoneNumber", new H2.a_2("phoneNumber", "TEXT", true, 0, (String)null, 1));
        columns.put("alternatePhoneNumber", new H2.a_2("alternatePhoneNumber", "TEXT", true, 0, (String)null, 1));
        columns.put("email", new H2.a_2("email", "TEXT", true, 0, (String)null, 1));
        columns.put("bloodGroup", new H2.a_2("bloodGroup", "TEXT", true, 0, (String)null, 1));
        columns.put("medicalConditions", new H2.a_2("medicalConditions", "TEXT", true, 0, (String)null, 1));
        columns.put("allergies", new H2.a_2("allergies", "TEXT", true, 0, (String)null, 1));
        columns.put("medications", new H2.a_2("medications", "TEXT", true, 0, (String)null, 1));
        columns.put("emergencyContactName", new H2.a_2("emergencyContactName", "TEXT", true, 0, (String)null, 1));
        columns.put("emergencyContactPhone", new H2.a_2("emergencyContactPhone", "TEXT", true, 0, (String)null, 1));
        columns.put("address", new H2.a_2("address", "TEXT", true, 0, (String)null, 1));
        columns.put("isEnabled", new H2.a_2("isEnabled", "INTEGER", true, 0, (String)null, 1));
        columns.put("createdAt", new H2.a_2("createdAt", "INTEGER", true, 0, (String)null, 1));
        columns.put("updatedAt", new H2.a_2("updatedAt", "INTEGER", true, 0, (String)null, 1));
        HashSet foreignKeys = new HashSet(0);
        HashSet indices = new HashSet(0);
        H2.e_2 expected = new H2.e_2("emergency_contacts", columns, foreignKeys, indices);
        // Reads the table as it exists in db. On a mismatch this returns at once with false and
        // both descriptions in the message, so capacity_records is not checked when this table
        // fails.
        H2.e_2 existing = H2.e_2.a(db, "emergency_contacts");
        if (!expected.equals(existing)) {
            return new C5.e_2(
                "emergency_contacts(com.brasatix.ellalix.database.EmergencyContact).\n Expected:\n"
                    + expected
                    + "\n"
                    + " Found:\n"
                    + existing,
                false
            );
        } else {
            // Runs the same check for capacity_records with its six columns. Only when both tables
            // match is the result built with a null message and true.
            columns = new HashMap(6);
            columns.put("id", new H2.a_2("id", "INTEGER", true, 1, (String)null, 1));
            columns.put("timestamp", new H2.a_2("timestamp", "INTEGER", true, 0, (String)null, 1));
            columns.put("estimatedCapacityMah", new H2.a_2("estimatedCapacityMah", "INTEGER", true, 0, (String)null, 1));
            columns.put("batteryLevel", new H2.a_2("batteryLevel", "INTEGER", true, 0, (String)null, 1));
            columns.put("chargeCounter", new H2.a_2("chargeCounter", "INTEGER", true, 0, (String)null, 1));
            columns.put("isFullCharge", new H2.a_2("isFullCharge", "INTEGER", true, 0, (String)null, 1));
            foreignKeys = new HashSet(0);
            indices = new HashSet(0);
            expected = new H2.e_2("capacity_records", columns, foreignKeys, indices);
            existing = H2.e_2.a(db, "capacity_records");
            return !expected.equals(existing)
                ? new C5.e_2("capacity_records(com.brasatix.ellalix.database.CapacityRecord).\n Expected:\n" + expected + "\n Found:\n" + existing, false)
                : new C5.e_2((String)null, true);
        }
    }
}
