package com.brasatix.ellalix.activity

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.settings.AppSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J10: a setting changed on the settings page is stored and read back by the part that uses it. */
@RunWith(AndroidJUnit4::class)
class SettingsActivityTest {
    @get:Rule val compose = createAndroidComposeRule<SettingsActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun pick(rowTitle: Int, option: String) {
        val title = context.getString(rowTitle)
        // The settings page is a lazy list: its rows are composed once scrolled to.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(title))
        compose.onNodeWithText(title).performClick()
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(option))
        compose.onNodeWithText(option).performClick()
        compose.waitForIdle()
    }

    @Test
    fun closeGestureIsStoredForTheAod() {
        // The "close the AOD on" picker; its options are labelled by their string resources.
        pick(2131689618, context.getString(2131689689))
        // AodGestureListener closes the AOD on a double tap when closeAODOn is 0.
        val stored = runBlocking { withTimeout(5_000) { AppSettings(context).preferencesFlow.first { it.closeAODOn == 0 } } }
        assertEquals(0, stored.closeAODOn)
    }

    @Test
    fun languageIsAppliedByTheNextScreen() {
        pick(2131689535, "Español")
        compose.waitUntil(5_000) {
            // The choice is stored from the view model's scope on the main looper.
            shadowOf(Looper.getMainLooper()).idle()
            context.getSharedPreferences("battery_flow_pref", Context.MODE_PRIVATE).getString("language", null) == "es"
        }
        // Every screen applies the stored language before it loads its resources.
        ActivityScenario.launch(QRActivity::class.java).use { scenario ->
            scenario.onActivity { assertEquals("es", it.resources.configuration.locales[0].language) }
        }
    }
}
