package app.battery.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.ellalix.support.batteryIndicator
import app.ellalix.support.shimmerPlaceholder
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.google.android.gms.internal.play_billing.A0_2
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
    val preferences = viewModel.preferenceState.collectAsState()
    // Holds the Configuration, not a Context; screenWidthDp is in dp, so the sizes below are dp
    // values.
    val context = LocalConfiguration.current
    val w = context.screenWidthDp.toFloat()
    // Both sizes track screen width but stop growing at 350 dp. At 360 dp wide, chartMax is 237.6
    // and bar is 250.2; from about 530 and 504 dp wide they hold at 350.
    val chartMax = (w * 0.66f).coerceAtMost(350f)
    val bar = (w * 0.695f).coerceAtMost(350f)
    val chartDp = chartMax.dp
    val density = LocalDensity.current
    val scale = preferences.value.indicatorThicknessScale
    // Corner and stroke sizes scale with the card size and the user's thickness scale, then
    // convert to pixels. With bar 250.2 and scale 1, barCorner is about 7.5 dp; chartMax 237.6
    // gives 4.3 dp corners and a 2.6 dp gauge stroke.
    val barCorner = with(density) { (bar * 0.03f * scale).dp.toPx() }
    val chartCorner = with(density) { (chartMax * 0.018f * scale).dp.toPx() }
    val gaugeStroke = with(density) { (chartMax * 0.011f * scale).dp.toPx() }

    // Keyed on chartDp, so it reruns only when the capped chart size changes, not on every
    // recomposition; widths beyond the cap never retrigger it.
    LaunchedEffect(chartDp) { DynamicSizeLogger(chartMax, context, w) }

    // Indices 28, 45 and 46 have no branch. Most sizes come from bar or chartMax, but cards 14 and
    // 16 set no width modifier, and 17 to 20 use fixed dp sizes that ignore the screen.
    when (i) {
        0 -> shimmerPlaceholder(Modifier.width(bar.dp), strokeWidth = barCorner, viewModel = viewModel)
        1 -> showBatteryGauge(
            size = chartMax.dp,
            viewModel = viewModel,
            radius = chartMax.dp / 2,
            strokeWidth = gaugeStroke
        )

        2 -> batteryIndicator(
            Modifier.width(chartMax.dp),
            strokeWidth = chartCorner,
            viewModel = viewModel
        )

        3 -> batteryGaugeCompact(
            modifier = Modifier.width(bar.dp),
            range = 60,
            width = 10,
            viewModel = viewModel
        )

        4 -> batteryGauge(
            modifier = Modifier.width(chartMax.dp),
            range = 60,
            width = 10,
            viewModel = viewModel
        )

        5 -> batteryGaugeCompact(
            modifier = Modifier.width(bar.dp),
            height = 3f,
            range = 60,
            width = 10,
            viewModel = viewModel
        )

        6 -> batteryLevelBar(
            modifier = Modifier.width(bar.dp),
            strokeWidth = barCorner,
            viewModel = viewModel
        )

        7 -> A0_2.i(Modifier.width(bar.dp), strokeWidth = barCorner, viewModel = viewModel)
        8 -> showBatteryCard(Modifier.width(chartMax.dp), viewModel)
        9 -> drawBatteryGauge(Modifier.width(bar.dp), viewModel)
        10 -> chargingRipple(Modifier.width(chartMax.dp), viewModel)
        11 -> A0_2.a(Modifier.width(chartMax.dp), size = 28f, viewModel = viewModel)
        12 -> batteryWaves(Modifier.width(bar.dp), viewModel)
        13 -> showChargingWave(Modifier.width(bar.dp), viewModel)
        14 -> Box(
            modifier = Modifier.padding(bottom = 10.dp),
            content = { BatteryDetails(viewModel = viewModel, enabled = false, date = date) }
        )

        15 -> Box(
            modifier = Modifier.padding(bottom = 10.dp),
            content = {
                batteryCard(
                    modifier = Modifier.width(chartMax.dp),
                    viewModel = viewModel,
                    range = A0_2.z(42),
                    points = false,
                    overlay = date
                )
            }
        )

        16 -> BatteryCard(
            viewModel = viewModel,
            enabled = false,
            date = date,
            width = 5f
        )

        17 -> drawBatteryBars(
            Modifier.size(200.dp, 100.dp),
            viewModel,
            A0_2.z(20)
        )

        // Takes two modifiers, 280 and 230 dp tall, both 320 dp wide.
        18 -> batteryStatus(
            Modifier
                .size(320.dp, 280.dp)
                .padding(horizontal = 8.dp),
            Modifier
                .size(320.dp, 230.dp)
                .padding(horizontal = 8.dp),
            viewModel,
            date
        )

        19 -> homeScreen(
            Modifier
                .size(320.dp, 230.dp)
                .padding(horizontal = 8.dp),
            viewModel,
            date
        )

        20 -> showBatteryStatus(
            Modifier
                .size(320.dp, 240.dp)
                .padding(horizontal = 8.dp),
            viewModel,
            date
        )

        // At bar 250.2, the 0.78 factor gives about 195 dp.
        21 -> ChartFooterSmall(Modifier.width((bar * 0.78f).dp), viewModel)
        22 -> ChartFooterLarge(Modifier.width((bar * 0.78f).dp), viewModel)
        23 -> ChartSmall(Modifier.width((bar * 1f).dp), viewModel)
        24 -> ChartLarge(Modifier.width((bar * 1f).dp), viewModel)
        25 -> ChartWithActions(Modifier.width((bar * 0.78f).dp), viewModel)
        26 -> ChartWithWarning(Modifier.width((bar * 0.78f).dp), viewModel)
        27 -> ChartWithLabel(Modifier.width((bar * 0.78f).dp), viewModel)

        29 -> showEnergyRing(Modifier.width((bar * 0.78f).dp), viewModel)
        30 -> showSparkles(Modifier.width((bar * 1f).dp), viewModel)
        31 -> showPulse(Modifier.width((bar * 1f).dp), viewModel)
        32 -> showArc(Modifier.width((bar * 0.78f).dp), viewModel)
        33 -> showRipple(Modifier.width((bar * 0.78f).dp), viewModel)
        34 -> showParticles(Modifier.width((bar * 1f).dp), viewModel)
        35 -> showBatteryMetrics(Modifier.width((bar * 1f).dp), viewModel)
        36 -> showDots(Modifier.width((bar * 1f).dp), viewModel)
        37 -> showSwirl(Modifier.width((bar * 1f).dp), viewModel)
        38 -> showGlow(Modifier.width((bar * 1f).dp), viewModel)
        39 -> showSignalBars(Modifier.width((bar * 1f).dp), viewModel)
        // The only card wider than bar: at the 350 dp cap it is 399 dp.
        40 -> showFlow(Modifier.width((bar * 1.14f).dp), viewModel)
        41 -> showLocalizedHeader(Modifier.width((bar * 1f).dp), viewModel)
        42 -> showOrbit(Modifier.width((bar * 1f).dp), viewModel)
        43 -> showWaves(Modifier.width((bar * 1f).dp), viewModel)
        44 -> showSpinner(Modifier.width((bar * 1f).dp), viewModel)

        47 -> showVoltageChart(Modifier.width((bar * 1f).dp), viewModel)
        48 -> showTemperatureChart(Modifier.width((bar * 1f).dp), viewModel)
        49 -> showCurrentChart(Modifier.width((bar * 1f).dp), viewModel)
    }
}
