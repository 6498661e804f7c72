/*
 * Puts fake usage stats, usage events and an app-ops mode into Robolectric's shadows, then checks
 * what AppUsageViewModel derives from them through AppUsageMonitor. Each test sets up access and
 * data before it builds the view model, and reads the view model's values right after
 * construction. The unconfined main dispatcher set in setUp is what lets those values be ready by
 * then.
 */
package com.brasatix.ellalix.viewmodel

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.battery.BatteryPeriod
import app.battery4.AppUsageMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

/** Per-app usage over today and this week, read from UsageStatsManager. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(AndroidJUnit4::class)
class AppUsageViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val usage = shadowOf(context.getSystemService(UsageStatsManager::class.java))
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        // Unconfined runs main-dispatcher coroutines at once, in the calling thread. resetMain in
        // tearDown undoes this so later tests are not affected.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Both test packages are installed and given an icon, so they resolve through the package
        // manager.
        for (pkg in listOf("com.example.chat", "com.example.notes")) {
            shadowOf(context.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg }
            })
            shadowOf(context.packageManager).setApplicationIcon(pkg, ColorDrawable())
        }
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Sets the usage-stats app-op for this app's uid: MODE_ALLOWED grants usage access and
     * MODE_IGNORED withholds it.
     */
    private fun usageAccess(mode: Int) = shadowOf(context.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, mode)

    /**
     * Adds one stats bucket for the given interval that covers the last minute; only the
     * foreground time differs between calls.
     */
    private fun stats(interval: Int, pkg: String, foregroundMs: Long) = usage.addUsageStats(
        interval,
        UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 60_000).setLastTimeStamp(now)
            .setTotalTimeInForeground(foregroundMs).setLastTimeUsed(now - 30_000).build(),
    )

    @Test
    fun usagePerAppForTheDayAndTheWeek() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        stats(UsageStatsManager.INTERVAL_DAILY, "com.example.notes", 600_000)
        stats(UsageStatsManager.INTERVAL_DAILY, "com.example.chat", 1_800_000)
        // Only chat has weekly data, so the weekly list will have one entry.
        stats(UsageStatsManager.INTERVAL_WEEKLY, "com.example.chat", 18_000_000)
        // Together with the next event this is a 30 s foreground session, from 50 s ago to 20 s
        // ago.
        usage.addEvent("com.example.chat", now - 50_000, UsageEvents.Event.MOVE_TO_FOREGROUND)
        usage.addEvent("com.example.chat", now - 20_000, UsageEvents.Event.MOVE_TO_BACKGROUND)

        val vm = AppUsageViewModel(AppUsageMonitor(context))

        // Most used first, with its launches from the foreground events.
        assertEquals(listOf("com.example.chat", "com.example.notes"), vm.usage.value.map { it.packageName })
        // Chat's daily total of 1 800 000 ms (30 min) puts it ahead of notes at 600 000 ms (10
        // min).
        assertEquals(1_800_000L, vm.usage.value[0].usageTimeInMillis)
        assertEquals(1, vm.usage.value[0].launchCount)
        // Seven days, the last is today with the 30 s foreground session.
        assertEquals(7, vm.period.value.size)
        assertTrue(vm.period.value.last().isToday)
        assertEquals(30_000L, vm.period.value.last().usageMillis)

        // Switching the range reads the weekly bucket, where only chat's 18 000 000 ms (5 h)
        // exists.
        vm.selectRange(BatteryPeriod.WEEKLY)
        assertEquals(listOf(18_000_000L), vm.usage.value.map { it.usageTimeInMillis })
    }

    @Test
    fun withoutUsageAccessBothListsAreEmpty() {
        // Access is ignored, so even the stored stats yield nothing.
        usageAccess(AppOpsManager.MODE_IGNORED)
        stats(UsageStatsManager.INTERVAL_DAILY, "com.example.chat", 1_800_000)
        val vm = AppUsageViewModel(AppUsageMonitor(context))
        assertEquals(emptyList<Any>(), vm.usage.value)
        assertEquals(emptyList<Any>(), vm.period.value)
    }

    @Test
    fun idleAppsAreLeftOutAndDurationsRoundDown() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        // Zero foreground time counts as idle, so notes is left out of the list.
        stats(UsageStatsManager.INTERVAL_DAILY, "com.example.notes", 0)
        val vm = AppUsageViewModel(AppUsageMonitor(context))
        assertEquals(emptyList<Any>(), vm.usage.value)
        // 8 100 000 ms is exactly 2 h 15 m. 59 999 ms is just under a minute and is shown as "<
        // 1m" rather than "0m".
        assertEquals("2h 15m", vm.formatDuration(8_100_000))
        assertEquals("< 1m", vm.formatDuration(59_999))
    }
}
