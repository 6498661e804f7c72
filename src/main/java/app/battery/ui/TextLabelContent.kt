/*
 * Sends a tag id and text to one of three caption renderers chosen by mode; any mode other than 0
 * or 1 uses CaptionRow.
 */
package app.battery.ui

import androidx.compose.runtime.Composable
import app.battery.ui.BatteryComponents
import app.battery.ui3.CaptionRow
import app.battery.ui3.ChargingScreenContent

@Composable
fun TextLabelContent(mode: Int, tagId: Long, text: String) {
    when (mode) {
        0 -> BatteryComponents.showCaption(tagId, text)
        1 -> ChargingScreenContent.drawLabeledRow(tagId, text)
        else -> CaptionRow.draw(tagId, text)
    }
}
