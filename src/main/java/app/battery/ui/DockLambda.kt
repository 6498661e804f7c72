/*
 * Has three behaviours chosen by mode, all sharing device and dockPeekSize. Mode 0 stores the low
 * half of a packed size. Mode 1 builds a w.t0_2 whose size callback is a mode-2 DockLambda over
 * the same fields, so its writes land in the same state. Any other mode packs a converted r1.h_2
 * into one Long.
 */
package app.battery.ui

import android.os.Build

class DockLambda(
    private val device: r1.c_2,
    private val dockPeekSize: g0.d0_2<Any?>,
    private val mode: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // Stores the measured height as the peek offset
                val size = arg as r1.l_2
                // Takes the low 32 bits only. For example, a = (1080 shl 32) or 240 gives a height
                // of 240.
                val height = (size.a and 0xFFFFFFFFL).toInt()
                // A zero or negative height leaves the previous value in place.
                if (height > 0) {
                    val heightDp = device.A0(height)
                    dockPeekSize.value = r1.f_2(heightDp)
                }
                return Unit
            }

            1 -> {
                val sourceCenter = arg as (() -> Any?)?
                val fallback: Any = u0.o_2.a
                val center = W.i0_2(sourceCenter, 0)
                val onSizeChanged = DockLambda(device, dockPeekSize, 2)
                if (!w.x0_2.a()) {
                    throw UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.")
                }
                // API 28 exactly takes w.L0_2.b; any later level takes w.L0_2.c.
                val platformMagnifier = if (Build.VERSION.SDK_INT == 28) w.L0_2.b else w.L0_2.c
                return if (w.x0_2.a()) w.t0_2(center, onSizeChanged, platformMagnifier) else fallback
            }

            else -> {
                // Converts a DpSize to a packed pixel size
                val dpSize = arg as r1.h_2
                val width = r1.h_2.b(dpSize.a)
                // Width goes into the high 32 bits and the other dimension into the low 32. The
                // mask stops a negative low value from overwriting the high half. For example, 300
                // and 150 pack to (300 shl 32) or 150, the layout that mode 0 reads back.
                val packed = (device.Z(width).toLong() shl 32) or
                    (device.Z(r1.h_2.a(dpSize.a)).toLong() and 0xFFFFFFFFL)
                dockPeekSize.value = r1.l_2(packed)
                return Unit
            }
        }
    }
}
