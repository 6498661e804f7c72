/*
 * Renders one legend entry as a composable body: a column node holding a small clickable box in
 * the captured color, followed by the label text. If the incoming flags report no change and the
 * composer is skipping, the whole group is skipped. Otherwise the node is created or reused and
 * gets its measure policy, context, key hash and modifier. The children are then emitted and the
 * group is closed.
 */
package app.battery.ui;

import functions.Function2;
import base.Unit;
import runtime.Composer;
import runtime.ComposeNodeHelper;
import runtime.CompositionContext;
import modifiers.Modifier;
import modifiers.Modifier2;
import modifiers.Alignments;
import modifiers.VerticalAlignment;
import app.effects.PaddingModifiers;
import app.effects.ArrangementSpec;
import app.effects.ColumnKt;
import app.effects.ColumnMeasurePolicy;
import app.effects.SizeModifiers;
import app.effects.BoxMeasureKt;
import app.ellalix.support.ComposeSupportKt;
import app.ellalix.support.TextComposables;
import app.font.AppColors;
import text.TextStyleSpec;
import drawing.ClickableHelper;
import clipping.ClickIndication;
import shapes.Dp;
import com.google.android.gms.internal.play_billing.A0_2;

public final class LabelTextLambda implements Function2 {
    public final long color;
    public final boolean enabled;
    public final String text;

    public LabelTextLambda(long color, String text, boolean enabled) {
        this.color = color;
        this.enabled = enabled;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only bits 0, 1 and 3 of the flags are tested: with changedArg 2, 2 & 11 = 2 allows a
        // skip, while with 3, 3 & 11 = 3 forces the body to run.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.INSTANCE;
            Modifier2 padding$default = PaddingModifiers.paddingSymmetric(modifier, 8, 0.0f, 2);
            VerticalAlignment alignment = Alignments.legendRowAlignment;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementSpec.spacedBy(6), alignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContextL = composer.currentCompositionContext();
            Modifier2 resolvedModifier = ComposeSupportKt.rememberResolvedModifier(composer, padding$default);
            nodes.ComposeNodeFactory.INSTANCE.getClass();
            nodes.ComposeCallback composeCallback = nodes.ComposeNodeSetters.createNode;
            // On first composition the composer creates a fresh node from the factory callback; on
            // recomposition it reuses the existing one. The setters below must come after this
            // branch because they write into that node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeCallback);
            } else {
                composer.useNode();
            }
            ComposeNodeHelper.setNodeProperty(nodes.ComposeNodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposeNodeHelper.setNodeProperty(nodes.ComposeNodeSetters.setCompositionContext, composer, compositionContextL);
            ComposeNodeHelper.applyCompositeKeyHash(composer, compositeKeyHash, nodes.ComposeNodeSetters.setCompositeKeyHash);
            ComposeNodeHelper.applyUpdate(composer, nodes.ComposeNodeSetters.setProvidableUnit);
            ComposeNodeHelper.setNodeProperty(nodes.ComposeNodeSetters.setModifier, composer, resolvedModifier);
            // The swatch modifier sizes the base modifier to 10 and passes it with Dp 5 through
            // ClickIndication.sizedBy. It is then combined with this.color and Color2.tintColor by
            // clickableWith.
            Modifier2 modifierClickableWith = ClickableHelper.clickableWith(ClickIndication.sizedBy(SizeModifiers.sizeTo(modifier, 10), Dp.fromInt(5)), this.color, graphics.Color2.tintColor);
            long boxColor = this.color;
            BoxMeasureKt.Box(modifierClickableWith, composer, 0);
            TextStyleSpec defaultStyle = AppColors.defaultTextStyle;
            TextStyleSpec behavior = AppColors.mediumTextStyle(A0_2.z(10));
            // The label keeps the swatch color while enabled and switches to Color3.disabledColor
            // otherwise; the swatch itself uses this.color either way.
            long disabledColor = this.enabled ? boxColor : graphics.Color3.disabledColor;
            TextComposables.Text(this.text, null, disabledColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, behavior, composer, 0, 24576, 114682);
            // Pairs with startNode above, so the box and the text become children of this column.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
