/*
 * Draws battery gauges in Jetpack Compose from the preference and battery-info state flows of a
 * HomeViewModel: an arc ring, a ring of tick segments, and a rotating, breathing polygon that
 * fills from the bottom, plus a small label and value tile. Each gauge collects both flows as
 * state and picks its ring colour with the same low-battery rule. Each gauge draws on a Canvas
 * that reads Animatable values, so every animation frame redraws it. The animations are remembered
 * and driven by LaunchedEffect blocks keyed on charge status or level, which cancel and restart
 * from the current value when a key changes. createWavePath builds the polygon and is called on
 * every draw of the third gauge.
 */
package app.battery.ui3

import android.graphics.Matrix
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import app.theme.FontCatalog
import app.theme.ThemeColors
import widget.BatteryReadout

@Composable
fun ChargingLevelRing(
    modifier: Modifier,
    viewModel: HomeViewModel,
    fontSize: TextUnit = 42.sp,
    compact: Boolean = false
) {
    val prefs by viewModel.preferences.collectAsState()
    val battery by viewModel.batteryInfo.collectAsState()
    // String?.equals is null-safe, so a missing reading or status counts as not charging.
    val isCharging = battery?.status.equals("Charging", ignoreCase = true)
    // A missing reading draws an empty ring here, while the colour check below uses
    // Float.MAX_VALUE for it, so an unknown level never counts as low.
    val level = battery?.level ?: 0f

    val levelAnimation = remember { Animatable(0f) }
    val pulseAnimation = remember { Animatable(0f) }
    // Keyed on both values. At level 65 the target is 0.65 and the animation takes 1500 ms while
    // charging or 800 ms otherwise. A restart continues from the value the ring already shows.
    LaunchedEffect(isCharging, level) {
        levelAnimation.animateTo(level / 100f, tween(if (isCharging) 1500 else 800))
    }
    LaunchedEffect(isCharging) {
        if (isCharging) {
            // Runs 0 to 1 and back every 1200 ms each way until isCharging changes. That change
            // cancels this effect, and the else branch then snaps the pulse back to 0.
            pulseAnimation.animateTo(1f, infiniteRepeatable(tween(1200), RepeatMode.Reverse))
        } else {
            pulseAnimation.snapTo(0f)
        }
    }

    // At 20% or below the warning colour replaces the chosen ring colour when enabled
    val ringColor = if ((battery?.level ?: Float.MAX_VALUE) <= 20f && prefs.lowBatteryAlert) ThemeColors.lowBatteryColor
        else ThemeColors.palette[prefs.ringColorIndex]
    // With matchTextColor the readout takes the ring colour, including the low-battery colour.
    val textColor = if (prefs.matchTextColor) ringColor else ThemeColors.palette[prefs.textColorIndex]

    Box(Modifier.background(Color.Black, RectangleShape), contentAlignment = Alignment.Center) {
        Canvas(modifier) {
            // The stroke is 6% of the smaller side, so a 300 px canvas gets an 18 px ring.
            val strokeWidth = size.minDimension * 0.06f
            // The full circle at 20% alpha forms the track that the level arc covers.
            drawArc(
                color = ringColor.copy(alpha = 0.2f),
                startAngle = -90f,
                sweepAngle = 360f,
                useCenter = false,
                style = Stroke(width = strokeWidth)
            )
            // Starting at -90 degrees puts the arc's start at the top. A value of 0.65 sweeps 234
            // degrees clockwise.
            drawArc(
                color = ringColor,
                startAngle = -90f,
                sweepAngle = 360f * levelAnimation.value,
                useCenter = false,
                style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
            )
            if (isCharging) {
                // At pulse 0 the disc has alpha 0.3 and 80% of the half-size radius. At pulse 1 it
                // reaches the full radius and fades to alpha 0.
                drawCircle(
                    color = ringColor.copy(alpha = 0.3f * (1f - pulseAnimation.value)),
                    radius = size.minDimension / 2f * (0.8f + 0.2f * pulseAnimation.value)
                )
            }
        }
        // The Box centres the readout over the canvas, so the text sits inside the ring.
        BatteryReadout(battery, fontSize, viewModel, compact, textColor)
    }
}

