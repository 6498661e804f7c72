/*
 * Reads rows from the charging-benchmark database into a list whose element type depends on kind.
 * Kinds 0 and 1 build ChargingBenchmark rows, kind 2 builds BenchmarkDeviceCapacity rows, and any
 * other value builds WiredLabTime rows. Each call queries the owning ChargingBenchmarkDao's
 * database and reads the named columns. It then closes the cursor and releases the RoomSQLiteQuery
 * in the same finally block. Because of that release, a new instance with a freshly acquired query
 * is needed for every execution.
 */
package app.battery3;

import androidx.room.util.DBUtil;
import app.convert.ListConverter;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable because the element type changes with kind. Callers cast the
 * returned list to the type that matches the kind they passed.
 */
public final class BenchmarkQuery implements Callable {

    public final int kind;
    public final ChargingBenchmarkDao dao;
    public final RoomSQLiteQuery query;

    public BenchmarkQuery(ChargingBenchmarkDao chargingBenchmarkDao, RoomSQLiteQuery appUsageAction, int kind) {
        this.kind = kind;
        this.dao = chargingBenchmarkDao;
        this.query = appUsageAction;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // Runs the bound query directly on the benchmark database, with no cursor copy and
                // no cancellation signal.
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // All ten indexes are resolved before the list is allocated. A query missing
                    // any of these names throws here, and the finally block still closes and
                    // releases.
                    int manufacturerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manufacturer");
                    int modelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "model");
                    int pluggedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plugged");
                    int levelBandIndex = CursorUtil.getColumnIndexOrThrow(cursor, "levelBand");
                    int p25MaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "p25Ma");
                    int medianMaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "medianMa");
                    int p75MaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "p75Ma");
                    int deviceCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceCount");
                    int sampleCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sampleCount");
                    int rankedCurrentsMaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rankedCurrentsMa");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // manufacturer and model go through isNull, so a SQL NULL becomes a Java
                        // null instead of a string.
                        String manufacturer = cursor.isNull(manufacturerIndex) ? null : cursor.getString(manufacturerIndex);
                        String model = cursor.isNull(modelIndex) ? null : cursor.getString(modelIndex);
                        int plugged = cursor.getInt(pluggedIndex);
                        int levelBand = cursor.getInt(levelBandIndex);
                        int p25Ma = cursor.getInt(p25MaIndex);
                        int medianMa = cursor.getInt(medianMaIndex);
                        int p75Ma = cursor.getInt(p75MaIndex);
                        int deviceCount = cursor.getInt(deviceCountIndex);
                        // sampleCount is read as a long while the other counts are ints, so totals
                        // above the int range are kept intact.
                        long sampleCount = cursor.getLong(sampleCountIndex);
                        // rankedCurrentsMa is stored as a single text column and expanded by
                        // ListConverter.parseList. A NULL column reaches that converter as null.
                        ChargingBenchmark chargingBenchmark = new ChargingBenchmark(manufacturer, model, plugged, levelBand, p25Ma, medianMa, p75Ma, deviceCount, sampleCount, ListConverter.parseList(cursor.isNull(rankedCurrentsMaIndex) ? null : cursor.getString(rankedCurrentsMaIndex)));
                        arrayList.add(chargingBenchmark);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // The cursor is closed first, then the query goes back to Room's pool. The
                    // query object must not be used again after this point.
                    this.query.release();
                }
            }
            // Same column set and mapping as kind 0, so both kinds return ChargingBenchmark lists
            // and differ only in the query the caller bound.
            case 1: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int manufacturerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manufacturer");
                    int modelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "model");
                    int pluggedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plugged");
                    int levelBandIndex = CursorUtil.getColumnIndexOrThrow(cursor, "levelBand");
                    int p25MaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "p25Ma");
                    int medianMaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "medianMa");
                    int p75MaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "p75Ma");
                    int deviceCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceCount");
                    int sampleCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sampleCount");
                    int rankedCurrentsMaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rankedCurrentsMa");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String manufacturer = cursor.isNull(manufacturerIndex) ? null : cursor.getString(manufacturerIndex);
                        String model = cursor.isNull(modelIndex) ? null : cursor.getString(modelIndex);
                        int plugged = cursor.getInt(pluggedIndex);
                        int levelBand = cursor.getInt(levelBandIndex);
                        int p25Ma = cursor.getInt(p25MaIndex);
                        int medianMa = cursor.getInt(medianMaIndex);
                        int p75Ma = cursor.getInt(p75MaIndex);
                        int deviceCount = cursor.getInt(deviceCountIndex);
                        long sampleCount = cursor.getLong(sampleCountIndex);
                        ChargingBenchmark chargingBenchmark = new ChargingBenchmark(manufacturer, model, plugged, levelBand, p25Ma, medianMa, p75Ma, deviceCount, sampleCount, ListConverter.parseList(cursor.isNull(rankedCurrentsMaIndex) ? null : cursor.getString(rankedCurrentsMaIndex)));
                        arrayList.add(chargingBenchmark);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // Kind 2 needs only four columns and yields one BenchmarkDeviceCapacity per row: two
            // nullable names, an int nominal capacity and a nullable source link.
            case 2: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int manufacturerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manufacturer");
                    int modelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "model");
                    int nominalCapacityMahIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nominalCapacityMah");
                    int sourceUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceUrl");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The three string values are passed positionally in the order
                        // manufacturer, model, sourceUrl, around the capacity int. Reordering them
                        // would compile but mix the fields up.
                        BenchmarkDeviceCapacity benchmarkDeviceCapacity = new BenchmarkDeviceCapacity(cursor.isNull(manufacturerIndex) ? null : cursor.getString(manufacturerIndex), cursor.isNull(modelIndex) ? null : cursor.getString(modelIndex), cursor.getInt(nominalCapacityMahIndex), cursor.isNull(sourceUrlIndex) ? null : cursor.getString(sourceUrlIndex));
                        arrayList.add(benchmarkDeviceCapacity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // Kind 3 and any other value outside 0 to 2 land here and expect WiredLabTime columns.
            // A query lacking variant, startPct, endPct or seconds throws at the lookups below.
            default: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int manufacturerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "manufacturer");
                    int modelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "model");
                    int variantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variant");
                    int startPctIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startPct");
                    int endPctIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endPct");
                    int secondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seconds");
                    int sourceUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceUrl");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The four text fields keep SQL NULL as null. startPct, endPct and seconds
                        // are read as plain ints without an isNull check.
                        WiredLabTime wiredLabTime = new WiredLabTime(cursor.isNull(manufacturerIndex) ? null : cursor.getString(manufacturerIndex), cursor.isNull(modelIndex) ? null : cursor.getString(modelIndex), cursor.isNull(variantIndex) ? null : cursor.getString(variantIndex), cursor.getInt(startPctIndex), cursor.getInt(endPctIndex), cursor.getInt(secondsIndex), cursor.isNull(sourceUrlIndex) ? null : cursor.getString(sourceUrlIndex));
                        arrayList.add(wiredLabTime);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Releasing after close makes this branch one-shot, like the others.
                    this.query.release();
                }
            }
        }
    }
}
