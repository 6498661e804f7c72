/*
 * Forwards all five arguments unchanged to StatText, giving this package its own entry point for
 * that composable.
 */
package app.battery2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.glance.GlanceModifier
import app.ellalix.util.StatText

@Composable
fun BatteryTextContent(
    value: String,
    label: String,
    color: Color,
    modifier: GlanceModifier,
    size: Float
) {
    StatText(value, label, color, modifier, size)
}
