package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.battery.BatteryInfo
import app.battery.ui3.formatTemperature
import app.battery.ui3.formatVoltage
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * The battery panel under the AOD clock / ring: the level in percent and,
 * with includeAll, the voltage and the temperature (Fahrenheit when set) in a smaller line.
 */
@Composable
fun BatteryPanelHelper(batteryInfo: BatteryInfo?, fontSize: TextUnit, viewModel: HomeViewModel, includeAll: Boolean, color: Color) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = "${batteryInfo?.level?.toInt() ?: 0}%",
            color = color,
            fontSize = fontSize,
            fontWeight = FontWeight.Medium,
        )
        if (includeAll && batteryInfo != null) {
            val settings = viewModel.preferenceState.collectAsState()
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(formatVoltage(batteryInfo.voltage), color = color.copy(alpha = 0.8f), fontSize = fontSize * 0.4f)
                Text(formatTemperature(batteryInfo, settings as androidx.compose.runtime.MutableState<app.settings.UserSettings>), color = color.copy(alpha = 0.8f), fontSize = fontSize * 0.4f)
            }
        }
    }
}
