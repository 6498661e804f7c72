/*
 * Reads the battery state, the full-charge records and the health percentage from the two view
 * models, and the design capacity from ActionRegistry. It lays them out as a lazy column: a back
 * header, a health card, a capacity card, a chart that appears only with at least two records, and
 * one card per record. Every card uses the private HealthCard layout of a large value over a
 * dimmed label. The capacity value prefers the latest record and otherwise falls back to the
 * battery state's text.
 */
package app.battery.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.aod.ui.ActionRegistry
import app.font.AppColors
import com.brasatix.ellalix.viewmodel.BatteryHealthViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.text.DateFormat
import java.util.Date

/**
 * The battery health screen (in the tree only as the explicit-composer body
 * app.ellalix.ui.AppUtils.HomeTopBar of another file group, whose list content is missing): the
 * estimated health, the capacity against the design capacity, and the full-charge capacity
 * snapshots, newest first. The capacity is the latest full-charge estimate; without one it is read
 * from the digits of the battery's capacity text ("4,500 mAh" gives 4500).
 */
@Composable
fun HealthScreen(
    onBack: () -> Unit,
    modifier: Modifier,
    homeViewModel: HomeViewModel = viewModel(),
    healthViewModel: BatteryHealthViewModel = viewModel(),
) {
    // These are kept as State objects and read through .value further down, so each read
    // subscribes this composition to its flow.
    val status = homeViewModel.batteryState.collectAsState()
    val records = healthViewModel.fullChargeRecords.collectAsState()
    val health = healthViewModel.healthHistory.collectAsState()
    // The last record in list order is treated as the latest. An empty list gives null, which
    // sends the capacity to the status-text fallback.
    val latest = records.value.lastOrNull()
    // With no records and a maxCapacity of "4,500 mAh", this gives 4500. With no records and no
    // battery state, or text without digits, it gives null and the card shows a dash.
    val capacity: Int? = latest?.estimatedCapacityMah
        ?: status.value?.maxCapacity?.filter { Character.isDigit(it) }?.toIntOrNull()
    // The design capacity, read the way the health view model reads it.
    val context = LocalContext.current
    // Keyed on the context, the capacity is read once per context rather than on every
    // recomposition, and it is converted to whole mAh with toInt.
    val designCapacity = remember(context) { ActionRegistry.getBatteryCapacity(context).toInt() }
    // The caller's modifier comes first, so its settings are applied before fillMaxSize and the
    // background.
    LazyColumn(
        modifier = modifier.fillMaxSize().background(AppColors.background()),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // Tapping anywhere on the header row calls onBack.
        item {
            Row(Modifier.clickable(onClick = onBack), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Back", tint = AppColors.textColor())
                Text("Battery Health", Modifier.padding(start = 12.dp), color = AppColors.textColor(), style = AppColors.titleStyle(19.sp))
            }
        }
        // A health value of -1 is shown as a dash instead of "-1%".
        item {
            HealthCard(
                // healthHistory stays -1 until a full-charge record exists.
                if (health.value >= 0) "${health.value}%" else "—",
                "Health",
            )
        }
        // With a capacity of 4000 and a design capacity of 5000, this reads "4000 / 5000 mAh".
        // With no capacity it reads "— / 5000 mAh". The design side is printed as it is, whatever
        // its value.
        item {
            HealthCard(
                "${capacity ?: "—"} / $designCapacity mAh",
                "Estimated capacity / design capacity",
            )
        }
        // The capacity snapshots as a share of the design capacity (ChartCanvasDraw), from two on.
        if (records.value.size >= 2) {
            item {
                // The text measurer and the density are taken in this item's composable scope and
                // handed to ChartCanvasDraw, which does the drawing on the Canvas. The measurer is
                // remembered across recompositions.
                val measurer = rememberTextMeasurer()
                val density = LocalDensity.current
                Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = AppColors.cardColor()) {
                    // The chart has a fixed height of 140 dp inside 16 dp of padding. It receives
                    // the design capacity and the full record list, not only the latest record.
                    Canvas(
                        Modifier.padding(16.dp).fillMaxWidth().height(140.dp),
                        ChartCanvasDraw(designCapacity, AppColors.accent, measurer, AppColors.captionStyle(11.sp), records.value, density),
                    )
                }
            }
        }
        // reversed() lists the newest record first, because the last record counts as the latest.
        // Each timestamp is read as epoch milliseconds and formatted as a medium date in the
        // device's default locale.
        items(records.value.reversed()) { record ->
            HealthCard(
                "${record.estimatedCapacityMah} mAh",
                DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(record.timestamp)),
            )
        }
    }
}

/**
 * Draws a value over its label. The label uses the text colour at 60% alpha and a 12 sp caption
 * style under the 22 sp value, so it reads as secondary.
 */
@Composable
private fun HealthCard(value: String, label: String) {
    Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = AppColors.cardColor()) {
        Column(Modifier.padding(16.dp)) {
            Text(value, color = AppColors.textColor(), style = AppColors.displayStyle(22.sp))
            Text(label, color = AppColors.textColor().copy(alpha = 0.6f), style = AppColors.captionStyle(12.sp))
        }
    }
}
