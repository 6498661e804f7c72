/*
 * Packs fifteen call sites into one class: three captured values plus mode decide what each invoke
 * does. Modes 0 to 9, 11 and 13 cast the values to a composable target's parameter types and call
 * it with the composer. Mode 10 emits a layout node inline. Mode 12 writes three states. Every
 * other mode adjusts a scroll offset. Each branch returns Unit, and a wrong type surfaces only as
 * a ClassCastException when invoke runs.
 */
package app.battery.ui

import android.app.Activity
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import components.FilterComponents
import components.HomeComponents
import app.battery.BatteryInfo
import data.FilterType
import dialogs.AppDialogs
import screens.SettingsScreens
import settings.SettingsComponents

class SwitchableLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val mode: Int
) : (Any?, Any?) -> Any? {

    constructor(first: Any?, second: Any?, third: Any?, ignored: Int, mode: Int) :
        this(first, second, third, mode)

    // Each mode runs a different captured callback
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (mode) {
            // In the forwarding branches, arg1 must be the composer and arg2 an Int, and the Int
            // cast still throws on another type. Each target receives g0.A_2.F of its own fixed
            // constant rather than arg2.
            0 -> {
                val composer = arg1 as g0.s_2
                arg2 as Int
                kotlin.jvm.internal.k_2.c0(
                    first as FilterType,
                    second as FilterOptions?,
                    third as u0.o_2?,
                    composer,
                    g0.A_2.F(1)
                )
            }

            1 -> {
                val composer = arg1 as g0.s_2
                arg2 as Int
                SettingsScreens.settingsScreen(
                    first as HomeViewModel?,
                    second as SettingViewModel?,
                    third as () -> Unit,
                    composer,
                    g0.A_2.F(73)
                )
            }

            2 -> {
                val composer = arg1 as g0.s_2
                arg2 as Int
                FilterComponents.filterChips(
                    first as ChartFilter,
                    second as (Any?) -> Unit,
                    third as Map<*, *>?,
                    composer,
                    g0.A_2.F(561)
                )
            }

            3 -> {
                val composer = arg1 as g0.s_2
                arg2 as Int
                HomeComponents.topBarMenu(
                    first as () -> Unit,
                    second as () -> Unit,
                    third as () -> Unit,
                    composer,
                    g0.A_2.F(1)
                )
            }

            4 -> {
                val composer = arg1 as g0.s_2
                arg2 as Int
                // second must be a non-null List here; only third may be null.
                HomeComponents.batteryChart(
                    first as BatteryInfo,
                    second as List<*>,
                    third as B8.Z_2?,
                    composer,
                    g0.A_2.F(65)
                )
            }

            5 -> {
                val composer = arg1 as g0.s_2
                arg2 as Int
                StatsComponents.scaleSelector(
                    first as ChartScale,
                    second as Float?,
                    third as ((Any?) -> Unit)?,
                    composer,
                    g0.A_2.F(9)
                )
            }

            6 -> {
                val composer = arg1 as g0.s_2
                arg2 as Int
                StatsComponents.summaryStats(
                    first as String,
                    second as String,
                    third as String,
                    composer,
                    g0.A_2.F(1)
                )
            }

            7 -> {
                val composer = arg1 as g0.s_2
                arg2 as Int
                StatsComponents.statRow(
                    first as String,
                    second as String,
                    third as u0.r_2?,
                    composer,
                    g0.A_2.F(1)
                )
            }

            8 -> {
                val composer = arg1 as g0.s_2
                arg2 as Int
                SettingsComponents.searchBar(
                    first as String,
                    second as (Any?) -> Unit,
                    third as () -> Unit,
                    composer,
                    g0.A_2.F(433)
                )
            }

            9 -> {
                val composer = arg1 as g0.s_2
                arg2 as Int
                L.Z_2.d(
                    first as u0.r_2?,
                    second as W.e0_2?,
                    third as o0.f_2?,
                    composer,
                    g0.A_2.F(385)
                )
            }

            10 -> {
                // Box-style layout node wrapping the captured content
                val composer = arg1 as g0.s_2
                val changed = arg2 as Int
                // The first argument is bit 0 of changed, and the second is whether the low two
                // bits differ from 2. For example, changed = 2 gives (0, false), while 3 gives (1,
                // true).
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    var callback = composer.M()
                    // The value from composer.M() is used as is unless it equals g0.n_2.a. Only
                    // then is a StateCallback over second with mode 18 built and handed to
                    // composer.k0.
                    if (callback == g0.n_2.a) {
                        callback = StateCallback(second as g0.d0_2<Any?>?, 18)
                        composer.k0(callback)
                    }
                    // first is the incoming modifier. It may be null, and it is combined here with
                    // the callback.
                    val modifier = S0.b0.h(first as u0.r_2?, callback as (Any?) -> Unit)
                    val measurePolicy = C.r_2.d(u0.c_2.a, true)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materializedModifier = d0.d0_2.v(composer, modifier)
                    val nodeFactory = U0.g_2.b
                    composer.d0()
                    // Exactly one of k(nodeFactory) or n0() runs, after d0() and before the
                    // property calls below.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    // The five g0.A_2 calls use the U0.g_2 keys e, d, f, g, c in that order. The
                    // captured content then runs with 0, and composer.p(true) comes last. third
                    // must be non-null here, unlike in mode 9.
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, compositeKeyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, materializedModifier)
                    (third as o0.f_2).invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.S()
                }
            }

            11 -> {
                val composer = arg1 as g0.s_2
                arg2 as Int
                AppDialogs.appDialog(
                    first as Activity,
                    second as () -> Unit,
                    third as HomeViewModel,
                    composer,
                    g0.A_2.F(521)
                )
            }

            12 -> {
                // Unlike the other branches, arg1 is a Long and arg2 a nullable String. The Long
                // goes through first's i, the text into second, and third is then set to true.
                val longValue = arg1 as Long
                val text = arg2 as String?
                (first as g0.k0_2).i(longValue)
                (second as g0.d0_2<Any?>).value = text
                (third as g0.d0_2<Any?>).value = true
            }

            13 -> {
                val composer = arg1 as g0.s_2
                arg2 as Int
                w.y_2.b(
                    first as u0.r_2?,
                    second as String?,
                    third as w3.w_2?,
                    composer,
                    g0.A_2.F(1)
                )
            }

            else -> {
                // Every mode not matched above, including negative values, lands here. arg1 is the
                // new position, and offsetRef.a holds the part already applied.
                val floatValue = arg1 as Float
                arg2 as Float
                val offsetRef = first as kotlin.jvm.internal.w_2
                val delta = floatValue - offsetRef.a
                val scrollState = second as y.A1_2
                val scrollDelta = scrollState.h(scrollState.d(delta))
                val target = (third as y.x1_2).a
                val consumed = scrollState.d(scrollState.g(target.c(target.k, scrollDelta, 1)))
                // Only the consumed amount is added. For example, with offsetRef.a = 10 and
                // floatValue = 25, delta is 15; if 12 comes back, a becomes 22, and a repeat call
                // with 25 yields a delta of 3.
                offsetRef.a += consumed
            }
        }
        return Unit
    }
}
