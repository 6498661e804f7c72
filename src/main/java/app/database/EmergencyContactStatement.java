/*
 * Supplies SQL for three write statements chosen by queryType. 0 deletes capacity records older
 * than a bound timestamp, 1 clears all emergency contacts, and any other value, such as 2, sets
 * isEnabled for one contact id.
 */
package app.database;

import F2.t_2;
import F2.y_2;

public final class EmergencyContactStatement extends y_2 {
   public final int queryType;

   public EmergencyContactStatement(t_2 database, int queryType) {
      super(database);
      this.queryType = queryType;
   }

   @Override
   public final String m() {
      switch (this.queryType) {
         case 0:
            return "DELETE FROM capacity_records WHERE timestamp < ?";
         case 1:
            return "DELETE FROM emergency_contacts";
         default:
            return "UPDATE emergency_contacts SET isEnabled = ? WHERE id = ?";
      }
   }
}
