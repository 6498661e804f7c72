package app.battery.ui

import app.battery.ui3.BatteryComposables
import app.battery3.CapacityRecord
import app.chart.ChartLabels
import brush.Gradients
import drawing.DrawContext
import drawing.StrokeStyle
import fontscale.StringResources
import graphics.ColorValue
import graphics.PathShape
import graphics.Paths
import text.Measurer
import text.TextAppearance
import unit.ScreenDensity

/**
 * Draws the capacity history as a line over a fading fill, with a dot and a percentage label at the latest value.
 */
class ChartCanvasDraw(
    @JvmField val totalCount: Int,
    @JvmField val lineColor: Long,
    @JvmField val measurer: Measurer,
    @JvmField val textStyle: TextAppearance?,
    @JvmField val records: List<*>,
    @JvmField val density: ScreenDensity
) : (DrawContext) -> Unit {

    override fun invoke(drawScope: DrawContext) {
        // Only the last 40 records are drawn; 60..100 % spans the full height.
        val data = records.takeLast(40)
        // With one record, dX is infinite. An empty list makes data.last() throw
        // NoSuchElementException.
        val dX = widthOf(drawScope.size()) / (data.size - 1)
        val linePath = Paths.create()
        data.forEachIndexed { idx, record ->
            val softPct = ((record as CapacityRecord).estimatedCapacityMah * 100.0f / totalCount).coerceIn(60.0f, 100.0f)
            // Example: totalCount 4000 and 3600 mAh give 90 %, so y = (1 - 30/40) * height = 0.25
            // of the height. Anything at or below 60 % sits on the bottom edge.
            val y = (1.0f - (softPct - 60.0f) / 40.0f) * heightOf(drawScope.size())
            if (idx == 0) {
                linePath.moveTo(idx * dX, y)
            } else {
                linePath.lineTo(idx * dX, y)
            }
        }
        // The fill copies the line, then closes down to the bottom corners. Since the last point's
        // x equals the width, the right-hand edge is vertical.
        val fillPath = Paths.create()
        PathShape.append(fillPath, linePath)
        fillPath.lineTo(widthOf(drawScope.size()), heightOf(drawScope.size()))
        fillPath.lineTo(0.0f, heightOf(drawScope.size()))
        fillPath.close()
        // The gradient runs from the line colour at 20 % alpha at the top to GRADIENT_END at the
        // bottom.
        val colors = listOf(
            ColorValue(ColorValue.withAlpha(0.2f, lineColor)),
            ColorValue(ColorValue.GRADIENT_END)
        )
        DrawContext.fillPath(
            drawScope, fillPath, Gradients.vertical(colors, 0.0f, heightOf(drawScope.size()), 10), 0.0f, null, 60
        )
        // The line is stroked after the fill so it is drawn on top of it.
        DrawContext.strokePath(drawScope, linePath, lineColor, StrokeStyle(drawScope.dpToPx(2f), 0.0f, 1, 0, null, 26), 52)
        val lastSoftPct = ((data.last() as CapacityRecord).estimatedCapacityMah * 100.0f / totalCount).coerceIn(60.0f, 100.0f)
        // This matches the x of the last line point, (size - 1) * dX.
        val dotX = widthOf(drawScope.size())
        val dotY = (1.0f - (lastSoftPct - 60.0f) / 40.0f) * heightOf(drawScope.size())
        // Packed offset: x in the high 32 bits, y in the low 32 bits.
        val dotOff = (dotX.toRawBits().toLong() shl 32) or (dotY.toRawBits().toLong() and 0xffffffffL)
        // The dot and the label share the same packed offset, so the label is anchored at the dot.
        DrawContext.circle(drawScope, lineColor, drawScope.dpToPx(4f), dotOff, null, 120)
        ChartLabels.drawLabel(
            drawScope, BatteryComposables.withSuffix(StringResources.roundForDisplay(lastSoftPct), "%"), dotOff,
            lineColor, measurer, textStyle, density, 192
        )
    }
}

// The packed size holds the width in the high 32 bits and the height in the low 32 bits.
private fun widthOf(size: Long): Float = Float.fromBits((size shr 32).toInt())

private fun heightOf(size: Long): Float = Float.fromBits((size and 0xffffffffL).toInt())
