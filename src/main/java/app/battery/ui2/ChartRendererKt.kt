/*
 * Draws the battery line charts on a Canvas. The profile charts place points by their minutes. The
 * BatteryInfo2 charts turn entries into a Float list and go through renderLineChart, which spaces
 * values evenly and labels x with the sample numbers from buildAxisLabels. Every chart first calls
 * drawChartAxes, which draws the grid, the y labels, the left axis and the x labels and returns
 * the plot rectangle. Each chart then scales its values between their minimum and maximum into
 * that rectangle and strokes a 2 dp path.
 */
package app.battery.ui2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.data.BatteryInfo2
import app.font.AppColors
import app.font.FontCatalog

val chartOrange = Color(4294948685L)
val chartRed = Color(4293874512L)
val chartCyan = Color(4283289825L)
val chartPurple = Color(4291728344L)

/** Draws the speed (current mA) line chart. */
@Composable
fun renderSpeedChart(points: List<ProfilePoint>) {
    // Returns before any remember call when there are no points; values.max() below would throw on
    // an empty list.
    if (points.isEmpty()) return
    val textMeasurer = rememberTextMeasurer()
    val labelStyle = createLabelStyle()
    val textBase = AppColors.baseStyle
    val axisStyle = AppColors.sizedStyle(9.5.sp)
    val density = LocalDensity.current
    Canvas(
        modifier = Modifier.fillMaxWidth().height(150.dp),
        onDraw = {
            val values = points.map { it.currentMa }
            val maxValue = values.max()
            val minValue = values.min()
            val span = if (maxValue > minValue) maxValue - minValue else 1f
            val lastMinute = points.last().minutes.takeIf { it > 0f } ?: 1f
            val area = drawChartAxes(
                textMeasurer,
                labelStyle,
                arrayListOf(maxValue.toInt().toString(), minValue.toInt().toString()),
                listOf(0f to "0", 1f to lastMinute.toInt().toString()),
            )
            val path = Path()
            points.forEachIndexed { index, point ->
                val x = area.left + area.width * point.minutes / lastMinute
                // Values are scaled between their minimum and maximum: with min 400, max 2400 and
                // value 1400, the point sits at mid-height. When all values are equal, span is 1
                // and every point lies on the bottom line.
                val y = area.bottom - area.height * (values[index] - minValue) / span
                if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            drawPath(
                path = path,
                color = AppColors.accent(),
                style = Stroke(width = with(density) { 2.dp.toPx() }),
            )
        },
    )
}

/** Draws the temperature line chart. */
@Composable
fun renderTemperatureChart(entries: List<BatteryInfo2>) {
    // Temperatures are taken from each entry without conversion and plotted against sample number,
    // not time.
    val points = entries.mapTo(ArrayList()) { it.temperature }
    val speedColor = chartPurple
    renderLineChart(points, speedColor) { sampleCount -> buildAxisLabels(sampleCount) }
}

/** Draws the temperature line of a charging profile. */
@Composable
fun renderLevelChart(points: List<ProfilePoint>) {
    // Same layout as renderSpeedChart, but it plots temperature on a shorter 130 dp canvas.
    if (points.isEmpty()) return
    val textMeasurer = rememberTextMeasurer()
    val labelStyle = createLabelStyle()
    val textBase = AppColors.baseStyle
    val axisStyle = AppColors.sizedStyle(9.5.sp)
    val density = LocalDensity.current
    Canvas(
        modifier = Modifier.fillMaxWidth().height(130.dp),
        onDraw = {
            val values = points.map { it.tempC }
            val maxValue = values.max()
            val minValue = values.min()
            val span = if (maxValue > minValue) maxValue - minValue else 1f
            val lastMinute = points.last().minutes.takeIf { it > 0f } ?: 1f
            val area = drawChartAxes(
                textMeasurer,
                labelStyle,
                arrayListOf(maxValue.toInt().toString(), minValue.toInt().toString()),
                listOf(0f to "0", 1f to lastMinute.toInt().toString()),
            )
            val path = Path()
            points.forEachIndexed { index, point ->
                val x = area.left + area.width * point.minutes / lastMinute
                // Temperatures from 28 to 34 give a span of 6, so 31 degrees lands halfway up.
                val y = area.bottom - area.height * (values[index] - minValue) / span
                if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            drawPath(
                path = path,
                color = cardColor,
                style = Stroke(width = with(density) { 2.dp.toPx() }),
            )
        },
    )
}

/** Draws the power line chart. */
@Composable
fun renderPowerChart(entries: List<BatteryInfo2>) {
    // Power is stored as text and read with parseNumber, so entries holding no number plot as 0.
    val points = entries.mapTo(ArrayList()) { parseNumber(it.power).toFloat() }
    val speedColor = chartOrange
    renderLineChart(points, speedColor) { sampleCount -> buildAxisLabels(sampleCount) }
}

/**
 * Draws a line chart of [yAxis] in [speedColor], with x labels from [dataset];
 * draws nothing when there are fewer than two values.
 */
@Composable
fun renderLineChart(
    yAxis: ArrayList<Float>,
    speedColor: Color,
    dataset: (Int) -> List<Pair<Float, String>>,
) {
    // At least two values are needed because the x positions divide by size - 1.
    if (yAxis.size < 2) return
    val textMeasurer = rememberTextMeasurer()
    val labelStyle = createLabelStyle()
    val textBase = AppColors.baseStyle
    val axisStyle = AppColors.sizedStyle(9.5.sp)
    val density = LocalDensity.current
    Canvas(
        modifier = Modifier.fillMaxWidth().height(130.dp),
        onDraw = {
            val maxValue = yAxis.max()
            val minValue = yAxis.min()
            val span = if (maxValue > minValue) maxValue - minValue else 1f
            val area = drawChartAxes(
                textMeasurer,
                labelStyle,
                arrayListOf(maxValue.toInt().toString(), minValue.toInt().toString()),
                dataset(yAxis.size),
            )
            val path = Path()
            yAxis.forEachIndexed { index, value ->
                val x = area.left + area.width * index / (yAxis.size - 1)
                // Values are evenly spaced by index: with five values, index 2 lands at half the
                // plot width.
                val y = area.bottom - area.height * (value - minValue) / span
                if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            drawPath(
                path = path,
                color = speedColor,
                style = Stroke(width = with(density) { 2.dp.toPx() }),
            )
        },
    )
}

/** Draws the current line chart. */
@Composable
fun renderCurrentChart(entries: List<BatteryInfo2>) {
    // Current text is parsed the same way; entries that hold no number become 0.
    val points = entries.mapTo(ArrayList()) { parseNumber(it.current) }
    renderLineChart(points, chartCyan) { sampleCount -> buildAxisLabels(sampleCount) }
}

/**
 * Small 8 sp label style at 60% of the theme text color, used for the axis text of every chart.
 */
@Composable
fun createLabelStyle(): TextStyle {
    return TextStyle(
        fontFamily = FontCatalog.primaryStyles,
        fontSize = 8.sp,
        color = AppColors.textColor().copy(alpha = 0.6f),
    )
}

/** X labels for [sampleCount] samples: first, middle and last sample number. */
fun buildAxisLabels(sampleCount: Int): List<Pair<Float, String>> {
    return when {
        sampleCount <= 1 -> listOf(0f to "1")
        sampleCount == 2 -> listOf(0f to "1", 1f to "2")
        else -> {
            // The middle label is the rounded-up half: 7 samples give 4 and 6 give 3. It sits at
            // fraction 0.5 of the width.
            val mid = (sampleCount + 1) / 2
            listOf(0f to "1", 0.5f to "$mid", 1f to "$sampleCount")
        }
    }
}

/**
 * Stronger line color, used for the left axis and the bottom grid line.
 */
fun axisColor() = AppColors.textColor().copy(alpha = 0.28f)

/**
 * Draws a grid line with its label for each of [points] (top to bottom), the left axis
 * and the x labels of [color] (fraction of the width to text); returns the plot area.
 */
fun DrawScope.drawChartAxes(
    textMeasurer: TextMeasurer,
    labelMetrics: TextStyle,
    points: ArrayList<String>,
    color: List<Pair<Float, String>>,
): Rect {
    val measured = points.map { team ->
        textMeasurer.measure(team, labelMetrics)
    }
    // The label gutter is the widest y label plus 6 px; with no labels it is 6 px.
    val width = measured.maxOfOrNull { it.size.width }
    val labelWidth = (width ?: 0) + 6f
    // The plot area leaves 4 px at the top and 14 px at the bottom for the x labels.
    val padding = Rect(
        left = labelWidth,
        top = 4f,
        right = size.width,
        bottom = size.height - 14f,
    )
    // Labels are spread evenly from top to bottom: two labels give one gap (top and bottom rows),
    // and three give top, middle and bottom rows. maxOf keeps a single label from dividing by
    // zero.
    val split = maxOf(1, points.size - 1)
    var axis = 0
    val w = padding.right
    val height = padding.top
    val pathWidth = padding.bottom
    val innerLeft = padding.left
    for (team in measured) {
        val y = height + (pathWidth - height) * axis / split
        // Only the last row, the bottom edge of the plot, uses the axis color; the other rows are
        // faint.
        val lineColor = if (axis == split) {
            axisColor()
        } else {
            AppColors.textColor().copy(alpha = 0.1f)
        }
        drawLine(
            color = lineColor,
            start = Offset(innerLeft, y),
            end = Offset(w, y),
            strokeWidth = 1f,
        )
        // Each label is right-aligned 6 px left of the plot and centered on its line.
        drawText(
            textLayoutResult = team,
            topLeft = Offset(
                x = labelWidth - 6f - team.size.width,
                y = y - team.size.height / 2f
            )
        )
        axis++
    }
    drawLine(
        color = axisColor(),
        start = Offset(x = innerLeft, y = height),
        end = Offset(innerLeft, pathWidth),
        strokeWidth = 1f,
    )
    // Each x label's fraction maps into the plot width, and the text is centered there, then
    // clamped to stay inside the canvas. A 20 px label at fraction 1 would overflow by 10 px, so
    // it is shifted to end at the right edge.
    for ((value, label) in color) {
        val layout = textMeasurer.measure(label, labelMetrics)
        val dataX = innerLeft + (w - innerLeft) * value
        val textWidth = layout.size.width.toFloat()
        drawText(
            textLayoutResult = layout,
            topLeft = Offset(
                x = (dataX - textWidth / 2f).coerceIn(0f, size.width - textWidth),
                y = pathWidth + 2f
            ),
        )
    }
    // Callers map their data into this rectangle, so it must match the grid drawn above.
    return padding
}

/** Strips everything but digits, dots and minus signs and parses the rest; 0 when that is no number. */
fun parseNumber(value: String): Float {
    // Example: "-450 mA" becomes -450, while "1.2.3" keeps both dots, fails to parse and gives 0.
    return Regex("[^0-9.\\-]").replace(value, "").toFloatOrNull() ?: 0f
}
