/*
 * Builds a battery panel as a column of nested layout nodes. It holds a percentage headline with
 * an optional status line, a rounded level bar with a proportional fill, and a row of three equal
 * stat items for power, temperature and time to full. In non-compact mode a footer follows,
 * showing either the charge target or the current draw. Every node is emitted with the same
 * sequence: build the measure policy, capture the key hash and composition locals, materialize the
 * modifier, start a reusable node, create or reuse it, then apply policy, locals, key hash with
 * hook, and modifier. The compact flag shrinks paddings, bar height and spacing, and drops the
 * status and footer texts. The settings state supplies the font index and the target-enabled
 * switch.
 */
package app.battery.ui3

import app.battery.BatteryInfo
import app.ellalix.support.ComposedModifiers
import app.ellalix.support.TextComposables
import app.effects.Arrangement
import app.effects.BoxMeasureKt
import app.effects.ColumnKt
import app.effects.ColumnMeasurePolicy
import app.effects.LayoutKt
import app.effects.LayoutPolicies
import app.effects.RowMeasurePolicy
import app.effects.RowModifiers
import app.effects.SizeModifiers
import app.effects.VerticalArrangement
import app.font.AppColors
import app.font.FontCatalog
import app.font.FontInfo
import app.settings.UserSettings
import com.google.android.gms.internal.play_billing.A0_2
import fonts.FontFamily
import foundation.Backgrounds
import graphics.Color
import graphics.Colors
import helpers.LayoutHelpers
import measure.MeasurePolicy
import node.NodeFactory
import node.NodeHook
import node.NodeSetter
import node.UiNodeSetters
import runtime.ComposerImpl
import runtime.CompositionLocalMap
import runtime.MutableState
import runtime.State
import runtime.Updater
import shapes.Shapes
import text.TextStyle
import textstyle.TextAlign
import ui.Alignment
import ui.EmptyModifier
import ui.HorizontalAlignment
import ui.Modifier
import util.ComposeHelpers

/**
 * levelPercent drives both the headline and the bar fill. The fill width is levelPercent / 100 of
 * the track, so the expected range is 0 to 100.
 */
