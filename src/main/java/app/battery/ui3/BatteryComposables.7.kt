package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.components.AutoSizeText
import app.battery.text.clockAnnotatedText
import app.font.AppColors
import app.font.FontCatalog
import app.battery.theme.clockTextStyle
import app.battery.util.getFormattedTimeNonComposable
import com.brasatix.ellalix.viewmodel.HomeViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun BatteryCard(
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel,
    timeFontSize: TextUnit = 65.sp,
    isDarkTheme: Boolean,
    currentTime: Date = Date(),
    ringSize: Dp,
    ringStrokeWidth: Dp = 38.dp,
    headerFontSize: TextUnit = 8.sp,
    infoFontSize: TextUnit = 20.sp,
    dividerDotSize: Dp = 8.dp,
    fontWeight: Float = 0.6f,
    timeLetterSpacing: TextUnit = 4.sp,
    labelLetterSpacing: Float = 0.4f,
    dividerTopSpacing: Dp = 18.dp,
    showBackGroundDisplay: Boolean = false,
    dividerSpacing: Dp = 8.dp,
    customFont: FontFamily? = null,
) {
    val settings by viewModel
        .settings
        .collectAsState()
    // A locally provided color index takes precedence over the stored one
    val colorIndex = LocalColorIndex.current ?: settings.colorIndex

    val batteryInfo by viewModel.batteryInfo.collectAsState()
    // A missing battery reading counts as 0, and the level is clamped to 0..100 so the progress
    // fraction below stays within 0..1. For example, level 73 becomes 0.73.
    val batteryPercentage = (batteryInfo?.level ?: 0f).coerceIn(0f, 100f)

    // Only the exact status string "Charging" counts as charging. A null reading or any other
    // status shows the bar as not charging.
    val isCharging = batteryInfo?.status == "Charging"

    val primaryColor = AppColors.get(colorIndex)
    // In iOS-style mode every derived color falls back to the primary color.
    val finalSecondaryColor =
        if (settings.iosStyleBatteryPercentage)
            primaryColor
        else
            AppColors.get(settings.appAccentColorIndex)
    // A secondaryColorIndex of -1 also falls back to the primary color.
    val chargingTextColor =
        if (settings.iosStyleBatteryPercentage || settings.secondaryColorIndex == -1)
            primaryColor
        else
            AppColors.get(settings.secondaryColorIndex)

    val batteryOverlayColor =
        if (settings.iosStyleBatteryPercentage)
            primaryColor
        else
            AppColors.get(settings.infoColorIndex)

    val useTwentyFourHourFormat = settings.useTwentyFourHourFormat
    val dateFormatStyle = settings.dateFormatStyle
    // The time is recomputed only when the time, the 24-hour setting or the date style changes.
    val formattedTime = remember(currentTime, useTwentyFourHourFormat, dateFormatStyle) {
        getFormattedTimeNonComposable(
            currentTime,
            useTwentyFourHourFormat,
            dateFormatStyle
        )
    }
    // The first and second parts are joined with a colon.
    val timeStr = "${formattedTime.first}:${formattedTime.second}"

    val day = remember {
        SimpleDateFormat("EEEE", Locale.getDefault()).format(Date()).uppercase()
    }

    val animatedBatteryLevelForProgress = remember { Animatable(0f) }
    // The animation starts from the current animated value, not from zero. The Animatable starts
    // at 0, so on first display the bar fills up from empty.
    LaunchedEffect(batteryPercentage) {
        animatedBatteryLevelForProgress.animateTo(batteryPercentage / 100f)
    }
    val chargingAlpha = remember { Animatable(0.6f) }
    // The loop never ends by itself. Changing isCharging cancels this effect mid-animation, and
    // the else branch then settles alpha back to the 0.6 resting value. One pulse takes 2 seconds:
    // 1000 ms up to 1, then 1000 ms down.
    LaunchedEffect(isCharging) {
        if (isCharging) {
            while (true) {
                chargingAlpha.animateTo(1f, tween(1000))
                chargingAlpha.animateTo(0.6f, tween(1000))
            }
        } else {
            chargingAlpha.animateTo(0.6f)
        }
    }

    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = clockAnnotatedText(timeStr, FontCatalog.get(settings.fontTypeIndex).fontFamily),
            color = finalSecondaryColor,
            fontSize = timeFontSize,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = FontCatalog.get(settings.fontTypeIndex).fontFamily,
            letterSpacing = timeLetterSpacing
        )

        Text(
            text = day,
            color = chargingTextColor,
            fontSize = timeFontSize * 0.2f,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = headerFontSize
        )

        Spacer(modifier = Modifier.height(dividerTopSpacing))

        // The divider is shown in light theme, or in dark theme only when showBackGroundDisplay is
        // set.
        if (!isDarkTheme || showBackGroundDisplay) {
            Row(
                modifier = Modifier.fillMaxWidth(labelLetterSpacing),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both lines take weight 1f, so they share the leftover width equally and the dot
                // stays centred.
                Canvas(modifier = Modifier.weight(1f).height(1.dp)) {
                    drawLine(
                        brush = Brush.horizontalGradient(listOf(Color.Transparent, primaryColor)),
                        start = Offset(0f, center.y),
                        end = Offset(size.width, center.y),
                        strokeWidth = size.height
                    )
                }
                Spacer(modifier = Modifier.width(dividerSpacing))
                Canvas(modifier = Modifier.size(dividerDotSize)) {
                    drawCircle(color = primaryColor)
                }
                Spacer(modifier = Modifier.width(dividerSpacing))
                // The gradient here is the mirror of the left line's, so both lines fade out away
                // from the dot.
                Canvas(modifier = Modifier.weight(1f).height(1.dp)) {
                    drawLine(
                        brush = Brush.horizontalGradient(listOf(primaryColor, Color.Transparent)),
                        start = Offset(0f, center.y),
                        end = Offset(size.width, center.y),
                        strokeWidth = size.height
                    )
                }
            }
        }

        // ringStrokeWidth is used as the vertical gap above and below the bar.
        Spacer(modifier = Modifier.height(ringStrokeWidth))
        Canvas(
            modifier = Modifier
                .fillMaxWidth(fontWeight)
                .height(ringSize)
        ) {
            // A corner radius of half the height gives the bar rounded pill ends. The filled
            // part's width is the full width times the animated fraction, so 0.5 fills half the
            // bar.
            val radius = CornerRadius(size.height / 2)
            // This is the full-width background track, drawn at 20% alpha under the fill.
            drawRoundRect(color = primaryColor.copy(alpha = 0.2f), cornerRadius = radius)
            // The fill color only pulses while charging. Otherwise it is drawn fully opaque.
            drawRoundRect(
                color = if (isCharging) primaryColor.copy(alpha = chargingAlpha.value) else primaryColor,
                size = Size(size.width * animatedBatteryLevelForProgress.value, size.height),
                cornerRadius = radius
            )
        }
        Spacer(modifier = Modifier.height(ringStrokeWidth))

        BatteryInfoRows(batteryInfo, infoFontSize, viewModel, isDarkTheme, batteryOverlayColor)
    }
}

