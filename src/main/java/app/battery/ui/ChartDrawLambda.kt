package app.battery.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Canvas drawings: kind 0 is the progress ring, kind 1 a filled rectangle whose alpha follows a state,
 * kind 2 the history line chart with a gradient fill below it.
 */
class ChartDrawLambda private constructor(
    private val kind: Int,
    private val color: Long,
    private val source: Any?,
) : (DrawScope) -> Unit {

    constructor(color: Long, state: State<*>, kind: Int) : this(kind, color, state)

    constructor(values: List<*>, color: Long) : this(2, color, values)

    override fun invoke(scope: DrawScope) {
        val color = Color(color.toULong())
        when (kind) {
            0 -> {
                val sweepState = source as State<*>
                val strokeWidth = scope.size.width * 0.07f
                val inset = strokeWidth / 2.0f
                val arcWidth = scope.size.width - strokeWidth
                val arcHeight = scope.size.height - strokeWidth
                val arcSize = Size(arcWidth, arcHeight)
                // The inset is used for both x and y, so the ring is offset equally on both.
                val topLeft = Offset(inset, inset)
                // The full 360° track starting at -90 is drawn first, so the sweep arc paints over
                // it.
                scope.drawArc(
                    color.copy(alpha = 0.15f), -90.0f, 360.0f, false, topLeft, arcSize,
                    style = Stroke(strokeWidth, cap = StrokeCap.Round)
                )
                // A zero or negative sweep draws no second arc.
                if ((sweepState.value as Number).toFloat() > 0.0f) {
                    scope.drawArc(
                        color, -90.0f, (sweepState.value as Number).toFloat(), false, topLeft, arcSize,
                        style = Stroke(strokeWidth, cap = StrokeCap.Round)
                    )
                }
            }
            1 -> {
                val alpha = ((source as State<*>).value as Number).toFloat().coerceIn(0.0f, 1.0f)
                scope.drawRect(color, alpha = alpha)
            }
            else -> {
                val values = source as List<*>
                // Fewer than two values draws nothing. This also keeps the step below from
                // dividing by zero.
                if (values.size >= 2) {
                    @Suppress("UNCHECKED_CAST")
                    val points = values as List<Float>
                    val min = points.min()
                    val spread = points.max() - min
                    // A flat series is drawn through the vertical middle.
                    val range: Float? = if (spread > 0.0001f) spread else null
                    // For a width of 300 and 4 values, the step is 100 and points sit at x 0, 100,
                    // 200 and 300.
                    val step = scope.size.width / (values.size - 1)
                    val linePath = Path()
                    points.forEachIndexed { index, value ->
                        val fraction = if (range == null) 0.5f else (value - min) / range
                        val x = index * step
                        val y = scope.size.height - scope.size.height * fraction
                        // The first point starts the line and the rest extend it.
                        if (index == 0) {
                            linePath.moveTo(x, y)
                        } else {
                            linePath.lineTo(x, y)
                        }
                    }
                    val fillPath = Path()
                    // The fill copies the line, then runs to the bottom-right and bottom-left
                    // corners before close() shuts the area under the curve.
                    fillPath.addPath(linePath)
                    fillPath.lineTo(scope.size.width, scope.size.height)
                    fillPath.lineTo(0.0f, scope.size.height)
                    fillPath.close()
                    val gradientColors = listOf(color.copy(alpha = 0.24f), Color.Transparent)
                    scope.drawPath(fillPath, Brush.verticalGradient(gradientColors, 0.0f, scope.size.height))
                    // The line is drawn after the fill, so it sits on top of the gradient.
                    with(scope) {
                        drawPath(linePath, color.copy(alpha = 0.6f), style = Stroke(2.dp.toPx(), cap = StrokeCap.Round))
                    }
                }
            }
        }
    }
}
