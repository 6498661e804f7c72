/*
 * Draws battery-level charts in Compose, each pairing a Canvas with a status panel fed from
 * HomeViewModel. Every chart starts from buildChartState. It reads the view model's preference and
 * battery flows into a ThemeParams holding the clamped level, a charging flag, primary and accent
 * colors and a thickness scale. That level then passes through indicatorLevel, so the drawn sweep
 * animates toward it. The draw lambda is remembered against that state, the sweep and, where used,
 * an alpha driven by a coroutine effect keyed on enabled. drawWavePath is a separate helper that
 * fills a clipped sine-wave liquid shape.
 */
package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.BatteryInfo
import app.font.AppColors2
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import components.BatteryPanelHelper
import kotlin.math.sin

object RingDrawer {
    // When provided, overrides the color index taken from the user settings.
    @JvmField
    val LocalColorIndex = app.battery.ui3.LocalColorIndex

    // enabled defaults to false and tint to 42 sp in each chart below.
    @Composable
    @JvmStatic
    fun ChartSmall(modifier: Modifier, viewModel: HomeViewModel, enabled: Boolean = false, tint: TextUnit = 42.sp) {
        // Shares AnimatedChart with ChartLarge; only the fraction (0.4 against 0.55) and the
        // segment count (3 against 8) differ.
        AnimatedChart(0.4f, 3, tint, viewModel, modifier, enabled)
    }

    @Composable
    @JvmStatic
    fun ChartWithLabel(modifier: Modifier, viewModel: HomeViewModel, enabled: Boolean = false, tint: TextUnit = 42.sp) {
        // The ring takes its level from buildChartState rather than from batInfo, so it gets the
        // fallback of 78 and the 0 to 100 clamp.
        val s = buildChartState(viewModel)
        val sweep = indicatorLevel(s.level, enabled)
        val batInfo = viewModel.batteryState.collectAsState()

        Box(modifier, contentAlignment = Alignment.Center) {
            val chartModifier = Modifier.fillMaxHeight(1.0f).aspectRatio(1.0f)
            // A new drawer is stored on first composition or when s or sweep changed, so the draw
            // block sees current values.
            val onDraw = remember(s, sweep) { IndicatorDrawer(s, sweep, 0) }
            Canvas(chartModifier, onDraw)
            // The panel gets the raw BatteryInfo, which may be null, while the ring uses the
            // clamped, animated level.
            BatteryPanelHelper(batInfo.value as BatteryInfo?, tint, viewModel, enabled, s.accentColor)
        }
    }

    @Composable
    @JvmStatic
    fun ChartLarge(modifier: Modifier, viewModel: HomeViewModel, enabled: Boolean = false, tint: TextUnit = 42.sp) {
        AnimatedChart(0.55f, 8, tint, viewModel, modifier, enabled)
    }

    @Composable
    @JvmStatic
    fun ChartWithWarning(modifier: Modifier, viewModel: HomeViewModel, enabled: Boolean = false, tint: TextUnit = 42.sp) {
        val s = buildChartState(viewModel)
        val sweep = indicatorLevel(s.level, enabled)
        val alpha = animateAlpha(enabled)
        val batInfo = viewModel.batteryState.collectAsState()
        // The check uses the animated sweep, not the target level, so the panel color changes
        // partway through an animation that climbs past 58.
        val isWarning = sweep >= 58.0f

        Box(modifier, contentAlignment = Alignment.Center) {
            val chartModifier = Modifier.fillMaxHeight(1.0f).aspectRatio(1.0f)
            // alpha changes on every animation frame, so this key set rebuilds the renderer on
            // each frame while the alpha effect runs.
            val onDraw = remember(s, sweep, alpha) { ShapeRenderer(s, sweep, alpha, 1) }
            Canvas(chartModifier, onDraw as (DrawScope) -> Unit)
            val bg = if (isWarning) Color(4279308561L) else s.accentColor
            BatteryPanelHelper(batInfo.value as BatteryInfo?, tint, viewModel, enabled, bg)
        }
    }

    @Composable
    @JvmStatic
    fun ChartWithActions(modifier: Modifier, viewModel: HomeViewModel, enabled: Boolean = false, tint: TextUnit = 42.sp) {
        val s = buildChartState(viewModel)
        val sweep = indicatorLevel(s.level, enabled)
        val alpha = animateAlpha(enabled)
        val batInfo = viewModel.batteryState.collectAsState()

        Row(modifier.fillMaxWidth(), androidx.compose.foundation.layout.Arrangement.Center, Alignment.CenterVertically) {
            // An aspect ratio of 0.42 makes the chart a narrow upright shape as tall as the row,
            // with the panel placed 18 dp beside it.
            val chartModifier = Modifier.fillMaxHeight(1.0f).aspectRatio(0.42f)
            val onDraw = remember(s, sweep, alpha) { ShapeRenderer(s, sweep, alpha, 0) }
            Canvas(chartModifier, onDraw as (DrawScope) -> Unit)
            Spacer(Modifier.width(18.dp))
            BatteryStatusPanel(batInfo.value as BatteryInfo?, tint, viewModel, enabled, s.accentColor, true)
        }
    }

