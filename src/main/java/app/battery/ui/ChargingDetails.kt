package app.battery.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import app.battery.BatteryInfo
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * The details between the brackets of the AOD power row: voltage and temperature of [info]
 * ("4.2 V · 31.5°C"); with [showLevel] the level comes first.
 */
@Composable
fun ChargingDetails(
    info: BatteryInfo,
    fontSize: TextUnit,
    viewModel: HomeViewModel,
    showLevel: Boolean,
    textColor: Color,
    bold: Boolean,
    fontFamily: FontFamily,
    compact: Boolean,
) {
    val parts = buildList {
        if (showLevel) add("${info.level.toInt()}%")
        add(info.voltage)
        if (!compact) add(info.temperature)
    }
    Text(
        parts.joinToString(" \u00b7 "),
        color = textColor,
        fontSize = fontSize,
        fontFamily = fontFamily,
        fontWeight = if (bold) androidx.compose.ui.text.font.FontWeight.Bold else null,
    )
}