@Composable
fun BatteryDetails(
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel,
    timeFontSize: TextUnit = 66.sp,
    isDarkTheme: Boolean,
    currentTime: Date = Date(),
    labelFontSize: TextUnit = 5.sp,
    dateFontSize: TextUnit = 14.sp,
    timeLetterSpacing: TextUnit = 3.sp,
    infoTopSpacing: Dp = 18.dp,
    infoFontSize: TextUnit = 15.sp,
) {
    val settings by viewModel
        .settings
        .collectAsState()
    // A locally provided color index takes precedence over the stored one
    val colorIndex = LocalColorIndex.current ?: settings.colorIndex

    val batteryInfo by viewModel.batteryInfo.collectAsState()
    val batteryPercentage = (batteryInfo?.level ?: 0f).coerceIn(0f, 100f)

    val isCharging = batteryInfo?.status == "Charging"

    val primaryColor = AppColors.get(colorIndex)

    val displayColor =
        if (settings.iosStyleBatteryPercentage)
            primaryColor
        else
            AppColors.get(settings.appAccentColorIndex)

    val chargingTextColor =
        if (settings.iosStyleBatteryPercentage || settings.secondaryColorIndex == -1)
            primaryColor
        else
            AppColors.get(settings.secondaryColorIndex)

    val finalSecondaryColor =
        if (settings.iosStyleBatteryPercentage)
            primaryColor
        else
            AppColors.get(settings.infoColorIndex)

    val customTextColor =
        if (settings.iosStyleBatteryPercentage)
            primaryColor
        else
            AppColors.get(settings.customTextColorIndex)

    val useTwentyFourHourFormat = settings.useTwentyFourHourFormat
    val dateFormatStyle = settings.dateFormatStyle
    val formattedTime = remember(currentTime, useTwentyFourHourFormat, dateFormatStyle) {
        getFormattedTimeNonComposable(
            currentTime,
            useTwentyFourHourFormat,
            dateFormatStyle
        )
    }
    val formattedTimeString = "${formattedTime.first}:${formattedTime.second}"

    val day = remember {
        SimpleDateFormat("EEEE", Locale.getDefault()).format(Date()).uppercase()
    }

    val animatedBatteryLevelForProgress = remember { Animatable(0f) }
    LaunchedEffect(batteryPercentage) {
        animatedBatteryLevelForProgress.animateTo(batteryPercentage / 100f)
    }
    val chargingAlpha = remember { Animatable(0.6f) }
    // This charging pulse works the same way: the effect is cancelled when isCharging changes, and
    // alpha then returns to 0.6.
    LaunchedEffect(isCharging) {
        if (isCharging) {
            while (true) {
                chargingAlpha.animateTo(1f, tween(1000))
                chargingAlpha.animateTo(0.6f, tween(1000))
            }
        } else {
            chargingAlpha.animateTo(0.6f)
        }
    }

    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = clockAnnotatedText(
                formattedTimeString,
                FontCatalog.get(settings.fontTypeIndex).fontFamily,
                FontWeight.Bold
            ),
            color = displayColor,
            style = MaterialTheme.typography.displayLarge.copy(
                fontSize = timeFontSize,
                fontFamily = FontCatalog.get(settings.fontTypeIndex).fontFamily,
                letterSpacing = timeLetterSpacing
            )
        )

        val dateColor =
            if (settings.iosStyleBatteryPercentage || settings.secondaryColorIndex == -1)
                primaryColor
            else
                AppColors.get(settings.secondaryColorIndex)

        val dateParts = getFormattedTimeNonComposable(
            currentTime,
            settings.useTwentyFourHourFormat,
            settings.dateFormatStyle
        )

        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the third element of dateParts is shown here.
            AutoSizeText(
                dateParts.third,
                Modifier,
                clockTextStyle().copy(color = dateColor, fontSize = dateFontSize)
            )

            // The custom text needs all three conditions: it is enabled, it is non-empty, and the
            // theme is not dark. A comma separator comes before it.
            if (settings.showCustomText && settings.customText.length > 0 && !isDarkTheme) {
                AutoSizeText(
                    ",",
                    style = clockTextStyle().copy(color = dateColor, fontSize = dateFontSize)
                )
                Spacer(modifier = Modifier.width(8.dp))
                AutoSizeText(
                    settings.customText,
                    style = MaterialTheme.typography.labelLarge.copy(color = customTextColor)
                )
            }
        }

        Spacer(modifier = Modifier.height(infoTopSpacing))

        // The info rows get the info color (primary in iOS-style mode).
        BatteryInfoRows(batteryInfo, infoFontSize, viewModel, isDarkTheme, finalSecondaryColor)
    }

}
