package app.battery.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.battery.ChargingReference
import app.font.AppColors

/**
 * Full-width rounded card comparing this charge with the benchmark of the same model (ui3's
 * ComparisonCard has the same layout for another version of the reference): the current now, the
 * benchmark's typical current, and the share of devices that charge slower. The last line is left
 * out when that share is unknown.
 */
@Composable
fun ChargingReferenceCard(reference: ChargingReference) {
    val below = reference.percentBelowCurrent()
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = AppColors.cardBackground(),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = reference.currentMa?.let { "$it mA" } ?: "—", color = AppColors.textPrimary())
            Text(text = reference.benchmark?.let { "${it.medianMa} mA" } ?: "—", color = Color.Gray)
            if (below != null) {
                Text(text = "$below%", color = AppColors.accent())
            }
        }
    }
}
