/*
 * Draws one text row for the pair FilterAction and value, picking the composable by AodStyle: 0
 * uses InfoRow, 1 uses InfoText, and any other value falls back to StatRow.
 */
package app.battery.ui

import app.aod.ui.HomeScreenKt
import app.info.InfoRows

class TextValueLambda(
    index: Int,
    @JvmField val AodStyle: Int,
    @JvmField val FilterAction: String?,
    @JvmField val value: String
) : (g0.s_2, Int) -> Unit {

    override fun invoke(p1: g0.s_2, p2: Int) {
        when (AodStyle) {
            0 -> {
                InfoRows.InfoRow(FilterAction, value, p1, g0.A_2.F(7))
            }

            1 -> {
                InfoRows.InfoText(FilterAction, value, p1, g0.A_2.F(7))
            }

            else -> {
                HomeScreenKt.StatRow(FilterAction, value, p1, g0.A_2.F(7))
            }
        }
    }
}
