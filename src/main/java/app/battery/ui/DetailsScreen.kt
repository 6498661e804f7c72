/*
 * Collects the battery state from HomeViewModel and the health percentage from
 * BatteryHealthViewModel, turns them into an ordered list of label/value pairs, and renders a lazy
 * column with two items: a back header and one DetailsCard holding every pair. Both view models
 * default to viewModel(), but a caller can pass its own. A new value from either flow triggers
 * recomposition, which rebuilds the whole list.
 */
package app.battery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.font.AppColors
import com.brasatix.ellalix.viewmodel.BatteryHealthViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * The battery details screen (called as BatteryUtils.DetailsScreen with the
 * health screen's arguments): every reading of the current battery state, then the estimated
 * health, as label/value rows (HistoryChartKt's DetailsCard).
 */
@Composable
fun DetailsScreen(
    onBack: () -> Unit,
    modifier: Modifier,
    homeViewModel: HomeViewModel = viewModel(),
    healthViewModel: BatteryHealthViewModel = viewModel(),
) {
    // batteryState can be null, and while it is, none of the reading rows are added.
    val info = homeViewModel.batteryState.collectAsState().value
    val health = healthViewModel.healthHistory.collectAsState().value
    // The order of the add calls is the order of the rows on screen. With no battery state and
    // health at -1, DetailsCard receives an empty list.
    val rows = buildList {
        if (info != null) {
            add("Level" to "${info.level}%")
            add("Status" to info.chargeStatus)
            add("Source" to info.powerSource)
            // Only the current gets a unit appended here. Voltage, temperature, health, capacity
            // and time to full are shown as the strings the state already carries.
            add("Current" to "${info.amperage} mA")
            add("Voltage" to info.voltage)
            add("Temperature" to info.temperature)
            add("Health" to info.health)
            add("Capacity" to info.maxCapacity)
            add("Time to full" to info.timeToFullCharge)
            // Manufacturer and model are joined with a single space.
            add("Device" to "${info.manufacturer} ${info.model}")
        }
        // healthHistory stays -1 until a full-charge record exists.
        if (health >= 0) add("Estimated health" to "$health%")
    }
    // The caller's modifier comes first, so its settings are applied before fillMaxSize and the
    // background.
    LazyColumn(
        modifier = modifier.fillMaxSize().background(AppColors.background()),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // The header is a list item, so it scrolls with the content. Tapping anywhere on the row,
        // icon or title, calls onBack.
        item {
            Row(Modifier.clickable(onClick = onBack), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Back", tint = AppColors.textColor())
                Text("Battery Details", Modifier.padding(start = 12.dp), color = AppColors.textColor(), style = AppColors.titleStyle(19.sp))
            }
        }
        // All the label/value rows share one card item instead of one item per row.
        item { DetailsCard(rows) }
    }
}
