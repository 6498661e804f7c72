/*
 * Keeps the app database for emergency contacts, which DaoCallable kind 2 reads through. Its
 * constructor builds an insert adapter, two EmergencyContactWriteAdapter statements and two
 * delete-or-update statements against that database.
 */
package app.battery3;

import java.util.Collections;
import java.util.List;

import app.adapter.EntityInsertAdapter;

import com.brasatix.ellalix.database.AppDatabase_Impl;

public final class EmergencyContactDao {

    public final AppDatabase_Impl database;

    public EmergencyContactDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        new EntityInsertAdapter(appDatabase_Impl, 5);
        new EmergencyContactWriteAdapter(appDatabase_Impl, 0);
        new EmergencyContactWriteAdapter(appDatabase_Impl, 1);
        new DeleteOrUpdateStatement(appDatabase_Impl, 2);
        new DeleteOrUpdateStatement(appDatabase_Impl, 3);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
