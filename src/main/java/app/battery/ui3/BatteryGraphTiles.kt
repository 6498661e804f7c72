/*
 * Composables for the battery screen: a black graph card, small stat chips, an animated charging
 * ripple, a settings-style row tile, and a section that picks a card or a panel layout from the
 * theme. The card, ripple and section each collect the view model's preferences and battery-state
 * flows, so they recompose whenever either flow emits. When battery data is null, fixed default
 * values are used before anything is drawn. Sizes, paddings and corner radii branch on a compact
 * flag, so the same composables serve both a small and a full-size rendering.
 */
package app.battery.ui3

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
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
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.widget.BatteryLevelContent
import app.theme.AccentColors
import app.theme.AppFontFamily
import app.theme.BadgeColor
import app.theme.IconTint
import app.theme.LowBatteryColor
import app.ui.components.LabelBadge
import app.ui.util.formatDateParts
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date

@Composable
fun BatteryGraphCard(modifier: Modifier, viewModel: HomeViewModel, date: Date = Date(), compact: Boolean = false) {
    val settings by viewModel.preferences.collectAsState()
    val battery by viewModel.batteryState.collectAsState()
    val dateParts = formatDateParts(date, settings.use12HourFormat, settings.dateFormat)
    // A null battery shows level 72, and any level is clamped into 0..100, so a reading of 130 is
    // drawn as 100.
    val level = (battery?.level ?: 72f).coerceIn(0f, 100f)
    val remainingSeconds = battery?.remainingSeconds ?: 1800
    // A null temperature, or one that parseFloatOrNull returns null for, falls back to 34.
    val temperature = parseFloatOrNull(battery?.temperature) ?: 34f
    val timeLabel = formatLabel(remainingSeconds, battery?.time)
    val accentColor = AccentColors[settings.accentColorIndex]
    // Compact mode shrinks all three text sizes: small goes from 12 to 6 sp, large from 56 to 21
    // sp, and medium from 13 to 6 sp.
    val smallSize = if (compact) 6.sp else 12.sp
    val largeSize = (if (compact) 21 else 56).sp
    val mediumSize = (if (!compact) 13 else 6).sp

    Surface(modifier = modifier, shape = RoundedCornerShape(if (compact) 9.dp else 26.dp), color = Color.Black) {
        // The arguments are passed by position, so their order must match BatteryGraphContent's
        // parameter list exactly.
        BatteryGraphContent(
            compact,
            level,
            accentColor,
            largeSize,
            smallSize,
            dateParts,
            settings,
            timeLabel,
            mediumSize,
            temperature,
            battery,
        )
    }
}

/**
 * Draws a value over a grey label on a 14% alpha tint of the given color; compact mode drops the
 * label and tightens the padding and corners.
 */
