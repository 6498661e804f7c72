/*
 * Runs one of several branches, chosen by caseIndex, on the p1 argument, and intensity is the
 * single Long they share. Branch 0 builds a GaugeDrawer in mode 0. Branch 1 sets a property on p1.
 * Branch 2 compares intensity with a stored creation time. The remaining branches compute either a
 * mid-height line or a diamond from p1's packed size: branches 3, 5, 6 and else produce the line
 * and branches 4 and 7 produce the diamond. They differ only in whether intensity goes through
 * B0.w_2.b with 0.8, 0.95 or 0.6, or is passed as-is. Branch 6 and else have identical bodies.
 */
package app.render

import com.vungle.ads.NativeAd

class SwitchLambda(
    val caseIndex: Int
    , val intensity: Long
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val displacement = p1 as y0.d_2
                // r is half the float in the high 32 bits of displacement.a.c(), and it becomes
                // the opacity that GaugeDrawer's branch 0 passes to frame.O.
                val r = Float.fromBits((displacement.a.c() shr 32).toInt()) / 2.0f
                val l0 = b9.b_2.l0(displacement, r)
                val n = B0.n_2(5, intensity)
                return displacement.a(GaugeDrawer(r, l0, n, 0))
            }
            1 -> {
                val properties = p1 as c1.y_2
                properties.a(W.L_2.c, W.K_2(Q_2.Cursor, intensity, W.J_2.Middle, true))
                return Unit
            }
            2 -> {
                with(p1 as Pair<*, *>) {
                    val itemCreationTime = (component1() as Number).toLong()
                    val localView = component2() as NativeAd
                    val currentTimestamp = intensity
                    // The threshold is 45 × 60 × 1000 = 2,700,000 in the units of the two times. A
                    // creation time of 1,000,000 with intensity 3,800,000 gives 2,800,000, so the
                    // view is unregistered and true is returned. A difference of exactly 2,700,000
                    // returns false.
                    val timeDifference = currentTimestamp - itemCreationTime
                    val isExpired = timeDifference > 45 * 60 * 1000
                    if (isExpired) localView.unregisterView()
                    return isExpired
                }
            }
            3 -> {
                // Line from the left edge to the right edge at half height.
                val scope = p1 as D0.e_2
                val color = B0.w_2.b(0.8f, intensity)
                val height = Float.fromBits((scope.c() and 0xffffffffL).toInt())
                val half = 2f
                // The start point is packed as x = 0 in the high bits and y = height / 2 in the
                // low bits, and the end keeps that y at x = width. A 200 × 40 size gives (0, 20)
                // to (200, 20).
                val start = (0.0f.toRawBits().toLong() shl 32) or
                        ((height / half).toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((scope.c() shr 32).toInt())
                val centerY = Float.fromBits((scope.c() and 0xffffffffL).toInt()) / half
                val endX = width.toRawBits().toLong()
                D0.e_2.K(
                    scope,
                    color,
                    start,
                    (0xffffffffL and centerY.toRawBits().toLong()) or (endX shl 32),
                    1.5f,
                    0,
                    null,
                    496
                )
                return Unit
            }
            4 -> {
                // Diamond centered in the canvas.
                val scope = p1 as D0.e_2
                val width = Float.fromBits((scope.c() shr 32).toInt())
                val half = 2f
                val cx = width / half
                val cy = Float.fromBits((scope.c() and 0xffffffffL).toInt()) / half
                // If A0.e_2.b returns 60 for a 100 × 60 size, the half-size is 30 and the vertices
                // run (50, 0), (80, 30), (50, 60), (20, 30) before d() closes the path.
                val size = A0.e_2.b(scope.c()) / half
                val cross = B0.m_2.a()
                cross.g(cx, cy - size)
                cross.f(cx + size, cy)
                cross.f(cx, cy + size)
                cross.f(cx - size, cy)
                cross.d()
                D0.e_2.S(scope, cross, B0.w_2.b(0.95f, intensity), null, 60)
                return Unit
            }
            5 -> {
                val scope = p1 as D0.e_2
                val color = B0.w_2.b(0.6f, intensity)
                val height = Float.fromBits((scope.c() and 0xffffffffL).toInt())
                val half = 2f
                val start = (0.0f.toRawBits().toLong() shl 32) or
                        ((height / half).toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((scope.c() shr 32).toInt())
                val centerY = Float.fromBits((scope.c() and 0xffffffffL).toInt()) / half
                val endX = width.toRawBits().toLong()
                D0.e_2.K(
                    scope,
                    color,
                    start,
                    (0xffffffffL and centerY.toRawBits().toLong()) or (endX shl 32),
                    1.5f,
                    0,
                    null,
                    496
                )
                return Unit
            }
            6 -> {
                val scope = p1 as D0.e_2
                val height = Float.fromBits((scope.c() and 0xffffffffL).toInt())
                val half = 2f
                val start = (0.0f.toRawBits().toLong() shl 32) or
                        ((height / half).toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((scope.c() shr 32).toInt())
                val centerY = Float.fromBits((scope.c() and 0xffffffffL).toInt()) / half
                val end = (width.toRawBits().toLong() shl 32) or
                        (0xffffffffL and centerY.toRawBits().toLong())
                // Here intensity is passed straight through rather than via B0.w_2.b, and branch 7
                // and the else branch do the same.
                D0.e_2.K(scope, intensity, start, end, 1.5f, 0, null, 496)
                return Unit
            }
            7 -> {
                val scope = p1 as D0.e_2
                val width = Float.fromBits((scope.c() shr 32).toInt())
                val half = 2f
                val cx = width / half
                val cy = Float.fromBits((scope.c() and 0xffffffffL).toInt()) / half
                val size = A0.e_2.b(scope.c()) / half
                val cross = B0.m_2.a()
                cross.g(cx, cy - size)
                cross.f(cx + size, cy)
                cross.f(cx, cy + size)
                cross.f(cx - size, cy)
                cross.d()
                D0.e_2.S(scope, cross, intensity, null, 60)
                return Unit
            }
            else -> {
                val scope = p1 as D0.e_2
                val height = Float.fromBits((scope.c() and 0xffffffffL).toInt())
                val half = 2f
                val start = (0.0f.toRawBits().toLong() shl 32) or
                        ((height / half).toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((scope.c() shr 32).toInt())
                val centerY = Float.fromBits((scope.c() and 0xffffffffL).toInt()) / half
                val end = (width.toRawBits().toLong() shl 32) or
                        (0xffffffffL and centerY.toRawBits().toLong())
                D0.e_2.K(scope, intensity, start, end, 1.5f, 0, null, 496)
                return Unit
            }
        }
    }
}
