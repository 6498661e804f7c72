/*
 * Robolectric tests that draw each home-screen widget from one fixed battery state and check its
 * texts and its tap. Before each test a sticky battery broadcast and a faked current reading set
 * that state. Each test then stores the Pro flag, reruns the battery updater, composes a
 * receiver's Glance widget into RemoteViews at a size in dp and inflates it. It then reads the
 * TextView texts depth first or clicks the first clickable view. Taps are checked through the next
 * activity start Robolectric recorded, and after each test the widgets' shared update job and
 * tracker are cleared.
 */
package com.brasatix.ellalix.widget

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.compose
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.battery2.BatteryWidget
import app.battery2.BatteryWidgetUpdater2
import com.brasatix.ellalix.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The 14 home-screen widgets, each reached through its receiver's getGlanceAppWidget() and drawn
 * into RemoteViews for a battery state the app's own updater read from the battery broadcast.
 */
@OptIn(ExperimentalGlanceApi::class)
@RunWith(AndroidJUnit4::class)
class WidgetReceiversTest {
    /**
     * Robolectric's application context; the broadcast, the preferences and every render use this
     * same instance.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Discharging at 80 %, 4.0 V, 31.5 °C, 1500 mA drawn, on battery, health good. */
    @Before
    fun batteryState() {
        // A sticky broadcast stays behind, so a later read of ACTION_BATTERY_CHANGED gets this
        // intent. Voltage is in millivolts and temperature in tenths of a degree, so 4000 becomes
        // the expected 4.00V and 315 becomes 31.5°C, and level 80 of scale 100 is the 80%.
        context.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4000).putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
        )
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // CURRENT_NOW is in microamperes, so 1_500_000 is 1500 mA; the chips expect it as -1500 mA
        // while discharging, and 4.00 V times 1.5 A gives the expected 6.0W.
        shadowOf(batteryManager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, 1_500_000)
    }

    /** Stops the update loop the widgets started, so it can't write this test's state later. */
    @After
    fun stopUpdates() {
        // Cancelling comes first because clearing the field alone would leave the coroutine
        // running, only unreferenced.
        BatteryWidget.updateJob?.cancel()
        BatteryWidget.updateJob = null
        BatteryWidget.tracker = null
    }

    /** The cached Pro flag billing keeps; only a test sets it. */
    private fun setPro(pro: Boolean) {
        // commit() writes before it returns, so the flag is stored before the updater runs on the
        // next line.
        context.getSharedPreferences("battery_flow_pref", Context.MODE_PRIVATE).edit().putBoolean("ads_removed", pro).commit()
        // Called after the write, so whatever the updater reads from these preferences already
        // holds the new flag.
        BatteryWidgetUpdater2.updateBatteryInfo(context)
    }

    /**
     * compose is a suspend call, hence runBlocking; the DpSize picks the widget size, and apply
     * inflates the RemoteViews with a FrameLayout as parent.
     */
    private fun render(receiver: GlanceAppWidgetReceiver, width: Int, height: Int): View {
        val remoteViews = runBlocking { receiver.glanceAppWidget.compose(context, size = DpSize(width.dp, height.dp)) }
        return remoteViews.apply(context, FrameLayout(context))
    }

    /**
     * Walks depth first in child order: a TextView gives its text and a ViewGroup the texts of its
     * children, so a layout holding "80%" then "Temp" gives [80%, Temp]; any other view gives
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Checks the view before its children, so the outermost clickable view wins; null means no
     * view in the tree has a click listener.
     */
    private fun clickable(view: View): View? {
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun chipWidgetsShowTheirFigureAndCaption() {
        setPro(true)
        // Each receiver maps to texts that must all appear at the 110×110 dp chip size. The time
        // chip is checked only by its caption, and with EXTRA_PLUGGED 0 the source chip is
        // expected to show --.
        val chips = mapOf(
            CurrentWidgetReceiver() to listOf("-1500 mA", "Current"),
            VoltageWidgetReceiver() to listOf("4.00V", "Voltage"),
            WattageWidgetReceiver() to listOf("6.0W", "Power Draw"),
            TempWidgetReceiver() to listOf("31.5\u00b0C", "Temperature"),
            SourceWidgetReceiver() to listOf("--", "Power Source"),
            HealthWidgetReceiver() to listOf("Good", "Battery Health"),
            TimeWidgetReceiver() to listOf("Time Left"),
        )
        for ((receiver, expected) in chips) {
            val shown = texts(render(receiver, 110, 110))
            // containsAll ignores order and any extra texts; the message names the receiver and
            // lists what was shown.
            assertTrue("${receiver.javaClass.simpleName}: $shown", shown.containsAll(expected))
        }
    }

    @Test
    fun largerWidgetsShowTheLevelOrTemperature() {
        setPro(true)
        // Each receiver is drawn at its own width and height in dp, and each must show 80% plus
        // either DISCHARGING or a Temp label.
        for ((receiver, size) in listOf(
            BatteryWidgetReceiver() to (250 to 110), BatteryProgressWidgetReceiver() to (250 to 60),
            BatteryRingWidgetReceiver() to (110 to 110), BatteryInfoSmallWidgetReceiver() to (110 to 60),
            BatteryInfoWidgetReceiver() to (250 to 110), ChargeDashboardWidgetReceiver() to (250 to 110),
        )) {
            val shown = texts(render(receiver, size.first, size.second))
            assertTrue("${receiver.javaClass.simpleName}: $shown", "80%" in shown)
            assertTrue("${receiver.javaClass.simpleName}: $shown", "DISCHARGING" in shown || "Temp" in shown)
        }
        // The thermal strip is checked for temperature and health instead of the level.
        val strip = texts(render(ThermalStripWidgetReceiver(), 250, 60))
        assertTrue(strip.toString(), "31.5\u00b0C" in strip && "Good" in strip)
    }

    @Test
    fun aTapOpensTheApp() {
        setPro(true)
        // The !! fails the test if the widget has no clickable view.
        clickable(render(VoltageWidgetReceiver(), 110, 110))!!.performClick()
        // nextStartedActivity takes the next recorded activity start; with none recorded, reading
        // started fails the test.
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        // The extra defaults to false, so an absent extra passes too.
        assertFalse(started.getBooleanExtra("show_pro_sheet", false))
    }

    @Test
    fun withoutProEveryWidgetShowsTheBannerThatOpensTheProSheet() {
        setPro(false)
        // All three are drawn at 250×110 dp, whatever size each normally uses.
        for (receiver in listOf(BatteryWidgetReceiver(), TempWidgetReceiver(), BatteryRingWidgetReceiver())) {
            val view = render(receiver, 250, 110)
            val shown = texts(view)
            assertTrue(shown.toString(), "Unlock Full Battery Widget" in shown && "PRO" in shown)
            // The banner must replace the figures, so neither the level nor the temperature may
            // appear.
            assertFalse(shown.toString(), "80%" in shown || "31.5\u00b0C" in shown)
        }
        // The same tap as with Pro, but now it must open MainActivity with show_pro_sheet set to
        // true.
        clickable(render(CurrentWidgetReceiver(), 110, 110))!!.performClick()
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("show_pro_sheet", false))
    }
}
