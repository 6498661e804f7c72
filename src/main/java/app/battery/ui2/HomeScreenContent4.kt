/*
 * Captures every argument of ComposeUtils.SettingsScreen so the settings screen can be restarted
 * as a composable lambda. Each call forwards the navigator, back and help callbacks, both view
 * models and the theme flag.
 */
package app.battery.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.lambda.ColumnScopeBuilder
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import app.ui.util2.ComposeUtils

class HomeScreenContent4(
    val navigator: ColumnScopeBuilder?,
    val onBack: Function0<Unit>?,
    val viewModel: SettingViewModel,
    val homeViewModel: HomeViewModel,
    val isDarkTheme: Boolean,
    val onHelpClicked: Function0<Unit>,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The Int argument is unused. The stored changed flags, with the low bit forced on, are passed
     * on together with the unchanged defaults mask.
     */
    override fun invoke(composer: Composer, i: Int) {
        ComposeUtils.SettingsScreen(
            this.navigator,
            this.onBack,
            this.viewModel,
            this.homeViewModel,
            this.isDarkTheme,
            this.onHelpClicked,
            composer,
            updateChangedFlags(this.changed or 1),
            this.defaults
        )
    }
}
