/*
 * Builds the home screen list by adding items to the LazyListScope in a fixed order: top bar,
 * status, optional charging rank, AOD status, three battery sections, the pro insights block and
 * analytics. Each item gets a distinct string key, so scroll position and item state follow the
 * section rather than its index; reusing a key would make the lazy list reject it. Only charging
 * and batteryInfo decide whether items exist. The pro insight flags are handed to the item
 * content, so those items are always present.
 */
package app.battery.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.battery.ui.HomeTopBarContent as TopBarContent
import com.brasatix.ellalix.viewmodel.HomeViewModel
import app.battery.BatteryInfo
import app.battery.ChargingReference
import app.battery.ui3.CycleSummary
import app.battery.ui3.HeatSummary
import app.battery.ui3.PowerByLevel

/** LazyColumn content of the home screen: one keyed item per section. */
class HomeLazyColumnBuilder(
    private val charging: ChargingReference?,
    private val batteryInfo: BatteryInfo?,
    private val onHelpClicked: () -> Unit,
    private val onAboutUsClicked: () -> Unit,
    private val onSettingsClicked: () -> Unit,
    private val sampleTime: Long,
    private val userSettings: State<*>,
    private val onOpenCustomize: () -> Unit,
    private val recentSamples: State<*>,
    private val context: Context,
    private val healthScore: State<*>,
    private val isPro: State<*>,
    private val selectedTab: State<*>,
    private val wiredLabTimes: State<*>,
    private val extra: List<*>,
    private val hasPowerByLevel: Boolean,
    private val powerByLevelData: PowerByLevel?,
    private val hasTimeline: Boolean,
    private val timeline: List<Any?>,
    private val hasCycles: Boolean,
    private val cycleData: CycleSummary?,
    private val hasHeat: Boolean,
    private val heatData: HeatSummary?,
    private val viewModel: HomeViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(builder: LazyListScope) {
        builder.item(
            key = "top_bar",
            content = itemLambda(
                -1281774685, true, TopBarContent(onHelpClicked, onAboutUsClicked, onSettingsClicked, 2)
            )
        )
        builder.item(
            key = "status",
            content = itemLambda(
                -1795997350, true, StatusCardContent(batteryInfo, sampleTime, userSettings, 0)
            )
        )
        // The charging rank row exists only when a charging reference is present, and
        // ComposeItemLambda is given mode 2 here.
        if (charging != null) {
            builder.item(
                key = "charging_rank",
                content = itemLambda(869466494, true, ComposeItemLambda(charging, 2))
            )
        }
        builder.item(
            key = "aod_status",
            content = itemLambda(1497914075, true, AodStatusContent(onOpenCustomize, 3))
        )
        // Live metrics, battery life and static metrics all need batteryInfo, so none of them is
        // added when it is null.
        if (batteryInfo != null) {
            builder.item(
                key = "live_metrics",
                content = itemLambda(
                    -332493707, true, MetricsContent(batteryInfo, recentSamples, context, 0)
                )
            )
            builder.item(
                key = "battery_life",
                content = itemLambda(1383745452, true, BatteryLifeContent(3, batteryInfo))
            )
            // MetricsContent is reused here with the health score state and mode 1, instead of the
            // recent samples and mode 0 used for live metrics.
            builder.item(
                key = "static_metrics",
                content = itemLambda(
                    989341613, true, MetricsContent(batteryInfo, healthScore, context, 1)
                )
            )
        }
        // Both headers use shared prebuilt contents from HomeHeaders rather than a new lambda on
        // each build.
        builder.item(key = "pro_insights_header", content = HomeHeaders.proInsights)
        builder.item(
            key = "charging_profile_pro",
            content = itemLambda(
                -504197667, true, ChargingProfileContent(isPro, selectedTab, wiredLabTimes, extra, 0)
            )
        )
        // The four ProInsightContent items differ only in availability flag, data and mode (3, 0,
        // 1, 2). isPro and selectedTab are passed as State, so the content reads them itself.
        builder.item(
            key = "power_by_level_pro",
            content = itemLambda(
                -1505253538, true, ProInsightContent(hasPowerByLevel, isPro, selectedTab, powerByLevelData, 3)
            )
        )
        builder.item(
            key = "battery_timeline_pro",
            content = itemLambda(
                1788657887, true, ProInsightContent(hasTimeline, isPro, selectedTab, timeline, 0)
            )
        )
        builder.item(
            key = "charge_cycles_pro",
            content = itemLambda(
                787602016, true, ProInsightContent(hasCycles, isPro, selectedTab, cycleData, 1)
            )
        )
        builder.item(
            key = "heat_exposure_pro",
            content = itemLambda(
                -213453855, true, ProInsightContent(hasHeat, isPro, selectedTab, heatData, 2)
            )
        )
        builder.item(key = "analytics_header", content = HomeHeaders.analytics)
        // Analytics is always the last item and is fed from the viewModel.
        builder.item(
            key = "analytics",
            content = itemLambda(1482852764, true, AnalyticsContent(viewModel, 0))
        )
    }
}
