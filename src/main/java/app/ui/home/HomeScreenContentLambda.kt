/*
 * Fills the home column in a fixed order with items labelled by strings: the top bar, status and
 * customize entries, then three battery sections. Next come a pro insights header with five pro
 * cards, and finally an analytics header and the analytics item. Each item wraps a content lambda
 * in o0.f_2, together with the captured callbacks, delegates and data it needs. The two headers
 * reuse prebuilt content from HomeComposableSingletons. The battery sections appear only when
 * batteryInfo is non-null, so the column gets 14 items with battery data and 11 without.
 */
package app.ui.home

import android.content.Context
import app.insights.ChargeCyclesData
import app.insights.HeatExposureData
import app.insights.PowerByLevelData
import app.model.BatteryInfo
import com.brasatix.ellalix.viewmodel.HomeViewModel

/** Builds the items of the home screen's LazyColumn. */
class HomeScreenContentLambda(
    @JvmField val batteryInfo: BatteryInfo?,
    @JvmField val onHelpClicked: () -> Unit,
    @JvmField val onAboutUsClicked: () -> Unit,
    @JvmField val onSettingsClicked: () -> Unit,
    @JvmField val timeMillis: Long,
    @JvmField val onOpenCustomize: () -> Unit,
    @JvmField val recentSamplesDelegate: g0.d0_2,
    @JvmField val context: Context,
    @JvmField val healthScoreDelegate: g0.d0_2,
    @JvmField val isProDelegate: g0.d0_2,
    @JvmField val proCardDelegate: g0.d0_2?,
    @JvmField val chargingProfileDelegate: g0.d0_2?,
    chargingData: List<*>?,
    @JvmField val hasPowerByLevel: Boolean,
    @JvmField val powerByLevel: PowerByLevelData?,
    @JvmField val hasTimeline: Boolean,
    @JvmField val timeline: List<*>?,
    @JvmField val hasCycles: Boolean,
    @JvmField val cycles: ChargeCyclesData?,
    @JvmField val hasHeat: Boolean,
    @JvmField val heat: HeatExposureData?,
    @JvmField val viewModel: HomeViewModel,
) : (E.i_2) -> Unit {
    /**
     * The constructor's list is stored untyped as Any?. This field is what the charging profile
     * item receives when invoke runs.
     */
    @JvmField val chargingData: Any? = chargingData

    override operator fun invoke(lazyColumn: E.i_2) {
        E.i_2.o(
            lazyColumn, "top_bar",
            o0.f_2(
                -1281774685,
                TopBarContentLambda(onHelpClicked, onAboutUsClicked, onSettingsClicked, 2),
                true
            ),
            2,
        )
        // batteryInfo is read once into info. The status item and the null-checked battery
        // sections below therefore all use the same value.
        val info = batteryInfo
        E.i_2.o(
            lazyColumn, "status",
            o0.f_2(
                -1795997350,
                StatusContentLambda(2, timeMillis, info),
                true
            ),
            2,
        )
        E.i_2.o(
            lazyColumn, "aod_status",
            o0.f_2(
                1497914075,
                CustomizeContentLambda(onOpenCustomize, 3),
                true
            ),
            2,
        )
        // Without battery data, the live metrics, battery life and static metrics items are left
        // out. The column then goes straight from the customize entry to the pro header.
        if (info != null) {
            // The two MetricsContentLambda items differ only in the delegate they get and their
            // last argument: 0 with the recent samples, 1 with the health score.
            E.i_2.o(
                lazyColumn, "live_metrics",
                o0.f_2(
                    869466494,
                    MetricsContentLambda(
                        info,
                        recentSamplesDelegate,
                        context,
                        0
                    ),
                    true
                ),
                2,
            )
            E.i_2.o(
                lazyColumn, "battery_life",
                o0.f_2(
                    -2056118667,
                    BatteryInfoContentLambda(3, info),
                    true
                ),
                2,
            )
            E.i_2.o(
                lazyColumn, "static_metrics",
                o0.f_2(
                    3803830,
                    MetricsContentLambda(
                        info,
                        healthScoreDelegate,
                        context,
                        1
                    ),
                    true
                ),
                2,
            )
        }
        E.i_2.o(lazyColumn, "pro_insights_header", HomeComposableSingletons.proInsightsHeader, 2)
        // Every pro item receives isProDelegate and proCardDelegate alongside its own data. The
        // charging profile item also gets chargingProfileDelegate.
        E.i_2.o(
            lazyColumn, "charging_profile_pro",
            o0.f_2(
                -504197667,
                ChargingProfileContentLambda(
                    isProDelegate,
                    proCardDelegate,
                    chargingProfileDelegate,
                    chargingData,
                    0
                ),
                true
            ),
            2,
        )
        // Each ProInsightContentLambda pairs a has-flag with its data and a selector: 2 for power
        // by level, 3 for the timeline, 0 for charge cycles and 1 for heat exposure.
        E.i_2.o(
            lazyColumn, "power_by_level_pro",
            o0.f_2(
                -1505253538,
                ProInsightContentLambda(
                    hasPowerByLevel,
                    isProDelegate,
                    proCardDelegate,
                    powerByLevel,
                    2
                ),
                true
            ),
            2,
        )
        E.i_2.o(
            lazyColumn, "battery_timeline_pro",
            o0.f_2(
                1788657887,
                ProInsightContentLambda(
                    hasTimeline,
                    isProDelegate,
                    proCardDelegate,
                    timeline,
                    3
                ),
                true
            ),
            2,
        )
        E.i_2.o(
            lazyColumn, "charge_cycles_pro",
            o0.f_2(
                787602016,
                ProInsightContentLambda(
                    hasCycles,
                    isProDelegate,
                    proCardDelegate,
                    cycles,
                    0
                ),
                true
            ),
            2,
        )
        E.i_2.o(
            lazyColumn, "heat_exposure_pro",
            o0.f_2(
                -213453855,
                ProInsightContentLambda(
                    hasHeat,
                    isProDelegate,
                    proCardDelegate,
                    heat,
                    1
                ),
                true
            ),
            2,
        )
        E.i_2.o(lazyColumn, "analytics_header", HomeComposableSingletons.analyticsHeader, 2)
        // The analytics item gets only the view model, with selector 0.
        E.i_2.o(
            lazyColumn, "analytics",
            o0.f_2(
                1482852764,
                AnalyticsContentLambda(viewModel, 0),
                true
            ),
            2,
        )
    }
}
