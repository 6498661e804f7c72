/*
 * Builds the label and value rows for one app's usage details and shows them in a DetailsCard when
 * this object is invoked as a lazy list item. Optional rows are added only when their data exists:
 * the estimate when it is non-null, launches and average when launchCount is positive, last used
 * when lastUsedTime is positive.
 */
package app.battery.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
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

    /**
     * Rows are built in display order, so each add call decides where its row appears in the card.
     */
    private val body: @Composable () -> Unit = {
        val rows = buildList {
            add(Pair(stringResource(R.string.info_field_usage_time), viewModel.formatDuration(usageStats.usageTimeInMillis)))
            add(Pair(stringResource(R.string.info_field_usage_share), "%.1f".format(percent) + "%"))
            estimatedPercent?.let {
                add(Pair(stringResource(R.string.battery_status), "\u2248 " + "%.1f".format(it) + "%"))
            }
            val launchCount = usageStats.launchCount
            if (launchCount > 0) {
                add(Pair(stringResource(R.string.info_field_launches), launchCount.toString()))
                // Integer division, so the remainder is dropped: 10000 ms over 3 launches gives
                // 3333 ms. The launchCount > 0 check keeps this from dividing by zero.
                val average = usageStats.usageTimeInMillis / launchCount
                add(Pair(stringResource(R.string.AVERAGE), viewModel.formatDuration(average)))
            }
            val lastUsedTime = usageStats.lastUsedTime
            if (lastUsedTime > 0L) {
                add(Pair(stringResource(R.string.info_field_last_used), AppUsageViewModel.formatRelativeTime(lastUsedTime)))
            }
            add(Pair(stringResource(R.string.holiday_chart_label), BatteryUtils.getAppCategoryLabel(usageStats.category)))
        }
        DetailsCard(rows)
    }

    /**
     * The composable body is called as a plain function of the composer and the change flags. The
     * LazyItemScope argument is not passed to it.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        declaredfilds: LazyItemScope,
        scope: Composer,
        flags: Int
    ) {
        (body as (Composer, Int) -> Unit).invoke(scope, flags)
    }
}
