/*
 * Fills one item slot by reading two state holders and handing their values to a chart, a
 * filter-chip row or a text feature with a reset action, as chosen by caseIndex. Cases 1 and 2
 * keep their callbacks across calls. Each reads a stored object from the composer, builds a new
 * one only when the g0.n_2.a marker comes back, and stores it with composer.k0.
 */
package app.battery.ui

import app.ellalix.ui.AppUtils
import app.battery.charts.FilterChips
import app.battery.BatteryInfo
import app.battery.ChargingSession
import app.battery.runtime.GroupOutline
import app.battery.ui2.BatteryUtils

class ItemLambda(
    val primary: g0.d0_2,
    val secondary: g0.d0_2,
    val caseIndex: Int,
) : (E.c_2, g0.s_2, Int) -> Unit {
    override fun invoke(item: E.c_2, composer: g0.s_2, changed: Int) {
        when (caseIndex) {
            0 -> {
                // With changed = 18, 18 and 81 is 16, so the body is skipped if composer.B() also
                // returns true. With changed = 17 the result is 17, so it always emits.
                if ((changed and 81) == 16 && composer.B()) {
                    composer.S()
                } else {
                    val records = primary.value as List<*>
                    // secondary may hold null, which is passed on as a null level, while primary
                    // must hold a list.
                    val info = secondary.value as BatteryInfo?
                    AppUtils.BatteryCurveChart(
                        records,
                        if (info != null) info.level.toInt() else null,
                        composer,
                        8
                    )
                }
            }
            1 -> {
                if ((changed and 81) == 16 && composer.B()) {
                    composer.S()
                } else {
                    val state = primary
                    val filter = state.value as SpeedFilter
                    composer.Z(1187415544)
                    var remembered = composer.M()
                    if (remembered === g0.n_2.a) {
                        remembered = StateSetterLambda(state, 1)
                        composer.k0(remembered)
                    }
                    val onFilterChange = remembered as (SpeedFilter) -> Unit
                    composer.p(false)
                    // The sessions are copied and ordered with SortComparator(2), then passed with
                    // 20 to M7.o_2.b1, and the counts below are taken on that result. For example,
                    // an amperage of 999 counts as SLOW, 1000 as NORMAL and 2000 as FAST.
                    val sessions = M7.o_2.b1(
                        (secondary.value as List<ChargingSession>).sortedWith(SortComparator(2)),
                        20
                    ) as List<ChargingSession>
                    // number of sessions per charging speed class
                    val counts = M7.D_2.c0(
                        Pair(SpeedFilter.ALL, sessions.size),
                        Pair(SpeedFilter.FAST, sessions.count { it.amperage >= 2000 }),
                        Pair(SpeedFilter.NORMAL, sessions.count { it.amperage in 1000 until 2000 }),
                        Pair(SpeedFilter.SLOW, sessions.count { it.amperage < 1000 }),
                    )
                    FilterChips.filterChipRow(filter, onFilterChange, counts, composer, 560)
                }
            }
            else -> {
                if ((changed and 81) == 16 && composer.B()) {
                    composer.S()
                } else {
                    val state = primary
                    val text = state.value as String
                    composer.Z(-1676335948)
                    var rememberedSetter = composer.M()
                    val empty = g0.n_2.a
                    if (rememberedSetter === empty) {
                        rememberedSetter = StateSetterLambda(state, 14)
                        composer.k0(rememberedSetter)
                    }
                    val onTextChange = rememberedSetter as (String) -> Unit
                    // The reset callback is read through GroupOutline.nextGroupValue under its own
                    // key and checked against the same marker. It is built only when that marker
                    // comes back.
                    var rememberedReset = GroupOutline.nextGroupValue(-1676333926, composer, false)
                    if (rememberedReset === empty) {
                        // Unlike the setter, the reset action captures both primary and secondary.
                        rememberedReset = ResetStatesAction(state, secondary, 2)
                        composer.k0(rememberedReset)
                    }
                    val onReset = rememberedReset as () -> Unit
                    composer.p(false)
                    BatteryUtils.FeatureLabel(text, onTextChange, onReset, composer, 432)
                }
            }
        }
    }
}
