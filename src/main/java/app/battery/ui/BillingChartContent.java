/*
 * Draws parts of a charging-quality panel in Compose-style code and picks one of three layouts by
 * mode. Mode 1 lays out a padded column with a title and recommendation beside a tinted card, then
 * a progress bar filled from the score, then two rows of labelled statistics. That card's content
 * is a second instance of this class in mode 0, which stacks the score and grade, centred, in the
 * same tint. Mode 2 draws an icon and a short text in a row, and it is the mode the String
 * constructor sets. Each layout emits nodes by starting a reusable node, creating or reusing it,
 * applying its setters and closing it with end(true).
 */
package app.battery.ui;

import java.util.Arrays;

import app.effects.HorizontalArrangement;
import app.effects.VerticalArrangement;
import app.ellalix.support.CardHelper;
import app.ellalix.support.IconButtonHelper;
import material.ProgressIndicators;
import app.ellalix.support.TextComposables;
import node.ComposeCallback;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import node.ComposeProvidableUnit;
import node.NodeSetter;
import painter.IconPainter;
import res.AodFlags;
import runtime.ComposeNodeHelper;
import runtime.Composer;
import runtime.CompositionContext;
import runtime.CompositionLocalKey;
import app.font.AppColors;
import app.font.AppColors2;
import ui.Alignment;
import ui.Alignments;
import ui.Modifier;
import ui.Modifier2;
import ui.VerticalAlignment;

/**
 * Each instance holds one layout choice. invoke takes the composer and a changed-flags number,
 * emits nodes or skips, and always returns Unit.
 */
public final class BillingChartContent implements Z7.e_2 {
    /**
     * Selects the branch in invoke: 0 for the score and grade, 1 for the full report panel, and
     * any other value for the icon-and-text row.
     */
    public final int mode;
    /**
     * Colour used for the score, grade, icon and text. Mode 1 also derives the card background
     * from it at 0.16 alpha and the progress track at 0.12 alpha.
     */
    public final long tint;
    /**
     * Holds a ChargingQualityReport for modes 0 and 1 and a String for the icon row. invoke casts
     * it according to mode, so payload and mode must match.
     */
    public final Object payload;

    /**
     * Builds the icon-and-text row, and payload becomes the text shown next to the icon.
     */
    public BillingChartContent(long tint, String payload) {
        this.mode = 2;
        this.tint = tint;
        this.payload = payload;
    }