    @Composable
    @JvmStatic
    fun AnimatedChart(fraction: Float, segments: Int, tint: TextUnit, viewModel: HomeViewModel, modifier: Modifier, enabled: Boolean) {
        val s = buildChartState(viewModel)
        val sweep = indicatorLevel(s.level, enabled)
        val batInfo = viewModel.batteryState.collectAsState()

        // The Animatable survives recomposition, and LaunchedEffect cancels any running
        // ChartAlphaEffect and starts a new one whenever enabled changes.
        val alpha = remember { Animatable(0.0f) }
        LaunchedEffect(enabled) { ChartAlphaEffect(enabled, alpha) }
        // Reading value during composition subscribes this chart to the animation, so each frame
        // recomposes it and, through the remember keys below, builds a new draw lambda.
        val alphaValue = alpha.value

        Box(modifier, contentAlignment = Alignment.Center) {
            // The circle clip keeps everything ChartAnimationLambda draws inside a round outline.
            val chartModifier = Modifier.fillMaxHeight(1.0f).aspectRatio(1.0f).clip(androidx.compose.foundation.shape.CircleShape)
            val onDraw = remember(s, alphaValue, sweep) { ChartAnimationLambda(fraction, alphaValue, sweep, segments, s) }
            Canvas(chartModifier, onDraw)
            BatteryPanelHelper(batInfo.value as BatteryInfo?, tint, viewModel, enabled, s.accentColor)
        }
    }

    @Composable
    @JvmStatic
    fun ChartFooterLarge(modifier: Modifier, viewModel: HomeViewModel, enabled: Boolean = false, tint: TextUnit = 42.sp) {
        val s = buildChartState(viewModel)
        val sweep = indicatorLevel(s.level, enabled)
        val batInfo = viewModel.batteryState.collectAsState()

        Column(modifier, androidx.compose.foundation.layout.Arrangement.Top, Alignment.CenterHorizontally) {
            // weight makes the chart take the height left over after the spacer and panel are
            // measured, since weighted children in a Column are measured last.
            val chartModifier = Modifier.fillMaxWidth(0.82f).weight(1.0f, true)
            val onDraw = remember(sweep, s) { IndicatorDrawer(sweep, s, 2) }
            Canvas(chartModifier, onDraw)
            Spacer(Modifier.height(if (enabled) 6.dp else footerSpacing.dp))
            BatteryStatusPanel(batInfo.value as BatteryInfo?, tint, viewModel, enabled, s.accentColor)
        }
    }

    @Composable
    @JvmStatic
    fun ChartFooterSmall(modifier: Modifier, viewModel: HomeViewModel, enabled: Boolean = false, tint: TextUnit = 42.sp) {
        val s = buildChartState(viewModel)
        val sweep = indicatorLevel(s.level, enabled)
        val batInfo = viewModel.batteryState.collectAsState()

        Column(modifier, androidx.compose.foundation.layout.Arrangement.Top, Alignment.CenterHorizontally) {
            // The chart takes 0.62 of the column width here, against 0.82 in ChartFooterLarge,
            // leaving more room for the panel.
            val chartModifier = Modifier.fillMaxWidth(0.62f).weight(1.0f, true)
            val onDraw = remember(sweep, s) { IndicatorDrawer(sweep, s, 1) }
            Canvas(chartModifier, onDraw)
            Spacer(Modifier.height(if (enabled) 6.dp else footerSpacing.dp))
            BatteryStatusPanel(batInfo.value as BatteryInfo?, tint, viewModel, enabled, s.accentColor)
        }
    }

    @Composable
    @JvmStatic
    fun indicatorLevel(percent: Float, chartEnabled: Boolean): Float {
        // A zero duration makes the sweep jump straight to a new level when enabled is true;
        // otherwise it eases over 1100 ms, so a change from 40 to 60 passes through the values
        // between for 1.1 s. On first composition the value is already the level, since
        // animateFloatAsState starts at its target.
        val duration = if (chartEnabled) 0 else 1100
        return animateFloatAsState(percent, tween(duration), label = "indicatorLevel").value
    }

