package app.settings

import app.database.EmergencyContactDao

/**
 * Only holds the DAO; no queries are defined in this class.
 */
class EmergencyContactRepository(
    val emergencyContactDao: EmergencyContactDao,
) {
}
