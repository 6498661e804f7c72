/*
 * Reads app usage from the system usage-stats service for the view model's selected range and
 * publishes two results to its mutable state: a per-app list sorted by foreground time and a
 * seven-day series of daily totals. The per-app path aligns a start time to the period, queries
 * aggregated stats, merges them per package, joins launch counts taken from the event stream, and
 * resolves labels, icons and package info through the package manager. The weekly path replays raw
 * events per calendar day and opens and closes sessions through
 * AppUsageMonitor.accumulateUsageTime using shared Ref holders. Without usage access, both results
 * are set to empty lists.
 */
package battery

import android.app.usage.UsageEvents
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.pm.PackageManager
import android.util.Log
import app.battery.AppUsage
import app.battery.DayUsage
import app.battery.BatteryPeriod
import app.battery4.AppUsageMonitor
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal fun loadAppUsage(viewModel: AppUsageViewModel) {
    // The range is read once here, so both the start alignment and the interval below use the same
    // value.
    val range = viewModel.mutableSelectedRange.value
    val manager = viewModel.usageManager
    val pm = manager.packageManager
    val usageStatsManager = manager.usageStats

    val usages = run {
            // Without usage access the block yields an empty list, so mutableUsage is still
            // assigned below.
            if (!manager.hasUsageAccess()) return@run emptyList<AppUsage>()

            val calendar = Calendar.getInstance()
            // Truncates to local midnight today; the when below then moves the day back for weekly
            // and monthly.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            when (range) {
                BatteryPeriod.DAILY -> {}
                // Moves to the locale's first day of the week, such as Sunday or Monday, and keeps
                // midnight.
                BatteryPeriod.WEEKLY -> calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
                BatteryPeriod.MONTHLY -> calendar.set(Calendar.DAY_OF_MONTH, 1)
            }

            val startTime = calendar.timeInMillis
            val endTime = System.currentTimeMillis()

            // Map UI range to UsageStatsManager interval
            val interval = when (range) {
                BatteryPeriod.DAILY -> UsageStatsManager.INTERVAL_DAILY
                BatteryPeriod.WEEKLY -> UsageStatsManager.INTERVAL_WEEKLY
                BatteryPeriod.MONTHLY -> UsageStatsManager.INTERVAL_MONTHLY
            }

            // The result can hold several entries for one package, which is why they are grouped
            // and merged below.
            var usageStatsList = usageStatsManager.queryUsageStats(interval, startTime, endTime)

            // Fall back to the last hour when the daily bucket is empty
            if (usageStatsList.isEmpty() && range == BatteryPeriod.DAILY) {
                usageStatsList = usageStatsManager.queryUsageStats(
                    UsageStatsManager.INTERVAL_BEST,
                    endTime - TimeUnit.HOURS.toMillis(1),
                    endTime
                )
            }

            // Query events once for launch counts (foreground transitions) across the full range
            val launchCountMap = mutableMapOf<String, Int>()
            try {
                val events = usageStatsManager.queryEvents(startTime, endTime)
                val event = UsageEvents.Event()
                // Holds the last package counted, so back-to-back foreground events of one app
                // count as a single launch: the sequence A, A, B, A counts A twice and B once.
                var lastForegroundApp: String? = null
                while (events.hasNextEvent()) {
                    events.getNextEvent(event)
                    if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                        if (event.packageName != lastForegroundApp) {
                            launchCountMap[event.packageName] =
                                (launchCountMap[event.packageName] ?: 0) + 1
                            lastForegroundApp = event.packageName
                        }
                    }
                }
            } catch (e: Exception) {
                // Counts gathered before the failure are kept, and packages without a count get
                // launchCount 0.
                Log.w("AppUsageManager", "Could not read usage events", e)
            }

            // Each package's entries are merged by copying the first and adding the rest, so
            // totalTimeInForeground is their sum. Zero-time packages are then dropped, and each
            // remaining package becomes an AppUsage; packages the package manager cannot resolve
            // are skipped.
            usageStatsList
                .groupBy { it.packageName }
                .values
                .map { group -> UsageStats(group.first()).also { merged -> group.drop(1).forEach { merged.add(it) } } }
                .filter { it.totalTimeInForeground > 0 }
                .mapNotNull { stat ->
                    try {
                        val appInfo =
                            pm.getApplicationInfo(stat.packageName, 0)

                        // Hide System apps unless they have been used
                        // >1 min
                        if ((appInfo.flags and 1) != 0) {
                            // This check applies only when bit 1 of appInfo.flags is set: such an
                            // app with 45 s of foreground time is dropped, while one with 90 s is
                            // kept.
                            if (stat.totalTimeInForeground <
                                TimeUnit.MINUTES.toMillis(1)
                            ) return@mapNotNull null
                        }

                        // Try to get package info for install/update times
                        val packageInfo = try {
                            // A missing package here does not drop the entry; install and update
                            // times default to 0L and versionName to null.
                            pm.getPackageInfo(stat.packageName, 0)
                        } catch (e: PackageManager.NameNotFoundException) {
                            null
                        }

                        // getApplicationIcon is called with the package name and can throw
                        // NameNotFoundException, which the outer catch handles like a failed
                        // getApplicationInfo.
                        AppUsage(
                            packageName = stat.packageName,
                            appName = pm.getApplicationLabel(appInfo).toString(),
                            icon = pm.getApplicationIcon(stat.packageName),
                            usageTimeInMillis = stat.totalTimeInForeground,
                            lastUsedTime = stat.lastTimeUsed,
                            category = AppUsageMonitor.categorizeApp(
                                stat.packageName,
                                appInfo
                            ),
                            launchCount = launchCountMap[stat.packageName] ?: 0,
                            firstInstallTime = packageInfo?.firstInstallTime ?: 0L,
                            lastUpdateTime = packageInfo?.lastUpdateTime ?: 0L,
                            versionName = packageInfo?.versionName
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        Log.w(
                            "AppUsageManager",
                            "Package not found: ${stat.packageName}"
                        )
                        // Returning null removes this package from the list through mapNotNull.
                        null
                    }
                }
                .sortedByDescending { it.usageTimeInMillis }
    }

    // Exclude the AOD app itself from statistics
    val aodPackageName = "com.brasatix.ellalix.charge.speed.aod"
    // Filtering after the sort keeps the descending order.
    val filteredUsages = usages.filter { it.packageName != aodPackageName }

    viewModel.mutableUsage.value = filteredUsages

    // Usage over the past week for the App Usage screen.
    if (manager.hasUsageAccess()) {
            val nowMs = System.currentTimeMillis()
            // Uses the locale's abbreviated weekday and keeps its first character as the label, so
            // "Mon" becomes "M".
            val dayFormat = SimpleDateFormat("EEE", Locale.getDefault())
            // Seven entries, oldest first: six days ago through today.
            val days = (6 downTo 0).map { daysAgo ->
                val cal = Calendar.getInstance()
                cal.add(Calendar.DAY_OF_YEAR, -daysAgo)
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                cal.set(Calendar.MILLISECOND, 0)
                val startMs = cal.timeInMillis
                // Caps today's window at now: at 14:00 it covers 00:00 to 14:00, while past days
                // span 24 hours.
                val endMs = minOf(startMs + TimeUnit.DAYS.toMillis(1), nowMs)
                val label = dayFormat.format(Date(startMs)).take(1)

                var timeMs = 0L
                if (endMs > startMs) {
                    // These holders let accumulateUsageTime read and update the open package, its
                    // session start and the day total across calls.
                    val currentApp = Ref.ObjectRef<String?>()
                    val appStartTime = Ref.LongRef()
                    val total = Ref.LongRef()
                    try {
                        val events = usageStatsManager.queryEvents(startMs, endMs)
                        val event = UsageEvents.Event()
                        while (events.hasNextEvent()) {
                            events.getNextEvent(event)
                            when (event.eventType) {
                                UsageEvents.Event.ACTIVITY_RESUMED,
                                UsageEvents.Event.MOVE_TO_FOREGROUND -> {
                                    // A different package closes the previous session at this
                                    // timestamp and opens one for the new package. A repeated
                                    // resume of the same package leaves its start time unchanged.
                                    if (event.packageName != currentApp.element) {
                                        AppUsageMonitor.accumulateUsageTime(currentApp, appStartTime, total, event.timeStamp)
                                        currentApp.element = event.packageName
                                        appStartTime.element = event.timeStamp
                                    }
                                }
                                UsageEvents.Event.ACTIVITY_PAUSED,
                                UsageEvents.Event.MOVE_TO_BACKGROUND -> {
                                    // Only a pause of the tracked package closes its session; a
                                    // late pause from an app that was already replaced is ignored.
                                    if (event.packageName == currentApp.element) {
                                        AppUsageMonitor.accumulateUsageTime(currentApp, appStartTime, total, event.timeStamp)
                                    }
                                }
                                // Screen off / keyguard shown: close the current session.
                                 UsageEvents.Event.SCREEN_NON_INTERACTIVE,
                                 UsageEvents.Event.KEYGUARD_SHOWN -> {
                                     // Closes whatever session is open, whichever package it
                                     // belongs to.
                                     AppUsageMonitor.accumulateUsageTime(currentApp, appStartTime, total, event.timeStamp)
                                 }
                             }
                        }
                        // Closes a session still open at the window's end, so an app in use now
                        // counts up to the present moment.
                        AppUsageMonitor.accumulateUsageTime(currentApp, appStartTime, total, minOf(endMs, System.currentTimeMillis()))
                        timeMs = total.element
                        // Clamps the total to the window length, so at 14:00 today it cannot
                        // exceed 14 hours.
                        timeMs = timeMs.coerceAtMost(endMs - startMs)
                    } catch (e: Exception) {
                        // On failure the day reports 0 but still appears in the series.
                        Log.w("AppUsageManager", "Could not read usage events", e)
                    }
                }
                DayUsage(startMs, label, timeMs, isToday = daysAgo == 0)
            }
            // Replaces the whole series on each call.
            viewModel.mutablePeriod.value = days
    } else {
        viewModel.mutablePeriod.value = emptyList()
    }
}