@Composable
fun SegmentedBatteryGauge(
    modifier: Modifier = Modifier,
    diameter: Dp,
    ringWidth: Dp = 10.dp,
    segmentCount: Int = 40,
    fontSize: TextUnit = 42.sp,
    inactiveColor: Color = ThemeColors.trackColor,
    chargingColor: Color = Color(0xFFFFA726),
    accentColor: Color = ThemeColors.accentColor,
    backgroundColor: Color = Color.Black,
    outlineColor: Color = ThemeColors.trackColor,
    viewModel: HomeViewModel,
    brush: B0.s_2? = null,
    segmentLength: Float,
    segmentWidth: Float,
    compact: Boolean = false
) {
    val battery by viewModel.batteryInfo.collectAsState()
    // A missing reading shows as 70%, so the gauge is never blank before data arrives.
    val fraction = (battery?.level ?: 70f) / 100f
    val prefs by viewModel.preferences.collectAsState()
    // toInt truncates, so 40 segments at 67% give 26.8, which becomes 26 lit segments. A level of
    // 100 lights all 40.
    val filledSegments = (segmentCount * fraction).toInt()

    // At 20% or below the warning colour replaces the chosen ring colour when enabled
    val ringColor = if ((battery?.level ?: Float.MAX_VALUE) <= 20f && prefs.lowBatteryAlert) {
        ThemeColors.lowBatteryColor
    } else {
        ThemeColors.palette[prefs.ringColorIndex]
    }
    val textColor = if (prefs.matchTextColor) {
        ringColor
    } else {
        ThemeColors.palette[prefs.textColorIndex]
    }

    Box(Modifier.size(diameter).background(backgroundColor, CircleShape), contentAlignment = Alignment.Center) {
        // Rotated a quarter turn so the first segment starts at the top
        Canvas(Modifier.size(diameter).graphicsLayer(rotationZ = -90f)) {
            val radius = size.minDimension / 2f
            // The angle between segments in radians, which is 9 degrees for 40 segments.
            val step = (2 * PI / segmentCount).toFloat()
            for (index in 0 until segmentCount) {
                val angle = index * step
                // A unit vector for this segment. With the layer's -90 degree rotation, index 0
                // points up and the indices run clockwise.
                val direction = Offset(cos(angle), sin(angle))
                // Each tick runs inward from the rim by segmentLength pixels. The filled ticks are
                // the first filledSegments indices.
                drawLine(
                    color = if (index < filledSegments) ringColor else inactiveColor,
                    start = center + direction * (radius - segmentLength),
                    end = center + direction * radius,
                    strokeWidth = segmentWidth,
                    cap = StrokeCap.Round
                )
            }
        }
        BatteryReadout(battery, fontSize, viewModel, compact, textColor)
    }
}