class BatteryStatusPanel(
    private val compact: Boolean,
    private val targetPercent: Int,
    private val batteryInfo: BatteryInfo?,
    private val currentMa: Int,
    private val levelPercent: Float,
    private val textColor: Long,
    private val textSize: Long,
    private val uiState: MutableState<UserSettings>,
    private val powerText: String,
    private val labelColor: Long,
    private val temperature: Float,
) : (ComposerImpl, Int) -> Unit {
    override fun invoke(
        composer: ComposerImpl,
        changed: Int,
    ) {
        // When the change bits masked with 0xb equal 2 and the composer allows skipping, the whole
        // body is skipped and the previously emitted nodes stay in place.
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = EmptyModifier.INSTANCE
            // The outer padding is 4 in compact mode and 18 otherwise. The unpadded EmptyModifier
            // is kept in modifier and reused as the base for every inner node.
            val padded: Modifier = LayoutKt.padding(modifier, if (this.compact) 4f else 18f)
            val horizontalAlignment: HorizontalAlignment = Alignment.centerHorizontally
            val verticalArrangement: VerticalArrangement = Arrangement.top
            val outerPolicy: ColumnMeasurePolicy =
                ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 48)
            // Key hash, locals and the materialized modifier are captured before
            // startReusableNode, at the position the new node will occupy.
            val outerKeyHash = composer.compoundKeyHash.hashCode()
            val outerLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap()
            val outerModifier: Modifier = ComposedModifiers.materialize(composer, padded)
            val nodeFactory: NodeFactory = UiNodeSetters.nodeFactory
            composer.startReusableNode()
            // On first composition a fresh node comes from the shared factory. On later passes the
            // existing node at this slot is reused and the setters below update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy: NodeSetter = UiNodeSetters.setMeasurePolicy
            // Policy, locals, key hash with apply hook, and modifier are set in this order. The
            // inner nodes repeat the same order through updateKeyHashAndRunHook.
            Updater.set(setMeasurePolicy, composer, outerPolicy)
            val setLocalMap: NodeSetter = UiNodeSetters.setLocalMap
            Updater.set(setLocalMap, composer, outerLocalMap)
            val setKeyHash: NodeSetter = UiNodeSetters.setKeyHash
            Updater.updateKeyHash(composer, outerKeyHash, setKeyHash)
            val applyHook: NodeHook = UiNodeSetters.applyHook
            Updater.runHook(composer, applyHook)
            val setModifier: NodeSetter = UiNodeSetters.setModifier
            Updater.set(setModifier, composer, outerModifier)

            // Level text and charging status
            val compact = this.compact
            // The level column's spacing is 1 when compact and 4 otherwise, applied through
            // LayoutHelpers.spacedModifier.
            val levelColumnModifier: Modifier =
                LayoutHelpers.spacedModifier(modifier, if (compact) 1f else 4f, composer, modifier, 1.0f)
            val levelPolicy: ColumnMeasurePolicy =
                ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 48)
            val levelKeyHash = composer.compoundKeyHash.hashCode()
            val levelLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap()
            val levelModifier: Modifier = ComposedModifiers.materialize(composer, levelColumnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(setMeasurePolicy, composer, levelPolicy)
            Updater.set(setLocalMap, composer, levelLocalMap)
            ComposeHelpers.updateKeyHashAndRunHook(levelKeyHash, composer, setKeyHash, composer, applyHook)
            Updater.set(setModifier, composer, levelModifier)
            val levelPercent = this.levelPercent
            // toInt truncates toward zero, so a level of 75.9 is shown as "75%".
            val levelText: String = ComposeHelpers.withSuffix(levelPercent.toInt(), "%")
            val fontPresets: List<*> = FontCatalog.fontPresets
            val settingsState: State<UserSettings> = this.uiState
            // getOrNull yields null when fontIndex is negative or past the end of the preset list,
            // and the default family is used then.
            val fontInfo: FontInfo? = fontPresets.getOrNull(settingsState.value.fontIndex) as FontInfo?
            val fontFamily: FontFamily = fontInfo?.fontFamily ?: FontCatalog.defaultFontFamily
            val levelTextModifier: Modifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val textAlign = TextAlign(3)
            val textColor = this.textColor
            val textSize = this.textSize
            TextComposables.text(
                levelText,
                levelTextModifier,
                textColor,
                textSize,
                null,
                fontFamily,
                0L,
                textAlign,
                textSize,
                0,
                false,
                1,
                0,
                null,
                composer,
                48,
                24576,
                242536,
            )
            // The replace group is always opened and closed, even in compact mode when it stays
            // empty, so the slots after it keep the same position whichever way compact is set.
            composer.startReplaceGroup(-2128535132)
            val batteryInfo = this.batteryInfo
            if (!compact) {
                // When status equals "Charging" that word is shown. Otherwise the battery's own
                // status is shown, or "Ready" when there is no battery info; for example, a null
                // batteryInfo gives "Ready".
                val statusText = if ((if (batteryInfo != null) batteryInfo.status else null) != "Charging") {
                    if (batteryInfo != null) batteryInfo.status else "Ready"
                } else {
                    "Charging"
                }
                val baseStyle: TextStyle = AppColors.baseStyle
                val statusStyle: TextStyle = AppColors.statusStyle(A0_2.z(11))
                TextComposables.text(
                    statusText,
                    null,
                    Color.lightGray,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    statusStyle,
                    composer,
                    384,
                    24576,
                    114682,
                )
            }
            // This closes the status replace group and leaves the level column node open for the
            // bar.
            composer.end(false)

            // Level bar
            val barSpacing = 2
            // The track uses a top gap of 12 (2 when compact) and a height of 7 (2 when compact).
            // It is filled with textColor at 16% alpha in a rounded shape.
            val barModifier: Modifier = Backgrounds.background(
                SizeModifiers.height(
                    LayoutHelpers.spacedModifier(modifier, if (compact) 2f else 12f, composer, modifier, 1.0f),
                    if (compact) 2f else 7f,
                ),
                Color.copyWithAlpha(0.16f, textColor),
                Shapes.rounded(),
            )
            // Top-start alignment anchors the inner fill box at the left edge of the track, so it
            // grows rightward with the level.
            val boxPolicy: MeasurePolicy = BoxMeasureKt.measurePolicy(Alignment.topStart, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap()
            val boxModifier: Modifier = ComposedModifiers.materialize(composer, barModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy)
            Updater.set(setLocalMap, composer, boxLocalMap)
            ComposeHelpers.updateKeyHashAndRunHook(boxKeyHash, composer, setKeyHash, composer, applyHook)
            Updater.set(setModifier, composer, boxModifier)
            // The fill takes the full track height and levelPercent / 100 of its width. For
            // example, 40f gives 0.4 of the width, painted in opaque textColor with the same
            // rounded shape.
            BoxMeasureKt.box(
                Backgrounds.background(
                    SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(modifier, levelPercent / 100.0f), 1.0f),
                    textColor,
                    Shapes.rounded(),
                ),
                composer,
                0,
            )
            // The first end closes the bar box node opened above. The second closes the level
            // column node, so the stats row becomes a sibling of that column inside the outer
            // column.
            composer.end(true)
            composer.end(true)

            // Power, temperature and time-to-full row
            val statsModifier: Modifier =
                LayoutHelpers.spacedModifier(modifier, if (compact) 4f else 19f, composer, modifier, 1.0f)
            // The row's items are spaced 8 apart normally and 2 (barSpacing) in compact mode. Its
            // top gap is 19, or 4 when compact.
            val rowPolicy: RowMeasurePolicy = LayoutPolicies.rowMeasurePolicy(
                Arrangement.spacedBy((if (!compact) 8 else barSpacing).toFloat()),
                Alignment.top,
                composer,
                0,
            )
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap()
            val rowModifier: Modifier = ComposedModifiers.materialize(composer, statsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy)
            Updater.set(setLocalMap, composer, rowLocalMap)
            ComposeHelpers.updateKeyHashAndRunHook(rowKeyHash, composer, setKeyHash, composer, applyHook)
            Updater.set(setModifier, composer, rowModifier)
            // The unit is appended directly to powerText, so "12.5" becomes "12.5W".
            val powerLabel = powerText + "W"
            // Each of the three items gets weight 1, so they split the row width equally.
            val itemModifier: Modifier = RowModifiers.weight(1.0f)
            val labelColor = this.labelColor
            StatusItems.statItem(powerLabel, "Power", textColor, labelColor, compact, itemModifier, composer, 48)
            val temperature = this.temperature
            StatusItems.statItem(
                ComposeHelpers.withSuffix(temperature.toInt(), "\u00b0C"),
                "Temp",
                StatusItems.temperatureColor(temperature),
                labelColor,
                compact,
                RowModifiers.weight(1.0f),
                composer,
                48,
            )
            val placeholder = "--"
            StatusItems.statItem(
                if (batteryInfo != null) batteryInfo.timeToFull else "--",
                "To full",
                Colors.fromArgb(4291728344L),
                labelColor,
                compact,
                RowModifiers.weight(1.0f),
                composer,
                432,
            )
            composer.end(true)

            // This second replace group follows the same always-open rule for the compact-only
            // footer.
            composer.startReplaceGroup(127346526)
            if (!compact) {
                LayoutKt.spacer(composer, SizeModifiers.height(modifier, 18f))
                val footerText: String
                // With the target enabled, targetPercent 80 and no battery info, the footer reads
                // "Target 80% · -- source".
                if (settingsState.value.targetEnabled) {
                    val source = if (batteryInfo != null) batteryInfo.source else placeholder
                    footerText = "Target " + this.targetPercent + "% \u00b7 " + source + " source"
                } else {
                    // The current is shown as a magnitude, so -500 becomes "500 mA". Math.abs
                    // leaves Int.MIN_VALUE negative.
                    footerText = (if (batteryInfo != null) batteryInfo.source else placeholder) +
                        " source \u00b7 " + Math.abs(this.currentMa) + " mA"
                }
                val baseStyle: TextStyle = AppColors.baseStyle
                val footerStyle: TextStyle = AppColors.footerStyle(A0_2.z(11))
                TextComposables.text(
                    footerText,
                    null,
                    Color.lightGray,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    footerStyle,
                    composer,
                    384,
                    24960,
                    110586,
                )
            }
            // This closes the footer group. The final end closes the outer column node opened at
            // the start of the body.
            composer.end(false)
            composer.end(true)
        }
    }
}
