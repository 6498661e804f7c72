/*
 * Renders one of thirty small pieces of the battery charge screens (icons, section headers,
 * empty-state messages, a card body and button labels) behind a single three-argument callable,
 * with the piece chosen by the integer index fixed when the instance is built. invoke casts its
 * arguments to a scope, a Composer and an Int of flags, then routes to the private body for that
 * index, and every branch returns Unit. Each body first tests the flags against the composer's
 * skipping state and may jump to the end of its group before emitting anything. Bodies that need a
 * container open a layout node with startReusableNode, create or reuse it, set its measure policy,
 * composition locals, key hash and modifier, emit their children, and close it with
 * endGroup(true). The only state shared across calls is the play-arrow vector cached in
 * SharedComposables.playArrow.
 */
package app.battery.ui2

import background.Backgrounds
import ellalix.util.EllaLixUtils
import fonts.FontWeight
import functions.TernaryAction
import graphics.ColorFactory
import graphics.ColorValue
import graphics.SolidColor
import icons.SharedComposables
import kotlin.jvm.internal.CanvasRestoreUtils
import app.lambda.BoxKt
import layout.BoxScopeBuilder
import layout.ButtonContentScope
import layout.CardContentScope
import app.lambda.ColumnKt
import app.lambda.ColumnMeasure
import app.lambda.ColumnScopeBuilder
import layout.PaddingValues
import app.lambda.SizeModifiers
import app.battery.ui.LazyItemScope
import material.CardKt
import material.IconKt
import material.TextKt
import nodehelpers.NodeHelpers
import painters.PainterResources
import app.ui.util2.BatteryUiKt
import runtime.Composer
import runtime.NodeUpdater
import shapes.RoundedShapes
import text.TextStyle
import textstyle.TextAlignment
import app.theme.FontCatalog
import app.theme.ThemeColors
import ui.AlignmentCompanion
import ui.ModifierCompanion
import uinode.UiNodeOps
import app.ui.util.SharedUtils
import vector.ImageVectorBuilder
import vector.MoveTo
import vector.PathCommands
import vector.RelativeLineTo
import vector.RelativeVerticalTo
import vector.VectorDefaults

/**
 * Charge screen composable items, selected by index.
 */
class ChargeScreenComposables(@JvmField val index: Int) : TernaryAction {

    /**
     * Holds one preset instance for each index from 0 to 29, so callers pick a piece by field
     * instead of by number. The class does not override equals, so two separately built instances
     * with the same index are equal only if they are the same object.
     */
    companion object {
        @JvmField val APP_ICON_ITEM = ChargeScreenComposables(0)
        @JvmField val TITLE_ITEM = ChargeScreenComposables(1)
        @JvmField val TEXT_BUTTON_COPY_ITEM = ChargeScreenComposables(2)
        @JvmField val CHARGE_CARD_ITEM = ChargeScreenComposables(3)
        @JvmField val DIVIDER_ITEM = ChargeScreenComposables(4)
        @JvmField val RECENT_READINGS_HEADER = ChargeScreenComposables(5)
        /**
         * Index 6 is the only body that opens two nested layout nodes (a box holding a column), so
         * it is the one place that closes two groups.
         */
        @JvmField val EMPTY_STATE_ITEM = ChargeScreenComposables(6)
        @JvmField val CHARTS_MESSAGE_ITEM = ChargeScreenComposables(7)
        @JvmField val UPPERCASE_HEADER_ITEM = ChargeScreenComposables(8)
        @JvmField val RECENT_TEXT_BUTTON = ChargeScreenComposables(9)
        @JvmField val DEFAULT_TEXT_BUTTON = ChargeScreenComposables(10)
        /**
         * Index 11 builds its vector on first use and caches it in SharedComposables.playArrow for
         * every later call.
         */
        @JvmField val PLAY_ARROW_BUTTON = ChargeScreenComposables(11)
        @JvmField val ALT_TEXT_BUTTON = ChargeScreenComposables(12)
        @JvmField val SAVE_BUTTON = ChargeScreenComposables(13)
        @JvmField val CANCEL_BUTTON = ChargeScreenComposables(14)
        @JvmField val UPPERCASE_TITLE_ITEM = ChargeScreenComposables(15)
        @JvmField val UPPERCASE_SUBTITLE_ITEM = ChargeScreenComposables(16)
        @JvmField val DOCK_DESIGNS_HEADER = ChargeScreenComposables(17)
        @JvmField val UPPERCASE_INFO_ITEM = ChargeScreenComposables(18)
        @JvmField val SPACED_INFO_ITEM = ChargeScreenComposables(19)
        @JvmField val TEXT_BUTTON_ITEM = ChargeScreenComposables(20)
        @JvmField val DIVIDER_TEXT = ChargeScreenComposables(21)
        @JvmField val VERTICAL_SPACER_ITEM = ChargeScreenComposables(22)
        @JvmField val PADDING_SPACER = ChargeScreenComposables(23)
        @JvmField val PADDING_PLACEHOLDER = ChargeScreenComposables(24)
        @JvmField val NOTICE = ChargeScreenComposables(25)
        @JvmField val VERTICAL_SPACER = ChargeScreenComposables(26)
        /**
         * Index 27 draws the literal "Skip", while index 29 below draws a string resource in the
         * muted colour; the two render differently despite their similar names.
         */
        @JvmField val SKIP_BUTTON = ChargeScreenComposables(27)
        /**
         * Index 28 and index 2 reach different bodies: 28 draws accent, semi-bold, size-13 text,
         * while 2 draws padded text in the onButton colour.
         */
        @JvmField val TEXT_BUTTON_COPY = ChargeScreenComposables(28)
        /**
         * Index 29 has no branch of its own in invoke; it falls to the else branch, as does any
         * index outside 0 to 28.
         */
        @JvmField val SKIP_BUTTON_ITEM = ChargeScreenComposables(29)
    }

