/*
 * Draws a network of points over a field of twinkling dots. Each edge is a dim line with a bright
 * part that grows with percent, and each point is a pulsing glow if a lit edge reached it, or a
 * dim dot otherwise. Point coordinates are fractions placed in a centred box whose width is scale
 * times its height. Edges refer to points by index.
 */
package app.battery.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.min
import kotlin.math.sin

class RadarChartDrawer(
    val graph: ThemeParams,
    val scale: Float,
    val points: List<RadarPoint>,
    val speed: Float,
    val edges: List<Pair<Int, Int>>,
    val percent: Float
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val width = drawScope.size.width
        val height = drawScope.size.height
        // Line width is 1.6% of the smaller side times the theme's stroke scale; every dot radius
        // is a multiple of it.
        val lineWidth = drawScope.size.minDimension * 0.016f * graph.strokeScale

        // In a 1000×500 area with scale 1.5, the height gives 490 and the width gives 653, so the
        // box is 735×490 at offset (132.5, 5).
        val renderScale = min(height * 0.98f, 0.98f * width / scale)
        val chartWidth = scale * renderScale

        val offsetX = (width - chartWidth) / 2f
        val offsetY = (height - renderScale) / 2f

        val positions = points.map { point ->
            Offset(point.x * chartWidth + offsetX, point.y * renderScale + offsetY)
        }

        // Twinkling background stars
        var i = 0
        while (i < 46) {
            // Each star takes its x, y and phase from seeds 3i+1 to 3i+3 and its size from seed
            // i+500. The twinkle stays within 0 to 1, so alpha runs from 0.1 to 0.26.
            val seed = i * 3
            val starX = seededRandom(seed + 1) * width
            val starY = seededRandom(seed + 2) * height
            val twinkle = sin((seededRandom(seed + 3) * 4f + speed) * 6.2831855f) * 0.5f + 0.5f
            drawScope.drawCircle(
                color = Color.White.copy(alpha = twinkle * 0.16f + 0.1f),
                radius = (seededRandom(i + 500) * 0.4f + 0.35f) * lineWidth,
                center = Offset(starX, starY)
            )
            i++
        }

        val edgeLengths = edges.map { (start, end) ->
            (positions[end] - positions[start]).getDistance()
        }

        // Edges are lit in order until the lit length reaches the percentage of the total length
        var remaining = edgeLengths.sum() * percent / 100f
        val lit = BooleanArray(points.size)
        edges.forEachIndexed { index, (start, end) ->
            val length = edgeLengths[index]

            drawScope.drawLine(
                color = graph.accentColor.copy(alpha = 0.14f),
                start = positions[start],
                end = positions[end],
                strokeWidth = lineWidth,
                cap = StrokeCap.Round
            )

            if (!(remaining <= 0f)) {
                // Take edges 100 and 300 long with percent 50: remaining starts at 200, so the
                // first edge is lit fully and leaves 100, and the second is lit for a third of its
                // length with its end point unlit. A zero-length edge gives an infinite ratio,
                // capped at 1.
                val fill = (remaining / length).coerceAtMost(1f)
                val litEnd = positions[start] + (positions[end] - positions[start]) * fill

                drawScope.drawLine(
                    color = graph.accentColor.copy(alpha = 0.75f),
                    start = positions[start],
                    end = litEnd,
                    strokeWidth = lineWidth,
                    cap = StrokeCap.Round
                )

                // A point stays lit once any edge lights it, even if later edges do not reach it.
                lit[start] = true
                if (fill >= 1f) lit[end] = true

                remaining -= length
            }
        }

        positions.forEachIndexed { index, position ->
            val radius = points[index].radius

            if (lit[index]) {
                // Pulse runs from 0.4 to 1.0, so the halo alpha spans 0.12 to 0.3 and the core
                // spans 0.38 to 0.95. It cycles twice as fast per unit of speed as the stars.
                val pulse = sin((seededRandom(index) * 5f + speed * 2f) * 6.2831855f) * 0.3f + 0.7f
                drawScope.drawCircle(
                    color = graph.accentColor.copy(alpha = 0.3f * pulse),
                    radius = 4.2f * lineWidth * radius,
                    center = position
                )
                drawScope.drawCircle(
                    color = Color.White.copy(alpha = 0.95f * pulse),
                    radius = 1.4f * lineWidth * radius,
                    center = position
                )
            } else {
                drawScope.drawCircle(
                    color = graph.accentColor.copy(alpha = 0.22f),
                    radius = lineWidth * 1f * radius,
                    center = position
                )
            }
        }
    }
}
