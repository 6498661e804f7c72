package app.battery3;

import app.adapter.EntityInsertAdapter;
import app.db.AppUsageAction;
import app.db.QueryObserver;
import app.flow.DataStream;

import com.brasatix.ellalix.database.AppDatabase_Impl;

public final class BatterySampleDao {

    public final AppDatabase_Impl database;
    public final EntityInsertAdapter insertAdapter;
    public final DeleteOrUpdateStatement deleteAdapter;

    public BatterySampleDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        // The numeric arguments select which statement each adapter builds.
        this.insertAdapter = new EntityInsertAdapter(appDatabase_Impl, 3);
        this.deleteAdapter = new DeleteOrUpdateStatement(appDatabase_Impl, 0);
    }

    public final DataStream observeSamplesSince(long fromTimestamp) {
        // One bind argument is used. The bound timestamp is inclusive (>=), and rows come back
        // oldest first.
        AppUsageAction query = AppUsageAction.acquire(1, "SELECT * FROM battery_samples WHERE timestamp >= ? ORDER BY timestamp ASC");
        query.bindLong(1, fromTimestamp);
        // The table name listed here is the one whose changes this stream is tied to. Kind 0 maps
        // the rows.
        return QueryObserver.observe(this.database, new String[]{"battery_samples"}, new BatterySampleQuery(this, query, 0));
    }
}
