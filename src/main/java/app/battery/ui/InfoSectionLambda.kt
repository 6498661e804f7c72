/*
 * Re-invokes one of six k_2 functions chosen by kind, passing the stored info, the customization,
 * the composer and flags derived from those saved at construction. Kinds 0 to 4 each have their
 * own function, and every other kind goes to W.
 */
package app.battery.ui

import app.battery2.BatteryIconResolver
import app.battery2.BatteryState

/** Restarts one of the info section composables with the flags it was first called with. */
class InfoSectionLambda(
    private val info: BatteryState,
    private val customization: BatteryIconResolver,
    private val changedFlags: Int,
    private val kind: Int,
) : (g0.s_2, Int) -> Unit {

    override fun invoke(composer: g0.s_2, changed: Int) {
        when (kind) {
            // changedFlags or 1 forces the lowest bit on before A_2.F, so 4 becomes 5 while 5
            // stays 5. Every branch passes the same derived value.
            0 -> kotlin.jvm.internal.k_2.U(info, customization, composer, g0.A_2.F(changedFlags or 1))
            1 -> kotlin.jvm.internal.k_2.N(info, customization, composer, g0.A_2.F(changedFlags or 1))
            2 -> kotlin.jvm.internal.k_2.J(info, customization, composer, g0.A_2.F(changedFlags or 1))
            3 -> kotlin.jvm.internal.k_2.P(info, customization, composer, g0.A_2.F(changedFlags or 1))
            4 -> kotlin.jvm.internal.k_2.K(info, customization, composer, g0.A_2.F(changedFlags or 1))
            else -> kotlin.jvm.internal.k_2.W(info, customization, composer, g0.A_2.F(changedFlags or 1))
        }
    }
}
