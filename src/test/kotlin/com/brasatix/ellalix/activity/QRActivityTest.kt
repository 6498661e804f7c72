/*
 * Stores one enabled emergency contact, launches QRActivity, captures the window as drawn and
 * decodes it with ZXing's QR reader to check the vCard fields it carries. The test passes only
 * when the rendered code can be read from the screen's pixels, not merely when a node for it
 * exists.
 */
package com.brasatix.ellalix.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.DatabaseModule
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The emergency contact stored on the device is shown by QRActivity as its vCard QR code. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(AndroidJUnit4::class)
class QRActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun storedContactIsShownAsItsVCardQrCode() {
        // The optional fields are empty strings and isEnabled is 1; the name, phone and blood
        // group are the values the decoded text must contain.
        DatabaseModule.provideAppDatabase(context).openHelper.writableDatabase.execSQL(
            "INSERT INTO emergency_contacts (fullName, phoneNumber, alternatePhoneNumber, email, bloodGroup, medicalConditions, allergies, medications, emergencyContactName, emergencyContactPhone, address, isEnabled, createdAt, updatedAt) VALUES ('Ann Lee', '+15550100', '', '', 'O+', '', '', '', '', '', '', 1, 0, 1)",
        )
        ActivityScenario.launch(QRActivity::class.java).use {
            // Waits up to 15 seconds for the image's content description, so the capture does not
            // run before the image is composed.
            compose.waitUntil(15_000) {
                compose.onAllNodesWithContentDescription("Emergency QR Code").fetchSemanticsNodes().isNotEmpty()
            }
            // The screen as drawn: the QR code fills the window inside a 24dp white frame.
            lateinit var bitmap: Bitmap
            it.onActivity { activity ->
                val view = activity.window.decorView
                bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
            }
            // Copies the ARGB pixels row by row. RGBLuminanceSource turns them into luminance and
            // HybridBinarizer turns that into black and white, and decoding throws if no code is
            // found.
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
            // The decoded text serves as the failure message. The name and phone are checked with
            // their trailing newline, so a longer value on the same line would not match.
            assertTrue(text, text.contains("FN:Ann Lee\n") && text.contains("TEL;TYPE=CELL:+15550100\n") && text.contains("Blood Group: O+"))
        }
    }
}
