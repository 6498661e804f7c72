package home

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.brasatix.ellalix.activity.MainActivity
import com.brasatix.ellalix.activity.MoreOptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J16: a reading of the Battery Info tab opens that metric's history chart (MoreOptions screen 8, metric_key). */
@RunWith(AndroidJUnit4::class)
class BatteryInfoTabTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun readingOpensItsChart() {
        val app: Context = ApplicationProvider.getApplicationContext()
        app.getSharedPreferences("battery_flow_pref", Context.MODE_PRIVATE).edit().putBoolean("onboarding_completed", true).commit()
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200).putExtra(BatteryManager.EXTRA_TEMPERATURE, 325)
        )
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForIdle()
            compose.onNodeWithText("4.2 V").performClick()
            scenario.onActivity { activity ->
                val started = generateSequence { shadowOf(activity).nextStartedActivity }
                    .first { it.component?.className == MoreOptionsActivity::class.java.name }
                assertEquals(8, started.getIntExtra("screen_type", -1))
                assertEquals("voltage", started.getStringExtra("metric_key"))
            }
        }
    }
}
