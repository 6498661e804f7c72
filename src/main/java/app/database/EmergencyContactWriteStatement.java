/*
 * Supplies SQL for emergency_contacts writes chosen by queryType: 0 deletes a contact by id, and
 * any other value gives a full-row update. The update has sixteen placeholders, fifteen for the
 * columns in table order and one for the WHERE id. OR ABORT makes a constraint failure abort the
 * statement.
 */
package app.database;

import F2.t_2;
import F2.y_2;

public final class EmergencyContactWriteStatement extends y_2 {
   public final int queryType;

   public EmergencyContactWriteStatement(t_2 database, int queryType) {
      super(database);
      this.queryType = queryType;
   }

   @Override
   public final String m() {
      switch (this.queryType) {
         case 0:
            return "DELETE FROM `emergency_contacts` WHERE `id` = ?";
         default:
            return "UPDATE OR ABORT `emergency_contacts` SET `id` = ?,`fullName` = ?,`phoneNumber` = ?,`alternatePhoneNumber` = ?,`email` = ?,`bloodGroup` = ?,`medicalConditions` = ?,`allergies` = ?,`medications` = ?,`emergencyContactName` = ?,`emergencyContactPhone` = ?,`address` = ?,`isEnabled` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }
   }
}
