package app.battery.ui

import androidx.compose.ui.graphics.Color
import app.battery.data.BatteryEventWindow
import app.battery.data.FloatRange
import app.battery3.BatterySample


// One spec per metric.
data class MetricSpec(
    val key: String,
    val labelRes: Int,
    val explainerRes: Int,
    val color: Color,
    val iconRes: Int,
    val select: (BatterySample) -> Float?,
    val hero: (BatteryEventWindow) -> FloatRange,
    val formatFull: (Float) -> String,
    val statusRes: (Float?) -> Int? = { null },
    val gauge: Gauge? = null,
    val detailRows: (Float?) -> List<Pair<String, String>>,
    val colorFor: ((Boolean) -> Color)? = null,
    val splitsByCharge: Boolean = false,
    // Axis labels fall back to the full formatter.
    val formatAxis: (Float) -> String = { value -> formatFull(value) },
)
