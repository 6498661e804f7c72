/*
 * Composable content lambda that draws one of several battery chart cards from a single list of
 * items, with kind choosing which card. Cases 0, 2, 3 and 4 each open a column node padded by 16,
 * emit a titled text, a 10-high spacer and the matching BatteryChartDrawing chart, then close the
 * column. Case 0 also adds a three-entry colour legend row. Case 1 draws only the compact chart
 * with no column or title, and any other kind hands the raw items to ItemListContent.draw. Each
 * node is opened with startReusableNode, created or reused, configured through the
 * ComposeNodeSetters setters, and closed before invoke returns.
 */
package app.battery.ui;

import java.util.Iterator;
import java.util.List;

import app.battery.ui3.BatteryChartDrawing;
import app.battery.ui3.ItemListContent;
import app.ellalix.support.ComposeSupportKt;
import app.ellalix.support.DeviceConfig;
import app.ellalix.support.DeviceConfigLocals;
import app.ellalix.support.TextComposables;
import app.collections.CollectionsHelper;
import app.collections.CollectionsKt;
import app.compose.ComposerScope;
import app.core.Pair;
import app.core.Unit;
import app.coroutines.BooleanHashing;
import app.drawing.ClickableHelper;
import app.effects.ArrangementSpec;
import app.effects.BoxMeasureKt;
import app.effects.ColumnKt;
import app.effects.ColumnMeasurePolicy;
import app.effects.LayoutPolicies;
import app.effects.LayoutResult;
import app.effects.PaddingModifiers;
import app.effects.SizeModifiers;
import app.font.AppColors;
import app.font.AppColors2;
import app.functions.Function2;
import app.graphics.Color2;
import app.graphics.Color3;
import ads.CanvasUtil;
import app.node.ComposeCallback;
import app.node.ComposeNodeSetters;
import app.runtime.ComposeNodeHelper;
import app.runtime.Composer;
import app.runtime.CompositionContext;
import app.shape.Dp;
import app.text.TextStyleSpec;
import app.ui.Alignments;
import app.ui.Modifier;
import app.ui.Modifier2;
import app.ui.VerticalAlignment;

public final class ChartsContent implements Function2 {

    /**
     * Data for every chart. Each chart case passes it through CollectionsKt.toList, and the
     * default case passes it as is.
     */
    public final List items;
    /**
     * Fixed at construction. Values 0 to 4 pick a chart card, and every other value falls through
     * to the default item list.
     */
    public final int kind;

