/*
 * Turns the emergency contact in profileState into vCard 3.0 text and then into a 1000×1000
 * black-and-white QR bitmap stored in bitmapState. Only a non-null, enabled profile is processed;
 * otherwise bitmapState keeps whatever it held. Empty fields are left out, and the medical details
 * are packed into one NOTE line. If ZXing cannot encode the text, bitmapState is set to null.
 */
package app.ellalix.tasks

import android.graphics.Bitmap
import app.battery3.EmergencyContact
import androidx.compose.runtime.MutableState
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

class VCardQrBuilder(
    private val profileState: MutableState<EmergencyContact?>,
    private val bitmapState: MutableState<Bitmap?>,
) {
    /**
     * Escapes backslashes first so the backslashes added for ';' and ',' are not doubled. It also
     * turns CRLF into one \n before handling lone LF or CR, so each line break yields one escape;
     * e.g. "Main St, 5" becomes "Main St\, 5".
     */
    private fun escapeVCard(value: String): String =
        value.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,")
            .replace("\r\n", "\\n").replace("\n", "\\n").replace("\r", "\\n")

    /**
     * run has no suspension point, so the million setPixel calls run on whichever dispatcher calls
     * it.
     */
    suspend fun run() {
        val profile = profileState.value
        if (profile != null && profile.isEnabled) {
            val vCard =
                buildString {
                    appendLine("BEGIN:VCARD")
                    appendLine("VERSION:3.0")

                    if (profile.fullName.isNotEmpty()) {
                        append("FN:").append(escapeVCard(profile.fullName)).appendLine()
                        // N puts the whole name in the first component and leaves the other four
                        // empty, e.g. N:Ann Lee;;;;.
                        append("N:").append(escapeVCard(profile.fullName)).append(";;;;").appendLine()
                    }

                    if (profile.phoneNumber.isNotEmpty()) {
                        // Phone numbers and email are appended without escaping.
                        append("TEL;TYPE=CELL:").append(profile.phoneNumber).appendLine()
                    }

                    if (profile.alternatePhoneNumber.isNotEmpty()) {
                        append("TEL;TYPE=HOME:").append(profile.alternatePhoneNumber).appendLine()
                    }

                    if (profile.email.isNotEmpty()) {
                        append("EMAIL:").append(profile.email).appendLine()
                    }

                    if (profile.address.isNotEmpty()) {
                        // The address fills the third of seven ADR components, after the empty PO
                        // box and extended-address slots.
                        append("ADR:;;").append(escapeVCard(profile.address)).append(";;;;")
                        appendLine()
                    }

                    val noteFields = mutableListOf<String>()
                    noteFields.add("\uD83C\uDD98 EMERGENCY MEDICAL INFO")
                    if (profile.bloodGroup.isNotEmpty()) noteFields.add("Blood Group: ${profile.bloodGroup}")
                    if (profile.medicalConditions.isNotEmpty()) noteFields.add("Conditions: ${profile.medicalConditions}")
                    if (profile.allergies.isNotEmpty()) noteFields.add("Allergies: ${profile.allergies}")
                    if (profile.medications.isNotEmpty()) noteFields.add("Medications: ${profile.medications}")
                    // The emergency phone is listed only when a contact name is present.
                    if (profile.emergencyContactName.isNotEmpty()) {
                        noteFields.add("Emergency Contact: ${profile.emergencyContactName}")
                        if (profile.emergencyContactPhone.isNotEmpty()) {
                            noteFields.add("Emergency Phone: ${profile.emergencyContactPhone}")
                        }
                    }
                    if (noteFields.isNotEmpty()) {
                        // Parts are joined with " | " and then escaped, so commas inside values
                        // gain a backslash: allergies "nuts, milk" end up as "Allergies: nuts\,
                        // milk".
                        append("NOTE:").append(escapeVCard(noteFields.joinToString(" | ")))
                        appendLine()
                    }

                    appendLine("END:VCARD")
                }

            val bitmap =
                try {
                    // Error correction level H lets the code survive about 30% damage but lowers
                    // capacity, so a long card may not fit. UTF-8 carries non-ASCII names, and a
                    // margin of 1 keeps a thin quiet zone.
                    val hints =
                        hashMapOf<EncodeHintType, Any?>(
                            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                            EncodeHintType.CHARACTER_SET to "UTF-8",
                            EncodeHintType.MARGIN to 1,
                        )
                    val width = 1000
                    val height = 1000
                    val bitMatrix = QRCodeWriter().encode(vCard, BarcodeFormat.QR_CODE, width, height, hints)
                    // RGB_565 has no alpha channel and uses two bytes per pixel, which is enough
                    // for black and white.
                    val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                    // All 1,000,000 pixels are read one by one.
                    repeat(width) { x ->
                        repeat(height) { y ->
                            val bit = if (bitMatrix.get(x, y)) 1 else 0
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
                } catch (e: WriterException) {
                    // A WriterException, such as text too long for a QR code at this level, yields
                    // null, which replaces any earlier bitmap.
                    e.printStackTrace()
                    null
                }
            bitmapState.value = bitmap
        }
    }
}
