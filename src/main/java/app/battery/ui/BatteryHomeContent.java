/*
 * Chooses one battery composable by the stored case index and draws it with the stored size and
 * view model. Each call gets a composer and an int flag mask, and skips all drawing when the mask
 * and the composer both show nothing changed. Cases 0 to 6 each hand off to a single library
 * composable with fixed modifiers and text sizes. The default case builds a column layout node by
 * hand, sets it up, and places a 45-high spacer above the battery mode view.
 */
package app.battery.ui;

import app.battery.ui3.BatteryComposables;
import app.ellalix.support.BatteryComposablesKt;
import app.ellalix.support.ComposeSupportKt;
import app.effects.ArrangementSpec;
import app.effects.LayoutPolicies;
import app.effects.LayoutPolicy;
import app.effects.PaddingModifiers;
import app.effects.SizeModifiers;
import app.util.AppUtils;
import com.brasatix.ellalix.viewmodel.HomeViewModel;
import com.google.android.gms.internal.play_billing.TextSizes;
import node.NodeConstructor;
import runtime.ComposeNodeHelper;
import runtime.Composer;
import runtime.LocalMap;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import unit.DpValue;

/**
 * Two-argument callback whose first argument must be a Composer and whose second must be a Number
 * holding change flags; a wrong type fails with ClassCastException.
 */
public final class BatteryHomeContent implements functions.Function2 {
    public final int caseIndex;
    public final float size;
    public final HomeViewModel viewModel;

    /**
     * Both constructors store the same three fields, so which one runs only decides the argument
     * order callers use.
     */
    public BatteryHomeContent(float size, HomeViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.size = size;
        this.viewModel = viewModel;
    }

    /**
     * Takes the same values in a different order; the object it builds matches one made by the
     * other constructor.
     */
    public BatteryHomeContent(HomeViewModel viewModel, float size, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.size = size;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Indices 0 through 6 pick a dedicated composable; every other value, negatives included,
        // falls through to the hand-built column below.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // Drawing is skipped only when the masked flags equal 2 and the composer is
                // skipping; for example flags 2 give 2 & 11 = 2 and may skip, while flags 3 give 3
                // and always draw.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // The top inset of 5 is chained after the 78 size, so the padding applies on
                    // top of the fixed square.
                    float topPadding = 5;
                    BatteryComposablesKt.BatteryLevelDisplay(PaddingModifiers.padding(SizeModifiers.size(EmptyModifier.INSTANCE, 78), 0, topPadding, 0, 0, 13), Boolean.TRUE, this.size, TextSizes.sp(12), this.viewModel, composer, 3126, 24560);
                    return lang.Unit.INSTANCE;
                }
                // Skipping leaves the previous output of this group in place instead of drawing it
                // again.
                composer.skipToGroupEnd();
                return lang.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.getSkipping()) {
                    // Case 1 uses a smaller 64 box and an 8 text size, and unlike cases 0, 4 and 5
                    // adds no top padding.
                    BatteryComposables.batteryCard(SizeModifiers.size(EmptyModifier.INSTANCE, 64), this.viewModel, TextSizes.sp(8), this.size, true, 0.0F, false, null, composer2, 25030, 480);
                    return lang.Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return lang.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer3.getSkipping()) {
                    // Same 64 box as case 1 but with a 12 text size, passing the view model after
                    // the size arguments.
                    ComposeSupportKt.BatteryStatusCard(SizeModifiers.size(EmptyModifier.INSTANCE, 64), this.size, TextSizes.sp(12), 0, this.viewModel, true, composer3, 3078, 200704, 24562);
                    return lang.Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return lang.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer4.getSkipping()) {
                    // This call takes the size first and the modifier near the end, so its
                    // argument order differs from the other cases.
                    TextSizes.batteryIndicator(this.size, 1838086, 18, TextSizes.sp(12), this.viewModel, composer4, SizeModifiers.size(EmptyModifier.INSTANCE, 78), true);
                    return lang.Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return lang.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer5.getSkipping()) {
                    float topPadding2 = 5;
                    TextSizes.batteryLabel(PaddingModifiers.padding(SizeModifiers.size(EmptyModifier.INSTANCE, 78), 0, topPadding2, 0, 0, 13), true, this.size, TextSizes.sp(12), this.viewModel, composer5, 3126, 24560);
                    return lang.Unit.INSTANCE;
                }
                composer5.skipToGroupEnd();
                return lang.Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer6.getSkipping()) {
                    float topPadding3 = 5;
                    BatteryComposables.shimmerPlaceholder(PaddingModifiers.padding(SizeModifiers.size(EmptyModifier.INSTANCE, 78), 0, topPadding3, 0, 0, 13), true, this.size, TextSizes.sp(12), this.viewModel, composer6, 3126, 28656);
                    return lang.Unit.INSTANCE;
                }
                composer6.skipToGroupEnd();
                return lang.Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer7.getSkipping()) {
                    // Case 6 passes no modifier, only numeric layout values together with the size
                    // and view model.
                    BatteryComposables.showBatteryGauge(100, 6, 30, TextSizes.sp(12), this.viewModel, 32, this.size, true, composer7, 28080, 24968, 3041);
                    return lang.Unit.INSTANCE;
                }
                composer7.skipToGroupEnd();
                return lang.Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer8.getSkipping()) {
                    // The same empty modifier is both resolved for the column node and used as the
                    // base of the spacer's height modifier.
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // Children of the column are stacked from the top and aligned to the start
                    // edge.
                    LayoutPolicy policy = LayoutPolicies.columnMeasurePolicy(ArrangementSpec.top, Alignments.start, composer8, 0);
                    // The key hash and local map are read before the node is started so they can
                    // be written into it by the setters below.
                    int keyHash = Long.hashCode(composer8.compoundKeyHash);
                    LocalMap localMap = composer8.currentLocalMap();
                    Modifier resolved = ComposeSupportKt.rememberResolvedModifier(composer8, modifier);
                    NodeConstructor constructor = node.ComposeNodeSetters.constructor;
                    // Reuse the existing layout node unless a new one is being inserted
                    composer8.startReusableNode();
                    // A new node is created only while the composer is inserting; otherwise the
                    // node already in that position is reused.
                    if (composer8.inserting) {
                        composer8.createNode(constructor);
                    } else {
                        composer8.useNode();
                    }
                    // These setters act on the node just created or reused, so they have to run
                    // after createNode or useNode.
                    ComposeNodeHelper.set(node.ComposeNodeSetters.setMeasurePolicy, composer8, policy);
                    ComposeNodeHelper.set(node.ComposeNodeSetters.setLocalMap, composer8, localMap);
                    ComposeNodeHelper.setCompositeKeyHash(composer8, keyHash, node.ComposeNodeSetters.setCompositeKeyHash);
                    ComposeNodeHelper.applySetter(composer8, node.ComposeNodeSetters.nodeCallback);
                    ComposeNodeHelper.set(node.ComposeNodeSetters.setModifier, composer8, resolved);
                    // The spacer is emitted first, which puts a 45-high gap above the battery mode
                    // view inside the column.
                    PaddingModifiers.spacer(composer8, SizeModifiers.height(modifier, 45));
                    AppUtils.BatteryModeView(this.viewModel, new DpValue(this.size), composer8, 8);
                    // Closing with true ends the node group opened by startReusableNode; leaving
                    // it out would nest later groups inside this node.
                    composer8.end(true);
                    return lang.Unit.INSTANCE;
                }
                composer8.skipToGroupEnd();
                return lang.Unit.INSTANCE;
        }
    }
}
