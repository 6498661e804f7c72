package app.battery.ui3

import android.graphics.Matrix
import kotlin.math.sin

/**
 * Canvas draw block for the battery shape: the polygon built from [vertices] and [rounding] is
 * scaled into the canvas and used as a clip, a sine wave filled up to [levelAnimation] percent is
 * drawn inside it (with an extra glow gradient when [showGlow] is set), and the shape outline is
 * stroked in [color] on top.
 */
public class WaveGlowDrawer(
    val vertices: FloatArray,
    val rounding: List<Any>,
    val color: Long,
    val levelAnimation: u.c_2,
    val showGlow: Boolean,
    val glowAnimation: u.c_2,
    val waveOffset: u.c_2,
) : (D0.e_2) -> Unit {
    override fun invoke(drawScope: D0.e_2) {
        // The size arrives packed in one Long: width's float bits in the high 32 bits, height's in
        // the low 32.
        val width = Float.fromBits((drawScope.c() shr 32).toInt())
        val height = Float.fromBits((drawScope.c() and 0xffffffffL).toInt())
        val shapePath = Z.b_2.T(Z.a_2.c(rounding, vertices))
        val clip = B0.m_2.a()
        // The shape takes 45% of the smaller side, centred and lifted by 8% of the height.
        val scale = Math.min(width, height) * 0.45f
        val values = B0.I_2.a()
        B0.I_2.e(scale, scale, values)
        // Translation is divided by scale because it is given in shape units. Width 400, height
        // 800 gives scale 180 and x shift 200/180, which is 200 px after scaling.
        B0.I_2.g(width / 2.0f / scale, (height / 2.0f - 0.08f * height) / scale, values)
        val matrix = Matrix()
        B0.D_2.u(matrix, values)
        shapePath.transform(matrix)
        clip.a.addPath(shapePath, 0.0f, 0.0f)
        val drawContext = drawScope.G()
        val savedSize = drawContext.l()
        drawContext.j().k()
        val wavePath: B0.j_2
        val waveTop: Float
        val amplitudeSpan: Float
        val gradientTop: Float
        try {
            (drawContext.a as w6.c_2).i(clip)
            val bounds = clip.e()
            val bottom = bounds.d
            val shapeHeight = bottom - bounds.b
            // Level is a percentage of the clip's height from its bottom. Bounds 100 to 300 at
            // level 50 give waveTop 200.
            waveTop = bottom - (levelAnimation.d() as Number).toFloat() / 100.0f * shapeHeight
            wavePath = B0.m_2.a()
            wavePath.g(0.0f, height)
            wavePath.f(0.0f, waveTop)
            // The wave swings this far above and below waveTop. Height 800 gives 40 px.
            val amplitude = 0.05f * height
            // Three sine periods across the width, shifted by the wave offset.
            for (x in 0..width.toInt() step 10) {
                val px = x.toFloat()
                wavePath.f(
                    px,
                    sin(((waveOffset.d() as Number).toFloat() * 2 * Math.PI + 6 * (px / width) * Math.PI).toFloat()) * amplitude + waveTop,
                )
            }
            // Closing through the bottom corners makes the fill cover everything below the wave.
            wavePath.f(width, height)
            wavePath.d()
            val waveColors = listOf(
                B0.w_2(B0.w_2.b(0.9f, color)),
                B0.w_2(B0.w_2.b(0.6f, color)),
                B0.w_2(B0.w_2.b(0.3f, color)),
            )
            // The gradient starts two amplitudes above waveTop, so it begins above the highest
            // crest.
            amplitudeSpan = 2 * amplitude
            gradientTop = waveTop - amplitudeSpan
            D0.e_2.C0(drawScope, wavePath, Y5.e_2.w(waveColors, gradientTop, height, 8), 0.0f, null, 60)
        } catch (e: Throwable) {
            // The size saved at entry is handed back before rethrowing, as on the normal path.
            ads.N_2.h(drawContext, savedSize)
            throw e
        }
        if (showGlow) {
            try {
                val glowColors = listOf(
                    B0.w_2(B0.w_2.b((glowAnimation.d() as Number).toFloat() * 0.4f, B0.w_2.f)),
                    B0.w_2(B0.w_2.j),
                )
                // The glow band runs from two amplitudes above waveTop to two below, centred on
                // the waveline.
                D0.e_2.C0(drawScope, wavePath, Y5.e_2.w(glowColors, gradientTop, waveTop + amplitudeSpan, 8), 0.0f, null, 60)
            } catch (e: Throwable) {
                ads.N_2.h(drawContext, savedSize)
                throw e
            }
        }
        drawContext.j().i()
        drawContext.x(savedSize)
        // This is stroked last, so the outline sits on top of the wave and glow.
        D0.e_2.S(drawScope, clip, color, D0.i_2(3.0f, 0.0f, 0, 0, null, 30), 52)
    }
}
