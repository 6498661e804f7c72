package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.battery2.BatteryLabelsContent
import app.battery2.BatteryState

/**
 * Right-hand column of the battery row: [label] in [textColor] over the temperature and voltage,
 * in the sizes of BatteryLabelsContent [kind].
 */
@Composable
fun StatusDetailsContent(label: String, textColor: Color, state: BatteryState, kind: Int) {
    BatteryLabelsContent(kind, label, String.format("%.1f", state.temperature) + "\u00b0C \u00b7 " + String.format("%.2f", state.voltage) + "V", textColor)
}
