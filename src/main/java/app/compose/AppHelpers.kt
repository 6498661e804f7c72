/*
 * Gathers app-wide static helpers into the companion of one abstract class. These cover composable
 * screens and home-screen widgets, small adapters for futures and coroutine contexts, Android
 * shims chosen by SDK level, and plain value utilities. Every composable here except MainContent
 * uses the same protocol: open a restart group, fold the caller's change bits and the composer's
 * own comparisons into a dirty mask, then either skip to the group end or build the content, and
 * finally register a restart block that replays the call. The widgets read battery data from
 * BatteryStore.state and share widgetBackground for their tappable full-size backdrop. Apart from
 * the three nullable shared slots and the lazily created character iterator, the helpers keep no
 * state of their own.
 */
package app.compose

import accessibility.Api34Impl
import actions.Actions
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Rect
import android.graphics.Shader
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.accessibility.AccessibilityEvent
import animation.DecaySpecs
import animationcore.AnimationDefaults
import animationcore.Springs
import banners.BannerModel
import base.Mapper
import basics.KeyValue
import basics.UnitValue
import cache.SharedValue
import callbacks.ScrollCallback
import checks.ArrayChecks
import collect.ArrayFrozenList
import collect.FrozenList
import collect.FrozenSet
import colors.FixedColor
import com.brasatix.ellalix.activity.MainActivity
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import composeutil.ComposerSteps
import config.ConfigBuilder
import coroutines.ContextElement
import coroutines.ContextKey
import coroutines.ContextSet
import drawing.Drawing
import elements.ElementOps
import feed.FeedItem
import foundation.Backgrounds
import foundation.OverscrollEffect
import foundation.Overscrolls
import functions.Lambda0
import functions.Lambda1
import functions.Lambda2
import futures.AsyncTransform
import futures.AsyncTransformFuture
import futures.BaseTransformFuture
import futures.CompletedFuture
import futures.FutureCombiner
import futures.ObservableFuture
import futures.TaskFuture
import futures.TransformFuture
import gestures.FlingBehavior
import gestures.FlingDefaults
import gestures.Orientation
import glance.GlanceLocals
import glance.GlanceModifier
import glance.GlanceModifierRoot
import glancelayout.GlanceModifiers
import glancelayout.GlanceRows
import graphics.Color
import graphics.Colors
import graphics.ShaderBrush
import grid.GridCells
import grid.GridDefaults
import grid.GridSlotsProvider
import grid.GridState
import insets.PaddingHelpers
import java.io.Serializable
import java.text.BreakIterator
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.regex.Matcher
import kotlin.jvm.internal.SharedHelpers
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import lambdas.PagerSnapProvider
import layout.Arrangements
import layout.BoxScope
import layout.Boxes
import layout.Columns
import layout.FixedPadding
import layout.GridContent
import layout.HorizontalArrangement
import layout.PaddingValues
import layout.Paddings
import layout.Sizes
import layout.VerticalArrangement
import layout.WeightModifier
import lazylist.ListItemInfo
import lazylist.ListLayoutInfo
import material.AppBarDefaults
import material.AppBarState
import material.MaterialDefaults
import material.MotionSpecs
import material.Scaffolds
import material.ScrollBehavior
import metrics.Api30Calculator
import metrics.Api34Calculator
import metrics.LegacyCalculator
import metrics.MetricsCalculator
import nestedscroll.NestedScrollConnection
import nodes.NodeUtils
import pager.PageSize
import pager.PagerRestart
import pager.PagerScrollConnection
import pager.PagerState
import pager.SnapDistance
import pager.SnapLayoutProvider
import platform.CharacterTextIterator
import platform.Locals
import platform.WindowSizeInfo
import pointer.PointerChange
import pointer.PointerEvent
import pointer.PointerTypes
import ranges.Ranges
import require.Requirements
import runtime.Composer
import runtime.Composers
import runtime.Effects
import runtime.FrameClock
import runtime.MutableState
import runtime.RuntimeMarker
import runtime.Snapshots
import saveable.Saveables
import screens.BannerLoadEffect
import screens.FeedEffect
import screens.FeedItemSetter
import screens.GridRestart
import screens.GridSlots
import screens.HomeBody
import screens.MainContentRestart
import screens.MainLambdas
import screens.PremiumEffect
import screens.ScreenHost
import screens.SettingsBody
import screens.SettingsLambdas
import screens.SettingsRestart
import screens.TabBody
import screens.WidgetRestart
import sizing.Sizing
import snapping.SnapDefaults
import snapping.SnapFling
import snapping.SnapPosition
import text.RegexMatch
import text.StringOps
import theme.AppColors
import tokens.MotionKey
import ui.Alignments
import ui.HorizontalAlignment
import ui.Modifier
import ui.ModifierRoot
import uinode.UiNode
import units.Density
import units.LayoutDirection
import util.FutureUtils
import webkit.ApiFeature
import webkit.Feature
import webkit.Glue
import widget.BatteryInfo
import widget.BatteryStore
import widget.HealthWidgetBody
import widget.InfoCardBody
import widget.InfoCardRestart
import widget.LevelWidgetBody
import widget.PowerWidgetBody
import widget.WidgetColors
import widgetparts.WidgetLayouts
import widgetparts.WidgetParts

/**
 * Abstract base whose two members subclasses must supply: matches tests a single character and
 * produce returns an arbitrary value. The class itself gives them no behaviour, and every helper
 * lives in the companion, exposed to Java callers as a static.
 */
abstract class AppHelpers {
    abstract fun matches(c: Char): Boolean

    abstract fun produce(): Any?

