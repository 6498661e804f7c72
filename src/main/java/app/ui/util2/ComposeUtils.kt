package app.ui.util2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.battery.BatteryPeriod
import app.battery.ui.SegmentedTabs

/** The app's composable helpers. */
object ComposeUtils {
    /** One tab per usage span (daily, weekly, monthly); a tap hands the span to [onSelect]. */
    @Composable
    fun TimeFilterSelector(selected: BatteryPeriod, onSelect: (BatteryPeriod) -> Any?, modifier: Modifier?) {
        Box(modifier ?: Modifier) {
            SegmentedTabs(BatteryPeriod.entries.map { it.name.lowercase().replaceFirstChar(Char::uppercase) }, selected.ordinal) {
                onSelect(BatteryPeriod.entries[it])
            }
        }
    }
}