    /**
     * Routes to the body for index, casting p1 to that body's scope type, p2 to Composer and p3 to
     * Number before toInt. A wrong argument type throws ClassCastException, either here or inside
     * the build bodies that cast for themselves. toInt on a wider number keeps only the low 32
     * bits, so a Long 0x1_0000_0010 arrives as flags 0x10. The else branch serves index 29 and any
     * other value, such as 30 or -1, by calling skipButtonItem. Every branch yields Unit.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any = when (index) {
        // Branches of this form cast here and wrap the call in a block ending with Unit, because
        // the typed bodies return nothing while invoke must return Any.
        0 -> { appIconItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt()); Unit }
        1 -> { titleItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt()); Unit }
        2 -> { textButtonCopyItem(p1 as ButtonContentScope, p2 as Composer, (p3 as Number).toInt()); Unit }
        3 -> { chargeCardItem(p1 as CardContentScope, p2 as Composer, (p3 as Number).toInt()); Unit }
        4 -> { dividerItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt()); Unit }
        5 -> { recentReadingsHeader(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt()); Unit }
        6 -> { emptyStateItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt()); Unit }
        7 -> { chartsMessageItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt()); Unit }
        8 -> { uppercaseHeaderItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt()); Unit }
        9 -> { recentTextButton(p1 as ButtonContentScope, p2 as Composer, (p3 as Number).toInt()); Unit }
        10 -> { defaultTextButton(p1 as ButtonContentScope, p2 as Composer, (p3 as Number).toInt()); Unit }
        11 -> { playArrowButton(p1 as ButtonContentScope, p2 as Composer, (p3 as Number).toInt()); Unit }
        12 -> { altTextButton(p1 as ButtonContentScope, p2 as Composer, (p3 as Number).toInt()); Unit }
        13 -> { saveButton(p1 as ButtonContentScope, p2 as Composer, (p3 as Number).toInt()); Unit }
        14 -> { cancelButton(p1 as ButtonContentScope, p2 as Composer, (p3 as Number).toInt()); Unit }
        15 -> { uppercaseTitleItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt()); Unit }
        16 -> { uppercaseSubtitleItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt()); Unit }
        17 -> { dockDesignsHeader(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt()); Unit }
        // Indices 18 to 21 and 23 to 28 pass the raw arguments on. Those bodies do their own casts
        // and return Unit themselves, so their result is returned as is.
        18 -> buildUppercaseInfoItem(p1, p2, p3)
        19 -> buildSpacedInfoItem(p1, p2, p3)
        20 -> buildTextButtonItem(p1, p2, p3)
        21 -> buildDividerText(p1, p2, p3)
        // Index 22 is cast here like the typed bodies, even though its output matches index 26,
        // which takes the raw arguments.
        22 -> { buildVerticalSpacerItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt()); Unit }
        23 -> buildPaddingSpacer(p1, p2, p3)
        24 -> buildPaddingPlaceholder(p1, p2, p3)
        25 -> buildNotice(p1, p2, p3)
        26 -> buildVerticalSpacer(p1, p2, p3)
        27 -> buildSkipButton(p1, p2, p3)
        28 -> buildTextButtonCopy(p1, p2, p3)
        else -> { skipButtonItem(p1 as ButtonContentScope, p2 as Composer, (p3 as Number).toInt()); Unit }
    }

    /**
     * Draws a full-width box that centres a 60-unit app icon from a painter resource, with "App
     * Icon" as its content description and ColorValue.noTint as the tint. The icon is the box's
     * only child.
     */
    private fun appIconItem(scope: LazyItemScope, composer: Composer, flags: Int) {
        // Skips only when masking flags with 0x51 leaves exactly 0x10 and the composer also
        // reports it may skip. Worked: flags 0x10 masks to 0x10, so the body can be skipped; flags
        // 0x11 masks to 0x11 and flags 0x50 to 0x50, so whenever bit 0x01 or 0x40 is set the body
        // always runs; flags 0 masks to 0 and also runs.
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            // The skip path returns before startReusableNode, so no endGroup is owed on this path.
            composer.skipToGroupEnd()
            return
        }
        val modifier = ModifierCompanion.INSTANCE
        // fillMaxWidth is applied first and the padding wraps it. Only the second of the four
        // padding values is non-zero, so 40 lands on that one side; the trailing 13 is passed
        // through to paddingDefaults unchanged.
        val boxModifier = BoxKt.paddingDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 40f, 0.0f, 0.0f, 13)
        // The box measure policy centres its child; the icon below is sized to 60 while the box
        // spans the full width.
        val measurePolicy = BoxScopeBuilder.boxMeasurePolicy(AlignmentCompanion.center, false)
        // The compound key hash, the current composition-local map and the materialized modifier
        // are all computed before the node is opened, and they are written into the node only
        // after it exists.
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = EllaLixUtils.materializeModifier(composer, boxModifier)
        val factory = UiNodeOps.nodeFactory
        // Emit the layout node: measure policy, composition locals, key hash and modifier
        composer.startReusableNode()
        // While the composer is inserting, a new node is made from factory; on later passes the
        // existing node is reused, so the setters below act on the node already in place.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // Setter order is measure policy, composition locals, key hash, a general update, then
        // modifier; each node-emitting body in this class keeps this order.
        NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, measurePolicy)
        NodeUpdater.set(UiNodeOps.setCompositionLocals, composer, localMap)
        NodeUpdater.setCompositeKeyHash(composer, keyHash, UiNodeOps.setKeyHash)
        NodeUpdater.update(composer, UiNodeOps.nodeUpdate)
        NodeUpdater.set(UiNodeOps.setModifier, composer, materialized)
        // Emitted after the node's setters and before endGroup, so the icon becomes a child of the
        // box rather than a sibling of it.
        IconKt.painterIcon(
            PainterResources.painter(2131165384, composer, 0),
            "App Icon",
            SizeModifiers.size(modifier, 60f),
            ColorValue.noTint,
            composer,
            3512
        )
        // Closes the group opened by startReusableNode; the true argument is passed to endGroup by
        // every node-emitting body here.
        composer.endGroup(true)
        return
    }

    /**
     * Draws a full-width centred box holding one bold, size-15 string resource in textPrimary
     * using the app font.
     */
    private fun titleItem(scope: LazyItemScope, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = ModifierCompanion.INSTANCE
        // One value feeds both the second and fourth padding slots, so changing it moves both
        // edges together.
        val spacing = 20f
        // Padding is applied before fillMaxWidth here, the reverse of appIconItem.
        val boxModifier = SizeModifiers.fillMaxWidth(BoxKt.paddingDefaults(modifier, 0.0f, spacing, 0.0f, spacing, 5), 1.0f)
        val measurePolicy = BoxScopeBuilder.boxMeasurePolicy(AlignmentCompanion.center, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = EllaLixUtils.materializeModifier(composer, boxModifier)
        val factory = UiNodeOps.nodeFactory
        // Emit the layout node: measure policy, composition locals, key hash and modifier
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, measurePolicy)
        NodeUpdater.set(UiNodeOps.setCompositionLocals, composer, localMap)
        NodeUpdater.setCompositeKeyHash(composer, keyHash, UiNodeOps.setKeyHash)
        NodeUpdater.update(composer, UiNodeOps.nodeUpdate)
        NodeUpdater.set(UiNodeOps.setModifier, composer, materialized)
        val text = SharedUtils.getString(2131689516, composer)
        val color = ThemeColors.textPrimary
        val fontFamily = FontCatalog.appFont
        // Colour, font size, weight and font family go in their own argument slots, and the
        // TextStyle slot gets null; the uppercase header bodies do the opposite.
        TextKt.text(
            text,
            null,
            color,
            EllaLixUtils.sp(15),
            null,
            FontWeight.bold,
            fontFamily,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            1597824,
            0,
            261930
        )
        composer.endGroup(true)
        return
    }

    /**
     * Draws a row of a small accent bar, an 8-unit gap and a bold uppercase label. This body casts
     * the raw invoke arguments itself, so a wrong type fails here rather than inside invoke.
     */
    private fun buildUppercaseInfoItem(p1: Any, p2: Any, p3: Any): Any {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        val contentAlignment = AlignmentCompanion.centerVertically
        val modifier = ModifierCompanion.INSTANCE
        // Only the first and fourth padding slots are set, to 4 and 12; the same padding is used
        // by every accent-bar header in the class.
        val rowModifier = BoxKt.paddingDefaults(modifier, 4f, 0.0f, 0.0f, 12f, 6)
        // The row uses start arrangement with vertically centred alignment, so the 16-tall bar and
        // the label are aligned on their centres.
        val measurePolicy = ColumnKt.rowMeasurePolicy(ColumnScopeBuilder.start, contentAlignment, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = EllaLixUtils.materializeModifier(composer, rowModifier)
        val factory = UiNodeOps.nodeFactory
        // Emit the layout node: measure policy, composition locals, key hash and modifier
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, measurePolicy)
        NodeUpdater.set(UiNodeOps.setCompositionLocals, composer, localMap)
        NodeUpdater.setCompositeKeyHash(composer, keyHash, UiNodeOps.setKeyHash)
        NodeUpdater.update(composer, UiNodeOps.nodeUpdate)
        NodeUpdater.set(UiNodeOps.setModifier, composer, materialized)
        // The accent bar is an empty box, 3 wide and 16 tall, filled with ThemeColors.accent and
        // clipped to a rounded shape of radius 2. The width is applied before the height.
        BoxScopeBuilder.box(
            Backgrounds.background(
                SizeModifiers.height(SizeModifiers.width(modifier, 3f), 16f),
                ThemeColors.accent,
                RoundedShapes.rounded(2f)
            ),
            composer,
            0
        )
        // An 8-unit horizontal gap separating the bar from the label.
        BoxKt.spacer(composer, SizeModifiers.width(modifier, 8f))
        // Kotlin's uppercase() uses the invariant locale, so the text is converted the same way
        // whatever the device locale; for example "charge info" becomes "CHARGE INFO".
        val text = SharedUtils.getString(2131689533, composer).uppercase()
        val materialIcons = FontCatalog.appFont
        val sp4 = EllaLixUtils.sp(12)
        val bold = FontWeight.bold
        // The label colour is textPrimary at 0.7 alpha.
        val colorValue4 = ColorValue.withAlpha(0.7f, ThemeColors.textPrimary)
        val em = EllaLixUtils.sp(1)
        // Every visual setting travels in the TextStyle. The direct colour and size slots get 0L
        // and the weight and font slots get null, so only the style carries size 12, bold, the app
        // font and sp(1) as its fifth argument.
        TextKt.text(
            text,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TextStyle(colorValue4, sp4, bold, materialIcons, em, null, 0, 0L, null, 16777048),
            composer,
            0,
            0,
            131070
        )
        // Closes the row node opened above, after the bar, the gap and the label.
        composer.endGroup(true)
        return Unit
    }

    /**
     * Matches buildUppercaseInfoItem but first emits an 8-tall spacer and shows a different string
     * resource.
     */
    private fun buildSpacedInfoItem(p1: Any, p2: Any, p3: Any): Any {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        val modifier = ModifierCompanion.INSTANCE
        // spacing sets both the height of the spacer above the row and the width of the gap after
        // the bar; changing it changes both.
        val spacing = 8f
        // This spacer is emitted before startReusableNode, so it sits above the row as a sibling
        // and is not one of the row's children.
        BoxKt.spacer(composer, SizeModifiers.height(modifier, spacing))
        val contentAlignment = AlignmentCompanion.centerVertically
        val rowModifier = BoxKt.paddingDefaults(modifier, 4f, 0.0f, 0.0f, 12f, 6)
        val measurePolicy = ColumnKt.rowMeasurePolicy(ColumnScopeBuilder.start, contentAlignment, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = EllaLixUtils.materializeModifier(composer, rowModifier)
        val factory = UiNodeOps.nodeFactory
        // Emit the layout node: measure policy, composition locals, key hash and modifier
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, measurePolicy)
        NodeUpdater.set(UiNodeOps.setCompositionLocals, composer, localMap)
        NodeUpdater.setCompositeKeyHash(composer, keyHash, UiNodeOps.setKeyHash)
        NodeUpdater.update(composer, UiNodeOps.nodeUpdate)
        NodeUpdater.set(UiNodeOps.setModifier, composer, materialized)
        BoxScopeBuilder.box(
            Backgrounds.background(
                SizeModifiers.height(SizeModifiers.width(modifier, 3f), 16f),
                ThemeColors.accent,
                RoundedShapes.rounded(2f)
            ),
            composer,
            0
        )
        BoxKt.spacer(composer, SizeModifiers.width(modifier, spacing))
        val text = SharedUtils.getString(2131689595, composer).uppercase()
        val materialIcons = FontCatalog.appFont
        val sp4 = EllaLixUtils.sp(12)
        val bold = FontWeight.bold
        val colorValue4 = ColorValue.withAlpha(0.7f, ThemeColors.textPrimary)
        val em = EllaLixUtils.sp(1)
        TextKt.text(
            text,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TextStyle(colorValue4, sp4, bold, materialIcons, em, null, 0, 0L, null, 16777048),
            composer,
            0,
            0,
            131070
        )
        // Closes only the row; the leading spacer belongs to the enclosing scope.
        composer.endGroup(true)
        return Unit
    }

    /**
     * Draws one string resource in the muted colour at size 13 with the app font. No layout node
     * is opened, so there is no endGroup, and the output matches defaultTextButton and
     * skipButtonItem.
     */
    private fun buildTextButtonItem(p1: Any, p2: Any, p3: Any): Any {
        val scope = p1 as ButtonContentScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        val txt2 = SharedUtils.getString(2131689547, composer)
        val colorValue2 = ColorValue.muted
        val materialIcons = FontCatalog.appFont
        TextKt.text(
            txt2,
            null,
            colorValue2,
            EllaLixUtils.sp(13),
            null,
            null,
            materialIcons,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            24960,
            0,
            261994
        )
        return Unit
    }

    /**
     * Delegates to SharedComposables.sectionHeader with a string resource, HeaderLambdas.content
     * and a modifier whose only non-zero padding is 8 in the second slot.
     */
    private fun buildDividerText(p1: Any, p2: Any, p3: Any): Any {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        SharedComposables.sectionHeader(
            SharedUtils.getString(2131689787, composer),
            HeaderLambdas.content,
            BoxKt.paddingDefaults(ModifierCompanion.INSTANCE, 0.0f, 8f, 0.0f, 0.0f, 13),
            composer,
            432,
            0
        )
        return Unit
    }

    /**
     * Casts its scope to PaddingValues and calls CanvasRestoreUtils.show with fillMaxSize and
     * null. Nothing from the padding values is passed on.
     */
    private fun buildPaddingSpacer(p1: Any, p2: Any, p3: Any): Any {
        val scope = p1 as PaddingValues
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        CanvasRestoreUtils.show(SizeModifiers.fillMaxSize, null, composer, 6)
        return Unit
    }

    /**
     * Same shape as buildPaddingSpacer but calls BatteryUiKt.show, which takes an extra trailing
     * 2.
     */
    private fun buildPaddingPlaceholder(p1: Any, p2: Any, p3: Any): Any {
        val scope = p1 as PaddingValues
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        BatteryUiKt.show(SizeModifiers.fillMaxSize, null, composer, 6, 2)
        return Unit
    }

    /**
     * Looks up one string resource and hands it to TitledSection.show; no layout is built here.
     */
    private fun buildNotice(p1: Any, p2: Any, p3: Any): Any {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        val txt = SharedUtils.getString(2131689751, composer)
        TitledSection.show(txt, composer, 0)
        return Unit
    }

    /**
     * Emits a single spacer 16 tall, the same output as buildVerticalSpacerItem, but reached
     * through the raw-argument path of invoke.
     */
    private fun buildVerticalSpacer(p1: Any, p2: Any, p3: Any): Any {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        BoxKt.spacer(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, 16f))
        return Unit
    }

    /**
     * Draws the literal "Skip" at size 14, medium weight, with textPrimary at 0.55 alpha, which is
     * fainter than the 0.7 used by the header labels.
     */
    private fun buildSkipButton(p1: Any, p2: Any, p3: Any): Any {
        val scope = p1 as ButtonContentScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        TextKt.text(
            "Skip",
            null,
            ColorValue.withAlpha(0.55f, ThemeColors.textPrimary),
            EllaLixUtils.sp(14),
            null,
            FontWeight.medium,
            FontCatalog.appFont,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            1597830,
            0,
            261930
        )
        return Unit
    }

    /**
     * Draws a string resource in the accent colour, semi-bold, size 13, with the app font; it
     * opens no node.
     */
    private fun buildTextButtonCopy(p1: Any, p2: Any, p3: Any): Any {
        val scope = p1 as ButtonContentScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        // A different resource from the one used by textButtonCopyItem for index 2.
        val txt = SharedUtils.getString(2131689632, composer)
        val colorValue2 = ThemeColors.accent
        val materialIcons = FontCatalog.appFont
        TextKt.text(
            txt,
            null,
            colorValue2,
            EllaLixUtils.sp(13),
            null,
            FontWeight.semiBold,
            materialIcons,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            1597824,
            0,
            261930
        )
        return Unit
    }

    /**
     * Draws a 20-unit filled play-arrow icon, an 8-unit gap and a semi-bold, size-14 label. The
     * parts are emitted as consecutive children of the button content.
     */
    private fun playArrowButton(scope: ButtonContentScope, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = ModifierCompanion.INSTANCE
        // Reads the shared cache. The first call that sees null builds the vector and stores it,
        // and each later call reuses that instance, so edits to the path below do not show while a
        // cached vector already exists.
        var icon = SharedComposables.playArrow
        // Build the play arrow vector once and cache it
        if (icon == null) {
            // Viewport and default size are both 24 by 24, so the path coordinates below are in
            // that 24-unit square.
            val builder = ImageVectorBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = VectorDefaults.defaultFillType
            val fill = SolidColor(ColorValue.iconFill)
            // The list is created with capacity 32, although only four commands are added.
            val path = ArrayList<Any>(32)
            // Traced: start at (8,5); the relative vertical move of 14 reaches (8,19); the
            // relative line of (11,-7) reaches (19,12); close returns to (8,5), giving a triangle
            // that points right.
            path.add(MoveTo(8.0f, 5.0f))
            path.add(RelativeVerticalTo(14.0f))
            path.add(RelativeLineTo(11.0f, -7.0f))
            path.add(PathCommands.close)
            // The path is filled with a solid ColorValue.iconFill and uses
            // VectorDefaults.defaultFillType.
            ImageVectorBuilder.addPath(builder, path, fill)
            icon = builder.build()
            // Written back to the shared field so each later call skips the build above.
            SharedComposables.playArrow = icon
        }
        // No content description is given, and 0L is passed in the colour slot.
        IconKt.vectorIcon(icon, null, SizeModifiers.size(modifier, 20f), 0L, composer, 432, 8)
        BoxKt.spacer(composer, SizeModifiers.width(modifier, 8f))
        // The colour slot is 0L, unlike the text buttons that pass an explicit colour.
        TextKt.text(
            SharedUtils.getString(2131689873, composer),
            null,
            0L,
            EllaLixUtils.sp(14),
            null,
            FontWeight.semiBold,
            FontCatalog.appFont,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            1597440,
            0,
            261934
        )
    }

    /**
     * Shows the same string resource as defaultTextButton, but at size 14 and medium weight, with
     * 0L in the colour slot instead of the muted colour.
     */
    private fun altTextButton(scope: ButtonContentScope, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val text = SharedUtils.getString(2131689547, composer)
        TextKt.text(
            text,
            null,
            0L,
            EllaLixUtils.sp(14),
            null,
            FontWeight.medium,
            FontCatalog.appFont,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            1597440,
            0,
            261934
        )
    }

    /**
     * Reached for index 29 and for any index outside 0 to 28 through the else branch of invoke. It
     * draws the same muted, size-13 text as defaultTextButton.
     */
    private fun skipButtonItem(scope: ButtonContentScope, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val text = SharedUtils.getString(2131689547, composer)
        TextKt.text(
            text,
            null,
            ColorValue.muted,
            EllaLixUtils.sp(13),
            null,
            null,
            FontCatalog.appFont,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            24960,
            0,
            261994
        )
    }

    /**
     * Draws the shared string resource in the muted colour at size 13 with the app font and no
     * explicit weight.
     */
    private fun defaultTextButton(scope: ButtonContentScope, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val text = SharedUtils.getString(2131689547, composer)
        TextKt.text(
            text,
            null,
            ColorValue.muted,
            EllaLixUtils.sp(13),
            null,
            null,
            FontCatalog.appFont,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            24960,
            0,
            261994
        )
    }

    /**
     * Draws the literal "Save & Enable" in the onButton colour, semi-bold, size 13.
     */
    private fun saveButton(scope: ButtonContentScope, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        TextKt.text(
            "Save & Enable",
            null,
            ColorValue.onButton,
            EllaLixUtils.sp(13),
            null,
            FontWeight.semiBold,
            FontCatalog.appFont,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            1597830,
            0,
            261930
        )
    }

    /**
     * Draws the literal "Cancel" in textSecondary at size 13 with no explicit weight.
     */
    private fun cancelButton(scope: ButtonContentScope, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        TextKt.text(
            "Cancel",
            null,
            ThemeColors.textSecondary,
            EllaLixUtils.sp(13),
            null,
            null,
            FontCatalog.appFont,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            24966,
            0,
            261994
        )
    }

    /**
     * Draws a string resource in the onButton colour inside paddingSymmetric(16, 4). The font size
     * slot is 0L, so unlike its neighbours no explicit size is passed.
     */
    private fun textButtonCopyItem(scope: ButtonContentScope, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = ModifierCompanion.INSTANCE
        val text = SharedUtils.getString(2131689633, composer)
        val fontFamily = FontCatalog.appFont
        val color = ColorValue.onButton
        TextKt.text(
            text,
            BoxKt.paddingSymmetric(modifier, 16f, 4f),
            color,
            0L,
            null,
            null,
            fontFamily,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            432,
            0,
            262008
        )
        return
    }

    /**
     * Fills a card's content with a column padded 24 on all sides and centred horizontally,
     * holding an accent-tinted 40-unit icon, a gap of 16, a medium-weight size-15 title, a gap of
     * 8 and a faded size-13 description.
     */
    private fun chargeCardItem(scope: CardContentScope, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = ModifierCompanion.INSTANCE
        // Padding is the only modifier, so the column takes its width from the card content it
        // sits in.
        val columnModifier = BoxKt.paddingAll(modifier, 24f)
        val contentAlignment = AlignmentCompanion.centerHorizontally
        // The measure policy stacks children from the top and centres each one horizontally.
        val measurePolicy = ColumnMeasure.columnMeasurePolicy(ColumnScopeBuilder.top, contentAlignment, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = EllaLixUtils.materializeModifier(composer, columnModifier)
        val factory = UiNodeOps.nodeFactory
        // Emit the layout node: measure policy, composition locals, key hash and modifier
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, measurePolicy)
        NodeUpdater.set(UiNodeOps.setCompositionLocals, composer, localMap)
        NodeUpdater.setCompositeKeyHash(composer, keyHash, UiNodeOps.setKeyHash)
        NodeUpdater.update(composer, UiNodeOps.nodeUpdate)
        NodeUpdater.set(UiNodeOps.setModifier, composer, materialized)
        // The icon is tinted with ThemeColors.accent and has no content description.
        val painter = PainterResources.painter(2131165293, composer, 0)
        val colorValue5 = ThemeColors.accent
        IconKt.painterIcon(painter, null, SizeModifiers.size(modifier, 40f), colorValue5, composer, 3512)
        // spacing is used both for the gap under the icon and for the first argument of the
        // description's paddingSymmetricDefaults, so both change together.
        val spacing = 16f
        BoxKt.spacer(composer, SizeModifiers.height(modifier, spacing))
        val title = SharedUtils.getString(2131689768, composer)
        val textColor = ThemeColors.textPrimary
        val titleSize = EllaLixUtils.sp(15)
        val fontFamily = FontCatalog.appFont
        // The title and the description both pass TextAlignment(3) in the same slot, so they share
        // one alignment.
        TextKt.text(
            title,
            null,
            textColor,
            titleSize,
            null,
            FontWeight.medium,
            fontFamily,
            0L,
            null,
            TextAlignment(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            1597824,
            0,
            260906
        )
        BoxKt.spacer(composer, SizeModifiers.height(modifier, 8f))
        val description = SharedUtils.getString(2131689865, composer)
        // The description colour is the title colour at 0.7 alpha, so changing textColor changes
        // both.
        val descriptionColor = ColorValue.withAlpha(0.7f, textColor)
        val descriptionSize = EllaLixUtils.sp(13)
        // Only the description gets padding, built from spacing and 0 with a trailing 2.
        TextKt.text(
            description,
            BoxKt.paddingSymmetricDefaults(modifier, spacing, 0.0f, 2),
            descriptionColor,
            descriptionSize,
            null,
            null,
            fontFamily,
            0L,
            null,
            TextAlignment(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            25008,
            0,
            260968
        )
        // Closes the column; all five children above belong to it.
        composer.endGroup(true)
        return
    }

    /**
     * Draws the literal "Recent Full-Charge Readings" in the muted colour at size 12, padded by 4
     * in the first slot only.
     */
    private fun recentReadingsHeader(scope: LazyItemScope, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val materialIcons = FontCatalog.appFont
        val fontSize = EllaLixUtils.sp(12)
        val color = ColorValue.muted
        TextKt.text(
            "Recent Full-Charge Readings",
            BoxKt.paddingDefaults(ModifierCompanion.INSTANCE, 4f, 0.0f, 0.0f, 0.0f, 14),
            color,
            fontSize,
            null,
            null,
            materialIcons,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            12607926,
            0,
            261992
        )
        return
    }

    /**
     * Draws a full-width box 150 tall that centres a column of two messages, "No data yet" and a
     * charging hint, separated by a gap of 6.
     */
    private fun emptyStateItem(scope: LazyItemScope, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = ModifierCompanion.INSTANCE
        val fillMax = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        // The height is applied after fillMaxWidth, giving a full-width box that is exactly 150
        // tall.
        val heightModifier = SizeModifiers.height(fillMax, 150f)
        val boxPolicy = BoxScopeBuilder.boxMeasurePolicy(AlignmentCompanion.center, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = EllaLixUtils.materializeModifier(composer, heightModifier)
        val factory = UiNodeOps.nodeFactory
        // Emit the box node
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // Each setter is kept in a local so the nested column below can reuse the same ones.
        val setMeasurePolicy = UiNodeOps.setMeasurePolicy
        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
        val setCompositionLocals = UiNodeOps.setCompositionLocals
        NodeUpdater.set(setCompositionLocals, composer, localMap)
        val setKeyHash = UiNodeOps.setKeyHash
        NodeUpdater.setCompositeKeyHash(composer, keyHash, setKeyHash)
        val nodeUpdate = UiNodeOps.nodeUpdate
        NodeUpdater.update(composer, nodeUpdate)
        val setModifier = UiNodeOps.setModifier
        NodeUpdater.set(setModifier, composer, materialized)
        // The column stacks from the top and centres its two texts horizontally.
        val columnPolicy = ColumnMeasure.columnMeasurePolicy(
            ColumnScopeBuilder.top,
            AlignmentCompanion.centerHorizontally,
            composer,
            48
        )
        // These are read after the box node is open, so the column gets a key hash and local map
        // taken from inside the box.
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocalMap = composer.currentCompositionLocalMap()
        // The column gets the bare modifier, so it is sized by its texts and placed by the box's
        // centre policy.
        val columnMaterialized = EllaLixUtils.materializeModifier(composer, modifier)
        // Emit the nested column node
        composer.startReusableNode()
        if (composer.inserting) {
            // The factory is the same one used for the box.
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
        NodeUpdater.set(setCompositionLocals, composer, columnLocalMap)
        // One helper call sets the key hash and runs the general update, doing the work of the two
        // separate calls used for the box.
        NodeHelpers.setKeyHashAndUpdate(columnKeyHash, composer, setKeyHash, composer, nodeUpdate)
        NodeUpdater.set(setModifier, composer, columnMaterialized)
        val fontFamily = FontCatalog.appFont
        TextKt.text(
            "No data yet",
            null,
            ThemeColors.textPrimary,
            EllaLixUtils.sp(15),
            null,
            null,
            fontFamily,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            12607878,
            0,
            261994
        )
        // A gap of 6 between the two lines of text.
        BoxKt.spacer(composer, SizeModifiers.height(modifier, 6f))
        TextKt.text(
            "Charge your phone to 100% to start tracking",
            null,
            ColorValue.muted,
            EllaLixUtils.sp(12),
            null,
            null,
            fontFamily,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            12607878,
            0,
            261994
        )
        // The first endGroup closes the column and the second closes the box. Both are needed
        // because two nodes were opened; with only one, the box would be left open.
        composer.endGroup(true)
        composer.endGroup(true)
        return
    }

    /**
     * Draws a full-width box 200 tall that centres the muted, size-13 message "Need at least 2
     * sessions to show charts".
     */
    private fun chartsMessageItem(scope: LazyItemScope, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = ModifierCompanion.INSTANCE
        val fillMax = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        // A fixed height of 200, so the message sits in a 200-tall space.
        val constrained = SizeModifiers.height(fillMax, 200f)
        val measurePolicy = BoxScopeBuilder.boxMeasurePolicy(AlignmentCompanion.center, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = EllaLixUtils.materializeModifier(composer, constrained)
        val factory = UiNodeOps.nodeFactory
        // Emit the layout node: measure policy, composition locals, key hash and modifier
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, measurePolicy)
        NodeUpdater.set(UiNodeOps.setCompositionLocals, composer, localMap)
        NodeUpdater.setCompositeKeyHash(composer, keyHash, UiNodeOps.setKeyHash)
        NodeUpdater.update(composer, UiNodeOps.nodeUpdate)
        NodeUpdater.set(UiNodeOps.setModifier, composer, materialized)
        val color = ColorValue.muted
        val fontFamily = FontCatalog.appFont
        TextKt.text(
            "Need at least 2 sessions to show charts",
            null,
            color,
            EllaLixUtils.sp(13),
            null,
            null,
            fontFamily,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            24966,
            0,
            261994
        )
        // Closes the box; the message is its only child.
        composer.endGroup(true)
        return
    }

    /**
     * Draws the accent-bar header row with a string resource shown in uppercase, laid out exactly
     * like buildUppercaseInfoItem.
     */
    private fun uppercaseHeaderItem(scope: LazyItemScope, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val contentAlignment = AlignmentCompanion.centerVertically
        val modifier = ModifierCompanion.INSTANCE
        val rowModifier = BoxKt.paddingDefaults(modifier, 4f, 0.0f, 0.0f, 12f, 6)
        val measurePolicy = ColumnKt.rowMeasurePolicy(ColumnScopeBuilder.start, contentAlignment, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = EllaLixUtils.materializeModifier(composer, rowModifier)
        val factory = UiNodeOps.nodeFactory
        // Emit the layout node: measure policy, composition locals, key hash and modifier
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, measurePolicy)
        NodeUpdater.set(UiNodeOps.setCompositionLocals, composer, localMap)
        NodeUpdater.setCompositeKeyHash(composer, keyHash, UiNodeOps.setKeyHash)
        NodeUpdater.update(composer, UiNodeOps.nodeUpdate)
        NodeUpdater.set(UiNodeOps.setModifier, composer, materialized)
        BoxScopeBuilder.box(
            Backgrounds.background(
                SizeModifiers.height(SizeModifiers.width(modifier, 3f), 16f),
                ThemeColors.accent,
                RoundedShapes.rounded(2f)
            ),
            composer,
            0
        )
        BoxKt.spacer(composer, SizeModifiers.width(modifier, 8f))
        // Converted with the invariant locale, so the resource text comes out uppercase on every
        // device.
        val text = SharedUtils.getString(2131689561, composer).uppercase()
        val materialIcons = FontCatalog.appFont
        val sp8 = EllaLixUtils.sp(12)
        val bold = FontWeight.bold
        val color = ColorValue.withAlpha(0.7f, ThemeColors.textPrimary)
        val em8 = EllaLixUtils.sp(1)
        TextKt.text(
            text,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TextStyle(color, sp8, bold, materialIcons, em8, null, 0, 0L, null, 16777048),
            composer,
            0,
            0,
            131070
        )
        // Closes the row; the bar, the gap and the label are its three children.
        composer.endGroup(true)
        return
    }

    /**
     * Draws the same accent-bar header row for another string resource; only the resource lookup
     * differs from uppercaseHeaderItem.
     */
    private fun uppercaseTitleItem(scope: LazyItemScope, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val contentAlignment = AlignmentCompanion.centerVertically
        val modifier = ModifierCompanion.INSTANCE
        val rowModifier = BoxKt.paddingDefaults(modifier, 4f, 0.0f, 0.0f, 12f, 6)
        val measurePolicy = ColumnKt.rowMeasurePolicy(ColumnScopeBuilder.start, contentAlignment, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = EllaLixUtils.materializeModifier(composer, rowModifier)
        val factory = UiNodeOps.nodeFactory
        // Emit the layout node: measure policy, composition locals, key hash and modifier
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, measurePolicy)
        NodeUpdater.set(UiNodeOps.setCompositionLocals, composer, localMap)
        NodeUpdater.setCompositeKeyHash(composer, keyHash, UiNodeOps.setKeyHash)
        NodeUpdater.update(composer, UiNodeOps.nodeUpdate)
        NodeUpdater.set(UiNodeOps.setModifier, composer, materialized)
        BoxScopeBuilder.box(
            Backgrounds.background(
                SizeModifiers.height(SizeModifiers.width(modifier, 3f), 16f),
                ThemeColors.accent,
                RoundedShapes.rounded(2f)
            ),
            composer,
            0
        )
        BoxKt.spacer(composer, SizeModifiers.width(modifier, 8f))
        val text = SharedUtils.getString(2131689643, composer).uppercase()
        val materialIcons = FontCatalog.appFont
        val fontSize = EllaLixUtils.sp(12)
        val bold = FontWeight.bold
        val color = ColorValue.withAlpha(0.7f, ThemeColors.textPrimary)
        val letterSpacing = EllaLixUtils.sp(1)
        TextKt.text(
            text,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TextStyle(color, fontSize, bold, materialIcons, letterSpacing, null, 0, 0L, null, 16777048),
            composer,
            0,
            0,
            131070
        )
        // Closes the row opened above; on this path the method ends without a return statement.
        composer.endGroup(true)
    }

    /**
     * Draws the accent-bar header row for the next string resource, with the same layout and style
     * as uppercaseTitleItem.
     */
    private fun uppercaseSubtitleItem(scope: LazyItemScope, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val contentAlignment = AlignmentCompanion.centerVertically
        val modifier = ModifierCompanion.INSTANCE
        val rowModifier = BoxKt.paddingDefaults(modifier, 4f, 0.0f, 0.0f, 12f, 6)
        val measurePolicy = ColumnKt.rowMeasurePolicy(ColumnScopeBuilder.start, contentAlignment, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = EllaLixUtils.materializeModifier(composer, rowModifier)
        val factory = UiNodeOps.nodeFactory
        // Emit the layout node: measure policy, composition locals, key hash and modifier
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, measurePolicy)
        NodeUpdater.set(UiNodeOps.setCompositionLocals, composer, localMap)
        NodeUpdater.setCompositeKeyHash(composer, keyHash, UiNodeOps.setKeyHash)
        NodeUpdater.update(composer, UiNodeOps.nodeUpdate)
        NodeUpdater.set(UiNodeOps.setModifier, composer, materialized)
        BoxScopeBuilder.box(
            Backgrounds.background(
                SizeModifiers.height(SizeModifiers.width(modifier, 3f), 16f),
                ThemeColors.accent,
                RoundedShapes.rounded(2f)
            ),
            composer,
            0
        )
        BoxKt.spacer(composer, SizeModifiers.width(modifier, 8f))
        val text = SharedUtils.getString(2131689644, composer).uppercase()
        val materialIcons = FontCatalog.appFont
        val fontSize = EllaLixUtils.sp(12)
        val bold = FontWeight.bold
        val color = ColorValue.withAlpha(0.7f, ThemeColors.textPrimary)
        val letterSpacing = EllaLixUtils.sp(1)
        TextKt.text(
            text,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TextStyle(color, fontSize, bold, materialIcons, letterSpacing, null, 0, 0L, null, 16777048),
            composer,
            0,
            0,
            131070
        )
        composer.endGroup(true)
    }

    /**
     * Draws the accent-bar header row with the literal "DOCK DESIGNS". The text is already
     * uppercase, so it skips the uppercase() call the other headers make.
     */
    private fun dockDesignsHeader(scope: LazyItemScope, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val contentAlignment = AlignmentCompanion.centerVertically
        val modifier = ModifierCompanion.INSTANCE
        val rowModifier = BoxKt.paddingDefaults(modifier, 4f, 0.0f, 0.0f, 12f, 6)
        val measurePolicy = ColumnKt.rowMeasurePolicy(ColumnScopeBuilder.start, contentAlignment, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = EllaLixUtils.materializeModifier(composer, rowModifier)
        val factory = UiNodeOps.nodeFactory
        // Emit the layout node: measure policy, composition locals, key hash and modifier
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, measurePolicy)
        NodeUpdater.set(UiNodeOps.setCompositionLocals, composer, localMap)
        NodeUpdater.setCompositeKeyHash(composer, keyHash, UiNodeOps.setKeyHash)
        NodeUpdater.update(composer, UiNodeOps.nodeUpdate)
        NodeUpdater.set(UiNodeOps.setModifier, composer, materialized)
        BoxScopeBuilder.box(
            Backgrounds.background(
                SizeModifiers.height(SizeModifiers.width(modifier, 3f), 16f),
                ThemeColors.accent,
                RoundedShapes.rounded(2f)
            ),
            composer,
            0
        )
        BoxKt.spacer(composer, SizeModifiers.width(modifier, 8f))
        val materialIcons = FontCatalog.appFont
        val fontSize = EllaLixUtils.sp(12)
        val bold = FontWeight.bold
        val color = ColorValue.withAlpha(0.7f, ThemeColors.textPrimary)
        val letterSpacing = EllaLixUtils.sp(1)
        // This call passes 6 where the resource-based headers pass 0 in the first trailing slot.
        TextKt.text(
            "DOCK DESIGNS",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TextStyle(color, fontSize, bold, materialIcons, letterSpacing, null, 0, 0L, null, 16777048),
            composer,
            6,
            0,
            131070
        )
        composer.endGroup(true)
    }

    /**
     * Draws a string resource in textPrimary at size 13 with the app font, with no node and no
     * explicit weight.
     */
    private fun recentTextButton(scope: ButtonContentScope, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val text = SharedUtils.getString(2131689805, composer)
        TextKt.text(
            text,
            null,
            ThemeColors.textPrimary,
            EllaLixUtils.sp(13),
            null,
            null,
            FontCatalog.appFont,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            24960,
            0,
            261994
        )
        return
    }

    /**
     * Draws a full-width column padded 16 and centred horizontally, holding one full-width card
     * with corners of radius 16, fixed card colours and CardLambdas.content as its body.
     */
    private fun dividerItem(scope: LazyItemScope, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = ModifierCompanion.INSTANCE
        val fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        // spacing sets both the column padding and the card corner radius, so changing it changes
        // both.
        val spacing = 16f
        val columnModifier = BoxKt.paddingAll(fullWidth, spacing)
        val contentAlignment = AlignmentCompanion.centerHorizontally
        val measurePolicy = ColumnMeasure.columnMeasurePolicy(ColumnScopeBuilder.top, contentAlignment, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = EllaLixUtils.materializeModifier(composer, columnModifier)
        val factory = UiNodeOps.nodeFactory
        // Emit the layout node: measure policy, composition locals, key hash and modifier
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, measurePolicy)
        NodeUpdater.set(UiNodeOps.setCompositionLocals, composer, localMap)
        NodeUpdater.setCompositeKeyHash(composer, keyHash, UiNodeOps.setKeyHash)
        NodeUpdater.update(composer, UiNodeOps.nodeUpdate)
        NodeUpdater.set(UiNodeOps.setModifier, composer, materialized)
        val cardModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        // The card colours are built from one fixed ARGB value through ColorFactory.fromArgb, not
        // from a theme colour.
        val colors = CardKt.cardColors(ColorFactory.fromArgb(4281150765L), composer, 6)
        // The card's content is CardLambdas.content, and the null arguments are passed through to
        // CardKt.card unchanged.
        CardKt.card(
            cardModifier,
            RoundedShapes.rounded(spacing),
            colors,
            null,
            null,
            CardLambdas.content,
            composer,
            196614,
            24
        )
        // Closes the column; the card is its only child.
        composer.endGroup(true)
        return
    }

    /**
     * Emits one spacer 16 tall with no node; it draws the same thing as buildVerticalSpacer but
     * receives already cast arguments.
     */
    private fun buildVerticalSpacerItem(scope: LazyItemScope, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 0x10 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        BoxKt.spacer(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, 16f))
        return
    }

}
