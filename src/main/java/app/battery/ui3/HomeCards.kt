/*
 * Chooses one home card by integer index and draws it at a size derived from the screen width in
 * dp. Two base sizes come from that width: chartMax at 66% and bar at 69.5%, each capped at 350.
 * Most branches scale one of them. Stroke and corner widths also follow the indicator thickness
 * scale read from the view model's preference state. Every branch passes the same view model,
 * which the card reads its data from.
 */
package app.battery.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.ui3.BatteryComposables.BatteryCard
import app.battery.ui3.BatteryComposables.BatteryDetails
import app.battery.ui3.BatteryComposables.batteryCard
import app.battery.ui3.BatteryComposables.batteryGauge
import app.battery.ui3.BatteryComposables.batteryGaugeCompact
import app.battery.ui3.BatteryComposables.batteryWaves
import app.battery.ui3.BatteryComposables.chargingRipple
import app.battery.ui3.BatteryComposables.drawBatteryBars
import app.battery.ui3.BatteryComposables.homeScreen
import app.battery.ui3.BatteryComposables.shimmerPlaceholder
import app.battery.ui3.BatteryComposables.showBatteryCard
import app.battery.ui3.BatteryComposables.showBatteryGauge
import app.battery.ui3.BatteryComposables.showChargingWave
import app.battery.ui3.RingDrawer.ChartFooterLarge
import app.battery.ui3.RingDrawer.ChartFooterSmall
import app.battery.ui3.RingDrawer.ChartLarge
import app.battery.ui3.RingDrawer.ChartSmall
import app.battery.ui3.RingDrawer.ChartWithActions
import app.battery.ui3.RingDrawer.ChartWithLabel
import app.battery.ui3.RingDrawer.ChartWithWarning
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date

// A subset of the card indices handled by renderCard.
val cardIndices: Set<Int> = setOf(
    0, 1, 2, 6, 7, 23, 24, 25, 26, 27, 31, 33, 30, 34, 35, 36, 38, 39, 40,
)

/**
 * Renders the home card with the given index, sized from the screen width.
 * Indices without a card render nothing.
 */
