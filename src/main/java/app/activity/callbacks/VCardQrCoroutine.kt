/*
 * Builds vCard 3.0 text from the emergency info and renders it as a 1000×1000 QR bitmap in
 * bitmapState. Contact fields are added only when non-empty, and the medical lines are joined with
 * " | " into one escaped NOTE. A WriterException sets bitmapState to null.
 */
package app.activity.callbacks

import android.graphics.Bitmap
import android.graphics.Color
import app.database.EmergencyInfo
import app.ui.util2.encodeQrCode
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import g0.f0_2

suspend fun vCardQrCoroutine(
    vcardState: f0_2<EmergencyInfo?>,
    bitmapState: f0_2<Bitmap?>
) {
    // Null or disabled info returns early, so bitmapState keeps whatever bitmap it held before.
    val vcard = vcardState.value ?: return
    if (!vcard.enabled) return
    val sb = StringBuilder()
    sb.append("BEGIN:VCARD\n")
    sb.append("VERSION:3.0\n")

    if (vcard.name.isNotEmpty()) {
        sb.append("FN:${escapeVCardText(vcard.name)}\n")
        // N has five semicolon-separated parts; the whole name goes into the first (family) part
        // and the rest stay empty.
        sb.append("N:${escapeVCardText(vcard.name)};;;;\n")
    }
    if (vcard.phone.isNotEmpty()) {
        sb.append("TEL;TYPE=CELL:${vcard.phone}\n")
    }
    if (vcard.homePhone.isNotEmpty()) {
        sb.append("TEL;TYPE=HOME:${vcard.homePhone}\n")
    }
    if (vcard.email.isNotEmpty()) {
        sb.append("EMAIL:${vcard.email}\n")
    }
    if (vcard.address.isNotEmpty()) {
        // ADR has seven parts; the address text goes into the third (street) part, so text X
        // becomes ADR:;;X;;;;.
        sb.append("ADR:;;${escapeVCardText(vcard.address)};;;;\n")
    }

    val emergencyNotes = mutableListOf<String>()
    emergencyNotes.add("🆘 EMERGENCY MEDICAL INFO")
    if (vcard.bloodGroup.isNotEmpty()) {
        emergencyNotes.add("Blood Group: ${vcard.bloodGroup}")
    }
    if (vcard.conditions.isNotEmpty()) {
        emergencyNotes.add("Conditions: ${vcard.conditions}")
    }
    if (vcard.allergies.isNotEmpty()) {
        emergencyNotes.add("Allergies: ${vcard.allergies}")
    }
    if (vcard.medications.isNotEmpty()) {
        emergencyNotes.add("Medications: ${vcard.medications}")
    }
    if (vcard.emergencyContact.isNotEmpty()) {
        emergencyNotes.add("Emergency Contact: ${vcard.emergencyContact}")
        if (vcard.emergencyPhone.isNotEmpty()) {
            emergencyNotes.add("Emergency Phone: ${vcard.emergencyPhone}")
        }
    }

    if (emergencyNotes.isNotEmpty()) {
        sb.append("NOTE:${escapeVCardText(emergencyNotes.joinToString(" | "))}\n")
    }

    sb.append("END:VCARD\n")
    val qrContent = sb.toString()

    val bitmap = try {
        // Level H gives the highest error correction, UTF-8 keeps non-ASCII note text intact, and
        // MARGIN 1 leaves a one-module quiet zone.
        encodeQrCode(
            content = qrContent,
            width = 1000,
            height = 1000,
            hints = hashMapOf<EncodeHintType, Any>(
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                EncodeHintType.CHARACTER_SET to "UTF-8",
                EncodeHintType.MARGIN to 1
            )
        ).let { qrCodeMatrix ->
            val bitmap = Bitmap.createBitmap(1000, 1000, Bitmap.Config.RGB_565)
            // The matrix is requested at the bitmap's own size, so each cell maps to exactly one
            // pixel.
            for (x in 0 until 1000) {
                for (y in 0 until 1000) {
                    if (qrCodeMatrix[x, y]) {
                        bitmap.setPixel(x, y, Color.BLACK)
                    } else {
                        bitmap.setPixel(x, y, Color.WHITE)
                    }
                }
            }
            bitmap
        }

    } catch (e: WriterException) {
        e.printStackTrace()
        null
    }
    bitmapState.value = bitmap
}

/**
 * Backslashes are escaped first, so the backslashes added for commas and semicolons are not
 * doubled. CRLF is replaced before LF and CR, so it becomes one \n; for example, a;b followed by a
 * CRLF and c becomes a\;b\nc.
 */
private fun escapeVCardText(value: String): String =
    value.replace("\\", "\\\\")
        .replace(",", "\\,")
        .replace(";", "\\;")
        .replace("\r\n", "\\n")
        .replace("\n", "\\n")
        .replace("\r", "\\n")
