/*
 * Turns the two stored offsets into a packed position change: computeOffset gives a target, the
 * constructor offsets are subtracted, and the difference is returned as an r1.j_2.
 */
package app.ads

class OffsetDeltaFunction(
    @JvmField val offsetX: Float,
    @JvmField val offsetY: Float,
    @JvmField val xState: g0.i0_2,
    @JvmField val yState: g0.i0_2,
    @JvmField val targetWidth: Float,
    @JvmField val currentWidth: Float,
    @JvmField val currentHeight: Float,
    @JvmField val xMax: Float,
    @JvmField val yMax: Float
) : Z7.c_2<r1.c_2, r1.j_2> {

    override fun invoke(density: r1.c_2): r1.j_2 {
        val stateX = xState.h()
        val stateY = yState.h()
        val pair = NativeAdLayout.computeOffset(targetWidth, currentWidth, currentHeight, offsetY, xMax, yMax, stateX, stateY)
        val first = (pair.a as Number).toFloat()
        val second = (pair.b as Number).toFloat()
        // x in the high 32 bits, y in the low 32 bits
        val packed = (c8.a_2.J(first - offsetX).toLong() shl 32) or (c8.a_2.J(second - offsetY).toLong() and 0xffffffffL)
        return r1.j_2(packed)
    }
}
