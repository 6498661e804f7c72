/*
 * Captures the arguments of a BatteryPanel or BatteryIndicator call so the call can be replayed
 * when Compose restarts it. On invoke, variant selects which of the two to call, and both get the
 * same captured arguments and the composer passed in.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.battery.ui.BatteryIndicator
import app.battery.ui.BatteryPanel
import com.brasatix.ellalix.viewmodel.HomeViewModel

class BatteryScreenRecomposer(
    val modifier: Modifier,
    val isExpanded: Boolean?,
    val cardPadding: Float,
    val valueColor: Color,
    val valueSize: Float,
    val valueTint: Color,
    val title: String,
    val subtitle: String,
    val titleColor: Color,
    val subtitleTint: Color,
    val footer: String,
    val leadingIcon: ImageVector,
    val trailingIcon: ImageVector,
    val viewModel: HomeViewModel,
    val contentBrush: Brush,
    val changedFlags: Int,
    val defaultFlags: Int,
    val extraFlags: Int,
    val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // changedFlags gets bit 0 set before updateChangedFlags, while defaultFlags goes through
        // updateChangedFlags unchanged and is passed on as changed1. extraFlags reaches the callee
        // raw as default. The Int that invoke receives is not used.
        val updatedChanged = updateChangedFlags(changedFlags or 1)
        val updatedDefault = updateChangedFlags(defaultFlags)

        // Recomposes the composable that matches the variant
        when (variant) {
            // Only variant 0 selects BatteryPanel; any other value, such as 1 or -1, falls to
            // BatteryIndicator. Both branches pass the same argument list, so a new parameter has
            // to be added in both places to keep them in step.
            0 -> BatteryPanel(
                modifier = modifier,
                isExpanded = isExpanded,
                cardPadding = cardPadding,
                valueColor = valueColor,
                valueSize = valueSize,
                valueTint = valueTint,
                title = title,
                subtitle = subtitle,
                titleColor = titleColor,
                subtitleTint = subtitleTint,
                footer = footer,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                viewModel = viewModel,
                contentBrush = contentBrush,
                composer = composer,
                changed = updatedChanged,
                changed1 = updatedDefault,
                default = extraFlags
            )
            else -> BatteryIndicator(
                modifier = modifier,
                isExpanded = isExpanded,
                cardPadding = cardPadding,
                valueColor = valueColor,
                valueSize = valueSize,
                valueTint = valueTint,
                title = title,
                subtitle = subtitle,
                titleColor = titleColor,
                subtitleTint = subtitleTint,
                footer = footer,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                viewModel = viewModel,
                contentBrush = contentBrush,
                composer = composer,
                changed = updatedChanged,
                changed1 = updatedDefault,
                default = extraFlags
            )
        }
    }
}
