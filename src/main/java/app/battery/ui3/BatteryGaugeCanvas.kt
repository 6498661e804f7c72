/*
 * Lays out a gauge on a D0.e_2 receiver. It computes packed coordinates and passes them, with
 * colors, to D0.e_2.K and D0.e_2.m: four grid rows, a base axis, a left bar sized by level over
 * maxLevel, a right bar sized by lightsOutLimit, and a segment plus two ticks at warningLimit and
 * chargeLimit. Each height is bottom minus a fraction of the track from bottom to top, so 0 lands
 * on the axis and 1 on the top edge.
 */
package app.battery.ui3

import app.font.AppColors2

internal class BatteryGaugeCanvas(
    @JvmField val level: Int,
    @JvmField val maxLevel: Int,
    @JvmField val chargeLimit: Int,
    @JvmField val warningLimit: Int,
    @JvmField val lightsOutLimit: Int
) : Function1<D0.e_2, Unit> {
    override fun invoke(canvas: D0.e_2) {
        // 좌표와 크기는 x를 상위 32비트, y를 하위 32비트에 담은 Long 값
        val bottom = Float.fromBits((canvas.c() and 0xFFFFFFFFL).toInt()) - canvas.y(4f)
        val top = canvas.y(4f)
        val gridColor = B0.w_2.b(0.1f, AppColors2.textColor)
        for (gridLine in listOf(0.25f, 0.5f, 0.75f, 1.0f)) {
            // Example: bottom 200 and top 8 give a 192 track, so 0.25 lands at 152 and 1.0 lands
            // at 8, the top edge.
            val lineY = bottom - (bottom - top) * gridLine
            // The y bits are masked because a negative Int sign-extends when widened to Long and
            // would overwrite the x half. The x bits need no mask, since shl 32 drops those extra
            // bits.
            val gridStart = (canvas.y(16f).toRawBits().toLong() shl 32) or
                (lineY.toRawBits().toLong() and 0xFFFFFFFFL)
            val gridEndX = (Float.fromBits((canvas.c() shr 32).toInt()) - canvas.y(16f)).toRawBits().toLong()
            D0.e_2.K(
                canvas,
                gridColor,
                gridStart,
                (lineY.toRawBits().toLong() and 0xFFFFFFFFL) or (gridEndX shl 32),
                canvas.y(1f),
                0,
                null,
                496
            )
        }
        val axisColor = B0.w_2.b(0.48f, AppColors2.textColor)
        D0.e_2.K(
            canvas,
            axisColor,
            (canvas.y(16f).toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xFFFFFFFFL),
            ((Float.fromBits((canvas.c() shr 32).toInt()) - canvas.y(16f)).toRawBits().toLong() shl 32) or
                (bottom.toRawBits().toLong() and 0xFFFFFFFFL),
            canvas.y(1.5f),
            1,
            null,
            480
        )
        // Bar centres sit at 32% and 68% of the float in the high half of c(). With 1000 there,
        // they fall at 320 and 680, and each bar reaches halfWidth to either side.
        val barWidth = canvas.y(44f)
        val barCenters = listOf(
            Float.fromBits((canvas.c() shr 32).toInt()) * 0.32f,
            Float.fromBits((canvas.c() shr 32).toInt()) * 0.68f
        )
        val trackHeight = bottom - top
        val max = maxLevel.toFloat()
        // The ratio goes through d0.k0_2.q with bounds 0 and 1 before it scales the track. A
        // maxLevel of 0 makes that ratio infinite or NaN on entry.
        val levelTop = bottom - d0.k0_2.q(level.toFloat() / max, 0f, 1f) * trackHeight
        val levelColor = AppColors2.colorMist
        val halfWidth = barWidth / 2f
        val levelLeft = (barCenters[0] - halfWidth).toRawBits().toLong()
        val levelSize = (barWidth.toRawBits().toLong() shl 32) or
            ((bottom - levelTop).toRawBits().toLong() and 0xFFFFFFFFL)
        val levelRadius = canvas.y(9f)
        D0.e_2.m(
            canvas,
            levelColor,
            (levelTop.toRawBits().toLong() and 0xFFFFFFFFL) or (levelLeft shl 32),
            levelSize,
            (levelRadius.toRawBits().toLong() and 0xFFFFFFFFL) or (levelRadius.toRawBits().toLong() shl 32),
            null,
            240
        )
        // An Int divided by the Float max uses floating-point division, so a limit of 20 out of
        // 100 gives 0.2, not 0.
        val chargeY = bottom - d0.k0_2.q(chargeLimit / max, 0f, 1f) * trackHeight
        val warningY = bottom - d0.k0_2.q(warningLimit / max, 0f, 1f) * trackHeight
        val lightsOutY = bottom - d0.k0_2.q(lightsOutLimit / max, 0f, 1f) * trackHeight
        val lightsOutColor = AppColors2.colorInk
        // The right bar spans lightsOutY down to bottom, so its height follows lightsOutLimit and
        // not level.
        val lightsOutTopLeft = ((barCenters[1] - halfWidth).toRawBits().toLong() shl 32) or
            (lightsOutY.toRawBits().toLong() and 0xFFFFFFFFL)
        val lightsOutSize = (barWidth.toRawBits().toLong() shl 32) or
            ((bottom - lightsOutY).toRawBits().toLong() and 0xFFFFFFFFL)
        val lightsOutRadius = canvas.y(9f)
        D0.e_2.m(
            canvas,
            lightsOutColor,
            lightsOutTopLeft,
            lightsOutSize,
            (lightsOutRadius.toRawBits().toLong() shl 32) or (lightsOutRadius.toRawBits().toLong() and 0xFFFFFFFFL),
            null,
            240
        )
        // The segment at the right bar's centre x joins warningY and chargeY, the same heights the
        // two ticks use.
        D0.e_2.K(
            canvas,
            B0.w_2.b(0.92f, AppColors2.textColor),
            (barCenters[1].toRawBits().toLong() shl 32) or (warningY.toRawBits().toLong() and 0xFFFFFFFFL),
            (barCenters[1].toRawBits().toLong() shl 32) or (chargeY.toRawBits().toLong() and 0xFFFFFFFFL),
            canvas.y(2f),
            1,
            null,
            480
        )
        val warningTickColor = B0.w_2.b(0.92f, AppColors2.textColor)
        val warningTickStart = ((barCenters[1] - canvas.y(8f)).toRawBits().toLong() shl 32) or
            (warningY.toRawBits().toLong() and 0xFFFFFFFFL)
        // Each tick reaches y(8f) to either side of the right bar's centre.
        D0.e_2.K(
            canvas,
            warningTickColor,
            warningTickStart,
            ((canvas.y(8f) + barCenters[1]).toRawBits().toLong() shl 32) or
                (warningY.toRawBits().toLong() and 0xFFFFFFFFL),
            canvas.y(2f),
            1,
            null,
            480
        )
        val chargeTickColor = B0.w_2.b(0.92f, AppColors2.textColor)
        val chargeTickStart = ((barCenters[1] - canvas.y(8f)).toRawBits().toLong() shl 32) or
            (chargeY.toRawBits().toLong() and 0xFFFFFFFFL)
        D0.e_2.K(
            canvas,
            chargeTickColor,
            chargeTickStart,
            ((canvas.y(8f) + barCenters[1]).toRawBits().toLong() shl 32) or
                (chargeY.toRawBits().toLong() and 0xFFFFFFFFL),
            canvas.y(2f),
            1,
            null,
            480
        )
    }
}
