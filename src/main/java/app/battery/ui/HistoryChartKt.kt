/*
 * Builds a battery-history detail screen for one metric with Jetpack Compose. A fixed list of
 * metric specs says, for each metric, how to read a number from a battery sample, format it, pick
 * a status string and build detail rows. MetricDetailScreen looks up a spec by key and reads the
 * sample list and selected range from the view model as Compose state. For wattage it also filters
 * the samples by charge state, then feeds the values to a headline, chart, stats card, optional
 * gauge, explainer and details card. The other composables only render what they are given and
 * report taps through callbacks, while the charging filter lives in remembered local state.
 */
package app.battery.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.battery.data.BatteryEventWindow
import app.battery3.BatterySample
import app.battery.data.FloatRange
import app.battery.ui3.BatteryComposables
import app.font.AppColors
import app.font.AppColors.bodyStyle
import app.font.AppColors.captionStyle
import app.font.AppColors.displayStyle
import app.font.AppColors.labelStyle
import com.brasatix.ellalix.R
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import kotlin.math.abs
import kotlin.math.roundToInt

// The screen's colours, from the app's colour holder.
private val BackgroundColor: Color get() = AppColors.background()
/**
 * Each colour is a getter, so it reads AppColors on every access; the metrics list, however,
 * evaluates its colours once when it is first built, while colorFor reads them again on each call.
 */
private val CardColor: Color get() = AppColors.cardColor()
private val TextColor: Color get() = AppColors.textColor()
/**
 * These three pass a value from AppColors, converted to ULong, to Color's ULong constructor, which
 * takes the packed colour value.
 */
private val CurrentColor: Color get() = Color(AppColors.currentColor.toULong())
private val VoltageColor: Color get() = Color(AppColors.voltageColor.toULong())
private val WattageColor: Color get() = Color(AppColors.wattageColor.toULong())

/**
 * All chartable metrics, in display order.
 */
val metrics: List<MetricSpec> =
    listOf(
        MetricSpec(
            key = "voltage",
            labelRes = R.string.metric_voltage,
            explainerRes = R.string.explainer_voltage,
            color = VoltageColor,
            iconRes = R.drawable.ic_metric_voltage,
            select = { it.voltageMv.toFloat() },
            hero = { w -> FloatRange(w.endV.toFloat(), w.startV.toFloat()) },
            formatFull = { "${it.toDouble() / 1000.0} V" },
            formatAxis = { "${it / 1000.0} V" },
            statusRes = { R.string.status_care },
            detailRows = { v ->
                listOf("Latest" to (v?.let { "${it.toDouble() / 1000.0} V" } ?: "—"))
            },
        ),
        MetricSpec(
            key = "current",
            labelRes = R.string.metric_current,
            explainerRes = R.string.explainer_current,
            color = CurrentColor,
            iconRes = R.drawable.ic_metric_current,
            select = { it.currentMa.toFloat() },
            hero = { w -> FloatRange(abs(w.minCurrentMa.toFloat()), abs(w.maxCurrentMa.toFloat())) },
            formatFull = { value ->
                if (value >= 1000f) {
                    // From 1000 mA up, the value shows as amps with two decimals, so 1500f gives
                    // "1.50 A"; String.format uses the default locale, so the decimal mark may be
                    // a comma. Below that it rounds, so 999.6f gives "1000 mA".
                    String.format("%.2f A", value / 1000f)
                } else {
                    "${value.roundToInt()} mA"
                }
            },
            formatAxis = { if (it >= 1000f) "${it / 1000.0} A" else "${it.toInt()} mA" },
            statusRes = { if (it != null && it < 0) R.string.status_discharging else R.string.status_charging },
            detailRows = { last ->
                listOf("Latest" to (last?.let { "${it.roundToInt()} mA" } ?: "—"))
            },
            colorFor = null,
        ),
        MetricSpec(
            key = "wattage",
            labelRes = R.string.metric_wattage,
            explainerRes = R.string.explainer_wattage,
            color = WattageColor,
            iconRes = R.drawable.ic_metric_wattage,
            select = { sample ->
                // Milliamps times millivolts divided by 1e6 gives watts. For example, 1500 mA at
                // 4000 mV gives 6.0 W. The sign follows the current, so a negative current gives
                // negative power.
                val iMa = sample.currentMa.toDouble()
                val vMv = sample.voltageMv.toDouble()
                (iMa * vMv / 1_000_000.0).toFloat()
            },
            hero = { w ->
                FloatRange(abs((w.endV * w.minCurrentMa).toDouble() / 1e6).toFloat(), abs((w.startV * w.maxCurrentMa).toDouble() / 1e6).toFloat())
            },
            formatFull = ::formatPower,
            formatAxis = { formatPower(it) },
            detailRows = { last ->
                listOf("Latest" to (last?.let { formatPower(it) } ?: "—"))
            },
            colorFor = { isCharging: Boolean -> if (isCharging) WattageColor else CurrentColor },
            splitsByCharge = true,
        ),
        MetricSpec(
            key = "temperature",
            labelRes = R.string.metric_temperature,
            explainerRes = R.string.explainer_temperature,
            color = Color(0xFFFF7043),
            iconRes = R.drawable.ic_metric_temperature,
            select = { it.tempDeciC / 10f },
            hero = { w -> FloatRange(w.endT, w.startT) },
            formatFull = { "${it}°C" },
            formatAxis = { "${it.roundToInt()}°" },
            statusRes = { t ->
                when {
                    // A missing reading or NaN maps to status_care.
                    t == null || t.isNaN() -> R.string.status_care
                    // Below 10 degrees, for example 9.9, gives status_cool; exactly 10 falls
                    // through to status_care.
                    t < 10 -> R.string.status_cool
                    // Above 45, for example 45.1, gives status_warm; 45 itself stays status_care.
                    t > 45 -> R.string.status_warm
                    else -> R.string.status_care
                }
            },
            gauge = Gauge(listOf(CurrentColor, WattageColor, VoltageColor, Color(0xFFFF7043))),
            detailRows = { _ -> emptyList() },
        ),
    )

