/*
 * Draws one line of text in one of two layouts, chosen by kind. Kind 0 puts the text inside a
 * centered box node using the theme's body style with a size argument of 12. Any other kind draws
 * it full width and padded, using the shared 13-sized style. highlighted switches the color to the
 * accent in both layouts; otherwise kind 0 uses neutral gray and the other layout 60% of the
 * surface content color.
 */
package app.battery.ui;

import app.ellalix.support.ComposeSupportKt;
import app.ellalix.support.DeviceConfig;
import app.ellalix.support.DeviceConfigLocals;
import app.ellalix.support.TextComposables;
import app.effects.BoxMeasureKt;
import app.effects.PaddingModifiers;
import app.effects.SizeModifiers;
import app.font.AppColors;
import app.font.AppColors2;
import core.Unit;
import functions.Function2;
import graphics.Color;
import measure.MeasurePolicy;
import node.ComposeCallback;
import node.ComposeNodeSetters;
import res.StringResources;
import runtime.ComposeNodeHelper;
import runtime.Composer;
import runtime.CompositionLocalMap;
import style.TextAlign;
import text.TextStyleSpec;
import ui.Alignments;
import ui.BaseModifier;
import ui.Modifier;

public final class TextRowLambda implements Function2 {

    /**
     * 0 selects the boxed layout; every other value takes the default branch.
     */
    public final int kind;

    public final boolean highlighted;

    public final String text;

    public TextRowLambda(String text, boolean highlighted, int kind) {
        this.kind = kind;
        this.highlighted = highlighted;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        BaseModifier modifier = BaseModifier.INSTANCE;
        boolean highlighted = this.highlighted;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    // Skip when the inputs are unchanged and the composer allows skipping.
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The box centers its content, and the false argument is passed to the box
                        // policy together with the center alignment.
                        MeasurePolicy boxMeasurePolicy = BoxMeasureKt.boxMeasurePolicy(Alignments.center, false);
                        // Long.hashCode folds the 64-bit key into an int by XOR of its halves, for
                        // example 0x1_00000005 gives 1 ^ 5 = 4.
                        int parentCompositeHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeSupportKt.materialize(composer, modifier);
                        ComposeCallback constructor = ComposeNodeSetters.constructor;
                        composer.startReusableNode();
                        // A new node is created only on the first composition; later passes reuse
                        // the existing node and rerun the setters below.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeHelper.update(ComposeNodeSetters.setMeasurePolicy, composer, boxMeasurePolicy);
                        ComposeNodeHelper.update(ComposeNodeSetters.setLocalMap, composer, localMap);
                        ComposeNodeHelper.updateCompositeKeyHash(composer, parentCompositeHash, ComposeNodeSetters.setCompositeKeyHash);
                        ComposeNodeHelper.runInit(composer, ComposeNodeSetters.nodeInit);
                        ComposeNodeHelper.update(ComposeNodeSetters.setModifier, composer, materialized);
                        // The body style is copied with only the size replaced, so the other
                        // fields, including color, come from the theme.
                        TextStyleSpec textStyle = TextStyleSpec.copy(((DeviceConfig) composer.consume(DeviceConfigLocals.local)).bodyStyle, 0L,
                                com.google.android.gms.internal.play_billing.A0_2.z(12), null, null, 0L, 0L, null, null,
                                16777213);
                        // The color is passed to text separately from the style, so it applies on
                        // top of the copied body style.
                        long textColor = highlighted ? AppColors2.accent : Color.neutralGray;
                        TextComposables.text(this.text, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                        // end(true) closes the box node opened by startReusableNode, keeping the
                        // node calls paired.
                        composer.end(true);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextStyleSpec baseStyle = AppColors.baseStyle;
                        TextStyleSpec textStyle = AppColors.sizedStyle(com.google.android.gms.internal.play_billing.A0_2.z(13));
                        // Same highlight rule as the dashboard labels, so a highlighted row
                        // matches a highlighted tab.
                        long textColor = highlighted ? AppColors2.accent : Color.withAlpha(0.6F, AppColors2.onSurface());
                        // The text fills the width before padding is added, so the padding sits
                        // inside the full-width area.
                        Modifier paddedWidth = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 12, 1);
                        TextAlign centerAlign = new TextAlign(3);
                        TextComposables.text(this.text, paddedWidth, textColor, 0L, null, null, 0L, centerAlign, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130040);
                    }
                    return unit;
                }
        }
    }
}
