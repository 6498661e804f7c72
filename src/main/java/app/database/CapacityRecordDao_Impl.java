/*
 * Holds the database together with an insert adapter and the statement that deletes
 * capacity_records rows older than a timestamp, which is EmergencyContactStatement with query type
 * 0.
 */
package app.database;

import com.brasatix.ellalix.database.AppDatabase_Impl;

public final class CapacityRecordDao_Impl {
   public final AppDatabase_Impl database;
   public final EmergencyContactStatement deleteStatement;
   public final k3.b_2 insertAdapter;

   public CapacityRecordDao_Impl(AppDatabase_Impl database) {
      this.database = database;
      this.insertAdapter = new k3.b_2(database, 3);
      this.deleteStatement = new EmergencyContactStatement(database, 0);
   }
}
