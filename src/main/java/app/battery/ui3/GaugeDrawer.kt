/*
 * Draws a ring of six round-capped arcs that show value as a percentage. Each segment is strong,
 * half-strength or faint depending on how far value reaches, and filled makes every segment
 * strong. The ring fits the smaller side, inset by 4 dp, with a stroke an eighth of strokeWidth.
 */
package app.battery.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class GaugeDrawer(
    val value: Float,
    val filled: Boolean,
    val color: Color,
    val strokeWidth: Float
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val center = drawScope.size.center
        val radius = drawScope.size.minDimension / 2 - with(drawScope) { 4.dp.toPx() }
        val segmentCount = 6
        val angleStep = 360f / segmentCount
        // A value of 70 gives 4.2, so segments 0 to 3 are full and segment 4 is partial. A value
        // of 50 gives exactly 3.0, so no segment is partial. The value is not clamped.
        val targetSegment = segmentCount * (value / 100)
        val filledCount = targetSegment.toInt()
        for (i in 0 until segmentCount) {
            // Segment 0 starts at the top (-90 degrees) and each next one starts 60 degrees
            // further clockwise; sweeping 80% of that leaves 12 degree gaps.
            val startAngle = -90f + i * angleStep
            val sweepAngle = angleStep * 0.80f

            val filledSegment = i < filledCount
            val partialSegment = i == filledCount && (targetSegment % 1) != 0f

            val alpha = when {
                filled -> 0.9f
                filledSegment -> 0.9f
                partialSegment -> 0.5f
                else -> 0.2f
            }

            val segmentBrush = color.copy(alpha = alpha)
            val strokeStyleInstance = Stroke(
                width = strokeWidth / 8,
                cap = StrokeCap.Round
            )
            drawScope.drawArc(
                color = segmentBrush,
                startAngle = startAngle,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = Offset(center.x - radius, center.y - radius),
                size = Size(2 * radius, 2 * radius),
                style = strokeStyleInstance
            )
        }
    }
}
