/*
 * Paints a 270-degree battery gauge on a canvas in three layers. The first is a full background
 * arc in the given color. The second is a progress arc whose sweep follows the battery level. The
 * third is a sweep-gradient shimmer arc whose length follows shimmerProgress. Battery and settings
 * are read from the shared states on each draw, so any redraw picks up the new level, charge
 * status and color choice.
 */
package app.battery.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.battery.BatteryInfo
import app.settings.UserSettings
import app.theme.ThemeColors
import kotlin.math.min

class ShimmerCanvasDrawer(
    private val strokeWidth: Float,
    private val color: Color,
    private val batteryState: MutableState<BatteryInfo?>,
    private val settingsState: MutableState<UserSettings>,
    private val shimmerProgress: State<Float>
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val canvasWidth = drawScope.size.width
        val canvasHeight = drawScope.size.height
        val diameter = drawScope.size.minDimension
        val localStrokeWidth = strokeWidth

        // Offsetting by half the stroke and shrinking the arc by a full stroke keeps the stroke
        // inside the centered square.
        val localInset = localStrokeWidth / 2
        val topLeft = Offset(
            (canvasWidth - diameter) / 2 + localInset,
            (canvasHeight - diameter) / 2 + localInset
        )

        val arcSize = Size(diameter - localStrokeWidth, diameter - localStrokeWidth)
        // Level is clamped to 0..100 and null reads as 0; at 2.7 degrees per percent, 100 fills
        // the whole 270-degree track and 40 gives 108.
        val batteryLevel = batteryState.value?.level?.coerceIn(0f, 100f) ?: 0f
        val sweepAngle = 2.7f * batteryLevel

        // Рисуем фон дуги
        drawScope.drawArc(
            color = color,
            startAngle = 135f,
            sweepAngle = 270f,
            useCenter = false,
            topLeft = topLeft,
            size = arcSize,
            alpha = 1f,
            style = Stroke(width = localStrokeWidth, cap = StrokeCap.Round)
        )

        // Логика зарядки и цвета
        val isLowBattery = batteryState.value?.level?.let { it <= 20f } ?: false
        // At or below 20 percent, and only with the low-battery vibration setting on, progress
        // uses the light gray theme color; otherwise it uses the palette entry chosen in settings.
        val progressColor = if (isLowBattery && settingsState.value.lowBatteryVibrationEnabled) {
            Color(ThemeColors.lightGray.toULong())
        } else {
            ThemeColors.colorValues[settingsState.value.color] as Color
        }
        val isAlwaysActive = batteryState.value?.chargeStatus?.equals("Charging", ignoreCase = true) ?: false

        if (sweepAngle > 0) {
            // While charging, the progress arc drops to 0.08 alpha, leaving the shimmer layer to
            // show the level.
            val progressAlpha = if (isAlwaysActive) 0.08f else 1.0f

            drawScope.drawArc(
                color = progressColor.copy(alpha = progressAlpha),
                startAngle = 135f,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = topLeft,
                size = arcSize,
                alpha = 1f,
                style = Stroke(width = localStrokeWidth, cap = StrokeCap.Round)
            )
        }

        // Рисуем анимированный shimmer эффект
        if (sweepAngle > 0) {
            // min caps the shimmer at the progress sweep if shimmerProgress goes above 1; progress
            // 0.5 with sweep 108 gives 54.
            val shimmerAngle = min(shimmerProgress.value * sweepAngle, sweepAngle)
            if (shimmerAngle + 4f > 0) {

                val stops = listOf(
                    progressColor.copy(alpha = 0.3f),
                    progressColor.copy(alpha = 0.5f),
                    progressColor.copy(alpha = 0.8f),
                    Color(ThemeColors.secondary.toULong()).copy(alpha = 0.7f),
                    progressColor.copy(alpha = 1.0f),
                    progressColor.copy(alpha = 0.3f)
                )
                // Four extra degrees give the shimmer a short visible cap even when
                // shimmerProgress is 0.
                drawScope.drawArc(
                    brush = Brush.sweepGradient(stops, drawScope.size.center),
                    startAngle = 135f,
                    sweepAngle = shimmerAngle + 4f,
                    useCenter = false,
                    topLeft = topLeft,
                    size = arcSize,
                    alpha = 1f,
                    style = Stroke(width = localStrokeWidth, cap = StrokeCap.Round)
                )
            }
        }
    }
}
