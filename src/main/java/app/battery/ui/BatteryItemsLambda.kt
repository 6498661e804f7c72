package app.battery.ui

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
    private val levelState: g0.d0_2,
) : (E.c_2, g0.s_2, Int) -> Unit {

    override fun invoke(itemScope: E.c_2, composer: g0.s_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.B()) {
            composer.S()
        } else {
            // Each optional row sits inside its own Z and p(false) pair. These calls run whether
            // or not the row is added.
            composer.Z(1574995909)
            // Rows appear in this fixed order: rated capacity, daily capacity, charge level,
            // record date, status. Rows whose data is null are left out.
            val rows = buildList {
                add(Pair(c8.a_2.T(R.string.rated_capacity_label, composer), "$capacity mAh"))
                composer.Z(1574999300)
                if (batteryStats != null) {
                    // The record keeps the capacity in µAh.
                    add(
                        Pair(
                            c8.a_2.T(R.string.daily_capacity_label, composer),
                            "${batteryStats.estimatedCapacityMah / 1000} mAh"
                        )
                    )
                }
                composer.p(false)
                val batteryInfo = levelState.value as BatteryInfo?
                composer.Z(1575004605)
                if (batteryInfo != null) {
                    // toInt() drops any fraction, so a level of 87.9 shows as 87%.
                    add(Pair(c8.a_2.T(R.string.charge_level_label, composer), "${batteryInfo.level.toInt()}%"))
                }
                composer.p(false)
                composer.Z(1575009895)
                if (batteryStats != null) {
                    // Date takes the timestamp as epoch milliseconds. "MMM d" follows the default
                    // locale, for example "Mar 5" in English.
                    val format = SimpleDateFormat("MMM d", Locale.getDefault()).format(Date(batteryStats.timestamp))
                    add(Pair(c8.a_2.T(R.string.record_date_label, composer), format))
                }
                composer.p(false)
                add(
                    Pair(
                        c8.a_2.T(R.string.status_label, composer),
                        c8.a_2.T(R.string.data_source_label, composer)
                    )
                )
            }
            composer.p(false)
            HistoryChartKt.showItems(rows, composer, 8)
        }
    }
}
