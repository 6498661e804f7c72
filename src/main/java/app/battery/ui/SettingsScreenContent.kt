/*
 * Defers one of four settings-related composable calls, with kind choosing which one and the
 * untyped fields cast back to that call's parameter types.
 */
package app.battery.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ellalix.ui.BatteryScreenUtils
import app.util.AppUtils
import app.ellalix.tasks.ActivityCallback
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

class SettingsScreenContent(
    private val onHelpClicked: Any,
    private val onAboutUsClicked: Any,
    private val modifier: Any,
    private val uiState: Any,
    private val viewModel: Any,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * Builds a kind 1 instance; settingViewModel is stored in the modifier field, which is why
     * kind 1 casts modifier to SettingViewModel and passes it last.
     */
    constructor(
        onHelpClicked: () -> Unit,
        onAboutUsClicked: () -> Unit,
        uiState: ActivityCallback,
        viewModel: HomeViewModel,
        settingViewModel: SettingViewModel,
        changed: Int
    ) : this(onHelpClicked, onAboutUsClicked, settingViewModel, uiState, viewModel, changed, 1)

    /**
     * p2 is ignored; every branch passes changed with its lowest bit set, so the primary
     * constructor's caller must supply the field types that each kind's casts expect.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> AppUtils.SettingsHeader(onHelpClicked as () -> Unit, onAboutUsClicked as () -> Unit, modifier as Modifier, uiState as ActivityCallback, viewModel as HomeViewModel, p1, updateChangedFlags(changed or 1))
            1 -> BatteryScreenUtils.DrawNavHost(onHelpClicked as () -> Unit, onAboutUsClicked as () -> Unit, uiState as ActivityCallback, viewModel as HomeViewModel, modifier as SettingViewModel, p1, updateChangedFlags(changed or 1))
            2 -> d0.t0_2.a(onHelpClicked as app.ellalix.support.M_2, onAboutUsClicked as d0.c1_2, modifier as app.ellalix.support.R1_2, uiState as d0.b3, viewModel as o0.f_2, p1, updateChangedFlags(changed or 1))
            else -> u.t0_2.a(onHelpClicked as u.r0_2, onAboutUsClicked as u.o0_2, modifier, uiState, viewModel as u.B_2, p1, updateChangedFlags(changed or 1))
        }
    }
}
