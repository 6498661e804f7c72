package app.battery.ui3

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.BatteryInfo
import app.ellalix.support.BatteryLevelText
import app.ellalix.support.TagBadge
import app.font.AppColors2
import app.font.AppFontLocal
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date

object BatteryComposables {
    init {
        FloatPair(0.0f, 0.0f)
    }

    val defaultConfig = ConfigHolder(2)

    @Composable
    fun unlockCard(
        locked: Boolean,
        title: String,
        subtitle: String,
        onUnlock: () -> Unit,
        modifier: Modifier = Modifier,
        label: String? = null,
        content: @Composable () -> Unit
    ) {
        val accent = AppFontLocal.current.accentColor
        Surface(
            modifier = modifier.fillMaxWidth().border(1.dp, accent, RoundedCornerShape(20.dp)),
            shape = RoundedCornerShape(20.dp),
            color = AppColors2.cardBackground,
        ) {
            Column {
                Text(text = title, style = MaterialTheme.typography.titleMedium)
                Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
                if (locked) {
                    TextButton(onClick = onUnlock) {
                        // While locked, content is never composed. A null label leaves the unlock
                        // button with no text.
                        if (label != null) {
                            Text(text = label)
                        }
                    }
                } else {
                    content()
                }
            }
        }
    }

    @Composable
    fun chargingRipple(
        modifier: Modifier,
        viewModel: HomeViewModel,
        charging: Boolean = false,
        textSize: TextUnit = 35.sp
    ) {
        val userSettings by viewModel.preferenceState.collectAsState()
        // A non-null DeviceConfigLocals value overrides the user's chosen color index.
        val currentIndicatorColor: Int = DeviceConfigLocals.current ?: userSettings.color
        val batteryInfo by viewModel.batteryState.collectAsState()
        val powerBarLevel: Float? = batteryInfo?.level
        val chargeStatus: String? = batteryInfo?.chargeStatus
        // Recomputed only when the level, charge status, low-battery setting or indicator color
        // changes. The block reads nothing else from batteryInfo, so changes to other fields need
        // no recomputation.
        val chargingAnimContentConfig = remember(
            powerBarLevel,
            chargeStatus,
            userSettings.showRedIndicatorOnLowBattery,
            currentIndicatorColor
        ) {
            val info = batteryInfo
            val percent = info?.level?.toInt() ?: 0
            val isCharging = info != null && info.chargeStatus.equals("Charging", ignoreCase = true)
            // Missing battery info falls back to Float.MAX_VALUE, so the red indicator never shows
            // without a reading. The 20% threshold is inclusive and also needs
            // showRedIndicatorOnLowBattery.
            val isLowBattery = (info?.level ?: Float.MAX_VALUE) <= 20.0f && userSettings.showRedIndicatorOnLowBattery
            val chargingStatusTextColor =
                if (isLowBattery) AppColors2.lowBattery else AppColors2.indicatorColors[currentIndicatorColor]
            Triple(chargingStatusTextColor, percent, isCharging)
        }
        val (rippleColor, percent, isCharging) = chargingAnimContentConfig
        // With showAllTextInIndicatorColor set, the text follows the ripple color, including the
        // low-battery red. Otherwise it uses its own batteryPercentColor index.
        val normalColor: Color =
            if (userSettings.showAllTextInIndicatorColor) rippleColor
            else AppColors2.indicatorColors[userSettings.batteryPercentColor]
        // One ripple cycle lasts 5 seconds and restarts from 0 with no reverse pass.
        val infiniteTransition = rememberInfiniteTransition(label = "ripple_transition")
        val rippleProgress by infiniteTransition.animateFloat(
            initialValue = 0.0f,
            targetValue = 1.0f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 5000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
            label = "base_ripple_animation",
        )
        Box(
            modifier = Modifier.background(Color.Black),
            contentAlignment = Alignment.Center,
        ) {
            val rippleCount = 8
            Canvas(modifier = modifier) {
                // Rings appear only when chargeStatus equals "Charging", ignoring case. The
                // charging parameter only picks the ring radius.
                if (!isCharging) return@Canvas
                // Rings are spread evenly over one animation cycle and fade out as they grow
                val maxRadius = size.minDimension / (if (charging) 4.0f else 2.0f)
                repeat(rippleCount) { index ->
                    val fraction = (rippleProgress + index.toFloat() / rippleCount) % 1.0f
                    drawCircle(
                        color = rippleColor,
                        radius = maxRadius * fraction,
                        alpha = (1.0f - fraction) * percent / 100.0f,
                    )
                }
            }
            BatteryLevelText(batteryInfo, textSize, viewModel, charging, normalColor)
        }
    }

