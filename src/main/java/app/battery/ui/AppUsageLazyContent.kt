/*
 * Builds the rows of an app-usage detail list: a header always comes first, then either an
 * empty-state message or cards fed with the app's share of total usage time and an optional
 * estimated battery drain. It serves as the content lambda of a lazy list, so each invoke adds
 * every item again from the captured constructor values.
 */
package app.battery.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.battery.AppUsage
import com.brasatix.ellalix.viewmodel.AppUsageViewModel

internal class AppUsageLazyContent(
    private val info: AppUsage?,
    private val totalTimeMs: Long,
    private val onBack: () -> Unit,
    private val packageName: String,
    private val dischargePctPerHour: MutableState<Float?>,
    private val viewModel: AppUsageViewModel,
    private val context: Context,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val currentInfo = info
        val total = totalTimeMs

        scope.item { AppDetailsHeader(currentInfo, onBack, packageName) }

        if (currentInfo == null) {
            scope.item { EmptyUsageMessage() }
        } else {
            // Share of total, e.g. 30 min used of 120 min total gives 25; a zero or negative total
            // yields 0 instead of dividing by zero.
            val usagePercent = if (total > 0L) {
                (currentInfo.usageTimeInMillis.toFloat() * 100f) / total.toFloat()
            } else {
                0f
            }
            val dischargeRatePerHour = dischargePctPerHour.value
            // Null when no discharge rate is known; otherwise hours used times percent per hour,
            // e.g. 2 h at 12 gives 24, capped at 100.
            val drainPercent = dischargeRatePerHour?.let { rate ->
                val hours = currentInfo.usageTimeInMillis.toFloat() / 3_600_000f
                val estimated = hours * rate
                if (estimated > 100f) 100f else estimated
            }

            scope.item { AppUsageSummary(currentInfo, viewModel) }
            scope.item { UsageShareBar(usagePercent) }
            scope.item { AppUsageStatsItem(viewModel, currentInfo, usagePercent, drainPercent).invoke(this, currentComposer, 0) }
            scope.item { AppDetailsItem(currentInfo, 0).invoke(this, currentComposer, 0) }
            if (drainPercent != null) {
                scope.item { DrainEstimateNote() }
            }
            scope.item { DrainRateCard(context, currentInfo) }
        }
    }
}
