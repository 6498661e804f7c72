/*
 * Builds the clock customization list from state holders and scroll states captured at
 * construction. Invoke adds entries in a fixed top-to-bottom order: an optional help nudge, clock
 * styles, an ad slot, indicator colors and styles, optional thickness, dock design, optional smart
 * dock mode, battery info style and font, a four-part colors section, a trailing item and footer,
 * then a bottom ad slot. Each conditional entry reads its state values at the moment invoke runs,
 * so which entries appear depends on those values at that call. Every ad slot needs showNativeAds
 * true and isPremium false.
 */
package app.battery.ui

import android.content.Context
import app.battery.list.ItemContentType
import app.battery.ui3.BatteryComposables
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

// Builds the clock settings list: style rows, ad slots and color rows
internal class ClockSettingsContent(
    val showNativeAds: g0.d0_2,
    val isPremium: g0.d0_2,
    val showCustomizeTabHelp: g0.d0_2,
    val settingViewModel: SettingViewModel,
    val clockStylesScrollState: E.A_2,
    val fontList: List<*>,
    val isPaid: List<*>,
    val viewModel: HomeViewModel,
    val batteryStyleState: g0.d0_2,
    val indicatorThicknessState: g0.d0_2,
    val dockDesignOption: g0.d0_2,
    val batteryInfoStyleState: g0.d0_2,
    val triple: Triple<*, *, *>,
    val nativeAdsTop: g0.d0_2,
    val adsLoaded: g0.d0_2,
    val bannerAdViewFallback: g0.d0_2,
    val colorScrollState: E.A_2,
    val indicatorStyleScrollState: E.A_2,
    val showSymbolDialog: g0.d0_2,
    val thicknessDp: Float,
    val heightDp: Float,
    val spacingDp: Float,
    val dockDesignEnabled: Boolean,
    val dockDesignExpanded: g0.d0_2,
    val batteryInfoFontScrollState: E.A_2,
    val batteryInfoFonts: List<*>,
    val isColorsExpanded: g0.d0_2,
    val colorPalette: f1.Q_2?,
    val timeColorScrollState: E.A_2,
    val dateColorScrollState: E.A_2,
    val batteryPercentColorScrollState: E.A_2,
    val currentWattsTextColorScrollState: E.A_2,
    val context: Context,
    val nativeAdBottom: g0.d0_2,
) : Function1<E.i_2, Unit> {
    /**
     * Every .value here is cast unchecked to Boolean, List or UserSettings. A holder containing
     * another type throws ClassCastException while the list is being built.
     */
    override fun invoke(lazyListScope: E.i_2) {
        // The help nudge comes first and receives showCustomizeTabHelp itself along with
        // settingViewModel.
        if (showCustomizeTabHelp.value as Boolean) {
            E.i_2.o(lazyListScope, "customize_tab_help_nudge",
                    o0.f_2(1927807195, CustomizeHelpNudge(settingViewModel, showCustomizeTabHelp), true), 2)
        }
        E.i_2.o(lazyListScope, "clock_style_title", ClockSettingsSections.clockStyleTitle, 2)
        lazyListScope.n(
            "clock_style_row",
            ItemContentType(5),
            o0.f_2(-1729927041, ClockStyleRow(clockStylesScrollState, fontList, isPremium, isPaid, viewModel, batteryStyleState, indicatorThicknessState, dockDesignOption, batteryInfoStyleState, triple), true),
        )
        // Top ad slot: the native carousel needs a non-empty nativeAdsTop and adsLoaded false,
        // while the fallback below needs adsLoaded true and a non-null bannerAdViewFallback, so at
        // most one of the two is added. For example, adsLoaded false with two native ads gives the
        // carousel, and adsLoaded true with a fallback view gives the banner.
        if (showNativeAds.value as Boolean && !(isPremium.value as Boolean) && !(nativeAdsTop.value as List<*>).isEmpty()
                && !(adsLoaded.value as Boolean)) {
            lazyListScope.n(
                "native_ad_carousel",
                ItemContentType(7),
                o0.f_2(-1209942076, StateItemContent(nativeAdsTop, 6), true),
            )
        }
        if (showNativeAds.value as Boolean && !(isPremium.value as Boolean) && adsLoaded.value as Boolean
                && bannerAdViewFallback.value != null) {
            E.i_2.o(lazyListScope, "banner_ad_fallback_carousel",
                    o0.f_2(84476771, StateItemContent(bannerAdViewFallback, 7), true), 2)
        }
        // The indicator color, indicator style and dock design titles all share
        // ItemContentType(8), while each row beneath them has its own type.
        lazyListScope.n("indicator_color_title", ItemContentType(8), ClockSettingsSections.indicatorColorTitle)
        lazyListScope.n(
            "indicator_color_row",
            ItemContentType(9),
            o0.f_2(858910653, IndicatorColorRow(viewModel, batteryStyleState, indicatorThicknessState, dockDesignOption, batteryInfoStyleState, colorScrollState, isPremium, 1), true),
        )
        lazyListScope.n("indicator_style_title", ItemContentType(8), ClockSettingsSections.indicatorStyleTitle)
        lazyListScope.n(
            "indicator_style_row",
            ItemContentType(10),
            o0.f_2(-847218949, IndicatorStyleRow(indicatorStyleScrollState, batteryStyleState, viewModel, showSymbolDialog, isPremium, indicatorThicknessState, dockDesignOption, batteryInfoStyleState, thicknessDp, heightDp, spacingDp), true),
        )
        // The thickness option is added only when the current indicator style is in
        // thicknessStyles(). It uses SettingOptionItem kind 14.
        if (BatteryComposables.thicknessStyles().contains((batteryStyleState.value as UserSettings).indicatorStyle)) {
            E.i_2.o(lazyListScope, "indicator_thickness",
                    o0.f_2(1378895618, SettingOptionItem(14, viewModel, batteryStyleState), true), 2)
        }
        lazyListScope.n("dock_design_title", ItemContentType(8), ClockSettingsSections.dockDesignTitle)
        lazyListScope.n(
            "dock_design_row",
            ItemContentType(11),
            o0.f_2(1741618745, DockDesignRow(batteryStyleState, viewModel, dockDesignEnabled, dockDesignExpanded, 1), true),
        )
        // Smart dock mode is added only for indicator style 18. It uses SettingOptionItem kind 15
        // and shares viewModel and batteryStyleState with the thickness item.
        if ((batteryStyleState.value as UserSettings).indicatorStyle == 18) {
            lazyListScope.n(
                "smart_dock_mode",
                ItemContentType(12),
                o0.f_2(-1621652831, SettingOptionItem(15, viewModel, batteryStyleState), true),
            )
        }
        E.i_2.o(lazyListScope, "battery_info_style_title", ClockSettingsSections.batteryInfoStyleTitle, 2)
        lazyListScope.n(
            "battery_info_style_row",
            ItemContentType(13),
            o0.f_2(35489143, BatteryInfoStyleRow(isPremium, viewModel, batteryStyleState, indicatorThicknessState, dockDesignOption, batteryInfoStyleState), true),
        )
        E.i_2.o(lazyListScope, "battery_info_font_title", ClockSettingsSections.batteryInfoFontTitle, 2)
        lazyListScope.n(
            "battery_info_font_row",
            ItemContentType(6),
            o0.f_2(1976763932, BatteryInfoFontRow(batteryInfoFontScrollState, batteryInfoFonts, isPremium, viewModel, batteryStyleState, indicatorThicknessState, dockDesignOption, batteryInfoStyleState), true),
        )
        // The colors header and all four title/row pairs are added unconditionally, and each one
        // receives isColorsExpanded.
        E.i_2.o(lazyListScope, "colors_section_header",
                o0.f_2(-1023784517, StateItemContent(isColorsExpanded, 2), true), 2)
        // The trailing index pairs each title with its row: 0 is time, 1 date, 2 battery percent
        // and 3 current watts text. Each row has its own scroll state.
        E.i_2.o(lazyListScope, "time_color_title",
                o0.f_2(270634330, ColorTitleItem(isColorsExpanded, colorPalette, 0), true), 2)
        E.i_2.o(lazyListScope, "time_color_row",
                o0.f_2(1565053177, ColorRow(timeColorScrollState, isColorsExpanded, isPremium, batteryStyleState, viewModel, indicatorThicknessState, dockDesignOption, batteryInfoStyleState, 0), true), 2)
        E.i_2.o(lazyListScope, "date_color_title",
                o0.f_2(-1435495272, ColorTitleItem(isColorsExpanded, colorPalette, 1), true), 2)
        E.i_2.o(lazyListScope, "date_color_row",
                o0.f_2(-141076425, ColorRow(dateColorScrollState, isColorsExpanded, isPremium, batteryStyleState, viewModel, indicatorThicknessState, dockDesignOption, batteryInfoStyleState, 1), true), 2)
        E.i_2.o(lazyListScope, "battery_percent_color_title",
                o0.f_2(1153342422, ColorTitleItem(isColorsExpanded, colorPalette, 2), true), 2)
        E.i_2.o(lazyListScope, "battery_percent_color_row",
                o0.f_2(-1847206027, ColorRow(batteryPercentColorScrollState, isColorsExpanded, isPremium, batteryStyleState, viewModel, indicatorThicknessState, dockDesignOption, batteryInfoStyleState, 2), true), 2)
        E.i_2.o(lazyListScope, "current_watts_text_color_title",
                o0.f_2(-552787180, ColorTitleItem(isColorsExpanded, colorPalette, 3), true), 2)
        E.i_2.o(lazyListScope, "current_watts_text_color_row",
                o0.f_2(-2140343618, ColorRow(currentWattsTextColorScrollState, isColorsExpanded, isPremium, batteryStyleState, viewModel, indicatorThicknessState, dockDesignOption, batteryInfoStyleState, 3), true), 2)
        // These two entries are the only ones passed a null key and a final argument of 3 rather
        // than 2.
        E.i_2.o(lazyListScope, null, ClockSettingsSections.trailingItem, 3)
        // The footer gets context and both view models, along with batteryStyleState and
        // isPremium.
        E.i_2.o(lazyListScope, null,
                o0.f_2(448494076, ClockSettingsFooter(batteryStyleState, isPremium, settingViewModel, viewModel, context), true), 3)
        // Bottom ad slot: the native ad needs a non-null nativeAdBottom and adsLoaded false. The
        // banner fallback needs adsLoaded true, a null nativeAdBottom and a fallback view. Because
        // the adsLoaded checks are opposite, at most one bottom entry is added.
        if (showNativeAds.value as Boolean && !(isPremium.value as Boolean) && nativeAdBottom.value != null
                && !(adsLoaded.value as Boolean)) {
            E.i_2.o(lazyListScope, "native_ad_slot_date",
                    o0.f_2(-327233984, StateItemContent(nativeAdBottom, 4), true), 2)
        }
        if (showNativeAds.value as Boolean && !(isPremium.value as Boolean) && adsLoaded.value as Boolean
                && nativeAdBottom.value == null && bannerAdViewFallback.value != null) {
            E.i_2.o(lazyListScope, "banner_ad_fallback_bottom",
                    o0.f_2(967184863, StateItemContent(bannerAdViewFallback, 5), true), 2)
        }
    }
}
