package com.brasatix.ellalix.activity

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.BatteryManager
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import ads.AppComponent
import app.font.AppColors
import app.font.darkPalette
import com.brasatix.ellalix.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: MyApplication get() = ApplicationProvider.getApplicationContext()
    private val prefs get() = app.getSharedPreferences("battery_flow_pref", Context.MODE_PRIVATE)

    /** The sticky battery broadcast a phone keeps: 57 %, charging on AC, 4200 mV, 32.5 C. */
    private fun battery() {
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200).putExtra(BatteryManager.EXTRA_TEMPERATURE, 325)
        )
    }

    /** Waits (real time: the store writes on Dispatchers.IO) until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The app starts without waiting on ads or billing, with one component whose singletons are shared. */
    @Test
    fun appStartsWithOneComponent() {
        battery()
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitForIdle()
        assertEquals(Lifecycle.State.RESUMED, scenario.state)
        val component = AppComponent.from(app)
        assertSame(component, AppComponent.from(app))
        scenario.onActivity { activity ->
            assertSame(app.prefRepository, activity.prefRepository)
            assertSame(app.billingManager, component.billingManagerProvider.get())
            assertSame(activity.getHomeViewModel().prefRepository, activity.prefRepository)
        }
        // A fresh install starts in the setup, unpaid (the billing client reaches no store).
        compose.onNodeWithText("Skip").assertIsDisplayed()
        assertFalse(app.billingManager.isProUser())
    }

    /** The pager, the language choice, the overlay and notification steps; finishing opens home on the next start. */
    @Test
    fun setupRunsAndIsRemembered() {
        battery()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        repeat(3) {
            compose.onNodeWithText("Continue").performClick()
            compose.waitForIdle()
        }
        compose.onNodeWithText("Draw over other apps").assertIsDisplayed()
        // The Continue label and the switches' On track draw white on the accent: it must read.
        assertTrue(ColorUtils.calculateContrast(android.graphics.Color.WHITE, AppColors.accent().toArgb()) >= 3.0)
        // Language: the dialog lists the languages; the choice is stored where the activities read it.
        compose.onNodeWithText("English").performClick()
        compose.onNodeWithText("Espa\u00f1ol").performClick()
        waitFor { prefs.getString("language", null) == "es" }
        assertEquals("es", prefs.getString("language", null))
        // Overlay (required): the explanation dialog, then this package's system page.
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.onNodeWithText("Allow").performClick()
        compose.waitForIdle()
        scenario.onActivity { activity ->
            val started = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.action)
            assertEquals("package:" + app.packageName, started.dataString)
        }
        // Notifications (optional): the runtime permission request.
        compose.onAllNodes(isToggleable())[1].performClick()
        compose.waitForIdle()
        scenario.onActivity { activity ->
            assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        }
        // Finishing the last page stores it; the next start opens home.
        compose.onNodeWithText("Continue").performClick()
        compose.waitForIdle()
        assertTrue(prefs.getBoolean("onboarding_completed", false))
        scenario.recreate()
        compose.waitForIdle()
        compose.onAllNodesWithContentDescription("Battery Info").onFirst().assertIsDisplayed()
    }

    /** Help and Rate (the top bar's About) open in the app's theme of the chosen mode (dark by default). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun helpAndRateOpenInTheAppTheme() {
        prefs.edit().putBoolean("onboarding_completed", true).commit()
        battery()
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        for (screen in listOf("Help", "About")) {
            compose.waitForIdle()
            compose.onAllNodesWithContentDescription(screen).onFirst().performClick()
            compose.waitForIdle()
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                assertEquals(darkPalette.primary().toArgb(), bitmap.getPixel(4, root.height / 2))
            }
            Espresso.pressBack()
        }
    }

    /** The Battery Info tab shows the device's battery state; the other tabs open. */
    @Test
    fun homeShowsBatteryAndTabs() {
        prefs.edit().putBoolean("onboarding_completed", true).commit()
        battery()
        ActivityScenario.launch(MainActivity::class.java)
        compose.waitForIdle()
        compose.onNodeWithText("57%").assertIsDisplayed()
        compose.onNodeWithText("4.2 V").assertIsDisplayed()
        compose.onNodeWithText("32.5\u00b0C").assertIsDisplayed()
        compose.onNodeWithText("Charging").assertIsDisplayed()
        for (tab in listOf("Look & Style", "Settings", "More")) {
            compose.onAllNodesWithContentDescription(tab).onFirst().performClick()
            compose.waitForIdle()
            compose.onAllNodesWithText(tab).onFirst().assertIsDisplayed()
        }
    }
}
