/*
 * Estimates how long the remaining charge lasts from the level, the digits of the capacity text
 * and the absolute current, and shows it in an outlined card only when that estimate applies.
 */
package app.battery.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.battery.BatteryInfo
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The time left on the current charge: shown only when not
 * charging, |current| is at least 10 and the capacity from the status text is positive; otherwise
 * nothing is drawn.
 */
@Composable
fun ChargingTimeLeft(info: BatteryInfo) {
    // Keeps only the digits of the capacity text, so "4,500 mAh" gives 4500; text with no digits
    // gives null and draws nothing.
    val capacity = info.maxCapacity.filter { Character.isDigit(it) }.toIntOrNull()
    var text: String? = null
    if (capacity != null) {
        val current = abs(info.amperage)
        if (current >= 10 && capacity > 0 && !info.chargeStatus.equals("Charging", ignoreCase = true)) {
            // The remaining share of capacity over the current: level 50, capacity 4000 and
            // current 500 give 4.0 hours.
            val hours = info.level / 100.0f * capacity / current
            // Both parts come from the same rounded minute count, so 1.999 h becomes 120 minutes
            // and "2h 0m left", never "1h 60m".
            val wholeHours = (hours * 60).roundToInt() / 60
            val minutes = (hours * 60).roundToInt() % 60
            text = if (wholeHours > 0) "${wholeHours}h ${minutes}m left" else "${minutes}m left"
        }
    }
    if (text == null) return
    val corner = RoundedCornerShape(20.dp)
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = corner,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        Text(text, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
    }
}
