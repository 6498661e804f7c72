/*
 * Draws a five-bar battery meter whose bars grow taller from left to right and fill from the
 * bottom according to animatedLevel, read as a value from 0 to 100. The class is itself a
 * (DrawScope) -> Unit function, so it can serve directly as a draw block, and it reads the level
 * through the State on every draw.
 */
package app.battery.ui3

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class BatteryWaveCanvas(
    private val paddingDp: Dp,
    private val color: Color,
    private val animatedLevel: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope): Unit = with(drawScope) {
        val level = animatedLevel
        val canvasWidth = size.width
        val canvasHeight = size.height
        // Twelve percent of the width is split into four equal gaps and the rest into five bars; a
        // 200px canvas gives 6px gaps and 35.2px bars, which exactly fill the width.
        val totalBarWidth = canvasWidth * 0.12f
        val barGap = totalBarWidth / 4
        val barWidth = (canvasWidth - totalBarWidth) / 5
        val maxHeight = canvasHeight * 0.95f
        val minHeight = canvasHeight * 0.28f  // Starting short on the left

        val barCount = 5
        val levelPerBar = 100f / barCount
        // Used as the corner radius of each bar
        val barWidthActual = barWidth * 0.3f

        val paddingPx = paddingDp.toPx()

        for (i in 0 until barCount) {
            // Heights step linearly from 28% to 95% of the canvas; for i = 2 the height is 0.28 +
            // 0.67 * 0.5, about 61.5%.
            val stepFraction = i / 4f
            val barHeight = minHeight + (maxHeight - minHeight) * stepFraction
            val left = i * (barWidth + barGap)
            val top = canvasHeight - barHeight

            // Each bar covers 20 level points; at level 50 bars 0 and 1 are full, bar 2 is half
            // filled ((50 - 40) / 20) and bars 3 and 4 stay empty.
            val isFull = level.value >= (i + 1) * levelPerBar
            val fillFraction = when {
                isFull -> 1f
                level.value > i * levelPerBar -> (level.value - i * levelPerBar) / levelPerBar
                else -> 0f
            }

            // 1. Draw background bar outline
            drawRoundRect(
                color = Color.White.copy(alpha = 0.18f),
                topLeft = Offset(left, top),
                size = Size(barWidth, barHeight),
                cornerRadius = CornerRadius(barWidthActual, barWidthActual),
                style = Stroke(width = paddingPx)
            )

            // 2. Draw filled part with slight padding
            if (fillFraction > 0f) {
                // The fill is inset one pixel beyond the outline stroke width on every side and
                // anchored to the bottom, so it grows upward inside the outline.
                val actualBarPadding = paddingPx + 1f
                val availableHeight = barHeight - (actualBarPadding * 2f)
                val fillHeightPx =
                    (availableHeight * fillFraction)
                val fillTop =
                    canvasHeight - actualBarPadding - fillHeightPx
                drawRoundRect(
                    color = color.copy(alpha = 0.9f),
                    topLeft = Offset(left + actualBarPadding, fillTop),
                    size = Size(barWidth - (actualBarPadding * 2f), fillHeightPx),
                    cornerRadius = CornerRadius(0.6f * barWidthActual, 0.6f * barWidthActual)
                )
            }

            // 3. Draw outer glow for active bars
            if (isFull) {
                // The glow extends 2px past the bar on each side and is drawn only for completely
                // full bars, never for the partial one.
                drawRoundRect(
                    color = color.copy(alpha = 0.12f),
                    topLeft = Offset(left - 2f, top - 2f),
                    size = Size(barWidth + 4f, barHeight + 4f),
                    cornerRadius = CornerRadius(barWidthActual + 2f, barWidthActual + 2f)
                )
            }
        }
    }
}
