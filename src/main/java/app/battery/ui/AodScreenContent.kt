/*
 * Builds the bodies of several Compose screens and cards, and [index] picks one of twelve
 * branches. Each branch casts [captured] to the type it expects: a dismiss handler, a text style,
 * battery summaries, a device config, a list of label/value pairs, screen info, a holder, an
 * activity or a bitmap. Every branch first checks whether the composer may skip, and otherwise
 * emits layout nodes in strict start/end pairs. Inside those nodes it nests text, icons, bullets
 * and buttons. Values kept across recompositions, such as click lambdas, semantics and the clock
 * state, are read from and written back to the composer's remembered slots.
 */
package app.battery.ui

import actions.DismissHandler
import actions.HandlerLambda
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import aod.AodComposables
import callbacks.IndexedHandler
import checks.Preconditions
import com.brasatix.ellalix.activity.AodActivity
import com.brasatix.ellalix.activity.AodActivityPreview
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.google.android.gms.internal.play_billing.A0_2
import app.ellalix.support.DeviceConfig
import draw.ClipModifiers
import effects.PreviewCallback
import effects.TimeUpdateEffect
import features.FeatureSupport
import font.FontWeights
import foundation.FoundationModifiers
import app.battery.ui2.BatteryUtils
import graphics.BitmapImage
import graphics.ShapeDefaults
import helpers.CompositeKeyUpdates
import helpers.PreviewAction
import holders.Holder
import icons.IconVectors
import insets.InsetsControllerApi30
import insets.InsetsControllerApi35
import insets.InsetsControllerLegacy
import keyboard.KeyboardController
import keys.KeyHashSetter
import lambda.ComposableBlock
import layout.AlignScope
import app.effects.ArrangementSpec
import layout.BoxPolicies
import layout.FillModifiers
import layout.HorizontalAlignElement
import app.effects.LayoutPolicies
import app.effects.PaddingModifiers
import layout.RowPolicies
import app.effects.SizeModifiers
import layout.WeightElement
import material.ButtonComposables
import app.ellalix.support.ComposeSupportKt
import app.ellalix.support.IconButtonHelper
import material.IconComposables
import material.LabelSemantics
import app.ellalix.support.TextComposables
import material.TextStyles
import material.TypographyLocals
import node.ComposeNodeSetters
import app.ellalix.util.AppHelpers
import runtime.ComposerSentinels
import runtime.IntValueState
import runtime.Policies
import runtime.States
import runtime.TreeComposer
import runtime.Updaters
import runtime.ValueState
import semantics.SemanticsModifiers
import shape.CornerShapes
import app.battery.ui3.BatteryComposables
import app.battery.ui3.CycleSummary
import app.battery.ui3.HeatSummary
import stats.InfoComposables
import app.battery.ui3.PowerByLevel
import app.compat.AppUtils
import text.StyleSpec
import app.font.AppColors2
import theme.AppTypography
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierChain
import widgets.Widgets
import java.util.AbstractList
import java.util.Calendar

/**
 * Composable lambda bodies of several screens; [index] selects the branch and
 * [captured] holds the value that branch works on.
 */
