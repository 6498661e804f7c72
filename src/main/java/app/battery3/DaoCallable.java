/*
 * Bundles three database tasks behind one Callable. Kinds 0 and 1 insert a BatterySample or a
 * CapacityRecord, each inside its own transaction on the owning DAO's database. Kind 2 reads at
 * most one EmergencyContact from a bound query. owner and argument are untyped and cast per kind,
 * so a mismatched pair fails with a ClassCastException. finalize releases the query only for kind
 * 2, the one kind whose argument is a RoomSQLiteQuery.
 */
package app.battery3;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import kotlin.Unit;

import android.database.Cursor;


import java.util.concurrent.Callable;

// Runs one of several DAO tasks, selected by kind.
public final class DaoCallable implements Callable {

    /**
     * Picks the branch in both call and finalize. Any value other than 0, 1 or 2 makes call return
     * null without touching the database.
     */
    public final int kind;
    /**
     * Must be a BatterySampleDao for kind 0, a CapacityRecordDao for kind 1 and an
     * EmergencyContactDao for kind 2.
     */
    public final Object owner;
    /**
     * The entity to insert for kinds 0 and 1, or the bound RoomSQLiteQuery for kind 2.
     */
    public final Object argument;

    public DaoCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                BatterySampleDao batterySampleDao = (BatterySampleDao) this.owner;
                RoomDatabase permissionClickHandler = batterySampleDao.database;
                // setTransactionSuccessful is reached only if insert returns normally. If the
                // adapter throws, endTransaction in finally rolls the insert back and no partial
                // write remains.
                permissionClickHandler.beginTransaction();
                try {
                    batterySampleDao.insertAdapter.insert((BatterySample) this.argument);
                    permissionClickHandler.setTransactionSuccessful();
                    // The result is Kotlin's Unit, not a row id, so callers cannot learn the
                    // generated key from this path.
                    return Unit.INSTANCE;
                } finally {
                    permissionClickHandler.endTransaction();
                }
            }
            case 1: {
                CapacityRecordDao capacityRecordDao = (CapacityRecordDao) this.owner;
                RoomDatabase permissionClickHandler = capacityRecordDao.database;
                permissionClickHandler.beginTransaction();
                try {
                    // Same transaction pattern as kind 0, using the capacity DAO's insert adapter.
                    capacityRecordDao.insertAdapter.insert((CapacityRecord) this.argument);
                    permissionClickHandler.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    permissionClickHandler.endTransaction();
                }
            }
            case 2: {
                RoomDatabase permissionClickHandler = ((EmergencyContactDao) this.owner).database;
                // This read runs without an explicit transaction. The query is not released here
                // but in finalize.
                Cursor cursor = DBUtil.query(permissionClickHandler, (RoomSQLiteQuery) this.argument, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int fullNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
                    int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                    int alternatePhoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alternatePhoneNumber");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    int bloodGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bloodGroup");
                    int medicalConditionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "medicalConditions");
                    int allergiesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allergies");
                    int medicationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "medications");
                    int emergencyContactNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emergencyContactName");
                    int emergencyContactPhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emergencyContactPhone");
                    int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    int isEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEnabled");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    EmergencyContact emergencyContact = null;
                    String address = null;
                    // Only the first row is read. An empty result leaves emergencyContact null and
                    // any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        String fullName = cursor.isNull(fullNameIndex) ? null : cursor.getString(fullNameIndex);
                        String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                        String alternatePhoneNumber = cursor.isNull(alternatePhoneNumberIndex) ? null : cursor.getString(alternatePhoneNumberIndex);
                        String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                        String bloodGroup = cursor.isNull(bloodGroupIndex) ? null : cursor.getString(bloodGroupIndex);
                        String medicalConditions = cursor.isNull(medicalConditionsIndex) ? null : cursor.getString(medicalConditionsIndex);
                        String allergies = cursor.isNull(allergiesIndex) ? null : cursor.getString(allergiesIndex);
                        String medications = cursor.isNull(medicationsIndex) ? null : cursor.getString(medicationsIndex);
                        String emergencyContactName = cursor.isNull(emergencyContactNameIndex) ? null : cursor.getString(emergencyContactNameIndex);
                        String emergencyContactPhone = cursor.isNull(emergencyContactPhoneIndex) ? null : cursor.getString(emergencyContactPhoneIndex);
                        // address starts as null and is assigned only for a non-NULL column, the
                        // same result the other fields get from their inline checks.
                        if (!cursor.isNull(addressIndex)) {
                            address = cursor.getString(addressIndex);
                        }
                        // isEnabled maps any nonzero integer to true. createdAt and updatedAt are
                        // read as longs.
                        emergencyContact = new EmergencyContact(id, fullName, phoneNumber, alternatePhoneNumber, email, bloodGroup, medicalConditions, allergies, medications, emergencyContactName, emergencyContactPhone, address, cursor.getInt(isEnabledIndex) != 0, cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex));
                    }
                    return emergencyContact;
                } finally {
                    cursor.close();
                }
            }
            default:
                return null;
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only kind 2 holds a RoomSQLiteQuery, so only it hands the query back to Room's pool. The
        // other kinds use the default finalizer.
        switch (this.kind) {
            case 2:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