@Composable
fun renderCard(i: Int, viewModel: HomeViewModel, date: Date) {
    // Collecting as state subscribes this composable, so a preference change recomposes it with
    // new stroke and corner widths.
    val preferences = viewModel.preferenceState.collectAsState()
    // Holds the Configuration, not a Context, and is passed on as such to DynamicSizeLogger.
    val context = LocalConfiguration.current
    // Stays in dp units; each size is only marked as dp with .dp where it is used.
    val w = context.screenWidthDp.toFloat()
    // A 360 dp screen gives 237.6; a 600 dp screen gives 396, which is capped to 350.
    val chartMax = (w * 0.66f).coerceAtMost(350f)
    // A 360 dp screen gives 250.2; the 350 cap applies from about 503.6 dp of width.
    val bar = (w * 0.695f).coerceAtMost(350f)
    val chartDp = chartMax.dp
    val density = LocalDensity.current
    val scale = preferences.value.indicatorThicknessScale
    // Converted to pixels for drawing; for bar 250.2 at scale 1 this is 7.506 dp, about 15 px at
    // density 2. The scale multiplies the width linearly.
    val barCorner = with(density) { (bar * 0.03f * scale).dp.toPx() }
    // For chartMax 237.6 at scale 1 this is about 4.28 dp before the pixel conversion.
    val chartCorner = with(density) { (chartMax * 0.018f * scale).dp.toPx() }
    // For chartMax 237.6 at scale 1 this is about 2.61 dp, converted to pixels.
    val gaugeStroke = with(density) { (chartMax * 0.011f * scale).dp.toPx() }

    // Relaunches only when chartMax changes, for example on rotation. Above about 530 dp of width
    // the key stays at 350, so the effect does not run again.
    LaunchedEffect(chartDp) { DynamicSizeLogger(chartMax, context, w, null).invokeSuspend(Unit) }

    // Indices 28, 45 and 46 have no branch. Most sizes come from bar or chartMax, but cards 14 and
    // 16 set no size modifier, and 17 to 20 use fixed dp sizes that ignore the screen.
    when (i) {
        0 -> shimmerPlaceholder(Modifier.size(bar.dp), size = barCorner, viewModel = viewModel)
        // Inner size is half the outer, for example 118.8 dp for 237.6. The segment width follows
        // the thickness scale, but the segment length is fixed at 10.
        1 -> showBatteryGauge(
            outerSize = chartMax.dp,
            viewModel = viewModel,
            innerSize = chartMax.dp / 2,
            segmentWidth = gaugeStroke,
            segmentLength = 10f
        )

        // Receives chartCorner, a pixel value, as its stroke width.
        2 -> batteryIndicator(
            Modifier.size(chartMax.dp),
            strokeWidth = chartCorner,
            viewModel = viewModel
        )

        // Cards 3 and 5 differ only in the arc of 3 passed by card 5. Both use 60 segments and a
        // max value of 10.
        3 -> batteryGaugeCompact(
            modifier = Modifier.size(bar.dp),
            segments = 60,
            maxValue = 10f,
            viewModel = viewModel
        )

        // Uses the same gauge settings as card 3, but sized from chartMax rather than bar.
        4 -> batteryGauge(
            modifier = Modifier.size(chartMax.dp),
            segments = 60,
            maxValue = 10f,
            viewModel = viewModel
        )

        5 -> batteryGaugeCompact(
            modifier = Modifier.size(bar.dp),
            arc = 3f,
            segments = 60,
            maxValue = 10f,
            viewModel = viewModel
        )

        6 -> batteryLevelBar(
            modifier = Modifier.size(bar.dp),
            strokeWidth = barCorner,
            viewModel = viewModel
        )

        // 7 and 11 call renderers under R8 names whose bodies are in no file: the level ring stands for them.
        7 -> levelRing(Modifier.size(bar.dp), strokeWidth = barCorner, viewModel = viewModel)
        // Cards 8 and 10 are sized from chartMax, while 12 and 13 use bar. Each receives only a
        // modifier and the view model.
        8 -> showBatteryCard(Modifier.size(chartMax.dp), viewModel)
        // drawBatteryGauge (StatusAndChartComposables.kt, left out) has no gauge drawer in any file.
        9 -> levelRing(Modifier.size(bar.dp), viewModel = viewModel)
        10 -> chargingRipple(Modifier.size(chartMax.dp), viewModel)
        11 -> levelRing(Modifier.size(chartMax.dp), 28f, viewModel)
        12 -> batteryWaves(Modifier.size(bar.dp), viewModel)
        13 -> showChargingWave(Modifier.size(bar.dp), viewModel)
        // Sets no size, so the details content decides its own size; the padding only adds 10 dp
        // below it.
        14 -> Box(
            modifier = Modifier.padding(bottom = 10.dp),
            content = { BatteryDetails(viewModel = viewModel, isDarkTheme = false, currentTime = date) }
        )

        // Here a size is set inside the padded Box. The font stays at 42 sp on any screen, and the
        // card is always drawn as unplugged.
        15 -> Box(
            modifier = Modifier.padding(bottom = 10.dp),
            content = {
                batteryCard(
                    modifier = Modifier.size(chartMax.dp),
                    viewModel = viewModel,
                    fontSize = 42.sp,
                    isPlugged = false,
                    lastUpdated = date
                )
            }
        )

        // The ring size is a fixed 5 dp and is not scaled by the screen or by the thickness
        // preference.
        16 -> BatteryCard(
            viewModel = viewModel,
            isDarkTheme = false,
            currentTime = date,
            ringSize = 5.dp
        )

        // Always 200 by 100 dp with 20 sp text, whatever the screen width.
        17 -> drawBatteryBars(
            Modifier.size(200.dp, 100.dp),
            viewModel,
            20.sp
        )

        // batteryStatus and showBatteryStatus (StatusAndChartComposables.kt, left out) wait on date and
        // status cards in no file: the level ring stands for them, 280 and 240 dp tall.
        18 -> levelRing(
            Modifier
                .size(320.dp, 280.dp)
                .padding(horizontal = 8.dp),
            viewModel = viewModel
        )

        // The padding is applied after the size, so the content gets 304 by 230 dp inside the
        // fixed 320 dp width.
        19 -> homeScreen(
            Modifier
                .size(320.dp, 230.dp)
                .padding(horizontal = 8.dp),
            viewModel,
            date
        )

        20 -> levelRing(
            Modifier
                .size(320.dp, 240.dp)
                .padding(horizontal = 8.dp),
            viewModel = viewModel
        )

        // At 0.78 of bar, a 360 dp screen gives about 195.2 dp.
        21 -> ChartFooterSmall(Modifier.size((bar * 0.78f).dp), viewModel)
        22 -> ChartFooterLarge(Modifier.size((bar * 0.78f).dp), viewModel)
        23 -> ChartSmall(Modifier.size((bar * 1f).dp), viewModel)
        24 -> ChartLarge(Modifier.size((bar * 1f).dp), viewModel)
        25 -> ChartWithActions(Modifier.size((bar * 0.78f).dp), viewModel)
        26 -> ChartWithWarning(Modifier.size((bar * 0.78f).dp), viewModel)
        27 -> ChartWithLabel(Modifier.size((bar * 0.78f).dp), viewModel)

        // Cards 29 to 44 take only a bar-based size and the view model, and share one of two
        // factors except card 40.
        29 -> showEnergyRing(Modifier.size((bar * 0.78f).dp), viewModel)
        30 -> showSparkles(Modifier.size((bar * 1f).dp), viewModel)
        31 -> showPulse(Modifier.size((bar * 1f).dp), viewModel)
        32 -> showArc(Modifier.size((bar * 0.78f).dp), viewModel)
        33 -> showRipple(Modifier.size((bar * 0.78f).dp), viewModel)
        34 -> showParticles(Modifier.size((bar * 1f).dp), viewModel)
        35 -> showBatteryMetrics(Modifier.size((bar * 1f).dp), viewModel)
        36 -> showDots(Modifier.size((bar * 1f).dp), viewModel)
        37 -> showSwirl(Modifier.size((bar * 1f).dp), viewModel)
        38 -> showGlow(Modifier.size((bar * 1f).dp), viewModel)
        39 -> showSignalBars(Modifier.size((bar * 1f).dp), viewModel)
        // At 1.14 times bar this exceeds the 350 cap: at the cap it reaches 399 dp, and on a 360
        // dp screen about 285.2 dp.
        40 -> showFlow(Modifier.size((bar * 1.14f).dp), viewModel)
        41 -> showLocalizedHeader(Modifier.size((bar * 1f).dp), viewModel)
        42 -> showOrbit(Modifier.size((bar * 1f).dp), viewModel)
        43 -> showWaves(Modifier.size((bar * 1f).dp), viewModel)
        44 -> showSpinner(Modifier.size((bar * 1f).dp), viewModel)

        // BatteryCharts' three charts (left out: their chart model is in no file) draw these; the
        // level ring stands for them.
        47, 48, 49 -> levelRing(Modifier.size((bar * 1f).dp), viewModel = viewModel)
    }
}