    @JvmStatic
    fun drawWavePath(
        scope: DrawScope,
        path: Path,
        axis: Rect,
        percent: Float,
        phase: Float,
        color: Color,
    ) {
        // btm and right hold axis.top and axis.bottom; the water rises from the bottom edge toward
        // the top as percent grows, reaching the top at 100.
        val btm = axis.top
        val right = axis.bottom
        val height = right - btm
        // waterY is measured up from axis.bottom by percent of the axis.top..axis.bottom span.
        // Example: top=0, bottom=200, percent=25 gives height 200, waterY 150 and an amplitude of 4.4.
        val waterY = right - height * percent / 100f
        val amp = height * 0.022f

        val wavePath = Path()
        // The outline starts at the bottom-left corner and climbs the left edge to the water line
        // before the wave is traced.
        wavePath.moveTo(axis.left, right)
        wavePath.lineTo(axis.left, waterY)

        var x = axis.left
        while (x <= axis.right) {
            val nx = (x - axis.left) / (axis.right - axis.left)
            // nx runs from 0 to 1 across the width, and doubling it gives two full sine periods;
            // phase shifts the wave by a fraction of one period, so adding 1 to phase gives the
            // same curve. Example: at nx 0.25 and phase 0 the angle is π, so y equals waterY.
            val y = waterY + amp * sin((nx * 2.0f + phase) * 2.0f * 3.141592653589793).toFloat()
            wavePath.lineTo(x, y)
            // Samples are taken every 3 units, so the last one can fall short of axis.right; the
            // line to (axis.right, bottom) after the loop closes that gap.
            x += 3f
        }
        wavePath.lineTo(axis.right, right)
        wavePath.close()

        // Clip to the given outline, then fill the wave with a vertical gradient. clipPath restores
        // the canvas after the fill, so the clip does not leak into later drawing.
        scope.clipPath(path) {
            // The gradient runs from the full color at the water line to 72 percent alpha at the
            // bottom edge.
            drawPath(wavePath, Brush.verticalGradient(listOf(color, color.copy(alpha = 0.72f)), waterY, right))
        }
    }

    @JvmStatic
    val colorIndexLocal get() = LocalColorIndex

    @Composable
    @JvmStatic
    fun buildChartState(viewModel: HomeViewModel): ThemeParams {
        val prefsState = viewModel.preferenceState.collectAsState()
        val batteryState = viewModel.batteryState.collectAsState()

        // When no BatteryInfo is available, 78 is used; every level is clamped, so 105 becomes 100
        // and -3 becomes 0.
        val percent = ((batteryState.value as BatteryInfo?)?.level ?: 78f).coerceIn(0f, 100f)
        // A provided LocalColorIndex takes precedence, and null falls through to the saved
        // colorIndex. The index goes straight into stopColorList, so it has to lie within that
        // list's range.
        val idx = LocalColorIndex.current ?: (prefsState.value as UserSettings).colorIndex

        // Red replaces the chosen color only when the level is at or below 20 and lowBatteryAlert
        // is on: 20 gives red, 21 gives the stop color.
        val primary = if (percent <= 20f && (prefsState.value as UserSettings).lowBatteryAlert)
            Color(AppColors2.colorRed.toULong())
        else
            AppColors2.stopColorList[idx]

        // With adaptiveColor on, the accent follows primary, including the low-battery red;
        // otherwise it comes from progressColorIndex, whatever the level.
        val accent = if ((prefsState.value as UserSettings).adaptiveColor)
            primary
        else
            AppColors2.stopColorList[(prefsState.value as UserSettings).progressColorIndex]

        // Any status other than Charging, compared without regard to case, gives false, and so
        // does a null status or a null BatteryInfo.
        val charging = (batteryState.value as BatteryInfo?)?.status.equals("Charging", ignoreCase = true)
        return ThemeParams(percent, charging, primary, accent, (prefsState.value as UserSettings).indicatorThicknessScale)
    }

    @JvmStatic
    fun resolveColorIndex(settings: UserSettings, level: Int): Int? {
        val acVsDc = settings.symbol
        // The key is built from the level and the symbol setting. A stored entry in styleColors
        // under that key wins, and when there is none the result of Virtues.resolveValue for the
        // same pair is returned.
        val key = Virtues.encodeVirtue(level, acVsDc)
        return settings.styleColors[key] ?: Virtues.resolveValue(level, acVsDc)
    }

    @Composable
    @JvmStatic
    fun animateAlpha(enabled: Boolean): Float {
        // Follows the same pattern as the alpha in AnimatedChart, but driven by
        // WarningAlphaEffect. Callers recompose on each frame because the value is read during
        // composition.
        val animatable = remember { Animatable(0.0f) }
        LaunchedEffect(enabled) { WarningAlphaEffect(enabled, animatable) }
        return animatable.value
    }
}
