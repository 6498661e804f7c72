/*
 * Draws one of three panels chosen by kind: 0 gives the chart bars panel at full width and 520 dp
 * tall with false passed, 1 gives the settings list filling the space, and any other kind gives
 * the chart bars panel filling the space.
 */
package app.battery.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.battery2.DrawChartBarsPanel
import app.battery2.DrawSettingsList
import com.brasatix.ellalix.viewmodel.HomeViewModel

internal class HomeItemRenderer2(
    private val kind: Int,
    private val viewModel: HomeViewModel
) {
    @Composable
    fun invokeItem() {
        when (kind) {
            0 -> DrawChartBarsPanel(Modifier.fillMaxWidth().height(520.dp), viewModel, false)
            1 -> DrawSettingsList(Modifier.fillMaxSize(), viewModel)
            else -> DrawChartBarsPanel(Modifier.fillMaxSize(), viewModel)
        }
    }

}
