/*
 * Stores one call's arguments in an object and runs that call later when invoked with two
 * arguments. Each constructor fills receiver, argument, content and changedFlags and fixes kind.
 * invoke switches on kind, casts the stored values back to the types its target takes, and calls
 * that target. It passes its own first argument along and ignores the second. A value stored under
 * a kind whose branch expects another type fails with ClassCastException only when invoked.
 */
package app.battery.ui

import app.battery.BatteryInfo
import app.battery.info.BatteryInfoCards

class ComposableWrapper : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke. Constructors one, two and four fix it at 0, 5 and 7, the
     * general constructor takes any value, and any value outside 0 to 7 reaches the last branch.
     */
    val kind: Int
    val receiver: Any?
    val changedFlags: Int
    val argument: Any?
    val content: Function<*>

    /**
     * index is kept in changedFlags, so branch 0 hands it to InfoItem as a plain argument rather
     * than as flags.
     */
    constructor(info: BatteryInfo, index: Int, first: BatteryObserver, second: BatteryObserver, flags: Int) {
        kind = 0; receiver = info; changedFlags = index; argument = first; content = second
    }
    constructor(sheetState: app.ellalix.support.Y2_2, state: g0.d0_2, content: o0.f_2, changedFlags: Int) {
        kind = 5; receiver = sheetState; argument = state; this.content = content; this.changedFlags = changedFlags
    }
    constructor(receiver: Any?, argument: Any?, content: Function<*>, changedFlags: Int, kind: Int) {
        this.kind = kind; this.receiver = receiver; this.argument = argument; this.content = content; this.changedFlags = changedFlags
    }
    /**
     * defaults goes into changedFlags, which branch 7 passes as the trailing argument after F(1).
     */
    constructor(modifier: u0.r_2, state: x.c_2, onChange: Function1<*, *>, flags: Int, defaults: Int) {
        kind = 7; receiver = modifier; argument = state; content = onChange; changedFlags = defaults
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as g0.s_2
        when (kind) {
            // Branches 0 and 7 pass g0.A_2.F(1), because their changedFlags holds an index or a
            // trailing value, not flags.
            0 -> BatteryInfoCards.InfoItem(receiver as BatteryInfo, changedFlags, argument as BatteryObserver, content as BatteryObserver, composer, g0.A_2.F(1))
            // Every other branch sets bit 0 of changedFlags before passing it through g0.A_2.F;
            // for example, 6 becomes 7 and 7 stays 7.
            1 -> (receiver as L.J0_2).b(argument as Array<Any?>, content as Function1<*, *>, composer, g0.A_2.F(changedFlags or 1))
            2 -> Q.m_2.c(receiver as O.g_2, argument as S.d_2, content as Function0<*>, composer, g0.A_2.F(changedFlags or 1))
            3 -> M0.c_2.h(receiver as u0.r_2, argument as g0.L_2, content as o0.f_2, composer, g0.A_2.F(changedFlags or 1))
            4 -> b9.b_2.L(receiver as W.l_2, argument as u0.e_2, content as o0.f_2, composer, g0.A_2.F(changedFlags or 1))
            5 -> e0.l_2.d(receiver as app.ellalix.support.Y2_2, argument as g0.d0_2, content as o0.f_2, composer, g0.A_2.F(changedFlags or 1))
            6 -> Z0.b_2.c(receiver as androidx.lifecycle.y_2, argument as u2.b_2, content as LifecycleContent, composer, g0.A_2.F(changedFlags or 1))
            7 -> x.f_2.b(receiver as u0.r_2, argument as x.c_2, content as Function1<*, *>, composer, g0.A_2.F(1), changedFlags)
            else -> x.f_2.a(receiver as x.c_2, argument as u0.r_2, content as o0.f_2, composer, g0.A_2.F(changedFlags or 1))
        }
        // The called function's result is dropped, so every kind yields Unit.
        return Unit
    }
}
