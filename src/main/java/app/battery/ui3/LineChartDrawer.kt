package app.battery.ui3

import app.font.AppColors2

/**
 * Canvas draw block for a line chart of `(index, value)` points: the value range sets the y scale,
 * the area below the line is filled with a fading gradient, the points are joined by lines and
 * marked with dots, and the last value is shown in a tag at the rightmost point.
 */
public class LineChartDrawer(
    val points: ArrayList<Pair<Int, Float>>,
    val measurer: f1.O_2,
    val textStyle: f1.Q_2,
    val labelFormatter: (Float) -> String,
    val ticks: List<Any>,
    val axisTitle: String,
    val gridLabels: List<Any>,
    val color: Long,
    val titleStyle: f1.Q_2,
    val axisStyle: r1.c_2,
) : (D0.e_2) -> Unit {
    override fun invoke(drawScope: D0.e_2) {
        // minOf and maxOf throw on an empty list, so points must hold at least one entry.
        val minValue = points.minOf { it.second }
        val maxValue = points.maxOf { it.second }
        val range = maxValue - minValue
        // Avoid dividing by zero when all values are equal.
        val span = if (range < 0.0001f) 0.0001f else range
        // These are the top, middle and bottom axis labels. Min 20 and max 80 give 80, 50 and 20.
        val labels = listOf(maxValue, span / 2.0f + minValue, minValue).map { labelFormatter(it) }
        val bounds = BatteryChartDrawing.computeChartBounds(drawScope, measurer, textStyle, labels, ticks, axisTitle)
        val right = bounds.c
        val left = bounds.a
        val lastIndex = gridLabels.lastIndex
        // With fewer than two grid labels the divisor is 1. Five labels over 400 px give a step of
        // 100.
        val step = (right - left) / (if (lastIndex < 1) 1 else lastIndex)
        val bottom = bounds.d
        val offsets = points.map { (index, value) ->
            val x = index * step + left
            // When all values are equal, every point takes the same y from bounds.b().
            val y = if (maxValue == minValue) {
                Float.fromBits((bounds.b() and 0xffffffffL).toInt())
            } else {
                // minValue maps to bottom and maxValue to y 4. With bottom 204 and range 20–80, a
                // value of 50 lands at 104.
                bottom - (bottom - 4.0f) * ((value - minValue) / span)
            }
            // x goes in the high 32 bits and y in the low 32.
            A0.b_2((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
        }
        val fillPath = B0.m_2.a()
        // The fill drops from the first point's x to bottom and closes at the last point's x.
        fillPath.g(Float.fromBits((offsets.first().a shr 32).toInt()), bottom)
        for (offset in offsets) {
            val packed = offset.a
            fillPath.f(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
        }
        fillPath.f(Float.fromBits((offsets.last().a shr 32).toInt()), bottom)
        fillPath.d()
        val fillColors = listOf(B0.w_2(B0.w_2.b(0.35f, color)), B0.w_2(B0.w_2.j))
        D0.e_2.C0(drawScope, fillPath, Y5.e_2.w(fillColors, 4.0f, bottom, 8), 0.0f, null, 60)
        // One segment is drawn per neighbouring pair, so a single point draws no line.
        for (index in 0 until offsets.size - 1) {
            D0.e_2.K(drawScope, color, offsets[index].a, offsets[index + 1].a, 2.5f, 1, null, 480)
        }
        for (offset in offsets) {
            D0.e_2.i0(drawScope, color, 4.0f, offset.a, null, 120)
            // A smaller background dot over the coloured one leaves a ring.
            D0.e_2.i0(drawScope, AppColors2.backgroundColor, 2.0f, offset.a, null, 120)
        }
        // The tag uses the last point in list order, not the largest index.
        BatteryComposables.drawValueTag(
            drawScope,
            labelFormatter(points.last().second),
            offsets.last().a,
            color,
            measurer,
            titleStyle,
            axisStyle,
            192,
        )
    }
}
