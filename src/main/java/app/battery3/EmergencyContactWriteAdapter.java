/*
 * Supplies the SQL for two shared statements on the emergency_contacts table, chosen by kind. 0
 * deletes a contact by id, and any other value rewrites every column of the matching row.
 */
package app.battery3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EmergencyContactWriteAdapter extends SharedSQLiteStatement {

    public final int kind;

    public EmergencyContactWriteAdapter(RoomDatabase permissionClickHandler, int kind) {
        super(permissionClickHandler);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `emergency_contacts` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT aborts the statement on a constraint violation. The sixteenth
                // placeholder is the id of the row to change, bound after the fifteen new values.
                return "UPDATE OR ABORT `emergency_contacts` SET `id` = ?,`fullName` = ?,`phoneNumber` = ?,`alternatePhoneNumber` = ?,`email` = ?,`bloodGroup` = ?,`medicalConditions` = ?,`allergies` = ?,`medications` = ?,`emergencyContactName` = ?,`emergencyContactPhone` = ?,`address` = ?,`isEnabled` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
        }
    }
}
