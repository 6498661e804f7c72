/*
 * Draws one of three battery charts onto a Compose DrawScope each time it is invoked. The chart is
 * chosen by the mode fixed at construction. Modes 0 and 1 cast their items to BatteryInfo2 and
 * scale bars against the largest current or level. Any other mode casts its items to ChartPoint
 * and draws a level-over-time line, whose hour span comes from the first point's value. The shared
 * TextMeasurer lays out all text, and density converts the line chart's dp margins and is passed
 * to each value tag. Every branch casts the argument to DrawScope and returns Unit.
 */
package app.battery.ui2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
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
import kotlin.math.max
import kotlin.math.roundToInt
import model.BatteryInfo2
import theme.Bad
import theme.Good
import theme.Medium

/**
 * Canvas drawing for the battery charts: [mode] 0 draws current bars, 1 draws
 * horizontal level bars, any other value draws the level history line.
 */
class ChartDrawer(
    val items: List<Any>,
    val measurer: TextMeasurer,
    val textStyle: TextStyle,
    val labelStyle: TextStyle,
    val density: Density,
    val mode: Int
) : (Any?) -> Any? {

    /**
     * Secondary constructor with the density moved to second place; it fixes mode to 2, so it
     * always draws the history line.
     */
    constructor(
        items: List<Any>,
        density: Density,
        measurer: TextMeasurer,
        textStyle: TextStyle,
        labelStyle: TextStyle
    ) : this(items, measurer, textStyle, labelStyle, density, 2)

    override fun invoke(obj: Any?): Any? {
        // Hours covered by the history chart, taken from the first point when large enough.
        var phi = 0.1f
        when (mode) {
            0 -> {
                val drawScope = obj as DrawScope
                // Each current is floored at 1, so the divisor is never zero: currents 500 and
                // -200 give 500, and all zeros give 1. Kotlin's maxOf throws on an empty list, so
                // items must not be empty.
                val maxCurrent = items.maxOf { max((it as BatteryInfo2).current, 1) }.toFloat()
                // Axis labels run from top to bottom: a maximum of 2500 gives "2500", "1250" and
                // "0".
                val labels = listOf(maxCurrent, maxCurrent / 2f, 0f).map { it.toInt().toString() }
                val area = drawChartAxes(drawScope, measurer, textStyle, labels, buildAxisLabels(items.size))
                // Three percent of the plot width is used as the gap between bars, and there is no
                // gap when only one bar is drawn.
                val gap = if (items.size > 1) (area.right - area.left) * 0.03f else 0f
                // The gaps are taken out first and the rest is split evenly. For example, a width
                // of 300 with 5 bars gives a gap of 9 and a bar width of (300 - 36) / 5 = 52.8.
                val barWidth = (area.right - area.left - (items.size - 1) * gap) / items.size
                items.forEachIndexed { index, item ->
                    val info = item as BatteryInfo2
                    val current = info.current
                    // Negative currents are clamped to zero, so they draw a bar with no height
                    // instead of one that hangs below the axis.
                    val fraction = current.coerceAtLeast(0) / maxCurrent
                    // Bars scale against area.bottom minus 4, so the tallest bar stops 4 px below
                    // the top.
                    val barHeight = (area.bottom - 4f) * fraction
                    val x = (barWidth + gap) * index + area.left
                    // Bars of 2000 or more use Good, bars from 1000 to 1999 use speedColor, and
                    // anything lower uses currentColor.
                    val color = when {
                        current >= 2000 -> Good
                        current >= 1000 -> speedColor
                        else -> currentColor
                    }
                    // A faint copy of the bar colour is drawn 2 px larger on every side, behind
                    // the solid bar.
                    val glow = color.copy(alpha = 0.12f)
                    val y = area.bottom - barHeight
                    drawScope.drawRoundRect(
                        glow,
                        Offset(x - 2f, y - 2f),
                        Size(barWidth + 4f, barHeight + 4f),
                        CornerRadius(6f, 6f)
                    )
                    drawScope.drawRoundRect(color, Offset(x, y), Size(barWidth, barHeight), CornerRadius(5f, 5f))
                    // With eight bars or fewer every bar gets a value tag. With more, only the
                    // last bar is tagged, which keeps the labels from crowding.
                    if (items.size <= 8 || index == items.lastIndex) {
                        drawValueTag(
                            drawScope,
                            info.current.toString(),
                            Offset(barWidth / 2f + x, y),
                            color,
                            measurer,
                            labelStyle,
                            density
                        )
                    }
                }
            }
            1 -> {
                val drawScope = obj as DrawScope
                // Levels are floored at 1 in the same way as the currents, so the scale divisor is
                // at least 1.
                val maxLevel = items.maxOf { max((it as BatteryInfo2).level, 1) }.toFloat()
                val count = items.size
                val rowLabels = (1..count).map { it.toString() }
                val rowLayouts = rowLabels.map { measurer.measure(it, textStyle) }
                // The plot starts 6 px to the right of the widest row number, so every label fits
                // to its left.
                val axisLeft = (rowLayouts.maxOfOrNull { it.size.width } ?: 0) + 6f
                val width = drawScope.size.width
                // 14 px at the bottom are kept for the percentage labels under the axis.
                val axisBottom = drawScope.size.height - 14f
                val chartHeight = axisBottom - 4f
                // Twelve percent of the height is shared among the count - 1 gaps. For example, a
                // height of 200 with 4 rows gives a row height of 44 and a gap of 8, so the last
                // row ends exactly at axisBottom. A single row gets no gap and leaves the
                // remaining 12 percent empty.
                val totalGap = chartHeight * 0.12f
                val rowHeight = (chartHeight - totalGap) / count
                val rowGap = if (count > 1) totalGap / (count - 1) else 0f
                // Three vertical lines sit at 0, 50 and 100 percent of the track. Only the first,
                // the axis itself, uses axisColor.
                for (fraction in listOf(0f, 0.5f, 1f)) {
                    val x = (width - axisLeft) * fraction + axisLeft
                    val lineColor = if (fraction == 0f) axisColor else Medium.copy(alpha = 0.1f)
                    drawScope.drawLine(lineColor, Offset(x, 4f), Offset(x, axisBottom), 1f)
                    // Labels are relative to the largest level, not to a fixed 100: a maximum of
                    // 80 gives "0%", "40%" and "80%".
                    val layout = measurer.measure("${(fraction * maxLevel).toInt()}%", textStyle)
                    val labelWidth = layout.size.width.toFloat()
                    // The label is centred on its line but clamped inside the canvas, so the first
                    // and last labels are not cut off at the edges.
                    drawScope.drawText(
                        layout,
                        topLeft = Offset(
                            (x - labelWidth / 2f).coerceIn(0f, drawScope.size.width - labelWidth),
                            axisBottom + 2f
                        )
                    )
                }
                drawScope.drawLine(axisColor, Offset(axisLeft, axisBottom), Offset(width, axisBottom), 1f)
                items.forEachIndexed { index, item ->
                    val info = item as BatteryInfo2
                    val level = info.level
                    val trackWidth = width - axisLeft
                    // A level of 40 against a maximum of 80 fills half the track.
                    val barLength = trackWidth * (level.coerceAtLeast(0) / maxLevel)
                    val y = (rowHeight + rowGap) * index + 4f
                    // Levels of 50 or more use Good, levels from 20 to 49 use levelColor, and
                    // lower levels use a faded Medium.
                    val color = when {
                        level >= 50 -> Good
                        level >= 20 -> levelColor
                        else -> Medium.copy(alpha = 0.6f)
                    }
                    // The full-width track is drawn first, so an empty or short bar still shows
                    // its row.
                    drawScope.drawRoundRect(
                        Medium.copy(alpha = 0.06f),
                        Offset(axisLeft, y),
                        Size(trackWidth, rowHeight),
                        CornerRadius(4f, 4f)
                    )
                    // Zero-length bars are skipped instead of being drawn as empty round rects.
                    if (barLength > 0f) {
                        drawScope.drawRoundRect(
                            color,
                            Offset(axisLeft, y),
                            Size(barLength, rowHeight),
                            CornerRadius(4f, 4f)
                        )
                    }
                    // The tag sits at the end of the bar, vertically centred on the row, and is
                    // only drawn for positive levels.
                    if (info.level > 0) {
                        drawValueTag(
                            drawScope,
                            "${info.level}%",
                            Offset(axisLeft + barLength, rowHeight / 2f + y),
                            color,
                            measurer,
                            labelStyle,
                            density,
                            placement = LabelPlacement.Above
                        )
                    }
                    // The row number is right-aligned 6 px left of the axis and vertically centred
                    // on its row.
                    val layout = rowLayouts[index]
                    drawScope.drawText(
                        layout,
                        topLeft = Offset(
                            axisLeft - 6f - layout.size.width,
                            rowHeight / 2f + y - layout.size.height / 2f
                        )
                    )
                }
            }
            else -> {
                val drawScope = obj as DrawScope
                // With fewer than two points nothing is drawn, since the line needs at least one
                // segment.
                if (items.size >= 2) {
                    // The left margin holds the percentage labels and the bottom margin holds the
                    // time labels.
                    val left = with(density) { 34.dp.toPx() }
                    val bottomPad = with(density) { 16.dp.toPx() }
                    val chartWidth = drawScope.size.width - left
                    val chartHeight = drawScope.size.height - bottomPad
                    val value = (items.first() as ChartPoint).value
                    // phi keeps its default of 0.1 unless the first point's value is not below
                    // 0.1; a NaN value also passes this test.
                    if (!(value < 0.1f)) {
                        phi = value
                    }
                    // Percent maps to y with 100 at the top: 100 gives 0, and 0 gives chartHeight.
                    for (percent in listOf(100f, 50f, 0f)) {
                        val y = (1f - percent / 100f) * chartHeight
                        drawScope.drawLine(
                            Medium.copy(alpha = 0.07f),
                            Offset(left, y),
                            Offset(drawScope.size.width, y),
                            1f,
                            pathEffect = PathEffect.dashPathEffect(floatArrayOf(6f, 8f))
                        )
                        val layout = measurer.measure("${percent.toInt()}%", labelStyle)
                        val labelY = y - layout.size.height / 2f
                        drawScope.drawText(layout, topLeft = Offset(0f, labelY))
                    }
                    // Four time labels sit at 0, 1/3, 2/3 and 1 of the width. For example, with
                    // phi 6 they read -6h, -4h, -2h and now.
                    for (i in 0 until 4) {
                        val fraction = i.toFloat() / 3
                        val hoursAgo = (1f - fraction) * phi
                        val layout = measurer.measure(
                            if (hoursAgo < 0.05f) "now" else "-${hoursAgo.roundToInt()}h",
                            labelStyle
                        )
                        drawScope.drawText(
                            layout,
                            topLeft = Offset(
                                fraction * chartWidth + left - layout.size.width / 2f,
                                bottomPad / 3f + chartHeight
                            )
                        )
                    }
                    // Area under the curve, closed along the bottom edge.
                    val path = Path()
                    // The fill path drops from the bottom below the first point, runs through
                    // every point, returns to the bottom below the last point and is closed. The
                    // resulting region is filled with a gradient that fades to transparent at
                    // chartHeight.
                    path.moveTo(xPosition(left, chartWidth, phi, items.first() as ChartPoint), chartHeight)
                    for (item in items) {
                        val point = item as ChartPoint
                        path.lineTo(xPosition(left, chartWidth, phi, point), scaleByPercent(chartHeight, point))
                    }
                    path.lineTo(xPosition(left, chartWidth, phi, items.last() as ChartPoint), chartHeight)
                    path.close()
                    drawScope.drawPath(
                        path,
                        Brush.verticalGradient(listOf(Bad.copy(alpha = 0.18f), Color.Transparent), endY = chartHeight)
                    )
                    // The line is drawn in segments, one per run of equal charging state.
                    var path2 = Path()
                    path2.moveTo(
                        xPosition(left, chartWidth, phi, items.first() as ChartPoint),
                        scaleByPercent(chartHeight, items.first() as ChartPoint)
                    )
                    var charging = (items.first() as ChartPoint).charging
                    // Each segment is drawn in the colour of the run it ends, so the point where
                    // the state changes belongs to the old colour.
                    for (i in 1 until items.size) {
                        val chartPoint = items[i] as ChartPoint
                        path2.lineTo(xPosition(left, chartWidth, phi, chartPoint), scaleByPercent(chartHeight, chartPoint))
                        val pointCharging = chartPoint.charging
                        // A segment is flushed when the state changes or at the last point. For
                        // example, the states F, F, T, T draw points 0 to 2 in Bad, then points 2
                        // to 3 in Good.
                        if (pointCharging != charging || i == items.lastIndex) {
                            drawScope.drawPath(
                                path2,
                                if (charging) Good else Bad,
                                style = Stroke(width = with(drawScope) { 2.5.dp.toPx() }, cap = StrokeCap.Round)
                            )
                            path2 = Path()
                            // The new segment starts at the point just drawn, so the coloured
                            // segments join without a gap.
                            path2.moveTo(
                                xPosition(left, chartWidth, phi, chartPoint),
                                scaleByPercent(chartHeight, chartPoint)
                            )
                            // The state is updated only after the drawing, so the colour chosen
                            // above comes from the run that just ended.
                            charging = pointCharging
                        }
                    }
                    val lastPoint = items.last() as ChartPoint
                    // The end dot and its tag take their colour from the last point's charging
                    // state.
                    val dotColor = if (lastPoint.charging) Good else Bad
                    val radius = with(drawScope) { 4.dp.toPx() }
                    val dotX = xPosition(left, chartWidth, phi, lastPoint)
                    val dotY = scaleByPercent(chartHeight, lastPoint)
                    drawScope.drawCircle(dotColor, radius, Offset(dotX, dotY))
                    val text = "${lastPoint.level.roundToInt()}%"
                    val tagX = xPosition(left, chartWidth, phi, lastPoint)
                    val tagY = scaleByPercent(chartHeight, lastPoint)
                    // In the line chart this tag uses textStyle, while the axis labels above use
                    // labelStyle.
                    drawValueTag(
                        drawScope,
                        text,
                        Offset(tagX, tagY),
                        dotColor,
                        measurer,
                        textStyle,
                        density
                    )
                }
            }
        }
        // The result is always Unit; the chart exists only as draw calls on the scope.
        return Unit
    }
}