    companion object {
        // The three shared slots are plain mutable statics that start as null, so every reader
        // must handle the null case.
        @JvmField
        var first: SharedValue? = null

        @JvmField
        var second: SharedValue? = null

        @JvmField
        var third: SharedValue? = null

        @JvmStatic
        fun newConfig(): ConfigBuilder {
            return ConfigBuilder()
        }

        @JvmStatic
        fun hashOf(set: FrozenSet<*>): Int {
            // Sums the element hash codes. Addition is commutative, so two sets holding the same
            // elements hash alike whatever order the iterator yields them in. A null element adds
            // 0, and overflow wraps as ordinary Int addition does: elements hashing to 3 and 5
            // give 8.
            val iterator = set.iterator()
            var hash = 0
            while (iterator.hasNext()) {
                val element = iterator.next()
                // the double inversion keeps the sum in int range
                hash = (hash + (element?.hashCode() ?: 0)).inv().inv()
            }
            return hash
        }

        @JvmStatic
        fun immediateFuture(value: Any?): CompletedFuture {
            // Every null input shares the single CompletedFuture.nullFuture instance; only
            // non-null values allocate a new completed future.
            if (value == null) {
                return CompletedFuture.nullFuture
            }
            return CompletedFuture(value)
        }

        @JvmStatic
        fun isFeatureSupported(featureName: String): Boolean {
            // The value read here is discarded.
            Glue.state
            // Collects every ApiFeature whose name equals featureName before testing any of them,
            // because more than one entry in allFeatures can carry the same name.
            val features: Collection<*> = Collections.unmodifiableSet(ApiFeature.allFeatures)
            val matching = HashSet<Feature>()
            for (item in features) {
                val feature = item as Feature
                if ((feature as ApiFeature).name == featureName) {
                    matching.add(feature)
                }
            }
            // An unknown name throws instead of returning false, so callers must pass a name that
            // ApiFeature.allFeatures contains; a misspelt name fails loudly at the first call.
            if (matching.isEmpty()) {
                throw RuntimeException("Unknown feature " + featureName)
            }
            // Returns true as soon as any matching entry is supported by either the framework or
            // the WebView. It returns false only when every match fails both checks.
            for (feature in matching) {
                val apiFeature = feature as ApiFeature
                if (apiFeature.isSupportedByFramework() || apiFeature.isSupportedByWebView()) {
                    return true
                }
            }
            return false
        }

        /** True when every change has pointer type 2, or the event comes from a mouse or touchpad source. */
        @JvmStatic
        fun isMouseEvent(event: PointerEvent): Boolean {
            // Walks the changes by index and passes over those whose pointer type is 2. The first
            // change of any other type decides the result alone: the loop breaks and returns true
            // if the motion event reports either source, and returns false otherwise, so later
            // changes are never looked at. An event with no changes, or with only type-2 changes,
            // returns true.
            val changes = event.changes as List<*>
            val size = changes.size
            var index = 0
            while (index < size) {
                if (PointerTypes.isType((changes[index] as PointerChange).type, 2)) {
                    index++
                    continue
                }
                // motionEvent() may return null, and a null motion event counts as matching
                // neither source. It is fetched again for the second source test rather than
                // reused.
                val motionEvent = event.motionEvent()
                if (motionEvent == null || !motionEvent.isFromSource(8194)) {
                    val motionEvent1 = event.motionEvent()
                    if (motionEvent1 == null || !motionEvent1.isFromSource(1048584)) {
                        return false
                    }
                }
                break
            }
            return true
        }

        @JvmStatic
        fun minusKey(clock: FrameClock, key: ContextKey): ContextSet {
            // Treats the frame clock as a coroutine context element. Removal, addition and lookup
            // delegate to ElementOps, while fold further down is handled locally.
            return ElementOps.minusKey(clock, key)
        }

        @JvmStatic
        fun plus(clock: FrameClock, context: ContextSet): ContextSet {
            return ElementOps.plus(clock, context)
        }

        @JvmStatic
        fun setAccessibilityDataSensitive(event: AccessibilityEvent, sensitive: Boolean) {
            // Below SDK 34 the call does nothing, so on older devices the event is sent without
            // the sensitivity flag.
            if (Build.VERSION.SDK_INT >= 34) {
                Api34Impl.setDataSensitive(event, sensitive)
            }
        }

        @JvmStatic
        fun submit(callable: Callable<*>, executor: Executor): TaskFuture {
            // The task is handed to the executor before it is returned. With a direct or idle
            // executor it may already be running, or even finished, by the time the caller holds
            // the future.
            val task = TaskFuture(callable)
            executor.execute(task)
            return task
        }

        @JvmStatic
        fun formatOneDecimal(value: Float): String {
            // NaN and the infinities are answered before any scaling, since multiplying them by
            // the factor would give nothing finite to round.
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            // digits is always 1, so factor is 10 and the value is rounded half-up at the first
            // decimal place.
            val digits = Math.max(1, 0)
            val factor = Math.pow(10.0, digits.toDouble()).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            // For 3.46 the scaled value is 34.6 and truncated is 34; the remainder 0.6 reaches
            // 0.5, so the result is 35 / 10 = 3.5. For 2.04 the remainder 0.4 stays below 0.5,
            // giving 20 / 10 = 2.0.
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            // With digits fixed at 1 the Float branch is the one taken, so whole numbers still
            // print with a trailing ".0", as in "7.0".
            return if (digits > 0) rounded.toString() else rounded.toInt().toString()
        }

        @JvmStatic
        fun transform(input: ObservableFuture, mapper: Mapper, executor: Executor): TransformFuture {
            BaseTransformFuture.marker
            // The output future is built first and only then registered as a listener on input, so
            // it exists before input can complete and call it. The executor is not used directly
            // but wrapped together with the output future by SharedHelpers.propagatingExecutor.
            val future = TransformFuture(input, mapper)
            input.addListener(future, SharedHelpers.propagatingExecutor(executor, future))
            return future
        }

        @JvmStatic
        fun transformAsync(input: ObservableFuture, transform: AsyncTransform, executor: Executor): AsyncTransformFuture {
            BaseTransformFuture.marker
            // Same wiring as transform, except that an AsyncTransformFuture wraps an
            // AsyncTransform instead of a Mapper.
            val future = AsyncTransformFuture(input, transform)
            input.addListener(future, SharedHelpers.propagatingExecutor(executor, future))
            return future
        }

        @JvmStatic
        fun averageItemSize(info: ListLayoutInfo): Int {
            val items = info.visibleItems as List<*>
            var index = 0
            // With no visible items the result is 0, and the spacing is not added.
            if (items.isEmpty()) {
                return 0
            }
            val size = items.size
            var total = 0
            while (index < size) {
                total += (items[index] as ListItemInfo).size
                index++
            }
            // Integer mean of the visible item sizes plus the list spacing; the division
            // truncates. For sizes 100, 120 and 143 with spacing 8, the total is 363, 363 / 3 =
            // 121, and the result is 129.
            return total / items.size + info.spacing
        }

        @JvmStatic
        fun temperatureColor(temperature: Float): Long {
            // Thresholds are tested from hottest down. 40 and above takes the first color, 35 up
            // to just below 40 takes the second, and everything else takes the third, so 37.5
            // lands in the middle band. NaN fails both comparisons and falls to the last color.
            // HealthWidget reuses the same colors for its health states.
            return if (temperature >= 40.0f) Colors.color(4293874512L)
            else if (temperature >= 35.0f) Colors.color(4294944550L)
            else Colors.color(4285053567L)
        }

        @JvmStatic
        fun SettingsScreen(model: HomeViewModel, model1: SettingViewModel, onBackPressed: Lambda0, composer: Composer, changed: Int) {
            composer.startRestartGroup(1173299311)
            // Each tracked parameter owns a 3-bit slot of changed: 0xe for model and 0x70 for
            // model1. When the caller left a slot empty, the composer compares the value itself
            // and writes 4 for changed or 2 for unchanged, shifted into that slot (32 or 16 for
            // the second one).
            val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(model)) 4 else 2) else changed
            // 18 is 2 + 16, the unchanged marks of both slots. The body is skipped only when
            // neither view model changed and the composer currently allows skipping. onBackPressed
            // has no slot, so it does not take part in this decision.
            if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(model1)) 32 else 16) else dirty) and 0x5b) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // The collected battery state is handed to SettingsBody together with both view
                // models. SettingsBody is wrapped by ComposableLambdas.remember under a fixed key
                // and placed as the scaffold's content, with SettingsLambdas.topBar as the top
                // bar.
                val batteryState = Effects.collectAsState(model.batteryState, composer)
                Scaffolds.scaffold(null, SettingsLambdas.topBar, null, null, null, 0, 0L, 0L, null,
                        ComposableLambdas.remember(-1047916928, SettingsBody(model1, model, batteryState, 4), composer), composer, 805306416, 509)
            }
            // A null scope means there is nothing to restart. Otherwise the update block replays
            // this call with the same view models, callback and change bits.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SettingsRestart(model, model1, onBackPressed, changed, 2)
            }
        }

        @JvmStatic
        fun LevelWidget(changed: Int, composer: Composer) {
            composer.startRestartGroup(678139119)
            // This widget tracks no parameters, so it skips only when the caller passed 0 and the
            // composer allows skipping.
            if (changed == 0 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // Battery info comes from the shared static BatteryStore.state rather than from a
                // parameter, so every widget that collects it reads the same values.
                val info = Effects.collectAsState(BatteryStore.state, composer).value as BatteryInfo
                val context = composer.consume(GlanceLocals.context) as Context
                // The palette read is discarded; the colors actually used come from themeColors
                // for the current Glance context.
                WidgetColors.palette
                val themeColors = WidgetColors.themeColors(context)
                // The level color is used twice: it is tinted into the level bitmap and passed
                // as-is to LevelWidgetBody.
                val color = WidgetColors.levelColor(info.level, themeColors)
                val tint = Color(color)
                val bitmap = Drawing.levelBitmap(info.level, 240, tint)
                // widgetBackground supplies the full-size tappable backdrop, and the column
                // content is laid out inside the padded area.
                WidgetLayouts.column(GlanceModifiers.padding(widgetBackground(context), 12f, 10f), 1, 1,
                        ComposableLambdas.remember(1780259045, LevelWidgetBody(info, bitmap, color), composer), composer, 3072, 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The second WidgetRestart argument differs per widget: 8 here, 6 for PowerWidget
                // and 7 for HealthWidget.
                scope.updateBlock = WidgetRestart(changed, 8)
            }
        }

        @JvmStatic
        fun PowerWidget(changed: Int, composer: Composer) {
            composer.startRestartGroup(576609234)
            if (changed == 0 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // A one-element array feeds the vararg of String.format below.
                val args = arrayOfNulls<Any>(1)
                val info = Effects.collectAsState(BatteryStore.state, composer).value as BatteryInfo
                val context = composer.consume(GlanceLocals.context) as Context
                WidgetColors.palette
                val themeColors = WidgetColors.themeColors(context)
                val color = WidgetColors.levelColor(info.level, themeColors)
                val tint = Color(color)
                val bitmap = Drawing.powerBitmap(info.level, 1200, tint)
                // power in watts from current (mA) and voltage
                args[0] = Math.abs(info.current) / 1000.0f * info.voltage
                // Worked example: current -1500 and voltage 4.2 give 1.5 × 4.2 = 6.3 and the
                // string "6.3". The absolute value makes charging and discharging read the same.
                // String.format without a locale uses the default locale, so the decimal separator
                // may be a comma.
                val power = String.format("%.1f", *Arrays.copyOf(args, 1))
                WidgetLayouts.column(GlanceModifiers.padding(widgetBackground(context), 12f, 10f), 0, 0,
                        ComposableLambdas.remember(1533048008, PowerWidgetBody(bitmap, info, color, power), composer), composer, 3072, 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = WidgetRestart(changed, 6)
            }
        }

        @JvmStatic
        fun InfoCard(title: String, value: String, color: Long, modifier: GlanceModifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(-171912101)
            // Four parameters are tracked, in slots 0xe, 0x70, 0x380 and 0x1c00. color is compared
            // through changedLong, and its unchanged mark in that slot is 128.
            var dirty = if ((changed and 0xe) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(value)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedLong(color)) 256 else 128)
            }
            // 1170 is 2 + 16 + 128 + 1024, the unchanged marks of all four slots. The card skips
            // only when title, value, color and modifier all compare unchanged and skipping is
            // allowed.
            if (((if ((changed and 0x1c00) == 0) dirty or (if (composer.changed(modifier)) 2048 else 1024) else dirty) and 0x16db) == 1170 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // The card height is fixed at 54 on top of whatever the caller's modifier sets.
                // Background, corner rounding and padding are then layered in that order onto the
                // sized modifier.
                val sized = Sizing.height(modifier, 54f)
                val cardColor = Colors.color(4280690214L)
                // The card's own background is the fixed color above. The caller's color goes only
                // to InfoCardBody together with the title and value.
                WidgetLayouts.column(GlanceModifiers.padding(WidgetParts.cornerRadius(GlanceModifiers.background(sized, FixedColor(cardColor)), 10f), 5f, 8f), 1, 1,
                        ComposableLambdas.remember(-1449157595, InfoCardBody(title, value, 1, color), composer), composer, 3072, 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = InfoCardRestart(title, value, color, modifier, changed, 1)
            }
        }

        @JvmStatic
        fun VerticalPager(pageSpacing: Float, beyondViewportPageCount: Int, changed: Int, changed1: Int, contentPadding: PaddingValues,
                key: Lambda1?, state: PagerState, pageSize: PageSize, connection: NestedScrollConnection, composer: Composer,
                content: ComposableLambda, horizontalAlignment: HorizontalAlignment, modifier: Modifier, overscroll: OverscrollEffect,
                flingBehavior: SnapFling, snapPosition: SnapPosition, userScrollEnabled: Boolean, reverseLayout: Boolean) {
            // Mutable copies of the four parameters that the defaults branch may overwrite. The
            // restart block captures these copies, so a replay passes the resolved values back in.
            var spacing = pageSpacing
            var beyond = beyondViewportPageCount
            var userScroll = userScrollEnabled
            var reverse = reverseLayout
            composer.startRestartGroup(1860873769)
            // Only state and modifier are compared by value here, and content is compared by
            // instance further down. The other parameters get fixed bit patterns ORed into
            // dirtyAll, dirtyExtra and dirtyContent instead of comparisons.
            var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(state)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val dirtyAll = 0x36000000 or (if ((changed and 0xc00000) == 0) 0x5b6d80 or dirty else 0x1b6d80 or dirty)
            var dirtyExtra = changed1 or 6
            if ((changed1 and 0x30) == 0) {
                dirtyExtra = changed1 or 0x16
            }
            var dirtyContent = dirtyExtra or 0x180
            if ((changed1 and 0xc00) == 0) {
                dirtyContent = dirtyExtra or 0x580
            }
            if ((changed1 and 0x6000) == 0) {
                dirtyContent = dirtyContent or (if (composer.changedInstance(content)) 16384 else 8192)
            }
            val resolvedOverscroll: OverscrollEffect
            val resolvedKey: Lambda1?
            val resolvedFling: SnapFling
            val resolvedPageSize: PageSize
            val resolvedPadding: PaddingValues
            val resolvedSnap: SnapPosition
            val resolvedAlignment: HorizontalAlignment
            val resolvedConnection: NestedScrollConnection
            // shouldExecute receives bit 0 of dirtyAll and whether any tracked slot differs from
            // its unchanged pattern. The else branch skips the whole pager and keeps the caller's
            // arguments.
            if (composer.shouldExecute(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378 || (dirtyContent and 0x2493) != 9362)) {
                composer.startDefaults()
                val flags: Int
                val flags1: Int
                // Bit 0 of changed, together with valid defaults, means the caller's arguments are
                // kept as given. flags clears bits 0x1c00000 and flags1 clears bits 0x1c70 before
                // both are repacked.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resolvedPadding = contentPadding
                    resolvedKey = key
                    resolvedConnection = connection
                    resolvedAlignment = horizontalAlignment
                    resolvedOverscroll = overscroll
                    resolvedFling = flingBehavior
                    resolvedSnap = snapPosition
                    flags = dirtyAll and 0xfe3fffff.toInt()
                    flags1 = dirtyContent and 0x1c70.inv()
                    resolvedPageSize = pageSize
                } else {
                    val zero = 0f
                    resolvedPadding = FixedPadding(zero, zero, zero, zero)
                    resolvedPageSize = PageSize.fill
                    spacing = 0f
                    resolvedAlignment = Alignments.centerHorizontally
                    val stateFlags = (dirtyAll and 0xe) or 0x30000
                    val snapDistance = SnapDistance()
                    val decay = DecaySpecs.rememberSplineDecay(composer)
                    AnimationDefaults.value
                    val spring = Springs.spring(0.0f, 400.0f, 1f, 1)
                    val density = composer.consume(Locals.density) as Density
                    val layoutDirection = composer.consume(Locals.layoutDirection) as LayoutDirection
                    // The remembered SnapFling is rebuilt when state, the decay spec, the spring,
                    // the snap distance, the density or the layout direction compares as changed.
                    // Otherwise the slot keeps the previous instance.
                    val flingChanged = ((((stateFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (stateFlags and 6) == 4) or
                            composer.changed(decay) or composer.changed(spring) or composer.changed(snapDistance) or
                            composer.changed(density) or composer.changedInt(layoutDirection.ordinal)
                    var fling = composer.rememberedValue()
                    val empty = Composers.empty
                    if (flingChanged || fling === empty) {
                        // The layout provider is built from the pager state and the current layout
                        // direction, and the snap provider combines it with the same state and the
                        // snap distance.
                        val layoutProvider = SnapLayoutProvider(state, layoutDirection, 0.5f)
                        val snapProvider = PagerSnapProvider(state, layoutProvider, snapDistance)
                        SnapDefaults.value
                        val snapFling = SnapFling(snapProvider, decay, spring)
                        composer.updateRememberedValue(snapFling)
                        fling = snapFling
                    }
                    resolvedFling = fling as SnapFling
                    flags = 0xfe3fffff.toInt() and dirtyAll
                    Orientation.Vertical
                    // The connection slot is keyed only on state, so a new PagerScrollConnection
                    // is created only when the pager state changes or the slot is empty.
                    val connectionFlags = (dirtyAll and 0xe) or 0x1b0
                    val connectionChanged = if ((((connectionFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (connectionFlags and 6) == 4) 1 else 0
                    var scrollConnection = composer.rememberedValue()
                    if (connectionChanged != 0 || scrollConnection === empty) {
                        scrollConnection = PagerScrollConnection(state)
                        composer.updateRememberedValue(scrollConnection)
                    }
                    val pagerConnection = scrollConnection as PagerScrollConnection
                    resolvedSnap = SnapPosition.start
                    resolvedOverscroll = Overscrolls.remember(composer)
                    resolvedKey = null
                    flags1 = dirtyContent and 0x1c70.inv()
                    userScroll = true
                    reverse = false
                    resolvedConnection = pagerConnection
                    beyond = 0
                }
                composer.endDefaults()
                Orientation.Vertical
                // The resolved flags are repacked into the two bit masks Drawing.pager expects,
                // moving each parameter's slot to that call's position. Any change to the
                // parameter order there needs matching shifts here.
                val shifted = flags shr 6
                val raised = flags shl 12
                val shifted1 = flags1 shl 6
                Drawing.pager(spacing, beyond,
                        ((flags shr 3) and 0xe) or 0x6000 or ((flags shl 3) and 0x70) or (flags and 0x380) or ((flags shr 18) and 0x1c00) or
                                (shifted and 0x380000) or (raised and 0xe000000) or (raised and 0x70000000),
                        ((flags shr 9) and 0xe) or 0xc00 or (shifted1 and 0x380) or (shifted and 0xe000) or ((flags1 shl 9) and 0x70000) or
                                (shifted1 and 0x380000),
                        resolvedPadding, resolvedKey, state, resolvedPageSize, resolvedConnection, composer, content, resolvedAlignment,
                        modifier, resolvedOverscroll, resolvedFling, resolvedSnap, reverse, userScroll)
            } else {
                // When skipped, nothing is emitted and the caller's arguments are kept for the
                // restart block.
                composer.skipToGroupEnd()
                resolvedPadding = contentPadding
                resolvedKey = key
                resolvedPageSize = pageSize
                resolvedConnection = connection
                resolvedAlignment = horizontalAlignment
                resolvedOverscroll = overscroll
                resolvedFling = flingBehavior
                resolvedSnap = snapPosition
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block is built from the resolved values, so a replay after the
                // defaults branch passes the chosen defaults rather than the caller's originals,
                // together with the same change bits.
                scope.updateBlock = PagerRestart(state, modifier, resolvedPadding, resolvedPageSize, beyond, spacing, resolvedAlignment,
                        resolvedFling, userScroll, reverse, resolvedKey, resolvedConnection, resolvedSnap, resolvedOverscroll, content,
                        changed, changed1)
            }
        }

        @JvmStatic
        fun VerticalGrid(columns: GridCells, modifier: Modifier, state: GridState, contentPadding: PaddingValues, reverseLayout: Boolean,
                verticalArrangement: VerticalArrangement, horizontalArrangement: HorizontalArrangement, flingBehavior: FlingBehavior,
                userScrollEnabled: Boolean, overscroll: OverscrollEffect, content: GridContent, composer: Composer, changed: Int,
                changed1: Int) {
            // Copies of the two Boolean parameters that the defaults branch may overwrite,
            // captured later by the restart block.
            var reverse = reverseLayout
            var userScroll = userScrollEnabled
            composer.startRestartGroup(-2072102870)
            // columns and modifier are compared in the low slots. Later, verticalArrangement and
            // horizontalArrangement are compared in the 0x30000 and 0x180000 slots, while the
            // remaining parameters get fixed patterns ORed in.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(columns)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            var dirtyWide = (if ((changed and 0x180) == 0) dirty or 0x80 else dirty) or 0x6c00
            if ((changed and 0x30000) == 0) {
                dirtyWide = dirtyWide or (if (composer.changed(verticalArrangement)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirtyWide = dirtyWide or (if (composer.changed(horizontalArrangement)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirtyWide = dirtyWide or 0x400000
            }
            var dirtyAll = 0x6000000 or dirtyWide
            if ((0x30000000 and changed) == 0) {
                dirtyAll = 0x16000000 or dirtyWide
            }
            val dirtyContent = if ((changed1 and 6) == 0) changed1 or (if (composer.changedInstance(content)) 4 else 2) else changed1
            val resolvedState: GridState
            val resolvedPadding: PaddingValues
            val resolvedFling: FlingBehavior
            val resolvedOverscroll: OverscrollEffect
            // Skipping needs every slot of dirtyAll at its unchanged pattern and content reported
            // unchanged, that is, the low two bits of dirtyContent equal to 2.
            if (composer.shouldExecute(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378 || (dirtyContent and 3) != 2)) {
                composer.startDefaults()
                val empty = Composers.empty
                val flags: Int
                // Caller-supplied values are kept, and flags drops the default-related bits before
                // repacking.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    flags = dirtyAll and 0x8e3ffc7f.toInt()
                    resolvedState = state
                    resolvedPadding = contentPadding
                    resolvedFling = flingBehavior
                    resolvedOverscroll = overscroll
                } else {
                    GridDefaults.config
                    val saveKeys = arrayOfNulls<Any>(0)
                    val saver = GridState.saver
                    // Both key comparisons use the constant 0. After the first pass the remembered
                    // factory is reused, and only an empty slot creates it.
                    val keysChanged = composer.changedInt(0) or composer.changedInt(0)
                    var factory = composer.rememberedValue()
                    if (keysChanged || factory === empty) {
                        factory = Lambda0 { GridState(0, 0) }
                        composer.updateRememberedValue(factory)
                    }
                    resolvedState = Saveables.rememberSaveable(saveKeys, saver, factory as Lambda0, composer, 0) as GridState
                    val zero = 0f
                    val padding = FixedPadding(zero, zero, zero, zero)
                    val defaultFling = FlingDefaults.remember(composer)
                    resolvedOverscroll = Overscrolls.remember(composer)
                    resolvedFling = defaultFling
                    reverse = false
                    resolvedPadding = padding
                    flags = dirtyAll and 0x8e3ffc7f.toInt()
                    userScroll = true
                }
                composer.endDefaults()
                // slotFlags gathers the columns slot and, shifted down, the horizontalArrangement
                // slot. The remembered GridSlotsProvider is rebuilt only when either of those two
                // changes or the slot is empty.
                val slotFlags = (flags and 0xe) or ((flags shr 15) and 0x70)
                val columnsChanged = if ((((slotFlags and 0xe) xor 6) > 4 && composer.changed(columns)) || (slotFlags and 6) == 4) 1 else 0
                val slotsChanged = (if ((((slotFlags and 0x70) xor 0x30) > 32 && composer.changed(horizontalArrangement)) || (slotFlags and 0x30) == 32) 1 else 0) or columnsChanged
                var slots = composer.rememberedValue()
                if (slotsChanged != 0 || slots === empty) {
                    slots = GridSlotsProvider(GridSlots(columns, horizontalArrangement))
                    composer.updateRememberedValue(slots)
                }
                val slotsProvider = slots as GridSlotsProvider
                val shifted = flags shr 3
                // The resolved values and repacked flags are passed to SharedHelpers.LazyGrid in
                // its own parameter order, with content's slot moved up from dirtyContent.
                SharedHelpers.LazyGrid(modifier, resolvedState, slotsProvider, resolvedPadding, reverse, resolvedFling, userScroll,
                        resolvedOverscroll, verticalArrangement, horizontalArrangement, content, composer,
                        (shifted and 0x1c00000) or ((shifted and 0xe) or 0x30000 or (flags and 0x1c00) or (0xe000 and flags)) or ((flags shl 12) and 0x70000000),
                        ((flags shr 18) and 0xe) or ((dirtyContent shl 3) and 0x70))
            } else {
                composer.skipToGroupEnd()
                resolvedState = state
                resolvedPadding = contentPadding
                resolvedFling = flingBehavior
                resolvedOverscroll = overscroll
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // As in VerticalPager, the restart block captures the resolved state, padding,
                // fling, overscroll and Boolean flags, so a replay passes the defaults back in.
                scope.updateBlock = GridRestart(columns, modifier, resolvedState, resolvedPadding, reverse, verticalArrangement,
                        horizontalArrangement, resolvedFling, userScroll, resolvedOverscroll, content, changed, changed1)
            }
        }

        @JvmStatic
        fun MainContent(host: ScreenHost, tab: Int, paddingValues: PaddingValues, model: HomeViewModel, model1: SettingViewModel,
                appUsageViewModel: AppUsageViewModel, composer: Composer, changed: Int) {
            // There is no skip check: the whole body runs each time this group is recomposed.
            composer.startRestartGroup(-265325831)
            AppBarDefaults.value
            MaterialDefaults.value
            // The app bar state is saveable. Its factory is remembered keyed on three constant
            // initial values (-Float.MAX_VALUE, 0, 0), so the factory is created once and the same
            // one feeds rememberSaveable.
            val saveKeys = arrayOfNulls<Any>(0)
            val saver = AppBarState.saver
            val inputsChanged = composer.changedFloat(-3.4028235E38f) or composer.changedFloat(0.0f) or composer.changedFloat(0.0f)
            var stateFactory = composer.rememberedValue()
            val empty = Composers.empty
            if (inputsChanged || stateFactory === empty) {
                stateFactory = Lambda0 { AppBarState(-3.4028235E38f, 0.0f, 0.0f) }
                composer.updateRememberedValue(stateFactory)
            }
            val appBarState = Saveables.rememberSaveable(saveKeys, saver, stateFactory as Lambda0, composer, 0) as AppBarState
            // The scroll callback is remembered with no keys, so it is created on the first
            // composition only.
            var scrollCallback = composer.rememberedValue()
            if (scrollCallback === empty) {
                scrollCallback = ScrollCallback(29)
                composer.updateRememberedValue(scrollCallback)
            }
            val canScroll = scrollCallback as Lambda0
            val snapSpec = MotionSpecs.specFor(MotionKey.DefaultEffects, composer)
            val decay = DecaySpecs.rememberSplineDecay(composer)
            // The ScrollBehavior slot is replaced when the app bar state, the callback, the snap
            // spec or the decay spec compares as changed.
            val behaviorChanged = composer.changed(appBarState) or composer.changed(canScroll) or composer.changed(snapSpec) or
                    composer.changed(decay) or composer.changedBoolean(false)
            var behavior = composer.rememberedValue()
            if (behaviorChanged || behavior === empty) {
                behavior = ScrollBehavior()
                composer.updateRememberedValue(behavior)
            }
            val scrollBehavior = behavior as ScrollBehavior
            // Three nullable states (top banner, bottom banner and current feed item) are created
            // once and survive recompositions. Each later slot is read through
            // ComposerSteps.nextRemembered under its own group key.
            composer.startReplaceGroup(-210291060)
            var topSlot = composer.rememberedValue()
            val policy = RuntimeMarker.structuralPolicy
            if (topSlot === empty) {
                topSlot = Snapshots.mutableStateOf(null, policy)
                composer.updateRememberedValue(topSlot)
            }
            val topBannerState = topSlot as MutableState
            var bottomSlot = ComposerSteps.nextRemembered(-210288916, composer, false)
            if (bottomSlot === empty) {
                bottomSlot = Snapshots.mutableStateOf(null, policy)
                composer.updateRememberedValue(bottomSlot)
            }
            val bottomBannerState = bottomSlot as MutableState
            var feedSlot = ComposerSteps.nextRemembered(-210286802, composer, false)
            if (feedSlot === empty) {
                feedSlot = Snapshots.mutableStateOf(null, policy)
                composer.updateRememberedValue(feedSlot)
            }
            val feedItemState = feedSlot as MutableState
            composer.endGroup(false)
            Effects.collectAsState(model.batteryState, composer)
            // Premium state starts as false until model.premiumState yields a value, so the
            // premium checks below do not hide banners or the feed before the first value arrives.
            val premiumState = Effects.collectAsStateInitial(model.premiumState, false, null, composer, 56, 2)
            composer.startReplaceGroup(-210280198)
            var feedEnabledSlot = composer.rememberedValue()
            if (feedEnabledSlot === empty) {
                // The feed-enabled flag is read from preferences only when the slot is first
                // created. Later preference changes reach it only if something writes
                // feedEnabledState.
                feedEnabledSlot = Snapshots.mutableStateOf(model.preferences.isFeedEnabled(), policy)
                composer.updateRememberedValue(feedEnabledSlot)
            }
            val feedEnabledState = feedEnabledSlot as MutableState
            composer.endGroup(false)
            val unit = UnitValue.instance
            composer.startReplaceGroup(-210276482)
            var setterSlot = composer.rememberedValue()
            if (setterSlot === empty) {
                // The feed item setter wraps feedItemState and is remembered once. It runs through
                // a disposable effect keyed on the constant unit value.
                setterSlot = FeedItemSetter(feedItemState, 8)
                composer.updateRememberedValue(setterSlot)
            }
            val onFeedItem = setterSlot as Lambda1
            composer.endGroup(false)
            Effects.disposableEffect(unit, onFeedItem, composer)
            val premium = premiumState.value as Boolean
            composer.startReplaceGroup(-210270225)
            val premiumChanged = composer.changed(premiumState)
            var premiumSlot = composer.rememberedValue()
            // The premium effect lambda is rebuilt when premiumState itself changes, and it is
            // launched keyed on the current premium Boolean. It therefore gets the top and bottom
            // banner states each time premium flips.
            if (premiumChanged || premiumSlot === empty) {
                premiumSlot = PremiumEffect(premiumState, topBannerState, bottomBannerState, null)
                composer.updateRememberedValue(premiumSlot)
            }
            val onPremium = premiumSlot as Lambda2
            composer.endGroup(false)
            Effects.launchedEffect(onPremium, composer, premium)
            // Banner loading is launched keyed on the constant unit value, whereas the feed effect
            // is keyed on the pair of feed-enabled and premium values, so toggling either one
            // restarts it.
            Effects.launchedEffect(BannerLoadEffect(model, topBannerState, bottomBannerState, null), composer, unit)
            val feedEnabled = feedEnabledState.value
            val premiumValue = premiumState.value as Boolean
            Effects.launchedEffectPair(feedEnabled, premiumValue, FeedEffect(feedEnabledState, model, premiumState, feedItemState, null), composer)
            val root = ModifierRoot.instance
            val fill = Sizes.fillMaxSize
            val background = AppColors.background
            val shape = Colors.rectangleShape
            // The outer box fills the screen with the app background and the scaffold's resolved
            // padding. It hosts the column and, after it, the bottom banner.
            val boxModifier = Paddings.padding(Backgrounds.background(fill, background, shape), PaddingHelpers.resolved(paddingValues, composer))
            val topStart = Alignments.topStart
            val boxPolicy = Boxes.boxPolicy(topStart, false)
            val boxHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentLocals()
            val boxMaterialized = NodeUtils.materialize(composer, boxModifier)
            val factory = UiNode.factory
            // Each layout node follows the same sequence: start a reusable node, create it when
            // inserting or reuse the existing one, then set measure policy, locals, key hash and
            // modifier. The endGroup(true) calls near the end close these three nodes in reverse
            // order, and their count must match.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = UiNode.setMeasurePolicy
            Effects.setValue(setPolicy, composer, boxPolicy)
            val setLocals = UiNode.setLocalMap
            Effects.setValue(setLocals, composer, boxLocals)
            val setHash = UiNode.setKeyHash
            Effects.setCompositeHash(composer, boxHash, setHash)
            val reuse = UiNode.applyOnReuse
            Effects.applyReuse(composer, reuse)
            val setModifier = UiNode.setModifier
            Effects.setValue(setModifier, composer, boxMaterialized)
            val boxScope = BoxScope.instance
            val columnPolicy = Columns.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
            val columnHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentLocals()
            val columnMaterialized = NodeUtils.materialize(composer, fill)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Effects.setValue(setPolicy, composer, columnPolicy)
            Effects.setValue(setLocals, composer, columnLocals)
            ComposerSteps.applyHash(columnHash, composer, setHash, composer, reuse)
            Effects.setValue(setModifier, composer, columnMaterialized)
            composer.startReplaceGroup(1148963343)
            // The top banner is shown only to non-premium users and only once a banner has been
            // stored in topBannerState.
            if (!(premiumState.value as Boolean) && topBannerState.value as BannerModel? != null) {
                val banner = topBannerState.value as BannerModel
                val width = Sizes.fillMaxWidth(root, 1.0f)
                val gap = 4f
                WidgetParts.bannerView(Paddings.paddingSymmetric(width, gap, gap), banner, composer, 70)
            }
            composer.endGroup(false)
            composer.startReplaceGroup(1148974482)
            // The feed card needs all three conditions: the feed enabled, not premium, and an item
            // present. It gets full width and a minimum height of 80.
            if (feedEnabledState.value as Boolean && !(premiumState.value as Boolean) && feedItemState.value as FeedItem? != null) {
                val item = feedItemState.value as FeedItem
                WidgetLayouts.feedItemView(item,
                        Paddings.paddingSymmetric(Sizes.heightIn(Sizes.fillMaxWidth(root, 1.0f), 80f, 0.0f, 2), 4f, 5f), composer, 56)
            }
            composer.endGroup(false)
            if (!(1.0f > 0.0)) {
                Requirements.illegalArgument("invalid weight; must be greater than zero")
            }
            // The content box takes weight 1 in the column at full width, so it fills whatever
            // height the top banner and the feed card leave.
            val weighted = Sizes.fillMaxWidth(WeightModifier(Ranges.coerceAtMost(1.0f, Float.MAX_VALUE), true), 1.0f)
            val contentPolicy = Boxes.boxPolicy(topStart, false)
            val contentHash = composer.compoundKeyHash.hashCode()
            val contentLocals = composer.currentLocals()
            val contentMaterialized = NodeUtils.materialize(composer, weighted)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Effects.setValue(setPolicy, composer, contentPolicy)
            Effects.setValue(setLocals, composer, contentLocals)
            ComposerSteps.applyHash(contentHash, composer, setHash, composer, reuse)
            Effects.setValue(setModifier, composer, contentMaterialized)
            // Tabs 0, 1, 2, 4 and 5 each get a scaffold in their own replace group. Tab 3, and any
            // other value, opens and closes an empty group, so the content area stays empty. Tabs
            // 1 and 2 both use TabBody, with different view models and selectors 4 and 3.
            when (tab) {
                0 -> {
                    composer.startReplaceGroup(735941941)
                    Scaffolds.scaffold(Backgrounds.background(root, background, shape).then(fill), null, null, null, null, 0, 0L, 0L, null,
                            ComposableLambdas.remember(-506535344, HomeBody(4, model), composer), composer, 805306368, 510)
                    composer.endGroup(false)
                }
                1 -> {
                    composer.startReplaceGroup(735974466)
                    Scaffolds.scaffold(Backgrounds.background(fill, background, shape), null, null, null, null, 0, 0L, 0L, null,
                            ComposableLambdas.remember(1276990152, TabBody(model, model1, host, 4), composer), composer, 805306368, 510)
                    composer.endGroup(false)
                }
                2 -> {
                    composer.startReplaceGroup(735956334)
                    Scaffolds.scaffold(Backgrounds.background(root, background, shape).then(fill), null, null, null, null, 0, 0L, 0L, null,
                            ComposableLambdas.remember(1174513159, TabBody(appUsageViewModel, model, host, 3), composer), composer, 805306368, 510)
                    composer.endGroup(false)
                }
                4 -> {
                    composer.startReplaceGroup(735987255)
                    Scaffolds.scaffold(Backgrounds.background(fill, background, shape), null, null, null, null, 0, 0L, 0L, null,
                            MainLambdas.fourthTab, composer, 805306368, 510)
                    composer.endGroup(false)
                }
                5 -> {
                    composer.startReplaceGroup(735999472)
                    Scaffolds.scaffold(Backgrounds.background(fill, background, shape), null, null, null, null, 0, 0L, 0L, null,
                            MainLambdas.fifthTab, composer, 805306368, 510)
                    composer.endGroup(false)
                }
                else -> {
                    composer.startReplaceGroup(1341488867)
                    composer.endGroup(false)
                }
            }
            // These two calls close the weighted content box and then the column node, the reverse
            // of their opening order.
            composer.endGroup(true)
            composer.endGroup(true)
            // The bottom banner is placed in the outer box after the column and aligned to the
            // bottom center. Unlike the top banner, it is shown whenever one is present, with no
            // premium check at this point.
            val bottomBanner = bottomBannerState.value as BannerModel?
            composer.startReplaceGroup(959989214)
            if (bottomBanner != null) {
                WidgetParts.bannerView(Sizes.fillMaxWidth(boxScope.align(root, Alignments.bottomCenter), 1.0f), bottomBanner, composer, 64)
            }
            composer.endGroup(false)
            // Closes the outer box node opened first.
            composer.endGroup(true)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = MainContentRestart(host, tab, paddingValues, model, model1, appUsageViewModel, changed)
            }
        }

        @JvmStatic
        fun shaderBrush(shader: Shader): ShaderBrush {
            return ShaderBrush(shader)
        }

        @JvmStatic
        fun HealthWidget(changed: Int, composer: Composer) {
            composer.startRestartGroup(188353007)
            if (changed == 0 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val args = arrayOfNulls<Any>(1)
                val info = Effects.collectAsState(BatteryStore.state, composer).value as BatteryInfo
                val context = composer.consume(GlanceLocals.context) as Context
                // Temperature picks its color through temperatureColor, and the power string is
                // computed exactly as in PowerWidget, including the locale-dependent decimal
                // separator.
                val tempColor = temperatureColor(info.temperature)
                args[0] = Math.abs(info.current) / 1000.0f * info.voltage
                val power = String.format("%.1f", *Arrays.copyOf(args, 1))
                // The listed health strings map to one of two colors, and any other string falls
                // to the default color. Matching is exact and case-sensitive, so "hot" would take
                // the default.
                val health = info.health
                val healthColor: Long
                when (health) {
                    "High V" -> healthColor = Colors.color(4294944550L)
                    "Hot" -> healthColor = Colors.color(4293874512L)
                    "Cold" -> healthColor = Colors.color(4294944550L)
                    "Dead" -> healthColor = Colors.color(4293874512L)
                    "Failed" -> healthColor = Colors.color(4293874512L)
                    else -> healthColor = Colors.color(4285053567L)
                }
                // Unlike the level and power widgets, this one lays its content out in a row over
                // the shared widgetBackground.
                GlanceRows.row(GlanceModifiers.padding(widgetBackground(context), 12f, 10f), 0, 1,
                        ComposableLambdas.remember(426800907, HealthWidgetBody(power, info, healthColor, tempColor), composer), composer, 3072)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = WidgetRestart(changed, 7)
            }
        }

        @JvmStatic
        fun findMatch(matcher: Matcher, from: Int, input: CharSequence): RegexMatch? {
            // Matcher.find(from) resets the matcher and searches from that index. It throws
            // IndexOutOfBoundsException when from lies outside the input, and a null result means
            // no match from there on.
            return if (!matcher.find(from)) null else RegexMatch(matcher, input)
        }

        @JvmStatic
        fun timeText(info: BatteryInfo): String {
            var text = info.timeText
            // "Full" and "--" are returned unchanged. Any other text gets " to full" while
            // charging or " left" otherwise, so "1h 20m" becomes "1h 20m left".
            if (text != "Full" && text != "--") {
                if (info.charging) {
                    text = text + " to full"
                } else {
                    text = text + " left"
                }
            }
            return text
        }

        @JvmStatic
        fun whenAllSucceed(vararg futures: ObservableFuture): FutureCombiner {
            FrozenList.emptyIterator
            val list: ArrayFrozenList
            // No futures yields the shared empty list. Otherwise the array is cloned first, so
            // later writes to the caller's array do not reach the combined list, and the copy is
            // checked for null elements before wrapping.
            if (futures.size == 0) {
                list = ArrayFrozenList.empty
            } else {
                @Suppress("UNCHECKED_CAST")
                val copy = futures.clone() as Array<Any?>
                ArrayChecks.checkElementsNotNull(copy.size, copy)
                list = FrozenList.fromArray(copy.size, copy)
            }
            return FutureCombiner(list)
        }

        /** Full-size widget background that opens the main screen when tapped. */
        @JvmStatic
        fun widgetBackground(context: Context): GlanceModifier {
            val modifier = Sizing.fillMaxSize(GlanceModifierRoot.instance)
            val color = Colors.color(4280032284L)
            val background = GlanceModifiers.background(modifier, FixedColor(color))
            // The intent targets MainActivity with fixed launch flags and is attached to the
            // background as a start-activity click action, so a tap anywhere on the widget opens
            // the app.
            val intent = Intent(context, MainActivity::class.java)
            intent.setFlags(335544320)
            return WidgetParts.clickable(background, Actions.startActivity(intent))
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun bundleOf(vararg pairs: KeyValue): Bundle {
            // The Bundle is presized to the number of pairs. A key repeated in several pairs keeps
            // the last value put.
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                // Keys must be Strings; any other key type fails this cast with
                // ClassCastException.
                val key = pair.first as String
                val value = pair.second
                // A null value is stored as a null String under its key.
                if (value == null) {
                    bundle.putString(key, null)
                } else if (value is Boolean) {
                    bundle.putBoolean(key, value)
                } else if (value is Byte) {
                    bundle.putByte(key, value.toByte())
                } else if (value is Char) {
                    bundle.putChar(key, value)
                } else if (value is Double) {
                    bundle.putDouble(key, value.toDouble())
                } else if (value is Float) {
                    bundle.putFloat(key, value.toFloat())
                } else if (value is Int) {
                    bundle.putInt(key, value.toInt())
                } else if (value is Long) {
                    bundle.putLong(key, value.toLong())
                } else if (value is Short) {
                    bundle.putShort(key, value.toShort())
                } else if (value is Bundle) {
                    // The order of tests matters. Bundle is checked before Parcelable because a
                    // Bundle is itself Parcelable, and CharSequence before Parcelable and
                    // Serializable, so a String goes through putCharSequence.
                    bundle.putBundle(key, value)
                } else if (value is CharSequence) {
                    bundle.putCharSequence(key, value)
                } else if (value is Parcelable) {
                    bundle.putParcelable(key, value)
                } else if (value is BooleanArray) {
                    bundle.putBooleanArray(key, value)
                } else if (value is ByteArray) {
                    bundle.putByteArray(key, value)
                } else if (value is CharArray) {
                    bundle.putCharArray(key, value)
                } else if (value is DoubleArray) {
                    bundle.putDoubleArray(key, value)
                } else if (value is FloatArray) {
                    bundle.putFloatArray(key, value)
                } else if (value is IntArray) {
                    bundle.putIntArray(key, value)
                } else if (value is LongArray) {
                    bundle.putLongArray(key, value)
                } else if (value is ShortArray) {
                    bundle.putShortArray(key, value)
                } else if (value is Array<*>) {
                    // For object arrays the runtime component type decides. Parcelable, String and
                    // CharSequence arrays get typed putters in that order, so a String array is
                    // stored as a String array. Any other Serializable component type stores the
                    // array as a Serializable, and anything else throws naming the type and key.
                    val componentType = value.javaClass.componentType!!
                    if (Parcelable::class.java.isAssignableFrom(componentType)) {
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    } else if (String::class.java.isAssignableFrom(componentType)) {
                        bundle.putStringArray(key, value as Array<String>)
                    } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(componentType)) {
                            val canonicalName = componentType.canonicalName
                            throw IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + key + "\"")
                        }
                        bundle.putSerializable(key, value as Serializable)
                    }
                } else if (value is Serializable) {
                    // Serializable comes after all the typed branches, so boxed primitives and
                    // primitive arrays, which are also Serializable, still get their own putters.
                    bundle.putSerializable(key, value)
                } else if (value is IBinder) {
                    bundle.putBinder(key, value)
                } else if (value is Size) {
                    bundle.putSize(key, value)
                } else {
                    // Only a SizeF reaches the final putter; every other unmatched value throws
                    // IllegalArgumentException naming its class and key.
                    if (value !is SizeF) {
                        val canonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + "\"")
                    }
                    bundle.putSizeF(key, value)
                }
            }
            return bundle
        }

        @JvmStatic
        fun windowMetrics(view: View): WindowSizeInfo {
            val context = view.context
            var current: Context? = context
            // walk the wrappers down to an Activity, InputMethodService or Application
            while (true) {
                if (current is ContextWrapper) {
                    if (current is Activity || current is InputMethodService || current is Application) {
                        break
                    }
                    val wrapper = current
                    // A wrapper whose base context is null ends the walk with no host. A context
                    // that is not a wrapper also lands here, and the null result selects the
                    // fallback below.
                    if (wrapper.baseContext != null) {
                        current = wrapper.baseContext
                        continue
                    }
                }
                current = null
                break
            }
            val info: WindowSizeInfo
            if (current != null) {
                val decorator = WindowDefaults.decorator
                val sdk = Build.VERSION.SDK_INT
                // The bounds calculator is chosen by SDK level: one for 34 and up, one for 30 to
                // 33, and one for everything older.
                val calculator: MetricsCalculator = if (sdk >= 34) Api34Calculator.instance else if (sdk >= 30) Api30Calculator.instance else LegacyCalculator.instance
                val densityCompat = decorator.densityCompat
                val bounds = calculator.compute(current as ContextWrapper, densityCompat).bounds
                val width = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom).width()
                val height = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom).height()
                // Width goes in the high 32 bits and height in the low 32. The mask stops a
                // negative height from sign-extending into the width, so 1080 by 2400 packs as
                // (1080 shl 32) or 2400.
                val size = (0xffffffffL and height.toLong()) or (width.toLong() shl 32)
                val dpSize = NodeUtils.densityOf(current).toDpSize(ElementOps.intSizeToSize(size))
                info = WindowSizeInfo(size, dpSize)
            } else {
                // no activity context: fall back to the configuration's screen size
                val configuration = context.resources.configuration
                val density = NodeUtils.densityOf(context)
                val dpSize = NodeUtils.dpSize(configuration.screenWidthDp, configuration.screenHeightDp)
                val pixelSize = density.toPixelSize(dpSize)
                // The packed pixel size holds two Float bit patterns, width high and height low.
                // Each is converted back and truncated to Int, then repacked the same way as in
                // the branch above.
                val width = Float.fromBits((pixelSize shr 32).toInt()).toInt()
                val size = (Float.fromBits((pixelSize and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or (width.toLong() shl 32)
                info = WindowSizeInfo(size, dpSize)
            }
            return info
        }

        /** Whether [current] equals [other], also when it is [other] wrapped in one pair of outer parentheses. */
        @JvmStatic
        fun equalsIgnoringParens(current: String, other: String?): Boolean {
            // Exact equality is tested first, which also covers two empty strings. Any other empty
            // current returns false.
            if (current == other) {
                return true
            }
            if (current.length != 0) {
                var index = 0
                var depth = 0
                var position = 0
                // index and position advance together. The first character must be '(', and the
                // depth may return to 0 only at the last character, or the outer pair would not
                // span the whole string. "(ab)" against "ab" gives true, "(a)(b)" returns false at
                // the first ')', and "((a)" ends at depth 1 and returns false.
                while (index < current.length) {
                    val ch = current[index]
                    val next = position + 1
                    if (position == 0 && ch != '(') {
                        return false
                    }
                    if (ch == '(') {
                        depth++
                    } else if (ch == ')') {
                        depth--
                        if (depth == 0 && position != current.length - 1) {
                            return false
                        }
                    }
                    index++
                    position = next
                }
                if (depth == 0) {
                    // The text between the outer pair is passed through StringOps.trim before
                    // comparing, while other is compared exactly as given.
                    val inner = current.substring(1, current.length - 1)
                    return StringOps.trim(inner).toString() == other
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun unmarshall(bytes: ByteArray, creator: Lambda1): Any? {
            val parcel = Parcel.obtain()
            try {
                // The whole array is unmarshalled. The data position is then reset to 0, because
                // unmarshall leaves it at the end and the creator must read from the start.
                parcel.unmarshall(bytes, 0, bytes.size)
                parcel.setDataPosition(0)
                return creator.invoke(parcel)
            } finally {
                // The parcel is recycled in finally even when the creator throws, so the creator
                // must not keep the parcel after it returns.
                parcel.recycle()
            }
        }

        @JvmStatic
        fun sameValue(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun setEquals(set: FrozenSet<*>, other: Any?): Boolean {
            if (set === other) {
                return true
            }
            if (other is Set<*>) {
                try {
                    // Sizes are compared first as a cheap filter, then containsAll. Sets that
                    // reject nulls or foreign element types may throw NullPointerException or
                    // ClassCastException, and both are treated as not equal.
                    return set.size == other.size && (set as Collection<Any?>).containsAll(other)
                } catch (e: NullPointerException) {
                    return false
                } catch (e: ClassCastException) {
                    return false
                }
            }
            return false
        }

        @JvmStatic
        fun fold(clock: FrameClock, initial: Any?, operation: Lambda2): Any? {
            // The clock acts as a context with a single element, so folding applies operation
            // once, to initial and the clock itself.
            return operation.invoke(initial, clock)
        }

        @JvmStatic
        fun get(clock: FrameClock, key: ContextKey): ContextElement? {
            return ElementOps.get(clock, key)
        }

        @JvmStatic
        fun getDone(future: Future<*>): Any? {
            // Precondition: the future must already be done. Otherwise an IllegalStateException is
            // thrown whose message includes the future.
            if (!future.isDone) {
                throw IllegalStateException(FutureUtils.lenientFormat("Future was expected to be done: %s", future))
            }
            return FutureUtils.getUninterruptibly(future)
        }

        /** Maps a value to one the running SDK level knows; -1 stays -1. */
        @JvmStatic
        fun compatValue(value: Int): Int {
            var mapped = value
            val invalid = -1
            // -1 passes through on every SDK level before any mapping.
            if (mapped == -1) {
                return -1
            }
            val sdk = Build.VERSION.SDK_INT
            var result = 6
            // Below SDK 34, values 21, 23 and 26 collapse to 6, values 22, 24 and 27 to 4, and 25
            // to 0; everything else is left alone.
            if (sdk < 34) {
                when (mapped) {
                    21, 23, 26 -> mapped = 6
                    22, 24, 27 -> mapped = 4
                    25 -> mapped = 0
                    else -> {
                    }
                }
            }
            // Below SDK 30, 12 and 16 become 1, 17 becomes 0, and 13 keeps result's initial 6;
            // from SDK 30 on, the mapped value passes through. So 22 on SDK 29 gives 4, 13 on SDK
            // 28 gives 6, and 22 on SDK 34 stays 22.
            if (sdk < 30) {
                if (mapped != 12) {
                    if (mapped != 13) {
                        if (mapped != 16) {
                            if (mapped != 17) {
                                result = mapped
                            } else {
                                result = 0
                            }
                        } else {
                            result = 1
                        }
                    }
                } else {
                    result = 1
                }
            } else {
                result = mapped
            }
            // Below SDK 27, results 7, 8 and 9 turn into -1, so 8 on SDK 26 gives -1. From 27 on,
            // the result is returned unchanged.
            return if (sdk >= 27 || result != 7 && result != 8 && result != 9) result else invalid
        }

        @JvmStatic
        fun decalTileMode(): Shader.TileMode {
            // DECAL exists only from API 31, so this must be reached only on devices at that level
            // or above.
            return Shader.TileMode.DECAL
        }

        @JvmStatic
        fun characterIterator(locale: Locale): CharacterTextIterator {
            // One iterator is created lazily and then shared. The locale of the first call fixes
            // its break rules, and later calls with other locales get that same iterator.
            if (CharacterTextIterator.instance == null) {
                val iterator = CharacterTextIterator(0)
                iterator.breakIterator = BreakIterator.getCharacterInstance(locale)
                CharacterTextIterator.instance = iterator
            }
            return CharacterTextIterator.instance as CharacterTextIterator
        }
    }
}