/**
 * Draws a bordered card with one row per pair, a dimmed label on the left and the value on the
 * right; an empty list gives an empty padded card.
 */
@Composable
fun DetailsCard(rows: List<Pair<String, String>>) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, AppColors.border(), RoundedCornerShape(16.dp)),
        shape = RoundedCornerShape(16.dp),
        color = CardColor,
    ) {
        Column(Modifier.padding(16.dp)) {
            rows.forEach { (label, value) ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(label, color = TextColor.copy(alpha = 0.5f), style = bodyStyle(14.sp))
                    Text(value, color = TextColor, style = bodyStyle(14.sp))
                }
            }
        }
    }
}

/**
 * Shows one block of text on an unbordered card at 70% text alpha.
 */
@Composable
fun ExplainerCard(text: String) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = CardColor,
    ) {
        Text(text, Modifier.padding(16.dp), color = TextColor.copy(alpha = 0.7f), style = bodyStyle(14.sp))
    }
}

/**
 * Recomposes whenever the view model's samples or range, or the local charging filter, change. A
 * tap on the title calls onBack, and the view model defaults to viewModel() from the caller's
 * owner.
 */
@Composable
fun MetricDetailScreen(
    metricKey: String,
    onBack: () -> Unit,
    modifier: Modifier,
    model: BatteryHistoryViewModel = viewModel(),
) {
    // An unknown key falls back to the first spec, voltage, instead of failing; metrics is a
    // non-empty literal list, so first() cannot throw.
    val spec = metrics.firstOrNull { it.key == metricKey } ?: metrics.first()
    val samples = model.rangeSamples.collectAsState()
    val range = model.selectedRange.collectAsState()
    // Null means no tab has been picked yet. The choice survives recomposition but not the screen
    // leaving composition.
    val chargingFilter = remember { mutableStateOf<Boolean?>(null) }
    // Without an explicit choice, follow the charge state of the newest sample.
    val charging = chargingFilter.value ?: samples.value.lastOrNull()?.isCharging ?: false
    // Only wattage sets splitsByCharge, so only its samples are narrowed to one charge state. With
    // no samples at all, charging is false and visible is empty.
    val visible = if (spec.splitsByCharge) {
        samples.value.filter { it.isCharging == charging }
    } else {
        samples.value
    }
    // values holds one entry per visible sample, in sample order, and it drives the chart and the
    // stats.
    val values = visible.map { spec.select(it) }
    // The newest visible sample is preferred, but when the filter leaves nothing it falls back to
    // the newest sample overall, so the headline can show a reading from the other charge state.
    val latest = visible.lastOrNull() ?: samples.value.lastOrNull()
    LazyColumn(
        modifier = modifier.fillMaxSize().background(BackgroundColor),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        item {
            Text(
                stringResource(spec.labelRes),
                Modifier.clickable(onClick = onBack),
                color = TextColor,
                style = bodyStyle(19.sp),
            )
        }
        item {
            // formatFull already carries the unit, so the second part is empty. With no sample at
            // all, the headline shows its placeholder, and no caption is passed.
            ValueHeadline(
                spec.iconRes,
                spec.color,
                latest?.let { spec.select(it) }?.let { spec.formatFull(it) to "" },
                null,
            )
        }
        if (spec.splitsByCharge) {
            item {
                // Tab 0 stores true and tab 1 stores false; after either tap the filter stops
                // following the newest sample.
                SegmentedTabs(listOf("Charging", "Discharging"), if (charging) 0 else 1) { index ->
                    chargingFilter.value = index == 0
                }
            }
        }
        item {
            // Picking a range only calls the view model; the highlight moves once selectedRange
            // emits the new value.
            RangeTabs(range.value) { model.selectRange(it) }
        }
        // The chosen range's values as a line over a gradient fill; fewer than two draw nothing.
        item {
            Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = CardColor) {
                // The colour is passed as its packed value converted to Long.
                BatteryComposables.valueBar(values.filterNotNull(), spec.color.value.toLong(), Modifier.padding(16.dp).fillMaxWidth().height(140.dp))
            }
        }
        // The stats cover only the visible values, so for wattage they cover one charge state. For
        // values 3.5, 4.0 and 4.5, AVG is 4.0, MIN 3.5 and MAX 4.5, each formatted by formatFull.
        // The card is skipped when the list is empty, because min() and max() throw on an empty
        // list.
        val present = values.filterNotNull()
        if (present.isNotEmpty()) {
            item {
                StatsCard(
                    spec.formatFull(present.average().toFloat()),
                    spec.formatFull(present.min()),
                    spec.formatFull(present.max()),
                )
            }
        }
        // Of the specs listed, only temperature sets a gauge. Its marker follows the latest value,
        // and it has no marker when there are no samples.
        spec.gauge?.let { gauge ->
            item {
                GaugeBar(gauge, latest?.let { spec.select(it) }, spec.formatFull)
            }
        }
        item {
            ExplainerCard(stringResource(spec.explainerRes))
        }
        item {
            // detailRows gets the latest value or null. Voltage, current and wattage then show
            // "Latest" with a dash, while temperature returns no rows and gets an empty card.
            DetailsCard(spec.detailRows(latest?.let { spec.select(it) }))
        }
    }
}

