/*
 * Tests the metric history screen against rows written straight into the battery_samples table,
 * with ages measured back from now. show builds a BatteryHistoryViewModel on the same database and
 * composes the screen for a metric key. awaitText polls the semantics tree because the samples
 * load asynchronously. The cases cover the voltage headline and stats, the wattage sign and
 * charging tab, the fallback for an unknown key with the range tabs, and the capacity row of the
 * details card.
 */
package app.battery.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.battery.BatteryInfo
import app.di.DatabaseModule
import com.brasatix.ellalix.R
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** A metric's history screen shows the samples stored on the device, by metric_key and range. */
@RunWith(AndroidJUnit4::class)
class MetricDetailScreenTest {
    @get:Rule val compose = createComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val database = DatabaseModule.provideAppDatabase(context)

    /**
     * Raw SQL bypasses the DAO. levelPct is fixed at 80 and plugged at 0, and isCharging is stored
     * as 1 or 0.
     */
    private fun store(ageMs: Long, currentMa: Int, voltageMv: Int, tempDeciC: Int, charging: Boolean) =
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO battery_samples (timestamp, currentMa, voltageMv, tempDeciC, levelPct, isCharging, plugged) VALUES (?, ?, ?, ?, 80, ?, 0)",
            arrayOf(System.currentTimeMillis() - ageMs, currentMa, voltageMv, tempDeciC, if (charging) 1 else 0),
        )

    private fun show(metricKey: String): BatteryHistoryViewModel {
        val model = BatteryHistoryViewModel(database.batterySampleDao(), DatabaseModule.provideChargingBenchmarkDao(context))
        compose.setContent { MetricDetailScreen(metricKey, {}, Modifier, model) }
        return model
    }

    private fun awaitText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun voltageHeadlineAndStatsFollowTheStoredSamples() {
        // Ages of 30 s and 10 s both fall inside the last minute; the newer sample is 3850 mV.
        store(30_000, -400, 3800, 300, false)
        store(10_000, -500, 3850, 310, false)
        show("voltage")
        // Newest sample in the headline; average, minimum and maximum of the last minute below.
        awaitText("3.85 V")
        // The average is (3800 + 3850) / 2 = 3825 mV, shown as 3.825 V, and 3.8 V is the minimum.
        // The maximum equals the headline already awaited.
        compose.onNodeWithText("3.825 V").assertExists()
        compose.onNodeWithText("3.8 V").assertExists()
    }

    @Test
    fun wattageFollowsTheChargeStateOfTheNewestSampleAndItsTab() {
        store(20_000, 1500, 4000, 300, true)
        store(10_000, -250, 4000, 300, false)
        show("wattage")
        // The newest sample is discharging: -250 mA at 4000 mV is -1 W.
        awaitText("-1.00 W")
        // Selecting the tab changes which samples count, so the headline moves to the older
        // charging sample.
        compose.onNodeWithText("Charging").performClick()
        // 1500 mA at 4000 mV is 6 W.
        awaitText("6.00 W")
    }

    @Test
    fun unknownKeyShowsTheFirstMetricAndRangeTabsSelect() {
        store(10_000, -500, 3850, 310, false)
        val model = show("no-such-metric")
        // Seeing 3.85 V shows that the fallback metric is voltage.
        awaitText("3.85 V")
        compose.onNodeWithText("SixHours").performClick()
        compose.waitForIdle()
        // The tab click is checked through the view model's selectedRange state rather than the
        // UI.
        assertEquals(BatteryHistoryRange.SixHours, model.selectedRange.value)
    }

    @Test
    fun capacityDetailsLabelTheCapacityAsACapacity() {
        compose.setContent {
            // BatteryDetailsItem returns a function of the item scope, which is called here with
            // the enclosing item's scope.
            LazyColumn { item { BatteryDetailsItem(4000, null, mutableStateOf(0), mutableStateOf<BatteryInfo?>(null))(this) } }
        }
        // The card's only row: the capacity it is given, under a capacity label.
        compose.onNodeWithText("4000 mAh").assertExists()
        // The label is matched through its string resource, so the check follows the resource
        // text.
        compose.onNodeWithText(context.getString(R.string.rated_capacity_label)).assertExists()
    }
}
