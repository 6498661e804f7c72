package app.battery.ui3

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.BatteryInfo
import app.ellalix.support.BatteryInfoCard
import app.ellalix.support.coerceInFloat
import app.ellalix.theme.fontPresetList
import app.ellalix.theme.indicatorColors
import app.ellalix.theme.lowBatteryColor
import app.ellalix.ui.formatTimeText
import app.ellalix.util.logException
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun showChargeTime(
    modifier: Modifier = Modifier,
    date: Date,
    batteryInfo: BatteryInfo?,
    model: HomeViewModel?,
    l1: TextUnit,
    l2: TextUnit,
    l3: Color,
    fontFamily: FontFamily,
    use24Hour: Boolean,
    isCharging: Boolean,
    showLabel: Boolean = true
) {
    // The 12-hour pattern has no AM/PM marker.
    val pattern = if (use24Hour) "HH:mm" else "hh:mm"
    // Formatted again only when the date changes
    val timeText = remember(date) { SimpleDateFormat(pattern, Locale.getDefault()).format(date) }
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        if (showLabel) {
            Text(
                text = formatTimeText(timeText, fontFamily, FontWeight.h),
                style = MaterialTheme.typography.displayLarge.copy(
                    color = l3,
                    fontSize = l1,
                    fontFamily = fontFamily
                )
            )
        }
        if (!isCharging) Spacer(modifier = Modifier.height(4.dp))
        // The full card needs both values. Otherwise only the level is shown, truncated to an
        // integer, with 0 when batteryInfo is null.
        if (model != null && batteryInfo != null) {
            BatteryInfoCard(batteryInfo, l2, model, isCharging, l3, false)
        } else {
            val level = batteryInfo?.level?.toInt() ?: 0
            Text(
                text = "$level%",
                style = MaterialTheme.typography.displaySmall.copy(
                    color = l3.copy(alpha = 0.8f),
                    fontSize = l2,
                    fontFamily = fontFamily
                )
            )
        }
    }
}

@Composable
fun drawBatteryBars(
    modifier: Modifier,
    viewModel: HomeViewModel,
    l1: Long,
    showLabel: Boolean = false
) {
    val preferenceState by viewModel.preferenceState.collectAsState()
    // A provided LocalColorIndex overrides the stored preference. Either value must be a valid
    // index into indicatorColors.
    val colorIndex: Int = LocalColorIndex.current ?: preferenceState.color
    val batteryState by viewModel.batteryState.collectAsState()
    val l2: Color = indicatorColors[colorIndex]
    // Missing state draws as 75, and any reading is clamped to 0..100.
    val level: Float = coerceInFloat(batteryState?.level ?: 75.0f, 0.0f, 100.0f)
    val animated by animateFloatAsState(targetValue = level, animationSpec = tween(1200), label = "bars_fill")
    // Below 20, and then below 50, these fixed colors replace the indicator color.
    val warningColor: Color = if (level < 20.0f) Color(4293874512L) else if (level < 50.0f) Color(4294953512L) else l2
    val showAll = preferenceState.showAllTextInIndicatorColor
    val fontPresets = fontPresetList
    val str = fontPresets.getOrNull(preferenceState.chargeLimitThreshold)
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Canvas(modifier = modifier) {
            BatteryWaveCanvas(1.5f, warningColor, animated)
        }
    }
}

@Composable
fun drawBatteryGauge(
    modifier: Modifier,
    viewModel: HomeViewModel,
    showLabel: Boolean = false,
    l1: TextUnit = 42.sp
) {
    val preferenceState by viewModel.preferenceState.collectAsState()
    val colorIndex: Int = LocalColorIndex.current ?: preferenceState.color
    val batteryState by viewModel.batteryState.collectAsState()
    // Matched case-insensitively. A null state or status counts as not charging.
    val isCharging: Boolean = batteryState?.chargeStatus?.equals("Charging", ignoreCase = true) ?: false
    val currentBattery = batteryState
    val pulse = remember { Animatable(0f) }
    val sweep = remember { Animatable(0f) }
    val glow = remember { Animatable(0f) }

    val l2: Color = if (preferenceState.isDualCellBattery) {
        // An unknown level maps to Float.MAX_VALUE, so the low-battery color is never chosen
        // without a reading.
        if ((batteryState?.level ?: Float.MAX_VALUE) <= 20.0f) lowBatteryColor
        else indicatorColors[colorIndex]
    } else {
        indicatorColors[colorIndex]
    }

    val l3: Color = if (preferenceState.showAllTextInIndicatorColor) {
        l2
    } else {
        // batteryPercentColor is used directly as an index, so it must lie within indicatorColors.
        indicatorColors[preferenceState.batteryPercentColor]
    }

    Box(modifier = Modifier.background(Color.b, RectangleShape), contentAlignment = Alignment.Center) {
        Canvas(modifier = modifier) {
            drawGaugeRing(sweep, l2, isCharging, glow, pulse)
        }
        BatteryInfoCard(batteryState, l1, viewModel, showLabel, l3)
    }
}

