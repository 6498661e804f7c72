/*
 * Recompose callback that calls PlayerScreens.IconControl again with the captured index, text,
 * size, color, enabled state and click handler. The changed value goes through A_2.F with bit 1
 * OR-ed in.
 */
package app.ellalix.home

import g0.A_2
import g0.s_2

// Recompose callback for IconControl
class ButtonRecomposer(
    private val index: Int,
    private val text: String,
    private val size: Float,
    private val color: Long,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val flags: Int,
) : (s_2, Int) -> Unit {

    override fun invoke(p1: s_2, p2: Int) {
        PlayerScreens.IconControl(
            index,
            text,
            size,
            color,
            enabled,
            onClick,
            p1,
            A_2.F(1 or changed),
            flags,
        )
    }

}
