package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.battery.BatteryInfo
import app.font.AppColors2
import com.brasatix.ellalix.viewmodel.HomeViewModel
import components.BatteryPanelHelper

// The AOD indicators and chart parts whose bodies are in no file of the tree, written from their calls.
// Each indicator takes its plainest working form: the level as a ring in the indicator colour (levelRing).

/** Gap in dp above a chart's status panel in the full layout (the compact one uses 6). */
const val footerSpacing = 12f

/** A chart's status panel beside or below it: the level card (BatteryPanelHelper) in [color]. */
@Composable
fun BatteryStatusPanel(info: BatteryInfo?, tint: TextUnit, viewModel: HomeViewModel, enabled: Boolean, color: Color, inRow: Boolean = false) =
    BatteryPanelHelper(info, tint, viewModel, enabled, color)

/** The level as a ring in the indicator colour (red when low, if the user asked); [strokeWidth] 0 = the chosen thickness. */
@Composable
fun levelRing(modifier: Modifier, strokeWidth: Float = 0f, viewModel: HomeViewModel) {
    val settings = viewModel.preferenceState.collectAsState().value
    val level = (viewModel.batteryState.collectAsState().value?.level ?: 0f).coerceIn(0f, 100f)
    val color = if (level <= 20f && settings.lowBatteryAlert) AppColors2.lowBattery else AppColors2.stopColorList[LocalColorIndex.current ?: settings.color]
    Canvas(modifier.aspectRatio(1f)) {
        drawLevelRing(level, color, if (strokeWidth > 0f) strokeWidth else 6.dp.toPx() * settings.indicatorThicknessScale)
    }
}

/** A faint full ring and, over it, the arc of [level] percent from the top. */
fun DrawScope.drawLevelRing(level: Float, color: Color, stroke: Float) {
    val side = size.minDimension - stroke
    val topLeft = Offset((size.width - side) / 2f, (size.height - side) / 2f)
    drawArc(color.copy(alpha = color.alpha * 0.18f), -90f, 360f, false, topLeft, Size(side, side), style = Stroke(stroke))
    drawArc(color, -90f, 3.6f * level, false, topLeft, Size(side, side), style = Stroke(stroke, cap = StrokeCap.Round))
}

/** AnimatedChart's drawing: the [sweep] level as a ring in the level colour, faded in by [alpha]. */
class ChartAnimationLambda(val fraction: Float, val alpha: Float, val sweep: Float, val segments: Int, val s: ThemeParams) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.drawLevelRing(sweep, s.color.copy(alpha = alpha), scope.size.minDimension * 0.08f * s.strokeScale)
}

/** Fades a chart in: [alpha] goes to 1, at once in the static ([enabled]) form. */
suspend fun ChartAlphaEffect(enabled: Boolean, alpha: Animatable<Float, AnimationVector1D>) {
    if (enabled) alpha.snapTo(1f) else alpha.animateTo(1f)
}

/** The same for the shape charts' [alpha] (their wave phase). */
suspend fun WarningAlphaEffect(enabled: Boolean, alpha: Animatable<Float, AnimationVector1D>) = ChartAlphaEffect(enabled, alpha)

/** showBatteryCard's ring: the animated level [ring] in [color], pulsing with [pulse] while [charging]. */
fun DrawScope.drawBatteryRing(ring: Animatable<Float, AnimationVector1D>, charging: Boolean, color: Color, pulse: Animatable<Float, AnimationVector1D>) =
    drawLevelRing(ring.value, if (charging) color.copy(alpha = 0.4f + 0.6f * pulse.value) else color, size.minDimension * 0.08f)

/** Moves showBatteryCard's [ring] to the [level]. */
suspend fun AnimateRingCoroutine(charging: Boolean, ring: Animatable<Float, AnimationVector1D>, level: Float) {
    ring.animateTo(level)
}

@Composable fun batteryIndicator(modifier: Modifier, strokeWidth: Float, viewModel: HomeViewModel) = levelRing(modifier, strokeWidth, viewModel)
@Composable fun batteryLevelBar(modifier: Modifier, strokeWidth: Float, viewModel: HomeViewModel) = levelRing(modifier, strokeWidth, viewModel)
@Composable fun showEnergyRing(modifier: Modifier, viewModel: HomeViewModel) = levelRing(modifier, viewModel = viewModel)
@Composable fun showSparkles(modifier: Modifier, viewModel: HomeViewModel) = levelRing(modifier, viewModel = viewModel)
@Composable fun showPulse(modifier: Modifier, viewModel: HomeViewModel) = levelRing(modifier, viewModel = viewModel)
@Composable fun showArc(modifier: Modifier, viewModel: HomeViewModel) = levelRing(modifier, viewModel = viewModel)
@Composable fun showRipple(modifier: Modifier, viewModel: HomeViewModel) = levelRing(modifier, viewModel = viewModel)
@Composable fun showParticles(modifier: Modifier, viewModel: HomeViewModel) = levelRing(modifier, viewModel = viewModel)
@Composable fun showBatteryMetrics(modifier: Modifier, viewModel: HomeViewModel) = levelRing(modifier, viewModel = viewModel)
@Composable fun showDots(modifier: Modifier, viewModel: HomeViewModel) = levelRing(modifier, viewModel = viewModel)
@Composable fun showSwirl(modifier: Modifier, viewModel: HomeViewModel) = levelRing(modifier, viewModel = viewModel)
@Composable fun showGlow(modifier: Modifier, viewModel: HomeViewModel) = levelRing(modifier, viewModel = viewModel)
@Composable fun showSignalBars(modifier: Modifier, viewModel: HomeViewModel) = levelRing(modifier, viewModel = viewModel)
@Composable fun showFlow(modifier: Modifier, viewModel: HomeViewModel) = levelRing(modifier, viewModel = viewModel)
@Composable fun showLocalizedHeader(modifier: Modifier, viewModel: HomeViewModel) = levelRing(modifier, viewModel = viewModel)
@Composable fun showOrbit(modifier: Modifier, viewModel: HomeViewModel) = levelRing(modifier, viewModel = viewModel)
@Composable fun showWaves(modifier: Modifier, viewModel: HomeViewModel) = levelRing(modifier, viewModel = viewModel)
@Composable fun showSpinner(modifier: Modifier, viewModel: HomeViewModel) = levelRing(modifier, viewModel = viewModel)