    public ChartsContent(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    /**
     * Every branch casts p1 to Composer and p2 to Number, and every branch returns Unit.INSTANCE.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        // p1 = composer, p2 = change flags
        Modifier modifier = Modifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        List items = this.items;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Only bits 0, 1 and 3 of the flags are tested. For example, flags 2 give 2 & 11 =
                // 2, so the body is skipped if the composer also reports skipping. Flags 3 give 3,
                // so the body is emitted again.
                if ((((Number) p2).intValue() & 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Outer column: content padded by 16 on every side, arranged from the top and
                    // aligned to the start.
                    Modifier2 columnModifier = PaddingModifiers.paddingAll(modifier, 16);
                    LayoutResult columnPolicy = LayoutPolicies.columnMeasurePolicy(ArrangementSpec.top, Alignments.start, composer, 0);
                    // Long.hashCode folds the 64-bit key into an int as high word XOR low word.
                    // For example, a key of 0x1_0000_0002 yields 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext localMap = composer.currentLocalMap();
                    Modifier2 resolvedModifier = ComposeSupportKt.rememberResolvedModifier(composer, columnModifier);
                    ComposeCallback composeCallback = ComposeNodeSetters.constructor;
                    composer.startReusableNode();
                    // On an inserting pass a new node is built from the shared constructor
                    // callback. Otherwise the node already in place is reused, so the setters
                    // below always act on the node just opened.
                    if (composer.inserting) {
                        composer.createNode(composeCallback);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash, apply hook and modifier are set in this
                    // order on the current node, before any child is emitted into it.
                    ComposeNodeHelper.update(ComposeNodeSetters.setMeasurePolicy, composer, columnPolicy);
                    ComposeNodeHelper.update(ComposeNodeSetters.setLocals, composer, localMap);
                    ComposeNodeHelper.updateKeyHash(composer, keyHash, ComposeNodeSetters.setKeyHash);
                    ComposeNodeHelper.applyCallback(composer, ComposeNodeSetters.applyHook);
                    ComposeNodeHelper.update(ComposeNodeSetters.setModifier, composer, resolvedModifier);
                    // Title style is a copy of the body style from the DeviceConfig provided
                    // through DeviceConfigLocals.local, with z(12) in the second slot. The
                    // remaining arguments are 0L or null.
                    TextStyleSpec titleStyle = TextStyleSpec.copy(((DeviceConfig) composer.consume(DeviceConfigLocals.local)).bodyStyle, 0L, com.google.android.gms.internal.play_billing.A0_2.z(12), null, null, 0L, 0L, null, null, 16777213);
                    TextComposables.text("Charging Speed (mA)", null, Color3.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 131066);
                    PaddingModifiers.spacer(composer, SizeModifiers.height(modifier, 10));
                    // The chart comes after the title and the spacer, so it appears below them in
                    // the column.
                    BatteryChartDrawing.chargingSpeedChart(CollectionsKt.toList((Iterable) items), composer, 8);
                    // Legend row: one colour swatch and label per speed range
                    Modifier2 legendModifier = BooleanHashing.spacedFullWidth(modifier, 6, composer, modifier, 1.0f);
                    // The legend row spaces its entries 12 apart and aligns them to the top.
                    ColumnMeasurePolicy legendPolicy = ColumnKt.rowMeasurePolicy(ArrangementSpec.spacedBy(12), Alignments.top, composer, 6);
                    int legendKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext legendLocalMap = composer.currentLocalMap();
                    Modifier2 legendResolvedModifier = ComposeSupportKt.rememberResolvedModifier(composer, legendModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeCallback);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeHelper.update(ComposeNodeSetters.setMeasurePolicy, composer, legendPolicy);
                    ComposeNodeHelper.update(ComposeNodeSetters.setLocals, composer, legendLocalMap);
                    // Applies the key hash and the apply hook in one call, where the other nodes
                    // in this method use two separate ComposeNodeHelper calls.
                    CanvasUtil.updateKeyHashAndApply(legendKeyHash, composer, ComposeNodeSetters.setKeyHash, composer, ComposeNodeSetters.applyHook);
                    ComposeNodeHelper.update(ComposeNodeSetters.setModifier, composer, legendResolvedModifier);
                    // The legend entries are emitted inside a replace group that stays open across
                    // the whole loop.
                    composer.startReplaceGroup(-977067253);
                    // Each Pair holds a label, a Color3 and a range string. The loop reads only
                    // first and second, so the range strings do not appear on screen.
                    Pair[] pairArr = {new Pair("Fast ≥2A", new Color3(AppColors2.fastChargeColor), "≥2000mA"), new Pair("Normal", new Color3(Color2.color(4294948685L)), "1000–1999"), new Pair("Slow", new Color3(Color2.color(4293874512L)), "<1000mA")};
                    Iterator it = CollectionsHelper.listOf(pairArr).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // Once the iterator is exhausted, the open groups are closed in a
                            // single call. The replace group, the legend row and the outer column
                            // all stay open while entries are emitted, and the branch does not
                            // reach its end until this call.
                            ComposerScope.endGroups(composer, false, true, true);
                            break;
                        }
                        Pair pair = (Pair) it.next();
                        String label = (String) pair.first;
                        // Only the packed long colour is kept, and it feeds the swatch background.
                        long color = ((Color3) pair.second).value;
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        // Each entry is its own row with the swatch and the label 4 apart, centred
                        // vertically.
                        ColumnMeasurePolicy itemPolicy = ColumnKt.rowMeasurePolicy(ArrangementSpec.spacedBy(4), centerVertically, composer, 54);
                        int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext itemLocalMap = composer.currentLocalMap();
                        Modifier2 itemResolvedModifier = ComposeSupportKt.rememberResolvedModifier(composer, modifier);
                        ComposeCallback composeCallback2 = ComposeNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(composeCallback2);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeHelper.update(ComposeNodeSetters.setMeasurePolicy, composer, itemPolicy);
                        ComposeNodeHelper.update(ComposeNodeSetters.setLocals, composer, itemLocalMap);
                        ComposeNodeHelper.updateKeyHash(composer, itemKeyHash, ComposeNodeSetters.setKeyHash);
                        ComposeNodeHelper.applyCallback(composer, ComposeNodeSetters.applyHook);
                        ComposeNodeHelper.update(ComposeNodeSetters.setModifier, composer, itemResolvedModifier);
                        // The swatch is a box of size 8 filled with the entry colour and rounded
                        // by 2.
                        BoxMeasureKt.box(ClickableHelper.background(SizeModifiers.size(modifier, 8), color, Dp.rounded(2)), composer, 0);
                        TextStyleSpec labelStyle = AppColors.sizedStyle(com.google.android.gms.internal.play_billing.A0_2.z(10));
                        TextComposables.text(label, null, Color3.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 384, 0, 131066);
                        // Closes the entry row node, so the next entry starts as a sibling inside
                        // the legend row.
                        composer.end(true);
                    }
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The compact variant emits the chart directly into the caller's layout, with
                    // no padding, title or node of its own.
                    BatteryChartDrawing.compactChart(CollectionsKt.toList((Iterable) items), composer, 8);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same padded column as case 0, but it holds only the title, the spacer and
                    // the voltage chart, with no legend.
                    Modifier2 columnModifier = PaddingModifiers.paddingAll(modifier, 16);
                    LayoutResult columnPolicy = LayoutPolicies.columnMeasurePolicy(ArrangementSpec.top, Alignments.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext localMap = composer.currentLocalMap();
                    Modifier2 resolvedModifier = ComposeSupportKt.rememberResolvedModifier(composer, columnModifier);
                    ComposeCallback composeCallback = ComposeNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeCallback);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeHelper.update(ComposeNodeSetters.setMeasurePolicy, composer, columnPolicy);
                    ComposeNodeHelper.update(ComposeNodeSetters.setLocals, composer, localMap);
                    ComposeNodeHelper.updateKeyHash(composer, keyHash, ComposeNodeSetters.setKeyHash);
                    ComposeNodeHelper.applyCallback(composer, ComposeNodeSetters.applyHook);
                    ComposeNodeHelper.update(ComposeNodeSetters.setModifier, composer, resolvedModifier);
                    TextStyleSpec titleStyle = TextStyleSpec.copy(((DeviceConfig) composer.consume(DeviceConfigLocals.local)).bodyStyle, 0L, com.google.android.gms.internal.play_billing.A0_2.z(12), null, null, 0L, 0L, null, null, 16777213);
                    TextComposables.text("Voltage Trend (V)", null, Color3.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 131066);
                    PaddingModifiers.spacer(composer, SizeModifiers.height(modifier, 10));
                    BatteryChartDrawing.voltageChart(CollectionsKt.toList((Iterable) items), composer, 8);
                    // Closes the outer column node opened at the start of this branch.
                    composer.end(true);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Column layout identical to case 2, titled for current in mA and drawn with
                    // currentChart.
                    Modifier2 columnModifier = PaddingModifiers.paddingAll(modifier, 16);
                    LayoutResult columnPolicy = LayoutPolicies.columnMeasurePolicy(ArrangementSpec.top, Alignments.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext localMap = composer.currentLocalMap();
                    Modifier2 resolvedModifier = ComposeSupportKt.rememberResolvedModifier(composer, columnModifier);
                    ComposeCallback composeCallback = ComposeNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeCallback);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeHelper.update(ComposeNodeSetters.setMeasurePolicy, composer, columnPolicy);
                    ComposeNodeHelper.update(ComposeNodeSetters.setLocals, composer, localMap);
                    ComposeNodeHelper.updateKeyHash(composer, keyHash, ComposeNodeSetters.setKeyHash);
                    ComposeNodeHelper.applyCallback(composer, ComposeNodeSetters.applyHook);
                    ComposeNodeHelper.update(ComposeNodeSetters.setModifier, composer, resolvedModifier);
                    TextStyleSpec titleStyle = TextStyleSpec.copy(((DeviceConfig) composer.consume(DeviceConfigLocals.local)).bodyStyle, 0L, com.google.android.gms.internal.play_billing.A0_2.z(12), null, null, 0L, 0L, null, null, 16777213);
                    TextComposables.text("Current Trend (mA)", null, Color3.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 131066);
                    PaddingModifiers.spacer(composer, SizeModifiers.height(modifier, 10));
                    BatteryChartDrawing.currentChart(CollectionsKt.toList((Iterable) items), composer, 8);
                    // Closes the column node, as in case 2.
                    composer.end(true);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Column layout identical to case 2, titled for the percentage gained per
                    // session and drawn with sessionGainChart.
                    Modifier2 columnModifier = PaddingModifiers.paddingAll(modifier, 16);
                    LayoutResult columnPolicy = LayoutPolicies.columnMeasurePolicy(ArrangementSpec.top, Alignments.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext localMap = composer.currentLocalMap();
                    Modifier2 resolvedModifier = ComposeSupportKt.rememberResolvedModifier(composer, columnModifier);
                    ComposeCallback composeCallback = ComposeNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeCallback);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeHelper.update(ComposeNodeSetters.setMeasurePolicy, composer, columnPolicy);
                    ComposeNodeHelper.update(ComposeNodeSetters.setLocals, composer, localMap);
                    ComposeNodeHelper.updateKeyHash(composer, keyHash, ComposeNodeSetters.setKeyHash);
                    ComposeNodeHelper.applyCallback(composer, ComposeNodeSetters.applyHook);
                    ComposeNodeHelper.update(ComposeNodeSetters.setModifier, composer, resolvedModifier);
                    TextStyleSpec titleStyle = TextStyleSpec.copy(((DeviceConfig) composer.consume(DeviceConfigLocals.local)).bodyStyle, 0L, com.google.android.gms.internal.play_billing.A0_2.z(12), null, null, 0L, 0L, null, null, 16777213);
                    TextComposables.text("% Gained per Session", null, Color3.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 131066);
                    PaddingModifiers.spacer(composer, SizeModifiers.height(modifier, 10));
                    BatteryChartDrawing.sessionGainChart(CollectionsKt.toList((Iterable) items), composer, 8);
                    // Closes the column node, as in case 2.
                    composer.end(true);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike the chart cases, items reaches ItemListContent.draw without going
                    // through toList.
                    ItemListContent.draw(items, composer, 8);
                }
                return unit;
            }
        }
    }
}
