/*
 * Keeps the database reference. On construction it creates an insert adapter plus delete, update,
 * clear-all and enable-toggle statements for emergency_contacts, and keeps none of them in fields.
 */
package app.database;

import com.brasatix.ellalix.database.AppDatabase_Impl;

public final class EmergencyContactDao_Impl {
   public final AppDatabase_Impl database;

   public EmergencyContactDao_Impl(AppDatabase_Impl database) {
      this.database = database;
      new k3.b_2(database, 4);
      new EmergencyContactWriteStatement(database, 0);
      new EmergencyContactWriteStatement(database, 1);
      new EmergencyContactStatement(database, 1);
      new EmergencyContactStatement(database, 2);
   }
}
