/*
 * Invoked as a lazy item, it emits a SettingsSection. The title comes from a string resource, and
 * the content is a SettingsSectionContent built from all ten constructor values, passed along
 * unchanged.
 */
package app.ui.home

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.aod.ui.ActionRegistry
import app.battery.ui.SettingsContent2
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

class SettingsItemContent(
    val expanded: Boolean,
    val settingViewModel: SettingViewModel,
    val homeViewModel: HomeViewModel,
    val showBanner: Boolean,
    val showChart: Boolean,
    val chartState: MutableState<*>,
    val selectedState: MutableState<*>,
    val context: Context,
    val tooltipState: MutableState<*>,
    val onDismiss: () -> Unit
) : Function3<Any?, Any?, Any?, Any?> {

    private val body: @Composable () -> Unit = {
        val title = stringResource(2131689875)
        // The section content is the notification and media rows (SettingsContent2).
        ActionRegistry.SettingsSection(title, 0L, null) {
            SettingsContent2(
                expanded, settingViewModel, homeViewModel, showBanner, showChart, chartState,
                selectedState, context, tooltipState, onDismiss
            ).invoke(currentComposer, 0)
        }
    }

    /** p1 (the item scope) is never read. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (body as (Composer, Int) -> Unit).invoke(p2 as Composer, (p3 as Number).toInt())
        return Unit
    }
}
