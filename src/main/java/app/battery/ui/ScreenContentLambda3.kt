package app.battery.ui

import android.content.Context
import animation.VisibilityScope
import bottomsheet.SheetContents
import checks.Preconditions
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import com.google.android.gms.internal.play_billing.A0_2
import composables.LambdaMemo
import composehelpers.NodeHelpers
import core.UnitValue
import draw.ClipModifiers
import drawable.PainterResources
import foundation.ModifierExtras
import graphics.BasicShapes
import graphics.ColorOps
import graphics.SolidFill
import history.HistoryState
import icons.ArrowIcons
import kotlin.jvm.internal.k_2
import lambdas.Lambda0
import lambdas.Lambda3
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnReceiver
import layout.ContentPadding
import layout.RowPolicies
import app.effects.SizeModifiers
import layout.SpacingHelpers
import app.effects.WeightModifier
import lazylist.LazyItemReceiver
import material.Cards
import material.IconComposables
import material.ModifierMaterializer
import app.ellalix.support.TextComposables
import material.TypographyLocals
import material.TypographySet
import model.UsageEntry
import model.UsageState
import modifiers.Alignments
import modifiers.EmptyModifier
import node.NodeSetters
import paths.PathRecorder
import resources.Strings
import runtime.ComposerDefaults
import runtime.CompositionComposer
import runtime.MutableValueState
import runtime.NodeUpdater
import runtime.ValueState
import settings.BatteryUtilsKt
import shapes.CornerShapes
import sheet.SheetAction
import state.SettingsState
import stats.ListStats
import text.StyleSpec
import app.font.AppColors
import theme.AppTextStyles
import usage.UsageSummary
import vector.VectorBuilder
import vector.VectorDefaults
import viewmodel.HomeScreenModel

/**
 * Content blocks of several screens, selected by [kind].
 */
