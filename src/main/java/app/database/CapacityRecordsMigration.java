/*
 * Adds the capacity_records table when moving between the versions given to its constructor. IF
 * NOT EXISTS lets it run on a file that already has the table. Its columns match those created and
 * checked in AppDatabaseOpenCallback.
 */
package app.database;

public final class CapacityRecordsMigration extends G2.a_2 {

    @Override
    public final void a(M2.d_2 database) {
        database.f("CREATE TABLE IF NOT EXISTS `capacity_records` (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `timestamp` INTEGER NOT NULL,\n    `estimatedCapacityMah` INTEGER NOT NULL,\n    `batteryLevel` INTEGER NOT NULL,\n    `chargeCounter` INTEGER NOT NULL,\n    `isFullCharge` INTEGER NOT NULL\n)");
    }

    public CapacityRecordsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
