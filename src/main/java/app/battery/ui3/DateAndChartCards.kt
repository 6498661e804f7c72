/*
 * Draws the home screen's battery widgets in Compose: a gauge card, a date card, a ring of arc
 * segments, a pulsing loading ring and a horizontal bar of segments. Each one reads user
 * preferences, and the charts also read battery state, from HomeViewModel StateFlows through
 * collectAsState, so a change in either redraws the widget. Colors come from ThemeColors.brushes
 * indexed by the chosen style, and a low dual-cell battery switches to a red or lowBattery color
 * instead. The two cards share StatusText for their bottom label, and the three charts all overlay
 * BatteryCenterInfo on their canvas. isCompact or the chart's own parameters pick between small
 * and full-size metrics.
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.BatteryInfo
import app.battery.theme.AppFonts
import app.theme.ThemeColors
import app.battery.util.DateFormatter
import app.battery.widgets.BatteryCenterInfo
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date

/* ============================================================
 *  Gauge card – compact and full size
 * ============================================================ */

@Composable
fun BatteryGauge(
    modifier: Modifier,
    viewModel: HomeViewModel,
    batteryInfo: BatteryInfo?,
    isCompact: Boolean
) {
    // Subscribing here recomposes the gauge whenever the style, the charge limit or any other
    // preference changes.
    val userSettings by viewModel.preferences.collectAsState()
    // A single theme color taken from the style index paints the big number, the separator bar and
    // every detail text alike.
    val palette = ThemeColors.brushes[userSettings.style]

    // Actual battery level
    val level = (batteryInfo?.level ?: 72f).coerceIn(0f, 100f)

    // Current capacity
    val capacity = batteryInfo?.maxCapacity ?: 1800

    // Temperature (defaults to 34 °C if unavailable)
    val temperature = parseTemperature(batteryInfo?.temperature) ?: 34f

    // Battery info text (model / capacity)
    val infoText = formatBatteryInfo(capacity, batteryInfo?.model)

    // Charge limit (configurable 60-100 %)
    val chargeLimitPercent = userSettings.chargeLimitThreshold.coerceIn(60, 100)

    // Text sizes
    val valueFontSize = (if (isCompact) 14 else 54).sp
    // This size is also passed to StatusText, whose subtitle scales it by 0.78 (12sp gives about
    // 9.4sp in full size).
    val detailFontSize = (if (isCompact) 5 else 12).sp

    // The black surface is the card background, and its corner radius shrinks from 22dp to 8dp in
    // compact mode.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape((if (isCompact) 8 else 22).dp),
        color = Color.Black
    ) {
        // fillMaxSize gives the Row the card's full height, which the separator's fillMaxHeight
        // and the column's weighted spacer depend on.
        Row(
            modifier = Modifier
                .padding(if (isCompact) 8.dp else 16.dp)
                .fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(if (isCompact) 5.dp else 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 1. BATTERY PERCENTAGE
            Text(
                text = "${level.toInt()}",
                fontSize = valueFontSize,
                fontWeight = FontWeight.Black,
                color = palette,
                fontFamily = AppFonts.font,
                lineHeight = valueFontSize,
                letterSpacing = if (isCompact) (-5).sp else (-0.3).sp
            )

            // VERTICAL SEPARATOR (extends from the level to the bottom)
            Box(
                modifier = Modifier
                    .width(if (isCompact) 1.5.dp else 4.dp)
                    .fillMaxHeight()
                    .background(palette)
            )

            // 2. TEXT INFO
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // TOP: temperature and capacity (1-row layout)
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(if (isCompact) 6.dp else 10.dp)
                ) {
                    // String.format uses the default locale, so 34f renders as "34.0°" or, in
                    // comma-decimal locales, "34,0°".
                    Text(
                        text = "%.1f°".format(temperature),
                        fontSize = detailFontSize,
                        fontWeight = FontWeight.Black,
                        color = palette,
                        fontFamily = AppFonts.font
                    )
                    // The slash is the only detail text without AppFonts.font, so it falls back to
                    // the default font.
                    Text(
                        text = "/", fontSize = detailFontSize, color = palette,
                        fontWeight = FontWeight.Normal
                    )
                    // The string here is built by formatBatteryInfo from the capacity (1800 when
                    // absent) and the model.
                    Text(
                        text = infoText,
                        fontSize = detailFontSize,
                        color = palette,
                        fontWeight = FontWeight.Black,
                        fontFamily = AppFonts.font
                    )
                }

                // This weighted spacer takes all leftover height, which pushes the status pill to
                // the bottom of the column.
                Spacer(modifier = Modifier.weight(1f))

                // BOTTOM: status and charge limit
                val status = when {
                    // Because level is clamped to 0..100, this branch only matches exactly 100.
                    level >= 100f -> "Battery full"
                    // Any level of 20 or below is "Low battery", and levels between, including the
                    // 72 fallback, read "Idle".
                    level <= 20f -> "Low battery"
                    else -> "Idle"
                }
                // The "Max N%" subtitle is built in both modes, but StatusText only shows it when
                // compact is false.
                StatusText(
                    text = status,
                    subtitle = "Max ${chargeLimitPercent}%",
                    color = palette,
                    fontSize = detailFontSize,
                    compact = isCompact,
                    modifier = Modifier.padding(
                        start = if (isCompact) 4.dp else 6.dp,
                        top = if (isCompact) 0.dp else 4.dp,
                    ),
                )
            }
        }
    }
}

