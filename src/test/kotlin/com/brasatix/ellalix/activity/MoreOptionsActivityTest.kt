/*
 * Seeds the app's databases and settings with fixed rows, launches MoreOptionsActivity by
 * screen_type, and checks the texts shown and, with native graphics, the pixels drawn. The chart
 * tests locate two label texts in the window and count coloured pixels in the strip between them
 * through pixelsBetween. Text waits match substrings, so a value also counts when it sits inside a
 * longer label.
 */
package com.brasatix.ellalix.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.os.Build
import app.battery.ChargingSession
import app.settings.AppSettings
import kotlinx.coroutines.runBlocking
import java.time.LocalDateTime
import java.util.Locale
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.DatabaseModule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** MoreOptionsActivity opens the screen its screen_type names, with the records stored on the device and their charts. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(AndroidJUnit4::class)
class MoreOptionsActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * This getter is evaluated again on each use rather than holding one handle.
     */
    private val db get() = DatabaseModule.provideAppDatabase(context).openHelper.writableDatabase

    private fun launch(screenType: Int, metricKey: String? = null) = ActivityScenario.launch<MoreOptionsActivity>(
        Intent(context, MoreOptionsActivity::class.java).putExtra("screen_type", screenType).putExtra("metric_key", metricKey),
    )

    private fun awaitText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    @Config(qualifiers = "h800dp")
    fun metricChartShowsTheStoredSamples() {
        // Two samples, 20 and 10 seconds old, at 3800 and 3850 mV; the newer one gives the 3.85 V
        // headline.
        for ((age, mv) in listOf(20_000L to 3800, 10_000L to 3850)) db.execSQL(
            "INSERT INTO battery_samples (timestamp, currentMa, voltageMv, tempDeciC, levelPct, isCharging, plugged) VALUES (?, 1500, ?, 305, 80, 0, 0)",
            arrayOf(System.currentTimeMillis() - age, mv),
        )
        // Opens screen 8 with metric_key "voltage". The pixel check then needs more than 100
        // pixels whose green is over 20 below both red and blue, for example (180, 150, 220).
        launch(8, "voltage").use {
            // The headline is the newest sample's voltage.
            awaitText("3.85 V")
            // Below the range tabs, the chart's line in the voltage colour (lavender: green lowest).
            assertTrue(pixelsBetween(it, "OneMinute", "AVG") { r, g, b -> g + 20 < r && g + 20 < b } > 100)
        }
    }

    @Test
    @Config(qualifiers = "h800dp")
    fun healthScreenShowsTheCapacitySnapshots() {
        // Two full-charge snapshots, one a day old at 4480 mAh and one now at 4200 mAh; the older
        // figure is awaited and the newer text bounds the chart strip from below.
        for ((age, mah) in listOf(86_400_000L to 4480, 0L to 4200)) db.execSQL(
            "INSERT INTO capacity_records (timestamp, estimatedCapacityMah, batteryLevel, chargeCounter, isFullCharge) VALUES (?, ?, 100, 4480000, 1)",
            arrayOf(System.currentTimeMillis() - age, mah),
        )
        // A pixel counts as accent when its green beats red and blue by more than 30 each, and
        // more than 50 such pixels must lie in the strip.
        launch(4).use {
            awaitText("Battery Health")
            awaitText("4480 mAh")
            // Above the newest snapshot, the capacity chart's line and dot in the accent colour (mint: green highest).
            assertTrue(pixelsBetween(it, "Estimated capacity / design capacity", "4200 mAh") { r, g, b -> g > r + 30 && g > b + 30 } > 50)
        }
    }

    /** How many pixels of the window between the texts [above] and [below] [match] (red, green, blue). */
    private fun pixelsBetween(scenario: ActivityScenario<MoreOptionsActivity>, above: String, below: String, match: (Int, Int, Int) -> Boolean): Int {
        // Uses the first node of each text. The strip runs from the bottom of the upper node to
        // the top of the lower one, and it is empty, counting 0, when they overlap or appear in
        // the other order.
        val top = compose.onAllNodesWithText(above)[0].fetchSemanticsNode().boundsInWindow.bottom.toInt()
        val bottom = compose.onAllNodesWithText(below)[0].fetchSemanticsNode().boundsInWindow.top.toInt()
        var count = 0
        // Draws on the main thread inside onActivity, rendering the whole decor view and testing
        // every column across the full width for each row of the strip.
        scenario.onActivity {
            val view = it.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            for (y in top until bottom) for (x in 0 until bitmap.width) {
                val p = bitmap.getPixel(x, y)
                if (match(Color.red(p), Color.green(p), Color.blue(p))) count++
            }
        }
        return count
    }

    @Test
    fun screenTypePicksTheScreen() {
        launch(9).use { awaitText("Battery Details") }
        // 3 is no screen: neither page opens.
        launch(3).use {
            compose.waitForIdle()
            compose.onAllNodesWithText("Battery Details").fetchSemanticsNodes().let { assert(it.isEmpty()) }
            compose.onAllNodesWithText("Battery Health").fetchSemanticsNodes().let { assert(it.isEmpty()) }
        }
    }

    @Test
    fun chargingHistoryShowsTheSessionsAndRanksTheLatest() {
        val start = LocalDateTime.of(2025, 3, 1, 21, 30)
        // The session's levels 20 and 80 and its "40m" label are what the list line awaited after
        // launch repeats.
        runBlocking { AppSettings(context).addChargingSession(ChargingSession(start, start.plusMinutes(40), 20, 80, "40m", 60, "4200", "31", 1800, true)) }
        // This model's benchmark at the 50% band: 8 of its 10 devices charge slower than 1800 mA.
        val (maker, model) = Build.MANUFACTURER.trim().lowercase(Locale.ROOT) to Build.MODEL.trim().lowercase(Locale.ROOT)
        // The row is keyed by this device's maker and model, trimmed and lowercased with
        // Locale.ROOT so the key does not depend on the default locale; the last column holds ten
        // ascending currents.
        DatabaseModule.provideChargingBenchmarkDatabase(context).openHelper.writableDatabase.execSQL(
            "INSERT INTO charging_benchmarks VALUES (?, ?, 1, 50, 1200, 1500, 1700, 10, 40, '1000,1100,1200,1300,1400,1500,1600,1700,1900,2000')",
            arrayOf(maker, model),
        )
        launch(0).use {
            awaitText("20% → 80% in 40m")
            compose.onNodeWithText("Analytics").performClick()
            // The Analytics tab must show 1500 mA, one of the figures in the inserted row.
            awaitText("1500 mA")
            awaitText("80%")
        }
    }
}
