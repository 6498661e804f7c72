/*
 * Runs a prepared query over capacity_records when called and turns every result row into a
 * CapacityRecord, returning them as a list in cursor order. The DAO supplies the database and the
 * query object holds the SQL. queryType picks a branch in both call and finalize, and both
 * branches read the same six columns the same way. When the object is finalized, the query
 * object's e method is invoked.
 */
package app.database;

import F2.w_2;

import F5.C0_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CapacityRecordQuery implements Callable {
    public final CapacityRecordDao_Impl daoHolder;
    public final w_2 sql;
    public final int queryType;

    public CapacityRecordQuery(CapacityRecordDao_Impl daoHolder, w_2 sql, int queryType) {
        this.queryType = queryType;
        this.daoHolder = daoHolder;
        this.sql = sql;
    }

    @Override
    public final Object call() {
        // Any queryType other than 0 takes the default branch, which maps rows the same way as
        // case 0.
        switch (this.queryType) {
            case 0: {
                Cursor cursor = J7.a_2.M(this.daoHolder.database, this.sql, false);
                try {
                    // Column positions are looked up by name once, before the loop, so the column
                    // order in the result does not matter as long as all six names appear.
                    int idIndex = C0_2.N(cursor, "id");
                    int timestampIndex = C0_2.N(cursor, "timestamp");
                    int capacityIndex = C0_2.N(cursor, "estimatedCapacityMah");
                    int levelIndex = C0_2.N(cursor, "batteryLevel");
                    int chargeIndex = C0_2.N(cursor, "chargeCounter");
                    int fullChargeIndex = C0_2.N(cursor, "isFullCharge");
                    // Presized to the row count; a result with no rows returns an empty list, not
                    // null.
                    ArrayList records = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        // Each row becomes one record. isFullCharge is stored as INTEGER, so 1 or
                        // any other nonzero value reads as true and 0 reads as false.
                        records.add(
                           new CapacityRecord(
                              cursor.getLong(idIndex),
                              cursor.getLong(timestampIndex),
                              cursor.getInt(capacityIndex),
                              cursor.getInt(levelIndex),
                              cursor.getInt(chargeIndex),
                              cursor.getInt(fullChargeIndex) != 0
                           )
                        );
                    }

                    return records;
                } finally {
                    // Closing in finally releases the cursor even when a lookup or read throws.
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = J7.a_2.M(this.daoHolder.database, this.sql, false);
                try {
                    int idIndex = C0_2.N(cursor, "id");
                    int timestampIndex = C0_2.N(cursor, "timestamp");
                    int capacityIndex = C0_2.N(cursor, "estimatedCapacityMah");
                    int levelIndex = C0_2.N(cursor, "batteryLevel");
                    int chargeIndex = C0_2.N(cursor, "chargeCounter");
                    int fullChargeIndex = C0_2.N(cursor, "isFullCharge");
                    ArrayList records = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        records.add(
                           new CapacityRecord(
                              cursor.getLong(idIndex),
                              cursor.getLong(timestampIndex),
                              cursor.getInt(capacityIndex),
                              cursor.getInt(levelIndex),
                              cursor.getInt(chargeIndex),
                              cursor.getInt(fullChargeIndex) != 0
                           )
                        );
                    }

                    return records;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        // Both query types call e() on the query object the same way.
        switch (this.queryType) {
            case 0:
                this.sql.e();
                break;
            default:
                this.sql.e();
        }
    }
}
