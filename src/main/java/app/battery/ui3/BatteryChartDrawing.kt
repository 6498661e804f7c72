/*
 * Draws per-session battery charts on Compose canvases. Each entry composable returns early when
 * it has nothing to draw, then gathers a text measurer, text styles and density and hands them to
 * a drawing lambda. drawLabeledChart first turns sessions into (index, value) points and builds
 * date/time tick labels for the first, middle and last session. computeChartBounds measures the
 * axis text and reserves room for Y labels on the left and for date labels and an optional legend
 * at the bottom. It draws gridlines, ticks and the legend, then returns the remaining plot
 * rectangle.
 */
package app.battery.ui3

import android.text.format.DateFormat
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brasatix.ellalix.R
import app.battery.ChargingSession
import app.battery.ui.ScreenActionLambda
import app.font.AppColors
import app.font.AppColors2
import app.font.FontCatalog
import java.time.format.DateTimeFormatter

val greenColor = Color(4294948685L)
val warmColor = Color(4293874512L)
val amberColor = Color(4283289825L)
val coolColor = Color(4291728344L)

@Composable
fun drawBatteryChart(
    sessions: List<ChargingSession>,
) {
    // An empty list composes nothing at all, not even the fixed-height canvas.
    if (sessions.isEmpty()) return
    val tm = rememberTextMeasurer()
    val labelStyle = labelTextStyle()
    val smallStyle = AppColors.i(9.5.sp)
    val density = LocalDensity.current
    Canvas(
        Modifier.fillMaxWidth().height(150.dp), ChartCanvasLambda(sessions, tm, labelStyle, smallStyle, density, 0)
    )
}

@Composable
fun drawPowerChart(sessions: List<ChargingSession>) {
    if (sessions.isEmpty()) return
    val tm = rememberTextMeasurer()
    val labelStyle = labelTextStyle()
    val smallStyle = AppColors.i(9.5.sp)
    val density = LocalDensity.current
    // This differs from drawBatteryChart only in canvas height and in the final argument passed to
    // ChartCanvasLambda.
    Canvas(
        Modifier.fillMaxWidth().height(130.dp), ChartCanvasLambda(sessions, tm, labelStyle, smallStyle, density, 1)
    )
}

@Composable
fun drawCurrentChart(sessions: List<ChargingSession>) {
    drawLabeledChart(sessions, ScreenActionLambda(18), coolColor, ScreenActionLambda(19))
}

@Composable
fun drawVoltageChart(sessions: List<ChargingSession>) {
    drawLabeledChart(sessions, ScreenActionLambda(21), greenColor, ScreenActionLambda(22))
}

@Composable
fun drawTimeChart(sessions: List<ChargingSession>) {
    drawLabeledChart(sessions, ScreenActionLambda(23), amberColor, ScreenActionLambda(17))
}

/**
 * Chart of one value per session. The [extract] lambda pulls the numeric
 * value out of each session; sessions returning null are skipped, and
 * nothing is drawn when no session has a value.
 */
@Composable
fun drawLabeledChart(
    sessions: List<ChargingSession>,
    extract: Function1<ChargingSession, Float?>,
    accent: Color,
    label: Function1<ChargingSession, String>,
) {
    // Each value keeps its original session index rather than its position among kept values. For
    // example, if session 1 yields null, the points are (0, v0) and (2, v2).
    val points = ArrayList<Pair<Int, Float>>(sessions.size)
    for ((idx, s) in sessions.withIndex()) {
        val v = extract(s)
        if (v != null) points.add(Pair(idx, v))
    }
    // If every extract call returned null, no canvas is composed.
    if (points.isEmpty()) return

    val tm = rememberTextMeasurer()
    val labelStyle = labelTextStyle().copy(fontSize = 10.sp)
    val smallStyle = AppColors.i(9.5.sp)
    val density = LocalDensity.current

    val chartLabel = stringResource(R.string.charts_card_subtitle)
    val locale = LocalConfiguration.current.locales.get(0)
    // is24 is a key of the remember below, so changing the system 24-hour setting rebuilds the
    // labels.
    val is24 = DateFormat.is24HourFormat(LocalContext.current)
    // Date/time labels for the first, middle and last session, positioned as a fraction of the X axis
    val tickLabels: List<Pair<Float, String>> = remember(sessions, locale, is24) {
        val dateFmt = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "MMMd"), locale)
        val timeFmt = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, if (is24) "Hm" else "hm"), locale)
        val last = sessions.lastIndex
        // distinct removes repeated indices on short lists: one session gives [0], two give [0,
        // 1], and five give [0, 2, 4].
        listOf(0, last / 2, last).distinct().map { i ->
                val dt = sessions[i].startTime
                // maxOf(1, last) avoids dividing by zero for a single session, which lands at
                // fraction 0. With five sessions, index 2 maps to 2/4 = 0.5.
                Pair(i.toFloat() / maxOf(1, last), "${dateFmt.format(dt)}\n${timeFmt.format(dt)}")
            }
    }
    // The 42.sp term scales the reserved text space with the user's font size. The string argument
    // is the canvas content description: the chart label followed by the joined tick labels.
    Canvas(
        Modifier.fillMaxWidth().height(with(density) { 42.sp.toDp() } + 130.dp),
        "$chartLabel. ${tickLabels.joinToString(transform = ScreenActionLambda(20))}",
        PermissionClickHandler(points, tm, labelStyle,
            label, tickLabels, chartLabel, sessions, accent, smallStyle, density)
    )
}

