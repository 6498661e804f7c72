/*
 * Draws one item of a horizontal-or-vertical lazy list, either a preset card or a colour swatch,
 * and chooses which by the fixed caseIndex. The class is itself the item content function: the
 * list calls invoke with the item scope, the item index, the Composer and the changed flags, and
 * the code emits layout nodes directly on that Composer. Each item builds an outer box and an
 * inner box. It may then add a badge aligned to the outer box's bottom-end corner. The selection
 * state decides which entry is outlined, and expandedState decides whether badges appear. The
 * remaining states are only handed to the click actions built for each entry.
 */
package app.battery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.google.android.gms.internal.play_billing.UnitConversions
import composition.NodeUpdater
import layout.BoxScopes
import ads.CanvasUtil
import layout.Spacers
import node.NodeSetters
import app.battery.ui3.BatteryComposables
import app.battery.ui3.PresetTable
import state.HomeUiState
import app.ellalix.support.ComposeSupportKt
import theme.ColorPalette
import theme.SelectionStyles
import updates.NodeUpdates

// Content of the preset list (case 0) and of the four colour rows (cases 1 to 4).
class HomeItemRenderer(
    val caseIndex: Int,
    val viewModel: HomeViewModel,
    val expandedState: MutableState<Boolean>,
    val selectionState: MutableState<HomeUiState>,
    val filterState: MutableState<*>,
    val sortState: MutableState<*>,
    val searchState: MutableState<*>,
) : (Any?, Any?, Any?, Any?) -> Any {

    /**
     * Shorthand for the preset list: it fixes caseIndex at 0, and the arguments arrive in a
     * different order from the primary constructor.
     */
    constructor(
        expandedState: MutableState<Boolean>, viewModel: HomeViewModel, selectionState: MutableState<HomeUiState>,
        filterState: MutableState<*>, sortState: MutableState<*>, searchState: MutableState<*>,
    ) : this(0, viewModel, expandedState, selectionState, filterState, sortState, searchState)

    /**
     * Every branch casts its four arguments the same way, so callers must pass a LazyItemScope, a
     * numeric index, a Composer and numeric changed flags, or the casts throw ClassCastException;
     * the result is always Unit.
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any = when (caseIndex) {
        // Preset card: the outer box is clickable, the inner box is an outlined card holding the
        // preset label, and a badge can be drawn over the card's corner.
        0 -> {
            val scope = scopeArg as LazyItemScope
            val index = (indexArg as Number).toInt()
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            var bits = changed
            // When the caller's flags carry nothing about the index (bits 0x70 all clear), the
            // Composer is asked directly: 32 is recorded if the index changed since the last
            // composition, 16 if it did not.
            if ((changed and 0x70) == 0) bits = bits or if (composer.changed(index)) 32 else 16
            // Skipping needs the masked flags to be exactly 144, that is 128 plus 16. For example,
            // changed=128 with an unchanged index gives bits=144, and 144 and 0x2d1 is 144, so
            // this item is skipped. If the index changed, bits=160, which masks to 128, and the
            // item is redrawn.
            if ((bits and 0x2d1) == 144 && composer.skipping) {
                // Reuses everything this item emitted last time; no node or group below is
                // visited.
                composer.skipToGroupEnd()
            } else {
                // The index selects the entry directly; the first element of the pair is the
                // numeric preset id, and the second is the boolean that later gates the badge.
                val preset = PresetTable.presets[index]
                val presetId = (preset.first as Number).toInt()
                val presetToggled = preset.second as Boolean
                // The click covers the whole outer box, including the badge area. This entry's id
                // and boolean go to the action together with all shared states, so the handler
                // does not need to look the entry up again.
                val rowModifier = Modifier.clickable(
                    onClick = PresetClickAction(
                        expandedState, presetToggled, viewModel, presetId,
                        selectionState, filterState, sortState, searchState,
                    ),
                )
                // Outer box content starts at the top-left; children are not forced to its minimum
                // size (false).
                val rowPolicy = CanvasUtil.boxMeasurePolicy(Alignment.TopStart, false)
                // The key hash and local map are read before the node starts, so they describe
                // this item's position in the composition, and they are applied to the node just
                // below.
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                // Resolves composed modifiers such as clickable against this Composer before the
                // node receives them.
                val materialized = ComposeSupportKt.materialize(composer, rowModifier)
                val nodeFactory = NodeSetters.constructor
                // Starting a node must be paired with endNode. The outer box is closed only at
                // 125, after the inner card and the badge, so both end up as its children.
                composer.startReusableNode()
                // The first composition creates a fresh node; later recompositions reuse the
                // existing node at this slot and only update it.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                // The setters run in a fixed order, ending with the modifier: measure policy,
                // locals, key hash, then the general update.
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                val setCompositionLocals = NodeSetters.setCompositionLocals
                NodeUpdater.set(setCompositionLocals, composer, localMap)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                NodeUpdater.setCompositeKeyHash(composer, keyHash, setCompositeKeyHash)
                val nodeUpdate = NodeSetters.nodeUpdate
                // Applies the shared update step to the node that was just started or reused.
                NodeUpdater.applyUpdate(composer, nodeUpdate)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(setModifier, composer, materialized)
                // The box scope is what allows align() on the badge modifier; the badge is
                // therefore placed relative to the outer box.
                val boxScope = BoxScopes.instance
                // The card is a fixed 190 by 70 dp, and its corners use the same 10 dp that also
                // pads the label horizontally.
                val cardModifier = Modifier.width(190.dp).height(70.dp)
                val spacing = 10.dp
                val cardShape = RoundedCornerShape(spacing)
                val selectedPreset = selectionState.value.selectedPreset
                // The card is outlined only when the preset selected in the UI state has this
                // entry's id; any other value, including one matching no preset, leaves every card
                // plain.
                val outlinedCard = SelectionStyles.cardOutline(cardModifier, cardShape, selectedPreset == presetId, composer)
                val cardPolicy = CanvasUtil.boxMeasurePolicy(Alignment.Center, false)
                val cardKeyHash = composer.compositeKeyHashCode.hashCode()
                val cardLocalMap = composer.currentCompositionLocalMap
                val cardMaterialized = ComposeSupportKt.materialize(composer, outlinedCard)
                // The inner card node uses the same factory and setters as the outer box; the only
                // difference is its centred policy and its own materialised modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, cardPolicy)
                NodeUpdater.set(setCompositionLocals, composer, cardLocalMap)
                // Sets the key hash and runs the update in one call, the same pair of steps the
                // outer box does in two calls.
                NodeUpdates.setKeyHashAndApply(cardKeyHash, composer, setCompositeKeyHash, composer, nodeUpdate)
                NodeUpdater.set(setModifier, composer, cardMaterialized)
                // The label colour comes from the palette at the state's label colour index, so
                // that index must address a palette entry.
                BatteryComposables.presetLabel(
                    presetId,
                    ColorPalette.colors[selectionState.value.labelColorIndex],
                    Modifier.padding(horizontal = spacing),
                    composer,
                    384,
                )
                // Closes the card node, so the badge that follows is a sibling of the card inside
                // the outer box, not a child of the card.
                composer.endNode()
                // The conditional badge sits in its own replaceable group. Composition keeps the
                // same structure whether the badge appears or not, and toggling it replaces only
                // this group.
                composer.startReplaceableGroup(-404387343)
                // The badge appears only for entries whose boolean is true, and only while
                // expandedState is false; setting expandedState true hides every preset badge.
                if (presetToggled && !expandedState.value) {
                    ComposeSupportKt.lockedBadge(
                        boxScope.align(Modifier.size(35.dp, 15.dp), Alignment.BottomEnd),
                        0L, 0L, null, null, composer, 0, 30,
                    )
                }
                composer.endReplaceableGroup()
                // Closes the outer box opened at 73.
                composer.endNode()
            }
            // The when branch yields Unit so invoke's Any result is satisfied.
            Unit
        }

        // First colour row: the swatch is outlined from the state's first colour index, and the
        // click action gets slot 0.
        1 -> {
            val scope = scopeArg as LazyItemScope
            val index = (indexArg as Number).toInt()
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            var bits = changed
            // Same flag merge as the preset branch; only the index slot is checked, because the
            // other arguments are not compared here.
            if ((changed and 0x70) == 0) bits = bits or if (composer.changed(index)) 32 else 16
            // Same skip rule: with changed=128 and an unchanged index the masked value is 144, so
            // the row item is reused.
            if ((bits and 0x2d1) == 144 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The plain colour is read before building, and it is used only when the palette
                // gives no gradient for this index.
                val color = ColorPalette.colors[index]
                val rowPolicy = CanvasUtil.boxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                // The outer box has an empty modifier; in these colour rows the click sits on the
                // inner swatch, not on the whole cell.
                val materialized = ComposeSupportKt.materialize(composer, Modifier)
                val nodeFactory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                val setCompositionLocals = NodeSetters.setCompositionLocals
                NodeUpdater.set(setCompositionLocals, composer, localMap)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                NodeUpdater.setCompositeKeyHash(composer, keyHash, setCompositeKeyHash)
                val nodeUpdate = NodeSetters.nodeUpdate
                NodeUpdater.applyUpdate(composer, nodeUpdate)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(setModifier, composer, materialized)
                // Needed for the badge alignment below, as in the preset branch.
                val boxScope = BoxScopes.instance
                val center = Alignment.Center
                val swatchFrame = Modifier.size(55.dp)
                val spacing = 10.dp
                val swatchShape = RoundedCornerShape(spacing)
                // Unlike the other three rows, an unset value is not mapped to 0 here. If
                // firstColorIndex is -1, no index matches and no swatch in this row is outlined.
                val outlinedSwatch = SelectionStyles.swatchOutline(
                    swatchFrame, swatchShape, selectionState.value.firstColorIndex == index, composer,
                ).padding(5.dp)
                val swatchPolicy = CanvasUtil.boxMeasurePolicy(center, false)
                val swatchKeyHash = composer.compositeKeyHashCode.hashCode()
                val swatchLocalMap = composer.currentCompositionLocalMap
                // The outline is applied before the 5 dp padding, so the outline follows the 55 dp
                // frame. The padding leaves 45 dp inside, and the centred 30 dp swatch then has
                // 7.5 dp free on each side.
                val swatchMaterialized = ComposeSupportKt.materialize(composer, outlinedSwatch)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, swatchPolicy)
                NodeUpdater.set(setCompositionLocals, composer, swatchLocalMap)
                NodeUpdates.setKeyHashAndApply(swatchKeyHash, composer, setCompositeKeyHash, composer, nodeUpdate)
                NodeUpdater.set(setModifier, composer, swatchMaterialized)
                // Fixed 30 dp swatch; the background shape reuses the 10 dp corner radius of the
                // frame.
                val swatchSize = Modifier.size(30.dp)
                // Gradient entries paint with their brush, the others with the plain colour.
                val swatchBackground = ColorPalette.gradientAt(index)?.let {
                    Modifier.background(it, RoundedCornerShape(spacing))
                } ?: Modifier.background(color, RoundedCornerShape(spacing))
                val swatchModifier = swatchSize.then(swatchBackground)
                // Only the 30 dp coloured box is clickable; the slot number 0 tells the shared
                // action which of the four colour rows the tap came from.
                CanvasUtil.box(
                    swatchModifier.clickable(
                        onClick = ColorClickAction(
                            expandedState, index, viewModel, selectionState, filterState, sortState, searchState, 0,
                        ),
                    ),
                    composer,
                    0,
                )
                // Closes the swatch frame, so the badge below belongs to the outer box.
                composer.endNode()
                // Group key distinct from the other branches, so each row's badge group is tracked
                // separately.
                composer.startReplaceableGroup(-403899722)
                // The tier value is the second element of the palette's tier pair at this index;
                // only a value of exactly 1 shows the badge, and only while expandedState is
                // false.
                if ((ColorPalette.colorTiers[index].second as Number).toInt() == 1 && !expandedState.value) {
                    // Colour-row badges get an explicit 10 sp text size; the preset badge passes
                    // 0L instead.
                    val badgeTextSize = UnitConversions.sp(10)
                    ComposeSupportKt.lockedBadge(
                        boxScope.align(Modifier.size(35.dp, 15.dp), Alignment.BottomEnd),
                        badgeTextSize, 0L, null, null, composer, 48, 28,
                    )
                }
                composer.endReplaceableGroup()
                // Closes the outer cell; the spacer follows as a separate node after it.
                composer.endNode()
                // A 12 dp gap after each cell, including the last one in the row.
                Spacers.spacer(composer, Modifier.width(12.dp))
            }
            // As with presets, the branch ends in Unit.
            Unit
        }

        // Second colour row: same cell as row one, but the selection comes from the second colour
        // index and the click slot is 1.
        2 -> {
            val scope = scopeArg as LazyItemScope
            val index = (indexArg as Number).toInt()
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            var bits = changed
            // Identical index-change check; the item is redrawn whenever the index differs from
            // the remembered one.
            if ((changed and 0x70) == 0) bits = bits or if (composer.changed(index)) 32 else 16
            if ((bits and 0x2d1) == 144 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val color = ColorPalette.colors[index]
                val rowPolicy = CanvasUtil.boxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposeSupportKt.materialize(composer, Modifier)
                val nodeFactory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                val setCompositionLocals = NodeSetters.setCompositionLocals
                NodeUpdater.set(setCompositionLocals, composer, localMap)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                NodeUpdater.setCompositeKeyHash(composer, keyHash, setCompositeKeyHash)
                val nodeUpdate = NodeSetters.nodeUpdate
                NodeUpdater.applyUpdate(composer, nodeUpdate)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(setModifier, composer, materialized)
                val boxScope = BoxScopes.instance
                val center = Alignment.Center
                val swatchFrame = Modifier.size(55.dp)
                val spacing = 10.dp
                val swatchShape = RoundedCornerShape(spacing)
                // An unset index (-1) counts as the first entry.
                val outlinedSwatch = SelectionStyles.swatchOutline(
                    swatchFrame, swatchShape,
                    (if (selectionState.value.secondColorIndex == -1) 0 else selectionState.value.secondColorIndex) == index,
                    composer,
                ).padding(5.dp)
                // Centres the 30 dp swatch inside the padded frame.
                val swatchPolicy = CanvasUtil.boxMeasurePolicy(center, false)
                val swatchKeyHash = composer.compositeKeyHashCode.hashCode()
                val swatchLocalMap = composer.currentCompositionLocalMap
                val swatchMaterialized = ComposeSupportKt.materialize(composer, outlinedSwatch)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, swatchPolicy)
                NodeUpdater.set(setCompositionLocals, composer, swatchLocalMap)
                NodeUpdates.setKeyHashAndApply(swatchKeyHash, composer, setCompositeKeyHash, composer, nodeUpdate)
                NodeUpdater.set(setModifier, composer, swatchMaterialized)
                val swatchSize = Modifier.size(30.dp)
                val swatchBackground = ColorPalette.gradientAt(index)?.let {
                    Modifier.background(it, RoundedCornerShape(spacing))
                } ?: Modifier.background(color, RoundedCornerShape(spacing))
                val swatchModifier = swatchSize.then(swatchBackground)
                // Slot 1 routes this row's taps to the second colour choice in the shared action.
                CanvasUtil.box(
                    swatchModifier.clickable(
                        onClick = ColorClickAction(
                            expandedState, index, viewModel, selectionState, filterState, sortState, searchState, 1,
                        ),
                    ),
                    composer,
                    0,
                )
                composer.endNode()
                // The badge sits in its own group with a key unique to this row.
                composer.startReplaceableGroup(-403734762)
                // Badge rule as in row one: tier value 1, shown only while not expanded.
                if ((ColorPalette.colorTiers[index].second as Number).toInt() == 1 && !expandedState.value) {
                    val badgeTextSize = UnitConversions.sp(10)
                    ComposeSupportKt.lockedBadge(
                        boxScope.align(Modifier.size(35.dp, 15.dp), Alignment.BottomEnd),
                        badgeTextSize, 0L, null, null, composer, 48, 28,
                    )
                }
                composer.endReplaceableGroup()
                composer.endNode()
                // Same trailing 12 dp gap between cells.
                Spacers.spacer(composer, Modifier.width(12.dp))
            }
            Unit
        }

        // Third colour row: selection from thirdColorIndex, click slot 2.
        3 -> {
            val scope = scopeArg as LazyItemScope
            val index = (indexArg as Number).toInt()
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            var bits = changed
            if ((changed and 0x70) == 0) bits = bits or if (composer.changed(index)) 32 else 16
            if ((bits and 0x2d1) == 144 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val color = ColorPalette.colors[index]
                val rowPolicy = CanvasUtil.boxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposeSupportKt.materialize(composer, Modifier)
                val nodeFactory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                val setCompositionLocals = NodeSetters.setCompositionLocals
                NodeUpdater.set(setCompositionLocals, composer, localMap)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                NodeUpdater.setCompositeKeyHash(composer, keyHash, setCompositeKeyHash)
                val nodeUpdate = NodeSetters.nodeUpdate
                NodeUpdater.applyUpdate(composer, nodeUpdate)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(setModifier, composer, materialized)
                val boxScope = BoxScopes.instance
                val center = Alignment.Center
                val swatchFrame = Modifier.size(55.dp)
                val spacing = 10.dp
                val swatchShape = RoundedCornerShape(spacing)
                // An unset -1 is treated as index 0, so with no third colour chosen the first
                // swatch shows as selected; for example, thirdColorIndex=-1 and index=0 gives
                // true.
                val outlinedSwatch = SelectionStyles.swatchOutline(
                    swatchFrame, swatchShape,
                    (if (selectionState.value.thirdColorIndex == -1) 0 else selectionState.value.thirdColorIndex) == index,
                    composer,
                ).padding(5.dp)
                val swatchPolicy = CanvasUtil.boxMeasurePolicy(center, false)
                val swatchKeyHash = composer.compositeKeyHashCode.hashCode()
                val swatchLocalMap = composer.currentCompositionLocalMap
                val swatchMaterialized = ComposeSupportKt.materialize(composer, outlinedSwatch)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, swatchPolicy)
                NodeUpdater.set(setCompositionLocals, composer, swatchLocalMap)
                NodeUpdates.setKeyHashAndApply(swatchKeyHash, composer, setCompositeKeyHash, composer, nodeUpdate)
                NodeUpdater.set(setModifier, composer, swatchMaterialized)
                val swatchSize = Modifier.size(30.dp)
                val swatchBackground = ColorPalette.gradientAt(index)?.let {
                    Modifier.background(it, RoundedCornerShape(spacing))
                } ?: Modifier.background(color, RoundedCornerShape(spacing))
                val swatchModifier = swatchSize.then(swatchBackground)
                // Slot 2 identifies the third row to the shared click action.
                CanvasUtil.box(
                    swatchModifier.clickable(
                        onClick = ColorClickAction(
                            expandedState, index, viewModel, selectionState, filterState, sortState, searchState, 2,
                        ),
                    ),
                    composer,
                    0,
                )
                composer.endNode()
                composer.startReplaceableGroup(-403566058)
                // Same tier-1, not-expanded condition for the badge.
                if ((ColorPalette.colorTiers[index].second as Number).toInt() == 1 && !expandedState.value) {
                    val badgeTextSize = UnitConversions.sp(10)
                    ComposeSupportKt.lockedBadge(
                        boxScope.align(Modifier.size(35.dp, 15.dp), Alignment.BottomEnd),
                        badgeTextSize, 0L, null, null, composer, 48, 28,
                    )
                }
                composer.endReplaceableGroup()
                composer.endNode()
                // Gap after the cell, as in the other rows.
                Spacers.spacer(composer, Modifier.width(12.dp))
            }
            Unit
        }

        else -> {
            // Covers caseIndex 4 and any other value not matched above, including negative values,
            // so every such renderer draws this fourth colour row with slot 3.
            val scope = scopeArg as LazyItemScope
            val index = (indexArg as Number).toInt()
            val composer = composerArg as Composer
            val changed = (changedArg as Number).toInt()
            var bits = changed
            if ((changed and 0x70) == 0) bits = bits or if (composer.changed(index)) 32 else 16
            if ((bits and 0x2d1) == 144 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val color = ColorPalette.colors[index]
                val rowPolicy = CanvasUtil.boxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposeSupportKt.materialize(composer, Modifier)
                val nodeFactory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                val setCompositionLocals = NodeSetters.setCompositionLocals
                NodeUpdater.set(setCompositionLocals, composer, localMap)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                NodeUpdater.setCompositeKeyHash(composer, keyHash, setCompositeKeyHash)
                val nodeUpdate = NodeSetters.nodeUpdate
                NodeUpdater.applyUpdate(composer, nodeUpdate)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(setModifier, composer, materialized)
                val boxScope = BoxScopes.instance
                val center = Alignment.Center
                val swatchFrame = Modifier.size(55.dp)
                val spacing = 10.dp
                val swatchShape = RoundedCornerShape(spacing)
                // Maps -1 to 0 in the same way as rows two and three, so the first swatch is
                // outlined until a fourth colour is set.
                val outlinedSwatch = SelectionStyles.swatchOutline(
                    swatchFrame, swatchShape,
                    (if (selectionState.value.fourthColorIndex == -1) 0 else selectionState.value.fourthColorIndex) == index,
                    composer,
                ).padding(5.dp)
                val swatchPolicy = CanvasUtil.boxMeasurePolicy(center, false)
                val swatchKeyHash = composer.compositeKeyHashCode.hashCode()
                val swatchLocalMap = composer.currentCompositionLocalMap
                val swatchMaterialized = ComposeSupportKt.materialize(composer, outlinedSwatch)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, swatchPolicy)
                NodeUpdater.set(setCompositionLocals, composer, swatchLocalMap)
                NodeUpdates.setKeyHashAndApply(swatchKeyHash, composer, setCompositeKeyHash, composer, nodeUpdate)
                NodeUpdater.set(setModifier, composer, swatchMaterialized)
                val swatchSize = Modifier.size(30.dp)
                val swatchBackground = ColorPalette.gradientAt(index)?.let {
                    Modifier.background(it, RoundedCornerShape(spacing))
                } ?: Modifier.background(color, RoundedCornerShape(spacing))
                val swatchModifier = swatchSize.then(swatchBackground)
                // Slot 3 marks taps from this last row.
                CanvasUtil.box(
                    swatchModifier.clickable(
                        onClick = ColorClickAction(
                            expandedState, index, viewModel, selectionState, filterState, sortState, searchState, 3,
                        ),
                    ),
                    composer,
                    0,
                )
                composer.endNode()
                composer.startReplaceableGroup(-403396426)
                // A badge for tier-1 entries while not expanded, in a group keyed for this row.
                if ((ColorPalette.colorTiers[index].second as Number).toInt() == 1 && !expandedState.value) {
                    val badgeTextSize = UnitConversions.sp(10)
                    ComposeSupportKt.lockedBadge(
                        boxScope.align(Modifier.size(35.dp, 15.dp), Alignment.BottomEnd),
                        badgeTextSize, 0L, null, null, composer, 48, 28,
                    )
                }
                composer.endReplaceableGroup()
                composer.endNode()
                // Gap after the cell, as for the other colour rows.
                Spacers.spacer(composer, Modifier.width(12.dp))
            }
            // Ends the last branch; invoke returns Unit for every caseIndex.
            Unit
        }
    }
}
