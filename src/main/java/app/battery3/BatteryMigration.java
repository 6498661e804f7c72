/*
 * Runs one upgrade step on the app database's battery tables as raw SQL, with the step number
 * choosing which statements migrate executes. Steps 0 and 1 create capacity_records and
 * battery_samples, step 2 rescales voltage values, and any other step adds two columns to
 * battery_samples.
 */
package app.battery3;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class BatteryMigration extends Migration {
    /**
     * Chooses the SQL that migrate runs; it is independent of the start and end versions passed to
     * Migration, and BatteryMigrations pairs the two.
     */
    public final int step;

    public BatteryMigration(int startVersion, int endVersion, int step) {
        super(startVersion, endVersion);
        this.step = step;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase binder) {
        switch (this.step) {
            case 0:
                binder.execSQL("CREATE TABLE IF NOT EXISTS `capacity_records` (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `timestamp` INTEGER NOT NULL,\n    `estimatedCapacityMah` INTEGER NOT NULL,\n    `batteryLevel` INTEGER NOT NULL,\n    `chargeCounter` INTEGER NOT NULL,\n    `isFullCharge` INTEGER NOT NULL\n)");
                return;
            case 1:
                binder.execSQL("CREATE TABLE IF NOT EXISTS `battery_samples` (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `timestamp` INTEGER NOT NULL,\n    `currentMa` INTEGER NOT NULL,\n    `voltageMv` INTEGER NOT NULL,\n    `tempDeciC` INTEGER NOT NULL,\n    `levelPct` REAL NOT NULL,\n    `isCharging` INTEGER NOT NULL\n)");
                binder.execSQL("CREATE INDEX IF NOT EXISTS `index_battery_samples_timestamp` ON `battery_samples` (`timestamp`)");
                return;
            case 2:
                // Rescales voltageMv values that fall outside the usual range. For example, 4
                // becomes 4000 and 4,200,000 becomes 4200 by integer division, while 3800 is left
                // alone. The multiply runs first and moves 2–20 only up to 2000–20000, which lies
                // outside the second range, so no row is scaled twice.
                binder.execSQL("UPDATE battery_samples SET voltageMv = voltageMv * 1000 WHERE voltageMv BETWEEN 2 AND 20");
                binder.execSQL("UPDATE battery_samples SET voltageMv = voltageMv / 1000 WHERE voltageMv BETWEEN 2000000 AND 20000000");
                return;
            default:
                // SQLite requires a default when adding a NOT NULL column, so existing rows get 0
                // for plugged; referenceCurrentMa has no default and reads as null for those rows.
                binder.execSQL("ALTER TABLE battery_samples ADD COLUMN plugged INTEGER NOT NULL DEFAULT 0");
                binder.execSQL("ALTER TABLE battery_samples ADD COLUMN referenceCurrentMa INTEGER");
                return;
        }
    }
}
