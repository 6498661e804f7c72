/*
 * Holds one of two composable calls so it can be re-run with the values captured at construction.
 * The public constructor that is used decides the variant, and invoke dispatches on that variant
 * and casts the stored payload back to a list or a string.
 */
package app.ui.home

import charts.BatteryStatsComposables
import widgets.LabelComposables

/**
 * Restarts either the battery records chart (variant 0) or a label item (variant 1)
 * with the captured arguments.
 */
class BatteryRecordAction private constructor(
    private val variant: Int,
    private val dayStart: Long,
    private val payload: Any,
    private val extra: Int
) : (g0.s_2, Int) -> Unit {

    constructor(dayStart: Long, label: String, extra: Int) : this(1, dayStart, label, extra)

    // The last parameter is ignored; it only keeps this constructor's signature apart.
    constructor(batteryRecords: List<*>, extra: Int, dayStart: Long, marker: Int) : this(0, dayStart, batteryRecords, extra)

    override fun invoke(composer: g0.s_2, changed: Int) {
        when (variant) {
            // The incoming changed value is not used in this branch; the flags come from a fixed
            // argument.
            0 -> {
                val batteryRecords = payload as List<*>
                val flags = g0.A_2.F(9)
                BatteryStatsComposables.RecordsChart(batteryRecords, extra, dayStart, composer, flags)
            }
            else -> {
                val label = payload as String
                LabelComposables.LabelItem(g0.A_2.F(extra or 1), dayStart, composer, label)
            }
        }
    }
}
