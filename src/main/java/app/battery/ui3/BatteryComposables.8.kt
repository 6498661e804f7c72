package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.shapes.WaveSegment
import app.font.AppColors2
import app.font.AppFonts
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.PI

internal object BatteryComposables {
    @Composable
    fun batteryCard(
        modifier: Modifier,
        viewModel: HomeViewModel,
        fontSize: TextUnit,
        cornerRadius: Float = 18f,
        isPlugged: Boolean,
        height: Dp = 40.dp,
        showTips: Boolean = false,
        lastUpdated: Date = Date(),
    ) {
        val dotSize = 12.dp
        val settings by viewModel.settings.collectAsState()
        // A color index from LocalColorIndex takes precedence over the saved setting; the setting
        // is used only when none is provided.
        val dv = LocalColorIndex.current ?: settings.color

        val info by viewModel.batteryInfo.collectAsState()
        // Missing info reads as 0, and the value is clamped to 0..100 so the arc sweep never
        // exceeds a full circle or goes negative.
        val batteryLevel = (info?.level ?: 0f).coerceIn(
            0f,
            100f
        )
        val isCharging = info?.chargeStatus == "Charging"

        val indicatorColor = AppColors2.stopColorList[dv]
        val colorOther = if (settings.showAllTextInIndicatorColor) {
            indicatorColor
        } else {
            AppColors2.stopColorList[settings.timeColor]
        }
        // A dateColor of -1 falls back to the indicator color rather than being used as an index
        // into stopColorList.
        val colorOther1 =
            if (settings.showAllTextInIndicatorColor || settings.dateColor == -1) {
                indicatorColor
            } else {
                AppColors2.stopColorList[settings.dateColor]
            }

        // Remembered, so the weekday is formatted once and keeps that value while this composable
        // stays in composition.
        val currentDay = remember {
            SimpleDateFormat("EEEE", Locale.getDefault())
                .format(Date())
                .uppercase()
        }

        val currentLevelAnimated = remember { Animatable(0f) }
        // Keyed on the level, so each new reading restarts the animation from the currently shown
        // value instead of from zero.
        LaunchedEffect(batteryLevel) {
            currentLevelAnimated.animateTo(batteryLevel)
        }

        // Starts at 0.6 so the charging pulse swings alpha between 0.6 and 1.0, reversing every
        // 600 ms; when not charging it snaps to fully opaque.
        val chargingAnim = remember { Animatable(0.6f) }
        LaunchedEffect(isCharging) {
            if (isCharging) {
                chargingAnim.animateTo(
                    targetValue = 1.0f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(600, easing = LinearEasing),
                        repeatMode = RepeatMode.Reverse,
                    ),
                )
            } else {
                chargingAnim.snapTo(1.0f)
            }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.wrapContentSize(),
                contentAlignment = Alignment.Center,
            ) {
                Canvas(modifier = modifier) {
                    // The stroke is centered on this radius, so half of its width extends past the
                    // canvas bounds.
                    val radius = size.minDimension / 2f
                    // Sweep grows clockwise from the 9 o'clock position in proportion to the
                    // animated level, so 50 gives 180 degrees and 100 closes the ring.
                    val degreeOfSweep = 360f * (currentLevelAnimated.value / 100f)
                    drawArc(
                        color = indicatorColor.copy(alpha = chargingAnim.value),
                        startAngle = 180f,
                        sweepAngle = degreeOfSweep,
                        useCenter = false,
                        topLeft = Offset(center.x - radius, center.y - radius),
                        size = Size(
                            2 * radius,
                            2 * radius,
                        ),
                        style = Stroke(width = cornerRadius, cap = StrokeCap.Round),
                    )
                }
                if (!isPlugged) {
                    Spacer(Modifier.height(4.dp))
                } else {
                    Spacer(Modifier.height(10.dp))
                }
                // The boolean passed here is the negation of use12HourFormat.
                BatteryComposables.showChargeTime(
                    null,
                    lastUpdated,
                    info,
                    viewModel,
                    fontSize,
                    fontSize * 0.37f,
                    colorOther,
                    AppFonts.fonts[settings.fontIndex].fontFamily,
                    !settings.use12HourFormat,
                    isPlugged,
                    false,
                )
            }
            // The divider and weekday block show whenever tips are requested or the device is
            // unplugged.
            if (showTips || !isPlugged) {
                Spacer(Modifier.height(height))
                Row(
                    modifier = Modifier.fillMaxWidth(0.6f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Canvas(
                        modifier = Modifier.weight(1f).height(1.dp),
                    ) {
                        drawLine(
                            color = indicatorColor,
                            start = Offset(0f, center.y),
                            end = Offset(size.width, center.y),
                            strokeWidth = size.height,
                        )
                    }
                    Spacer(Modifier.width(12.dp))
                    Canvas(
                        modifier = Modifier.size(dotSize),
                    ) {
                        drawCircle(color = indicatorColor)
                    }
                    Spacer(Modifier.width(12.dp))
                    Canvas(
                        modifier = Modifier.weight(1f).height(1.dp),
                    ) {
                        drawLine(
                            color = indicatorColor,
                            start = Offset(0f, center.y),
                            end = Offset(size.width, center.y),
                            strokeWidth = size.height,
                        )
                    }
                }

                // Spacing scales with height, so the default 40 dp gives 26.8 dp above and below
                // the weekday.
                Spacer(Modifier.height(0.67f * height))
                Text(
                    currentDay,
                    color = colorOther1.copy(alpha = 0.7f),
                    fontSize = fontSize * 0.37f,
                    fontWeight = j1.t_2.f,
                    letterSpacing = 6.sp,
                )
                Spacer(Modifier.height(0.67f * height))
            }
        }
    }

    @Composable
    fun batteryWaves(
        modifier: Modifier,
        viewModel: HomeViewModel,
        isPlugged: Boolean = false,
        fontSize: TextUnit = 35.sp,
    ) {
        val settings2 by viewModel.settings.collectAsState()
        val dv = LocalColorIndex.current ?: settings2.color

        val info by viewModel.batteryInfo.collectAsState()

        // The null-safe equals yields false when info is null, and the match ignores case.
        val isCharging =
            info?.chargeStatus.equals(
                "Charging",
                ignoreCase = true,
            )
        val batteryLevel = info?.level ?: 0f

        val offset = remember { Animatable(0f) }
        val level = remember { Animatable(0f) }
        val chargingAnim = remember { Animatable(0f) }

        // Runs for the whole composition, looping the wave phase from 0 to 2π every 3000 ms and
        // restarting each cycle.
        LaunchedEffect(key1 = Unit) {
            offset.animateTo(
                targetValue = 2 * (PI.toFloat()),
                animationSpec = infiniteRepeatable(tween(3000, easing = LinearEasing)),
            )
        }

        LaunchedEffect(batteryLevel) {
            level.animateTo(batteryLevel)
        }

        // While charging, the glow value pulses between its current value and 1.0 every 1400 ms;
        // otherwise it animates back to 0.
        LaunchedEffect(isCharging) {
            if (isCharging) {
                chargingAnim.animateTo(
                    targetValue = 1.0f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(1400, easing = LinearEasing),
                        repeatMode = RepeatMode.Reverse,
                    ),
                )
            } else {
                chargingAnim.animateTo(0f)
            }
        }

        // Unknown info falls back to Float.MAX_VALUE, so the red low-battery color only appears
        // for a real reading of 20 or less, and only when that setting is on.
        val batteryColor =
            if ((info?.level ?: Float.MAX_VALUE)
                <= 20f && settings2.showRedIndicatorOnLowBattery
            ) {
                AppColors2.colorRed
            } else {
                AppColors2.stopColorList[dv]
            }
        if (!settings2.showAllTextInIndicatorColor) {
            AppColors2.stopColorList[settings2.secondaryColor]
        }

        Box(
            modifier = Modifier.background(Color.Black),
            contentAlignment = Alignment.Center,
        ) {
            // Computed once; six polar points give twelve floats, alternating x and y.
            val wavePoints = remember {
                // Outline points of the wave shape as x, y pairs
                floatArrayOf(
                    polarToOffset(0.8f, toRadians(0f)).x,
                    polarToOffset(0.8f, toRadians(0f)).y,
                    polarToOffset(1.0f, toRadians(90f)).x,
                    polarToOffset(1.0f, toRadians(90f)).y,
                    polarToOffset(0.8f, toRadians(180f)).x,
                    polarToOffset(0.8f, toRadians(180f)).y,
                    polarToOffset(1.0f, toRadians(250f)).x,
                    polarToOffset(1.0f, toRadians(250f)).y,
                    polarToOffset(0.1f, toRadians(270f)).x,
                    polarToOffset(0.1f, toRadians(270f)).y,
                    polarToOffset(1.0f, toRadians(290f)).x,
                    polarToOffset(1.0f, toRadians(290f)).y,
                )
            }

            // One edge control per outline point
            val edgeControls = remember {
                // Six segments, one per outline point, so both lists must keep the same count.
                arrayOf(
                    WaveSegment(2, 0.6f),
                    WaveSegment(2, 0f),
                    WaveSegment(2, 0.6f),
                    WaveSegment(2, 0.6f),
                    WaveSegment(2, 0f),
                    WaveSegment(2, 0.6f),
                ).toList()
            }

            Canvas(
                modifier = modifier,
            ) {
                wavePoints.drawWaveGlow(
                    edgeControls = edgeControls,
                    batteryColor = batteryColor,
                    isCharging = isCharging,
                    chargingAnim = chargingAnim.value,
                    level = level.value,
                    phase = offset.value,
                )
            }
        }
    }
}
