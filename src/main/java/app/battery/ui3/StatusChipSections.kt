/*
 * Draws three pieces of the battery home screen: a clickable check chip, a black card with two
 * date and time lines around the battery percentage, and a dispatcher that picks one battery
 * widget by section index. BatteryGauge and SectionContent both take the shared HomeViewModel.
 * BatteryGauge reads its settings and batteryInfo flows directly. SectionContent does not read
 * them itself; it sizes each widget from the screen width and passes the view model on.
 */
package app.battery.ui3

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brasatix.ellalix.viewmodel.HomeViewModel
import gauges.RingGauge
import indicators.GlowIndicator
import indicators.RingIndicator
import meters.ArcGauge
import theme.AccentColors
import theme.LabelFontFamily
import timeformat.formatDateTime
import java.util.Date

/**
 * Holds no state of its own. A tap reports the current isPositive to onClick, so the caller
 * decides the new value and passes it back in. A positive chip shows a white box with a black
 * check; otherwise the box is yellow with a gray border and empty.
 */
@Composable
fun StatusChip(
    text: String,
    isPositive: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding, so the 5 dp vertical padding is part of the touch area.
    Row(
        modifier = modifier
            .clickable { onClick(isPositive) }
            .padding(vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(22.dp)
                .background(if (isPositive) Color.White else Color.Yellow, RoundedCornerShape(4.dp))
                .border(2.dp, if (isPositive) Color.White else Color.Gray, RoundedCornerShape(4.dp)),
            contentAlignment = Alignment.Center
        ) {
            if (isPositive) {
                // contentDescription is null, so accessibility services announce only the text
                // beside the box.
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = Color.Black
                )
            }
        }
        Text(
            text = text,
            modifier = Modifier.padding(end = 4.dp),
            color = Color.White,
            fontSize = 13.sp,
            fontFamily = LabelFontFamily
        )
    }
}

/**
 * now defaults to the current time at each call and may be null; it is passed straight to
 * formatDateTime. compact switches every size below to its smaller value.
 */
@Composable
fun BatteryGauge(
    modifier: Modifier,
    viewModel: HomeViewModel,
    now: Date? = Date(),
    compact: Boolean = false
) {
    // collectAsState makes the card recompose whenever either flow emits.
    val settings by viewModel.settings.collectAsState()
    val batteryInfo by viewModel.batteryInfo.collectAsState()
    val dateTexts = formatDateTime(now, settings.clockFormat, settings.dateFormat)
    val info = batteryInfo
    // Falls back to 72 % while no battery reading is available yet
    val level = (if (info != null) info.level else 72.0f).coerceIn(0.0f, 100.0f)
    // The accent color is looked up by the index stored in settings and is used only for the
    // percentage.
    val accentColor = AccentColors[settings.accentColorIndex]
    val labelFontSize = if (compact) 6.sp else 12.sp
    val levelFontSize = if (compact) 18.sp else 48.sp
    val detailFontSize = if (compact) 10.sp else 24.sp

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(if (compact) 9.dp else 24.dp),
        color = Color.Black
    ) {
        // SpaceBetween pins the first date text to the top and the second to the bottom, leaving
        // the percentage between them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(if (compact) 8.dp else 16.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = dateTexts.first,
                color = Color.White,
                fontSize = labelFontSize,
                fontFamily = LabelFontFamily
            )
            // toInt truncates, so a level of 57.9 shows "57%". A reading of 104 has already been
            // clamped and shows "100%".
            Text(
                text = "${level.toInt()}%",
                color = accentColor,
                fontSize = levelFontSize,
                fontFamily = LabelFontFamily
            )
            Text(
                text = dateTexts.second,
                color = Color.White,
                fontSize = detailFontSize,
                fontFamily = LabelFontFamily
            )
        }
    }
}

/**
 * Picks one widget for sectionIndex 0 to 20. Any other index renders nothing. Now is passed only
 * to the clock, calendar and date widgets.
 */
