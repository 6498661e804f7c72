/*
 * Holds the separate benchmark database that BenchmarkQuery reads through its dao field. It has no
 * adapters and no type converters.
 */
package app.battery3;

import java.util.Collections;
import java.util.List;

import com.brasatix.ellalix.database.ChargingBenchmarkDatabase_Impl;

public final class ChargingBenchmarkDao {

    public final ChargingBenchmarkDatabase_Impl database;

    public ChargingBenchmarkDao(ChargingBenchmarkDatabase_Impl chargingBenchmarkDatabase_Impl) {
        this.database = chargingBenchmarkDatabase_Impl;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
