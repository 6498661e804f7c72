/*
 * Two composable screens show a clock, a day or date line and battery information, all drawn from
 * a HomeViewModel's preferences and batteryState flows. Each screen collects both flows as state
 * and picks its colors from ThemeColors.colorValues by preference index. Each formats the time
 * through BillingCallbackHolder.formatTime and ends with BatteryCardRenderer. batteryCard adds an
 * optional divider and a level bar whose width follows an animated percent and whose alpha follows
 * a pulse value while charging. batteryDetails shows a date row that can carry a name instead.
 * Both animations run in LaunchedEffect blocks keyed on the percent and on the charging flag, so
 * they restart only when those values change.
 */
package app.battery.ui3

import androidx.compose.animation.core.Animatable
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
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import batteryinfo.BatteryCardRenderer
import app.ellalix.home.BillingCallbackHolder
import com.brasatix.ellalix.viewmodel.HomeViewModel
import app.theme.FontCatalog
import app.theme.ThemeColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Stacks the clock, weekday, optional divider, level bar and battery info in one centered column.
 */
@Composable
fun batteryCard(
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel,
    timeFontSize: TextUnit = 65.sp,
    batteryEnabled: Boolean,
    date: Date = Date(),
    barHeight: Dp,
    sectionSpacing: Dp = 38.dp,
    dayLetterSpacing: TextUnit = 8.sp,
    infoTextSize: TextUnit = 20.sp,
    dotSize: Dp = 8.dp,
    barWidthFraction: Float = 0.6f,
    timeLetterSpacing: TextUnit = 4.sp,
    dividerWidthFraction: Float = 0.4f,
    dividerSpacing: Dp = 18.dp,
    showDivider: Boolean = false,
    dividerGap: Dp = 8.dp,
    holder: Dp? = null
) {
    val preferences by viewModel.preferences.collectAsState()
    val batteryState by viewModel.batteryState.collectAsState()

    // A null battery state counts as 0, and the level is clamped to 0..100. For example, a level
    // of 120 draws a full bar and a null state draws an empty one.
    val batteryPercent = (batteryState?.level ?: 0f).coerceIn(0f, 100f)
    // Charging is recognised only by an exact match on "Charging". Any other status, or a null
    // state, counts as not charging.
    val isCharging = batteryState?.chargeStatus == "Charging"
    val themeColors = ThemeColors.colorValues
    val timeColor = themeColors[preferences.timeColor]
    // In single-color mode every text uses the primary color
    val clockColor = if (preferences.useSingleColor) timeColor else themeColors[preferences.clockColor]
    // A dayColor of -1 falls back to timeColor. Any other index is looked up directly, so it must
    // be a valid index into colorValues.
    val dayColor = if (preferences.useSingleColor || preferences.dayColor == -1) timeColor else themeColors[preferences.dayColor]
    val batteryColor = if (preferences.useSingleColor) timeColor else themeColors[preferences.batteryColor]

    // Starts at 0 and survives recomposition, so the bar grows from empty on first show and from
    // its last value on later changes.
    val widthAnimatable = remember { Animatable(0f) }
    // Keyed on the percent, so a new level cancels the running effect and calls FadeToValue again
    // with the new target.
    LaunchedEffect(batteryPercent) {
        FadeToValue(widthAnimatable, batteryPercent)
    }

    // The pulse starts at alpha 0.6, and the bar reads it only while charging.
    val pulseAnimatable = remember { Animatable(0.6f) }
    // Restarts whenever the charging flag flips and passes the flag to FadeLoop.
    LaunchedEffect(isCharging) {
        FadeLoop(isCharging, pulseAnimatable)
    }

    // Recomputed only when the date or either format preference changes. The first two components
    // are joined with a colon in the clock text below.
    val (timeText, secondText) = remember(date, preferences.use12HourFormat, preferences.dateFormat) {
        BillingCallbackHolder.formatTime(date, preferences.use12HourFormat, preferences.dateFormat)
    }
    // The full weekday name in the device locale, uppercased, so a Monday in an English locale
    // shows MONDAY.
    val dayText = remember(date) { SimpleDateFormat("EEEE", Locale.getDefault()).format(date).uppercase() }

    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(timeText + ":" + secondText, color = clockColor, fontSize = timeFontSize, fontWeight = FontWeight.Normal, fontFamily = FontCatalog.textLayouts[preferences.style].fontFamily, letterSpacing = timeLetterSpacing)
        // The day text is one fifth of the clock size, which gives 13.sp with the default 65.sp.
        Text(dayText, color = dayColor, fontSize = timeFontSize * 0.2f, fontWeight = FontWeight.Medium, letterSpacing = dayLetterSpacing)
        Spacer(Modifier.height(dividerSpacing))
        // The divider shows whenever the battery section is disabled, or when showDivider forces
        // it.
        if (!batteryEnabled || showDivider) {
            Row(
                modifier = Modifier.fillMaxWidth(dividerWidthFraction),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The two weighted lines split the row's remaining width equally on either side of
                // the dot and its two gaps.
                Canvas(modifier = Modifier.weight(1f).height(1.dp)) {
                    drawRect(timeColor)
                }
                Spacer(Modifier.width(dividerGap))
                Canvas(modifier = Modifier.size(dotSize)) {
                    drawCircle(timeColor)
                }
                Spacer(Modifier.width(dividerGap))
                Canvas(modifier = Modifier.weight(1f).height(1.dp)) {
                    drawRect(timeColor)
                }
            }
        }
        Spacer(Modifier.height(sectionSpacing))
        // Battery level bar, pulsing while charging
        Canvas(modifier = Modifier.fillMaxWidth(barWidthFraction).height(barHeight)) {
            // The width is the bar width times the animated percent over 100. A 300px bar at 45
            // draws 135px. The alpha follows the pulse only while charging and is otherwise fully
            // opaque.
            drawRect(
                color = timeColor,
                size = size.copy(width = size.width * widthAnimatable.value / 100f),
                alpha = if (isCharging) pulseAnimatable.value else 1f
            )
        }
        Spacer(Modifier.height(sectionSpacing))
        // Battery details use batteryColor, which falls back to timeColor in single-color mode.
        BatteryCardRenderer(batteryState, infoTextSize, viewModel, batteryEnabled, batteryColor)
    }
}

