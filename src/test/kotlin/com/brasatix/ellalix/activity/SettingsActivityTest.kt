package com.brasatix.ellalix.activity

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import android.content.Intent
import android.os.BatteryManager
import app.battery4.AlarmController
import app.battery4.BatterySampleRecorder
import app.battery4.SettingsSyncManager
import app.di.DatabaseModule
import app.settings.AppSettings
import app.settings.ThresholdConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A setting changed on the settings page is stored and read back by the part that uses it. */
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
    fun decimalPlacesReachTheBatteryMonitor() {
        // The display section's decimal-places row (its options are written in the row itself).
        pick(2131689589, "Max (82.547%)")
        val prefs = AppSettings(context)
        runBlocking { withTimeout(5_000) { prefs.preferencesFlow.first { it.batteryDecimalPlaces == ThresholdConfig.THREE_PLACES } } }
        // The battery monitor reads the stored choice and puts it in the BatteryInfo it posts.
        val db = DatabaseModule.provideAppDatabase(context)
        val monitor = AlarmController(
            context, prefs, SettingsSyncManager(prefs), DatabaseModule.provideCapacityRecordDao(db),
            BatterySampleRecorder(context, DatabaseModule.provideBatterySampleDao(db)),
        )
        compose.waitUntil(5_000) { monitor.batteryConfig == ThresholdConfig.THREE_PLACES }
        monitor.batteryReceiver.onReceive(context, Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100))
        assertEquals(ThresholdConfig.THREE_PLACES, monitor.batteryState.value!!.batteryDecimalPlaces)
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

    @Test
    fun searchListsOnlyTheMatchingRows() {
        val gesture = context.getString(2131689618)
        val decimals = context.getString(2131689589)
        compose.onNode(hasSetTextAction()).performTextInput(gesture)
        compose.waitForIdle()
        // The field and the one row that holds the text.
        compose.onAllNodesWithText(gesture).assertCountEquals(2)
        compose.onNodeWithText(decimals).assertDoesNotExist()
        compose.onNode(hasSetTextAction()).performTextReplacement("zzz")
        compose.onNodeWithText("No settings found").assertExists()
    }
}
