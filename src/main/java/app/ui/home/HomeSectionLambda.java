/*
 * Draws one battery-percentage section of the home screen, with caseIndex choosing the widget.
 * Cases 0 to 6 call seven different percentage indicators, and any other value builds a column
 * layout node by hand. Every path feeds the same two captured values, the float and the
 * HomeViewModel, into the chosen widget, with text sizes made by BatteryScreensKt.sp. The two
 * constructors differ only in argument order and fill the same fields.
 */
package app.ui.home;

import app.battery.ui2.HomeCards;
import com.brasatix.ellalix.viewmodel.HomeViewModel;
import content.HomeBlocks;
import core.UnitValue;
import functions.BinaryLambda;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.LayoutModifiers;
import layout.SizeModifiers;
import node.NodeConstructor;
import node.NodeSetters;
import node.UiNode;
import runtime.Composer2;
import runtime.CompositionLocalsKt;
import runtime.LocalValues;
import app.ui.compose.BatteryScreensKt;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import unit.DpValue;
import widgets.CircularIndicators;
import widgets.WidgetSupport;

/**
 * The field named amount holds the HomeViewModel and the field named viewModel holds the float.
 * Every case reads them by those names.
 */
public final class HomeSectionLambda implements BinaryLambda {
    public final int caseIndex;
    public final HomeViewModel amount;
    public final float viewModel;

    public HomeSectionLambda(float value, HomeViewModel homeViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = value;
        this.amount = homeViewModel;
    }

