/*
 * Draws one of three battery charts into a DrawScope, picked by the branch value fixed at
 * construction: 0 draws vertical amperage bars per ChargingSession, 1 draws horizontal
 * percentage-gained bars per session, and any other value draws a timeline line chart of
 * TimelinePoint items. The items list is untyped and is cast to whatever the chosen branch
 * expects, so callers must pair the list contents with the right branch. Layout and colours come
 * from BatteryChartDrawing and TimelineChart, and value labels go through drawValueTag. Every
 * property is a val, so each invoke redraws from the same captured inputs.
 */
package app.battery.ui3

import app.battery.ChargingSession
import app.ellalix.support.coerceInFloat
import app.font.AppColors2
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

/**
 * Implements the plain function type (DrawScope) -> Unit, so an instance can be passed wherever a
 * draw lambda is expected.
 */
internal class ChartCanvasLambda(
    private val items: List<Any>,
    private val measurer: TextMeasurer,
    private val axisStyle: TextStyle,
    private val labelStyle: TextStyle,
    private val density: Density,
    private val branch: Int,
) : (DrawScope) -> Unit {

    // Timeline chart variant
    constructor(
        items: List<Any>,
        density: Density,
        measurer: TextMeasurer,
        axisStyle: TextStyle,
        labelStyle: TextStyle,
    ) : this(items, measurer, axisStyle, labelStyle, density, 2)

    override fun invoke(drawScope: DrawScope) {
        when (branch) {
            0 -> {
                val sessions = items as List<ChargingSession>
                // maxOf throws on an empty list, so this branch needs at least one session. The
                // floor of 1 keeps the divisor nonzero: if every amperage is 0 or negative, maxAmp
                // is 1.
                val maxAmp = sessions.maxOf { max(it.amperage, 1) }
                // Ticks are truncated to whole numbers, so a maxAmp of 1501 gives "1501", "750"
                // and "0".
                val ampYTicks = listOf(maxAmp.toFloat(), maxAmp / 2f, 0f).map { it.toInt().toString() }
                val ampXLabels =
                    when {
                        sessions.size <= 1 -> listOf(0f to "1")
                        sessions.size == 2 -> listOf(0f to "1", 1f to "2")
                        else -> listOf(0f to "1", 0.5f to ((sessions.size + 1) / 2).toString(), 1f to sessions.size.toString())
                    }
                val bounds = BatteryChartDrawing.computeChartBounds(drawScope, measurer, axisStyle, ampYTicks, ampXLabels, null)
                val chartW = bounds.right - bounds.left
                // Bars are separated by 3% of the chart width when there is more than one
                val barGap = if (sessions.size > 1) 0.03f * chartW else 0f
                // Worked example: chartW 300 with 4 sessions gives a gap of 9 and a bar width of
                // (300 - 27) / 4 = 68.25.
                val barW = (chartW - (sessions.size - 1) * barGap) / sessions.size

                sessions.forEachIndexed { index, session ->
                    val frac = (if (session.amperage < 0) 0 else session.amperage) / maxAmp.toFloat()
                    // The scale runs from bounds.bottom up to y = 4, so a full-scale bar's top
                    // sits 4 px below the canvas top whatever bounds.top is.
                    val barH = (bounds.bottom - 4f) * frac
                    val barX = (barW + barGap) * index + bounds.left
                    val barColor =
                        when {
                            // Thresholds: 2000 and above is green, 1000 to 1999 uses the medium
                            // colour, and anything lower uses the low colour.
                            session.amperage >= 2000 -> AppColors2.Green
                            session.amperage >= 1000 -> BatteryChartDrawing.MediumCurrentColor
                            else -> BatteryChartDrawing.LowCurrentColor
                        }
                    val barTop = bounds.bottom - barH
                    // The halo extends 2 px past the bar on every side at low alpha. It is drawn
                    // first so the solid bar paints over its centre.
                    drawScope.drawRoundRect(
                        color = barColor.copy(alpha = 0.12f),
                        topLeft = Offset(barX - 2f, barTop - 2f),
                        size = Size(barW + 4f, barH + 4f),
                        cornerRadius = CornerRadius(6f, 6f),
                    )
                    drawScope.drawRoundRect(
                        color = barColor,
                        topLeft = Offset(barX, barTop),
                        size = Size(barW, barH),
                        cornerRadius = CornerRadius(5f, 5f),
                    )
                    // With more than eight sessions, only the last bar gets a value tag.
                    if (sessions.size <= 8 || index == sessions.lastIndex) {
                        drawScope.drawValueTag(
                            session.amperage.toString(),
                            Offset(barW / 2f + barX, barTop),
                            barColor,
                            measurer,
                            labelStyle,
                            density,
                        )
                    }
                }
            }

            1 -> {
                val sessBar = items as List<ChargingSession>
                // maxGained is floored at 1 for the same reason as maxAmp, so the division by xMax
                // below never hits zero.
                val maxGained = sessBar.maxOf { max(it.percentageGained, 1) }
                val xMax = maxGained.toFloat()
                val slotCount = sessBar.size
                val indexTexts = (1..slotCount).map { it.toString() }
                val measuredIndex = indexTexts.map { measurer.measure(it, axisStyle) }
                val indexLabelW = measuredIndex.maxOfOrNull { it.size.width } ?: 0
                // The left padding is the widest measured index label plus 6 px. The index labels
                // are drawn right-aligned into this space.
                val pl = indexLabelW + 6f
                val chartRight = drawScope.size.width
                // Keeps 14 px below the axis for the percentage labels. The top margin is 4 px.
                val bottomY = drawScope.size.height - 14f
                val chartH = bottomY - 4f
                // 12% of the height is shared out as gaps between the bars
                val totalGap = 0.12f * chartH
                // Worked example: chartH 200 with 4 slots gives totalGap 24, barThick 44 and
                // barGap 8. With a single slot the gap is 0 and the bar is 176 thick, so the
                // reserved 12% stays empty.
                val barThick = (chartH - totalGap) / slotCount
                val barGap = if (slotCount > 1) totalGap / (slotCount - 1) else 0f
                val xGridVals = listOf(0f, 0.5f, 1f)
                for (fraction in xGridVals) {
                    // Maps fraction 0..1 onto the track between pl and the right edge.
                    val gridX = (chartRight - pl) * fraction + pl
                    drawScope.drawLine(
                        color = if (fraction == 0f) BatteryChartDrawing.axisLineColor() else AppColors2.contentColor().copy(alpha = 0.1f),
                        start = Offset(gridX, 4f),
                        end = Offset(gridX, bottomY),
                        strokeWidth = 1f,
                    )
                    // Labels are fractions of xMax truncated to integers. For xMax 75 they read
                    // "0%", "37%" and "75%".
                    val gridLabel = measurer.measure("${(fraction * xMax).toInt()}%", axisStyle)
                    val gridLabelW = gridLabel.size.width.toFloat()
                    drawScope.drawText(
                        gridLabel,
                        topLeft = Offset(
                            coerceInFloat(gridX - gridLabelW / 2f, 0f, drawScope.size.width - gridLabelW),
                            bottomY + 2f,
                        ),
                    )
                }
                drawScope.drawLine(
                    color = BatteryChartDrawing.axisLineColor(),
                    start = Offset(pl, bottomY),
                    end = Offset(chartRight, bottomY),
                    strokeWidth = 1f,
                )
                sessBar.forEachIndexed { index, session ->
                    val gained = session.percentageGained
                    val trackW = chartRight - pl
                    // Worked example: gained 30, xMax 60 and trackW 240 give a fill 120 px wide.
                    // Negative gains are clamped to an empty fill.
                    val barW = (if (gained < 0) 0 else gained) / xMax * trackW
                    val barY = (barThick + barGap) * index + 4f
                    val barColor =
                        when {
                            gained >= 50 -> AppColors2.Green
                            gained >= 20 -> BatteryChartDrawing.MediumGainColor
                            else -> AppColors2.contentColor().copy(alpha = 0.6f)
                        }
                    // A faint full-width track is drawn behind every session, including sessions
                    // with no fill.
                    drawScope.drawRoundRect(
                        color = AppColors2.contentColor().copy(alpha = 0.06f),
                        topLeft = Offset(pl, barY),
                        size = Size(trackW, barThick),
                        cornerRadius = CornerRadius(4f, 4f),
                    )
                    // Zero-width fills are skipped, so a session with no gain shows only its
                    // track.
                    if (barW > 0f) {
                        drawScope.drawRoundRect(
                            color = barColor,
                            topLeft = Offset(pl, barY),
                            size = Size(barW, barThick),
                            cornerRadius = CornerRadius(4f, 4f),
                        )
                    }
                    // The tag is anchored at the fill's right end and vertically centred on the
                    // bar. It is shown only for positive gains.
                    if (session.percentageGained > 0) {
                        drawScope.drawValueTag(
                            "${session.percentageGained}%",
                            Offset(pl + barW, barThick / 2f + barY),
                            barColor,
                            measurer,
                            labelStyle,
                            density,
                            position = LabelPosition.Above,
                        )
                    }
                    val indexLabel = measuredIndex[index]
                    // Each index label is placed 6 px left of pl and centred vertically on its
                    // bar.
                    drawScope.drawText(
                        indexLabel,
                        topLeft = Offset(
                            pl - 6f - indexLabel.size.width,
                            barThick / 2f + barY - indexLabel.size.height / 2f,
                        ),
                    )
                }
            }

            else -> {
                // Fewer than two points draws nothing at all, not even the axes.
                if (items.size >= 2) {
                    val lPad: Float = with(density) { 34.dp.toPx() }
                    val bPad: Float = with(density) { 16.dp.toPx() }
                    val cW: Float = drawScope.size.width - lPad
                    val cH: Float = drawScope.size.height - bPad
                    // The first item's hoursAgo sets the full x range, so the list is read with
                    // its oldest point first. The 0.1 floor keeps the range positive.
                    val maxHoursAgo = (items.first() as TimelinePoint).hoursAgo.coerceAtLeast(0.1f)
                    val yGridLines = listOf(100f, 50f, 0f)
                    for (lvl in yGridLines) {
                        // Level 100 maps to y = 0 and level 0 maps to y = cH. The lines are dashed
                        // 6 on, 8 off.
                        val gY = (1f - lvl / 100f) * cH
                        drawScope.drawLine(AppColors2.contentColor().copy(alpha = 0.07f), Offset(lPad, gY), Offset(drawScope.size.width, gY), 1f,
                            pathEffect = PathEffect.dashPathEffect(floatArrayOf(6f, 8f)))
                        val lbl = measurer.measure("${lvl.toInt()}%", labelStyle)
                        drawScope.drawText(lbl, topLeft = Offset(0f, gY - lbl.size.height / 2f))
                    }
                    val xSteps = 4
                    for (k in 0 until xSteps) {
                        // Four evenly spaced labels. For maxHoursAgo 12 they read "-12h", "-8h",
                        // "-4h" and "now"; "now" is used once the value drops below 0.05.
                        val frac = k.toFloat() / (xSteps - 1)
                        val hrAgo = (1f - frac) * maxHoursAgo
                        val lbl = measurer.measure(if (hrAgo < 0.05f) "now" else "-${hrAgo.roundToInt()}h", labelStyle)
                        drawScope.drawText(lbl, topLeft = Offset(frac * cW + lPad - lbl.size.width / 2f, bPad / 3f + cH))
                    }
                    val points = items as List<TimelinePoint>
                    val fillPts = Path()
                    // The fill outline drops from the baseline under the first point, runs through
                    // every point, and returns to the baseline under the last point. It is then
                    // shaded with a gradient that fades to transparent at cH.
                    fillPts.moveTo(TimelineChart.pointX(lPad, cW, maxHoursAgo, points.first()), cH)
                    for (tp in points) fillPts.lineTo(TimelineChart.pointX(lPad, cW, maxHoursAgo, tp), TimelineChart.pointY(cH, tp))
                    fillPts.lineTo(TimelineChart.pointX(lPad, cW, maxHoursAgo, points.last()), cH)
                    fillPts.close()
                    drawScope.drawPath(fillPts, Brush.verticalGradient(listOf(AppColors2.Accent.copy(alpha = 0.18f), Color.Transparent), endY = cH))
                    // The line is split into segments whenever the charging state changes
                    var segPath = Path()
                    // Each new point extends the current path. When the charging flag changes, or
                    // at the last point, the path is stroked in the previous state's colour and a
                    // new path starts at that point so the segments join. Worked example: flags F,
                    // F, T, T give an accent segment over points 0 to 2 and a green segment over
                    // points 2 to 3.
                    segPath.moveTo(TimelineChart.pointX(lPad, cW, maxHoursAgo, points.first()), TimelineChart.pointY(cH, points.first()))
                    var prevCh = points.first().charging
                    for (i in 1 until points.size) {
                        val point = points[i]
                        segPath.lineTo(TimelineChart.pointX(lPad, cW, maxHoursAgo, point), TimelineChart.pointY(cH, point))
                        val curCh = point.charging
                        if (curCh != prevCh || i == points.lastIndex) {
                            drawScope.drawPath(
                                segPath,
                                if (prevCh) AppColors2.Green else AppColors2.Accent,
                                style = Stroke(width = with(drawScope) { 2.5.dp.toPx() }, cap = StrokeCap.Round),
                            )
                            prevCh = curCh
                            segPath = Path()
                            segPath.moveTo(TimelineChart.pointX(lPad, cW, maxHoursAgo, point), TimelineChart.pointY(cH, point))
                        }
                    }
                    val lastPt = points.last()
                    val dotColor = if (lastPt.charging) AppColors2.Green else AppColors2.Accent
                    val endDotX = TimelineChart.pointX(lPad, cW, maxHoursAgo, lastPt)
                    val endDotY = TimelineChart.pointY(cH, lastPt)
                    // The end dot and its tag mark the most recent point, coloured by its charging
                    // state and showing its percentage rounded.
                    drawScope.drawCircle(dotColor, with(drawScope) { 4.dp.toPx() }, Offset(endDotX, endDotY))
                    drawScope.drawValueTag("${lastPt.percent.roundToInt()}%", Offset(endDotX, endDotY), dotColor, measurer, axisStyle, density)
                }
            }
        }
    }
}
