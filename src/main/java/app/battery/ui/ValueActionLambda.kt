/*
 * Draws one of three composables from stored arguments: kinds 0 and 1 pass a value string, an
 * optional label and a color to k_2.X or k_2.Y, and any other kind passes a list of values, the
 * color and a u0.r_2 to BatteryComposables.ValuesChart. What first and second hold depends on
 * which constructor built the instance.
 */
package app.battery.ui

import app.battery.ui3.BatteryComposables

class ValueActionLambda : (g0.s_2, Int) -> Unit {
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val color: Long

    @JvmField
    val changed: Int

    /**
     * kind should be 0 or 1 here, since any other kind reaches the chart branch and casts the
     * String in first to List.
     */
    constructor(
        value: String?,
        label: String?,
        color: Long,
        changed: Int,
        kind: Int
    ) {
        this.kind = kind
        first = value
        second = label
        this.color = color
        this.changed = changed
    }

    /**
     * Fixes kind 2 so invoke always takes the chart branch.
     */
    constructor(
        values: List<*>?,
        color: Long,
        modifier: u0.r_2?,
        changed: Int
    ) {
        kind = 2
        first = values
        this.color = color
        second = modifier
        this.changed = changed
    }

    override fun invoke(p1: g0.s_2, p2: Int) {
        when (kind) {
            0 -> {
                kotlin.jvm.internal.k_2.X(
                    first as String,
                    second as String?,
                    color,
                    p1,
                    g0.A_2.F(changed or 1)
                )
            }

            1 -> {
                kotlin.jvm.internal.k_2.Y(
                    first as String,
                    second as String?,
                    color,
                    p1,
                    g0.A_2.F(changed or 1)
                )
            }

            else -> {
                BatteryComposables.ValuesChart(
                    first as List<*>,
                    color,
                    second as u0.r_2?,
                    p1,
                    g0.A_2.F(changed or 1)
                )
            }
        }
    }
}