@Composable
fun SectionContent(sectionIndex: Int, viewModel: HomeViewModel, now: Date?) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.toFloat()
    val maxSize = 350f
    // Example: on a 400 dp wide screen, widgetSize is min(264, 350) = 264 and wideWidgetSize is
    // min(278, 350) = 278. From about 504 dp upward, both are capped at 350.
    val widgetSize = minOf(0.66f * screenWidth, maxSize)
    val wideWidgetSize = minOf(0.695f * screenWidth, maxSize)

    // Keyed on the size, so the log line runs again only when widgetSize changes, such as after a
    // width change on rotation.
    LaunchedEffect(widgetSize.dp) {
        Log.d("SectionContent", "widgetSize=$widgetSize screenWidth=$screenWidth orientation=${configuration.orientation}")
    }

    // Stroke widths in pixels, scaled with the widget size
    val density = LocalDensity.current
    // Example: wideWidgetSize 278 gives 8.34 dp, which is about 22.9 px at density 2.75.
    val strokeLarge = with(density) { (0.03f * wideWidgetSize).dp.toPx() }
    // With widgetSize 264, this gives 4.752 dp. strokeSmall gives 2.904 dp, both converted to
    // pixels.
    val strokeMedium = with(density) { (0.018f * widgetSize).dp.toPx() }
    val strokeSmall = with(density) { (0.011f * widgetSize).dp.toPx() }

    when (sectionIndex) {
        0 -> RingGauge(
            modifier = Modifier.size(wideWidgetSize.dp),
            strokeWidth = strokeLarge,
            viewModel = viewModel
        )
        // The corner radius is half the widget size.
        1 -> CircleProgressWidget(
            size = widgetSize.dp,
            viewModel = viewModel,
            cornerRadius = (widgetSize / 2).dp,
            strokeWidth = strokeSmall
        )
        2 -> ArcGauge(
            modifier = Modifier.size(widgetSize.dp),
            strokeWidth = strokeMedium,
            viewModel = viewModel
        )
        3 -> SegmentedRingWidget(
            modifier = Modifier.size(wideWidgetSize.dp),
            segmentCount = 60,
            segmentWidth = 10f,
            viewModel = viewModel
        )
        4 -> SegmentedBarWidget(
            modifier = Modifier.size(widgetSize.dp),
            segmentCount = 60,
            segmentWidth = 10f,
            viewModel = viewModel
        )
        // Same widget as section 3, differing only by the added gap of 3f.
        5 -> SegmentedRingWidget(
            modifier = Modifier.size(wideWidgetSize.dp),
            gap = 3f,
            segmentCount = 60,
            segmentWidth = 10f,
            viewModel = viewModel
        )
        6 -> WaveRingWidget(
            modifier = Modifier.size(wideWidgetSize.dp),
            strokeWidth = strokeLarge,
            viewModel = viewModel
        )
        7 -> GlowIndicator(
            modifier = Modifier.size(wideWidgetSize.dp),
            strokeWidth = strokeLarge,
            viewModel = viewModel
        )
        8 -> BatteryPercentText(Modifier.size(widgetSize.dp), viewModel)
        9 -> BatteryPercentBadge(Modifier.size(wideWidgetSize.dp), viewModel)
        10 -> BatteryBarsWidget(Modifier.size(widgetSize.dp), viewModel)
        // This stroke is a fixed 28 px and does not scale with the widget size.
        11 -> RingIndicator(
            modifier = Modifier.size(widgetSize.dp),
            strokeWidth = 28.0f,
            viewModel = viewModel
        )
        12 -> BatteryLevelText(Modifier.size(wideWidgetSize.dp), viewModel)
        13 -> BatteryLevelLabel(Modifier.size(wideWidgetSize.dp), viewModel)
        // Sections 14 and 15 get 10 dp of bottom padding from a wrapping Box.
        14 -> Box(modifier = Modifier.padding(bottom = 10.dp)) {
            ClockBatteryWidget(viewModel = viewModel, compact = false, date = now)
        }
        15 -> Box(modifier = Modifier.padding(bottom = 10.dp)) {
            ClockTextWidget(
                Modifier.size(widgetSize.dp),
                viewModel,
                42.sp,
                compact = false,
                date = now
            )
        }
        // Takes no size modifier, so it is laid out at whatever size it measures itself.
        16 -> CalendarBatteryWidget(viewModel = viewModel, compact = false, date = now, itemCount = 5)
        17 -> BatteryStatusText(Modifier.size(200.dp, 100.dp), viewModel, 20.sp)
        // Sizes from here on are fixed dp values, independent of screen width. Padding comes after
        // size, so it insets the content inside the 320 dp width.
        18 -> DateCardsWidget(
            Modifier.size(320.dp, 280.dp).padding(horizontal = 8.dp),
            Modifier.size(320.dp, 230.dp).padding(horizontal = 8.dp),
            viewModel,
            now
        )
        19 -> BatteryGauge(Modifier.size(320.dp, 230.dp).padding(horizontal = 8.dp), viewModel, now)
        20 -> DateBatteryCard(Modifier.size(320.dp, 240.dp).padding(horizontal = 8.dp), viewModel, now)
        else -> {}
    }
}
