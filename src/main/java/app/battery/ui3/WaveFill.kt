/*
 * Draws a rounded polygon's outline and fills it from the bottom with a moving sine wave. The
 * wave's height follows levelAnimation as a share of 100 of the shape's height, and its phase
 * follows waveOffset. On each call the polygon is rebuilt from vertices and rounding, then scaled
 * and moved onto the canvas. It then serves as the clip for the wave fill and an optional white
 * glow band, and is stroked last.
 */
package app.battery.ui3

import android.graphics.Matrix
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.setFrom
import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.toPath
import kotlin.math.sin
import androidx.compose.ui.graphics.Matrix as ComposeMatrix

class WaveFill(
    val vertices: FloatArray,
    val rounding: List<CornerRounding>,
    val color: Color,
    val levelAnimation: Animatable<Float, AnimationVector1D>,
    val showGlow: Boolean,
    val glowAnimation: Animatable<Float, AnimationVector1D>,
    val waveOffset: Animatable<Float, AnimationVector1D>
) : Function1<DrawScope, Unit> {
    override operator fun invoke(drawScope: DrawScope) {
        val color = this.color
        val width = drawScope.size.width
        val height = drawScope.size.height
        // The polygon and its path are rebuilt on every draw from vertices and the per-vertex
        // rounding.
        val androidPath = RoundedPolygon(vertices, perVertexRounding = rounding).toPath()
        val filledPath = Path()

        // Calculate scale and translation to fit the polygon into the canvas
        val scale = minOf(width, height) * 0.45f
        // Translation values are divided by scale because they apply before scaling. The net
        // effect puts the polygon's origin at (width/2, 0.42 × height) with one unit becoming 0.45
        // × the smaller side. For example, a 400×500 canvas gives scale 180 and origin (200, 210).
        val matrix = ComposeMatrix()
        matrix.scale(scale, scale, 1f)
        val translateY = ((height / 2f) - (height * 0.08f)) / scale
        matrix.translate(width / 2f / scale, translateY, 0.0f)

        // Copies the Compose matrix into an android.graphics.Matrix and transforms the path in
        // place.
        androidPath.transform(Matrix().apply { setFrom(matrix) })
        // Copies the transformed shape into a Compose Path so clipPath and drawPath can take it.
        filledPath.asAndroidPath().addPath(androidPath, 0f, 0f)

        drawScope.clipPath(filledPath) {
            val waveAmplitude = height * 0.05f
            // The level is measured between the shape's own top and bottom, not the canvas. For
            // example, bounds 100–300 at level 25 give levelY = 300 − 50 = 250.
            val bounds = filledPath.getBounds()
            val bottomY = bounds.bottom
            val levelHeight = bottomY - bounds.top
            val levelY = bottomY - (levelAnimation.value / 100f * levelHeight)

            val wavePath = Path()
            // The wave body starts at the canvas's bottom-left and may extend past the shape,
            // because the clip trims it.
            wavePath.moveTo(0f, height)
            wavePath.lineTo(0f, levelY)
            // Samples every 10px, so the last sample can fall short of width. For example, width
            // 405 last samples x = 400, then the line to (width, height) closes the gap.
            for (x in 0..width.toInt() step 10) {
                // 6π across the width gives three full sine cycles. Each unit of waveOffset shifts
                // the phase by one period, and the amplitude is 5% of the canvas height.
                val phase = 6 * (x.toFloat() / width) * Math.PI
                val phaseOffset = waveOffset.value * 2 * Math.PI
                val sineValue = sin((phaseOffset + phase).toFloat())
                val waveY = levelY + (waveAmplitude * sineValue)
                wavePath.lineTo(x.toFloat(), waveY)
            }
            wavePath.lineTo(width, height)
            wavePath.close()

            // The gradient runs from two amplitudes above the level down to the canvas bottom,
            // fading from 0.9 to 0.3 alpha.
            val fillBrush = Brush.verticalGradient(
                listOf(
                    color.copy(alpha = 0.9f),
                    color.copy(alpha = 0.6f),
                    color.copy(alpha = 0.3f)
                ),
                levelY - (waveAmplitude * 2), height
            )
            drawPath(
                path = wavePath,
                brush = fillBrush
            )

            // The glow is a white band two amplitudes above and below the level, fading to
            // transparent. Its peak alpha is glowAnimation × 0.4.
            if (showGlow) {
                val glowBrush = Brush.verticalGradient(
                    listOf(
                        Color.White.copy(alpha = glowAnimation.value * 0.4f),
                        Color.Transparent
                    ),
                    levelY - (waveAmplitude * 2),
                    levelY + (waveAmplitude * 2)
                )
                drawPath(
                    path = wavePath,
                    brush = glowBrush
                )
            }
        }
        // Drawn after the clip block, so the 3px outline sits on top of the fill and is not
        // clipped.
        drawScope.drawPath(
            path = filledPath,
            color = color,
            style = Stroke(width = 3f)
        )
    }
}
