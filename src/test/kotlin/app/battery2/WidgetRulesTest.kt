/*
 * Checks the battery widget's pure rules and its read of the system battery state under
 * Robolectric. One test formats charge times given in hours. Another sends a sticky
 * ACTION_BATTERY_CHANGED plus a shadowed current reading, then inspects the state
 * BatteryWidgetUpdater2 publishes to BatteryWidget.stateFlow. The last builds stat lists from a
 * fixed BatteryState for given toggles, limits and compact mode.
 */
package app.battery2

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class WidgetRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun chargeTimeIsFormattedInWholeMinutes() {
        // Input is hours, output whole minutes: 2.75 h is 165 min, shown as 2h 45m. A whole number
        // of hours drops the minutes and under an hour drops the hours; zero reads Full and
        // infinity reads --.
        assertEquals("2h 45m", BatteryWidgetUpdater2.formatMinutes(2.75))
        assertEquals("2h", BatteryWidgetUpdater2.formatMinutes(2.0))
        assertEquals("30m", BatteryWidgetUpdater2.formatMinutes(0.5))
        assertEquals("Full", BatteryWidgetUpdater2.formatMinutes(0.0))
        assertEquals("--", BatteryWidgetUpdater2.formatMinutes(Double.POSITIVE_INFINITY))
    }

    @Test
    fun chargingStateReadFromTheBatteryBroadcast() {
        context.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4350).putExtra(BatteryManager.EXTRA_TEMPERATURE, 452)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
        )
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // CURRENT_NOW is in microamperes, so -2,000,000 is 2000 mA; the broadcast carries no
        // current, so this shadow value is its only source.
        shadowOf(batteryManager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -2_000_000)
        BatteryWidgetUpdater2.updateBatteryInfo(context)
        // The value is read right after the call with no waiting, so the update must publish
        // before updateBatteryInfo returns.
        val state = BatteryWidget.stateFlow.value
        // Level 50 of scale 50 is 100 %, and a full battery on the charger needs no time.
        assertEquals(100, state.batteryLevel)
        assertTrue(state.isCharging)
        // The sign follows the charging state, not the reading.
        assertEquals(2000f, state.current)
        // 4350 mV becomes 4.35 V, and 452 tenths of a degree becomes 45.2 °C.
        assertEquals(4.35f, state.voltage, 0.001f)
        assertEquals(45.2f, state.temperature, 0.001f)
        assertEquals("Full", state.timeEstimate)
        assertEquals("AC", state.chargeSource)
        assertEquals("Hot", state.healthLabel)
        // Nobody bought anything: the widgets stay locked.
        assertFalse(state.isProMember)
    }

    @Test
    fun statsFollowTheChosenTogglesAndLimit() {
        val state = BatteryState(batteryLevel = 45, voltage = 4.0f, temperature = 41f, current = -1500f, timeEstimate = "3h", healthLabel = "Good")
        // All five toggles on, in the adaptive colour mode.
        val all = WidgetCustomization("adaptive", true, true, true, true, true)
        // With limit 4 the list is temperature, voltage, current and time, in that order, with no
        // level entry; in compact mode 4.0 V × 1500 mA gives the 6.0W at index 2.
        assertEquals(listOf("41\u00b0C", "4.00V", "-1500mA", "3h"), WidgetSettingsUtils.buildStats(state, all, 4, false).map { it.value })
        // Compact mode shows the power instead of the current, sign dropped.
        assertEquals("6.0W", WidgetSettingsUtils.buildStats(state, all, 5, true)[2].value)
        // With every stat switched off the level remains, in the adaptive colour of its band.
        val none = WidgetCustomization("adaptive", false, false, false, false, false)
        // single() fails unless exactly one stat, the level, is left.
        val level = WidgetSettingsUtils.buildStats(state, none, 4, false).single()
        assertEquals("45%", level.value)
        assertEquals(WidgetSettingsUtils.accentColor(45, none), level.color)
    }
}
