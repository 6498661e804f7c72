/*
 * Draws a full-circle track and, over it, a progress arc that starts at the bottom and runs
 * clockwise. The sweep is progressOverride when given. Otherwise it is the BatteryInfo level from
 * progressState times 3.6, with a null BatteryInfo counting as 0.
 */
package app.battery.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.battery.BatteryInfo

class ProgressArc(
    val strokeWidth: Float,
    val progressOverride: Float?,
    val trackColor: Color,
    val progressBrush: Brush,
    val progressState: MutableState<BatteryInfo?>
) : Function1<DrawScope, Unit> {
    override operator fun invoke(drawScope: DrawScope) {
        val canvasSize = drawScope.size.minDimension
        // Despite its name, this is the side of the arcs' bounding square. For example, a 300px
        // canvas with stroke 20 gives a 280 square inset by 10.
        val radius = canvasSize - strokeWidth
        val half = strokeWidth / 2f
        val topLeft = Offset(
            (drawScope.size.width - canvasSize) / 2f + half,
            (drawScope.size.height - canvasSize) / 2f + half
        )
        // 90° points straight down in DrawScope's clockwise, y-down convention.
        val startAngle = 90f
        // The state is only read when no override is given
        val userProgress = progressOverride ?: run {
            val batteryLevel = progressState.value?.level ?: 0f
            // For example, level 75 gives a 270° sweep and level 100 a full circle.
            batteryLevel * 3.6f
        }

        // The track's stroke is 1.4× wider, so it shows 0.2 strokeWidth beyond each edge of the
        // progress arc.
        drawScope.drawArc(
            color = trackColor,
            startAngle = startAngle,
            sweepAngle = 360f,
            useCenter = false,
            topLeft = topLeft,
            size = Size(radius, radius),
            style = Stroke(width = strokeWidth * 1.4f, cap = StrokeCap.Round)
        )

        drawScope.drawArc(
            brush = progressBrush,
            startAngle = startAngle,
            sweepAngle = userProgress,
            useCenter = false,
            topLeft = topLeft,
            size = Size(radius, radius),
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
        )
    }
}