/**
 * Shows an icon beside either the dimmed placeholder or a large first string and a smaller second
 * string, both tinted with color. The caption line appears only when it is not null.
 */
@Composable
fun ValueHeadline(
    iconRes: Int,
    color: Color,
    value: Pair<String, String>?,
    caption: String?,
    placeholder: String = "No reading yet",
) {
    Column {
        Row(verticalAlignment = Alignment.Bottom) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.padding(end = 10.dp, bottom = 8.dp).size(26.dp),
                tint = color,
            )
            if (value == null) {
                Text(
                    placeholder,
                    Modifier.padding(bottom = 6.dp),
                    color = TextColor.copy(alpha = 0.4f),
                    style = bodyStyle(19.sp),
                )
            } else {
                Text(value.first, color = color, style = displayStyle(44.sp))
                // An empty second string still composes and keeps its padding.
                Text(
                    value.second,
                    Modifier.padding(start = 5.dp, bottom = 9.dp),
                    color = color.copy(alpha = 0.7f),
                    style = bodyStyle(16.sp),
                )
            }
        }
        if (caption != null) {
            Text(caption, color = TextColor.copy(alpha = 0.5f), style = captionStyle(12.5.sp))
        }
    }
}

/**
 * Draws one equal-width tab per BatteryHistoryRange entry, in declaration order, labelled with the
 * entry's name. A tap reports that entry, and the caller decides whether selected changes.
 */
