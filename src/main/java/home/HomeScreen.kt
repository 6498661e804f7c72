package home

import android.Manifest
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.HelpOutline
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.battery.ui.HomeLazyColumnBuilder
import app.battery.ui.SettingsScreen
import com.brasatix.ellalix.activity.AodActivityPreview
import com.brasatix.ellalix.activity.MainActivity
import com.brasatix.ellalix.activity.MoreOptionsActivity
import com.brasatix.ellalix.activity.QRActivity
import com.brasatix.ellalix.viewmodel.BatteryHealthViewModel
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import unnamed.NavTabLambda

/**
 * The home screen of MainActivity's "Home" route: a top bar with help, about
 * and settings, the selected tab, and the bottom bar of the four tabs (Battery Info, Look & Style,
 * Settings, More; their icons come from NavTabLambda). The heights of the top bar and the bottom
 * bar are reported (px) so the native-ad overlay can sit between them.
 */
@Composable
fun HomeScreen(
    permissionLauncher: ActivityResultLauncher<String>,
    contentPadding: PaddingValues,
    onHelpClicked: () -> Unit,
    onAboutUsClicked: () -> Unit,
    viewModel: HomeViewModel,
    settingViewModel: SettingViewModel,
    onSettingsClicked: () -> Unit,
    onTopBarHeight: (Float) -> Unit,
    onBottomBarHeight: (Float) -> Unit,
) {
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }
    Column(modifier = Modifier.fillMaxSize().padding(contentPadding)) {
        // The Battery Info list shows this bar as its first section (top_bar).
        if (selectedTab != 0) HomeTopBar(
            HOME_TAB_TITLES[selectedTab], onHelpClicked, onAboutUsClicked, onSettingsClicked,
            Modifier.onGloballyPositioned { onTopBarHeight(it.size.height.toFloat()) },
        )
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            when (selectedTab) {
                0 -> BatteryInfoList(viewModel, onHelpClicked, onAboutUsClicked, onSettingsClicked) { selectedTab = 1 }
                1 -> app.battery.ui.LookAndStyleTab(viewModel, settingViewModel)
                // The settings page (close on calls asks READ_PHONE_STATE through the activity's launcher).
                2 -> SettingsScreen(
                    PaddingValues(),
                    { permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE) },
                    settingViewModel,
                    viewModel,
                    onHelpClicked,
                )
                else -> HomeMoreTab(onHelpClicked, onAboutUsClicked, onSettingsClicked)
            }
        }
        NavigationBar(modifier = Modifier.onGloballyPositioned { onBottomBarHeight(it.size.height.toFloat()) }) {
            for (tab in 0..3) {
                NavigationBarItem(
                    selected = selectedTab == tab,
                    onClick = { selectedTab = tab },
                    icon = { NavTabLambda(selectedTab, tab).invoke(currentComposer, 0) },
                )
            }
        }
    }
}

/** Titles of the four home tabs, in tab order (the tab icons' descriptions). */
val HOME_TAB_TITLES = listOf("Battery Info", "Look & Style", "Settings", "More")

/** The top bar of the home: the tab's title, help, about and all settings. */
@Composable
fun HomeTopBar(title: String, onHelpClicked: () -> Unit, onAboutUsClicked: () -> Unit, onSettingsClicked: () -> Unit, modifier: Modifier) {
    Row(modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.weight(1f).padding(start = 8.dp),
        )
        IconButton(onClick = onHelpClicked) {
            Icon(Icons.AutoMirrored.Rounded.HelpOutline, contentDescription = "Help")
        }
        IconButton(onClick = onAboutUsClicked) {
            Icon(Icons.Rounded.Info, contentDescription = "About")
        }
        IconButton(onClick = onSettingsClicked) {
            Icon(Icons.Rounded.Settings, contentDescription = "All settings")
        }
    }
}

/**
 * The Battery Info tab: the home list (HomeLazyColumnBuilder) over the live battery state,
 * the stored samples (the live charging rank, the last minute, the latest charge), this model's wired lab
 * times, the health score and the Pro state. No code of the tree computes the Pro insights' figures
 * (power by level, timeline, cycles, heat): those sections show their empty state. A locked Pro section
 * asks for MainActivity's Pro sheet; [onOpenCustomize] opens the Look & Style tab.
 */
@Composable
fun BatteryInfoList(
    viewModel: HomeViewModel,
    onHelpClicked: () -> Unit,
    onAboutUsClicked: () -> Unit,
    onSettingsClicked: () -> Unit,
    historyViewModel: BatteryHistoryViewModel = viewModel(),
    healthViewModel: BatteryHealthViewModel = viewModel(),
    onOpenCustomize: () -> Unit,
) {
    val info = viewModel.batteryState.collectAsState().value
    val sampleTime = remember(info) { System.currentTimeMillis() }
    val context = LocalContext.current
    val proSheet = remember { (context as? MainActivity)?.showProSheet ?: mutableStateOf(false) }
    LazyColumn(
        modifier = Modifier.fillMaxSize().testTag("battery_info"),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = HomeLazyColumnBuilder(
            historyViewModel.chartSamples.collectAsState().value, info, onHelpClicked, onAboutUsClicked, onSettingsClicked,
            sampleTime, viewModel.preferenceState.collectAsState(), onOpenCustomize, historyViewModel.lastMinuteSamples.collectAsState(),
            context, healthViewModel.healthHistory.collectAsState(), viewModel.purchaseState.collectAsState(), proSheet,
            historyViewModel.sixHourTrend.collectAsState(), historyViewModel.voltageBenchmark.collectAsState().value,
            false, null, false, emptyList(), false, null, false, null, viewModel,
        ),
    )
}

/**
 * The More tab: the app's other screens (MoreOptionsActivity's pages by screen_type, the emergency
 * QR, the AOD preview), help, rate and the full settings.
 */
@Composable
fun HomeMoreTab(onHelpClicked: () -> Unit, onAboutUsClicked: () -> Unit, onSettingsClicked: () -> Unit) {
    val context = LocalContext.current
    fun more(screenType: Int): () -> Unit = {
        context.startActivity(Intent(context, MoreOptionsActivity::class.java).putExtra("screen_type", screenType))
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        item { MoreRow("Battery health", more(4)) }
        item { MoreRow("Battery details", more(9)) }
        item { MoreRow("Alerts & AOD options", more(1)) }
        item { MoreRow("App usage", more(2)) }
        item { MoreRow("Emergency info") { context.startActivity(Intent(context, QRActivity::class.java)) } }
        item { MoreRow("AOD preview") { context.startActivity(Intent(context, AodActivityPreview::class.java)) } }
        item { MoreRow("Help", onHelpClicked) }
        item { MoreRow("Rate us", onAboutUsClicked) }
        item { MoreRow("All settings", onSettingsClicked) }
    }
}

@Composable
private fun MoreRow(title: String, onClick: () -> Unit) {
    Card(shape = RoundedCornerShape(14.dp), modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp))
    }
}
