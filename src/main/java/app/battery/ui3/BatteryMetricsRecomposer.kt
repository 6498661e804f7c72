/*
 * Holds the arguments of one showBatteryCard call so Compose can run that call again when its
 * scope restarts; invoke passes them back unchanged with the composer it is given.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date

class BatteryMetricsRecomposer(
    val modifier: Modifier,
    val viewModel: HomeViewModel,
    val backgroundColor: Color,
    val cardPadding: Float,
    val isExpanded: Boolean,
    val elevation: Float,
    val isActive: Boolean,
    val alpha: Float,
    val lastUpdated: Date,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Bit 0 of the captured changed flags is set before updateChangedFlags; the Int that
        // invoke receives is not used.
        val updatedChanged = updateChangedFlags(changedFlags or 1)
        // defaultFlags is passed through as captured, without updateChangedFlags.
        showBatteryCard(
            modifier = modifier,
            viewModel = viewModel,
            backgroundColor = backgroundColor,
            cardPadding = cardPadding,
            isExpanded = isExpanded,
            elevation = elevation,
            isActive = isActive,
            alpha = alpha,
            lastUpdated = lastUpdated,
            composer = composer,
            changed1 = updatedChanged,
            default1 = defaultFlags
        )
    }
}
