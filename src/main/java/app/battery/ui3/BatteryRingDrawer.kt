/*
 * Draws one battery gauge ring: a 270-degree track in the given color, a progress arc sized by the
 * battery level, and a shimmer arc on top. All three share one box, start angle and round stroke,
 * so they overlay exactly. Level, charge status and the low-battery setting are read from the two
 * states on every call.
 */
package app.battery.ui3

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.battery.BatteryInfo
import app.font.AppColors2
import app.settings.UserSettings

/**
 * radius is the stroke width. index must be a valid position in AppColors2.stopColorList.
 */
class BatteryRingDrawer(
    private val radius: Float,
    private val color: Color,
    private val index: Int,
    private val batteryState: MutableState<BatteryInfo?>,
    private val settingsState: MutableState<UserSettings>,
    private val shimmerProgress: InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D>
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val battery = batteryState.value

        // Calculate position once for all rings
        val padding = drawScope.size.minDimension
        // The box is a centered square on the smaller canvas side, inset by half the stroke. For
        // 300x200 with radius 20, the box starts at (60, 10) with side 180 and is centered on
        // (150, 100). The stroke's outer edge then meets the 200-pixel square.
        val eff_dx = drawScope.size.width - padding
        val eff_dy = drawScope.size.height - padding
        val x = eff_dx / 2f + radius / 2f
        val y = eff_dy / 2f + radius / 2f

        // Draw gap ring
        val gapAdjustedRadius = padding - radius
        // Angles run clockwise from 3 o'clock, so starting at 135 and sweeping 270 leaves the open
        // quarter at the bottom.
        drawScope.drawArc(
            color = color,
            startAngle = 135f,
            sweepAngle = 270f,
            useCenter = false,
            topLeft = Offset(x, y),
            size = Size(gapAdjustedRadius, gapAdjustedRadius),
            style = Stroke(width = radius, cap = StrokeCap.Round)
        )

        // Draw progress arc
        val batteryLevel = battery?.level ?: 0f
        // 100% fills the whole 270-degree track, and 40% gives 108 degrees. A null battery gives
        // 0, so neither the progress arc nor the shimmer is drawn.
        val sweepAngle = batteryLevel.coerceIn(0f, 100f) * 2.7f

        // Check if low battery single ring mode
        val showSingleLowColor = (battery?.level ?: Float.MAX_VALUE) <= 20f && settingsState.value.lowBatterySingleRing
        // A null battery falls back to Float.MAX_VALUE, so it never counts as low.
        val arcColor = if (showSingleLowColor) {
            AppColors2.lowBattery
        } else {
            AppColors2.stopColorList[index]
        }

        // Determine alpha based on charging state
        val alpha = if (battery?.chargeStatus?.equals("Charging", ignoreCase = true) == true) {
            // While charging, the solid arc is nearly transparent and mostly the shimmer shows.
            0.08f
        } else {
            1f
        }

        // Draw main progress arc
        if (sweepAngle > 0f) {
            drawScope.drawArc(
                color = arcColor.copy(alpha = alpha),
                startAngle = 135f,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = Offset(x, y),
                size = Size(gapAdjustedRadius, gapAdjustedRadius),
                style = Stroke(width = radius, cap = StrokeCap.Round)
            )
        }

        // Draw shimmer effect
        if (sweepAngle > 0f) {
            val shimmerProgressValue = shimmerProgress.value
            // The shimmer is capped at the progress sweep and then extended 4 degrees past it.
            // With a value of 0.5 and a sweep of 108, it spans 58 degrees.
            val clampedShimmerProgress = (shimmerProgressValue * sweepAngle).coerceAtMost(sweepAngle) + 4f

            if (clampedShimmerProgress > 0f) {
                // The sweep gradient spreads its colors around the full circle, starting from 3
                // o'clock at the canvas center, which is also the arc center. Colors therefore
                // stay fixed by angle.
                drawScope.drawArc(
                    brush = Brush.sweepGradient(
                        colors = listOf(
                            arcColor.copy(alpha = 0.3f),
                            arcColor.copy(alpha = 0.5f),
                            arcColor.copy(alpha = 0.8f),
                            Color(AppColors2.colorGreen.toULong()).copy(alpha = 0.7f),
                            arcColor.copy(alpha = 1f),
                            arcColor.copy(alpha = 0.3f)
                        ),
                        center = Offset(drawScope.size.width / 2f, drawScope.size.height / 2f)
                    ),
                    startAngle = 135f,
                    sweepAngle = clampedShimmerProgress,
                    useCenter = false,
                    topLeft = Offset(x, y),
                    size = Size(gapAdjustedRadius, gapAdjustedRadius),
                    style = Stroke(width = radius, cap = StrokeCap.Round)
                )
            }
        }
    }
}
