/*
 * Room calls createQuery() to compile the statement and then bind() for each entity, so both
 * methods must switch on the same kind and agree on column order. Samples and capacity records use
 * INSERT OR ABORT, so a duplicate id fails the insert. Contacts use INSERT OR REPLACE, so a
 * contact with an existing id overwrites that row.
 */
package app.adapter

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.battery3.BatterySample
import app.battery3.CapacityRecord
import app.battery3.EmergencyContact

/**
 * Insertion adapter of the app database; [kind] picks the entity: 3 battery sample, 4 capacity
 * record, any other an emergency contact. An id of 0 lets SQLite assign the next id.
 */
class EntityInsertAdapter(database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<Any>(database) {

    override fun createQuery(): String = when (kind) {
        3 -> "INSERT OR ABORT INTO `battery_samples` (`id`,`timestamp`,`currentMa`,`voltageMv`,`tempDeciC`,`levelPct`,`isCharging`,`plugged`,`referenceCurrentMa`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
        4 -> "INSERT OR ABORT INTO `capacity_records` (`id`,`timestamp`,`estimatedCapacityMah`,`batteryLevel`,`chargeCounter`,`isFullCharge`) VALUES (nullif(?, 0),?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `emergency_contacts` (`id`,`fullName`,`phoneNumber`,`alternatePhoneNumber`,`email`,`bloodGroup`,`medicalConditions`,`allergies`,`medications`,`emergencyContactName`,`emergencyContactPhone`,`address`,`isEnabled`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Placeholders are 1-based and follow the column list in createQuery. An entity that does not
     * match kind fails the cast with ClassCastException.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            3 -> {
                val s = entity as BatterySample
                statement.bindLong(1, s.id)
                statement.bindLong(2, s.timestamp)
                statement.bindLong(3, s.currentMa.toLong())
                statement.bindLong(4, s.voltageMv.toLong())
                statement.bindLong(5, s.tempDeciC.toLong())
                // The level is bound as a double, so any fractional part is kept rather than
                // truncated.
                statement.bindDouble(6, s.levelPct.toDouble())
                statement.bindLong(7, if (s.isCharging) 1L else 0L)
                statement.bindLong(8, s.plugged.toLong())
                val reference = s.referenceCurrentMa
                // A missing reference current is stored as SQL NULL, not 0, so it stays
                // distinguishable from a real zero reading.
                if (reference == null) statement.bindNull(9) else statement.bindLong(9, reference.toLong())
            }
            4 -> {
                val r = entity as CapacityRecord
                statement.bindLong(1, r.id)
                statement.bindLong(2, r.timestamp)
                statement.bindLong(3, r.estimatedCapacityMah.toLong())
                statement.bindLong(4, r.batteryLevel.toLong())
                statement.bindLong(5, r.chargeCounter.toLong())
                statement.bindLong(6, if (r.isFullCharge) 1L else 0L)
            }
            else -> {
                val c = entity as EmergencyContact
                // The Int id is widened to a long; 0 still reaches nullif and lets SQLite assign
                // the id.
                statement.bindLong(1, c.id.toLong())
                val texts = listOf(
                    c.fullName, c.phoneNumber, c.alternatePhoneNumber, c.email, c.bloodGroup,
                    c.medicalConditions, c.allergies, c.medications, c.emergencyContactName,
                    c.emergencyContactPhone, c.address,
                )
                // index + 2 places the eleven texts at placeholders 2 to 12, for example fullName
                // at 2 and address at 12, which leaves 13 to 15 for the flag and the two
                // timestamps.
                texts.forEachIndexed { index, text -> statement.bindString(index + 2, text) }
                statement.bindLong(13, if (c.isEnabled) 1L else 0L)
                statement.bindLong(14, c.createdAt)
                statement.bindLong(15, c.updatedAt)
            }
        }
    }
}