    @Composable
    fun batteryStatus(
        modifier: Modifier,
        labelModifier: Modifier = Modifier,
        viewModel: HomeViewModel,
        date: Date = Date(),
        enabled: Boolean = false
    ) {
        val userSettings by viewModel.preferenceState.collectAsState()
        val currentIndicatorColor = DeviceConfigLocals.current ?: userSettings.color
        val batteryInfo by viewModel.batteryState.collectAsState()
        val maxliterAlert = userSettings.smartDockMode
        val systemDark = isSystemInDarkTheme()
        // 1 and 2 force the layout, any other value follows the system theme
        val isCompact = when (maxliterAlert) {
            1 -> false
            2 -> true
            else -> systemDark
        }
        // Compact mode shows the date header instead of the gauge, and the enabled flag is passed
        // through to it.
        if (isCompact) {
            dateHeader(
                labelModifier,
                viewModel,
                batteryInfo,
                date,
                enabled,
            )
        } else {
            batteryGauge(
                modifier = modifier,
                model = viewModel,
                batteryInfo = batteryInfo,
                pressed = enabled,
            )
        }
    }

    @Composable
    fun batteryGauge(modifier: Modifier, model: HomeViewModel, batteryInfo: BatteryInfo?, pressed: Boolean) {
        val userSettings by model.preferenceState.collectAsState()
        val currentIndicatorColor = DeviceConfigLocals.current ?: userSettings.color
        val midLevelColor = AppColors2.indicatorColors[currentIndicatorColor]
        // With no battery info, 72 is shown. Real readings are clamped to 0..100 before display
        // and progress.
        val level = (batteryInfo?.level ?: 72.0f).coerceIn(0.0f, 100.0f)
        // Falls back to 1800 when no time to full charge is known. This value is passed to
        // formatVoltage together with the voltage.
        val timeLeft = batteryInfo?.timeToFullCharge ?: 1800
        // Falls back to 34.0 when the temperature is missing or parseTemperature returns null.
        val temp = parseTemperature(batteryInfo?.temperature) ?: 34.0f
        val voltage = formatVoltage(timeLeft, batteryInfo?.voltage)
        // The cap is kept within 60..100, so the progress division below never divides by zero.
        val maxCap = userSettings.chargeLimitThreshold.coerceIn(60, 100)
        // The pressed state shrinks the whole gauge: text sizes, corner radius, padding and
        // spacing.
        val activeText = (if (pressed) 14 else 54).sp
        val inactiveText = (if (pressed) 5 else 12).sp
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(if (pressed) 8.dp else 22.dp),
            color = Color.Black,
        ) {
            Column(
                modifier = Modifier.padding(if (pressed) 8.dp else 22.dp),
                verticalArrangement = Arrangement.spacedBy(if (pressed) 2.dp else 6.dp),
            ) {
                Text(text = level.toInt().toString(), color = midLevelColor, fontSize = activeText)
                // Progress is measured against the charge limit rather than 100. For example,
                // level 45 with cap 80 gives 0.5625, and any level at or above the cap shows a
                // full bar.
                LinearProgressIndicator(
                    progress = { (level / maxCap).coerceIn(0.0f, 1.0f) },
                    color = midLevelColor,
                )
                Text(text = voltage, color = midLevelColor, fontSize = inactiveText)
                Text(text = temp.toString(), color = midLevelColor, fontSize = inactiveText)
            }
        }
    }
}
