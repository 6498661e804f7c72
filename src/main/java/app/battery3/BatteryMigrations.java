/*
 * Holds the four migrations that take the app database from version 1 to 5, each pairing one
 * version step with the BatteryMigration step number that carries it out.
 */
package app.battery3;

public abstract class BatteryMigrations {
    public static final BatteryMigration migration1To2 = new BatteryMigration(1, 2, 0);
    public static final BatteryMigration migration2To3 = new BatteryMigration(2, 3, 1);
    public static final BatteryMigration migration3To4 = new BatteryMigration(3, 4, 2);
    public static final BatteryMigration migration4To5 = new BatteryMigration(4, 5, 3);
}
