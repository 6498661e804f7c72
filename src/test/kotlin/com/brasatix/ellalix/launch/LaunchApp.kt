/*
 * Drives one Robolectric run that fakes the battery, starts the main activity and saves
 * screenshots, steered only by the launch.* system properties that AppLauncher sets from its
 * command line. The battery values go out first, as a sticky broadcast plus a shadowed
 * BatteryManager current, so the activity already sees them when it first reads them. The run then
 * waits for Compose to settle and captures the start screen. Only when launch.setup is "true" does
 * it click through the setup pages, a chosen home tab and an optional top-bar screen, saving a PNG
 * through shot after each step.
 */
package com.brasatix.ellalix.launch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.BatteryManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.io.FileOutputStream
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The launcher's run (not a test of the suite: run by AppLauncher through JUnitCore): gives the device a
 * sticky ACTION_BATTERY_CHANGED the way a phone reports it, starts MainActivity, optionally walks the setup
 * and opens a home tab, and draws each screen shown into a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchApp {
    /**
     * An empty compose rule hosts no activity of its own, so the ActivityScenario launched in
     * launch() supplies the content that the finders and waitForIdle act on.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Reads launch.<name> as an Int and falls back to default when it is unset; a value that isn't
     * a number, such as --level abc, makes toInt throw and fails the run.
     */
    private fun prop(name: String, default: Int) = System.getProperty("launch.$name")?.toInt() ?: default

    @Test
    fun launch() {
        // Defaults to target/screenshots, the same folder AppLauncher prints. mkdirs creates any
        // missing parents and does nothing if the folder exists.
        val out = File(System.getProperty("launch.out", "target/screenshots"))
        out.mkdirs()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // A sticky broadcast stays behind, so any later registerReceiver for
        // ACTION_BATTERY_CHANGED gets this intent at once. That is why it is sent before the
        // activity is launched.
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_LEVEL, prop("level", 57))
                .putExtra(BatteryManager.EXTRA_SCALE, prop("scale", 100))
                .putExtra(BatteryManager.EXTRA_PLUGGED, prop("plugged", BatteryManager.BATTERY_PLUGGED_AC))
                .putExtra(BatteryManager.EXTRA_STATUS, prop("status", BatteryManager.BATTERY_STATUS_CHARGING))
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, prop("voltage", 4200))
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, prop("temperature", 325))
        )
        // The instantaneous current is not part of the intent; it is served through
        // BatteryManager's int property instead, by default 1 500 000 µA.
        org.robolectric.Shadows.shadowOf(app.getSystemService(BatteryManager::class.java))
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, prop("current", 1_500_000))
        // The class is looked up by name and cast unchecked, because ActivityScenario.launch is
        // given a Class<Activity>.
        @Suppress("UNCHECKED_CAST")
        val main = Class.forName("com.brasatix.ellalix.activity.MainActivity") as Class<Activity>
        val scenario = ActivityScenario.launch(main)
        compose.waitForIdle()
        shot(scenario, File(out, "start.png"))
        if (System.getProperty("launch.setup") == "true") {
            // Four pages: Continue moves on, and on the last (permissions) page it finishes the setup.
            repeat(4) { page ->
                shot(scenario, File(out, "setup-$page.png"))
                // onNodeWithText needs exactly one node showing Continue, so a page without that
                // button, or with two of them, stops the run with a failure.
                compose.onNodeWithText("Continue").performClick()
                compose.waitForIdle()
            }
            shot(scenario, File(out, "home.png"))
            // Accepts either a name or a number: --tab style gives 1 and --tab 2 gives 2. A number
            // outside 0..3 makes TABS[tab] throw, and a word not listed makes toInt throw.
            val tab = when (val t = System.getProperty("launch.tab")) {
                null -> null
                "battery" -> 0
                "style" -> 1
                "settings" -> 2
                "more" -> 3
                else -> t.toInt()
            }
            if (tab != null) {
                // The tab's icon is found by its content description, so the entries in TABS have
                // to match those descriptions exactly.
                compose.onNodeWithContentDescription(TABS[tab]).performClick()
                compose.waitForIdle()
                shot(scenario, File(out, "tab-$tab.png"))
            }
            // --open help|about: the top bar's Help or About (Rate) screen.
            System.getProperty("launch.open")?.let { open ->
                compose.onNodeWithContentDescription(open.replaceFirstChar { it.uppercase() }).performClick()
                compose.waitForIdle()
                // The file takes its name from the raw argument: --open help clicks the node
                // described as "Help" and saves help.png.
                shot(scenario, File(out, "$open.png"))
            }
        }
    }

    /**
     * Draws the decor view into an ARGB bitmap on the activity's thread, which gives real pixels
     * under native graphics mode. maxOf(1, …) keeps createBitmap from getting a zero size before
     * layout. PNG is lossless, so the quality value 100 has no effect.
     */
    private fun shot(scenario: ActivityScenario<Activity>, file: File) {
        scenario.onActivity { activity ->
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(maxOf(1, root.width), maxOf(1, root.height), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("LaunchApp: " + root.width + "x" + root.height + " -> " + file.absolutePath)
        }
    }

    companion object {
        /** Content descriptions of the home tabs' icons, in tab order. */
        val TABS = listOf("Battery Info", "Look & Style", "Settings", "More")
    }
}
