/*
 * Renders one battery metric in Compose, either as a compact sparkline or as a full history chart
 * under a header with the latest value. Three fixed BatteryMetric series supply the name,
 * formatters and 40 synthetic samples, and each show*Chart wrapper passes one of them to
 * drawChart. drawChart combines HomeViewModel state with a BatteryHistoryViewModel taken from the
 * current ViewModelStoreOwner. It also reads a list that a background effect fills, falling back
 * to the synthetic samples until that list has at least two points.
 */
package app.battery.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.ads.AndroidComposeUtils
import app.util2.CoreHelpers
import battery.ViewState
import charts.SeriesFormatters
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel
import components.BatteryMetric
import components.Text
import kotlin.math.sin
import theme.ValueTextColor
import theme.chartLabelStyle
import theme.chartValueStyle

object BatteryCharts {

    /**
     * Built once, when BatteryCharts is first accessed: two sine waves around 900, so every value
     * stays within 900 ± 200 (i = 0 gives exactly 900). These samples are drawn in compact mode
     * and whenever live history is missing or too short.
     */
    val currentSeries = BatteryMetric(
        name = "CURRENT",
        label = SeriesFormatters(29),
        unit = UnitFormatters(0),
        subtitle = f1.F_2(5),
        samples = List(40) { i -> 900f + sin(i * 0.35f) * 160f + sin(i * 1.4f) * 40f }
    )

    @Composable
    fun drawChart(
        modifier: Modifier,
        model: HomeViewModel,
        compact: Boolean,
        textSize: TextUnit,
        metric: BatteryMetric
    ) {
        val chrome = buildChartState(model)
        val state by model.batteryState.collectAsState()

        // error() throws IllegalStateException, so this composable cannot render without a
        // ViewModelStoreOwner in the composition.
        val owner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        CoreHelpers.observeLifecycle(owner)
        // The cast throws ClassCastException if the returned object is not a
        // BatteryHistoryViewModel.
        val vm = AndroidComposeUtils.createViewModel(
            viewModelClass = BatteryHistoryViewModel::class.java,
            viewModelStoreOwner = owner,
        ) as BatteryHistoryViewModel
        val sixHourLevels by vm.sixHourLevels.collectAsState()

        val timeScale = ViewState.OneMinute
        // rememberUpdatedState lets the long-lived effect below read the newest sixHourLevels each
        // time without being restarted when the flow emits.
        val currentLevels = rememberUpdatedState(sixHourLevels)
        val lastChartData = remember {
            mutableStateOf<List<Float>>(emptyList())
        }
        // Keyed on Unit, the job starts once when this call enters composition and is cancelled
        // when it leaves. A later change to metric or levels does not restart it; it publishes
        // results only by writing lastChartData.
        LaunchedEffect(Unit) {
            HistoryRefreshJob(currentLevels, metric, lastChartData)
        }

        // Example: if lastChartData holds one point, 870f, the chart still draws metric.samples
        // while the header formats 870 through metric.unit. Once a second point arrives, the chart
        // switches to live data.
        val values = if (compact || lastChartData.value.size < 2) metric.samples else lastChartData.value
        val latest = lastChartData.value.lastOrNull() ?: metric.samples.last()

        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            if (compact) {
                Text(
                    text = metric.name,
                    style = chartLabelStyle(textSize * 0.5f, 1.2.sp).copy(color = chrome.accentColor.copy(alpha = 0.9f)),
                )
                Spacer(modifier = Modifier.height(3.dp))
                showSparkline(
                    values,
                    chrome.accentColor,
                    C.z_2.a(Modifier.fillMaxWidth(0.9f)).padding(vertical = 4.dp),
                )
            } else {
                // With the default 42.sp textSize, the name is 11.76 sp and the value 21 sp,
                // placed at opposite ends of a row 94% of the width.
                Row(
                    modifier = Modifier.fillMaxWidth(0.94f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Text(
                        text = metric.name,
                        style = chartLabelStyle(textSize * 0.28f, 1.6.sp).copy(color = chrome.accentColor.copy(alpha = 0.9f)),
                    )
                    Text(
                        text = metric.unit(latest),
                        style = chartValueStyle(textSize * 0.5f).copy(color = ValueTextColor),
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                showHistoryChart(
                    values,
                    chrome.accentColor,
                    metric.subtitle,
                    timeScale,
                    C.z_2.a(Modifier.fillMaxWidth(1.0f)),
                    B0.w_2.j,
                    6,
                )
            }
            Spacer(modifier = Modifier.height(if (compact) 6.dp else sectionSpacing))
            showStatusLabel(
                state,
                textSize,
                model,
                compact,
                chrome.statusAccent,
            )
        }
    }

    /**
     * The three show*Chart wrappers differ only in the series they pass; textSize defaults to
     * 42.sp and compact to false.
     */
    @Composable
    fun showCurrentChart(textSize: TextUnit = 42.sp, viewModel: HomeViewModel, modifier: Modifier, compact: Boolean = false) {
        drawChart(
            modifier = modifier,
            model = viewModel,
            compact = compact,
            textSize = textSize,
            metric = currentSeries,
        )
    }

    @Composable
    fun showTemperatureChart(textSize: TextUnit = 42.sp, viewModel: HomeViewModel, modifier: Modifier, compact: Boolean = false) {
        drawChart(
            modifier = modifier,
            model = viewModel,
            compact = compact,
            textSize = textSize,
            metric = temperatureSeries,
        )
    }

    @Composable
    fun showVoltageChart(textSize: TextUnit = 42.sp, viewModel: HomeViewModel, modifier: Modifier, compact: Boolean = false) {
        drawChart(
            modifier = modifier,
            model = viewModel,
            compact = compact,
            textSize = textSize,
            metric = voltageSeries,
        )
    }

    /**
     * Voltage samples stay within ±0.052 of 3.95; the temperature samples below stay within ±1.5
     * of 31.
     */
    val voltageSeries = BatteryMetric(
        name = "VOLTAGE",
        label = SeriesFormatters(25),
        unit = SeriesFormatters(26),
        subtitle = f1.F_2(3),
        samples = List(40) { i -> 3.95f + sin(i * 0.3f) * 0.04f + sin(i * 1.3f) * 0.012f }
    )

    val temperatureSeries = BatteryMetric(
        name = "TEMPERATURE",
        label = SeriesFormatters(27),
        unit = SeriesFormatters(28),
        subtitle = f1.F_2(4),
        samples = List(40) { i -> 31f + sin(i * 0.25f) * 1.2f + sin(i * 1.1f) * 0.3f }
    )
}
