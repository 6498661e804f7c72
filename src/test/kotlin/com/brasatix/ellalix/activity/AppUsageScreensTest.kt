/*
 * Drives MoreOptionsActivity under Robolectric with two fake packages and checks the usage list,
 * its weekly range, the usage-access prompt and one app's details. setUp installs the packages
 * with icons and a version. It grants usage access through the app-ops shadow and feeds daily
 * stats to the UsageStatsManager shadow. Each test adds any other data it needs before launching,
 * such as weekly stats, a denied access mode or battery samples. It then launches the activity by
 * screen_type and waits on rendered texts.
 */
package com.brasatix.ellalix.activity

import android.app.AppOpsManager
import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Process
import android.provider.Settings
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.DatabaseModule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

/** App usage from MoreOptionsActivity: the usage list (screen 2) with its range switch and access prompt, and one app's details (screen 10). */
@RunWith(AndroidJUnit4::class)
class AppUsageScreensTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Captured once per test instance, so every stat timestamp and battery sample shares one
     * reference time.
     */
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        // Each package gets an ApplicationInfo with its own name and versionName 2.1, which the
        // details test later waits for, plus a blank 48 by 48 bitmap icon.
        for (pkg in listOf("com.example.chat", "com.example.notes")) {
            shadowOf(context.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                versionName = "2.1"
                applicationInfo = ApplicationInfo().apply { packageName = pkg }
            })
            shadowOf(context.packageManager).setApplicationIcon(pkg, BitmapDrawable(context.resources, Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)))
        }
        // MODE_ALLOWED for this app's uid grants usage access, so the list loads unless a test
        // overrides the mode.
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        val usage = shadowOf(context.getSystemService(UsageStatsManager::class.java))
        // Both stats cover the last minute and were last used 30 seconds ago; 1_800_000 ms and
        // 600_000 ms are 30 and 10 minutes in the foreground.
        for ((pkg, ms) in listOf("com.example.chat" to 1_800_000L, "com.example.notes" to 600_000L)) {
            usage.addUsageStats(
                UsageStatsManager.INTERVAL_DAILY,
                UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 60_000).setLastTimeStamp(now)
                    .setTotalTimeInForeground(ms).setLastTimeUsed(now - 30_000).build(),
            )
        }
    }

    private fun launch(screenType: Int, packageName: String? = null) = ActivityScenario.launch<MoreOptionsActivity>(
        Intent(context, MoreOptionsActivity::class.java).putExtra("screen_type", screenType).putExtra("package_name", packageName),
    )

    /**
     * Waits up to 10 seconds for a node whose text equals the argument exactly, because
     * onAllNodesWithText matches whole texts by default.
     */
    private fun awaitText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun usageListSharesAndOpensTheDetails() {
        launch(2).use {
            // 30 of 40 minutes is 75%, 10 of 40 is 25%.
            awaitText("75.0%")
            awaitText("25.0%")
            // The 75% row belongs to the chat app, so the click must start its details:
            // screen_type 10 with that package.
            compose.onNodeWithText("75.0%").performClick()
            val details = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
            assertEquals(10 to "com.example.chat", details.getIntExtra("screen_type", 0) to details.getStringExtra("package_name"))
        }
    }

    @Test
    fun usageListSwitchesToTheWeek() {
        // Weekly stats are added on top of setUp's daily ones, and here notes has the larger
        // total.
        for ((pkg, ms) in listOf("com.example.chat" to 3_600_000L, "com.example.notes" to 10_800_000L)) {
            shadowOf(context.getSystemService(UsageStatsManager::class.java)).addUsageStats(
                UsageStatsManager.INTERVAL_WEEKLY,
                UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 60_000).setLastTimeStamp(now)
                    .setTotalTimeInForeground(ms).setLastTimeUsed(now - 30_000).build(),
            )
        }
        launch(2).use {
            // "30m" is chat's daily time, which shows that the list starts on the daily range
            // before the switch.
            awaitText("30m")
            compose.onNodeWithText("Weekly").performClick()
            // The week's totals: 1 and 3 hours.
            awaitText("3h 0m")
            awaitText("1h 0m")
        }
    }

    @Test
    fun usageAccessPromptOpensTheSettingsAndReloadsOnReturn() {
        val appOps = shadowOf(context.getSystemService(AppOpsManager::class.java))
        // MODE_IGNORED withholds usage access, so the screen shows the prompt instead of the list.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_IGNORED)
        launch(2).use {
            // The prompt text is read from a string resource by its id, so the match follows
            // whatever the resources hold.
            val prompt = context.getString(2131689907)
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(prompt) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasText(prompt) and hasClickAction()).performClick()
            val settings = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
            assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.action)
            // Back from the settings with the access granted, the list is loaded.
            appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
            // Starting from RESUMED, moving to STARTED pauses the activity and moving back resumes
            // it, as returning from the settings screen would.
            it.moveToState(Lifecycle.State.STARTED)
            it.moveToState(Lifecycle.State.RESUMED)
            awaitText("75.0%")
        }
    }

    @Test
    @Config(qualifiers = "h800dp")
    fun detailsShowTheAppsRows() {
        // Discharging 1 point every 2 minutes for 12 minutes: 30 %/h over the last six hours.
        val db = DatabaseModule.provideAppDatabase(context).openHelper.writableDatabase
        // Seven samples two minutes apart run from 12 minutes ago at 80% down to now at 74%, all
        // at -500 mA and not charging.
        for (i in 0..6) db.execSQL(
            "INSERT INTO battery_samples (timestamp, currentMa, voltageMv, tempDeciC, levelPct, isCharging, plugged) VALUES (?, -500, 3900, 300, ?, 0, 0)",
            arrayOf(now - (6 - i) * 120_000L, 80 - i),
        )
        launch(10, "com.example.notes").use {
            // "10m" and "25.0%" are notes' daily time and share from setUp; "2.1" and the package
            // name come from its installed PackageInfo.
            awaitText("10m")
            awaitText("25.0%")
            // 10 minutes of use at 30 %/h is 5 % of the battery, with its note.
            awaitText("\u2248 5.0%")
            awaitText("The battery estimate is this app's usage time at the average discharge rate of the last six hours.")
            awaitText("2.1")
            awaitText("com.example.notes")
        }
    }
}
