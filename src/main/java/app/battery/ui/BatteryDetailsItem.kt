/*
 * Builds label-value rows for the measured and rated capacity, the last capacity scan and the
 * charger vendor, then shows them in a DetailsCard inside a lazy-list item.
 */
package app.battery.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.battery.BatteryInfo
import app.battery3.CapacityRecord
import com.brasatix.ellalix.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BatteryDetailsItem(
    val capacityMah: Int,
    val stats: CapacityRecord?,
    val capacityState: MutableState<Int>,
    val chargeState: MutableState<BatteryInfo?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            val rows = buildList {
                // This row appears only while the measured value is positive, so zero hides it.
                if (capacityState.value > 0) add(stringResource(R.string.measured_capacity) to "${capacityState.value} mAh")
                add(stringResource(R.string.rated_capacity_label) to "$capacityMah mAh")
                stats?.let {
                    add(stringResource(R.string.capacity_at_scan) to "${it.batteryLevel}%")
                    // The scan time is shown as a short month and a day in the device locale, for
                    // example "Mar 3" in English.
                    add(stringResource(R.string.scanned_on) to SimpleDateFormat(
                        "MMM d", Locale.getDefault()).format(Date(it.timestamp)))
                }
                // The vendor row is added only when charge info exists and its manufacturer is
                // neither null nor blank, which the non-null assertion below relies on.
                chargeState.value?.takeIf { !it.manufacturer.isNullOrBlank() }
                    ?.let { add(stringResource(R.string.charger_vendor) to it.manufacturer!!) }
            }
            DetailsCard(rows)
        }
    }
}
