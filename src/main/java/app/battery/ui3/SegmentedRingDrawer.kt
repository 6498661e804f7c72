/*
 * Draws a ring of six round-capped arc segments whose opacity shows a percentage. Whole filled
 * segments get 0.9 alpha, the partly filled one 0.5 and the rest 0.2, while dimmed set to true
 * makes every segment 0.9.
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

class SegmentedRingDrawer(
    private val percent: Float,
    private val dimmed: Boolean,
    private val color: Color,
    private val strokeWidth: Float
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val center = drawScope.size.center
        // The 4 dp inset keeps the arcs off the canvas edge.
        val radius = (drawScope.size.minDimension / 2f) - with(drawScope) { 4.dp.toPx() }
        val totalSegmentsCount = 6
        val segmentAngle = 360f / totalSegmentsCount
        // Percent 55 gives 3.3, so segments 0 to 2 are active and segment 3 is partial; percent 50
        // gives exactly 3, so no segment is partial.
        val filledSegmentsExact = (percent / 100f) * totalSegmentsCount
        val filledSegmentsCount = filledSegmentsExact.toInt()
        for (segmentIndex in 0 until totalSegmentsCount) {

            val startAngle = -90f + segmentIndex * segmentAngle
            // Each arc covers 80% of its 60-degree slot, 48 degrees, leaving 12-degree gaps, with
            // segment 0 starting at the top.
            val sweepAngle = segmentAngle * 0.8f
            val isPartialSegment = segmentIndex == filledSegmentsCount && filledSegmentsExact % 1f != 0f
            val isActive = dimmed || segmentIndex < filledSegmentsCount
            val gradientColor = when {
                isActive -> 0.9f
                isPartialSegment -> 0.5f
                else -> 0.2f
            }
            val gradientAlpha = color.copy(alpha = gradientColor)
            val arcStyle = Stroke(width = strokeWidth / 8f, cap = StrokeCap.Round)


            drawScope.drawArc(
                color = gradientAlpha,
                startAngle = startAngle,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = Offset(
                    center.x - radius,
                    center.y - radius
                ),
                size = Size(radius * 2, radius * 2),
                alpha = 1f,
                style = arcStyle
            )
        }
    }
}
