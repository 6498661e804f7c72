/*
 * Drives the battery card and the charging-ring animation in Compose under Robolectric, with
 * shadows standing in for the camera, package manager and battery. The first two tests render
 * BatteryCard directly with fixed arguments and check its torch, camera and status label. The
 * third sends a sticky charging broadcast and feeds it to the shared battery monitor. It then
 * draws the rings with the test clock held by hand and checks pixels in the rendered view. Each
 * test sets up all its system state before calling setContent.
 */
package app.battery.ui3

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.BatteryManager
import android.provider.MediaStore
import android.view.View
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import ads.AppComponent
import app.settings.UserSettings
import com.brasatix.ellalix.R
import com.brasatix.ellalix.viewmodel.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow

/** The AOD's torch and camera buttons, and the charging rings behind the battery panel. */
@RunWith(AndroidJUnit4::class)
class BatteryCardTest {
    /**
     * The Compose host for these tests; setContent can be called only once per test, so all setup
     * comes before it.
     */
    @get:Rule val compose = createComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun torchTogglesAndCameraOpens() {
        // The torch needs a camera id to switch: id "0" is registered with empty characteristics,
        // and the later getTorchMode calls read back the state on that same id.
        val cameraManager = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        shadowOf(cameraManager).addCamera("0", Shadow.newInstanceOf(CameraCharacteristics::class.java))
        // Declares a camera feature and grants CAMERA so the shadowed system reports both as
        // present when the card's controls act.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
        // Registers an activity for the still-image action so the Camera button's start has a
        // resolvable target; the intent is then read back from the shadow's started-activity
        // queue.
        shadowOf(app.packageManager).addResolveInfoForIntent(camera, ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" }
        })
        // Flash and camera controls are switched on through UserSettings; the other positional
        // arguments only need plausible values here.
        compose.setContent {
            BatteryCard(
                androidx.compose.ui.Modifier, 1200, 18.sp, FontWeight.Normal, Color.White, FontFamily.Default, 2, "Charging",
                false, UserSettings(showFlashControl = true, showCameraControl = true), "4.2 V", 31f, null, null, null,
            )
        }
        // Two clicks on the same node check both directions: on after the first, off after the
        // second.
        compose.onNodeWithContentDescription("Flashlight").performClick()
        assertTrue(shadowOf(cameraManager).getTorchMode("0"))
        compose.onNodeWithContentDescription("Flashlight").performClick()
        assertEquals(false, shadowOf(cameraManager).getTorchMode("0"))

        compose.onNodeWithContentDescription("Camera").performClick()
        // Lets the click's work settle before reading; nextStartedActivity gives null if nothing
        // was started, which makes the assertion fail.
        compose.waitForIdle()
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, shadowOf(app).nextStartedActivity?.action)
    }

    @Test
    fun chargingOnAnOrdinaryStyleShowsTheSpeedLabel() {
        // As the AOD passes it: no style, default settings, charging at 1200 mA.
        compose.setContent {
            BatteryCard(
                androidx.compose.ui.Modifier, 1200, 18.sp, FontWeight.Normal, Color.White, FontFamily.Default, 2, "Charging",
                false, UserSettings(), "4.2 V", 31f, null, null, null,
            )
        }
        // The expected label is built from the string resource, upper-cased and put in brackets,
        // so it follows the resource rather than a fixed word.
        compose.onNodeWithText("(" + app.getString(R.string.battery_status_charging).uppercase() + ")").assertExists()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun chargingDrawsTheRingsBehindThePanel() {
        // Level 57 of 100, charging on AC. The sticky broadcast serves any later registrant, and
        // the same intent is also handed straight to the monitor's receiver so its state is set at
        // once.
        val charging = Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
            .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
        app.sendStickyBroadcast(charging)
        // The view model comes from the same app component as the monitor whose receiver gets the
        // charging intent below.
        val viewModel = AppComponent.from(app).viewModelFactory.create(HomeViewModel::class.java)
        AppComponent.from(app).alarmControllerProvider.get().batteryReceiver.onReceive(app, charging)
        // The rings animate forever: frames are drawn only as the clock is moved.
        compose.mainClock.autoAdvance = false
        // Captured from LocalView inside the composition so the whole host view can be drawn into
        // a bitmap afterwards.
        lateinit var view: View
        compose.setContent {
            view = LocalView.current
            ChargingRingAnimation(Modifier.size(300.dp).testTag("rings"), viewModel, fontSize = 1.sp)
        }
        // Moves the paused clock 1.5 s so the animation has frames to draw.
        compose.mainClock.advanceTimeBy(1500)
        // Some ring tints the column above the centre (the 1 sp percentage stays clear of it).
        val image = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // boundsInRoot is in pixels relative to the compose root, the same space as the bitmap
        // drawn from the host view.
        val r = compose.onNodeWithTag("rings").fetchSemanticsNode().boundsInRoot
        val background = image.getPixel(r.left.toInt(), r.top.toInt())
        // The ring node's top-left pixel is taken as background. The column at the centre x is
        // scanned from 36 % to 46 % of the height, end excluded; for a 300 px node at the top that
        // is rows 108 to 137. One differing pixel passes.
        assertTrue((r.top + r.height * 0.36f).toInt().until((r.top + r.height * 0.46f).toInt()).any { image.getPixel(r.center.x.toInt(), it) != background })
    }
}
