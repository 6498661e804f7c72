package app.battery.ui

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.brasatix.ellalix.MyApplication
import com.brasatix.ellalix.activity.MainActivity
import com.brasatix.ellalix.activity.MoreOptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Battery Info tab's list (HomeLazyColumnBuilder): its sections' taps and the Pro gate of its Pro sections. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeLazyColumnBuilderTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: MyApplication get() = ApplicationProvider.getApplicationContext()

    /** Starts the home on the Battery Info tab with a 57 %, 4.2 V, 32.5 C battery; [block] gets the screen of MoreOptions [opened] sends. */
    private fun home(block: (opened: () -> Intent) -> Unit) {
        app.getSharedPreferences("battery_flow_pref", Context.MODE_PRIVATE).edit().putBoolean("onboarding_completed", true).commit()
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200).putExtra(BatteryManager.EXTRA_TEMPERATURE, 325)
        )
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForIdle()
            block {
                var started: Intent? = null
                scenario.onActivity { activity ->
                    started = generateSequence { shadowOf(activity).nextStartedActivity }
                        .first { it.component?.className == MoreOptionsActivity::class.java.name }
                }
                started!!
            }
        }
    }

    private fun scrollTo(text: String) {
        compose.onNodeWithTag("battery_info").performScrollToNode(hasText(text))
        compose.waitForIdle()
    }

    /** A live reading opens that metric's history chart (MoreOptions screen 8, metric_key). */
    @Test
    fun readingOpensItsChart() = home { opened ->
        compose.onNodeWithText("4.2 V").performClick()
        val intent = opened()
        assertEquals(8 to "voltage", intent.getIntExtra("screen_type", -1) to intent.getStringExtra("metric_key"))
    }

    /** The analytics section is the charging history's way in (MenuAction kind 5: MoreOptions screen 0). */
    @Test
    fun analyticsOpensChargingHistory() = home { opened ->
        scrollTo("Charging history")
        compose.onNodeWithText("Charging history").performClick()
        assertEquals(0, opened().getIntExtra("screen_type", -1))
    }

    /** Pro sections stay locked for an unpaid user; paid, they show their figures (here: no data yet). */
    @Test
    fun proSectionsOpenOnlyForPro() = home {
        scrollTo("Heat exposure")
        compose.onAllNodesWithText("Part of Pro").onFirst().assertExists()
        app.billingManager.saveAdRemovalStatus(true)
        compose.waitForIdle()
        compose.onAllNodesWithText("Part of Pro").assertCountEquals(0)
        compose.onAllNodesWithText("Not enough data yet").onFirst().assertExists()
    }
}