class ScreenContentLambda3(
    val kind: Int,
    val captured: Any?,
    val extra: Any?,
) : Lambda3 {

    /**
     * Secondary constructor that takes the payload first and a Context second. It reorders them so
     * the Context lands in captured and the payload in extra, while kind stays the selector.
     */
    constructor(extra: Any?, context: Context, kind: Int) : this(kind, context, extra)

    /**
     * Dispatches on kind. p1 is the receiver scope of the calling layout (lazy item, content
     * padding, column or visibility scope), p2 is the composer and p3 the integer change flags.
     * Every branch casts these, so a caller that passes another type gets a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Shared empty modifier that every branch builds its own modifiers on.
        val modifier = EmptyModifier.instance
        // Sentinel that the remembered slot returns when nothing is stored yet; cases 6 and 8 and
        // the default branch compare against it by identity.
        val empty = ComposerDefaults.empty
        val unit = UnitValue.instance
        when (kind) {
            // Case 0: one tappable card for a single usage entry, with captured as the Context and
            // extra as the UsageEntry.
            0 -> {
                val scope = p1 as LazyItemReceiver; val c = p2 as CompositionComposer; val ch = (p3 as Number).toInt()
                // If the flag bits 0xe are clear, the scope's own state is folded in first: 4 when
                // the composer saw it change, otherwise 2. Traced: ch 16 with an unchanged scope
                // gives 18, and 18 and 0x5b is 18, so the branch skips when skipping is allowed.
                // With a changed scope ch becomes 20, which masks to 16, so the card recomposes.
                if (((if ((ch and 0xe) == 0) ch or (if (c.changed(scope)) 4 else 2) else ch) and 0x5b) == 18 && c.getSkipping()) {
                    c.skipToGroupEnd()
                } else {
                    // Every card spans the full width of its list item.
                    val rowMod = SizeModifiers.fillWidth(modifier, 1.0f)
                    val radius = 14f
                    // The click area is clipped to the same 14 radius as the card shape, so the
                    // tap feedback stays inside the rounded corners. The card body comes from the
                    // shared CardContents.content, and the click action receives the scope, the
                    // Context and the entry.
                    Cards.card(
                        ModifierExtras.clickable(ClipModifiers.clip(rowMod, CornerShapes.rounded(radius)), false, null,
                            ItemClickAction(scope, captured as Context, extra as UsageEntry, 0), 15),
                        CornerShapes.rounded(radius), AppColors.cardColor(), 0L, 0.0f, 0.0f,
                        null, CardContents.content, c, 12582912, 120
                    )
                }
            }
            // Case 1: renders the current UsageState read from the captured ValueState, with an
            // action bound to the AppUsageViewModel in extra.
            1 -> {
                p1 as LazyItemReceiver; val c = p2 as CompositionComposer; val ch = (p3 as Number).toInt()
                // Skips only when the masked flags equal 16 and the composer allows skipping; the
                // same test guards most of the later branches.
                if ((ch and 0x51) == 16 && c.getSkipping()) {
                    c.skipToGroupEnd()
                } else {
                    // Reading value here ties this group to the state, so a new UsageState
                    // recomposes it.
                    k_2.c0((captured as ValueState).value as UsageState,
                        AppUsageAction(extra as AppUsageViewModel, 1), null, c, 0)
                }
            }
            // Case 2: a titled block whose body lambda is remembered under a fixed key. The
            // TitleContent built from the style in extra and the Context in captured is therefore
            // kept across recompositions.
            2 -> {
                p1 as LazyItemReceiver; val c = p2 as CompositionComposer; val ch = (p3 as Number).toInt()
                if ((ch and 0x51) == 16 && c.getSkipping()) {
                    c.skipToGroupEnd()
                } else {
                    k_2.R(Strings.string(2131689895, c),
                        LambdaMemo.rememberLambda(911593554, TitleContent(0, extra as StyleSpec, captured as Context), c),
                        null, c, 48, 4)
                }
            }
            // Case 3: a header row with a clickable back icon, followed by the screen title from
            // the ScreenSpec in extra; captured is the back action.
            3 -> {
                p1 as LazyItemReceiver; val c = p2 as CompositionComposer; val ch = (p3 as Number).toInt()
                if ((ch and 0x51) == 16 && c.getSkipping()) {
                    c.skipToGroupEnd()
                } else {
                    val vertical = Alignments.centerVertically
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, vertical, c, 48)
                    val hash = java.lang.Long.hashCode(c.compoundKeyHash)
                    val locals = c.getCurrentCompositionContext()
                    val rowMod = ModifierMaterializer.materialize(c, modifier)
                    val factory = NodeSetters.factory
                    // Node emission follows a fixed order. The node is started, created on first
                    // insertion or reused otherwise, then gets its measure policy, composition
                    // locals, key hash, reconcile step and modifier. Each startNode must be
                    // matched by c.end(true) after its children.
                    c.startNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, c, rowPolicy)
                    NodeUpdater.set(NodeSetters.setLocalMap, c, locals)
                    NodeUpdater.setKeyHash(c, hash, NodeSetters.setKeyHash)
                    NodeUpdater.reconcile(c, NodeSetters.verifyNode)
                    NodeUpdater.set(NodeSetters.setModifier, c, rowMod)
                    val backIcon = PainterResources.load(2131165279, 0, c)
                    val tint = AppColors.contentColor()
                    // The icon is sized 38, clipped to a pill, made clickable and then padded by
                    // 8. The drawn icon is therefore 38 − 2×8 = 22 while the tap target stays 38.
                    IconComposables.iconPainter(backIcon, "Back",
                        SpacingHelpers.padding(ModifierExtras.clickable(ClipModifiers.clip(SizeModifiers.size(modifier, 38f), CornerShapes.pill()), false, null, captured as Lambda0, 15), 8f),
                        tint, c, 56)
                    // A 10 gap separates the back icon from the title.
                    SpacingHelpers.spacer(c, SizeModifiers.size(modifier, 10f))
                    val title = Strings.string((extra as ScreenSpec).titleRes, c)
                    val baseStyle = AppTextStyles.base
                    // The title uses a 22 size style; the base style read just above is not passed
                    // to the text.
                    val titleStyle = AppTextStyles.sized(A0_2.z(22))
                    TextComposables.text(title, null, AppColors.contentColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, c, 0, 0,
                        131066)
                    // Closes the row node opened above.
                    c.end(true)
                }
            }
            // Case 4: range selector for battery history. The current HistoryState comes from
            // extra, and the change callback is a one-argument function reference to setRange on
            // the view model in captured.
            4 -> {
                p1 as LazyItemReceiver; val c = p2 as CompositionComposer; val ch = (p3 as Number).toInt()
                if ((ch and 0x51) == 16 && c.getSkipping()) {
                    c.skipToGroupEnd()
                } else {
                    BatteryScreenUtils.RangeSelector((extra as ValueState).value as HistoryState,
                        ViewModelReference(1, captured as BatteryHistoryViewModel, BatteryHistoryViewModel::class.java, "setRange",
                            "setRange(Lcom/brasatix/ellalix/viewmodel/HistoryRange;)V", 0, 1), c, 0)
                }
            }
            // Case 5: shows the average, maximum and minimum of the list in extra. Each goes
            // through the same formatter of the ScreenSpec in captured and is cast to String.
            5 -> {
                p1 as LazyItemReceiver; val c = p2 as CompositionComposer; val ch = (p3 as Number).toInt()
                if ((ch and 0x51) == 16 && c.getSkipping()) {
                    c.skipToGroupEnd()
                } else {
                    val formatter = (captured as ScreenSpec).formatter
                    val list = extra as ArrayList<*>
                    // Only the average is converted to Float before formatting; max and min reach
                    // the formatter exactly as ListStats returns them.
                    BatteryScreenUtils.StatsRow(formatter.invoke(ListStats.average(list).toFloat()) as String,
                        formatter.invoke(ListStats.maxOrNull(list)) as String,
                        formatter.invoke(ListStats.minOrNull(list)) as String, c, 0)
                }
            }
            // Case 6: title bar whose title string is in captured and whose back action is built
            // from the HomeScreenModel in extra.
            6 -> {
                p1 as ContentPadding; val i = p2 as CompositionComposer; val ch = (p3 as Number).toInt()
                if ((ch and 0x51) == 16 && i.getSkipping()) {
                    i.skipToGroupEnd()
                } else {
                    i.startReplaceableGroup(324227217)
                    val cm = extra as HomeScreenModel
                    val ac = i.changed(cm)
                    var r = i.rememberedValue()
                    // The ScopeAction is rebuilt on first composition or whenever the composer
                    // reports a different model, so onBack always targets the current model.
                    if (ac || r === empty) {
                        r = ScopeAction(cm, 5)
                        i.updateRememberedValue(r)
                    }
                    val onBack = r as Lambda0
                    // end(false) closes the replaceable group opened for the remember step before
                    // TitleBar is emitted.
                    i.end(false)
                    val fillSize = SizeModifiers.fillSize
                    BatteryScreenUtils.TitleBar(captured as String, onBack, fillSize, null, i, 384)
                }
            }
            // Case 7: hosts the home screen. The condition is the negated skip test, so it
            // composes unless the flags equal 16 and skipping is allowed.
            7 -> {
                p1 as ContentPadding; val i = p2 as CompositionComposer; val ch = (p3 as Number).toInt()
                if ((ch and 0x51) != 16 || !i.getSkipping()) {
                    HomeScreenKt.HomeScreen(captured as HomeViewModel, extra as SettingViewModel, i, 72)
                } else { i.skipToGroupEnd() }
            }
            // Case 8: a full-width clickable settings row. It holds a round icon badge, a title
            // and subtitle column weighted to fill the remaining space, and a trailing arrow.
            // captured is the ValueState toggled on click and extra is the subtitle text.
            8 -> {
                p1 as ColumnReceiver; val c = p2 as CompositionComposer; val ch = (p3 as Number).toInt()
                if ((ch and 0x51) == 16 && c.getSkipping()) {
                    c.skipToGroupEnd()
                } else {
                    val fullWidth = SizeModifiers.fillWidth(modifier, 1.0f)
                    c.startReplaceableGroup(1320275254)
                    var remembered = c.rememberedValue()
                    // Only the empty sentinel triggers creation. The StateToggle therefore stays
                    // bound to the ValueState seen on first composition, even if captured later
                    // differs.
                    if (remembered === empty) {
                        remembered = StateToggle(captured as ValueState, 26)
                        c.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Lambda0
                    c.end(false)
                    val rowMod = ModifierExtras.clickable(fullWidth, false, null, onClick, 15)
                    val vertical = Alignments.centerVertically
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, vertical, c, 48)
                    val rowHash = java.lang.Long.hashCode(c.compoundKeyHash)
                    val rowLocals = c.getCurrentCompositionContext()
                    val rowMaterialized = ModifierMaterializer.materialize(c, rowMod)
                    val factory = NodeSetters.factory
                    c.startNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(setMeasurePolicy, c, rowPolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdater.set(setLocalMap, c, rowLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    NodeUpdater.setKeyHash(c, rowHash, setKeyHash)
                    val verifyNode = NodeSetters.verifyNode
                    NodeUpdater.reconcile(c, verifyNode)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(setModifier, c, rowMaterialized)

                    // Round icon badge
                    val iconCircle = ClipModifiers.clip(SizeModifiers.size(modifier, 44f), CornerShapes.circle)
                    val color = AppColors.colorSnow
                    // The badge is a 44 circle filled with the snow color at 18% alpha; the 22
                    // icon inside it uses the full snow color.
                    val iconBackground = ModifierExtras.background(iconCircle, ColorOps.withAlpha(0.18f, color), BasicShapes.rectangle)
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
                    val boxHash = java.lang.Long.hashCode(c.compoundKeyHash)
                    val boxLocals = c.getCurrentCompositionContext()
                    val boxMaterialized = ModifierMaterializer.materialize(c, iconBackground)
                    c.startNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, c, boxPolicy)
                    NodeUpdater.set(setLocalMap, c, boxLocals)
                    // For the nested box and column, the key hash goes through setKeyHashIfChanged
                    // together with the verify setter. The row instead made separate setKeyHash
                    // and reconcile calls.
                    NodeHelpers.setKeyHashIfChanged(boxHash, c, setKeyHash, c, verifyNode)
                    NodeUpdater.set(setModifier, c, boxMaterialized)
                    IconComposables.iconPainter(PainterResources.load(2131165300, 0, c), null, SizeModifiers.size(modifier, 22f), color, c, 3512)
                    c.end(true)

                    // Title and subtitle column
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true gives the column all the width left after the badge
                    // and the arrow. Padding of 12 at the start and 8 at the end separates it from
                    // both.
                    val columnMod = SpacingHelpers.paddingWithDefaults(WeightModifier(1.0f, true), 12f, 0.0f, 8f, 0.0f, 10)
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, c, 0)
                    val columnHash = java.lang.Long.hashCode(c.compoundKeyHash)
                    val columnLocals = c.getCurrentCompositionContext()
                    val columnMaterialized = ModifierMaterializer.materialize(c, columnMod)
                    c.startNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, c, columnPolicy)
                    NodeUpdater.set(setLocalMap, c, columnLocals)
                    NodeHelpers.setKeyHashIfChanged(columnHash, c, setKeyHash, c, verifyNode)
                    NodeUpdater.set(setModifier, c, columnMaterialized)
                    val titleColor = AppColors.contentColor()
                    val typography = TypographyLocals.localTypography
                    // The title style is the theme titleStyle copied with a new size of 15.5.
                    // Typography is read through consume, so a change to the local typography
                    // recomposes this text.
                    TextComposables.text("App language", null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        StyleSpec.copy((c.consume(typography) as TypographySet).titleStyle, 0L,
                            A0_2.y(15.5), null, null, 0L, 0L, null,
                            null, 16777213), c, 6, 0, 131066)
                    SpacingHelpers.spacer(c, SizeModifiers.height(modifier, 2f))
                    // The subtitle color is the content color at half alpha and is passed to the
                    // text directly. The caption style copy below sets its own color to
                    // unspecified and its size to 12.5.
                    val subtitleColor = ColorOps.withAlpha(0.5f, AppColors.contentColor())
                    val subtitleStyle = StyleSpec.copy((c.consume(typography) as TypographySet).captionStyle, ColorOps.unspecified,
                        A0_2.y(12.5), null, null, 0L, 0L, null,
                        null, 16777212)
                    TextComposables.text(extra as String, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, c, 0, 0,
                        131066)
                    c.end(true)

                    // The arrow icon is built once and then cached
                    var arrow = ArrowIcons.keyboardArrowRight
                    // ArrowIcons.keyboardArrowRight acts as a shared cache. The first composition
                    // that finds it null builds the vector and stores it, and later compositions
                    // reuse the stored icon.
                    if (arrow == null) {
                        val builder = VectorBuilder("AutoMirrored.Rounded.KeyboardArrowRight", 24.0f, 24.0f, 24.0f,
                            24.0f, 0L, 0, true, 96)
                        val fillType = VectorDefaults.defaultFillType
                        val fill = SolidFill(ColorOps.black)
                        val path = PathRecorder(12)
                        path.moveTo(9.29f, 15.88f)
                        path.lineTo(13.17f, 12.0f)
                        path.lineTo(9.29f, 8.12f)
                        path.relativeCurveTo(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
                        path.relativeCurveTo(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
                        path.relativeLineTo(4.59f, 4.59f)
                        path.relativeCurveTo(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
                        path.lineTo(10.7f, 17.3f)
                        path.relativeCurveTo(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f)
                        path.relativeCurveTo(-0.38f, -0.39f, -0.39f, -1.03f, 0.0f, -1.42f)
                        path.close()
                        // The recorded path nodes are added to the builder with a solid black fill
                        // before the vector is built.
                        VectorBuilder.addPath(builder, path.nodes as ArrayList<*>, fill)
                        arrow = builder.build()
                        ArrowIcons.keyboardArrowRight = arrow
                    }
                    // The arrow is drawn with the content color at 45% alpha.
                    IconComposables.iconVector(arrow, null, null, ColorOps.withAlpha(0.45f, AppColors.contentColor()), c, 48, 4)
                    // Closes the outer row node; the badge box and the column were each closed by
                    // their own end(true) above.
                    c.end(true)
                }
            }
            // Case 9: settings section inside a visibility scope. Unlike the other branches it has
            // no skip test, so it composes on every call and ignores the flags.
            9 -> {
                p1 as VisibilityScope; val c = p2 as CompositionComposer; (p3 as Number).toInt()
                val viewModel = extra as SettingViewModel
                BatteryUtilsKt.settingsSection(captured as SettingsState, viewModel, c, 72)
            }
            // Case 10: usage summary block. The ValueState in extra supplies the displayed
            // UsageSummary and is also handed, with the Context in captured, to the action.
            10 -> {
                p1 as LazyItemReceiver; val s = p2 as CompositionComposer; val ch = (p3 as Number).toInt()
                if ((ch and 0x51) == 16 && s.getSkipping()) {
                    s.skipToGroupEnd()
                } else {
                    val usageState = extra as ValueState
                    k_2.h0(usageState.value as UsageSummary, UsageSettingsAction(captured as Context, usageState), s, 0)
                }
            }
            else -> {
                // Default branch for any other kind: bottom sheet content whose dismiss action
                // wraps the onDismiss in captured and the MutableValueState in extra.
                p1 as ColumnReceiver; val c = p2 as CompositionComposer; val ch = (p3 as Number).toInt()
                if ((ch and 0x51) == 16 && c.getSkipping()) {
                    c.skipToGroupEnd()
                } else {
                    c.startReplaceableGroup(1000936575)
                    val onDismiss = captured as Lambda0
                    val changed = c.changed(onDismiss)
                    var remembered = c.rememberedValue()
                    // The action is rebuilt on first composition or when onDismiss changes; a
                    // change in extra alone keeps the old action.
                    if (changed || remembered === empty) {
                        remembered = SheetAction(onDismiss, extra as MutableValueState, 3)
                        c.updateRememberedValue(remembered)
                    }
                    val dismiss = remembered as Lambda0
                    c.end(false)
                    SheetContents.show(dismiss, c, 0)
                }
            }
        }
        // Every branch falls through to here and returns the shared unit value.
        return unit
    }
}
