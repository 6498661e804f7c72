/*
 * Runs as a one-argument callback whose behaviour depends on which constructor set kind. In launch
 * mode it hands the context, resolve info, flag, label and a SelectionResolver built from offset
 * to WaveLauncher.launcher, then closes the given ResourceScope. In draw mode it clips a DrawScope
 * to a container shape and fills it to an animated level with a sine-wave surface and a gradient.
 * It adds a glow band on top when enabled.
 */
package app.animation

import android.content.Context
import android.content.pm.ResolveInfo
import app.core.Animatable
import brushes.BrushFactory
import canvasutils.CanvasRestoreUtils
import drawcontext.CanvasSaveState
import drawing.DrawScope
import graphics.ColorValue
import graphics.PathHolder
import resources.ResourceScope
import selection.SelectionResolver
import transform.CanvasHolder

class WaveDrawLambda : Function1<Any, Any?> {
    /**
     * Selects the branch in invoke: 0 for launch mode, any other value for draw mode.
     */
    @JvmField
    val kind: Int
    /**
     * first, second and third hold different types per mode and are cast back in invoke, so they
     * must match the constructor that set kind.
     */
    @JvmField
    val first: Any
    @JvmField
    val second: Any
    @JvmField
    val third: Any
    @JvmField
    val enabled: Boolean
    /**
     * Wrapped in a SelectionResolver in launch mode; used as the packed fill colour in draw mode.
     */
    @JvmField
    val offset: Long


    constructor(
        context: Context,
        resolveInfo: ResolveInfo,
        enabled: Boolean,
        label: String,
        offset: Long
    ) {
        this.kind = 0
        this.first = context
        this.second = resolveInfo
        this.enabled = enabled
        this.third = label
        this.offset = offset
    }

    constructor(
        levelAnimation: Animatable,
        offset: Long,
        enabled: Boolean,
        glowAnimation: Animatable,
        waveOffset: Animatable
    ) {
        this.kind = 1
        this.first = levelAnimation
        this.offset = offset
        this.enabled = enabled
        this.second = glowAnimation
        this.third = waveOffset
    }

    override operator fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val window = p1 as ResourceScope

                WaveLauncher.launcher
                    .invoke(first as Context,
                        this.second as ResolveInfo,
                        enabled,
                        this.third as String,
                        SelectionResolver(offset))
                window.close()
            }
            else -> {
                val j: Long = offset
                val scope: DrawScope = p1 as DrawScope

                val levelAnimation = first as Animatable
                val glowAnimation = second as Animatable
                val waveOffset = third as Animatable

                // The packed size holds the width bits in the high half and the height bits in the low half
                val width = java.lang.Float.intBitsToFloat((scope.packedSize shr 32).toInt())
                val height = java.lang.Float.intBitsToFloat((scope.packedSize and 0xFFFFFFFFL).toInt())

                // The body spans 10% to 90% of both width and height; at 200 by 100 it runs from x
                // 20 to 180 and from y 10 to 90.
                val glassHeight = height * 0.9f

                val skewOffset = width * 0.1f

                val clipPath = PathHolder.create()
                clipPath.moveTo(skewOffset, height * 0.1f)
                clipPath.lineTo(width * 0.9f, height * 0.1f)
                clipPath.lineTo(width * 0.9f, glassHeight)
                clipPath.lineTo(skewOffset, glassHeight)
                clipPath.close()

                // The second subpath is the neck on top; at 200 by 100 it covers x 80 to 120 and y
                // 0 to 10.
                clipPath.moveTo(width * 0.4f, height * 0.0f)
                clipPath.lineTo(width * 0.6f, height * 0.0f)
                clipPath.lineTo(width * 0.6f, height * 0.1f)
                clipPath.lineTo(width * 0.4f, height * 0.1f)
                clipPath.close()

                val canvasSavedState = scope.canvasState()
                // The state is saved before clipping so the finally block undoes the clip even if
                // a cast or draw throws.
                val canvasSaveState = canvasSavedState.save()

                canvasSavedState.canvas.reset()

                try {
                    ((canvasSavedState.holder as CanvasHolder).saveState as CanvasSaveState).canvas.clipPath(clipPath, 1)

                    var level = (levelAnimation.value as Number).toFloat()
                    // The level is a percentage of 80% of the height, measured up from the bottom:
                    // at height 100, level 50 gives fillHeight 60 and level 100 gives 20.
                    val fillHeight = height - (height * 0.8f * (level / 100f))

                    val outerPath = PathHolder.create()
                    outerPath.moveTo(0f, height)
                    outerPath.lineTo(0f, fillHeight)

                    // Samples every 20 px; if the width is not a multiple of 20, the last sample
                    // falls short and the lineTo to (width, height) finishes the edge.
                    for (i in 0..width.toInt() step 20) {
                        val targetX = i.toFloat()
                        val waveStrength = 4f
                        val waveTime = (waveOffset.value as Number).toFloat()

                        val normalizedX = ((targetX / (width).toFloat()) * waveStrength).toDouble()

                        // The phase advances by 4π across the width, giving two sine cycles, and
                        // waveTime shifts it by 4π per unit; the amplitude is 10% of the height,
                        // so at fillHeight 60 the surface swings between 50 and 70.
                        val viewHeight = Math.sin((Math.PI * normalizedX + (Math.PI * (waveTime * waveStrength.toDouble()))).toFloat().toDouble()).toFloat()
                        val waveAmplitude = (height * 0.1f).toFloat()
                        val waveY = fillHeight + viewHeight * waveAmplitude
                        outerPath.lineTo(targetX, waveY)
                    }

                    outerPath.lineTo(width, height)
                    outerPath.close()

                    // The fill fades from 0.8 to 0.4 alpha of the offset colour, starting 10% of
                    // the height above the still surface so the crests stay inside the gradient.
                    val gradientColors = listOf(ColorValue(ColorValue.withAlpha(0.8f, j)),
                            ColorValue(ColorValue.withAlpha(0.4f, j))
                        )
                    val gradient =
                        BrushFactory.linearGradient(gradientColors,
                            fillHeight - (height * 0.1f),
                            height,
                            8)

                    scope.drawPath(outerPath, gradient)

                    // The glow reuses the fill path with a band 10% of the height either side of
                    // fillHeight, and its primary alpha is half the glow value.
                    if (this.enabled) {
                        scope.drawPath(outerPath,
                            BrushFactory.linearGradient(listOf(
                                ColorValue(ColorValue.withAlpha((glowAnimation.value as Number).toFloat() * 0.5f, ColorValue.Primary)),
                                ColorValue(ColorValue.Secondary)),
                                fillHeight - (height * 0.1f),
                            fillHeight + (height * 0.1f),
                            8))
                    }
                } finally {
                    CanvasRestoreUtils.restore(canvasSavedState, canvasSaveState)
                }
            }
        }
    }
}
