/*
 * Draws a row from a label, value and colour, using DrawValueRow for variant 0 and DrawMetricRow
 * for any other variant.
 */
package app.battery.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ValueRowContent(private val label: String, private val value: String, private val color: Long, private val modifier: Modifier, private val changedFlags: Int, private val variant: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Sets the lowest bit of the changed flags before passing them on, in both branches.
        if (variant == 0) DrawValueRow(label = label, value = value, color = color, modifier = modifier, changed = (changedFlags or 1))
        else DrawMetricRow(label = label, value = value, color = color, modifier = modifier, changed = (changedFlags or 1))
    }
}
