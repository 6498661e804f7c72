/*
 * Gives the app's Room database a data-access object for battery samples. The constructor wires an
 * insert adapter and a delete-or-update statement to that database. observeSamplesSince returns a
 * Flow that reruns BatterySampleQuery whenever the battery_samples table changes.
 */
package app.battery3;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.adapter.EntityInsertAdapter;

import com.brasatix.ellalix.database.AppDatabase_Impl;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class BatterySampleDao {

    public final AppDatabase_Impl database;
    public final EntityInsertAdapter insertAdapter;
    public final DeleteOrUpdateStatement deleteAdapter;

    public BatterySampleDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertAdapter = new EntityInsertAdapter(appDatabase_Impl, 3);
        this.deleteAdapter = new DeleteOrUpdateStatement(appDatabase_Impl, 0);
    }

    public final Flow<List<BatterySample>> observeSamplesSince(long fromTimestamp) {
        // The one placeholder is bound to fromTimestamp, so that bound is inclusive, and rows come
        // back oldest first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM battery_samples WHERE timestamp >= ? ORDER BY timestamp ASC", 1);
        query.bindLong(1, fromTimestamp);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"battery_samples"}, new BatterySampleQuery(this, query, 0));
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