    /**
     * Gives the same result as the first constructor; only the parameter order is swapped.
     */
    public HomeSectionLambda(HomeViewModel homeViewModel, float value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.amount = homeViewModel;
        this.viewModel = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj3) {
        // Each case draws one home section and is skipped when the composer reports nothing changed.
        switch (this.caseIndex) {
            case 0:
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj3).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    // Height 78 with 5 in the second padding slot. Cases 4 and 5 build this exact
                    // modifier too, so those three sections get the same outer size.
                    Modifier modifier = LayoutModifiers.padding(SizeModifiers.height(EmptyModifier.INSTANCE, 78), 0.0f, 5, 0.0f, 0.0f, 13);
                    long j = BatteryScreensKt.sp(12);
                    CircularIndicators.CircularPercentWithIcon(modifier, Boolean.TRUE, this.viewModel, j, 0.0f, 0L, null, null, 0L, 0L, null, null, null, this.amount, composer, 3126, 4096, 24560);
                }
                return UnitValue.INSTANCE;
            case 1:
                Composer2 composer2 = (Composer2) obj;
                if ((((Number) obj3).intValue() & 11) == 2 && composer2.isSkipping()) {
                    composer2.skipGroup();
                } else {
                    // Cases 1 and 2 use height 64, against 78 for cases 0, 3, 4 and 5. Case 6
                    // passes null in place of a modifier.
                    HomeCards.PercentGraphWrapper(SizeModifiers.height(EmptyModifier.INSTANCE, 64), this.amount, BatteryScreensKt.sp(8), this.viewModel, true, 0.0f, false, 0.0f, null, composer2, 25030, 480);
                }
                return UnitValue.INSTANCE;
            case 2:
                Composer2 composer3 = (Composer2) obj;
                if ((((Number) obj3).intValue() & 11) == 2 && composer3.isSkipping()) {
                    composer3.skipGroup();
                } else {
                    WidgetSupport.PercentGauge(SizeModifiers.height(EmptyModifier.INSTANCE, 64), this.viewModel, BatteryScreensKt.sp(12), 0.0f, 0L, null, null, 0L, 0L, null, null, null, this.amount, true, composer3, 3078, 200704, 24562);
                }
                return UnitValue.INSTANCE;
            case 3:
                Composer2 composer4 = (Composer2) obj;
                if ((((Number) obj3).intValue() & 11) == 2 && composer4.isSkipping()) {
                    composer4.skipGroup();
                } else {
                    Modifier modifier2 = SizeModifiers.height(EmptyModifier.INSTANCE, 78);
                    long j2 = BatteryScreensKt.sp(12);
                    BatteryScreensKt.PercentIndicator(modifier2, this.viewModel, j2, 0L, this.amount, true, composer4, 1838086, 18);
                }
                return UnitValue.INSTANCE;
            case 4:
                Composer2 composer5 = (Composer2) obj;
                if ((((Number) obj3).intValue() & 11) == 2 && composer5.isSkipping()) {
                    composer5.skipGroup();
                } else {
                    Modifier modifier3 = LayoutModifiers.padding(SizeModifiers.height(EmptyModifier.INSTANCE, 78), 0.0f, 5, 0.0f, 0.0f, 13);
                    long j3 = BatteryScreensKt.sp(12);
                    BatteryScreensKt.PercentWithLabel(modifier3, Boolean.TRUE, this.viewModel, j3, 0.0f, 0L, null, null, 0L, 0L, null, null, null, this.amount, composer5, 3126, 4096, 24560);
                }
                return UnitValue.INSTANCE;
            case 5:
                Composer2 composer6 = (Composer2) obj;
                if ((((Number) obj3).intValue() & 11) == 2 && composer6.isSkipping()) {
                    composer6.skipGroup();
                } else {
                    Modifier modifier4 = LayoutModifiers.padding(SizeModifiers.height(EmptyModifier.INSTANCE, 78), 0.0f, 5, 0.0f, 0.0f, 13);
                    long j4 = BatteryScreensKt.sp(12);
                    HomeCards.PercentHeader(modifier4, Boolean.TRUE, this.viewModel, j4, 0.0f, null, null, 0L, 0L, null, null, null, this.amount, 0, composer6, 3126, 512, 28656);
                }
                return UnitValue.INSTANCE;
            case 6:
                Composer2 composer7 = (Composer2) obj;
                if ((((Number) obj3).intValue() & 11) == 2 && composer7.isSkipping()) {
                    composer7.skipGroup();
                } else {
                    float f = 32;
                    HomeCards.PercentRing(null, 100, 6, 30, BatteryScreensKt.sp(12), 0L, 0L, 0L, 0L, 0L, this.amount, f, this.viewModel, true, composer7, 28080, 24968, 3041);
                }
                return UnitValue.INSTANCE;
            default:
                Composer2 composer8 = (Composer2) obj;
                if ((((Number) obj3).intValue() & 11) == 2 && composer8.isSkipping()) {
                    composer8.skipGroup();
                } else {
                    // This case emits a layout node directly. It builds a top-start column policy
                    // and captures the composite key, the current local map and a materialized
                    // modifier, all before the node is opened.
                    EmptyModifier root = EmptyModifier.INSTANCE;
                    ColumnPolicy columnMeasurePolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer8, 0);
                    // Long.hashCode folds the 64-bit key to an int as (int)(key ^ (key >>> 32)),
                    // so a key of 1 and a key of 1L << 32 both give 1.
                    int keyHash = Long.hashCode(composer8.compositeKey);
                    LocalValues currentCompositionLocalMap = composer8.localMap();
                    Modifier material3Padding = WidgetSupport.materialize(composer8, root);
                    UiNode.companion.getClass();
                    NodeConstructor factory = NodeSetters.factory;
                    composer8.startNode();
                    // While inserting, the node is created from the factory, and on later passes
                    // the existing node is reused. The setters below run in both cases, so they
                    // must not assume a fresh node.
                    if (composer8.inserting) {
                        composer8.createNode(factory);
                    } else {
                        composer8.reuseNode();
                    }
                    // Measure policy, locals, composite key, init hook and modifier are applied to
                    // the node just opened, before any children are emitted into it.
                    CompositionLocalsKt.update(NodeSetters.setMeasurePolicy, composer8, columnMeasurePolicy);
                    CompositionLocalsKt.update(NodeSetters.setLocalMap, composer8, currentCompositionLocalMap);
                    CompositionLocalsKt.updateCompositeKey(composer8, keyHash, NodeSetters.setCompositeKey);
                    CompositionLocalsKt.applyInit(composer8, NodeSetters.onInit);
                    CompositionLocalsKt.update(NodeSetters.setModifier, composer8, material3Padding);
                    // The 45-unit spacer and then the percent block become the column's children,
                    // in that order.
                    LayoutModifiers.spacer(composer8, SizeModifiers.size(root, 45));
                    // The float is wrapped in a DpValue, so percentBlock receives it as a
                    // dimension rather than a plain number.
                    DpValue charging = new DpValue(this.viewModel);
                    HomeBlocks.percentBlock(this.amount, charging, composer8, 8);
                    // endGroup(true) closes the node opened by startNode. The spacer and block
                    // belong to this column only because they are emitted between the two calls.
                    composer8.endGroup(true);
                }
                return UnitValue.INSTANCE;
        }
    }
}
