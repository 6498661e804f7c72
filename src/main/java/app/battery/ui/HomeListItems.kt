/*
 * Draws one of two home list entries, chosen by kind. Kind 0 is a fixed-size card that shows the
 * battery status and opens an action through ActionRegistry when tapped. Any other kind is a
 * full-width surface of summary items followed by a gap. Both branches read the shared settings
 * and timestamp states, so a change to either redraws the entry.
 */
package app.battery.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.font.neuCardWithClick
import com.brasatix.ellalix.viewmodel.HomeViewModel
import app.settings.UserSettings
import java.util.Date

internal class HomeListItems(private val uiState: MutableState<UserSettings>, private val viewModel: HomeViewModel, private val useFullDate: Boolean, private val lastUpdated: MutableState<Date>, private val kind: Int) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(items: LazyItemScope) {
        if (kind == 0) {
            Box(modifier = neuCardWithClick(Modifier.width(120.dp).height(108.dp),
                        RoundedCornerShape(8.dp),
                        uiState.value.style == 18)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { ActionRegistry.openAction(viewModel, uiState) },
                contentAlignment = Alignment.Center) {
                // Dock mode 1 forces the taller layout, mode 2 the shorter one
                val compact = when (uiState.value.smartDockMode) {
                    1 -> false
                    2 -> true
                    else -> useFullDate
                }
                // Both sizes are 102 dp wide inside the 120 by 108 dp card; compact mode only
                // lowers the height from 86 to 82 dp.
                BatteryComposables.batteryStatus(if (compact) Modifier.width(102.dp).height(82.dp) else Modifier.width(102.dp).height(86.dp),
                    viewModel = viewModel, lastUpdated = lastUpdated.value, notifyBackend = true)
            }
        } else {
            // The summary items are spaced 9 dp apart with 2 dp of horizontal padding, and they
            // get the same settings, view model, date flag and timestamp state as the card.
            SurfaceLayoutWithState(Modifier.fillMaxWidth(),
                null,
                PaddingValues(2.dp, 0.dp),
                Arrangement.spacedBy(9.dp),
                null, null, false, null,
                HomeSummaryItems(uiState,
                    viewModel,
                    useFullDate,
                    lastUpdated))
            // Leaves a 16 dp gap below the summary surface.
            Spacer(Modifier.height(16.dp))
        }
    }
}
