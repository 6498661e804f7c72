/*
 * Maps the rows of a Room query into CapacityRecord objects read from the owning
 * CapacityRecordDao's database. call resolves the six column indexes, walks the cursor once and
 * closes it. The bound query is kept and only released in finalize, so one instance can run
 * repeatedly. Both kind branches do the same mapping.
 */
package app.battery3;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CapacityRecordQuery implements Callable<List<CapacityRecord>> {

    public final int kind;
    public final CapacityRecordDao dao;
    public final RoomSQLiteQuery query;

    public CapacityRecordQuery(CapacityRecordDao capacityRecordDao, RoomSQLiteQuery appUsageAction, int kind) {
        this.kind = kind;
        this.dao = capacityRecordDao;
        this.query = appUsageAction;
    }

    @Override
    public final List<CapacityRecord> call() {
        switch (this.kind) {
            case 0: {
                // Opens the cursor straight on the database, with no in-memory copy and no
                // cancellation signal.
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // getColumnIndexOrThrow throws if a name is missing, so the query must select
                    // all six columns.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int estimatedCapacityMahIndex = CursorUtil.getColumnIndexOrThrow(cursor, "estimatedCapacityMah");
                    int batteryLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batteryLevel");
                    int chargeCounterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chargeCounter");
                    int isFullChargeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFullCharge");
                    // Presized to the row count. No matching rows gives an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        int estimatedCapacityMah = cursor.getInt(estimatedCapacityMahIndex);
                        int batteryLevel = cursor.getInt(batteryLevelIndex);
                        int chargeCounter = cursor.getInt(chargeCounterIndex);
                        // isFullCharge is stored as an integer. 0 reads as false and any other
                        // value, such as 1, reads as true.
                        boolean isFullCharge = cursor.getInt(isFullChargeIndex) != 0;
                        // Arguments follow CapacityRecord's parameter order (estimate, level,
                        // counter, id, timestamp, flag), not the column order resolved above.
                        arrayList.add(new CapacityRecord(estimatedCapacityMah, batteryLevel, chargeCounter, id, timestamp, isFullCharge));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even if mapping throws. The query stays bound for later
                    // runs.
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int estimatedCapacityMahIndex = CursorUtil.getColumnIndexOrThrow(cursor, "estimatedCapacityMah");
                    int batteryLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batteryLevel");
                    int chargeCounterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chargeCounter");
                    int isFullChargeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFullCharge");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long timestamp = cursor.getLong(timestampIndex);
                        int estimatedCapacityMah = cursor.getInt(estimatedCapacityMahIndex);
                        int batteryLevel = cursor.getInt(batteryLevelIndex);
                        int chargeCounter = cursor.getInt(chargeCounterIndex);
                        boolean isFullCharge = cursor.getInt(isFullChargeIndex) != 0;
                        arrayList.add(new CapacityRecord(estimatedCapacityMah, batteryLevel, chargeCounter, id, timestamp, isFullCharge));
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
