/*
 * Fills a lazy list with one keyed item per battery style preview. Each item is a composable given
 * the view model and the shared selectedStyle state. Many styles also receive previewStyle and the
 * unlock, reward and rewardedStyle states. Every such item gets the same MutableState objects, so
 * a write by one item is seen by all the others and by whoever built this object. Some styles take
 * only the view model and selection. A few get one of three animation floats, which are plain
 * values fixed when this object is built. A sticky header comes second to last, after 42 style
 * items, with one more item below it.
 */
package app.battery.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * Every field is captured once. To show a new animation value, a new instance must be passed to
 * the list, because the item lambdas read these fields rather than live state.
 */
class StyleCarouselContent(
    @JvmField val selectedStyle: MutableState<*>,
    @JvmField val viewModel: HomeViewModel,
    @JvmField val showSymbolDialog: MutableState<Boolean>,
    @JvmField val previewStyle: MutableState<*>,
    @JvmField val showUnlockDialog: MutableState<*>,
    @JvmField val showRewardDialog: MutableState<*>,
    @JvmField val rewardedStyle: MutableState<*>,
    @JvmField val primaryAnimation: Float,
    @JvmField val glowAnimation: Float,
    @JvmField val rippleAnimation: Float,
) : (LazyListScope) -> Unit {
    /**
     * The opt-in is required because stickyHeader is an experimental foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(receiver: LazyListScope) {
        // Each key must be unique within the list, since LazyColumn/LazyRow rejects duplicate
        // keys. Stable keys let the list keep an item's remembered state and position when items
        // are added, removed or reordered.
        receiver.item(key = "style_sunset") { SunsetStyle(viewModel, selectedStyle) }
        // KanjiStyle is the only item given showSymbolDialog.
        receiver.item(key = "style_kanji") { KanjiStyle(viewModel, selectedStyle, showSymbolDialog) }
        // This six-argument form recurs for most lockable styles. The argument order is viewModel,
        // previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle.
        receiver.item(key = "style_palms") { PalmsStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        receiver.item(key = "style_city") { CityStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        receiver.item(key = "style_highway") { HighwayStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        receiver.item(key = "style_reactor") { ReactorStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        receiver.item(key = "style_speedo") { SpeedoStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        // VoltageGraphStyle takes only the view model and selection, unlike the temperature and
        // current graphs that follow it.
        receiver.item(key = "style_voltage_graph") { VoltageGraphStyle(viewModel, selectedStyle) }
        receiver.item(key = "style_temperature_graph") { TemperatureGraphStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        receiver.item(key = "style_current_graph") { CurrentGraphStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        receiver.item(key = "style_rings") { RingsStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        receiver.item(key = "style_aurora") { AuroraStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        receiver.item(key = "style_galaxy") { GalaxyStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        receiver.item(key = "style_horizon") { HorizonStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        receiver.item(key = "style_mandala") { MandalaStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        receiver.item(key = "style_enso") { EnsoStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        receiver.item(key = "style_atom") { AtomStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        receiver.item(key = "style_flower") { FlowerStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        receiver.item(key = "style_cassiopeia") { CassiopeiaStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        receiver.item(key = "style_big_dipper") { BigDipperStyle(viewModel, selectedStyle) }
        receiver.item(key = "style_liquid_circle") { LiquidCircleStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        receiver.item(key = "style_liquid_pill") { LiquidPillStyle(viewModel, selectedStyle) }
        receiver.item(key = "style_honeycomb") { HoneycombStyle(viewModel, selectedStyle) }
        receiver.item(key = "style_dashed_square") { DashedSquareStyle(viewModel, selectedStyle) }
        receiver.item(key = "style_stacked_bars") { StackedBarsStyle(viewModel, selectedStyle) }
        receiver.item(key = "style_rising_bars") { RisingBarsStyle(viewModel, selectedStyle) }
        // ArcStyle puts selectedStyle before viewModel and takes primaryAnimation. HexStyle,
        // CarStyle and ShimmerStyle share that same value.
        receiver.item(key = "style_arc") { ArcStyle(selectedStyle, viewModel, primaryAnimation) }
        // glowAnimation goes here and to CircularStyle. Both items read the same captured float.
        receiver.item(key = "style_glowing_circular") { GlowingCircularStyle(selectedStyle, viewModel, glowAnimation) }
        receiver.item(key = "style_elegant_horizontal") { ElegantHorizontalStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        receiver.item(key = "style_heart_wave") { HeartWaveStyle(viewModel, selectedStyle) }
        receiver.item(key = "style_concentric_heart") { ConcentricHeartStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        receiver.item(key = "style_santa_sled") { SantaSledStyle(viewModel, selectedStyle) }
        // CircularStyle uses its own order: previewStyle, selectedStyle, viewModel, then the three
        // dialog states and finally glowAnimation.
        receiver.item(key = "style_circular") { CircularStyle(previewStyle, selectedStyle, viewModel, showUnlockDialog, showRewardDialog, rewardedStyle, glowAnimation) }
        receiver.item(key = "style_hex") { HexStyle(selectedStyle, viewModel, primaryAnimation) }
        receiver.item(key = "style_car") { CarStyle(selectedStyle, viewModel, primaryAnimation) }
        // ShimmerStyle is the only lockable style that also takes an animation value,
        // primaryAnimation, placed last.
        receiver.item(key = "style_shimmer") { ShimmerStyle(previewStyle, selectedStyle, viewModel, showUnlockDialog, showRewardDialog, rewardedStyle, primaryAnimation) }
        receiver.item(key = "style_arc_line_circular") { ArcLineCircularStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        receiver.item(key = "style_wave") { WaveStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        receiver.item(key = "style_progress") { ProgressStyle(viewModel, selectedStyle) }
        // rippleAnimation is passed to this item alone.
        receiver.item(key = "style_ripple") { RippleStyle(selectedStyle, viewModel, rippleAnimation) }
        receiver.item(key = "style_line_arc_alt") { LineArcAltStyle(viewModel, previewStyle, selectedStyle, showUnlockDialog, showRewardDialog, rewardedStyle) }
        receiver.item(key = "style_circular_battery") { CircularBatteryStyle(viewModel, selectedStyle) }
        // The header has no key. It sits after CircularBatteryStyle, so it pins to the top only
        // once the list scrolls past all items above it, and then stays there while
        // VerticalBarsStyle scrolls beneath it.
        receiver.stickyHeader { BatteryStyleHeader(viewModel, selectedStyle) }
        // VerticalBarsStyle is the only item placed after the sticky header, so it is the last
        // entry in the list.
        receiver.item(key = "style_vertical_bars") { VerticalBarsStyle(viewModel, selectedStyle) }
    }
}
