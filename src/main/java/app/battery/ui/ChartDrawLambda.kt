package app.battery.ui

/**
 * Canvas drawings: kind 0 is the progress ring, kind 1 a filled rectangle whose alpha follows a state,
 * kind 2 the history line chart with a gradient fill below it.
 */
class ChartDrawLambda private constructor(
    private val kind: Int,
    private val color: Long,
    private val source: Any?,
) : (D0.e_2) -> Unit {

    constructor(color: Long, state: g0.i1_2, kind: Int) : this(kind, color, state)

    constructor(values: List<*>, color: Long) : this(2, color, values)

    override fun invoke(scope: D0.e_2) {
        when (kind) {
            0 -> {
                val sweepState = source as g0.i1_2
                // Sizes and offsets are packed as two float bit patterns in one long.
                val strokeWidth = Float.fromBits((scope.c() shr 32).toInt()) * 0.07f
                val inset = strokeWidth / 2.0f
                val arcWidth = Float.fromBits((scope.c() shr 32).toInt()) - strokeWidth
                val arcHeight = Float.fromBits((scope.c() and 0xffffffffL).toInt()) - strokeWidth
                val arcSize = (arcWidth.toRawBits().toLong() shl 32) or (arcHeight.toRawBits().toLong() and 0xffffffffL)
                val insetBits = inset.toRawBits().toLong()
                // The inset fills both halves, so the ring is offset equally on x and y.
                val topLeft = (inset.toRawBits().toLong() and 0xffffffffL) or (insetBits shl 32)
                // The full 360° track starting at -90 is drawn first, so the sweep arc paints over
                // it.
                scope.g0(
                    B0.w_2.b(0.15f, color), -90.0f, 360.0f, topLeft, arcSize,
                    D0.i_2(strokeWidth, 0.0f, 1, 0, null, 26)
                )
                // A zero or negative sweep draws no second arc.
                if ((sweepState.value as Number).toFloat() > 0.0f) {
                    scope.g0(
                        color, -90.0f, (sweepState.value as Number).toFloat(), topLeft, arcSize,
                        D0.i_2(strokeWidth, 0.0f, 1, 0, null, 26)
                    )
                }
            }
            1 -> {
                val alpha = d0.k0_2.q(((source as g0.i1_2).value as Number).toFloat(), 0.0f, 1.0f)
                D0.e_2.J(scope, color, 0L, 0L, alpha, 118)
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
                    val step = Float.fromBits((scope.c() shr 32).toInt()) / (values.size - 1)
                    val linePath = B0.m_2.a()
                    points.forEachIndexed { index, value ->
                        val fraction = if (range == null) 0.5f else (value - min) / range
                        val x = index * step
                        val y = Float.fromBits((scope.c() and 0xffffffffL).toInt()) -
                            Float.fromBits((scope.c() and 0xffffffffL).toInt()) * fraction
                        val xBits = x.toRawBits().toLong()
                        val point = (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
                        // The first point goes through g and the rest through f.
                        if (index == 0) {
                            linePath.g(Float.fromBits((point shr 32).toInt()), Float.fromBits((point and 0xffffffffL).toInt()))
                        } else {
                            linePath.f(Float.fromBits((point shr 32).toInt()), Float.fromBits((point and 0xffffffffL).toInt()))
                        }
                    }
                    val fillPath = B0.m_2.a()
                    // The fill copies the line, then runs to the bottom-right and bottom-left
                    // corners before d() closes the area under the curve.
                    B0.j_2.a(fillPath, linePath)
                    fillPath.f(
                        Float.fromBits((scope.c() shr 32).toInt()),
                        Float.fromBits((scope.c() and 0xffffffffL).toInt())
                    )
                    fillPath.f(0.0f, Float.fromBits((scope.c() and 0xffffffffL).toInt()))
                    fillPath.d()
                    val gradientColors = listOf(B0.w_2(B0.w_2.b(0.24f, color)), B0.w_2(B0.w_2.j))
                    D0.e_2.C0(
                        scope, fillPath,
                        Y5.e_2.w(gradientColors, 0.0f, Float.fromBits((scope.c() and 0xffffffffL).toInt()), 10),
                        0.0f, null, 60
                    )
                    // The line is drawn after the fill, so it sits on top of the gradient.
                    D0.e_2.S(scope, linePath, B0.w_2.b(0.6f, color), D0.i_2(scope.y(2f), 0.0f, 1, 0, null, 26), 52)
                }
            }
        }
    }
}
