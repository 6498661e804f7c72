/*
 * Renders the home card: a column holding a date header, a spacer and, once battery info exists, a
 * lazy row of status items, followed by the action buttons, all inside a padded box with a card
 * background. The time is remembered on the first composition so the header keeps showing the same
 * date across recompositions. viewModel.batteryState is collected as state, and the row is built
 * only when its value is non-null. Nodes are emitted by hand through startReusableNode,
 * create-or-reuse and the property setters, so each start must be matched by an end in the same
 * nesting order.
 */
package unnamed

import app.battery.BatteryInfo
import com.brasatix.ellalix.viewmodel.HomeViewModel
import foundation.Backgrounds
import graphics.ColorFactory
import app.lambda.ArrangementSpec
import app.lambda.BoxLayout
import layout.ColumnLayout
import app.lambda.ColumnScopeBuilder
import app.lambda.LayoutFactory
import app.lambda.SizeModifiers
import lazy.StatusItems
import app.ui.util.SharedUtils
import ellalix.util.EllaLixUtils
import node.NodeOps
import runtime.ComposeUtils
import runtime.Composer
import runtime.ComposerCompanion
import ellalix.widget.BatteryComposables
import app.theme.ThemeColors
import ui.AlignmentCompanion
import ui.Modifier2
import ui.ModifierCompanion
import app.util.Helpers
import java.util.Calendar
import java.util.Date

