/*
 * Holds the one migration, from version 1 to 2, that adds capacity_records.
 */
package app.database;

public abstract class DatabaseMigrations {
   public static final CapacityRecordsMigration capacityMigration = new CapacityRecordsMigration(1, 2);
}