/**
 * Renders a pill with a bold one-line title and, in full-size mode only, a smaller gray subtitle.
 * Both lines ellipsize instead of wrapping.
 */
@Composable
fun StatusText(
    text: String,
    subtitle: String,
    color: Color,
    fontSize: TextUnit,
    compact: Boolean,
    modifier: Modifier
) {
    // The caller's modifier comes first, so any padding it carries sits outside the faint white
    // tint, while the inner padding sits inside it.
    Column(
        modifier = modifier
            .background(Color.White.copy(alpha = 0.055f), RoundedCornerShape(10.dp))
            .padding(
                horizontal = if (compact) 2.dp else 4.dp,
                vertical = if (compact) 5.dp else 8.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // lineHeight equals fontSize, which keeps the line box tight around the glyphs so small
        // compact sizes stay compact.
        Text(
            text = text,
            color = color,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.font,
            lineHeight = fontSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The subtitle is only shown in the full-size layout
        if (!compact) {
            // The subtitle ignores the color parameter and is always gray, at 78% of the title
            // size.
            Text(
                text = subtitle,
                color = Color.Gray,
                fontSize = fontSize * 0.78f,
                fontFamily = AppFonts.font,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}


/* ============================================================
 *  Date card
 * ============================================================ */

@Composable
fun DateCard(
    modifier: Modifier,
    viewModel: HomeViewModel,
    batteryInfo: BatteryInfo?,
    currentDate: Date,
    isCompact: Boolean
) {
    // Collecting here makes the clock format, date format and divider color follow the preferences
    // live.
    val settings by viewModel.preferences.collectAsState()
    // DateFormatter returns a pair: first is drawn large in timeColor and second smaller in
    // dateColor.
    val formattedTime = DateFormatter.format(
        currentDate,
        settings.use12HourFormat,
        settings.dateFormat
    )

    // This uses the same 72 fallback and 0..100 clamp as BatteryGauge, so both cards show the same
    // number when no info is present.
    val level = (batteryInfo?.level ?: 72f).coerceIn(0f, 100f)
    // The battery column uses this fixed ARGB literal rather than the theme style, unlike the
    // divider.
    val textColor = Color(0xFFFFB86B)
    // Text sizes
    val titleSize = if (isCompact) 12.sp else 42.sp
    // The second line is only slightly smaller than the first (38sp against 42sp full size).
    val subTitleSize = (if (isCompact) 11 else 38).sp
    // labelSize sets the percentage number inside StatusText, and captionSize sets the "%" sign
    // under it.
    val labelSize = if (isCompact) 6.sp else 12.sp
    val captionSize = if (isCompact) 5.sp else 9.sp
    // Both columns share this Start alignment.
    val horizontalAlignment =
        Alignment.Start
    // Text colors
    val timeColor = Color.White
    // Gray sets the second line apart from the white first line.
    val dateColor = Color.Gray
    // Card adjustments
    val cardModifier = if (isCompact) {
        // Compact mode adds an outer inset on top of whatever the caller passed.
        modifier.padding(horizontal = 6.dp, vertical = 5.dp)
    } else {
        // At full size the caller's modifier is used unchanged.
        modifier
    }

    // The card shape matches BatteryGauge's black surface, with 6dp or 24dp corners.
    Surface(
        modifier = cardModifier,
        shape = RoundedCornerShape(if (isCompact) 6.dp else 24.dp),
        color = Color.Black
    ) {
        // Both columns get weight 1f, so the time block and the battery block split the width the
        // divider leaves equally.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = if (isCompact) 6.dp else 12.dp,
                    vertical = if (isCompact) 5.dp else 9.dp
                )
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Time and date
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = horizontalAlignment
            ) {
                // The -5sp letter spacing applies in both sizes, so the digits are packed tightly
                // even at 12sp.
                Text(
                    text = formattedTime.first,
                    fontSize = titleSize,
                    fontWeight = FontWeight.Black,
                    color = timeColor,
                    fontFamily = AppFonts.font,
                    lineHeight = titleSize,
                    letterSpacing = (-5).sp
                )
                // The second line uses slightly less negative spacing (-4sp) than the first.
                Text(
                    text = formattedTime.second,
                    fontSize = subTitleSize,
                    fontWeight = FontWeight.Black,
                    color = dateColor,
                    fontFamily = AppFonts.font,
                    lineHeight = subTitleSize,
                    letterSpacing = (-4).sp
                )
            }

            // Right divider
            Box(
                modifier = Modifier
                    .width(if (isCompact) 4.dp else 13.dp)
                    .fillMaxHeight()
                    .padding(vertical = if (isCompact) 2.dp else 9.dp)
                    .clip(CircleShape)
                    .background(ThemeColors.brushes[settings.style])
            )

            // Battery level
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = horizontalAlignment
            ) {
                // The label reads, for example, "72", with "%" below. The temperature subtitle is hidden in
                // compact mode and is blank when no battery info is present.
                StatusText(
                    text = "${level.toInt()}",
                    subtitle = batteryInfo?.temperature ?: "",
                    color = textColor,
                    fontSize = labelSize,
                    compact = isCompact,
                    modifier = Modifier.padding(
                        start = if (isCompact) 2.5.dp else 6.dp,
                        top = if (isCompact) 0.dp else 4.dp
                    )
                )
                // The caption sits below the StatusText pill in the same column and the same
                // orange color.
                Text(
                    text = "%",
                    color = textColor,
                    fontSize = captionSize,
                    fontFamily = AppFonts.font
                )
            }
        }
    }
}


/* ============================================================
 *  Battery segment chart
 * ============================================================ */

@Composable
fun BatteryChart(
    modifier: Modifier,
    aspectRatio: Float = 1f,
    totalSegments: Int,
    gapAngleDegrees: Float,
    segmentColor: Color = Color.DarkGray,
    viewModel: HomeViewModel,
    cornerRadius: Float = 0f,
    textSize: TextUnit = 42.sp,
    use24HourFormat: Boolean? = false,
    style: B0.s_2? = null
) {
    // Only the style, endStyle, isDualCellBattery and showAllTextInIndicatorColor preferences
    // affect this chart.
    val preferences by viewModel.preferences.collectAsState()
    // The battery state may be null; its level is read through safe calls everywhere below.
    val capacity by viewModel.batteryState.collectAsState()
    // Filled segments are the floor of level/100 × totalSegments; for example level 72 with 20
    // segments gives 14.4, so 14 are filled, and a null state gives 0.
    val progress =
        (((capacity?.level ?: 0f).coerceIn(0f, 100f) / 100f) * totalSegments).toInt()


    // 1. Brush : création des stops
    val brush = if ((capacity?.level ?: 0f) <= 20f && preferences.isDualCellBattery) {
        // Two identical stops make a flat red gradient. A null state counts as level 0 here, but
        // progress is then 0 too, so no segment is ever painted with this brush.
        Brush.linearGradient(listOf(Color.Red, Color.Red))
    } else {
        // The style color repeated as both stops gives an effectively solid brush for the filled
        // segments.
        Brush.linearGradient(
            listOf(
                ThemeColors.brushes[preferences.style],
                ThemeColors.brushes[preferences.style]
            )
        )
    }

    val lowBattery = ThemeColors.lowBattery
    // With Float.MAX_VALUE as the fallback, a null state never counts as low, so the text keeps
    // the theme color while the data is absent.
    val specialDualCell = (capacity?.level ?: Float.MAX_VALUE) <= 20f &&
            preferences.isDualCellBattery

    // finalColor only reaches the center text, and only when showAllTextInIndicatorColor is on;
    // otherwise endStyle's color is used.
    val finalColor = when {
        specialDualCell -> lowBattery
        else -> ThemeColors.brushes[preferences.style]
    }

    // 2. Couleur du texte
    val textColor = if (preferences.showAllTextInIndicatorColor) finalColor
    else ThemeColors.brushes[preferences.endStyle]

    // The Box has no size of its own, so it wraps the canvas and centers BatteryCenterInfo over
    // the ring.
    Box(contentAlignment = Alignment.Center) {
        Canvas(modifier = modifier) {
            // Each segment owns 360/totalSegments degrees; with 20 segments that is 18°, and a 3°
            // gap leaves a 15° arc.
            val sweep = 360f / totalSegments
            // The stroke width scales with the smaller side: a 300px canvas with aspectRatio 1
            // gives a 30px ring.
            val strokeWidth = size.minDimension / 10f * aspectRatio
            // Segments run clockwise from -90°, which is 12 o'clock, and the first `progress` of
            // them get the fill brush.
            for (index in 0 until totalSegments) {
                // Only the sign of cornerRadius matters here. A round cap extends each arc end by
                // half the stroke width, so rounded segments eat into the visible gap.
                drawArc(
                    brush = if (index < progress) brush else SolidColor(segmentColor),
                    startAngle = -90f + index * sweep,
                    sweepAngle = sweep - gapAngleDegrees,
                    useCenter = false,
                    style = Stroke(
                        width = strokeWidth,
                        cap = if (cornerRadius > 0f) StrokeCap.Round else StrokeCap.Butt
                    )
                )
            }
        }
        // The center content gets the state, the text size, the 24-hour flag and the text color
        // resolved above.
        BatteryCenterInfo(capacity, textSize, viewModel, use24HourFormat, textColor)
    }
}


/* ============================================================
 *  Loading card (shimmer)
 * ============================================================ */

@Composable
fun LoadingBatteryCard(
    modifier: Modifier,
    use24HourFormat: Boolean? = false,
    gapAngleDegrees: Float,
    textSize: TextUnit = 42.sp,
    iconSize: Float = 40f,
    title: String = "CHARGED",
    levelText: String = "74%",
    secondaryColor: Color = Color.Gray,
    accentColor: Color = ThemeColors.accent,
    statusText: String = "Discharging",
    icon: Painter = painterResource(2131165382),
    secondaryIcon: Painter = painterResource(2131165382),
    viewModel: HomeViewModel,
    style: B0.s_2? = null,
    duration: Int = 4000
) {
    val preferences by viewModel.preferences.collectAsState()
    // The battery state drives the ring length, the low-battery text color and the center info.
    val capacity by viewModel.batteryState.collectAsState()
    // Low means level ≤ 20 on a dual-cell battery; a null state falls back to Float.MAX_VALUE and
    // never counts as low.
    var textColor = if ((capacity?.level ?: Float.MAX_VALUE) <= 20f && preferences.isDualCellBattery) {
        ThemeColors.lowBattery
    } else {
        ThemeColors.brushes[preferences.style]
    }
    // When showAllTextInIndicatorColor is off, endStyle overrides the choice above, which gives
    // the same result as the textColor logic in BatteryChart.
    if (!preferences.showAllTextInIndicatorColor) {
        textColor = ThemeColors.brushes[preferences.endStyle]
    }
    // The transition runs for as long as the card is in composition and drives the alpha of the
    // progress arc.
    val transition = rememberInfiniteTransition("shimmer")
    // The value ramps linearly from 0 to 1 over `duration` ms (4000 by default), then jumps back
    // to 0 under Restart instead of reversing.
    val shimmer = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            tween(duration, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmer"
    )
    // The tint used here is ThemeColors.surfaceTint, not the style color.
    val shimmerColor = ThemeColors.surfaceTint
    // The black background covers only the Box, which wraps the canvas carrying the caller's
    // modifier.
    Box(
        modifier = Modifier.background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        // shimmer.value is read inside the draw lambda, so each animation frame redraws the canvas
        // without recomposing the card.
        Canvas(modifier = modifier) {
            /* ---- Fond + alpha shimmer ---- */
            val level = (capacity?.level ?: 0f).coerceIn(0f, 100f)
            // Unlike BatteryChart, this width is not multiplied by an aspect ratio.
            val strokeWidth = size.minDimension / 10f
            // A full 360° track at 20% alpha of the style color sits under the progress arc.
            drawArc(
                color = ThemeColors.brushes[preferences.style].copy(alpha = 0.2f),
                startAngle = -90f,
                sweepAngle = 360f,
                useCenter = false,
                style = Stroke(width = strokeWidth)
            )
            // The arc starts gap degrees past 12 o'clock and sweeps level × 3.6 − gap; level 50
            // with a 4° gap gives 176°, and level 1 gives 3.6 − 4, clamped to 0, so no arc is
            // drawn.
            drawArc(
                color = shimmerColor.copy(alpha = shimmer.value),
                startAngle = -90f + gapAngleDegrees,
                sweepAngle = (level / 100f * 360f - gapAngleDegrees).coerceAtLeast(0f),
                useCenter = false,
                style = Stroke(width = strokeWidth)
            )
        }
        // The center info takes textColor, which is fixed before the canvas runs.
        BatteryCenterInfo(capacity, textSize, viewModel, use24HourFormat, textColor)
    }
}

/**
 * Uses the same progress and color rules as BatteryChart, but lays the segments out left to right
 * as rounded rectangles. Here gapAngleDegrees is a gap in pixels, not in degrees.
 */
@Composable
fun BatteryChartCompact(
    modifier: Modifier,
    aspectRatio: Float = 1f,
    totalSegments: Int,
    gapAngleDegrees: Float,
    segmentColor: Color = Color.DarkGray,
    viewModel: HomeViewModel,
    cornerRadius: Float = 0f,
    textSize: TextUnit = 42.sp,
    use24HourFormat: Boolean? = false,
    style: B0.s_2? = null
) {
    val preferences by viewModel.preferences.collectAsState()
    val capacity by viewModel.batteryState.collectAsState()
    // This is the same floor formula as BatteryChart; a level of 35 with 10 segments fills 3.
    val progress =
        (((capacity?.level ?: 0f).coerceIn(0f, 100f) / 100f) * totalSegments).toInt()


    // 1. Brush : création des stops
    val brush = if ((capacity?.level ?: 0f) <= 20f && preferences.isDualCellBattery) {
        // The red-versus-style brush choice matches BatteryChart, including the null state
        // counting as 0.
        Brush.linearGradient(listOf(Color.Red, Color.Red))
    } else {
        Brush.linearGradient(
            listOf(
                ThemeColors.brushes[preferences.style],
                ThemeColors.brushes[preferences.style]
            )
        )
    }

    val lowBattery = ThemeColors.lowBattery
    // As in BatteryChart, the MAX_VALUE fallback keeps a missing state out of the low-battery text
    // color.
    val specialDualCell = (capacity?.level ?: Float.MAX_VALUE) <= 20f &&
            preferences.isDualCellBattery

    val finalColor = when {
        specialDualCell -> lowBattery
        else -> ThemeColors.brushes[preferences.style]
    }

    // 2. Couleur du texte
    val textColor = if (preferences.showAllTextInIndicatorColor) finalColor
    else ThemeColors.brushes[preferences.endStyle]

    // Black fills the Box behind the bar, and the caller's sizing modifier goes to the canvas
    // alone.
    Box(
        modifier = Modifier.background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = modifier) {
            // Segments and gaps exactly fill the width: a 200px width, 10 segments and a 4px gap
            // give (200 − 36) / 10 = 16.4px per segment.
            val segmentWidth = (size.width - gapAngleDegrees * (totalSegments - 1)) / totalSegments
            // aspectRatio 2 makes the bar half the canvas height. A ratio below 1 makes it taller
            // than the canvas, and it still stays vertically centered.
            val segmentHeight = size.height / aspectRatio
            // Index 0 is the leftmost segment, so the fill grows from the left edge.
            for (index in 0 until totalSegments) {
                // Here cornerRadius is a real radius in pixels, used for both x and y, unlike
                // BatteryChart, where only its sign is used.
                drawRoundRect(
                    brush = if (index < progress) brush else SolidColor(segmentColor),
                    topLeft = Offset(
                        index * (segmentWidth + gapAngleDegrees),
                        (size.height - segmentHeight) / 2f
                    ),
                    size = Size(segmentWidth, segmentHeight),
                    cornerRadius = CornerRadius(cornerRadius)
                )
            }
        }
        // The center info is drawn over the middle of the bar, in the same Box.
        BatteryCenterInfo(capacity, textSize, viewModel, use24HourFormat, textColor)
    }
}
