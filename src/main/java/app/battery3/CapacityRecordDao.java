/*
 * Wraps the app database for capacity records. It holds an insert adapter, which DaoCallable kind
 * 1 uses, and a delete-or-update statement. It declares no type converters.
 */
package app.battery3;

import java.util.Collections;
import java.util.List;

import app.adapter.EntityInsertAdapter;

import com.brasatix.ellalix.database.AppDatabase_Impl;

public final class CapacityRecordDao {

    public final AppDatabase_Impl database;
    public final EntityInsertAdapter insertAdapter;
    public final DeleteOrUpdateStatement deleteAdapter;

    public CapacityRecordDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertAdapter = new EntityInsertAdapter(appDatabase_Impl, 4);
        this.deleteAdapter = new DeleteOrUpdateStatement(appDatabase_Impl, 1);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
