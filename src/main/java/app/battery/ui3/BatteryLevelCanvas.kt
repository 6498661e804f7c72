/*
 * Draws a five-bar level gauge whose bars grow taller from left to right. Every bar gets a
 * translucent white outline and fills from the bottom in proportion to how much of its 20% band
 * the animated level covers, with a faint glow once that band is fully covered. All geometry comes
 * from the draw area size, and animatedLevel is read while drawing, so its changes redraw. The
 * constructor's level value serves only as the outline stroke width, in dp.
 */
package app.battery.ui3

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class BatteryLevelCanvas(
    private val level: Float,
    private val color: Long,
    private val animatedLevel: State<Float>
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val levelState = animatedLevel

        val scope = drawScope
        val width = scope.size.width
        val height = scope.size.height

        // For a 100×100 area: toothWidth is 12, spacing 3 and bar width 17.6, so bars start at 0,
        // 20.6, 41.2, 61.8 and 82.4, and the last ends exactly at 100.
        val toothWidth = width * 0.12f
        val toothSpacing = toothWidth / 4f
        val toothHeight = width - toothWidth
        val toothHeightTotal = toothHeight / 5f

        // In the same area the bars range from 28 to 95 tall and their corners use radius 5.28.
        val top = height * 0.95f
        val centerX = height * 0.28f
        val bottom = toothHeightTotal * 0.3f

        val strokeWidth = with(scope) { level.dp.toPx() }

        val colorStart = color

        // Five bars of rising height; each one fills with its 20% share of the level.
        var index = 0
        while (index < 5) {
            val position = index.toFloat()
            val barHeight = position / 4f * (top - centerX) + centerX
            val left = (toothHeightTotal + toothSpacing) * position
            val barTop = height - barHeight
            // index is advanced before the check, so bar i counts as full at level >= (i+1)*20; at
            // level 50, bars 0 and 1 are full, bar 2 is half filled, and bars 3 and 4 stay empty.
            index++
            val segment = 100.0f / 5f

            val isFull = levelState.value >= index * segment

            var fillAmount = if (!isFull) {
                val current = levelState.value
                val start = position * segment
                if (current > start) {
                    (levelState.value - start) / segment
                } else {
                    0.0f
                }
            } else {
                0.0f
            }

            scope.drawRoundRect(
                color = Color.White.copy(alpha = 0.18f),
                topLeft = Offset(left, barTop),
                size = Size(toothHeightTotal, barHeight),
                cornerRadius = CornerRadius(bottom, bottom),
                style = Stroke(width = strokeWidth)
            )

            if (isFull) {
                fillAmount = 1.0f
            }

            if (fillAmount > 0.0f) {
                val inset = strokeWidth + 1.0f
                val doubleInset = inset * 2.0f
                // The fill sits inside the outline by the stroke width plus 1px on every side and
                // grows upward from the bottom edge.
                val h = (barHeight - doubleInset) * fillAmount
                val fillRadius = 0.6f * bottom
                scope.drawRoundRect(
                    color = Color(colorStart.toULong()).copy(alpha = 0.9f),
                    topLeft = Offset(left + inset, height - inset - h),
                    size = Size(toothHeightTotal - doubleInset, h),
                    cornerRadius = CornerRadius(fillRadius, fillRadius),
                    style = Fill
                )
            }

            // The glow extends 2px beyond the bar on each side.
            if (isFull) {
                val heightResult = toothHeightTotal + 4.0f
                val shadowTop = barHeight + 4.0f
                val glowRadius = bottom + 2.0f
                scope.drawRoundRect(
                    color = Color(colorStart.toULong()).copy(alpha = 0.12f),
                    topLeft = Offset(left - 2.0f, barTop - 2.0f),
                    size = Size(heightResult, shadowTop),
                    cornerRadius = CornerRadius(glowRadius, glowRadius),
                    style = Fill
                )
            }
        }
    }
}
