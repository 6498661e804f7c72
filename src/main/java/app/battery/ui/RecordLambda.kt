/*
 * Wraps one of three row or list calls as a two-argument callback. caseIndex picks the target, and
 * index, offset, data and the composer are passed along.
 */
package app.battery.ui

import app.battery.main.MainActivity
import app.battery.ui2.BatteryUtils

class RecordLambda : (g0.s_2, Int) -> Unit {
    val caseIndex: Int
    val index: Int
    val offset: Long
    val data: Any

    /**
     * flags is ignored. data keeps the modifier, which cases 0 and 1 cast back to u0.r_2.
     */
    constructor(index: Int, offset: Long, modifier: u0.r_2, flags: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.index = index
        this.offset = offset
        this.data = modifier
    }

    /**
     * This form always selects case 2 and keeps the records list in data, and flags is ignored
     * here too.
     */
    constructor(records: List<*>, index: Int, offset: Long, flags: Int) {
        this.caseIndex = 2
        this.data = records
        this.index = index
        this.offset = offset
    }

    override fun invoke(composer: g0.s_2, changed: Int) {
        when (caseIndex) {
            0 -> {
                // changed is unused: each case passes fixed flags from g0.A_2.F(385) or
                // g0.A_2.F(9).
                val updatedFlags = g0.A_2.F(385)
                kotlin.jvm.internal.k_2.S(index, offset, data as u0.r_2, composer, updatedFlags)
            }
            1 -> {
                val updatedFlags = g0.A_2.F(385)
                MainActivity.RecordRow(index, offset, data as u0.r_2, composer, updatedFlags)
            }
            else -> {
                val records = data as List<*>
                val updatedFlags = g0.A_2.F(9)
                BatteryUtils.RecordList(records, index, offset, composer, updatedFlags)
            }
        }
    }
}
