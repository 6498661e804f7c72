/*
 * Adapts the help, about-us and optional settings callbacks, the modifier and the view model into
 * a (Composer, Int) function that renders BatteryComposables.HomeSection. The incoming changed
 * value is unused; the stored flags with their lowest bit set (flags or 1, so 6 becomes 7) go
 * through updateChangedFlags.
 */
package unnamed

import com.brasatix.ellalix.viewmodel.HomeViewModel

import runtime.ComposeUtils
import runtime.Composer
import ellalix.widget.BatteryComposables
import ui.Modifier2

class HelpAboutContent(
    val onHelpClicked: () -> Unit,
    val onAboutUsClicked: () -> Unit,
    val modifier: Modifier2,
    val onSettingsClicked: (() -> Unit)?,
    val viewModel: HomeViewModel,
    val flags: Int
) : Function2<@kotlin.jvm.JvmSuppressWildcards Composer, @kotlin.jvm.JvmSuppressWildcards Int, @kotlin.jvm.JvmSuppressWildcards Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        BatteryComposables.HomeSection(
            onHelpClicked,
            onAboutUsClicked,
            modifier,
            onSettingsClicked,
            viewModel,
            composer,
            ComposeUtils.updateChangedFlags(flags or 1)
        )
    }
}
