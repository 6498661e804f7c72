/*
 * Draws charging current and temperature as two lines on one time axis, each scaled from zero to
 * its own maximum, with a legend whose dot colors match the lines. Points come either from the
 * synthetic profile built by format or from stored readings converted by toChartPoints.
 * drawChartAxes draws the grid and labels and returns the rectangle that both paths are mapped
 * into.
 */
package app.battery.ui2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery3.BatterySample
import app.font.AppColors
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

/** Charging current and temperature over time, with a legend below. */
@Composable
fun renderStatsPanel(points: List<ProfilePoint>) {
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val unitStyle = AppColors.baseStyle
    val valueStyle = AppColors.spacedStyle(9.sp, 0.2.sp).copy(
        color = AppColors.textColor().copy(alpha = 0.45f)
    )
    val labelStyle = AppColors.sizedStyle(10.sp)
    Column {
        // An empty list draws nothing. Both maxima are raised to at least 1, and the last minute
        // falls back to 1 when it is zero or negative, so the divisions below never divide by
        // zero.
        Canvas(
            modifier = Modifier.fillMaxWidth().height(190.dp), onDraw = {
                if (points.isEmpty()) return@Canvas
                val maxCurrent = points.maxOf { it.currentMa }.coerceAtLeast(1f)
                val maxTemp = points.maxOf { it.tempC }.coerceAtLeast(1f)
                val lastMinute = points.last().minutes.takeIf { it > 0f } ?: 1f
                val area = drawChartAxes(
                    textMeasurer,
                    valueStyle,
                    arrayListOf(maxCurrent.toInt().toString(), "0"),
                    listOf(0f to "0", 1f to lastMinute.toInt().toString()),
                )
                val currentPath = Path()
                val tempPath = Path()
                points.forEachIndexed { index, point ->
                    val x = area.left + area.width * point.minutes / lastMinute
                    // Current is scaled from zero, not from its minimum: with maxCurrent 2400 and
                    // a plot 160 px high, a point at 1200 mA sits 80 px above the bottom.
                    val currentY = area.bottom - area.height * point.currentMa / maxCurrent
                    // Temperature uses its own scale against maxTemp, so the y labels describe
                    // only current; the maximum temperature is printed separately at the top
                    // right.
                    val tempY = area.bottom - area.height * point.tempC / maxTemp
                    // The first point starts each path, and later points extend it in list order.
                    if (index == 0) {
                        currentPath.moveTo(x, currentY)
                        tempPath.moveTo(x, tempY)
                    } else {
                        currentPath.lineTo(x, currentY)
                        tempPath.lineTo(x, tempY)
                    }
                }
                val stroke = Stroke(width = with(density) { 2.dp.toPx() })
                drawPath(path = currentPath, color = AppColors.accent(), style = stroke)
                drawPath(path = tempPath, color = cardColor, style = stroke)
                drawText(
                    textMeasurer = textMeasurer,
                    text = maxTemp.toInt().toString(),
                    topLeft = Offset(area.right - 24f, area.top),
                    style = labelStyle,
                )
            })
        Spacer(Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // These legend colors are the same values passed to drawPath above, so the two places
            // must be changed together.
            renderLabeledValue(AppColors.accent(), "Charging speed (mA)")
            renderLabeledValue(cardColor, "Temperature (\u00b0C)")
        }
    }

}

/** Legend entry: a colored dot followed by [label]. */
@Composable
fun renderLabeledValue(color: Color, label: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(CircleShape)
                .background(color)
        )
        val textBase = AppColors.baseStyle
        val labelStyle = AppColors.spacedStyle(
            9.5.sp, 0.3.sp
        )
        Text(
            text = label,
            color = AppColors.textColor().copy(alpha = 0.55f),
            style = labelStyle,
        )

    }
}

/**
 * Shared by the temperature line and its legend dot here, and by renderLevelChart.
 */
val cardColor = Color(4294930499L)

/** Synthetic charging profile: 37 points 2.5 minutes apart; current ramps up, holds, then tapers; temperature peaks mid-charge. */
fun format(): ArrayList<ProfilePoint> = (0..36).mapTo(ArrayList()) { index ->
    val x = index * 2.5f
    ProfilePoint(
        x, run {
            // The current curve ramps up from 1800 mA, declines slowly from 2400 mA after minute
            // 10, then tapers steeply after minute 50 with a floor of 400 mA; x = 90 gives 2160 -
            // 40 * 45 = 360, which is raised to 400. An index-based sine then adds a ripple of up
            // to 40 mA.
            val base = when {
                x < 10f -> 1800f + x * 60f
                x < 50f -> 2400f - (x - 10f) * 6f
                else -> (2160f - (x - 50f) * 45f).coerceAtLeast(400f)
            }
            base + sin(index * 0.9f) * 40f
        },

        run {
            // Progress runs from 0 to 1 because the last point is at 36 * 2.5 = 90 minutes.
            // Temperature is a 7.5 degree sine hump over a 27.5 base with a 1.5 degree drift:
            // progress 0.5 gives 27.5 + 7.5 - 0.75 = 34.25, and progress 1 gives about 26.
            val progress = x / 90f
            27.5f + sin(PI.toFloat() * progress).coerceAtLeast(0f) * 7.5f - progress * 1.5f
        })
}

/** Maps stored readings to chart points, minutes counted from the first reading. */
fun List<BatterySample>.toChartPoints(): List<ProfilePoint> {
    // An empty list returns early because first() would throw.
    if (isEmpty()) return emptyList()
    val start = first().timestamp
    return map { r ->
        val currentMa = abs(r.currentMa).toFloat()
        // Minutes are the timestamp difference divided by 60 000, which gives minutes for
        // millisecond timestamps; temperature is stored in tenths, so 312 becomes 31.2.
        ProfilePoint(
            (r.timestamp - start) / 60_000f,
            currentMa,
            r.tempDeciC / 10f,
        )
    }
}
