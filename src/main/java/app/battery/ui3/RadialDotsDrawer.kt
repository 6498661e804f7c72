/*
 * Draws a ring of radial tick marks on a Compose canvas, each a round-capped line running inward
 * from the circle's edge by the inset. Every tick is painted in the base color, and the first
 * connectedCount ticks are painted again with the brush on top. Kind 0 spreads count ticks round
 * the full circle from the top. Any other kind spreads them over a 270-degree arc starting at 135
 * degrees, which is the lower left on screen because y grows downward.
 */
package app.battery.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlin.math.cos
import kotlin.math.sin

class RadialDotsDrawer(
    private val dotRadius: Dp,
    private val inset: Dp,
    private val count: Int,
    private val angleOffset: Float,
    private val color: Color,
    private val connectedCount: Int,
    private val brush: Brush,
    private val kind: Int
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {

        var lineStart: Offset
        var lineEnd: Offset
        var innerPoint: Offset
        var outerPoint: Offset
        val canvasWidth = drawScope.size.width
        val canvasHeight = drawScope.size.height
        // Radius is half the smaller side, so on a non-square canvas the ticks touch only the
        // nearer pair of edges.
        val radius = drawScope.size.minDimension / 2f
        val localCenter = Offset(canvasWidth / 2f, canvasHeight / 2f)
        // dotRadius serves as the line stroke width, converted to pixels with the scope's density.
        val localStrokeWidth = with(drawScope) { dotRadius.toPx() }
        val localInset = with(drawScope) { inset.toPx() }
        when (kind) {
            // Full circle of ticks starting at the top
            0 -> {
                val angle = 360f / count
                var i = 0
                while (i < count) {
                    // Step plus angleOffset is multiplied by the index, so a non-zero angleOffset
                    // widens every gap; with count 12 and offset 0 the step is 30 degrees, placing
                    // ticks at -90, -60, up to 240.
                    val radians = (-90f + (angle + angleOffset) * i)
                        .let { angle2 -> Math.toRadians(angle2.toDouble()) }
                    lineStart = Offset(
                        localCenter.x + (radius - localInset) * cos(radians).toFloat(),
                        localCenter.y + (radius - localInset) * sin(radians).toFloat()
                    )
                    lineEnd = Offset(
                        localCenter.x + radius * cos(radians).toFloat(),
                        localCenter.y + radius * sin(radians).toFloat()
                    )
                    val localColor = color
                    drawScope.drawLine(localColor, lineStart, lineEnd, strokeWidth = localStrokeWidth, cap = StrokeCap.Round)
                    // The brush line overlays the colored one for indices below connectedCount;
                    // zero or a negative value overlays none, and a value at or above count
                    // overlays every tick.
                    if (i < connectedCount) {
                        drawScope.drawLine(brush, lineStart, lineEnd, strokeWidth = localStrokeWidth, cap = StrokeCap.Round)
                    }
                    i++
                }
            }
            // 270-degree gauge of ticks starting at the lower left
            else -> {
                val angle = 270f / count
                var j = 0
                while (j < count) {
                    // With count 10 the step is 27 degrees, so ticks sit at 135, 162, up to 378
                    // degrees.
                    val radians = (135f + (angle + angleOffset) * j)
                        .let { angle2 -> Math.toRadians(angle2.toDouble()) }
                    innerPoint = Offset(
                        localCenter.x + (radius - localInset) * cos(radians).toFloat(),
                        localCenter.y + (radius - localInset) * sin(radians).toFloat()
                    )
                    outerPoint = Offset(
                        localCenter.x + radius * cos(radians).toFloat(),
                        localCenter.y + radius * sin(radians).toFloat()
                    )
                    val localColor = color
                    drawScope.drawLine(localColor, innerPoint, outerPoint, strokeWidth = localStrokeWidth, cap = StrokeCap.Round)
                    if (j < connectedCount) {
                        drawScope.drawLine(brush, innerPoint, outerPoint, strokeWidth = localStrokeWidth, cap = StrokeCap.Round)
                    }
                    j++
                }
            }
        }
    }
}