    /**
     * mode should be 0 or 1 here. Any other value reaches the default branch, which casts the
     * report to String and throws ClassCastException.
     */
    public BillingChartContent(ChargingQualityReport report, long tint, int mode) {
        this.mode = mode;
        this.payload = report;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier = Modifier.INSTANCE;
        core.Unit unit = core.Unit.INSTANCE;
        Object payload = this.payload;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Mode 0 content: a column with symmetric padding of 14 and 10, arranged from
                    // the top and centred horizontally.
                    Modifier2 baseModifier = app.effects.PaddingModifiers.paddingSymmetric(modifier, 14, 10);
                    Alignment alignment = Alignments.centerHorizontally;
                    app.effects.LayoutResult layoutResult = app.effects.LayoutPolicies.columnPolicy(app.effects.ArrangementSpec.top, alignment, composer, 48);
                    // The key hash, current context and materialized modifier are captured before
                    // startReusableNode and then written to the node by the setters below.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext compositionContext = composer.currentContext();
                    Modifier2 resolvedModifier = app.ellalix.support.ComposeSupportKt.materialize(composer, baseModifier);
                    ComposeNodeFactory.INSTANCE.getClass();
                    ComposeCallback callback = ComposeNodeSetters.nodeFactory;
                    // inserting is true on the first composition at this position, so a node is
                    // built with the factory. Otherwise the node already in the slot is reused and
                    // the same setters are applied to it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(callback);
                    } else {
                        composer.useNode();
                    }
                    // Setters run in this order: measure policy, composition context, key hash,
                    // init, modifier. Every node in this class follows the same order.
                    ComposeNodeHelper.update(ComposeNodeSetters.measurePolicySetter, composer, layoutResult);
                    ComposeNodeHelper.update(ComposeNodeSetters.localMapSetter, composer, compositionContext);
                    ComposeNodeHelper.updateKeyHash(composer, hashCode, ComposeNodeSetters.keyHashSetter);
                    ComposeNodeHelper.initNode(composer, ComposeNodeSetters.nodeInit);
                    ComposeNodeHelper.update(ComposeNodeSetters.modifierSetter, composer, resolvedModifier);
                    ChargingQualityReport report = (ChargingQualityReport) payload;
                    // The score is shown unformatted through String.valueOf, in a bold style and
                    // the tint colour.
                    String scoreText = String.valueOf(report.score);
                    text.TextStyleSpec defaultStyle = app.font.AppColors.baseStyle;
                    text.TextStyleSpec style = text.TextStyleSpec.copy(app.font.AppColors.boldStyle(com.google.android.gms.internal.play_billing.A0_2.z(24)), 0L, 0L,
                            font.FontStyle.bold, null, 0L, 0L, null, null, 16777211);
                    long tint = this.tint;
                    TextComposables.text(scoreText, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    text.TextStyleSpec valueStyle = app.font.AppColors.mediumStyle(com.google.android.gms.internal.play_billing.A0_2.z(10));
                    // The grade sits under the score in a smaller medium style and the same tint.
                    TextComposables.text(report.grade, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 131066);
                    // Closes the column started above. Each startReusableNode in this class is
                    // matched by exactly one end(true).
                    composer.end(true);
                }
                return unit;
            }
            case 1: {
                Composer composer1 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    Modifier modifierLocal = Modifier.INSTANCE;
                    // Outer column of mode 1, with padding 16 on all sides and children aligned to
                    // the start.
                    Modifier2 baseModifier = app.effects.PaddingModifiers.paddingAll(modifierLocal, 16);
                    VerticalArrangement verticalArrangement = app.effects.ArrangementSpec.top;
                    Alignment alignment = Alignments.start;
                    app.effects.LayoutResult layoutResult = app.effects.LayoutPolicies.columnPolicy(verticalArrangement, alignment, composer1, 0);
                    int hashCode = Long.hashCode(composer1.compoundKeyHash);
                    CompositionContext compositionContext = composer1.currentContext();
                    Modifier2 resolvedModifier = app.ellalix.support.ComposeSupportKt.materialize(composer1, baseModifier);
                    ComposeNodeFactory.INSTANCE.getClass();
                    ComposeCallback callback = ComposeNodeSetters.nodeFactory;
                    composer1.startReusableNode();
                    if (composer1.inserting) {
                        composer1.createNode(callback);
                    } else {
                        composer1.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeSetters.measurePolicySetter;
                    ComposeNodeHelper.update(setMeasurePolicy, composer1, layoutResult);
                    NodeSetter setCompositionContext = ComposeNodeSetters.localMapSetter;
                    ComposeNodeHelper.update(setCompositionContext, composer1, compositionContext);
                    Integer hashCodeBoxed = hashCode;
                    NodeSetter setCompositeKeyHash = ComposeNodeSetters.keyHashSetter;
                    ComposeNodeHelper.updateKeyHash(composer1, hashCodeBoxed, setCompositeKeyHash);
                    ComposeProvidableUnit setNodeUnit = ComposeNodeSetters.nodeInit;
                    ComposeNodeHelper.initNode(composer1, setNodeUnit);
                    NodeSetter setResolvedModifier = ComposeNodeSetters.modifierSetter;
                    ComposeNodeHelper.update(setResolvedModifier, composer1, resolvedModifier);
                    // The header row fills the width and uses spaceBetween to push its two
                    // children, the text column and the score card, to opposite ends.
                    Modifier2 sizedModifier = app.effects.SizeModifiers.fillMaxWidth(modifierLocal, 1.0F);
                    HorizontalArrangement horizontalArrangement = app.effects.ArrangementSpec.spaceBetween;
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    app.effects.ColumnMeasurePolicy columnPolicy = app.effects.ColumnKt.rowPolicy(horizontalArrangement, verticalAlignment, composer1, 54);
                    int hashCode1 = Long.hashCode(composer1.compoundKeyHash);
                    CompositionContext compositionContext1 = composer1.currentContext();
                    Modifier2 resolvedModifier1 = app.ellalix.support.ComposeSupportKt.materialize(composer1, sizedModifier);
                    composer1.startReusableNode();
                    if (composer1.inserting) {
                        composer1.createNode(callback);
                    } else {
                        composer1.useNode();
                    }
                    ComposeNodeHelper.update(setMeasurePolicy, composer1, columnPolicy);
                    ComposeNodeHelper.update(setCompositionContext, composer1, compositionContext1);
                    ads.CanvasUtil.updateKeyHashAndInit(hashCode1, composer1, setCompositeKeyHash, composer1, setNodeUnit);
                    ComposeNodeHelper.update(setResolvedModifier, composer1, resolvedModifier1);
                    // Weight 1 lets the text column take the width the row has left after the
                    // score card is measured.
                    Modifier2 iconModifier = app.effects.IconSize.weight(1.0F);
                    app.effects.LayoutResult layoutResult1 = app.effects.LayoutPolicies.columnPolicy(verticalArrangement, alignment, composer1, 0);
                    int hashCode2 = Long.hashCode(composer1.compoundKeyHash);
                    CompositionContext compositionContext2 = composer1.currentContext();
                    Modifier2 resolvedModifier2 = app.ellalix.support.ComposeSupportKt.materialize(composer1, iconModifier);
                    composer1.startReusableNode();
                    if (composer1.inserting) {
                        composer1.createNode(callback);
                    } else {
                        composer1.useNode();
                    }
                    ComposeNodeHelper.update(setMeasurePolicy, composer1, layoutResult1);
                    ComposeNodeHelper.update(setCompositionContext, composer1, compositionContext2);
                    ads.CanvasUtil.updateKeyHashAndInit(hashCode2, composer1, setCompositeKeyHash, composer1, setNodeUnit);
                    ComposeNodeHelper.update(setResolvedModifier, composer1, resolvedModifier2);
                    CompositionLocalKey deviceConfigKey = app.ellalix.support.DeviceConfigLocals.key;
                    // The title style is a copy of the DeviceConfig title style, read through the
                    // composition local.
                    text.TextStyleSpec recommendationStyle = text.TextStyleSpec.copy(((app.ellalix.support.DeviceConfig) composer1.consume(deviceConfigKey)).titleStyle, 0L,
                            com.google.android.gms.internal.play_billing.A0_2.z(13), null, null, 0L, 0L, null, null,
                            16777213);
                    TextComposables.text("Charger & Cable Quality", null, AppColors2.getTextColor(), 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, recommendationStyle, composer1, 6, 0, 131066);
                    ChargingQualityReport report = (ChargingQualityReport) payload;
                    String recommendation = report.recommendation;
                    // The recommendation text uses a copy of the DeviceConfig body style and is
                    // drawn in light gray.
                    text.TextStyleSpec recommendationTextStyle = text.TextStyleSpec.copy(((app.ellalix.support.DeviceConfig) composer1.consume(deviceConfigKey)).bodyStyle, 0L, 0L, null, null, 0L,
                            com.google.android.gms.internal.play_billing.A0_2.z(16), null, null, 16646143);
                    long valueColor = graphics.Color3.lightGray;
                    long textSize16 = com.google.android.gms.internal.play_billing.A0_2.z(16);
                    float smallSpace = 4;
                    TextComposables.text(recommendation, app.effects.PaddingModifiers.paddingEach(modifierLocal, 0.0F, smallSpace, 12, 0.0F, 9), valueColor, 0L, null, null, 0L, null, textSize16, 0, false, 0,
                            0, recommendationTextStyle, composer1, 432, 48, 129016);
                    // Closes the text column. The header row is still open, so the card below
                    // becomes its second child.
                    composer1.end(true);
                    float cardPadding = 14;
                    shape.PaddingValues paddingValues = shape.Dp.rounded(cardPadding);
                    long tint = this.tint;
                    // The card content is a new instance in mode 0 with the same report and tint,
                    // wrapped in a composable lambda. The card background is the tint at 16%
                    // alpha.
                    CardHelper.card(null, paddingValues, graphics.Color3.withAlpha(0.16F, tint), 0L, 0.0F, 0.0F, null,
                            composable.ComposableLambdaFactory.create(1506132706, new BillingChartContent(report, tint, 0), composer1), composer1, 12582912, 121);
                    // Closes the header row, so the nodes that follow go back into the outer
                    // column.
                    composer1.end(true);
                    // A spacer of height 14 separates the header from the progress bar.
                    app.effects.PaddingModifiers.spacer(composer1, app.effects.SizeModifiers.height(modifierLocal, cardPadding));
                    // Progress is score / 100, so a score of 75 fills 0.75 of the bar. The bar is
                    // full width and 7 high, clipped to rounded corners of 4, and drawn in the
                    // tint over a track at 12% alpha.
                    ProgressIndicators.linear(report.score / 100.0F, draw.ClickIndication.clip(app.effects.SizeModifiers.height(app.effects.SizeModifiers.fillMaxWidth(modifierLocal, 1.0F), 7), shape.Dp.rounded(smallSpace)), tint,
                            graphics.Color3.withAlpha(0.12F, tint), 0, composer1, 0);
                    Modifier2 rowModifier = coroutines.BooleanHashing.spacerThenFillWidth(modifierLocal, cardPadding, composer1, modifierLocal, 1.0F);
                    float gap = 8;
                    // First stats row: children are spaced 8 apart, and each DrawLabelRow has
                    // weight 1, so the three share the remaining width equally.
                    app.effects.ColumnMeasurePolicy gapPolicy = app.effects.ColumnKt.rowPolicy(app.effects.ArrangementSpec.spacedBy(gap), verticalAlignment, composer1, 6);
                    int hashCode3 = Long.hashCode(composer1.compoundKeyHash);
                    CompositionContext compositionContext3 = composer1.currentContext();
                    Modifier2 resolvedModifier3 = app.ellalix.support.ComposeSupportKt.materialize(composer1, rowModifier);
                    composer1.startReusableNode();
                    if (composer1.inserting) {
                        composer1.createNode(callback);
                    } else {
                        composer1.useNode();
                    }
                    ComposeNodeHelper.update(setMeasurePolicy, composer1, gapPolicy);
                    ComposeNodeHelper.update(setCompositionContext, composer1, compositionContext3);
                    ads.CanvasUtil.updateKeyHashAndInit(hashCode3, composer1, setCompositeKeyHash, composer1, setNodeUnit);
                    ComposeNodeHelper.update(setResolvedModifier, composer1, resolvedModifier3);
                    // Average and peak currents are turned into text by formatMilliamps before
                    // they are drawn.
                    app.ellalix.ui.BatteryScreenUtils.DrawLabelRow("Avg", app.ellalix.ui.BatteryScreenUtils.formatMilliamps(report.avgCurrent), AppColors2.colorMint, app.effects.IconSize.weight(1.0F), composer1, 390);
                    app.ellalix.ui.BatteryScreenUtils.DrawLabelRow("Peak", app.ellalix.ui.BatteryScreenUtils.formatMilliamps(report.peakCurrent), graphics.Color2.fromArgb(4283289825L), app.effects.IconSize.weight(1.0F), composer1, 390);
                    // %.1f rounds to one decimal, so 2.46 becomes "2.5%". It uses the default
                    // locale, so some locales print a comma instead of the dot.
                    app.ellalix.ui.BatteryScreenUtils.DrawLabelRow("Gain/min",
                            String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(report.avgGainPerMinute)}, 1)).concat("%"),
                            graphics.Color2.fromArgb(4291728344L), app.effects.IconSize.weight(1.0F), composer1, 390);
                    // Closes the first stats row. An 8-high spacer and the second stats row
                    // follow.
                    composer1.end(true);
                    app.effects.PaddingModifiers.spacer(composer1, app.effects.SizeModifiers.height(modifierLocal, gap));
                    Modifier2 sizedModifier2 = app.effects.SizeModifiers.fillMaxWidth(modifierLocal, 1.0F);
                    app.effects.ColumnMeasurePolicy gapPolicy2 = app.effects.ColumnKt.rowPolicy(app.effects.ArrangementSpec.spacedBy(gap), verticalAlignment, composer1, 6);
                    int hashCode4 = Long.hashCode(composer1.compoundKeyHash);
                    CompositionContext compositionContext4 = composer1.currentContext();
                    Modifier2 resolvedModifier4 = app.ellalix.support.ComposeSupportKt.materialize(composer1, sizedModifier2);
                    composer1.startReusableNode();
                    if (composer1.inserting) {
                        composer1.createNode(callback);
                    } else {
                        composer1.useNode();
                    }
                    ComposeNodeHelper.update(setMeasurePolicy, composer1, gapPolicy2);
                    ComposeNodeHelper.update(setCompositionContext, composer1, compositionContext4);
                    ads.CanvasUtil.updateKeyHashAndInit(hashCode4, composer1, setCompositeKeyHash, composer1, setNodeUnit);
                    ComposeNodeHelper.update(setResolvedModifier, composer1, resolvedModifier4);
                    // Temperature uses the same one-decimal format with a degree-Celsius suffix,
                    // so 31.84 gives "31.8°C".
                    app.ellalix.ui.BatteryScreenUtils.DrawLabelRow("Avg Temp",
                            String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(report.avgTemperature)}, 1))
                            .concat("\u00b0C"), graphics.Color2.fromArgb(4294948685L), app.effects.IconSize.weight(1.0F), composer1, 390);
                    // Heat events and slow sessions are printed as plain numbers through
                    // String.valueOf.
                    app.ellalix.ui.BatteryScreenUtils.DrawLabelRow("Heat", String.valueOf(report.heatEvents), graphics.Color2.fromArgb(4293874512L), app.effects.IconSize.weight(1.0F), composer1, 390);
                    app.ellalix.ui.BatteryScreenUtils.DrawLabelRow("Slow", String.valueOf(report.slowSessions), valueColor, app.effects.IconSize.weight(1.0F), composer1, 390);
                    // The first end closes the second stats row, and the second end closes the
                    // outer column opened at the start of this branch.
                    composer1.end(true);
                    composer1.end(true);
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Icon row: symmetric padding of 14 and 12, with children spaced 10 apart and
                    // aligned to the top.
                    Modifier2 baseModifier = app.effects.PaddingModifiers.paddingSymmetric(modifier, 14, 12);
                    VerticalAlignment verticalAlignment = Alignments.top;
                    app.effects.ColumnMeasurePolicy columnPolicy = app.effects.ColumnKt.rowPolicy(app.effects.ArrangementSpec.spacedBy(10), verticalAlignment, composer2, 54);
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext compositionContext = composer2.currentContext();
                    Modifier2 resolvedModifier = app.ellalix.support.ComposeSupportKt.materialize(composer2, baseModifier);
                    ComposeNodeFactory.INSTANCE.getClass();
                    ComposeCallback callback = ComposeNodeSetters.nodeFactory;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(callback);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeHelper.update(ComposeNodeSetters.measurePolicySetter, composer2, columnPolicy);
                    ComposeNodeHelper.update(ComposeNodeSetters.localMapSetter, composer2, compositionContext);
                    ComposeNodeHelper.updateKeyHash(composer2, hashCode, ComposeNodeSetters.keyHashSetter);
                    ComposeNodeHelper.initNode(composer2, ComposeNodeSetters.nodeInit);
                    ComposeNodeHelper.update(ComposeNodeSetters.modifierSetter, composer2, resolvedModifier);
                    // The icon is loaded from a drawable resource id and drawn at size 18 in the
                    // tint colour.
                    IconPainter iconPainter = AodFlags.painterResource(2131165298, 0, composer2);
                    Modifier2 iconSize = app.effects.SizeModifiers.size(modifier, 18);
                    long tint = this.tint;
                    IconButtonHelper.icon(iconPainter, null, iconSize, tint, composer2, 440);
                    text.TextStyleSpec defaultStyle = AppColors.baseStyle;
                    // The payload string is the row's text, drawn in a semi-bold style in the same
                    // tint.
                    text.TextStyleSpec titleStyle = AppColors.semiBoldStyle(com.google.android.gms.internal.play_billing.A0_2.y(12.5));
                    TextComposables.text((String) payload, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0,
                            131066);
                    // Closes the row node, which is the only node this branch opens.
                    composer2.end(true);
                }
                return unit;
            }
        }
    }
}
