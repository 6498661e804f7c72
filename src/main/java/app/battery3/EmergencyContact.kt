/*
 * Holds one person's contact, medical and emergency-contact details as strings, plus an enabled
 * flag and creation and update timestamps.
 */
package app.battery3

data class EmergencyContact(
    val id: Int,
    val fullName: String,
    val phoneNumber: String,
    val alternatePhoneNumber: String,
    val email: String,
    val bloodGroup: String,
    val medicalConditions: String,
    val allergies: String,
    val medications: String,
    val emergencyContactName: String,
    val emergencyContactPhone: String,
    val address: String,
    val isEnabled: Boolean,
    val createdAt: Long,
    val updatedAt: Long
)
