/*
 * Maps the rows of a Room query into BatterySample objects. It runs as a Callable, so a coroutine
 * Flow can run it again each time the table changes. call opens a cursor on the owning DAO's
 * database and resolves every column index once. It then turns each row into a sample and closes
 * the cursor. The bound query is kept across calls and handed back only in finalize. Both kind
 * branches do the same mapping.
 */
package app.battery3;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps the bound RoomSQLiteQuery for its whole lifetime, because a Flow built by Room may invoke
 * call many times against that same query.
 */
public final class BatterySampleQuery implements Callable<List<BatterySample>> {

    public final int kind;
    public final BatterySampleDao dao;
    public final RoomSQLiteQuery query;

    public BatterySampleQuery(BatterySampleDao batterySampleDao, RoomSQLiteQuery appUsageAction, int kind) {
        this.kind = kind;
        this.dao = batterySampleDao;
        this.query = appUsageAction;
    }

    @Override
    public final List<BatterySample> call() {
        switch (this.kind) {
            case 0: {
                // The false flag opens the cursor without copying it into memory first, and the
                // null means no cancellation signal is attached.
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // Indexes are resolved by name once, before the loop. getColumnIndexOrThrow
                    // throws if a name is absent, so a query that does not select all nine columns
                    // fails before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int currentMaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentMa");
                    int voltageMvIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voltageMv");
                    int tempDeciCIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tempDeciC");
                    int levelPctIndex = CursorUtil.getColumnIndexOrThrow(cursor, "levelPct");
                    int isChargingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCharging");
                    int pluggedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plugged");
                    int referenceCurrentMaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "referenceCurrentMa");
                    // The list is presized to the row count. A query with no matches returns an
                    // empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        int currentMa = cursor.getInt(currentMaIndex);
                        int voltageMv = cursor.getInt(voltageMvIndex);
                        int tempDeciC = cursor.getInt(tempDeciCIndex);
                        float levelPct = cursor.getFloat(levelPctIndex);
                        // SQLite stores isCharging as an integer. 0 maps to false and any other
                        // value, for example 1, maps to true.
                        boolean isCharging = cursor.getInt(isChargingIndex) != 0;
                        int plugged = cursor.getInt(pluggedIndex);
                        // referenceCurrentMa is the only column here checked with isNull first, so
                        // a SQL NULL arrives as a Java null rather than as a number.
                        Integer referenceCurrentMa = cursor.isNull(referenceCurrentMaIndex) ? null : Integer.valueOf(cursor.getInt(referenceCurrentMaIndex));
                        arrayList.add(new BatterySample(id, timestamp, currentMa, voltageMv, tempDeciC, levelPct, isCharging, plugged, referenceCurrentMa));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor even when a lookup or constructor
                    // throws. The query is left alive because later calls reuse it.
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int currentMaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentMa");
                    int voltageMvIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voltageMv");
                    int tempDeciCIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tempDeciC");
                    int levelPctIndex = CursorUtil.getColumnIndexOrThrow(cursor, "levelPct");
                    int isChargingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCharging");
                    int pluggedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plugged");
                    int referenceCurrentMaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "referenceCurrentMa");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        int currentMa = cursor.getInt(currentMaIndex);
                        int voltageMv = cursor.getInt(voltageMvIndex);
                        int tempDeciC = cursor.getInt(tempDeciCIndex);
                        float levelPct = cursor.getFloat(levelPctIndex);
                        boolean isCharging = cursor.getInt(isChargingIndex) != 0;
                        int plugged = cursor.getInt(pluggedIndex);
                        Integer referenceCurrentMa = cursor.isNull(referenceCurrentMaIndex) ? null : Integer.valueOf(cursor.getInt(referenceCurrentMaIndex));
                        arrayList.add(new BatterySample(id, timestamp, currentMa, voltageMv, tempDeciC, levelPct, isCharging, plugged, referenceCurrentMa));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.query.release();
                break;
            default:
                this.query.release();
                break;
        }
    }
}
