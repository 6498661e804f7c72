/*
 * Runs VCardQrBuilder on an EmergencyContact held in Compose state. It then decodes the QR bitmap
 * the builder writes back, using ZXing, and compares the exact vCard text. Empty fields must
 * vanish and commas and semicolons in free text get a backslash. The emergency phone appears only
 * with its contact's name, and a disabled contact leaves the earlier bitmap in place.
 */
package app.ellalix.tasks

import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.battery3.EmergencyContact
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

/** The vCard text the emergency QR encodes, read back from the drawn bitmap. */
@RunWith(AndroidJUnit4::class)
class VCardQrBuilderTest {

    /**
     * Fills EmergencyContact positionally; the empty strings and zeros are fields these tests
     * never vary.
     */
    private fun contact(
        name: String = "Ann Lee", phone: String = "+15550100", blood: String = "", allergies: String = "",
        emergencyName: String = "", emergencyPhone: String = "", enabled: Boolean = true, address: String = "",
    ) = EmergencyContact(1, name, phone, "", "", blood, "", allergies, "", emergencyName, emergencyPhone, address, enabled, 0, 0)

    /**
     * Gives null text and a null bitmap when nothing was drawn, and null text with the same bitmap
     * when the builder kept the previous one, so both cases stay apart from a decoded code.
     */
    private fun qrText(contact: EmergencyContact, previous: Bitmap? = null): Pair<String?, Bitmap?> {
        val bitmapState = mutableStateOf(previous)
        // runBlocking holds the test thread until the builder's run finishes, so the state is
        // final when read.
        runBlocking { VCardQrBuilder(mutableStateOf(contact), bitmapState).run() }
        val bitmap = bitmapState.value ?: return null to null
        if (bitmap === previous) return null to bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // ZXing reads the ARGB ints as luminance; HybridBinarizer turns them into black and white
        // before QRCodeReader finds and decodes the code.
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text to bitmap
    }

    @Test
    fun enteredFieldsAreEncodedAndEmptyOnesLeftOut() {
        val (text, _) = qrText(contact(blood = "O+", allergies = "Pollen"))
        assertEquals(
            "BEGIN:VCARD\nVERSION:3.0\nFN:Ann Lee\nN:Ann Lee;;;;\nTEL;TYPE=CELL:+15550100\n" +
                "NOTE:\uD83C\uDD98 EMERGENCY MEDICAL INFO | Blood Group: O+ | Allergies: Pollen\nEND:VCARD\n",
            text,
        )
    }

    @Test
    fun commasAndSemicolonsInFreeTextAreEscaped() {
        // With the name empty, FN and N are left out; the comma in the address and the semicolon
        // in allergies each gain a backslash.
        val (text, _) = qrText(contact(name = "", address = "1 Main St, Apt 2", allergies = "Pollen; nuts"))
        assertEquals(
            "BEGIN:VCARD\nVERSION:3.0\nTEL;TYPE=CELL:+15550100\nADR:;;1 Main St\\, Apt 2;;;;\n" +
                "NOTE:\uD83C\uDD98 EMERGENCY MEDICAL INFO | Allergies: Pollen\\; nuts\nEND:VCARD\n",
            text,
        )
    }

    @Test
    fun emergencyPhoneOnlyWithItsContactName() {
        // Without the contact's name the emergency phone is dropped, and the note keeps only its
        // heading.
        val (withoutName, _) = qrText(contact(name = "", emergencyPhone = "+15550111"))
        assertEquals(
            "BEGIN:VCARD\nVERSION:3.0\nTEL;TYPE=CELL:+15550100\nNOTE:\uD83C\uDD98 EMERGENCY MEDICAL INFO\nEND:VCARD\n",
            withoutName,
        )
        val (withName, _) = qrText(contact(emergencyName = "Bo", emergencyPhone = "+15550111"))
        assertEquals(true, withName!!.contains("Emergency Contact: Bo | Emergency Phone: +15550111"))
    }

    @Test
    fun disabledContactKeepsThePreviousCode() {
        // An RGB_565 bitmap is passed in; assertSame checks that the very same object comes back.
        val previous = Bitmap.createBitmap(10, 10, Bitmap.Config.RGB_565)
        val (_, bitmap) = qrText(contact(enabled = false), previous)
        assertSame(previous, bitmap)
    }
}
