/*
 * Adapts a two-argument composable-style call to WidgetPreviewItem. It forwards the captured
 * title, subtitle, position, timeout, view model and modifier, and ignores invoke's own changed
 * argument.
 */
package app.battery.ui2

import app.battery.preview.WidgetPreviewItem
import com.brasatix.ellalix.viewmodel.HomeViewModel

class HomeContentLambda2(val title: String, val subtitle: String, val position: Int, val timeoutMillis: Long, val homeModel: HomeViewModel, val modifier: u0.p_2, val changedFlags: Int) : Function2<g0.s_2, Int, Unit> {
    override fun invoke(composer: g0.s_2, changed: Int) {
        val viewModel = homeModel
        // Bit 1 is always set on the stored flags before g0.A_2.F is applied to them.
        val flags = changedFlags or 1
        val timeout = timeoutMillis
        val itemModifier = modifier
        val currentComposer = composer
        val updatedFlags = g0.A_2.F(flags)
        WidgetPreviewItem(title, subtitle, position, timeout, viewModel, itemModifier, currentComposer, updatedFlags)
    }
}
