/*
 * Lays out a battery summary: a large percent figure, a status line, a thin progress bar, a row of
 * three equal-width stat items for power, temperature and time to full, and a footer. isCharging
 * selects a compact form with smaller padding, spacers, bar height and item spacing, and that form
 * leaves out the status line and the footer. The percent font and the footer wording depend on the
 * user settings held in uiState, which are read during composition.
 */
package app.battery.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.battery.BatteryInfo
import app.settings.UserSettings
import app.ui.theme.defaultFontFamily
import app.ui.theme.fontOptions

class BatteryStatusContent(
    val isCharging: Boolean,
    val targetPercent: Int,
    val batteryInfo: BatteryInfo?,
    val currentMilliamps: Int,
    val percent: Float,
    val textColor: Color,
    val subtitleColor: TextUnit,
    val uiState: MutableState<UserSettings>,
    val powerText: String,
    val labelColor: Color,
    val temperature: Float
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        androidx.compose.foundation.layout.Column(
            modifier = Modifier.padding(if (isCharging) 4.dp else 18.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
        ) {
            androidx.compose.foundation.layout.Spacer(Modifier.height(if (isCharging) 1.dp else 4.dp))
            androidx.compose.foundation.layout.Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
            ) {
                // percent.toInt() truncates, so 87.9 shows as "87%". subtitleColor, a TextUnit,
                // sets both the font size and the line height. A fontIndex outside fontOptions
                // makes getOrNull return null, which falls back to defaultFontFamily.
                androidx.compose.material3.Text(
                    text = "${percent.toInt()}%",
                    modifier = Modifier.fillMaxWidth(),
                    color = textColor,
                    fontSize = subtitleColor,
                    // Font chosen in the settings, falling back to the default family
                    fontFamily = fontOptions.getOrNull(uiState.value.fontIndex)?.fontFamily ?: defaultFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = subtitleColor,
                    maxLines = 1
                )
                if (!isCharging) {
                    // A "Charging" status is shown as "Charging", and any other status is shown as
                    // given. "Ready" appears when batteryInfo or its status is null.
                    androidx.compose.material3.Text(
                        text = if (batteryInfo?.status == "Charging") "Charging" else batteryInfo?.status ?: "Ready",
                        color = androidx.compose.ui.graphics.Color.LightGray,
                        fontSize = androidx.compose.ui.unit.TextUnit(11f, androidx.compose.ui.unit.TextUnitType.Sp),
                        fontFamily = defaultFontFamily,
                        maxLines = 1
                    )
                }
                // The outer box is the track at 16% alpha of textColor, 2 dp tall in compact mode
                // and 7 dp otherwise.
                androidx.compose.foundation.layout.Spacer(Modifier.height(if (isCharging) 2.dp else 12.dp))
                // Progress bar filled to the current percent
                androidx.compose.foundation.layout.Box(
                    Modifier.fillMaxWidth()
                        .height(if (isCharging) 2.dp else 7.dp)
                        .background(textColor.copy(alpha = 0.16f), CircleShape)
                ) {
                    // The fill width is percent / 100 of the track, so 42 fills 0.42 of it.
                    // fillMaxHeight makes the fill take the track's height.
                    androidx.compose.foundation.layout.Box(
                        Modifier.fillMaxWidth(percent / 100f)
                            .fillMaxHeight()
                            .background(textColor, CircleShape)
                    )
                }
            }
            androidx.compose.foundation.layout.Spacer(Modifier.height(if (isCharging) 4.dp else 19.dp))
            // Each item gets weight 1f, so the three share the width equally after the 8 dp or 2
            // dp gaps.
            androidx.compose.foundation.layout.Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(if (!isCharging) 8.dp else 2.dp)
            ) {
                // "W" is appended here, so powerText is expected to carry no unit.
                BatteryStatItem(
                    "${powerText}W",
                    "Power",
                    textColor,
                    labelColor,
                    isCharging,
                    Modifier.weight(1f)
                )
                // The temperature is truncated to whole degrees, 36.8 showing as "36°C", and its
                // color comes from temperatureColor rather than textColor.
                BatteryStatItem(
                    "${temperature.toInt()}°C",
                    "Temp",
                    temperatureColor(temperature),
                    labelColor,
                    isCharging,
                    Modifier.weight(1f)
                )
                // Shows "--" when batteryInfo or timeToFull is null; the color is fixed.
                BatteryStatItem(
                    batteryInfo?.timeToFull ?: "--",
                    "To full",
                    Color(0xFFCE93D8),
                    labelColor,
                    isCharging,
                    Modifier.weight(1f)
                )
            }
            if (!isCharging) {
                androidx.compose.foundation.layout.Spacer(Modifier.height(18.dp))
                // With the charge limit enabled, the footer shows the target percent and the power
                // source. Otherwise it shows the source and the current's magnitude, so -850 shows
                // as "850 mA". A null source shows as "--".
                val text = if (uiState.value.chargeLimitEnabled) {
                    "Target $targetPercent% · ${batteryInfo?.powerSource ?: "--"} source"
                } else {
                    "${batteryInfo?.powerSource ?: "--"} source · ${kotlin.math.abs(currentMilliamps)} mA"
                }
                // Ellipsis keeps a long footer to a single line.
                androidx.compose.material3.Text(
                    text = text,
                    color = androidx.compose.ui.graphics.Color.LightGray,
                    fontSize = androidx.compose.ui.unit.TextUnit(11f, androidx.compose.ui.unit.TextUnitType.Sp),
                    fontFamily = defaultFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