@Composable
fun labelTextStyle(): TextStyle {
    return TextStyle(
        color = AppColors2.e().copy(alpha = 0.6f),
        fontSize = 8.sp,
        fontFamily = FontCatalog.b,
    )
}

/**
 * The first entry of stats is drawn at the top and the last at the bottom. The fractions in
 * dayStats are expected in 0..1 and ascending, because overlap skipping walks them in reverse.
 */
fun computeChartBounds(
    canvas: DrawScope,
    tm: TextMeasurer,
    labelStyle: TextStyle,
    stats: ArrayList<String>,
    dayStats: List<Pair<Float, String>>,
    chartLabel: String?,
): Rect {
    // ── Pre-measure axis text to reserve room for it ─────────────────
    val yLabelLayouts = stats.map { tm.measure(it, labelStyle) }
    val dayStatLayouts = dayStats.map { (value, label) ->
        Pair(value, tm.measure(label, labelStyle))
    }
    val legendLayout = if (chartLabel != null) {
        tm.measure(
            chartLabel,
            labelStyle.copy(fontSize = 11.sp),
            constraints = Constraints(maxWidth = canvas.size.width.toInt())
        )
    } else null

    // ── Plot area: Y labels on the left, date labels and legend below ──
    val gap = with(canvas) { 4.dp.toPx() }
    val dayStatHeight = dayStatLayouts.maxOfOrNull { it.second.size.height } ?: 0
    val yValueWidth = yLabelLayouts.maxOfOrNull { it.size.width } ?: 0
    // The 6 px matches the gap left between each Y label and the axis when the label is drawn.
    val leftReserve = yValueWidth + 6f
    val legendReserve = if (legendLayout != null) legendLayout.size.height + gap else 0f
    // Example with gap 4, date labels 30 px high, a legend 20 px high and a 400 px tall canvas:
    // bottom = 400 − 30 − 4 − 24 = 342.
    val bounds = Rect(
        leftReserve,
        4f,
        canvas.size.width,
        canvas.size.height - dayStatHeight - gap - legendReserve
    )
    val lx = bounds.left
    val ty = bounds.top
    val rx = bounds.right
    val by = bounds.bottom

    // ── Faint horizontal gridlines under the plot (one per Y tick) ───
    val denom = maxOf(1, stats.size - 1)
    for ((idx, lay) in yLabelLayouts.withIndex()) {
        // Rows are evenly spaced from top to bottom. With five labels denom is 4, so index 2 falls
        // exactly halfway down.
        val y = (by - ty) * idx / denom + ty
        // Only the last row gets the stronger color. With a single label, idx 0 never equals denom
        // 1, so no row does.
        val isBaseline = idx == denom
        val c = if (isBaseline) grid2() else AppColors2.e().copy(alpha = 0.1f)
        canvas.drawLine(c, Offset(lx, y), Offset(rx, y), strokeWidth = 1f)
        canvas.drawText(lay, topLeft = Offset(lx - 6f - lay.size.width, y - lay.size.height / 2f))
    }
    canvas.drawLine(grid2(), Offset(lx, ty), Offset(lx, by), strokeWidth = 1f)

    // ── Date labels, right to left; a label that would overlap the one to its right is skipped ──
    var lastLeft = canvas.size.width + gap
    // lastLeft starts one gap past the canvas edge. The rightmost label always fits after
    // clamping, so it is always drawn.
    for ((fraction, lay) in dayStatLayouts.asReversed()) {
        val x = (rx - lx) * fraction + lx
        val labelWidth = lay.size.width.toFloat()
        val maxLeft = (canvas.size.width - labelWidth).coerceAtLeast(0f)
        // This clamps the label onto the canvas. For example, x = 10 with a 60 px label gives left
        // −20, which becomes 0.
        val left = (x - lay.size.width / 2f).coerceIn(0f, maxLeft)
        if (left + labelWidth + gap <= lastLeft) {
            // The short tick extends 0.65 gap below the plot bottom, above where the label text
            // starts.
            canvas.drawLine(grid2(), Offset(x, by), Offset(x, 0.65f * gap + by))
            canvas.drawText(lay, topLeft = Offset(left, by + gap))
            lastLeft = left
        }
    }

    // ── Legend centered along the bottom edge ──
    if (legendLayout != null) {
        // The legend's bottom edge sits flush with the canvas bottom, inside the space reserved by
        // legendReserve.
        canvas.drawText(
            legendLayout,
            topLeft = Offset(
                (canvas.size.width - legendLayout.size.width) / 2f,
                canvas.size.height - legendLayout.size.height
            )
        )
    }
    return bounds
}

fun grid2(): Color {
    return AppColors2.e().copy(alpha = 0.28f)
}

/**
 * Everything except digits, dots and minus signs is stripped, so "3.7 V" parses to 3.7. Text that
 * still fails to parse, such as "-", "1.2.3" or an empty result, gives 0f.
 */
fun parseFloatValue(str: String): Float = str.replace("[^0-9.\\-]".toRegex(), "").toFloatOrNull() ?: 0f
