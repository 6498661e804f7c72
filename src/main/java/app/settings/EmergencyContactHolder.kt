/*
 * Wraps one EmergencyContactDao, exposed as a read-only property.
 */
package app.settings

import app.battery3.EmergencyContactDao

class EmergencyContactHolder(
    val emergencyContactDao: EmergencyContactDao,
)
