/*
 * Holds the emergency contact DAO given at construction and has no other behaviour.
 */
package app.settings

import app.battery3.EmergencyContactDao

class EmergencyContactRepository(
    val emergencyContactDao: EmergencyContactDao,
) {
}
