/*
 * Renders one home-screen battery card chosen by a numeric card type, sized from the current
 * screen width. BatteryCard collects the view model's UI state and derives two base sizes from the
 * width. It then derives three spacings from those sizes and uiState.sizeScale. A when dispatches
 * to the matching card composable, passing the view model and, for some types, the date.
 * visibleCardIds is a fixed set of type ids, and each of them has a branch in that when. Types
 * without a branch render nothing.
 */
package app.battery.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date

object HomeCardRenderer {
    /**
     * Holds 19 distinct ids. Because it is a Set, order carries no meaning, so 30 listed after 33
     * changes nothing.
     */
    val visibleCardIds: Set<Int> = setOf(
        0, 1, 2, 6, 7, 23, 24, 25, 26,
        27, 31, 33, 30, 34, 35, 36, 38,
        39, 40,
    )

    /**
     * Draws nothing for cardType values without a branch, including 28, 45, 46, negatives and
     * anything above 49.
     */
    @Composable
    fun BatteryCard(
        cardType: Int,
        viewModel: HomeViewModel,
        date: Date?,
    ) {
        // Reading uiState through collectAsState makes this card recompose whenever the view model
        // emits new state, so the spacings follow changes to sizeScale.
        val uiState by viewModel.uiState.collectAsState()
        val configuration = LocalConfiguration.current
        val screenWidthDp = configuration.screenWidthDp.toFloat()
        // Card sizes follow the screen width, capped at 350dp.
        val cardSize = minOf(0.66f * screenWidthDp, 350f)
        // For a 400dp-wide screen, cardSize is min(264, 350) = 264 and largeCardSize is min(278,
        // 350) = 278. The 350 cap takes over from about 530dp wide for cardSize and from about
        // 504dp for largeCardSize.
        val largeCardSize = minOf(0.695f * screenWidthDp, 350f)
        // Keyed on cardSize.dp, the effect is launched once and relaunched only when the computed
        // card size changes, for example after the screen width changes. A CardSizeEffect built on
        // a later recomposition with the same key is not run.
        LaunchedEffect(cardSize.dp, CardSizeEffect(cardSize, configuration, screenWidthDp))
        val density = LocalDensity.current
        val scale = uiState.sizeScale

        // Inside the density scope, Float.toDp treats the product as pixels and divides by the
        // screen density. With cardSize 264, scale 1 and density 2, 0.011 × 264 = 2.904 px becomes
        // about 1.45dp.
        val smallSpacing = with(density) {
            (0.011f * cardSize * scale).toDp()
        }
        val mediumSpacing = with(density) {
            (0.018f * cardSize * scale).toDp()
        }
        // Unlike the other two spacings, this one comes from largeCardSize, and only the
        // large-card types 0, 6 and 7 use it.
        val spacing = with(density) {
            (0.03f * largeCardSize * scale).toDp()
        }

        when (cardType) {
            0 -> BatteryStatusCard(
                modifier = Modifier.size(largeCardSize.dp),
                spacing = spacing,
                viewModel = viewModel,
            )
            // cornerRadius is half the card size, for example 132dp for a 264dp card. This is the
            // only branch that uses smallSpacing; mediumSpacing is used only by type 2.
            1 -> BatteryLevelCard(
                size = cardSize.dp,
                viewModel = viewModel,
                cornerRadius = (cardSize / 2).dp,
                spacing = smallSpacing,
                isPreview = false,
            )
            2 -> BatteryLevelGauge(
                modifier = Modifier.size(cardSize.dp),
                spacing = mediumSpacing,
                viewModel = viewModel,
            )
            // Types 3 and 5 draw the same ring at largeCardSize with the same duration and
            // interval; type 5 differs only by passing strokeWidth = 3f.
            3 -> BatteryChargeRing(
                modifier = Modifier.size(largeCardSize.dp),
                duration = 60,
                interval = 10,
                viewModel = viewModel,
            )
            4 -> BatteryChargeArc(
                modifier = Modifier.size(cardSize.dp),
                duration = 60,
                interval = 10,
                viewModel = viewModel,
            )
            5 -> BatteryChargeRing(
                modifier = Modifier.size(largeCardSize.dp),
                strokeWidth = 3f,
                duration = 60,
                interval = 10,
                viewModel = viewModel,
            )
            6 -> BatteryStatusPanel(
                modifier = Modifier.size(largeCardSize.dp),
                spacing = spacing,
                viewModel = viewModel,
            )
            7 -> BatteryGlowCard(
                modifier = Modifier.size(largeCardSize.dp),
                spacing = spacing,
                viewModel = viewModel,
            )
            8 -> BatteryCompactCard(
                modifier = Modifier.size(cardSize.dp),
                viewModel = viewModel,
            )
            9 -> BatteryCardLarge(
                modifier = Modifier.size(largeCardSize.dp),
                viewModel = viewModel,
            )
            10 -> ValueTile(
                modifier = Modifier.size(cardSize.dp),
                viewModel = viewModel,
            )
            11 -> BatteryCharts(
                modifier = Modifier.size(cardSize.dp),
                strokeWidth = 28f,
                viewModel = viewModel,
            )
            12 -> BatteryMiniCard(
                modifier = Modifier.size(largeCardSize.dp),
                viewModel = viewModel,
            )
            13 -> BatterySlimCard(
                modifier = Modifier.size(largeCardSize.dp),
                viewModel = viewModel,
            )
            // Types 14 and 15 wrap their card in a Box that adds 10dp below it. Type 14 passes no
            // size modifier, so its size is left to BatteryDetailCard.
            14 -> Box(Modifier.padding(bottom = 10.dp)) {
                BatteryDetailCard(
                    viewModel = viewModel,
                    isPreview = false,
                    date = date,
                )
            }
            15 -> Box(Modifier.padding(bottom = 10.dp)) {
                BatteryDetails(
                    modifier = Modifier.size(cardSize.dp),
                    viewModel = viewModel,
                    textSize = 42.sp,
                    isPreview = false,
                    date = date,
                )
            }
            // No modifier is passed here, so this header's size is not tied to the screen width.
            16 -> BatteryHeader(
                viewModel = viewModel,
                isActive = false,
                date = date,
                spacingStart = 5f,
            )
            // Types 17 to 20 use fixed dp sizes that ignore both the screen width and sizeScale.
            17 -> BatteryWave(
                modifier = Modifier.size(200.dp, 100.dp),
                viewModel = viewModel,
                textSize = 20.sp,
            )
            // size is applied before padding, so the 8dp horizontal padding falls inside the 320dp
            // box and leaves 304dp of width for the content. The same holds for chartModifier.
            18 -> BatteryDetailPanel(
                modifier = Modifier.size(320.dp, 280.dp).padding(horizontal = 8.dp),
                chartModifier = Modifier.size(320.dp, 230.dp).padding(horizontal = 8.dp),
                viewModel = viewModel,
                date = date,
            )
            19 -> DateBadge(
                modifier = Modifier.size(320.dp, 230.dp).padding(horizontal = 8.dp),
                viewModel = viewModel,
                date = date,
            )
            20 -> BatteryDetailSummary(
                modifier = Modifier.size(320.dp, 240.dp).padding(horizontal = 8.dp),
                viewModel = viewModel,
                date = date,
            )
            // From type 21 on, sizes are fractions of largeCardSize. With largeCardSize at 278, a
            // factor of 0.78 gives 216.84dp and a factor of 1.0 keeps 278dp.
            21 -> BatteryPercentCard(
                modifier = Modifier.size((largeCardSize * 0.78f).dp),
                viewModel = viewModel,
            )
            22 -> BatteryPercentBadge(
                modifier = Modifier.size((largeCardSize * 0.78f).dp),
                viewModel = viewModel,
            )
            23 -> BatteryIndicatorSmall(
                modifier = Modifier.size((largeCardSize * 1.0f).dp),
                viewModel = viewModel,
            )
            24 -> BatteryIndicatorLarge(
                modifier = Modifier.size((largeCardSize * 1.0f).dp),
                viewModel = viewModel,
            )
            25 -> BatteryChargeStatus(
                modifier = Modifier.size((largeCardSize * 0.78f).dp),
                viewModel = viewModel,
            )
            26 -> BatteryLevelDetail(
                modifier = Modifier.size((largeCardSize * 0.78f).dp),
                viewModel = viewModel,
            )
            27 -> BatteryLevelIndicator(
                modifier = Modifier.size((largeCardSize * 0.78f).dp),
                viewModel = viewModel,
            )
            // Type 28 has no branch, so it falls through to else and renders nothing.
            29 -> CurrentTempGauges(
                modifier = Modifier.size((largeCardSize * 0.78f).dp),
                viewModel = viewModel,
            )
            30 -> PowerGaugeCard(
                modifier = Modifier.size((largeCardSize * 1.0f).dp),
                viewModel = viewModel,
            )
            31 -> TemperatureGauge(
                modifier = Modifier.size((largeCardSize * 1.0f).dp),
                viewModel = viewModel,
            )
            32 -> HealthGauge(
                modifier = Modifier.size((largeCardSize * 0.78f).dp),
                viewModel = viewModel,
            )
            33 -> CapacityGauge(
                modifier = Modifier.size((largeCardSize * 0.78f).dp),
                viewModel = viewModel,
            )
            34 -> WaveChartSeven(
                modifier = Modifier.size((largeCardSize * 1.0f).dp),
                viewModel = viewModel,
            )
            35 -> WaveChartFive(
                modifier = Modifier.size((largeCardSize * 1.0f).dp),
                viewModel = viewModel,
            )
            36 -> TwinGauge(
                modifier = Modifier.size((largeCardSize * 1.0f).dp),
                viewModel = viewModel,
            )
            37 -> ProgressRing(
                modifier = Modifier.size((largeCardSize * 1.0f).dp),
                viewModel = viewModel,
            )
            38 -> EnergyGauge(
                modifier = Modifier.size((largeCardSize * 1.0f).dp),
                viewModel = viewModel,
            )
            39 -> LocalizedTitle(
                modifier = Modifier.size((largeCardSize * 1.0f).dp),
                viewModel = viewModel,
            )
            // This is the only factor above 1. It gives 278 × 1.14 = 316.92dp, and 399dp once
            // largeCardSize reaches 350, so this card can exceed the 350dp cap.
            40 -> ProgressRingWide(
                modifier = Modifier.size((largeCardSize * 1.14f).dp),
                viewModel = viewModel,
            )
            41 -> TitleGauge(
                modifier = Modifier.size((largeCardSize * 1.0f).dp),
                viewModel = viewModel,
            )
            42 -> CurrentGauge(
                modifier = Modifier.size((largeCardSize * 1.0f).dp),
                viewModel = viewModel,
            )
            43 -> DualGauge(
                modifier = Modifier.size((largeCardSize * 1.0f).dp),
                viewModel = viewModel,
            )
            44 -> VoltageGauge(
                modifier = Modifier.size((largeCardSize * 1.0f).dp),
                viewModel = viewModel,
            )
            // Types 45 and 46 have no branch and render nothing; types 47 to 49 use the full
            // largeCardSize again.
            47 -> VoltageCard(
                modifier = Modifier.size((largeCardSize * 1.0f).dp),
                viewModel = viewModel,
            )
            48 -> TemperatureCard(
                modifier = Modifier.size((largeCardSize * 1.0f).dp),
                viewModel = viewModel,
            )
            49 -> CurrentCard(
                modifier = Modifier.size((largeCardSize * 1.0f).dp),
                viewModel = viewModel,
            )
            else -> Unit
        }
    }
}