@Composable
fun StatChip(value: String, label: String, color: Color, fontSize: TextUnit, compact: Boolean, modifier: Modifier) {
    Column(
        modifier = modifier
            .background(color.copy(alpha = 0.14f), RoundedCornerShape(if (compact) 7.dp else 12.dp))
            .padding(horizontal = if (compact) 3.dp else 8.dp, vertical = if (!compact) 10.dp else 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The line height equals the font size and the text is limited to one ellipsized line,
        // which keeps the chip height fixed whatever the value length.
        Text(
            value,
            color = color,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily,
            lineHeight = fontSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        if (!compact) {
            // The label is drawn at 78% of the value size, so a 12 sp value gets a 9.36 sp label.
            Text(
                label,
                color = Color.Gray,
                fontSize = fontSize * 0.78f,
                fontFamily = AppFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun ChargingRipple(modifier: Modifier, viewModel: HomeViewModel, count: Int, compact: Boolean = false, fontSize: TextUnit = 35.sp) {
    val settings by viewModel.preferences.collectAsState()
    val battery by viewModel.batteryState.collectAsState()
    val level = battery?.level
    val status = battery?.status
    val lowBatteryWarning = settings.lowBatteryWarning
    val accentIndex = settings.accentColorIndex
    // This is recomputed only when level, status, the warning flag or the accent index changes,
    // and not on other battery-state updates.
    val (batteryColor, percent, charging) = remember(level, status, lowBatteryWarning, accentIndex) {
        // toInt truncates, so a level of 45.9 shows 45, and a null level gives 0.
        val currentPercent = battery?.level?.toInt() ?: 0
        // The status match ignores case, and a null status counts as not charging.
        val isCharging = battery?.status?.equals("Charging", ignoreCase = true) == true
        // Low levels switch to the warning color when the user enabled it
        val color = if ((battery?.level ?: Float.MAX_VALUE) <= 20f && settings.lowBatteryWarning) {
            // Because a null level compares as Float.MAX_VALUE, missing data never selects this
            // color; a level of exactly 20 with the warning enabled does.
            LowBatteryColor
        } else {
            AccentColors[settings.accentColorIndex]
        }
        Triple(color, currentPercent, isCharging)
    }
    // The ripple either reuses the battery color or takes its own entry from the accent palette.
    val rippleColor = if (settings.rippleUsesBatteryColor) batteryColor else AccentColors[settings.rippleColorIndex]
    val transition = rememberInfiniteTransition(label = "ripple_transition")
    // Progress runs linearly from 0 to 1 over 5 seconds, then jumps back to 0 and repeats
    // indefinitely.
    val progress = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 5000, easing = LinearEasing), RepeatMode.Restart),
        label = "base_ripple_animation",
    )

    // The caller's modifier sizes the Canvas, not the Box. Later children stack above earlier
    // ones, so the level content is drawn over the ripple.
    Box(modifier = Modifier.background(Color.Black), contentAlignment = Alignment.Center) {
        Canvas(modifier = modifier) {
            // progress.value is read inside the draw block, so each animation frame only redraws
            // the canvas instead of recomposing the whole composable.
            drawChargingRipple(count, charging, compact, batteryColor, percent, progress.value)
        }
        BatteryLevelContent(battery, fontSize, viewModel, compact, rippleColor)
    }
}

/**
 * A full-width clickable row with an optional tinted icon, a title, an optional subtitle, and an
 * optional badge and trailing slot at the end.
 */
@Composable
fun StatusTile(
    icon: ImageVector?,
    title: String,
    subtitle: String? = null,
    showBadge: Boolean = false,
    onClick: (() -> Unit)? = null,
    subtitleColor: Color = Color.Gray,
    iconTint: Color = IconTint,
    trailing: (@Composable () -> Unit)? = null,
) {
    // clickable comes before padding, so the padded area is part of the touch target; when onClick
    // is null, a tap does nothing.
    Row(
        modifier = Modifier
            .clickable { onClick?.invoke() }
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Box(
                modifier = Modifier
                    .size(34.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(iconTint.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = iconTint)
            }
        }
        // weight(1f) gives the text all the leftover width, which pushes the badge and trailing
        // content to the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 14.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                title,
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = AppFontFamily,
                lineHeight = 18.sp,
            )
            if (subtitle != null) {
                Text(
                    subtitle,
                    color = subtitleColor,
                    fontSize = 11.sp,
                    fontFamily = AppFontFamily,
                    lineHeight = 14.sp,
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (showBadge) {
                // The badge is 35 by 15 dp, and an 8 dp spacer separates it from the trailing
                // content.
                LabelBadge(
                    Modifier.size(35.dp, 15.dp),
                    10.sp,
                    BadgeColor,
                    RoundedCornerShape(topStart = 10.dp, bottomEnd = 8.dp),
                )
                Spacer(Modifier.width(8.dp))
            }
            trailing?.invoke()
        }
    }
}

@Composable
fun BatterySection(
    modifier: Modifier,
    cardModifier: Modifier = Modifier,
    viewModel: HomeViewModel,
    date: Date = Date(),
    compact: Boolean = false,
) {
    val settings by viewModel.preferences.collectAsState()
    val battery by viewModel.batteryState.collectAsState()
    val themeMode = settings.themeMode
    // 1 forces the light layout, 2 the dark one, anything else follows the system
    var darkTheme = isSystemInDarkTheme()
    if (themeMode == 1) {
        darkTheme = false
    } else if (themeMode == 2) {
        darkTheme = true
    }
    // The dark layout gets cardModifier and the light layout gets modifier. For example, themeMode
    // 0 on a system set to dark mode renders BatteryCard.
    if (darkTheme) {
        BatteryCard(cardModifier, viewModel, battery, date, compact)
    } else {
        BatteryPanel(modifier, viewModel, battery, compact)
    }
}
