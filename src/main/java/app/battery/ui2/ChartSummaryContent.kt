/*
 * Holds the arguments of one HomeScreen call, so the Compose runtime can replay it as a (Composer,
 * Int) function with the composer it supplies.
 */
package app.battery.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose.HomeScreen
import app.ui.home.HomeUiState
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/** Recomposes [HomeScreen] with the arguments it was first called with. */
class ChartSummaryContent(
    val context: Boolean,
    val to: Float,
    val dest: Modifier,
    val shortInterval: Boolean,
    val color: SettingViewModel,
    val configure: HomeViewModel,
    val viewModel: HomeUiState,
    val components: (Boolean) -> Unit,
    changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // The changed flags are a fixed constant passed through updateChangedFlags, not the
        // changed value handed to the constructor, which is not stored.
        HomeScreen(
            context,
            to,
            dest,
            shortInterval,
            color,
            configure,
            viewModel,
            components,
            p1,
            updateChangedFlags(294913),
        )
    }

}
