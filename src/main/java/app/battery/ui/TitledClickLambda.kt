/*
 * Holds everything needed for one clickable titled item and, when invoked, forwards it unchanged
 * to ScreenHelpers.ActionItem.
 */
package app.battery.ui

import app.screens.ScreenHelpers

class TitledClickLambda(
    @JvmField val modifier: u0.o_2?,
    @JvmField val `package`: H0.f_2?,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val target: Long,
    @JvmField val clickAction: () -> Unit,
    @JvmField val key: Int
) : (g0.s_2, Int) -> Unit {

    /**
     * The last argument is built from key with its lowest bit set, e.g. key 6 passes F(7).
     */
    override fun invoke(p1: g0.s_2, p2: Int) {
        ScreenHelpers.ActionItem(
            modifier,
            `package`,
            title,
            description,
            target,
            clickAction,
            p1,
            g0.A_2.F(key or 1)
        )
    }
}
