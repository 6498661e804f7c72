/*
 * Holds every argument of one SettingsScreen call, so the Compose runtime can run that call again
 * later as a (Composer, Int) function. invoke forwards the stored values unchanged, together with
 * the composer it is given.
 */
package app.battery.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.compose.SettingsScreen
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/** Recomposes [SettingsScreen] with the arguments it was first called with. */
class ChartDetailContent(
    val context: Boolean,
    val to: Float,
    val dest: Modifier,
    val shortInterval: Color?,
    val color: Boolean,
    val configure: SettingViewModel,
    val viewModel: HomeViewModel,
    val components: (Boolean) -> Unit,
    val sensorChanged: Int,
    val path: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // Before updateChangedFlags adjusts the stored changed flags, their lowest bit is set.
        SettingsScreen(
            context,
            to,
            dest,
            shortInterval,
            color,
            configure,
            viewModel,
            components,
            p1,
            updateChangedFlags(sensorChanged or 1),
            path,
        )
    }
}
