/*
 * Draws a line chart of float values onto a Compose DrawScope, or a centered placeholder text when
 * showValues is false. The class implements (DrawScope) -> Unit, so an instance can be passed
 * wherever a draw lambda is expected. Each call lays out dashed grid lines with value labels in a
 * 48dp left margin, then time-ago labels along the bottom, then the filled line, a dot and a value
 * tag at the last point. chartPoint returns each point's x and y packed into one Long, which this
 * code unpacks.
 */
package app.battery.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.font.AppColors2
import battery.ViewState
import kotlin.math.abs
import kotlin.math.roundToInt

internal class ValueChartDrawer(
    private val density: Density,
    private val showValues: Boolean,
    private val values: List<Float>,
    private val stepCount: Int?,
    private val range: ViewState,
    private val textMeasurer: TextMeasurer,
    private val emptyText: String,
    private val labelStyle: TextStyle,
    private val lineColor: Color,
    private val labelFormatter: (Float, Float) -> String,
    private val titleStyle: TextStyle
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val paddingLeft = density.run { 48.dp.toPx() }
        val paddingTop = density.run { 16.dp.toPx() }
        val chartWidth = drawScope.size.width - paddingLeft
        val chartHeight = drawScope.size.height - paddingTop

        // min() and max() throw on an empty list, so showValues must only be true when values has
        // at least one element.
        val minValue = if (showValues) values.min() else 0f
        val maxValue = if (showValues) values.max() else 1f
        // A flat series such as all 3.0 gives a range of 0, which is replaced by 1 so the grid
        // labels still step apart: 3, 2.75, 2.5 and so on.
        val valueRange = (maxValue - minValue).takeIf { it > 0.0001f } ?: 1f

        // Five lines at ratios 0, 0.25, 0.5, 0.75 and 1. The top line is labelled with maxValue
        // and the bottom one with maxValue minus valueRange.
        repeat(5) { index ->
            val ratio = index.toFloat() / 4
            val y = chartHeight * ratio
            drawScope.drawLine(
                AppColors2.textColor.copy(alpha = 0.07f),
                Offset(paddingLeft, y),
                Offset(drawScope.size.width, y),
                strokeWidth = 1f,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(6f, 8f))
            )
            if (showValues) {
                // The second argument is the largest magnitude on the chart; for a min of -2 and a
                // max of 5 it is 5.
                val text = labelFormatter(
                    maxValue - ratio * valueRange,
                    maxOf(abs(minValue), abs(maxValue))
                )
                val layout = textMeasurer.measure(text, labelStyle)
                drawScope.drawText(layout, topLeft = Offset(0f, y - layout.size.height / 2f))
            }
        }

        // Without an explicit stepCount, spans of at least 6 hours get 6 intervals and shorter
        // ones get 5. One more label than intervals is drawn so that both ends are marked.
        val labelCount = stepCount ?: if (range.durationMillis >= 21_600_000L) 6 else 5
        repeat(labelCount + 1) { index ->
            val ratio = index.toFloat() / labelCount
            // Age runs from the full duration at the left edge down to 0 at the right. For a
            // 1-hour range the labels read 1h, 48m, 36m, 24m, 12m, 0s; exactly 3,600,000 ms fails
            // the minute test and becomes 1h.
            val age = range.durationMillis * (1f - ratio)
            val label = when {
                age <= 60_000f -> "${(age / 1_000f).roundToInt()}s"
                age < 3_600_000f -> "${(age / 60_000f).roundToInt()}m"
                else -> "${(age / 3_600_000f).roundToInt()}h"
            }
            val layout = textMeasurer.measure(label, labelStyle)
            // Labels are centered on their x and sit in the strip below chartHeight, which is left
            // free by subtracting paddingTop from the height.
            drawScope.drawText(
                layout,
                topLeft = Offset(
                    paddingLeft + chartWidth * ratio - layout.size.width / 2f,
                    chartHeight + paddingTop / 3f
                )
            )
        }

        if (showValues) {
            // maxOf keeps a single value from dividing by zero.
            val gap = chartWidth / maxOf(values.size - 1, 1)
            val path = Path()
            values.forEachIndexed { index, value ->
                // Packed offset: x in the high 32 bits, y in the low 32 bits
                val position = chartPoint(paddingLeft, gap, chartHeight, minValue, valueRange, value, index)
                val x = Float.fromBits((position shr 32).toInt())
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            // The fill copies the line, drops to the baseline under the last point, and closes
            // back along the baseline to the left edge.
            val fillPath = Path().apply {
                addPath(path)
                lineTo(paddingLeft + gap * (values.size - 1), chartHeight)
                lineTo(paddingLeft, chartHeight)
                close()
            }
            drawScope.drawPath(
                fillPath,
                Brush.verticalGradient(
                    listOf(lineColor.copy(alpha = 0.22f), Color.Transparent),
                    endY = chartHeight
                )
            )
            drawScope.drawPath(
                path,
                lineColor,
                style = Stroke(width = drawScope.run { 2.5.dp.toPx() }, cap = StrokeCap.Round)
            )

            // The last point is computed again so the dot and the tag are drawn at exactly the
            // line's end.
            val lastIndex = values.size - 1
            val lastPosition = chartPoint(
                paddingLeft,
                gap,
                chartHeight,
                minValue,
                valueRange,
                values.last(),
                lastIndex
            )
            val lastX = Float.fromBits((lastPosition shr 32).toInt())
            val lastY = Float.fromBits((lastPosition and 0xffffffffL).toInt())
            drawScope.drawCircle(lineColor, drawScope.run { 4.dp.toPx() }, Offset(lastX, lastY))

            val lastLabel = labelFormatter(values.last(), maxOf(abs(minValue), abs(maxValue)))
            drawScope.drawValueTag(lastLabel, lastPosition, lineColor, textMeasurer, titleStyle, density)
        } else {
            // The placeholder text is centered both ways within the chart area, right of the label
            // margin.
            val layout = textMeasurer.measure(emptyText, labelStyle)
            drawScope.drawText(
                layout,
                topLeft = Offset(
                    paddingLeft + (chartWidth - layout.size.width) / 2f,
                    chartHeight / 2f - layout.size.height / 2f
                )
            )
        }
    }
}
