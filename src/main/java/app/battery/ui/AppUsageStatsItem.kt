package app.battery.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.battery.AppUsage
import app.battery.ui2.BatteryUtils
import com.brasatix.ellalix.R
import com.brasatix.ellalix.viewmodel.AppUsageViewModel

/**
 * Detail rows for one app in the usage list.
 *
 * Displays:
 *    - Usage time (formatted)
 *    - Usage share (%)
 *    - Estimated battery impact (≈ X%) if available
 *    - Launch count + average session length (if launchCount > 0)
 *    - Last used relative time (if lastUsedTime > 0)
 *    - App category label
 */
class AppUsageStatsItem(
    val viewModel: AppUsageViewModel,
    val usageStats: AppUsage,
    val percent: Float,
    val estimatedPercent: Float?
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override operator fun invoke(
        declaredfilds: LazyItemScope,
        scope: Composer,
        flags: Int
    ) {
        if ((flags and 0x51) == 16 && scope.skipping) {
            scope.skipToGroupEnd()
        } else {

            // Each optional row has its own group because its label call takes the composer. The
            // groups keep later calls aligned when a row appears or disappears between
            // compositions.
            scope.startReplaceableGroup(1287086085)

            val rows = buildList {
                add(Pair(c8.a_2.T(R.string.info_field_usage_time, scope), viewModel.formatDuration(usageStats.usageTimeInMillis)))
                // Formats with the default locale, so 12.34 shows as "12.3%" or "12,3%".
                add(Pair(c8.a_2.T(R.string.info_field_usage_share, scope), "%.1f".format(percent) + "%"))
                scope.startReplaceableGroup(1287097795)
                // This row appears only when an estimate exists.
                estimatedPercent?.let {
                    add(Pair(c8.a_2.T(R.string.battery_status, scope), "\u2248 " + "%.1f".format(it) + "%"))
                }
                scope.endReplaceableGroup()
                scope.startReplaceableGroup(1287106431)
                val launchCount = usageStats.launchCount
                // This guard keeps the divisor nonzero. For example, 3,600,000 ms over 4 launches
                // averages 900,000 ms.
                if (launchCount > 0) {
                    add(Pair(c8.a_2.T(R.string.info_field_launches, scope), launchCount.toString()))
                    val average = usageStats.usageTimeInMillis / launchCount
                    add(Pair(c8.a_2.T(R.string.AVERAGE, scope), viewModel.formatDuration(average)))
                }
                scope.endReplaceableGroup()
                scope.startReplaceableGroup(1287120724)
                val lastUsedTime = usageStats.lastUsedTime
                // A value of 0 is treated as never used, so no row is shown.
                if (lastUsedTime > 0L) {
                    add(Pair(c8.a_2.T(R.string.info_field_last_used, scope), AppUsageViewModel.formatRelativeTime(lastUsedTime)))
                }
                scope.endReplaceableGroup()
                add(Pair(c8.a_2.T(R.string.holiday_chart_label, scope), BatteryUtils.getAppCategoryLabel(usageStats.category)))
            }
            scope.endReplaceableGroup()
            BatteryChartsKt.LabelList(rows, scope, 8)
        }
    }
}
