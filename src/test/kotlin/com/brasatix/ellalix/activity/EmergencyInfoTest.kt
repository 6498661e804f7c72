package com.brasatix.ellalix.activity

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.settings.AppSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The simple emergency info entered from the settings' SOS row is stored and shown from the AOD's SOS chip. */
@RunWith(AndroidJUnit4::class)
class EmergencyInfoTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun resumeFrames() = AodScreenText.resumeFrames()

    @Test
    fun simpleInfoFromTheSosRowIsShownOnTheAod() {
        ActivityScenario.launch(SettingsActivity::class.java).use {
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("SOS"))
            compose.onNodeWithText("SOS").performClick()
            // Save waits for one field with text.
            compose.onNodeWithText("Save").assertIsNotEnabled()
            compose.onNode(hasSetTextAction() and hasText("Your name")).performTextInput(" Ann Lee ")
            compose.onNode(hasSetTextAction() and hasText("Emergency phone")).performTextInput("+15550100")
            compose.onNodeWithText("Save").assertIsEnabled().performClick()
            // The settings view model stores it from its scope on the main looper.
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idle()
                runBlocking { AppSettings(app).preferencesFlow.first() }.emergencyInfoName.isNotEmpty()
            }
        }
        val stored = runBlocking { AppSettings(app).preferencesFlow.first() }
        assertEquals(listOf("Ann Lee", "+15550100", "", true),
            listOf(stored.emergencyInfoName, stored.emergencyInfoPhone, stored.emergencyInfoNote, stored.showEmergencyInfoNudge))

        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100))
        AodScreenText.pauseFrames(compose)
        // A phone's screen, so that the AOD's column reaches the SOS chip below the indicator.
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xxhdpi")
        ActivityScenario.launch(AodActivity::class.java).use {
            repeat(50) { compose.mainClock.advanceTimeByFrame(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
            compose.onNodeWithText("SOS").performClick()
            compose.mainClock.advanceTimeByFrame()
            // The dialog lists the entered values under their labels; the empty note gets no row.
            compose.onNodeWithText("Ann Lee").assertExists()
            compose.onNodeWithText("+15550100").assertExists()
            compose.onNodeWithText("PHONE").assertExists()
            compose.onNodeWithText("NOTE").assertDoesNotExist()
        }
    }
}
