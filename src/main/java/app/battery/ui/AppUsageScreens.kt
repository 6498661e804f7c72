package app.battery.ui

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import app.aod.ui.ActionRegistry
import app.battery.AppUsage
import app.battery.ui2.ScreenSections
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import kotlin.math.roundToInt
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
 * MoreOptionsActivity's app usage screen (screen 2, the body that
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
    val range = appUsageViewModel.selectedRange.collectAsState()
    val total = usage.sumOf { it.usageTimeInMillis }
    LazyColumn(
        modifier = modifier.fillMaxSize().background(AppColors.background()),
        contentPadding = PaddingValues(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        item { UsageHeader("App Usage", onBack) }
        // The daily/weekly/monthly switch (ScreenSections kind 0 -> UsageCallback kind 0 -> selectRange).
        item {
            Box(Modifier.padding(horizontal = 16.dp)) { ScreenSections(0, range, appUsageViewModel).invoke(this@item, currentComposer, 0) }
        }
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
 * One app's usage details (screen 10, the package_name extra;
 * ScreenContentLambda2 kind 9 calls it as BatteryUtils.AppUsageScreen): the list that
 * AppUsageLazyContent builds for the app. Its drain estimate takes the device's discharge rate in
 * %/h of the last six hours (BatteryHistoryViewModel.lastSixHourSamples), null until one is known.
 */
@Composable
fun AppUsageDetails(
    packageName: String,
    onBack: () -> Unit,
    appUsageViewModel: AppUsageViewModel,
    modifier: Modifier,
    historyViewModel: BatteryHistoryViewModel = viewModel(),
) {
    val usage = appUsageViewModel.usage.collectAsState().value
    val dischargePctPerHour = remember { mutableStateOf<Float?>(null) }
    LaunchedEffect(historyViewModel) { historyViewModel.lastSixHourSamples.collect { dischargePctPerHour.value = it as Float? } }
    LazyColumn(
        modifier = modifier.fillMaxSize().background(AppColors.background()),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        content = AppUsageLazyContent(
            usage.firstOrNull { it.packageName == packageName }, usage.sumOf { it.usageTimeInMillis }, onBack,
            packageName, dischargePctPerHour, appUsageViewModel, LocalContext.current,
        ),
    )
}

// The rows of AppUsageLazyContent.

/** Back button, the app's icon (AppDetailsItem kind 1) and its name, or the package name without usage. */
@Composable
fun AppDetailsHeader(info: AppUsage?, onBack: () -> Unit, packageName: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            Icons.AutoMirrored.Rounded.ArrowBack, "Back",
            Modifier.size(38.dp).clip(CircleShape).clickable(onClick = onBack).padding(8.dp),
            tint = AppColors.textColor(),
        )
        Spacer(Modifier.width(10.dp))
        if (info != null) {
            Box(Modifier.size(36.dp)) { AppDetailsItem(info, 1).invoke(null, currentComposer, 0) }
            Spacer(Modifier.width(10.dp))
        }
        Text(info?.appName ?: packageName, color = AppColors.textColor(), style = AppColors.titleStyle(22.sp))
    }
}

/** Shown in place of the rows when the app has no usage in the chosen range. */
@Composable
fun EmptyUsageMessage() {
    Text(
        "No usage of this app in this period.", Modifier.fillMaxWidth(),
        color = AppColors.textColor().copy(alpha = 0.6f), textAlign = TextAlign.Center,
    )
}

/** The app's usage time in the chosen range. */
@Composable
fun AppUsageSummary(info: AppUsage, viewModel: AppUsageViewModel) {
    Text(viewModel.formatDuration(info.usageTimeInMillis), color = AppColors.textColor(), style = AppColors.displayStyle(34.sp))
}

/** The app's share of all usage time as a bar, e.g. 25 fills a quarter. */
@Composable
fun UsageShareBar(usagePercent: Float) {
    LinearProgressIndicator(
        progress = { usagePercent / 100f },
        modifier = Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)),
        color = AppColors.accent(),
        trackColor = AppColors.accent().copy(alpha = 0.15f),
    )
}

/** How the drain estimate of the stats is made. */
@Composable
fun DrainEstimateNote() {
    Text(
        "The battery estimate is this app's usage time at the average discharge rate of the last six hours.",
        color = AppColors.textColor().copy(alpha = 0.5f), style = AppColors.captionStyle(12.sp),
    )
}

/** The app's measured drain (AppUsage.batteryDrain, in %) and that share of the design capacity. */
@Composable
fun DrainRateCard(context: Context, info: AppUsage) {
    val capacity = remember(context) { ActionRegistry.getBatteryCapacity(context) }
    val drain = info.batteryDrain
    // No measured drain reads "—".
    DetailsCard(listOf("Measured drain" to if (drain > 0f) "${"%.1f".format(drain)}% ≈ ${(drain * capacity / 100).roundToInt()} mAh" else "—"))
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