/**
 * Uses the same state, colors and animations as batteryCard but shows a date row under the clock
 * instead of the divider and level bar.
 */
@Composable
fun batteryDetails(
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel,
    timeFontSize: TextUnit = 66.sp,
    batteryEnabled: Boolean,
    date: Date = Date(),
    horizontalTextSize: TextUnit = 5.sp,
    dateFontSize: TextUnit = 14.sp,
    timeLetterSpacing: TextUnit = 3.sp,
    sectionSpacing: Dp = 18.dp,
    infoTextSize: TextUnit = 15.sp,
) {
    val preferences by viewModel.preferences.collectAsState()
    val batteryState by viewModel.batteryState.collectAsState()

    val batteryPercent = (batteryState?.level ?: 0f).coerceIn(0f, 100f)
    val isCharging = batteryState?.chargeStatus == "Charging"
    val themeColors = ThemeColors.colorValues
    val timeColor = themeColors[preferences.timeColor]
    // In single-color mode every text uses the primary color
    val clockColor = if (preferences.useSingleColor) timeColor else themeColors[preferences.clockColor]
    val dayColor = if (preferences.useSingleColor || preferences.dayColor == -1) timeColor else themeColors[preferences.dayColor]
    val batteryColor = if (preferences.useSingleColor) timeColor else themeColors[preferences.batteryColor]
    // The name color follows the same single-color fallback, but unlike dayColor it has no -1
    // case.
    val nameColor = if (preferences.useSingleColor) timeColor else themeColors[preferences.nameColor]

    val widthAnimatable = remember { Animatable(0f) }
    LaunchedEffect(batteryPercent) {
        FadeToValue(widthAnimatable, batteryPercent)
    }

    val pulseAnimatable = remember { Animatable(0.6f) }
    LaunchedEffect(isCharging) {
        FadeLoop(isCharging, pulseAnimatable)
    }

    val (timeText, secondText) = remember(date, preferences.use12HourFormat, preferences.dateFormat) {
        BillingCallbackHolder.formatTime(date, preferences.use12HourFormat, preferences.dateFormat)
    }
    val dayText = remember(date) { SimpleDateFormat("EEEE", Locale.getDefault()).format(date).uppercase() }

    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(timeText + ":" + secondText, color = clockColor, fontSize = timeFontSize, fontWeight = FontWeight.Normal, fontFamily = FontCatalog.textLayouts[preferences.style].fontFamily, letterSpacing = timeLetterSpacing)
        // The third component of formatTime's result is the date text. This call is not wrapped in
        // remember, so it runs on every recomposition.
        val (_, _, dateText) = BillingCallbackHolder.formatTime(date, preferences.use12HourFormat, preferences.dateFormat)
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicText(
                dateText,
                modifier = Modifier,
                style = TextStyle(color = dayColor, fontSize = dateFontSize, fontWeight = FontWeight.Medium, fontFamily = FontCatalog.defaultFontFamily, textAlign = TextAlign.Center)
            )
            // The name appears only when it is enabled, non-empty and the battery section is
            // disabled. Otherwise the row shows the date alone.
            if (preferences.showNameBesideDate && preferences.nameBesideDate.isNotEmpty() && !batteryEnabled) {
                BasicText(
                    ",",
                    style = TextStyle(color = dayColor, fontSize = 15.sp, fontWeight = FontWeight.Medium, fontFamily = FontCatalog.defaultFontFamily, textAlign = TextAlign.Center)
                )
                // Separates the comma from the name by a fixed 8dp.
                Spacer(Modifier.width(8.dp))
                BasicText(
                    preferences.nameBesideDate,
                    style = TextStyle(color = nameColor, fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = FontCatalog.defaultFontFamily, textAlign = TextAlign.Center)
                )
            }
        }
        Spacer(Modifier.height(sectionSpacing))
        // Receives infoTextSize, which defaults to 15.sp here against 20.sp in batteryCard.
        BatteryCardRenderer(batteryState, infoTextSize, viewModel, batteryEnabled, batteryColor)
    }
}
