/*
 * Draws text with one of five label functions chosen by kind. The stored flags pass through
 * g0.A_2.F with the lowest bit set, so changed 6 becomes 7.
 */
package app.battery.ui2

import app.compose.ComposeUtils
import app.task2.ItemLabels
import app.task2.ItemProvider
import app.ui.util.SharedUtils

class TextLabelContent(
    val text: String,
    val changed: Int,
    val kind: Int,
) : (Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any): Any {
        val s = p1 as g0.s_2
        // p2 is only cast; a non-Int value throws ClassCastException.
        p2 as Int
        when (kind) {
            0 -> SharedUtils.ShowLabel(text, s, g0.A_2.F(changed or 1))
            1 -> TextBlocks.BodyText(text, s, g0.A_2.F(changed or 1))
            2 -> ComposeUtils.CaptionText(text, s, g0.A_2.F(changed or 1))
            3 -> ItemProvider.ItemText(text, s, g0.A_2.F(changed or 1))
            else -> ItemLabels.LabelText(text, s, g0.A_2.F(changed or 1))
        }
        return Unit
    }
}