class AodScreenContent(
    val index: Int,
    val captured: Any?
) : (Any?, Any?) -> Any? {
    /**
     * Runs as a composable lambda: composerArg must be a TreeComposer and changedArg a Number
     * holding change flags. A wrong type throws ClassCastException before anything is emitted.
     * Every branch returns Unit, so callers get no value back.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Sentinel for a remembered slot that has never been written; branches compare against it
        // by identity to decide whether to build and store a value.
        val empty = ComposerSentinels.EMPTY
        // Empty modifier every size, padding and alignment chain starts from.
        val modifier = EmptyModifier.INSTANCE
        // Any index above 10 falls into the else branch, which treats captured as a Bitmap.
        when (index) {
            // Quick start card
            0 -> {
                val composer = composerArg as TreeComposer
                // Masking with 0xb keeps flag bits 0, 1 and 3. For changed = 2 the result is 2, so
                // the group is skipped if the composer also reports skipping. For changed = 3 the
                // result is 3, so the card is always rebuilt.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Full-width column padded by 16, with the trailing argument selecting which
                    // sides get it. Children are spaced 10 apart by the arrangement on the next
                    // lines.
                    val columnModifier = PaddingModifiers.paddingDefault(SizeModifiers.fillMaxWidth(modifier, 1.0f), 16f, 14)
                    val spacing = 10f
                    // Read the key hash and local map before the node starts, because they belong
                    // to the current position in the tree.
                    val columnPolicy = LayoutPolicies.columnPolicy(ArrangementSpec.spacedBy(spacing), Alignments.START, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocalMap()
                    val materializedColumn = ComposeSupportKt.materializeModifier(composer, columnModifier)
                    val constructor = ComposeNodeSetters.CONSTRUCTOR
                    // Emit the layout node, reusing the existing one when not inserting.
                    composer.startReusableNode()
                    // A fresh composition creates the node; on recomposition the existing node is
                    // reused and only the setters below push changed values.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY
                    // The policy, locals, key hash, defaults and modifier must be applied in this
                    // order, right after the node is created or reused and before any child is
                    // emitted.
                    Updaters.set(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = ComposeNodeSetters.SET_LOCALS
                    Updaters.set(setLocals, composer, columnLocals)
                    val setKeyHash = ComposeNodeSetters.SET_KEY_HASH
                    Updaters.setKeyHash(composer, columnKeyHash, setKeyHash)
                    val setDefaults = ComposeNodeSetters.SET_DEFAULTS
                    Updaters.applyDefaults(composer, setDefaults)
                    val setModifier = ComposeNodeSetters.SET_MODIFIER
                    Updaters.set(setModifier, composer, materializedColumn)
                    val rowAlignment = Alignments.CENTER_VERTICALLY
                    // Row for the header: badge, title and dismiss icon, vertically centred.
                    val rowPolicy = RowPolicies.rowPolicy(ArrangementSpec.START, rowAlignment, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocalMap()
                    val materializedRow = ComposeSupportKt.materializeModifier(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(setMeasurePolicy, composer, rowPolicy)
                    Updaters.set(setLocals, composer, rowLocals)
                    CompositeKeyUpdates.update(rowKeyHash, composer, setKeyHash, composer, setDefaults)
                    Updaters.set(setModifier, composer, materializedRow)
                    // The 34-unit badge reuses the spacing value 10 as its corner radius. The
                    // 18-unit icon sits centred in it, leaving (34 - 18) / 2 = 8 on each side.
                    val badgeClip = ClipModifiers.clip(SizeModifiers.size(modifier, 34f), CornerShapes.rounded(spacing))
                    val accent = AppColors2.PRIMARY
                    // Badge fill is the accent colour at 14% alpha, drawn behind the clip so it
                    // follows the rounded shape.
                    val badgeModifier = FoundationModifiers.background(
                        badgeClip,
                        BatteryUtils.withAlpha(0.14f, accent),
                        ShapeDefaults.RECTANGLE
                    )
                    val badgePolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false)
                    val badgeKeyHash = composer.compoundKeyHash.hashCode()
                    val badgeLocals = composer.currentLocalMap()
                    val materializedBadge = ComposeSupportKt.materializeModifier(composer, badgeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(setMeasurePolicy, composer, badgePolicy)
                    Updaters.set(setLocals, composer, badgeLocals)
                    CompositeKeyUpdates.update(badgeKeyHash, composer, setKeyHash, composer, setDefaults)
                    Updaters.set(setModifier, composer, materializedBadge)
                    val headerIcon = Widgets.headerIcon()
                    val iconSize = 18f
                    IconComposables.icon(headerIcon, null, SizeModifiers.size(modifier, iconSize), accent, composer, 3504, 0)
                    // Closes the badge box node opened above; the header row stays open for the
                    // title and dismiss icon.
                    composer.end(true)
                    // A fixed 12-unit gap between the badge and the title.
                    PaddingModifiers.spacer(composer, SizeModifiers.width(modifier, 12f))
                    val typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY
                    // Starts from the theme's title style and overrides only the size and the
                    // fields the trailing mask selects.
                    val titleStyle = StyleSpec.copy(
                        (composer.consume(typographyLocal) as TextStyles).titleStyle, 0L,
                        A0_2.z(15), null, null, 0L, 0L, null, null,
                        16777213
                    )
                    val titleColor = AppColors2.textColor()
                    // A weight of 1.0 passes the greater-than-zero check, so the title takes all
                    // row width left over after the badge and dismiss icon.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    TextComposables.text(
                        "Quick Start", WeightElement(1.0f, true), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 6, 0, 131064
                    )
                    val dismissIcon = IconVectors.dismissIcon()
                    val dismissTint = BatteryUtils.withAlpha(0.55f, AppColors2.textColor())
                    val dismissSize = SizeModifiers.size(modifier, iconSize)
                    // Replace group around the remembered click lambda, so that slot keeps its
                    // position on every recomposition.
                    composer.startReplaceGroup(1535464456)
                    val dismissHandler = captured as DismissHandler
                    // The click lambda is rebuilt only when the handler instance changes or no
                    // lambda has been stored yet; otherwise the stored one is reused and the
                    // clickable modifier sees a stable callback.
                    val handlerChanged = composer.changed(dismissHandler)
                    var onDismiss = composer.rememberedValue()
                    if (handlerChanged || onDismiss === empty) {
                        onDismiss = HandlerLambda(2, dismissHandler)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // A stored value of any other type would throw ClassCastException here.
                    val dismissClick = onDismiss as () -> Unit
                    composer.end(false)
                    IconComposables.icon(
                        dismissIcon, "Dismiss", FoundationModifiers.clickable(dismissSize, false, null, dismissClick, 15),
                        dismissTint, composer, 48, 0
                    )
                    // Closes the header row; what follows is emitted into the outer column.
                    composer.end(true)
                    val bodyStyle = (composer.consume(typographyLocal) as TextStyles).bodyStyle
                    // Body text at 85% opacity introduces the bullet list below it.
                    TextComposables.text(
                        "Top features you can personalize:", null, BatteryUtils.withAlpha(0.85f, AppColors2.textColor()), 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066
                    )
                    // Each bullet is a separate call with a fixed string, so the list order on
                    // screen is the order of these calls.
                    FeatureSupport.bullet("Clock Style \u2014 change the look of the time", composer, 6)
                    FeatureSupport.bullet("Battery Indicator \u2014 rings, waves, hearts, docks, and more", composer, 6)
                    FeatureSupport.bullet("Smart Dock \u2014 desk, power-strip, and night modes", composer, 6)
                    FeatureSupport.bullet("Colors & Fonts \u2014 match the AOD to your taste", composer, 6)
                    FeatureSupport.bullet(
                        "SOS on AOD \u2014 show emergency contact + note from the lock screen (set up in Settings)",
                        composer, 6
                    )
                    // The column already spaces children 10 apart; this 2-unit spacer adds a
                    // little more before the button.
                    PaddingModifiers.spacer(composer, SizeModifiers.height(modifier, 2f))
                    val buttonShape = CornerShapes.rounded(20f)
                    val buttonColor = BatteryUtils.withAlpha(0.18f, accent)
                    val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                    // The same dismiss handler that drives the close icon serves as the button's
                    // click action. The button is 32 tall, centred horizontally, and draws its
                    // label from ScreenLambdas.BUTTON_CONTENT.
                    ButtonComposables.filledButton(
                        dismissHandler, SizeModifiers.height(HorizontalAlignElement(centerHorizontally), 32f), false,
                        buttonShape, buttonColor, 0L, 0.0f, null, null, ScreenLambdas.BUTTON_CONTENT, composer,
                        24576, 996
                    )
                    // Closes the outer column node, balancing the first startReusableNode in this
                    // branch.
                    composer.end(true)
                }
            }
            1 -> {
                val composer = composerArg as TreeComposer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Column with 8-unit spacing holding two lines of text built from the captured
                    // style.
                    val columnPolicy = LayoutPolicies.columnPolicy(ArrangementSpec.spacedBy(8f), Alignments.START, composer, 6)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocalMap()
                    val materialized = ComposeSupportKt.materializeModifier(composer, modifier)
                    val constructor = ComposeNodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(ComposeNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy)
                    Updaters.set(ComposeNodeSetters.SET_LOCALS, composer, locals)
                    Updaters.setKeyHash(composer, keyHash, ComposeNodeSetters.SET_KEY_HASH)
                    Updaters.applyDefaults(composer, ComposeNodeSetters.SET_DEFAULTS)
                    Updaters.set(ComposeNodeSetters.SET_MODIFIER, composer, materialized)
                    val title = AppUtils.string(2131689546, composer)
                    val titleSize = A0_2.z(13)
                    val defaultColor = BatteryUtils.DEFAULT_COLOR
                    // captured is the base style; both lines copy it, so changing it changes both.
                    val baseStyle = captured as StyleSpec
                    TextComposables.text(
                        title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        StyleSpec.copy(baseStyle, defaultColor, titleSize, null, null, 0L, 0L, null, null, 16777212), composer, 0, 0, 131070
                    )
                    // The second line overrides the colour with the primary accent and adds
                    // emphasis weight; the first line keeps the default colour.
                    val subtitle = AppUtils.string(2131689548, composer)
                    val subtitleSize = A0_2.z(13)
                    TextComposables.text(
                        subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        StyleSpec.copy(baseStyle, AppColors2.PRIMARY, subtitleSize, FontWeights.EMPHASIS, null, 0L, 0L, null, null, 16777208),
                        composer, 0, 0, 131070
                    )
                    // Closes the column node of this branch.
                    composer.end(true)
                }
            }
            2 -> {
                val composer = composerArg as TreeComposer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Delegates the whole body to the cycle summary card, passing captured
                    // through.
                    BatteryComposables.cycleSummaryCard(captured as CycleSummary, composer, 8)
                }
            }
            3 -> {
                val composer = composerArg as TreeComposer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Same pattern as the cycle card, with the heat summary and a null second
                    // argument.
                    BatteryComposables.heatSummaryCard(captured as HeatSummary, null, composer, 0)
                }
            }
            4 -> {
                val composer = composerArg as TreeComposer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Same pattern, rendering the power-by-level data.
                    BatteryComposables.powerByLevelCard(captured as PowerByLevel, composer, 8)
                }
            }
            5 -> {
                val composer = composerArg as TreeComposer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // One info row whose value text is the captured config's summary, and which
                    // fills the width offered by the enclosing scope.
                    InfoComposables.infoRow(
                        AppUtils.string(2131689851, composer),
                        (captured as DeviceConfig).summary,
                        2131165309,
                        AppColors2.SECONDARY,
                        FillModifiers.fill(modifier),
                        null,
                        null,
                        composer,
                        0,
                        96
                    )
                    // A spacer filling the remaining space follows the row.
                    PaddingModifiers.spacer(composer, FillModifiers.fill(modifier))
                }
            }
            // Label/value rows with dividers in between
            6 -> {
                val composer = composerArg as TreeComposer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Column padded by 16, with the trailing argument choosing the sides; the rows
                    // inside carry their own vertical padding.
                    val columnModifier = PaddingModifiers.paddingDefault(modifier, 16f, 4)
                    val columnPolicy = LayoutPolicies.columnPolicy(ArrangementSpec.TOP, Alignments.START, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocalMap()
                    val materialized = ComposeSupportKt.materializeModifier(composer, columnModifier)
                    val constructor = ComposeNodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(ComposeNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy)
                    Updaters.set(ComposeNodeSetters.SET_LOCALS, composer, locals)
                    Updaters.setKeyHash(composer, keyHash, ComposeNodeSetters.SET_KEY_HASH)
                    Updaters.applyDefaults(composer, ComposeNodeSetters.SET_DEFAULTS)
                    Updaters.set(ComposeNodeSetters.SET_MODIFIER, composer, materialized)
                    // Replace group wrapping the loop, so the number of rows can change between
                    // recompositions without disturbing the surrounding slots.
                    composer.startReplaceGroup(-1444759399)
                    // An unchecked cast: the element type is not verified at runtime, so an
                    // element that is not a Pair<String, String> fails only when it is
                    // destructured.
                    val list = captured as AbstractList<Pair<String, String>>
                    // An empty list emits the padded column with no rows and no dividers.
                    list.forEachIndexed { rowIndex, (label, value) ->
                        val rowModifier = PaddingModifiers.symmetricPadding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 14f, 1)
                        // Label on the left and value on the right, pushed apart by space-between
                        // and vertically centred; each row has 14-unit vertical padding.
                        val rowPolicy = RowPolicies.rowPolicy(ArrangementSpec.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54)
                        val rowKeyHash = composer.compoundKeyHash.hashCode()
                        val rowLocals = composer.currentLocalMap()
                        val materializedRow = ComposeSupportKt.materializeModifier(composer, rowModifier)
                        val rowConstructor = ComposeNodeSetters.CONSTRUCTOR
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowConstructor)
                        } else {
                            composer.useNode()
                        }
                        Updaters.set(ComposeNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy)
                        Updaters.set(ComposeNodeSetters.SET_LOCALS, composer, rowLocals)
                        Updaters.setKeyHash(composer, rowKeyHash, ComposeNodeSetters.SET_KEY_HASH)
                        Updaters.applyDefaults(composer, ComposeNodeSetters.SET_DEFAULTS)
                        Updaters.set(ComposeNodeSetters.SET_MODIFIER, composer, materializedRow)
                        val labelStyle = AppTypography.labelStyle(A0_2.z(13))
                        // The label is drawn at 60% opacity in size 13; the value uses full text
                        // colour in size 14.
                        TextComposables.text(
                            label, null, BatteryUtils.withAlpha(0.6f, AppColors2.textColor()), 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, labelStyle, composer, 0, 0, 131066
                        )
                        val valueStyle = AppTypography.valueStyle(A0_2.z(14))
                        TextComposables.text(
                            value, null, AppColors2.textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0,
                            131066
                        )
                        // Closes the row node before the divider, so the divider becomes a child
                        // of the column, not of the row.
                        composer.end(true)
                        // Separate replace group for the optional divider, so toggling it does not
                        // shift the slots of later rows.
                        composer.startReplaceGroup(-1444735295)
                        // Dividers go only between rows: with 3 rows a divider follows indices 0
                        // and 1, giving 2 dividers, and none follows the last row.
                        if (rowIndex != list.lastIndex) {
                            ComposeSupportKt.divider(null, 0.0f, BatteryUtils.withAlpha(0.06f, AppColors2.textColor()), composer, 0, 3)
                        }
                        composer.end(false)
                    }
                    // Closes the loop's replace group, then the column node.
                    composer.end(false)
                    composer.end(true)
                }
            }
            7 -> {
                val composer = composerArg as TreeComposer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows only the title of the captured ScreenInfo, as small 10-size caption
                    // text with padding of 8.
                    val title = (captured as ScreenInfo).title
                    val style = StyleSpec.copy(
                        AppTypography.CAPTION, 0L, A0_2.z(10),
                        null, null, 0L, 0L, null, null, 16777213
                    )
                    val defaultColor = BatteryUtils.DEFAULT_COLOR
                    TextComposables.text(
                        title, PaddingModifiers.paddingDefault(modifier, 8f, 3), defaultColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        style, composer, 432, 0, 131064
                    )
                }
            }
            8 -> {
                val composer = composerArg as TreeComposer
                val changed = (changedArg as Number).toInt()
                // This branch uses a different skip check: the composer is given bit 0 and whether
                // the low two bits differ from 2. For changed = 2 those bits equal 2, so skipping
                // is allowed; for changed = 3 the body runs.
                if (composer.shouldExecute(changed and 1, (3 and changed) != 2)) {
                    val label = AppHelpers.string(2131689804, composer)
                    val holder = captured as Holder
                    val minWidth = IconButtonHelper.MIN_WIDTH
                    val minHeight = IconButtonHelper.MIN_HEIGHT
                    // Applies minimum sizes from the icon-button helper to the holder's own
                    // modifier, leaving the maximums open.
                    val sized = SizeModifiers.sizeIn(holder.modifier as ModifierChain, minWidth, 0.0f, minHeight, 10)
                    // The semantics lambda is rebuilt only when the label string changes, so the
                    // label stays in step with the current string.
                    val labelChanged = composer.changed(label)
                    var semantics = composer.rememberedValue()
                    if (labelChanged || semantics === empty) {
                        semantics = LabelSemantics(label, 1)
                        composer.updateRememberedValue(semantics)
                    }
                    // Semantics are appended after the size constraint, so they describe the same
                    // sized box.
                    val boxModifier = sized.then(SemanticsModifiers.semantics(modifier, false, semantics as (Any?) -> Unit))
                    // Box aligned top-start; the true flag is passed on to the box policy.
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, true)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocalMap()
                    val materialized = ComposeSupportKt.materializeModifier(composer, boxModifier)
                    val constructor = ComposeNodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(ComposeNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy)
                    Updaters.set(ComposeNodeSetters.SET_LOCALS, composer, locals)
                    val setKeyHash = ComposeNodeSetters.SET_KEY_HASH
                    // Unlike the other branches, the key hash is compared with the remembered
                    // value here and written only when inserting or when it differs.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashSetter.set(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(ComposeNodeSetters.SET_MODIFIER, composer, materialized)
                    (holder.content as ComposableBlock).invoke(composer, 0)
                    // Closes the box after the holder's content has been emitted inside it.
                    composer.end(true)
                } else {
                    // Reached when shouldExecute returns false; the previous output is reused.
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val composer = composerArg as TreeComposer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (captured as AodActivity).screenContent(8, composer)
                }
            }
            // AOD preview in immersive mode
            10 -> {
                val composer = composerArg as TreeComposer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Replace group around the time state, so its slot stays fixed whatever
                    // follows.
                    composer.startReplaceGroup(292319188)
                    var timeState = composer.rememberedValue()
                    // The state is created from the current Calendar time only on first
                    // composition. After that the same state object is reused, so the value shown
                    // comes from whatever writes to it.
                    if (timeState === empty) {
                        timeState = States.mutableStateOf(Calendar.getInstance().time, Policies.STRUCTURAL)
                        composer.updateRememberedValue(timeState)
                    }
                    val currentTime = timeState as ValueState
                    composer.end(false)
                    val preview = captured as AodActivityPreview
                    // The effect is keyed on Unit, so it starts once when this branch enters
                    // composition and keeps the same time state and preview afterwards.
                    Updaters.launchedEffect(TimeUpdateEffect(currentTime, preview, null), composer, Unit)
                    // The host View is read from the composition locals; the system UI calls below
                    // act on it or on the preview's window.
                    val view = composer.consume(AndroidCompositionLocals_androidKt.f) as View
                    // From API 30 the window stops fitting system windows and an insets controller
                    // hides the bars; below 30 the view's system UI visibility flags are set
                    // directly.
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowHelpers.setDecorFits(preview.window, false)
                        val window: Window = preview.window
                        val keyboard = KeyboardController(view)
                        val sdk = Build.VERSION.SDK_INT
                        // API 35 and above uses the newer controller, and API 30 to 34 uses the
                        // API 30 one.
                        val controller: FeatureSupport = if (sdk >= 35) {
                            InsetsControllerApi35(window, keyboard)
                        } else if (sdk >= 30) {
                            InsetsControllerApi30(window, keyboard)
                        } else {
                            InsetsControllerLegacy(window, keyboard)
                        }
                        controller.hide(519)
                        // Immersive behaviour is applied after hiding, so the bars stay hidden
                        // until the controller's behaviour brings them back.
                        controller.applyImmersiveBehavior()
                    } else {
                        view.systemUiVisibility = 4871
                    }
                    // Full-screen box with top-start alignment; the AOD screen and the bottom
                    // controls are both its children.
                    val fillMaxSize = SizeModifiers.FILL_MAX_SIZE
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocalMap()
                    val materialized = ComposeSupportKt.materializeModifier(composer, fillMaxSize)
                    val constructor = ComposeNodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(ComposeNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy)
                    Updaters.set(ComposeNodeSetters.SET_LOCALS, composer, locals)
                    Updaters.setKeyHash(composer, keyHash, ComposeNodeSetters.SET_KEY_HASH)
                    Updaters.applyDefaults(composer, ComposeNodeSetters.SET_DEFAULTS)
                    Updaters.set(ComposeNodeSetters.SET_MODIFIER, composer, materialized)
                    // Align scope used below to pin the controls to the bottom end of this box.
                    val boxScope = AlignScope.INSTANCE
                    val viewModelLazy = preview.viewModelLazy
                    // The view model is read through the lazy, so it is created on first access;
                    // the same lazy is read again for the bottom controls.
                    val viewModel = viewModelLazy.value as HomeViewModel
                    // The AOD screen gets the shared time state and a fresh IntValueState(0) on
                    // every recomposition. The two IndexedHandler(14) instances and the preview
                    // callback are its handlers.
                    AodComposables.aodScreen(
                        currentTime, null, IntValueState(0), viewModel, true, IndexedHandler(14), IndexedHandler(14),
                        PreviewCallback(preview, 0), composer, 1798198, 0
                    )
                    // The controls take the preview's current toggle state, which must hold a
                    // Boolean. They are aligned bottom-end with symmetric padding of 16, then an
                    // edge padding carrying 104.
                    Widgets.bottomControls(
                        viewModelLazy.value as HomeViewModel, preview.toggleState.value as Boolean, PreviewAction(2, preview),
                        PaddingModifiers.edgePadding(
                            PaddingModifiers.symmetricPadding(boxScope.align(modifier, Alignments.BOTTOM_END), 16f, 0.0f, 2),
                            0.0f, 0.0f, 0.0f, 104f, 7
                        ),
                        composer, 8
                    )
                    // Closes the full-screen box node.
                    composer.end(true)
                }
            }
            // Emergency QR code
            else -> {
                val composer = composerArg as TreeComposer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMaxSize = SizeModifiers.FILL_MAX_SIZE
                    // The QR image fills the box inside a 24-unit margin on every side, centred by
                    // the box policy.
                    val padded = PaddingModifiers.paddingAll(fillMaxSize, 24f)
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocalMap()
                    val materialized = ComposeSupportKt.materializeModifier(composer, padded)
                    val constructor = ComposeNodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(ComposeNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy)
                    Updaters.set(ComposeNodeSetters.SET_LOCALS, composer, locals)
                    Updaters.setKeyHash(composer, keyHash, ComposeNodeSetters.SET_KEY_HASH)
                    Updaters.applyDefaults(composer, ComposeNodeSetters.SET_DEFAULTS)
                    Updaters.set(ComposeNodeSetters.SET_MODIFIER, composer, materialized)
                    // captured must be a Bitmap; it is wrapped for Compose and given a content
                    // description for accessibility.
                    FoundationModifiers.image(BitmapImage(captured as Bitmap), "Emergency QR Code", fillMaxSize, composer, 440)
                    composer.end(true)
                }
            }
        }
        // The composable result is only its emitted nodes, so Unit is returned for every index.
        return Unit
    }
}