class HomeContent(
    val viewModel: HomeViewModel,
    val modifier: Modifier2,
    val onHelpClicked: () -> Unit,
    val onAboutUsClicked: () -> Unit,
    val onSettingsClicked: (() -> Unit)?
) : Function2<@kotlin.jvm.JvmSuppressWildcards Composer, @kotlin.jvm.JvmSuppressWildcards Int, @kotlin.jvm.JvmSuppressWildcards Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when changed masked with 11 equals 2 and the composer allows
        // skipping. For example, 2 and 6 (6 and 11 = 2) both skip, while 3 runs the body.
        if ((changed and 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The date is stored once in this group's remembered slot, so recompositions reuse the
            // same Date instead of reading the clock again.
            composer.startReplaceableGroup(-1340793577)
            var remembered = composer.rememberedValue()
            val empty = ComposerCompanion.empty
            // An identity check against the empty sentinel finds a slot that has never been
            // filled.
            if (remembered === empty) {
                remembered = Calendar.getInstance().time
                composer.updateRememberedValue(remembered)
            }
            val currentTime = remembered as Date
            composer.end(false)
            val batteryState = ComposeUtils.collectAsState(viewModel.batteryState, composer)

            // Card box around the home content
            val background = Backgrounds.background(modifier, ThemeColors.cardBackground, ColorFactory.defaultShape)
            // spacing (8f) feeds both the card padding and the spacedBy gap between status items,
            // so changing it affects both.
            val spacing = 8f
            val cardModifier = LayoutFactory.padding(background, 16f, 20f, spacing, 0.0f, 8)
            val boxPolicy = BoxLayout.measurePolicy(AlignmentCompanion.boxAlignment, false)
            // The key hash, local map and materialized modifier are captured here and written onto
            // the box node through the setters below.
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocalMap = composer.currentLocalMap()
            val boxModifier = EllaLixUtils.materialize(composer, cardModifier)
            val factory = NodeOps.factory
            composer.startReusableNode()
            // A new node is created only while the composer is inserting; otherwise the node
            // already at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val measurePolicySetter = NodeOps.measurePolicySetter
            // Each setter writes one property onto the current node, and the same setter objects
            // are reused for the column node below.
            ComposeUtils.updateNode(measurePolicySetter, composer, boxPolicy)
            val localMapSetter = NodeOps.localMapSetter
            ComposeUtils.updateNode(localMapSetter, composer, boxLocalMap)
            val keyHashSetter = NodeOps.keyHashSetter
            ComposeUtils.updateCompositeKeyHash(composer, boxKeyHash, keyHashSetter)
            val keyHashApplier = NodeOps.keyHashApplier
            ComposeUtils.applyUpdate(composer, keyHashApplier)
            val modifierSetter = NodeOps.modifierSetter
            ComposeUtils.updateNode(modifierSetter, composer, boxModifier)

            // Column inside the card
            val columnScope = ColumnScopeBuilder
            // base is the bare modifier used for the column, the spacer, the row padding and the
            // button alignment.
            val base = ModifierCompanion
            val columnPolicy = ColumnLayout.measurePolicy(ArrangementSpec.columnArrangement, AlignmentCompanion.columnAlignment, composer, 0)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocalMap = composer.currentLocalMap()
            val columnModifier = EllaLixUtils.materialize(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUtils.updateNode(measurePolicySetter, composer, columnPolicy)
            ComposeUtils.updateNode(localMapSetter, composer, columnLocalMap)
            Helpers.setCompositeKeyHash(columnKeyHash, composer, keyHashSetter, composer, keyHashApplier)
            ComposeUtils.updateNode(modifierSetter, composer, columnModifier)

            // The header receives the remembered currentTime, so it does not follow a live clock.
            BatteryComposables.DateHeader(currentTime, viewModel, composer, 72)
            // gap (10f) sets both the spacer height under the header and one of the row's padding
            // values.
            val gap = 10f
            LayoutFactory.spacer(composer, SizeModifiers.height(base, gap))
            val batteryInfo: BatteryInfo? = batteryState.value
            // This group surrounds the if, so it is opened and closed whether batteryInfo is null
            // or not.
            composer.startReplaceableGroup(1652210508)
            if (batteryInfo != null) {
                // Row of status items, rebuilt when the battery info changes
                val arrangement = ArrangementSpec.spacedBy(spacing)
                val rowModifier = LayoutFactory.padding(base, 0.0f, 0.0f, 0.0f, gap, 7)
                composer.startReplaceableGroup(1030544136)
                // The StatusItems content is rebuilt only when composer.changed reports a new
                // batteryInfo or nothing is remembered yet; otherwise the cached instance goes to
                // the lazy row.
                val infoChanged = composer.changed(batteryInfo)
                var items = composer.rememberedValue()
                if (infoChanged || items === empty) {
                    items = StatusItems(2, batteryInfo)
                    composer.updateRememberedValue(items)
                }
                @Suppress("UNCHECKED_CAST")
                val content = items as Function1<Any?, Unit>
                composer.end(false)
                SharedUtils.lazyRow(rowModifier, null, null, false, arrangement, null, null, false, null, content, composer, 24582, 494)
            }
            // The first end closes the group around the optional row, and end(true) then closes
            // the column node, so the buttons below are emitted in the box after the column.
            composer.end(false)
            composer.end(true)

            val buttonsModifier = columnScope.align(base, AlignmentCompanion.buttonAlignment)
            composer.startReplaceableGroup(1939545384)
            // The settings action is cached like the items, and a new ClickAction with index 3 is
            // made only when onSettingsClicked changes. With a null callback, a click therefore
            // does nothing instead of throwing.
            val settingsAction = onSettingsClicked
            val actionChanged = composer.changed(settingsAction)
            var action = composer.rememberedValue()
            if (actionChanged || action === empty) {
                action = ClickAction(settingsAction, 3)
                composer.updateRememberedValue(action)
            }
            @Suppress("UNCHECKED_CAST")
            val onActionClicked = action as () -> Unit
            composer.end(false)
            // The help and about-us callbacks are passed directly; only the settings one is
            // wrapped.
            BatteryComposables.ActionButtons(buttonsModifier, onHelpClicked, onAboutUsClicked, onActionClicked, composer, 0)
            // This closes the box node opened by the first startReusableNode.
            composer.end(true)
        }
    }
}
