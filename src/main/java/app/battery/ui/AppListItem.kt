/*
 * Keeps an item index, a duration and shared app-usage state. When invoked in a lazy list, it
 * hands the current list to BatteryUtils.UsageList.
 */
package app.battery.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.battery.ui2.BatteryUtils

// Lazy-list item that renders the app usage list.
class AppListItem(
    val index: Int,
    val durationMs: Long,
    val appsState: MutableState<List<BatteryUtils.AppUsageInfo>?>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The state value is read during composition, so a new list recomposes this item. A null
        // list is passed on as is.
        BatteryUtils.UsageList(usage = appsState.value, index = index, range = durationMs)
    }
}
