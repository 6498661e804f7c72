/*
 * Supplies the SQL text for a Room shared statement, chosen by variant, so each delete or update
 * is compiled once and reused across calls.
 */
package app.battery3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOrUpdateStatement extends SharedSQLiteStatement {
    public final int variant;

    public DeleteOrUpdateStatement(final RoomDatabase db, final int variant) {
        super(db);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // Variants 0 and 1 bind one timestamp cutoff and delete older rows. Variant 2 empties
        // emergency_contacts with no arguments. Any other value binds isEnabled at index 1 and id
        // at index 2.
        switch (this.variant) {
            case 0:
                return "DELETE FROM battery_samples WHERE timestamp < ?";
            case 1:
                return "DELETE FROM capacity_records WHERE timestamp < ?";
            case 2:
                return "DELETE FROM emergency_contacts";
            default:
                return "UPDATE emergency_contacts SET isEnabled = ? WHERE id = ?";
        }
    }
}
