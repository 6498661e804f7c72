/*
 * Tests AodActivity's dim and hide timers, the tap that wakes it and the configured close gesture,
 * and the readability of its icons and notification list. Dimming sets window brightness to 0.02;
 * hiding sets the shared isBlackScreenVisible to 1 and clears keep-screen-on. launch saves the
 * settings, sends a sticky battery intent, freezes Compose frames and polls until the activity has
 * both settings and battery info; time then moves by advancing the main looper. Every launched
 * scenario is closed after each test. Tests that fill the shared notificationState clear it again
 * at their end.
 */
package com.brasatix.ellalix.activity

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.WindowManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.activity.callbacks.AodGestureListener
import app.settings.AppSettings
import app.settings.UserSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import app.battery.NotificationData
import com.brasatix.ellalix.NotificationService
import java.time.Duration

/** The AOD's dim and hide timers and the wake gesture. */
@RunWith(AndroidJUnit4::class)
class AodActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @get:Rule val compose = createEmptyComposeRule()

    private fun pauseFrames() = AodScreenText.pauseFrames(compose)

    @After
    fun resumeFrames() = AodScreenText.resumeFrames()
    /**
     * Scenarios launched by a test, closed after it so no AOD outlives its test.
     */
    private val scenarios = mutableListOf<ActivityScenario<AodActivity>>()

    @After
    fun closeAll() = scenarios.forEach { it.close() }

    /**
     * The plug extra is AC only when the status is charging, and 0 otherwise.
     */
    private fun battery(level: Int, status: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_STATUS, status)
        .putExtra(BatteryManager.EXTRA_PLUGGED, if (status == BatteryManager.BATTERY_STATUS_CHARGING) BatteryManager.BATTERY_PLUGGED_AC else 0)
        .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200).putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)

    private fun launch(settings: UserSettings, level: Int, status: Int): ActivityScenario<AodActivity> {
        runBlocking { AppSettings(app).saveSettings(settings) }
        app.sendStickyBroadcast(battery(level, status))
        // Compose clock frozen before the launch: otherwise idling draws the forever-animating frames and moves the clock past the timers.
        pauseFrames()
        val scenario = ActivityScenario.launch(AodActivity::class.java)
        // Wait until the settings have been read and the timers scheduled.
        val deadline = System.currentTimeMillis() + 5000
        var ready = false
        while (!ready && System.currentTimeMillis() < deadline) {
            // Ready once the activity has read both the stored settings and the sticky battery
            // state.
            scenario.onActivity { ready = it.settings != null && it.batteryInfo != null }
            // Advances the looper clock 10 ms and sleeps 10 ms so background loading can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10)
        }
        assertTrue(ready)
        return scenario
    }

    @Test
    fun dimsThenHidesOnBattery() {
        // Dim after 15 seconds and hide after 30, on battery at 57%.
        val scenario = launch(UserSettings(dimScreenAfter = "15 Sec", hideFullScreenAfter = "30 Sec"), 57, BatteryManager.BATTERY_STATUS_DISCHARGING)
        scenarios += scenario
        scenario.onActivity { assertEquals("57%", AodScreenText.awaitText(it, "aod_level", "57%")) }
        // Sixteen seconds passes the 15-second dim timer but not the 30-second hide timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        scenario.onActivity { assertEquals(0.02f, it.window.attributes.screenBrightness) }
        // At 16 seconds the screen is dimmed but not yet black.
        assertEquals(0, AodActivity.isBlackScreenVisible.intValue)
        // Fifteen seconds more makes 31 in all, past the 30-second hide timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertEquals(1, AodActivity.isBlackScreenVisible.intValue)
        // Once the screen is black, the window no longer keeps the screen on.
        scenario.onActivity { assertEquals(0, it.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
    }

    /** The node's pixels in [window] by brightness: (light, dark). */
    private fun lightAndDark(window: android.view.Window, node: androidx.compose.ui.test.SemanticsNodeInteraction): Pair<Int, Int> {
        // Brightness is the mean of red, green and blue per pixel; above 160 counts as light and
        // below 80 as dark, and values in between count as neither. White (255) is light; black
        // (0) is dark.
        val luma = AodScreenText.pixels(window, node.fetchSemanticsNode()).map { (android.graphics.Color.red(it) + android.graphics.Color.green(it) + android.graphics.Color.blue(it)) / 3 }
        return luma.count { it > 160 } to luma.count { it < 80 }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun torchCameraAndTheNotificationListAreReadable() {
        // One notification from an app labelled "Mail", so the AOD shows a chip for it.
        NotificationService.notificationState.updateNotificationData(listOf(NotificationData("Lunch", "At noon", null, "Mail", "com.example.mail")))
        val scenario = launch(UserSettings(showNotification = true), 60, BatteryManager.BATTERY_STATUS_DISCHARGING)
        scenarios += scenario
        lateinit var window: android.view.Window
        scenario.onActivity { window = it.window }
        // Frames are paused, so each check advances one frame until the chip's text is on screen.
        compose.waitUntil { compose.mainClock.advanceTimeByFrame(); compose.onAllNodesWithText("Mail").fetchSemanticsNodes().isNotEmpty() }
        // The torch and camera icons light pixels on the black screen.
        for (button in listOf("Flashlight", "Camera")) {
            // The button's description is the failure message, naming which icon drew nothing.
            assertTrue(button, lightAndDark(window, compose.onNodeWithContentDescription(button)).first > 0)
        }
        // The list opened from the chips shows the app name light on a dark card.
        // The chips' row opens the list.
        compose.onAllNodes(hasClickAction() and hasAnyDescendant(hasText("Mail"))).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // Waits, a frame at a time, until the list opens as a dialog.
        compose.waitUntil { compose.mainClock.advanceTimeByFrame(); compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
        // The dialog draws in its own window, so its pixels come from that window rather than the
        // activity's.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val (light, dark) = lightAndDark(dialog.window!!, compose.onNode(hasText("Mail") and hasAnyAncestor(isDialog())))
        // Some light pixels, with dark ones outnumbering them, mean light text on a dark card.
        assertTrue(light > 0 && dark > light)
        // Empties the shared notification state for later tests.
        NotificationService.notificationState.updateNotificationData(emptyList())
    }

    @Test
    fun tappingAnAppChipOpensTheList() {
        NotificationService.notificationState.updateNotificationData(listOf(NotificationData("Lunch", "At noon", null, "Mail", "com.example.mail")))
        scenarios += launch(UserSettings(showNotification = true), 60, BatteryManager.BATTERY_STATUS_DISCHARGING)
        compose.waitUntil { compose.mainClock.advanceTimeByFrame(); compose.onAllNodesWithText("Mail").fetchSemanticsNodes().isNotEmpty() }
        // The chip itself, not the row around it.
        compose.onAllNodes(hasClickAction() and hasText("Mail")).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // The tap counts only if a dialog opens.
        compose.waitUntil { compose.mainClock.advanceTimeByFrame(); compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
        NotificationService.notificationState.updateNotificationData(emptyList())
    }

    @Test
    fun chargingKeepsTheScreenWhenAskedAndNeverMeansNoTimer() {
        // Dimming set to "Never", hiding after 30 seconds, and keepScreenDimWhileCharging on,
        // while charging at 80%.
        scenarios += launch(UserSettings(dimScreenAfter = "Never", hideFullScreenAfter = "30 Sec", keepScreenDimWhileCharging = true), 80, BatteryManager.BATTERY_STATUS_CHARGING)
        // Sixty seconds is twice the hide timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        // While charging with keepScreenDimWhileCharging on, the black screen never appears.
        assertEquals(0, AodActivity.isBlackScreenVisible.intValue)
    }

    @Test
    fun tapWakesTheBlackScreenAndConfiguredGestureCloses() {
        // Hide after five seconds, with closeAODOn 1, which this test shows to be the single tap.
        val scenario = launch(UserSettings(hideFullScreenAfter = "5 Sec", closeAODOn = 1), 40, BatteryManager.BATTERY_STATUS_DISCHARGING)
        scenarios += scenario
        // Six seconds passes the five-second hide timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(1, AodActivity.isBlackScreenVisible.intValue)
        scenario.onActivity { a ->
            val listener = AodGestureListener(a, a.settings)
            // A synthetic ACTION_UP at (100, 100); the listener is called directly, so no gesture
            // detection runs.
            val tap = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 100f, 100f, 0)
            // The first tap only wakes the screen.
            assertTrue(listener.onSingleTapConfirmed(tap))
            assertEquals(0, AodActivity.isBlackScreenVisible.intValue)
            assertTrue(!a.isFinishing)
            // Single tap is the configured close gesture.
            listener.onSingleTapConfirmed(tap)
            // With the screen awake, the same tap is the configured close gesture and finishes the
            // activity.
            assertTrue(a.isFinishing)
        }
    }
}
