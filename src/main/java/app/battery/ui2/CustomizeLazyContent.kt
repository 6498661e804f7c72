/*
 * Builds a customization list from a LazyListScope, adding items in display order: clock style,
 * indicator color and style, dock design, battery info font, a colors section, two unkeyed closing
 * items, and optional help and ad slots between them. Each item wraps a small lambda object built
 * from a subset of the constructor's states, scroll states and view models. Conditions read the
 * states' current values at call time, so which items exist follows showAds, isPremium, the ad
 * states and the battery style whenever invoke runs again. Ad slots come in native and
 * banner-fallback pairs that bannerAdsLoaded keeps apart.
 */
package app.battery.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.TextStyle
import app.battery.model.BatteryInfo
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * Each MutableState is held by reference, so writes made elsewhere are seen the next time invoke
 * runs.
 */
class CustomizeLazyContent(
    private val showAds: MutableState<Boolean>,
    private val isPremium: MutableState<Boolean>,
    private val showCustomizeTabHelp: MutableState<Boolean>,
    private val settingViewModel: SettingViewModel,
    private val clockStylesScrollState: LazyListState,
    private val fontList: List<*>,
    private val isPaid: List<*>,
    private val homeViewModel: HomeViewModel,
    private val batteryInfo: MutableState<*>,
    private val chargingState: MutableState<*>,
    private val batteryHealth: MutableState<*>,
    private val temperatureState: MutableState<*>,
    private val triple: Triple<*, *, *>,
    private val nativeAdsTop: MutableState<List<*>>,
    private val bannerAdsLoaded: MutableState<Boolean>,
    private val bannerAdViewFallback: MutableState<*>,
    private val colorScrollState: LazyListState,
    private val indicatorStyleScrollState: LazyListState,
    private val indicatorSpacing: Float,
    private val indicatorHeight: Float,
    private val indicatorStrokeWidth: Float,
    private val showMusicPreview: Boolean,
    private val dockDesignState: MutableState<*>,
    private val batteryInfoFontScrollState: LazyListState,
    private val batteryInfoFonts: List<*>,
    private val isColorsExpanded: MutableState<*>,
    private val textStyle: TextStyle,
    private val timeColorScrollState: LazyListState,
    private val dateColorScrollState: LazyListState,
    private val batteryPercentColorScrollState: LazyListState,
    private val currentWattsTextColorScrollState: LazyListState,
    private val context: Context,
    private val adSlotState: MutableState<*>,
    private val nativeAdBottom: MutableState<*>,
) : Function1<LazyListScope, Unit> {

    // Call order is display order, so moving a call moves its row; a conditional item whose test
    // fails is not added at all.
    override fun invoke(scope: LazyListScope) {
        // The nudge gets showCustomizeTabHelp itself, so whatever that lambda writes to it decides
        // whether this item is added on the next pass.
        if (showCustomizeTabHelp.value) {
            scope.item(
                key = "customize_tab_help_nudge",
                content = composableLambdaInstance(
                    1927807195,
                    true,
                    CustomizeTabHelpNudge(
                        settingViewModel,
                        showCustomizeTabHelp,
                        0
                    )
                )
            )
        }
        // Static titles capture no state, so prebuilt singleton lambdas serve them.
        scope.item(key = "clock_style_title", content = ComposableSingletons3.lambda01)

        // Positional arguments are key, contentType and content; keys must stay unique within the
        // list, since Compose rejects duplicate keys.
        scope.item(
            "clock_style_row",
            ContentKeyProvider(0),
            composableLambdaInstance(
                -1729927041,
                true,
                HomeBodyLambda(
                    clockStylesScrollState,
                    fontList,
                    isPremium,
                    isPaid,
                    homeViewModel,
                    batteryInfo,
                    chargingState,
                    batteryHealth,
                    temperatureState,
                    triple
                )
            )
        )
        // Native ads are shown until the banner fallback has been loaded.
        if (showAds.value && !isPremium.value && !nativeAdsTop.value.isEmpty() && !bannerAdsLoaded.value) {
            // Example: ads on, not premium, two top native ads and bannerAdsLoaded false adds this
            // carousel; the same state with bannerAdsLoaded true drops it.
            scope.item(

                "native_ad_carousel",
                ContentKeyProvider(1),
                composableLambdaInstance(
                    -1209942076,
                    true,
                    Header(nativeAdsTop, 9)
                )
            )
        }
        // Replaces the native carousel once bannerAdsLoaded is true, but only while a fallback
        // view exists; while it is null, no top ad item is added.
        if (showAds.value && !isPremium.value && bannerAdsLoaded.value && bannerAdViewFallback.value != null) {
            scope.item(
                key = "banner_ad_fallback_carousel",
                content = composableLambdaInstance(
                    84476771,
                    true,
                    Header(bannerAdViewFallback, 10)
                )
            )
        }

        // The indicator color, indicator style and dock design titles all pass
        // ContentKeyProvider(2) as content type, whereas each row passes its own number from 0 to
        // 7.
        scope.item(
            "indicator_color_title",
            ContentKeyProvider(2),
            ComposableSingletons3.lambda02
        )

        // Receives the same battery, charging, health and temperature states as the other rows,
        // plus its own scroll state.
        scope.item(
            "indicator_color_row",
            ContentKeyProvider(3),
            composableLambdaInstance(
                858910653,
                true,
                HomeItemContent(
                    homeViewModel,
                    batteryInfo,
                    chargingState,
                    batteryHealth,
                    temperatureState,
                    colorScrollState,
                    isPremium
                )
            )
        )

        scope.item(
            "indicator_style_title",
            ContentKeyProvider(2),
            ComposableSingletons3.lambda03
        )

        // The three indicator dimensions are plain Float fields, so they stay fixed for this
        // object's lifetime.
        scope.item(
            "indicator_style_row",
            ContentKeyProvider(4),
            composableLambdaInstance(
                -847218949,
                true,
                ListItemContent3(
                    indicatorStyleScrollState,
                    batteryInfo,
                    homeViewModel,
                    indicatorSpacing,
                    indicatorHeight,
                    isPremium,
                    chargingState,
                    batteryHealth,
                    temperatureState,
                    indicatorStrokeWidth
                )
            )
        )

        scope.item(
            "dock_design_title",
            ContentKeyProvider(2),
            ComposableSingletons3.lambda04
        )

        // showMusicPreview is a plain Boolean, so a different value needs a new
        // CustomizeLazyContent.
        scope.item(
            "dock_design_row",
            ContentKeyProvider(5),
            composableLambdaInstance(
                1741618745,
                true,
                HomeSectionItem(
                    batteryInfo,
                    homeViewModel,
                    showMusicPreview,
                    dockDesignState,
                    1
                )
            )
        )
        // Smart dock options only apply to dock style 18.
        if ((batteryInfo.value as BatteryInfo).style == 18) {
            // Reached only when batteryInfo holds a BatteryInfo whose style is 18; a null or any
            // other value makes the cast above throw before any later item is added.
            scope.item(
                "smart_dock_mode",
                ContentKeyProvider(6),
                composableLambdaInstance(
                    1378895618,
                    true,
                    HomeItemRenderer(
                        6,
                        homeViewModel,
                        batteryInfo
                    )
                )
            )
        }

        // Named arguments leave contentType unset here, unlike the titles built with
        // ContentKeyProvider(2).
        scope.item(key = "battery_info_font_title", content = ComposableSingletons3.lambda05)

        // Uses the eight-argument HomeListItems form with the font list; the color rows below use
        // a nine-argument form ending in an index.
        scope.item(
            "battery_info_font_row",
            ContentKeyProvider(7),
            composableLambdaInstance(
                35489143,
                true,
                HomeListItems(
                    batteryInfoFontScrollState,
                    batteryInfoFonts,
                    isPremium,
                    homeViewModel,
                    batteryInfo,
                    chargingState,
                    batteryHealth,
                    temperatureState
                )
            )
        )

        // The header and all eight color title and row items are added whatever isColorsExpanded
        // holds; the state is passed into each lambda instead of being checked here.
        scope.item(
            key = "colors_section_header",
            content = composableLambdaInstance(
                682345085,
                true,
                Header(isColorsExpanded, 5)
            )
        )
        // The trailing index pairs each title with its row, matching the keys: 0 time, 1 date, 2
        // battery percent, 3 current watts.
        scope.item(
            key = "time_color_title",
            content = composableLambdaInstance(
                1976763932,
                true,
                ItemContent(isColorsExpanded, textStyle, 0)
            )
        )
        // Each color row has its own scroll state, so it keeps its scroll position apart from the
        // others.
        scope.item(
            key = "time_color_row",
            content = composableLambdaInstance(
                -1023784517,
                true,
                HomeListItems(
                    timeColorScrollState,
                    isColorsExpanded,
                    isPremium,
                    batteryInfo,
                    homeViewModel,
                    chargingState,
                    batteryHealth,
                    temperatureState,
                    0
                )
            )
        )
        scope.item(
            key = "date_color_title",
            content = composableLambdaInstance(
                270634330,
                true,
                ItemContent(isColorsExpanded, textStyle, 1)
            )
        )
        scope.item(
            key = "date_color_row",
            content = composableLambdaInstance(
                1565053177,
                true,
                HomeListItems(
                    dateColorScrollState,
                    isColorsExpanded,
                    isPremium,
                    batteryInfo,
                    homeViewModel,
                    chargingState,
                    batteryHealth,
                    temperatureState,
                    1
                )
            )
        )
        scope.item(
            key = "battery_percent_color_title",
            content = composableLambdaInstance(
                -1435495272,
                true,
                ItemContent(isColorsExpanded, textStyle, 2)
            )
        )
        scope.item(
            key = "battery_percent_color_row",
            content = composableLambdaInstance(
                -141076425,
                true,
                HomeListItems(
                    batteryPercentColorScrollState,
                    isColorsExpanded,
                    isPremium,
                    batteryInfo,
                    homeViewModel,
                    chargingState,
                    batteryHealth,
                    temperatureState,
                    2
                )
            )
        )
        scope.item(
            key = "current_watts_text_color_title",
            content = composableLambdaInstance(
                1153342422,
                true,
                ItemContent(isColorsExpanded, textStyle, 3)
            )
        )
        scope.item(
            key = "current_watts_text_color_row",
            content = composableLambdaInstance(
                -1847206027,
                true,
                HomeListItems(
                    currentWattsTextColorScrollState,
                    isColorsExpanded,
                    isPremium,
                    batteryInfo,
                    homeViewModel,
                    chargingState,
                    batteryHealth,
                    temperatureState,
                    3
                )
            )
        )
        // These two items carry no key, so Compose keys them by position, and any conditional item
        // above that appears or vanishes shifts that position.
        scope.item(content = ComposableSingletons3.lambda06)

        // adSlotState and context reach no other item built here.
        scope.item(
            content = composableLambdaInstance(
                -2140343618,
                true,
                ListItemContent2(
                    batteryInfo,
                    isPremium,
                    settingViewModel,
                    homeViewModel,
                    context,
                    adSlotState
                )
            )
        )
        // With bannerAdsLoaded true and nativeAdBottom non-null, neither this slot nor the banner
        // one below is added.
        if (showAds.value && !isPremium.value && nativeAdBottom.value != null && !bannerAdsLoaded.value) {
            scope.item(
                key = "native_ad_slot_date",
                content = composableLambdaInstance(
                    -1621652831,
                    true,
                    Header(nativeAdBottom, 7)
                )
            )
        }
        // The same fallback state also feeds the top banner slot, so both slots can show it at
        // once.
        if (showAds.value && !isPremium.value && bannerAdsLoaded.value && nativeAdBottom.value == null && bannerAdViewFallback.value != null) {
            scope.item(
                key = "banner_ad_fallback_bottom",
                content = composableLambdaInstance(
                    -327233984,
                    true,
                    Header(bannerAdViewFallback, 8)
                )
            )
        }
    }
}
