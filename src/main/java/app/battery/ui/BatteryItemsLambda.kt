/*
 * Collects label/value string pairs from the rated capacity, the optional capacity record and the
 * battery info held in the state, then passes them to DetailsCard. Rows come in a fixed order:
 * rated capacity, daily capacity, charge level, record date, status. A row whose source is null is
 * left out, so the list holds two to five pairs.
 */
package app.battery.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.battery3.CapacityRecord
import app.battery.BatteryInfo
import com.brasatix.ellalix.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Lazy list item that shows the capacity details as label/value rows. */
class BatteryItemsLambda(
    private val capacity: Int,
    private val batteryStats: CapacityRecord?,
    private val levelState: MutableState<*>,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val rows = buildList {
            add(Pair(stringResource(R.string.rated_capacity_label), "$capacity mAh"))
            if (batteryStats != null) {
                // The record keeps the capacity in µAh.
                add(
                    Pair(
                        stringResource(R.string.daily_capacity_label),
                        "${batteryStats.estimatedCapacityMah / 1000} mAh"
                    )
                )
            }
            // The state is star-projected, so its value must be cast. A null value skips the row,
            // but a value of any other type throws ClassCastException here.
            val batteryInfo = levelState.value as BatteryInfo?
            if (batteryInfo != null) {
                // toInt() drops any fraction, so a level of 87.9 shows as "87%".
                add(Pair(stringResource(R.string.charge_level_label), "${batteryInfo.level.toInt()}%"))
            }
            if (batteryStats != null) {
                // The pattern gives the abbreviated month name and the day of the month, with no
                // year. The timestamp is read as epoch milliseconds by Date.
                val format = SimpleDateFormat("MMM d", Locale.getDefault()).format(Date(batteryStats.timestamp))
                add(Pair(stringResource(R.string.record_date_label), format))
            }
            add(
                Pair(
                    stringResource(R.string.status_label),
                    stringResource(R.string.data_source_label)
                )
            )
        }
        DetailsCard(rows)
    }
}
