package app.battery.ui

import androidx.compose.ui.graphics.Color
import app.battery3.CapacityRecord

// One spec per metric.
data class MetricSpec(
    val key: String,
    val titleRes: Int,
    val explainerRes: Int,
    val color: Color,
    val iconRes: Int,
    val select: (CapacityRecord) -> Float?,
    val hero: (Float) -> String,
    val formatFull: (Float) -> String,
    val secondary: (Float) -> String,
    val statusRes: (Float) -> Int? = { null },
    val scale: MetricScale? = null,
    val detailRows: (Float) -> List<Pair<Int, String>>,
    val splitsByCharge: Boolean = false,
    // Axis labels fall back to the full formatter.
    val formatAxis: (Float, Float) -> String = { value, _ -> formatFull(value) },
)
