package app.battery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.ui.unit.dp
import app.settings.UserSettings
import app.ellalix.ui.BatteryScreenUtils
import androidx.compose.ui.Modifier
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * The screen MoreOptionsActivity shows for its screen_type (missing in the tree; its body stands in
 * another file group as app.ui.helpers.MainScreenContent, whose screen index this follows): each
 * screen sits in its own scaffold in a full-size column inside the activity's padding.
 * [metricKey] is the metric_key extra (screen 8), [selectedPackage] the package_name extra
 * (screen 10); [onBack] closes the activity. Index 3, and any value outside 0 to 10, leaves the
 * content box empty. In the other file group screens 1 (settings body), 2 (app usage list) and 10
 * (app usage details) go through ScreenContentLambda2 kinds 8, 7 and 9; 1, 2 and 10 call their screens
 * here directly. Screen 0 is the charging history (BatteryScreenUtils.DrawBatteryHistoryScreen). The
 * content lambdas of 5, 6 and 7 are missing in the tree, so those show the empty box too.
 */
@Composable
fun MoreOptionsScreens(
    onBack: () -> Unit,
    selectedPackage: String,
    metricKey: String,
    screenType: Int,
    padding: PaddingValues,
    homeViewModel: HomeViewModel,
    settingViewModel: SettingViewModel,
    appUsageViewModel: AppUsageViewModel,
) {
    val background = MaterialTheme.colorScheme.background
    Column(Modifier.fillMaxSize().background(background).padding(padding)) {
        Box(Modifier.weight(1f).fillMaxWidth()) {
            val fill = Modifier.fillMaxSize().background(background)
            val insets = ScaffoldDefaults.contentWindowInsets
            when (screenType) {
                // Charging history: the stored sessions and their analytics (MenuAction 5 opens it).
                0 -> Scaffold(fill, contentWindowInsets = insets) {
                    BatteryScreenUtils.DrawBatteryHistoryScreen(Modifier.padding(it), homeViewModel, homeViewModel.isPremium.collectAsState().value)
                }
                // Alerts & AOD options: the alert cards (ScreenContentLambda2 kind 8 calls this body
                // SettingsScreens.showSettingsBody, which is in no file): low battery, charged,
                // temperature and charge limit, stored in the settings the battery monitor reads.
                1 -> Scaffold(fill, contentWindowInsets = insets) { inner ->
                    @Suppress("UNCHECKED_CAST")
                    val settings = settingViewModel.settings.collectAsState() as MutableState<UserSettings>
                    LazyColumn(Modifier.padding(inner)) {
                        items(4) { variant ->
                            Surface(Modifier.fillMaxWidth().padding(16.dp, 8.dp), RoundedCornerShape(16.dp), MaterialTheme.colorScheme.surfaceVariant) {
                                Column { BatteryCardContent(settingViewModel, homeViewModel, settings, variant)(this, currentComposer, 0) }
                            }
                        }
                    }
                }
                // App usage: the usage list of every app, loaded on each resume.
                2 -> Scaffold(fill, contentWindowInsets = insets) {
                    AppUsageList(Modifier.padding(it), appUsageViewModel, homeViewModel, onBack)
                }
                // Battery health.
                4 -> Scaffold(fill, contentWindowInsets = insets) {
                    HealthScreen(onBack, Modifier.padding(it))
                }
                // One metric's history chart (metric_key).
                8 -> Scaffold(fill, contentWindowInsets = insets) {
                    MetricDetailScreen(metricKey, onBack, Modifier.padding(it))
                }
                // Battery details.
                9 -> Scaffold(fill, contentWindowInsets = insets) {
                    DetailsScreen(onBack, Modifier.padding(it))
                }
                // One app's usage details (package_name).
                10 -> Scaffold(fill, contentWindowInsets = insets) {
                    AppUsageDetails(selectedPackage, onBack, appUsageViewModel, Modifier.padding(it))
                }
                else -> {}
            }
        }
    }
}
