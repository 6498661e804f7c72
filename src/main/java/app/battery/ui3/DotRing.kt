/*
 * Draws dotCount circles evenly spaced around the center of the draw area at the given radius, the
 * first highlightCount in highlightColor and the rest faded.
 */
package app.battery.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlin.math.cos
import kotlin.math.sin

class DotRing(
    private val dotCount: Int,
    private val radius: Dp,
    private val highlightCount: Int,
    private val highlightColor: Color,
    private val baseColor: Color,
    private val dotSize: Float
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        for (i in 0 until dotCount) {
            // Each step is 360/dotCount degrees: with 12 dots, dot 0 sits right of center and dot
            // 3 at 90 degrees, straight below, because y grows downward.
            val radians = Math.toRadians(((360f / dotCount) * i).toDouble())
            val px = drawScope.center.x + (with(drawScope) { radius.toPx() } * cos(radians).toFloat())
            val py = drawScope.center.y + (with(drawScope) { radius.toPx() } * sin(radians).toFloat())
            // A highlightCount at or above dotCount lights every dot; the others use baseColor at
            // 30 percent alpha.
            val color = if (i < highlightCount) highlightColor else baseColor.copy(alpha = 0.3f)
            drawScope.drawCircle(color, dotSize, Offset(px, py))
        }
    }
}
