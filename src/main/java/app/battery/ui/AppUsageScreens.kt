package app.battery.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import app.font.AppColors
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * MoreOptionsActivity's app usage screen (screen 2; missing in the tree as k_2.H, the body that
 * ScreenContentLambda2 kind 7 calls): every app with its usage time and its share of the total,
 * most used first. A tap opens the app's details (LoaderCallback). Without usage data (no usage
 * access yet) the usage prompt of ScreenLambda2 kind 0 is shown instead.
 */
@Composable
fun AppUsageList(
    modifier: Modifier,
    appUsageViewModel: AppUsageViewModel,
    homeViewModel: HomeViewModel,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val usage = appUsageViewModel.usage.collectAsState().value.sortedByDescending { it.usageTimeInMillis }
    val total = usage.sumOf { it.usageTimeInMillis }
    LazyColumn(
        modifier = modifier.fillMaxSize().background(AppColors.background()),
        contentPadding = PaddingValues(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        item { UsageHeader("App Usage", onBack) }
        if (usage.isEmpty()) {
            item {
                Column { ScreenLambda2(0, appUsageViewModel).invoke(this, currentComposer, 0) }
            }
        } else {
            item {
                Text(
                    appUsageViewModel.formatDuration(total),
                    Modifier.padding(horizontal = 16.dp),
                    color = AppColors.textColor(),
                    style = AppColors.displayStyle(34.sp),
                )
            }
            items(usage, key = { it.packageName }) { app ->
                // The share of the total usage time, e.g. 30 of 120 minutes is 25%.
                val share = if (total > 0) app.usageTimeInMillis * 100f / total else 0f
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .clickable(onClick = LoaderCallback(0, context, app)),
                    shape = RoundedCornerShape(16.dp),
                    color = AppColors.cardColor(),
                ) {
                    Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                        Box(Modifier.size(36.dp), contentAlignment = Alignment.Center) {
                            app.icon?.let {
                                Image(it.toBitmap().asImageBitmap(), "App Icon", Modifier.size(30.dp).clip(CircleShape))
                            }
                        }
                        Column(Modifier.weight(1f).padding(start = 12.dp)) {
                            Text(app.appName, color = AppColors.textColor(), style = AppColors.titleStyle(15.sp))
                            Text(
                                appUsageViewModel.formatDuration(app.usageTimeInMillis),
                                color = AppColors.textColor().copy(alpha = 0.6f),
                                style = AppColors.captionStyle(12.sp),
                            )
                        }
                        Text("%.1f".format(share) + "%", color = AppColors.accent(), style = AppColors.bodyStyle(14.sp))
                    }
                }
            }
        }
    }
}

/**
 * One app's usage details (screen 10, the package_name extra; missing in the tree as
 * BatteryUtils.AppUsageScreen, which ScreenContentLambda2 kind 9 calls): the app's icon and name,
 * its usage rows (AppUsageStatsItem) and its package rows (AppDetailsItem). An app without usage
 * data shows only the header.
 */
@Composable
fun AppUsageDetails(
    packageName: String,
    onBack: () -> Unit,
    appUsageViewModel: AppUsageViewModel,
    modifier: Modifier,
) {
    val usage = appUsageViewModel.usage.collectAsState().value
    val app = usage.firstOrNull { it.packageName == packageName }
    val total = usage.sumOf { it.usageTimeInMillis }
    LazyColumn(
        modifier = modifier.fillMaxSize().background(AppColors.background()),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        item { UsageHeader(app?.appName ?: packageName, onBack) }
        if (app != null) {
            item { Box(Modifier.size(56.dp)) { AppDetailsItem(app, 1).invoke(null, currentComposer, 0) } }
            item {
                val percent = if (total > 0) app.usageTimeInMillis * 100f / total else 0f
                // The battery estimate is shown only when the usage monitor measured one.
                val estimated = app.batteryDrain.takeIf { it > 0f }
                AppUsageStatsItem(appUsageViewModel, app, percent, estimated).invoke(this, currentComposer, 0)
            }
            item { AppDetailsItem(app, 0).invoke(this, currentComposer, 0) }
        }
    }
}

@Composable
private fun UsageHeader(title: String, onBack: () -> Unit) {
    Row(
        Modifier.padding(horizontal = 16.dp).clickable(onClick = onBack),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = "Back", tint = AppColors.textColor())
        Text(title, Modifier.padding(start = 12.dp), color = AppColors.textColor(), style = AppColors.titleStyle(19.sp))
    }
}
