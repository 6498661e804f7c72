/*
 * Draws a battery ring into a DrawScope: a solid-colour track arc first, then a brush-filled arc
 * whose sweep follows the battery level read from valueState on every draw. caseIndex picks the
 * shape, 0 for an open 270° gauge and any other value for a full circle.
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

class BatteryRingCanvas(
    private val strokeWidth: Float,
    private val color: Long,
    private val fillBrush: Brush,
    private val valueState: MutableState<BatteryInfo?>,
    private val caseIndex: Int
) : Function1<DrawScope, Unit> {
    override fun invoke(p1: DrawScope) {
        when (caseIndex) {
            0 -> {
                // The arc box is a centred square inset by half the stroke on each side; e.g. a
                // 300×200 area with stroke 20 gives side 180 at (60, 10).
                val r = p1.size.minDimension - strokeWidth
                val f2 = 2f
                val x = (p1.size.width - p1.size.minDimension) / f2 + strokeWidth / f2
                val y = (p1.size.height - p1.size.minDimension) / f2 + strokeWidth / f2
                // Null info leaves the fill empty; level 50 sweeps 135° of the track, which starts
                // at the lower left (135°).
                val br = 2.7f * ((valueState.value)?.level ?: 0f)
                p1.drawArc(color = Color(color.toULong()), startAngle = 135f, sweepAngle = 270f, useCenter = false, topLeft = Offset(x, y), size = Size(r, r), style = Stroke(strokeWidth, cap = StrokeCap.Round))
                p1.drawArc(brush = fillBrush, startAngle = 135f, sweepAngle = br, useCenter = false, topLeft = Offset(x, y), size = Size(r, r), style = Stroke(strokeWidth, cap = StrokeCap.Round))
            }
            else -> {
                val r2 = p1.size.minDimension - strokeWidth
                val f3 = 2f
                val x2 = (p1.size.width - p1.size.minDimension) / f3 + strokeWidth / f3
                val y2 = (p1.size.height - p1.size.minDimension) / f3 + strokeWidth / f3
                // The full circle starts at the bottom (90°) and each level unit adds 3.6°, so
                // level 25 sweeps 90°; its track is drawn 1.4 times wider than the fill.
                val br2 = 3.6f * ((valueState.value)?.level ?: 0f)
                p1.drawArc(color = Color(color.toULong()), startAngle = 90f, sweepAngle = 360f, useCenter = false, topLeft = Offset(x2, y2), size = Size(r2, r2), style = Stroke(strokeWidth * 1.4f, cap = StrokeCap.Round))
                p1.drawArc(brush = fillBrush, startAngle = 90f, sweepAngle = br2, useCenter = false, topLeft = Offset(x2, y2), size = Size(r2, r2), style = Stroke(strokeWidth, cap = StrokeCap.Round))
            }
        }
    }
}
