/*
 * Draws a 270-degree gauge: a flat-colored background track, then a brush-filled arc over it whose
 * sweep follows the battery level read from the shared mutable state on each draw. Both arcs start
 * at 135 degrees, the lower left in Compose's clockwise-from-3-o'clock angles, leaving a gap at
 * the bottom. They share one square bounding box centered in the canvas.
 */
package app.battery.ui3

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class ArcProgressDraw(
    val strokeWidth: Float,
    val arcColor: Color,
    val brush: Brush,
    val batteryState: androidx.compose.runtime.MutableState<app.battery.BatteryInfo?>
) : Function1<androidx.compose.ui.graphics.drawscope.DrawScope, Unit> {
    /**
     * Each call reads batteryState again, so a redraw picks up the latest level.
     */
    override fun invoke(scope: androidx.compose.ui.graphics.drawscope.DrawScope) {
        // Insetting by half the stroke keeps the stroke inside the canvas. For example, a 200x100
        // canvas with stroke 10 gives minDimension 100, top-left (55, 5) and size 90x90.
        val minDimension = scope.size.minDimension
        // Square arc centered in the canvas, inset by half the stroke
        val startOffset = androidx.compose.ui.geometry.Offset(
            (scope.size.width - minDimension) / 2 + strokeWidth / 2,
            (scope.size.height - minDimension) / 2 + strokeWidth / 2
        )
        val arcSize = androidx.compose.ui.geometry.Size(
            minDimension - strokeWidth,
            minDimension - strokeWidth
        )
        val level = batteryState.value?.level ?: 0f
        // A level of 100 gives 270, the full track, and 50 gives 135; null info gives a sweep of
        // 0.
        val sweepAngle = level * 2.7f

        // Draw background arc
        scope.drawArc(
            color = arcColor,
            startAngle = 135f,
            sweepAngle = 270f,
            useCenter = false,
            topLeft = startOffset,
            size = arcSize,
            style = androidx.compose.ui.graphics.drawscope.Stroke(width = strokeWidth, cap = androidx.compose.ui.graphics.StrokeCap.Round)
        )
        // Draw progress arc
        scope.drawArc(
            brush = brush,
            startAngle = 135f,
            sweepAngle = sweepAngle,
            useCenter = false,
            topLeft = startOffset,
            size = arcSize,
            style = androidx.compose.ui.graphics.drawscope.Stroke(width = strokeWidth, cap = androidx.compose.ui.graphics.StrokeCap.Round)
        )
    }
}
