/*
 * Builds two usage views from Android's usage statistics and publishes both through the view
 * model's flows. The first is a per-app list for the period chosen by the view model's time
 * filter, enriched with package metadata and launch counts. The second is seven daily foreground
 * totals that end with today. Each part runs only when `usageRepo.hasUsageAccess()` is true.
 * Otherwise the matching flow receives an empty list. The app list is published before the daily
 * totals are computed.
 */
package app.usage

import model.AppUsageItem
import model.DailyUsage
import model.UsageTimeFilter
import android.app.usage.UsageEvents
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import logging.LogHelper
import repository.UsageRepository
import sorting.MultiComparator

class AppUsageManager(private val viewModel: AppUsageViewModel) {

    suspend fun load() {

        val ownPackage = "com.example.ellalix.charge.speed.aod"

        val model = viewModel

        val timeFilter = model.timeFilter.value

        val dailyUsageFlow = model.dailyUsage

        val usageRepo = model.usageRepository

        val pm = usageRepo.packageManager

        var itemList: List<AppUsageItem> = emptyList()

        var dailyList: List<DailyUsage> = emptyList()

        if (usageRepo.hasUsageAccess()) {

            // Starts at local midnight today. DAILY keeps that start, and the other filters move
            // it back further.
            val cal = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

            when (timeFilter) {

                UsageTimeFilter.DAILY -> {

                }

                // Uses the first day of the week for the default locale, so the week may start on
                // Sunday or Monday.
                UsageTimeFilter.WEEKLY -> cal.set(
                    Calendar.DAY_OF_WEEK,
                    cal.firstDayOfWeek,
                )

                UsageTimeFilter.MONTHLY -> cal.set(
                    Calendar.DAY_OF_MONTH,
                    1,
                )

            }

            val startMs = cal.timeInMillis
            val endMs = System.currentTimeMillis()
            val interval = when (timeFilter) {

                UsageTimeFilter.DAILY -> UsageStatsManager.INTERVAL_DAILY

                UsageTimeFilter.WEEKLY -> UsageStatsManager.INTERVAL_WEEKLY

                UsageTimeFilter.MONTHLY -> UsageStatsManager.INTERVAL_MONTHLY

            }

            // The result can hold several buckets for one package, and they are merged further
            // down.
            var statsList = usageRepo.usageStatsManager.queryUsageStats(interval, startMs, endMs)

            // The fallback applies only to DAILY. An empty daily result is replaced with the
            // best-fitting buckets from the last hour.
            if (statsList.isEmpty() && timeFilter == UsageTimeFilter.DAILY) {
                val shortStart = endMs - TimeUnit.HOURS.toMillis(1)
                statsList = usageRepo.usageStatsManager.queryUsageStats(
                    UsageStatsManager.INTERVAL_BEST,
                    shortStart,
                    endMs
                )

            }

            // Counts launches over the full filter range, even when the stats came from the
            // one-hour fallback.
            val launchCounts = mutableMapOf<String, Int>()

            try {

                val events = usageRepo.usageStatsManager.queryEvents(startMs, endMs)

                val ev = UsageEvents.Event()

                var lastPkg: String? = null

                while (events.hasNextEvent()) {

                    events.getNextEvent(ev)

                    // A foreground move counts only when the package differs from the previous
                    // foreground package, and `lastPkg` is not cleared on background. For the
                    // sequence A, A, B, A the counts are A=2 and B=1.
                    if (ev.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {

                        if (ev.packageName != lastPkg) {

                            launchCounts[ev.packageName] = (launchCounts[ev.packageName] ?: 0) + 1

                            lastPkg = ev.packageName

                        }

                    }

                }

            } catch (e: Exception) {


                // If reading fails, any counts gathered so far are kept. Packages with no count
                // get 0 below.
                Log.w("AppUsageManager", "Could not read usage events", e)

            }

            // Merges the buckets into one total per package. Each merged entry starts as a copy of
            // the first bucket, so calling `add` does not modify the objects the query returned.
            val items = statsList

                .groupBy { it.packageName }
                .values
                .map { group -> UsageStats(group.first()).also { merged -> group.drop(1).forEach { merged.add(it) } } }

                .filter { st ->
                    st.totalTimeInForeground > 0

                }

                .mapNotNull { st ->
                    try {

                        // Throws NameNotFoundException for a package that is no longer installed.
                        // The catch below then drops that entry.
                        val appInfo = pm.getApplicationInfo(st.packageName, 0)

                        // System apps used for less than a minute are left out
                        if (appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0 &&
                            st.totalTimeInForeground < TimeUnit.MINUTES.toMillis(1)
                        ) {
                            return@mapNotNull null
                        }

                        // The package info lookup is separate and optional. If it is missing, the
                        // install and update times become 0 and the version is null, but the item
                        // is still kept.
                        val pkgInfo: PackageInfo? = try {
                            pm.getPackageInfo(st.packageName, 0)
                        } catch (e: PackageManager.NameNotFoundException) {
                            null
                        }

                        AppUsageItem(
                            st.packageName,
                            pm.getApplicationLabel(appInfo).toString(),
                            pm.getApplicationIcon(st.packageName),
                            st.totalTimeInForeground,
                            st.lastTimeUsed,
                            UsageRepository.resolveCategory(st.packageName, appInfo),
                            launchCounts[st.packageName] ?: 0,
                            pkgInfo?.firstInstallTime ?: 0L,
                            pkgInfo?.lastUpdateTime ?: 0L,
                            pkgInfo?.versionName,
                        )

                    } catch (e: PackageManager.NameNotFoundException) {

                        LogHelper.logPrefixed("Package not found: ", st.packageName, "AppUsageManager")

                        null

                    }

                }

                .sortedWith(MultiComparator(6))

            itemList = items

        }

        // Removes the package named in `ownPackage`. This runs even when access is denied, in
        // which case the list is simply empty.
        viewModel.appItems.value = itemList.filter { it.packageName != ownPackage }

        if (usageRepo.hasUsageAccess()) {

            val dayMs = TimeUnit.DAYS.toMillis(1)

            val endNow = System.currentTimeMillis()

            val labelFmt = SimpleDateFormat("EEE", Locale.getDefault())

            // Offsets 6 down to 0 put the oldest day first and today last.
            dailyList = (6 downTo 0).map { offset ->

                val dayStart = Calendar.getInstance().apply {

                    add(Calendar.DAY_OF_YEAR, -offset)

                    set(Calendar.HOUR_OF_DAY, 0)

                    set(Calendar.MINUTE, 0)

                    set(Calendar.SECOND, 0)

                    set(Calendar.MILLISECOND, 0)

                }.timeInMillis

                // For today the end is clamped to the current time. Earlier days use a full
                // 24-hour span.
                val dayEnd = minOf(dayStart + dayMs, endNow)

                // Takes the first letter of the abbreviated weekday name in the default locale.
                val label = labelFmt.format(Date(dayStart)).take(1)

                val totalMs = if (dayEnd > dayStart) {

                    run day@{

                        // These mutable holders carry the running total and the open session
                        // across every event of one day. They are passed to
                        // `UsageRepository.closeSession`.
                        val total = Ref.LongRef()

                        val currentPkg = Ref.ObjectRef<String?>()

                        val sessionStart = Ref.LongRef()

                        // Foreground sessions end when the app leaves the foreground or the screen turns off / locks
                        try {

                            val events = usageRepo.usageStatsManager.queryEvents(dayStart, dayEnd)

                            val ev = UsageEvents.Event()

                            while (events.hasNextEvent()) {

                                events.getNextEvent(ev)

                                when (ev.eventType) {

                                    // Switching to a different app closes the previous session at
                                    // this event's time and opens a new one.
                                    UsageEvents.Event.MOVE_TO_FOREGROUND -> if (ev.packageName != currentPkg.element) {

                                        UsageRepository.closeSession(currentPkg, sessionStart, total, ev.timeStamp)

                                        currentPkg.element = ev.packageName

                                        sessionStart.element = ev.timeStamp

                                    }

                                    // A background event from any app other than the open one is
                                    // ignored.
                                    UsageEvents.Event.MOVE_TO_BACKGROUND -> if (ev.packageName == currentPkg.element) {

                                        UsageRepository.closeSession(currentPkg, sessionStart, total, ev.timeStamp)

                                    }

                                    UsageEvents.Event.SCREEN_NON_INTERACTIVE,
                                    UsageEvents.Event.KEYGUARD_SHOWN ->
                                        UsageRepository.closeSession(currentPkg, sessionStart, total, ev.timeStamp)

                                }

                            }

                        } catch (e: Exception) {

                            Log.w("AppUsageManager", "Could not read usage events", e)

                            // If reading fails, the whole day counts as 0.
                            return@day 0L

                        }

                        // Closes any session still open at the end of the day, or at the current
                        // time for today.
                        UsageRepository.closeSession(
                            currentPkg,
                            sessionStart,
                            total,
                            minOf(dayEnd, System.currentTimeMillis())
                        )

                        // Caps the total at the day's length, which is 86,400,000 ms for a full
                        // day. Events are read only from `dayStart` onward, so a session already
                        // running at midnight counts only from its next foreground event.
                        minOf(total.element, dayEnd - dayStart)

                    }

                } else 0L

                // Only offset 0, today, is flagged as `isToday`.
                DailyUsage(dayStart, label, totalMs, isToday = offset == 0)

            }

        }

        dailyUsageFlow.value = dailyList

    }

}
