package app.ellalix.tasks

import android.graphics.Bitmap
import app.battery3.EmergencyContact
import qr.encodeQrCode

class VCardQrBuilder(
    private val profileState: g0.d0_2<EmergencyContact?>,
    private val bitmapState: g0.d0_2<Bitmap?>,
) {
    suspend fun run() {
        val profile = profileState.value
        // A null or disabled profile leaves bitmapState untouched, so a previously built QR stays.
        if (profile != null && profile.isEnabled) {
            val vCard =
                buildString {
                    appendLine("BEGIN:VCARD")
                    appendLine("VERSION:3.0")

                    if (profile.fullName.isNotEmpty()) {
                        append("FN:").append(profile.fullName).appendLine()
                        // N has five parts; the whole name fills the family-name part and the four
                        // separators leave the others empty.
                        append("N:").append(profile.fullName).append(";;;;").appendLine()
                    }

                    if (profile.phoneNumber.isNotEmpty()) {
                        append("TEL;TYPE=CELL:").append(profile.phoneNumber).appendLine()
                    }

                    if (profile.alternatePhoneNumber.isNotEmpty()) {
                        append("TEL;TYPE=HOME:").append(profile.alternatePhoneNumber).appendLine()
                    }

                    if (profile.email.isNotEmpty()) {
                        append("EMAIL:").append(profile.email).appendLine()
                    }

                    if (profile.address.isNotEmpty()) {
                        // ADR has seven parts; two leading separators put the address in the
                        // street part, and four trailing ones leave the rest empty.
                        append("ADR:;;").append(profile.address).append(";;;;")
                        appendLine()
                    }

                    val noteFields = mutableListOf<String>()
                    noteFields.add("\uD83C\uDD98 EMERGENCY MEDICAL INFO")
                    if (profile.bloodGroup.isNotEmpty()) noteFields.add("Blood Group: ${profile.bloodGroup}")
                    if (profile.medicalConditions.isNotEmpty()) noteFields.add("Conditions: ${profile.medicalConditions}")
                    if (profile.allergies.isNotEmpty()) noteFields.add("Allergies: ${profile.allergies}")
                    if (profile.medications.isNotEmpty()) noteFields.add("Medications: ${profile.medications}")
                    if (profile.emergencyContactName.isNotEmpty()) {
                        noteFields.add("Emergency Contact: ${profile.emergencyContactName}")
                        // The emergency phone is written only together with a contact name.
                        if (profile.emergencyContactPhone.isNotEmpty()) {
                            noteFields.add("Emergency Phone: ${profile.emergencyContactPhone}")
                        }
                    }
                    if (noteFields.isNotEmpty()) {
                        // All fields go on one line, e.g. the header, then " | Blood Group: O+ |
                        // Allergies: Pollen".
                        append("NOTE:").append(noteFields.joinToString(" | "))
                        appendLine()
                    }

                    appendLine("END:VCARD")
                }

            val bitmap =
                try {
                    val hints =
                        hashMapOf<V6.a_2, Any?>(
                            V6.a_2.ERROR_CORRECTION to Z6.a_2.H,
                            V6.a_2.CHARACTER_SET to "UTF-8",
                            V6.a_2.MARGIN to 1,
                        )
                    val bitMatrix = encodeQrCode(vCard, hints)
                    val width = 1000
                    val height = 1000
                    // RGB_565 takes 2 bytes per pixel: 1000 x 1000 x 2 = 2,000,000 bytes, and
                    // black and white need no alpha.
                    val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                    // All 1,000,000 pixels are read one by one; e.g. x = 37 reads word 37 / 32 = 1
                    // after c * y, at bit 37 and 31 = 5.
                    repeat(width) { x ->
                        repeat(height) { y ->
                            // Bits are packed 32 per int, row by row
                            val bit = (bitMatrix.d[bitMatrix.c * y + x / 32] ushr (x and 0x1f)) and 1
                            bmp.setPixel(
                                x,
                                y,
                                if (bit != 0) {
                                    android.graphics.Color.BLACK
                                } else {
                                    android.graphics.Color.WHITE
                                },
                            )
                        }
                    }
                    bmp
                } catch (e: V6.b_2) {
                    e.printStackTrace()
                    // An encoding failure stores null, clearing any earlier QR bitmap.
                    null
                }
            bitmapState.value = bitmap
        }
    }
}
