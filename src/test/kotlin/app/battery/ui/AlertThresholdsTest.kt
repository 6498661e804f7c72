/*
 * Runs the low-battery alert end to end. The test opens the alert screen from the settings'
 * quick-access row, turns on the first card and sets its slider to 25. It then waits until the
 * stored preferences hold that value. An AlarmController built on the same stores must pick up the
 * threshold, and a broadcast at exactly 25 % while discharging must post the alert. The order
 * matters: the store holds the value before the controller is built, and the controller holds it
 * before the broadcast is sent.
 */
package app.battery.ui

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.battery4.AlarmController
import app.battery4.BatterySampleRecorder
import app.battery4.SettingsSyncManager
import app.di.DatabaseModule
import app.settings.AppSettings
import com.brasatix.ellalix.activity.SettingsActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The settings' quick access opens the alert cards; a threshold set there is stored and alerts at its value. */
@RunWith(AndroidJUnit4::class)
class AlertThresholdsTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun lowBatteryThresholdIsStoredAndAlertsAtItsValue() {
        val page = ActivityScenario.launch(SettingsActivity::class.java).use {
            compose.onNodeWithText("Alerts & AOD options").performClick()
            // The click starts an activity instead of showing one; Robolectric records the intent,
            // which the next step launches by hand.
            shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        }
        // The 0 fallback means that a missing screen_type extra fails here, not later.
        assertEquals(1, page.getIntExtra("screen_type", 0))
        ActivityScenario.launch<android.app.Activity>(page).use {
            // The low-battery card is the first: its switch shows the threshold slider (5 to 30 %).
            compose.onAllNodes(isToggleable()).onFirst().performClick()
            val slider = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)
            compose.waitUntil(5_000) { compose.onAllNodes(slider).fetchSemanticsNodes().isNotEmpty() }
            // The action's lambda is called with 25f, which the store check below expects to read
            // back as the integer 25.
            compose.onAllNodes(slider).onFirst().performSemanticsAction(SemanticsActions.SetProgress) { it(25f) }
            compose.waitForIdle()
            val prefs = AppSettings(context)
            // Store writes land asynchronously, so each check reads a fresh first emission until
            // both the switch and the threshold are stored.
            compose.waitUntil(5_000) { runBlocking { prefs.preferencesFlow.first() }.let { it.lowBatteryVibrationEnabled && it.lowBatteryThreshold == 25 } }
            val db = DatabaseModule.provideAppDatabase(context)
            val monitor = AlarmController(
                context, prefs, SettingsSyncManager(prefs), DatabaseModule.provideCapacityRecordDao(db),
                BatterySampleRecorder(context, DatabaseModule.provideBatterySampleDao(db)),
            )
            // The controller reads its settings on its own; waiting keeps the broadcast from being
            // judged before the 25 arrives.
            compose.waitUntil(5_000) { monitor.settings?.lowBatteryThreshold == 25 }
            // 25 % is above the default threshold (20 %): only the stored value raises the alert.
            monitor.batteryReceiver.onReceive(context, Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 25).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))
            // The shadow NotificationManager is queried by notification id; null here would mean
            // that no alert was posted.
            assertNotNull(shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(1002))
        }
    }
}