// ---- Format helpers ----

fun parseTemperature(s: String?): Float? =
    s?.replace("°C", "")?.replace("°", "")?.trim()?.toFloatOrNull()

/**
 * Thresholds are inclusive: 40 and above, then 35 up to 40, then everything below 35.
 */
fun tempColor(f: Float): Color = when {
    f >= 40f -> Color(4293874512L)
    f >= 35f -> Color(4294948685L)
    else     -> Color(4285053567L)
}

fun formatVoltage(i: Int, s: String?): String {
    val v = s?.replace("V", "", ignoreCase = true)?.trim()?.toFloatOrNull() ?: 4.2f
    // Multiplies abs(i)/1000 by the parsed value, or by 4.2 when s is null or unparseable. For
    // example, i = -1500 and "3.8 V" gives 1.5 * 3.8 = "5.7". The default locale decides the
    // decimal separator.
    return String.format("%.1f", abs(i) / 1000f * v)
}

fun conditionalClickable(m: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
    if (enabled) m.clickable(onClick = onClick)
    else m

fun DrawScope.drawValueTag(
    text: String,
    position: Offset,
    color: Color,
    measurer: TextMeasurer,
    style: TextStyle,
    density: Density,
    labelPosition: LabelPosition = LabelPosition.Above
) {
    val textColor = Color(4279505935L)
    val measured = measurer.measure(text, style)

    val hPad = with(density) { 6.dp.toPx() }
    val vPad = with(density) { 3.dp.toPx() }
    val cornerRadius = with(density) { 7.dp.toPx() }
    // With a text width of 40px, hPad 6dp at density 2 (12px) gives tagW = 12*2 + 40 = 64.
    val tagW = hPad * 2f + measured.size.width
    val tagH = 2f * vPad + measured.size.height

    var tagX: Float
    var tagY: Float

    // Place the tag next to the point while keeping it inside the canvas
    when (labelPosition) {
        LabelPosition.Above -> {
            // The upper bound is floored at 0 so the clamp range stays valid when the tag is wider
            // than the canvas. For example, width 100 and tagW 120 gives range 0..0, so tagX is 0.
            tagX = coerceInFloat(position.x - tagW / 2f, 0f, (size.width - tagW).coerceAtLeast(0f))
            tagY = position.y - cornerRadius - tagH
            // If the tag would pass the top edge, it flips below the point, keeping the same gap.
            if (tagY < 0f) tagY = cornerRadius + position.y
        }
        LabelPosition.Right -> {
            tagX = position.x + cornerRadius
            // If the tag overflows the right edge, it flips to the left of the point. The left
            // edge is not clamped.
            if (tagX + tagW > size.width) tagX = position.x - cornerRadius - tagW
            tagY = coerceInFloat(position.y - tagH / 2f, 0f, (size.height - tagH).coerceAtLeast(0f))
        }
    }

    drawRoundRect(
        color = color,
        topLeft = Offset(tagX, tagY),
        size = Size(tagW, tagH),
        cornerRadius = CornerRadius(tagH / 2f, tagH / 2f)
    )

    drawText(
        measured,
        color = textColor,
        topLeft = Offset(tagX + hPad, tagY + vPad)
    )
}

fun toRadians(f: Float): Float = f * PI.toFloat() / 180f

/**
 * f is the radius and f2 the angle in radians. For example, r = 10 at angle 0 gives (10, 0).
 * Because canvas y points down, growing angles turn clockwise on screen.
 */
fun polarToOffset(f: Float, f2: Float): Vector2 {
    return Vector2(cos(f2) * f + 0f, sin(f2) * f + 0f)
}

fun openOverlaySettings(context: Context, onFallback: () -> Unit) {
    try {
        when {
            // Xiaomi devices always get the MIUI permission editor, even when overlay permission
            // is already granted. If that activity cannot be started, the catch block runs the
            // fallback instead.
            Build.MANUFACTURER.lowercase() == "xiaomi" -> {
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR").apply {
                    setClassName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity"
                    )
                    putExtra("extra_pkgname", context.packageName)
                }
                context.startActivity(intent)
            }
            // Reached only on other devices. When permission is already granted, only a toast is
            // shown and onFallback is not called.
            Settings.canDrawOverlays(context) -> {
                Toast.makeText(context, "Not applicable for your device", Toast.LENGTH_SHORT).show()
            }
            else -> onFallback()
        }
    } catch (e: Exception) {
        // Any exception from the branches above ends here, so the caller's fallback still runs
        // after a failed launch.
        onFallback()
        Toast.makeText(context, "Not applicable for your device", Toast.LENGTH_SHORT).show()
        context.applicationContext
        logException(e, true)
    }
}

