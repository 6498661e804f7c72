/*
 * Invoked with a g0.s_2 and an integer, it emits a SettingsSection. The title comes from a string
 * resource, and the content is a SettingsSectionContent built from all ten constructor values,
 * passed along unchanged.
 */
package app.ui.home

import android.content.Context
import app.ui.settings.SettingsSection
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

class SettingsItemContent(
    val expanded: Boolean,
    val settingViewModel: SettingViewModel,
    val homeViewModel: HomeViewModel,
    val showBanner: Boolean,
    val showChart: Boolean,
    val chartState: g0.d0_2<*>,
    val selectedState: g0.d0_2<*>,
    val context: Context,
    val tooltipState: g0.d0_2<*>,
    val onDismiss: () -> Unit
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as g0.s_2
        val changed = (p3 as Number).toInt()
        // The section is skipped through composer.S() only when changed masked with 0x51 equals 16
        // and composer.B() is true. For example, changed = 16 gives 16 and can skip, while changed
        // = 17 gives 17 and always builds. p1 is never read.
        if ((changed and 0x51) == 16 && composer.B()) {
            composer.S()
        } else {
            val title = J5.B0_2.X(2131689875, composer)
            SettingsSection(
                title,
                0L,
                null,
                o0.g_2.c(
                    192924752,
                    SettingsSectionContent(
                        expanded, settingViewModel, homeViewModel, showBanner, showChart, chartState,
                        selectedState, context, tooltipState, onDismiss
                    ),
                    composer
                ),
                composer,
                3072
            )
        }
        return Unit
    }
}