@Composable
fun LabeledValueText(label: String, value: String, valueColor: Color, compact: Boolean, modifier: Modifier) {
    // Compact mode shrinks the corner radius, padding and both text sizes so the tile fits small
    // layouts. Single lines with ellipsis keep its height fixed.
    Column(
        modifier = modifier
            .background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(if (compact) 5.dp else 12.dp))
            .padding(horizontal = if (compact) 4.dp else 10.dp, vertical = if (compact) 3.dp else 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = label,
            color = Color.Gray,
            fontSize = if (compact) 5.sp else 8.sp,
            fontFamily = FontCatalog.primary,
            lineHeight = (if (compact) 6 else 10).sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = value,
            color = valueColor,
            fontSize = (if (compact) 7 else 11).sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontCatalog.primary,
            lineHeight = if (compact) 8.sp else 13.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun ChargingRingAnimation(
    modifier: Modifier,
    viewModel: HomeViewModel,
    compact: Boolean = false,
    fontSize: TextUnit = 25.sp
) {
    val prefs by viewModel.preferences.collectAsState()
    val battery by viewModel.batteryInfo.collectAsState()
    val isCharging = battery?.status.equals("Charging", ignoreCase = true)
    val level = battery?.level ?: 0f

    val rotationAnimation = remember { Animatable(0f) }
    val breatheAnimation = remember { Animatable(0f) }
    val fillAnimation = remember { Animatable(0f) }
    val glowAnimation = remember { Animatable(0f) }
    // A linear 8000 ms tween from 0 to 360 gives a steady turn. Restarting at 0 looks the same as
    // 360, so the loop shows no jump.
    LaunchedEffect(Unit) {
        rotationAnimation.animateTo(360f, infiniteRepeatable(tween(8000, easing = LinearEasing)))
    }
    LaunchedEffect(Unit) {
        // This breath runs 0 to 1 and back over 2000 ms each way. It later scales the shape
        // between 1.0 and 1.1.
        breatheAnimation.animateTo(1f, infiniteRepeatable(tween(2000), RepeatMode.Reverse))
    }
    LaunchedEffect(level) {
        // Keyed only on level, so a change in charge status does not restart the fill.
        fillAnimation.animateTo(level / 100f, tween(1000))
    }
    LaunchedEffect(isCharging) {
        if (isCharging) {
            glowAnimation.animateTo(1f, infiniteRepeatable(tween(1200), RepeatMode.Reverse))
        } else {
            glowAnimation.snapTo(0f)
        }
    }

    // At 20% or below the warning colour replaces the chosen ring colour when enabled
    val ringColor = if ((battery?.level ?: Float.MAX_VALUE) <= 20f && prefs.lowBatteryAlert) ThemeColors.lowBatteryColor
        else ThemeColors.palette[prefs.ringColorIndex]
    val textColor = if (prefs.matchTextColor) ringColor else ThemeColors.palette[prefs.textColorIndex]

    Box(Modifier.background(Color.Black, RectangleShape), contentAlignment = Alignment.Center) {
        // Polygon vertices as x/y pairs, each point given by radius and angle
        val dotData = remember {
            floatArrayOf(
                polarOffset(0.8f, angleToRadians(0f)).x,   polarOffset(0.8f, angleToRadians(0f)).y,
                polarOffset(1.0f, angleToRadians(90f)).x,  polarOffset(1.0f, angleToRadians(90f)).y,
                polarOffset(0.8f, angleToRadians(180f)).x, polarOffset(0.8f, angleToRadians(180f)).y,
                polarOffset(1.0f, angleToRadians(250f)).x, polarOffset(1.0f, angleToRadians(250f)).y,
                polarOffset(0.1f, angleToRadians(270f)).x, polarOffset(0.1f, angleToRadians(270f)).y,
                polarOffset(1.0f, angleToRadians(290f)).x, polarOffset(1.0f, angleToRadians(290f)).y
            )
        }
        // Six entries, matching the six vertices in dotData. Both are remembered so each draw
        // passes the same inputs.
        val phases = remember { listOf(q2.a_2(2, 0.6f), q2.a_2(2, 0.0f), q2.a_2(2, 0.6f), q2.a_2(2, 0.6f), q2.a_2(2, 0.0f), q2.a_2(2, 0.6f)) }
        Canvas(modifier) {
            // The path is rebuilt on every draw because its scale follows the breathe value.
            val shapePath = createWavePath(
                dotData, phases, size.width, size.height, center.x, center.y,
                1f + 0.1f * breatheAnimation.value
            )
            // Everything inside turns about the canvas centre by the current angle in degrees.
            rotate(rotationAnimation.value) {
                drawPath(shapePath, ringColor.copy(alpha = 0.2f))
                // The clip sits inside the rotation, so the fill edge turns with the shape. For
                // example, fill 0.25 on a 400 px canvas gives top = 300, which paints only the
                // lower quarter.
                clipRect(top = size.height * (1f - fillAnimation.value)) {
                    drawPath(shapePath, ringColor)
                }
                // While charging, a 4 dp outline fades between alpha 0 and 0.5 with the glow
                // value.
                if (isCharging) {
                    drawPath(
                        shapePath,
                        ringColor.copy(alpha = 0.5f * glowAnimation.value),
                        style = Stroke(width = 4.dp.toPx())
                    )
                }
            }
        }
    }
}

fun createWavePath(
    dotData: FloatArray,
    phases: List<q2.a_2>,
    width: Float,
    height: Float,
    centerX: Float,
    centerY: Float,
    scaleFactor: Float
): Path {
    // The result is a platform path, which is transformed in place below.
    val path = Z4.m_2.Z(Z4.c_2.d(dotData, phases))
    val group = Path()
    // Scaled to 30% of the smaller side and lifted by 8% of the height
    val scale = Math.min(width, height) * 0.3f * scaleFactor
    val mat = androidx.compose.ui.graphics.Matrix()
    mat.scale(scale, scale, 1f)
    // The offsets are divided by scale so that, after the scale is applied, the path origin lands
    // at centerX and at centerY minus 8% of the height. On a 400 px canvas that is 32 px above
    // centre.
    mat.translate(centerX / scale, (centerY - height * 0.08f) / scale, 0f)
    // The Compose matrix is copied into an android.graphics.Matrix because Path.transform on a
    // platform path takes that type.
    val trans = Matrix().apply { setFrom(mat) }
    path.transform(trans)
    // The platform path is wrapped as a Compose path and added to a new Path, so callers receive a
    // Compose Path.
    group.addPath(path.asComposePath())
    return group
}