@Composable
fun RangeTabs(selected: BatteryHistoryRange, onSelect: (BatteryHistoryRange) -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        for (span in BatteryHistoryRange.entries) {
            // Selection is by equality with the current range, so exactly one tab is highlighted
            // only if BatteryHistoryRange.entries holds distinct entries.
            val isSelected = span == selected
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable { onSelect(span) },
                shape = RoundedCornerShape(12.dp),
                color = if (isSelected) WattageColor.copy(alpha = 0.18f) else CardColor,
            ) {
                Text(
                    span.name,
                    Modifier.fillMaxWidth().padding(vertical = 10.dp),
                    color = if (isSelected) TextColor else TextColor.copy(alpha = 0.6f),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Draws the gauge colours as a horizontal gradient over a fixed 0 to 50 scale, with a thin marker
 * and both ends labelled through format.
 */
@Composable
fun GaugeBar(gauge: Gauge, value: Float?, format: (Float) -> String) {
    Column {
        Box(
            Modifier
                .fillMaxWidth()
                .height(12.dp)
                .clip(CircleShape)
                .background(Brush.horizontalGradient(gauge.colors)),
        ) {
            // The marker sits at the right edge of a box whose width is the value's share of the
            // scale. A value of 20 fills 0.4 of the width, and values below 0 or above 50 are
            // clamped to the ends.
            if (value != null) {
                // Marker position on the 0..50 scale.
                Box(
                    Modifier.fillMaxWidth(((value - 0f) / 50f).coerceIn(0f, 1f)).height(12.dp),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    Box(Modifier.size(3.dp, 12.dp).background(TextColor))
                }
            }
        }
        Spacer(Modifier.height(6.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Both end labels use the metric's own formatter, so for temperature they read "0.0°C"
            // and "50.0°C".
            Text(format(0f), color = TextColor.copy(alpha = 0.45f), style = labelStyle(9.sp, 0.4.sp))
            Text(format(50f), color = TextColor.copy(alpha = 0.45f), style = labelStyle(9.sp, 0.4.sp))
        }
    }
}

/**
 * Draws pill-shaped, equal-width tabs. The selected one is filled and the others are outlined. An
 * index outside the labels leaves every tab outlined, and tapping reports the tab's index.
 */
@Composable
fun SegmentedTabs(labels: List<String>, selectedIndex: Int, onSelect: (Int) -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        labels.forEachIndexed { index, label ->
            val selected = index == selectedIndex
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .clip(CircleShape)
                    .clickable { onSelect(index) },
                shape = CircleShape,
                color = if (selected) WattageColor.copy(alpha = 0.18f) else Color.Transparent,
                border = if (!selected) BorderStroke(1.dp, AppColors.border()) else null,
            ) {
                Text(
                    label,
                    Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    color = if (selected) TextColor else TextColor.copy(alpha = 0.6f),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Stacks a small spaced label over its value, centred in whatever width the modifier gives it.
 */
@Composable
fun LabeledValue(label: String, value: String, modifier: Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(label, color = TextColor.copy(alpha = 0.5f), style = labelStyle(9.5.sp, 1.sp))
        Spacer(Modifier.height(6.dp))
        Text(value, color = TextColor, style = bodyStyle(16.sp))
    }
}

/**
 * A thin, faint vertical rule, 32 dp tall, that separates stat columns.
 */
@Composable
fun StatDivider() {
    Box(Modifier.size(1.dp, 32.dp).background(TextColor.copy(alpha = 0.08f)))
}

/**
 * Lays out the three already-formatted strings as equal-weight columns, labelled AVG, MIN and MAX,
 * with dividers between them.
 */
@Composable
fun StatsCard(average: String, minimum: String, maximum: String) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = CardColor,
    ) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            LabeledValue("AVG", average, Modifier.weight(1f))
            StatDivider()
            LabeledValue("MIN", minimum, Modifier.weight(1f))
            StatDivider()
            LabeledValue("MAX", maximum, Modifier.weight(1f))
        }
    }
}

/**
 * Tints both the background, at 12% alpha, and the text with the same color.
 */
@Composable
fun StatusBanner(text: String, color: Color) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = color.copy(alpha = 0.12f),
    ) {
        Text(text, Modifier.padding(14.dp), color = color)
    }
}

/**
 * Formats watts by size: below 1 W in magnitude it shows milliwatts, so 0.4567 gives "457 mW" and
 * -0.25 gives "-250 mW". Otherwise it shows two decimals, so 6.0 gives "6.00 W".
 */
fun formatPower(watts: Float): String {
    // The check uses the unrounded value, so 0.9996 stays in this branch and prints "1000 mW".
    if (abs(watts) < 1f) {
        return "${(watts * 1000).roundToInt()} mW"
    }
    // String.format uses the default locale, so the decimal mark may differ between devices.
    return String.format("%.2f W", watts)
}
