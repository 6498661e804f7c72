package app.battery.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.battery.ui3.BatteryComposables
import app.battery3.CapacityRecord
import app.chart.ChartLabels
import kotlin.math.roundToInt

/**
 * Draws the capacity history as a line over a fading fill, with a dot and a percentage label at the latest value.
 */
class ChartCanvasDraw(
    @JvmField val totalCount: Int,
    @JvmField val lineColor: Long,
    @JvmField val measurer: TextMeasurer,
    @JvmField val textStyle: TextStyle?,
    @JvmField val records: List<*>,
    @JvmField val density: Density
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val lineColor = Color(lineColor.toULong())
        // Only the last 40 records are drawn; 60..100 % spans the full height.
        val data = records.takeLast(40)
        // With one record, dX is infinite. An empty list makes data.last() throw
        // NoSuchElementException.
        val dX = drawScope.size.width / (data.size - 1)
        val linePath = Path()
        data.forEachIndexed { idx, record ->
            val softPct = ((record as CapacityRecord).estimatedCapacityMah * 100.0f / totalCount).coerceIn(60.0f, 100.0f)
            // Example: totalCount 4000 and 3600 mAh give 90 %, so y = (1 - 30/40) * height = 0.25
            // of the height. Anything at or below 60 % sits on the bottom edge.
            val y = (1.0f - (softPct - 60.0f) / 40.0f) * drawScope.size.height
            if (idx == 0) {
                linePath.moveTo(idx * dX, y)
            } else {
                linePath.lineTo(idx * dX, y)
            }
        }
        // The fill copies the line, then closes down to the bottom corners. Since the last point's
        // x equals the width, the right-hand edge is vertical.
        val fillPath = Path()
        fillPath.addPath(linePath)
        fillPath.lineTo(drawScope.size.width, drawScope.size.height)
        fillPath.lineTo(0.0f, drawScope.size.height)
        fillPath.close()
        // The gradient runs from the line colour at 20 % alpha at the top to transparent at the
        // bottom.
        val colors = listOf(lineColor.copy(alpha = 0.2f), Color.Transparent)
        drawScope.drawPath(fillPath, Brush.verticalGradient(colors, 0.0f, drawScope.size.height))
        // The line is stroked after the fill so it is drawn on top of it.
        drawScope.drawPath(linePath, lineColor, style = Stroke(with(drawScope) { 2.dp.toPx() }, cap = StrokeCap.Round))
        val lastSoftPct = ((data.last() as CapacityRecord).estimatedCapacityMah * 100.0f / totalCount).coerceIn(60.0f, 100.0f)
        // This matches the x of the last line point, (size - 1) * dX.
        val dotX = drawScope.size.width
        val dotY = (1.0f - (lastSoftPct - 60.0f) / 40.0f) * drawScope.size.height
        val dotOff = Offset(dotX, dotY)
        // The dot and the label share the same offset, so the label is anchored at the dot.
        drawScope.drawCircle(lineColor, with(drawScope) { 4.dp.toPx() }, dotOff)
        ChartLabels.drawLabel(
            drawScope, BatteryComposables.withSuffix(lastSoftPct.roundToInt(), "%"), dotOff,
            lineColor, measurer, textStyle, density
        )
    }
}
