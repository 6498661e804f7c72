/*
 * Builds three chart series whose fallback values come from sine formulas, and draws one of them
 * as a battery card. The three card functions differ only in the series they pass to
 * showChartDetails. That function reads status from the given HomeViewModel and readings from a
 * Hilt-provided BatteryHistoryViewModel. It starts RecentSamplesUpdater, which keeps rewriting a
 * local state with the last minute of readings. It then picks live or generated values and lays
 * out either a compact charging view or a header with a range chart, followed by the charge
 * status.
 */
package app.battery.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.helpers.ChartSeries
import app.ui.theme.TextSecondary
import app.ui.theme.displayTextStyle
import app.ui.theme.labelTextStyle
import app.usage.TimeRange
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlin.math.sin

/**
 * Chart series for voltage, temperature and current, each with 40 generated sample values,
 * and the composables that render them.
 */
object BatteryCharts {
    /**
     * The 40 generated values are two summed sines around 3.95; at i = 0 both sines are zero,
     * giving exactly 3.95, and every value stays within 3.95 ± 0.052.
     */
    val voltageSeries = ChartSeries(
        name = "VOLTAGE",
        toValue = { reading: SensorReading -> reading.voltage },
        format = { v: Float -> "$v V" },
        axisLabel = { v: Float, _: Int -> "%.2f".format(v) },
        values = List(40) { i ->
            val x = i.toFloat()
            sin(0.3f * x) * 0.04f + 3.95f + sin(x * 1.3f) * 0.012f
        }
    )

    /**
     * Same pattern around 31.0 within ±1.5, so format and axisLabel truncate to whole degrees,
     * such as 31°C at i = 0.
     */
    val temperatureSeries = ChartSeries(
        name = "TEMPERATURE",
        toValue = { reading: SensorReading -> reading.temperature },
        format = { v: Float -> "${v.toInt()}°C" },
        axisLabel = { v: Float, _: Int -> "${v.toInt()}°" },
        values = List(40) { i ->
            val x = i.toFloat()
            sin(0.25f * x) * 1.2f + 31.0f + sin(x * 1.1f) * 0.3f
        }
    )

    /**
     * Centred on 900 with at most ±200, so every generated value is at least 700 and format
     * prefixes it with a plus, e.g. "+900mA" at i = 0; negative live readings print their own
     * minus sign.
     */
    val currentSeries = ChartSeries(
        name = "CURRENT",
        toValue = { reading: SensorReading -> reading.current },
        format = { v: Float -> if (v >= 0f) "+${v.toInt()}mA" else "${v.toInt()}mA" },
        axisLabel = { v: Float, _: Int -> "${v.toInt()}" },
        values = List(40) { i ->
            val x = i.toFloat()
            sin(0.35f * x) * 160.0f + 900.0f + sin(x * 1.4f) * 40.0f
        }
    )

    @Composable
    fun showVoltageCard(
        modifier: Modifier,
        viewModel: HomeViewModel,
        isCharging: Boolean = false,
        fontSize: TextUnit = 42.sp
    ) {
        showChartDetails(modifier, viewModel, isCharging, fontSize, voltageSeries)
    }

    @Composable
    fun showTemperatureCard(
        modifier: Modifier,
        viewModel: HomeViewModel,
        isCharging: Boolean = false,
        fontSize: TextUnit = 42.sp
    ) {
        showChartDetails(modifier, viewModel, isCharging, fontSize, temperatureSeries)
    }

    @Composable
    fun showCurrentCard(
        modifier: Modifier,
        viewModel: HomeViewModel,
        isCharging: Boolean = false,
        fontSize: TextUnit = 42.sp
    ) {
        showChartDetails(modifier, viewModel, isCharging, fontSize, currentSeries)
    }

    /**
     * fontSize is a base that each text scales; with the default 42.sp the charging title is
     * 21.sp, the idle title 11.76.sp and the value 21.sp.
     */
    @Composable
    fun showChartDetails(
        modifier: Modifier,
        viewModel: HomeViewModel,
        isCharging: Boolean,
        fontSize: TextUnit,
        series: ChartSeries
    ) {
        val battery = createBatteryState(viewModel)

        val status = viewModel.status.collectAsState().value
        // hiltViewModel() resolves against the nearest ViewModelStoreOwner, so cards under the
        // same owner share one BatteryHistoryViewModel.
        val historyViewModel: BatteryHistoryViewModel = hiltViewModel()

        val readings = historyViewModel.readings.collectAsState()
        val range = TimeRange.OneMinute

        // Lets the long-running effect read the newest readings list on each pass without being
        // restarted.
        val recentSamples = rememberUpdatedState(readings.value)
        // Survives recomposition and starts empty, so until the updater's first pass the card
        // draws generated values.
        val currentChartValues = remember { mutableStateOf(emptyList<Float>()) }

        // Keyed on Unit, the loop starts once when the card enters composition and is cancelled
        // when it leaves, which is the only way its endless loop ends.
        LaunchedEffect(Unit) {
            RecentSamplesUpdater(recentSamples, series, currentChartValues)
        }

        // Recent samples are only charted when not charging and at least two are available
        val energyChartValues: List<Float> = if (!isCharging && currentChartValues.value.size >= 2) {
            currentChartValues.value
        } else {
            // For example, a single reading in the last minute gives size 1, so the 40 generated
            // values are drawn instead.
            series.values
        }

        // Unlike the chart choice, the header uses the newest live value even when only one
        // exists; with none it falls back to the last generated value.
        val displayed = currentChartValues.value.lastOrNull() ?: series.values.last()

        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            if (isCharging) {
                // Charging: series name above a compact chart
                BasicText(
                    text = series.name,
                    style = displayTextStyle(fontSize * 0.5f, 1.2.em)
                        .copy(color = battery.accentColor.copy(alpha = 0.9f))
                )
                Spacer(Modifier.height(3.dp))
                miniChart(
                    energyChartValues,
                    battery.accentColor,
                    Modifier.fillMaxWidth(0.9f).weight(1f).padding(vertical = 4.dp)
                )
            } else {
                // Not charging: name and latest value in a row above the range chart
                Row(
                    modifier = Modifier.fillMaxWidth(0.94f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {
                    BasicText(
                        text = series.name,
                        style = displayTextStyle(fontSize * 0.28f, 1.6.em)
                            .copy(color = battery.accentColor.copy(alpha = 0.9f))
                    )
                    BasicText(
                        text = series.format(displayed),
                        style = labelTextStyle(fontSize * 0.5f).copy(color = TextSecondary)
                    )
                }
                Spacer(Modifier.height(8.dp))
                rangeChart(
                    energyChartValues,
                    battery.accentColor,
                    series.axisLabel,
                    range,
                    Modifier.fillMaxWidth(1f).weight(1f),
                    Color.Cyan,
                    6
                )
            }
            Spacer(Modifier.height(if (isCharging) 6.dp else sectionSpacing))
            ChargeStatus(status, fontSize, viewModel, isCharging, battery.statusColor)
        }
    }
}
