/*
 * Renders a battery charging-quality card and the score badge inside it as one two-mode composable
 * lambda: kind 0 draws the badge and any other kind draws the whole card. Both modes take a
 * Composer and a flags integer through invoke and return Unit. The card mode reads every figure
 * from one ChargingQualityReport. It passes a new instance of this class, with kind 0 and the same
 * report and color, as the content of a Card, so the badge and the card show the same report.
 * Layout nodes are opened and closed in strict nesting through the shared composer.
 */
package app.battery.ui2;

import app.battery.ui.BatteryUtils;
import app.color.ColorFactory;
import app.color.ColorValue;
import app.compose.lambda.ComposableLambdaKt;
import app.compose.node.ApplierOp;
import app.compose.node.ComposeLayoutHolderSpacing;
import app.compose.node.ComposeLayoutNode;
import app.compose.node.ComposeNodeSet;
import app.compose.runtime.ComposeUtils;
import app.compose.runtime.Composer;
import app.compose.runtime.CompositionLocalMap;
import app.compose.ui.AlignmentCompanion;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.update.KeyHashUpdater;
import app.font.FontFamily;
import app.font.FontWeight;
import app.lambda.Arrangement;
import app.lambda.BoxKt;
import app.lambda.ColumnKt;
import app.lambda.ColumnMeasure;
import app.lambda.LayoutFactory;
import app.lambda.MeasurePolicy;
import app.lambda.ModifierDefaults;
import app.lambda.SizeModifiers;
import app.progress.ProgressModifiers;
import app.theme.FontCatalog;
import app.theme.ThemeColors;
import app.unit.CornerSize;
import app.unit.DpFactory;
import app.widgets.CardLayout;
import app.widgets.ProgressIndicatorKt;
import app.widgets.TextKt;
import ellalix.util.EllaLixUtils;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BatteryStatsContent2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 draws the badge, and every other value draws the full card.
     */
    public final int kind;
    public final ChargingQualityReport stats;
    /**
     * Packed accent color. It tints the badge texts, the card fill at 0.16 alpha, the progress
     * bar, and the bar track at 0.12 alpha; the card title uses ThemeColors.Outline instead.
     */
    public final long textColor;

    public BatteryStatsContent2(ChargingQualityReport stats, long textColor, int kind) {
        this.kind = kind;
        this.stats = stats;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result;
        switch (this.kind) {
            case 0:
                // Score badge shown inside the card
                Composer $composer = (Composer) p1;
                int $flags = ((Number) p2).intValue();
                // The body is skipped only when the flags masked with 11 equal exactly 2 and the
                // composer reports skipping: flags 2 or 6 give 2 and may skip, while flags 3 gives
                // 3 and always recomposes.
                if (($flags & 11) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The badge container is a padded column whose children are aligned to the end
                    // edge.
                    Modifier scoreModifier = BoxKt.padding(ModifierCompanion.INSTANCE, 14, 10);
                    MeasurePolicy scorePolicy = LayoutFactory.createPolicy(Arrangement.Top, AlignmentCompanion.End, $composer, 48);
                    // The key hash and composition locals are read before startReusableNode and
                    // are then written onto the node being emitted.
                    int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
                    CompositionLocalMap localsMap = $composer.currentCompositionLocalMap();
                    Modifier modifier$iv = EllaLixUtils.resolveModifierWithGroup($composer, scoreModifier);
                    ApplierOp applier$iv = ComposeNodeSet.Constructor;
                    $composer.startReusableNode();
                    // While the composer is inserting, a fresh node is built from Constructor;
                    // otherwise the node already at this slot is reused.
                    if ($composer.inserting) {
                        $composer.createNode(applier$iv);
                    } else {
                        $composer.useNode();
                    }
                    // These setters run after the create-or-use branch, so they apply to the node
                    // just started, whether it is new or reused.
                    ComposeUtils.set(ComposeNodeSet.SetMeasurePolicy, $composer, scorePolicy);
                    ComposeUtils.set(ComposeNodeSet.SetCompositionLocals, $composer, localsMap);
                    ComposeUtils.setInt($composer, compositeKeyHash, ComposeNodeSet.SetCompositeKeyHash);
                    ComposeUtils.setSpacing($composer, ComposeNodeSet.SetSpacing);
                    ComposeUtils.set(ComposeNodeSet.SetModifier, $composer, modifier$iv);
                    ChargingQualityReport report = this.stats;
                    // The score appears in its String.valueOf form, with the grade under it in the
                    // same color at size 10 instead of 24.
                    String text = String.valueOf(report.score);
                    FontFamily fontFamily = FontCatalog.PreviewBackground;
                    long sp = EllaLixUtils.packInt(24);
                    long color = this.textColor;
                    TextKt.Text(text, null, color, sp, null, FontWeight.Bold, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597440, 0, 261930);
                    long sp2 = EllaLixUtils.packInt(10);
                    TextKt.Text(report.grade, null, color, sp2, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24576, 0, 261994);
                    // Closes the badge column; every startReusableNode must be paired with one
                    // endNode before invoke returns.
                    $composer.endNode(true);
                }
                result = Unit.INSTANCE;
                break;
            default:
                Composer $composer2 = (Composer) p1;
                int $flags2 = ((Number) p2).intValue();
                if (($flags2 & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The outer column has padding 16, and every later child in this branch hangs
                    // under it until the last endNode.
                    Modifier cardModifier = BoxKt.padding(modifierCompanion, 16);
                    MeasurePolicy outerPolicy = LayoutFactory.createPolicy(Arrangement.Top, AlignmentCompanion.Start, $composer2, 0);
                    int compositeKeyHash2 = Long.hashCode($composer2.compositeKeyHash);
                    CompositionLocalMap localsMap2 = $composer2.currentCompositionLocalMap();
                    Modifier modifier$iv2 = EllaLixUtils.resolveModifierWithGroup($composer2, cardModifier);
                    // The same Constructor and setter objects are reused for every nested node
                    // below, so each level repeats the start, create-or-use, set and end steps.
                    ApplierOp applier$iv2 = ComposeNodeSet.Constructor;
                    $composer2.startReusableNode();
                    if ($composer2.inserting) {
                        $composer2.createNode(applier$iv2);
                    } else {
                        $composer2.useNode();
                    }
                    ComposeLayoutNode setMeasure2 = ComposeNodeSet.SetMeasurePolicy;
                    ComposeUtils.set(setMeasure2, $composer2, outerPolicy);
                    ComposeLayoutNode setDensity2 = ComposeNodeSet.SetCompositionLocals;
                    ComposeUtils.set(setDensity2, $composer2, localsMap2);
                    ComposeLayoutNode setKeyHash2 = ComposeNodeSet.SetCompositeKeyHash;
                    ComposeUtils.setInt($composer2, Integer.valueOf(compositeKeyHash2), setKeyHash2);
                    ComposeLayoutHolderSpacing setSpacing2 = ComposeNodeSet.SetSpacing;
                    ComposeUtils.setSpacing($composer2, setSpacing2);
                    ComposeLayoutNode setModifier2 = ComposeNodeSet.SetModifier;
                    ComposeUtils.set(setModifier2, $composer2, modifier$iv2);
                    // The header container takes weight 1 and uses a centred arrangement with
                    // horizontally centred children.
                    Modifier weight = SizeModifiers.weight(modifierCompanion, 1.0f);
                    ColumnMeasure headerPolicy = ColumnKt.rememberColumn(Arrangement.Center, AlignmentCompanion.CenterHorizontally, $composer2, 54);
                    int compositeKeyHash3 = Long.hashCode($composer2.compositeKeyHash);
                    CompositionLocalMap localsMap3 = $composer2.currentCompositionLocalMap();
                    Modifier modifier$iv3 = EllaLixUtils.resolveModifierWithGroup($composer2, weight);
                    $composer2.startReusableNode();
                    if ($composer2.inserting) {
                        $composer2.createNode(applier$iv2);
                    } else {
                        $composer2.useNode();
                    }
                    ComposeUtils.set(setMeasure2, $composer2, headerPolicy);
                    ComposeUtils.set(setDensity2, $composer2, localsMap3);
                    // Nested nodes pass the key hash to KeyHashUpdater together with the key-hash
                    // and spacing setters, which the outer node applies through separate setInt
                    // and setSpacing calls.
                    KeyHashUpdater.update(compositeKeyHash3, $composer2, setKeyHash2, $composer2, setSpacing2);
                    ComposeUtils.set(setModifier2, $composer2, modifier$iv3);
                    // The inner text block uses the default modifier with top arrangement and
                    // start alignment. It holds the title and the recommendation and is closed by
                    // the endNode right after them.
                    Modifier defaultModifier = ModifierDefaults.defaultModifier();
                    MeasurePolicy titlePolicy = LayoutFactory.createPolicy(Arrangement.Top, AlignmentCompanion.Start, $composer2, 0);
                    int compositeKeyHash4 = Long.hashCode($composer2.compositeKeyHash);
                    CompositionLocalMap localsMap4 = $composer2.currentCompositionLocalMap();
                    Modifier modifier$iv4 = EllaLixUtils.resolveModifierWithGroup($composer2, defaultModifier);
                    $composer2.startReusableNode();
                    if ($composer2.inserting) {
                        $composer2.createNode(applier$iv2);
                    } else {
                        $composer2.useNode();
                    }
                    ComposeUtils.set(setMeasure2, $composer2, titlePolicy);
                    ComposeUtils.set(setDensity2, $composer2, localsMap4);
                    KeyHashUpdater.update(compositeKeyHash4, $composer2, setKeyHash2, $composer2, setSpacing2);
                    ComposeUtils.set(setModifier2, $composer2, modifier$iv4);
                    FontFamily fontFamily = FontCatalog.PreviewBackground;
                    long sp3 = EllaLixUtils.packInt(13);
                    TextKt.Text("Charger & Cable Quality", null, ThemeColors.Outline, sp3, null, FontWeight.Medium, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597830, 0, 261930);
                    ChargingQualityReport report = this.stats;
                    String recommendation = report.recommendation;
                    long sp4 = EllaLixUtils.packInt(11);
                    long subtle = ColorValue.Subtle;
                    long lineHeight = EllaLixUtils.packInt(16);
                    float smallGap = 4;
                    // The recommendation is drawn in the subtle color at size 11 with line height
                    // 16, padded using the 4 gap and 12.
                    TextKt.Text(recommendation, BoxKt.padding(modifierCompanion, 0.0f, smallGap, 12, 0.0f, 9), subtle, sp4, null, null, fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, $composer2, 25008, 48, 259944);
                    $composer2.endNode(true);
                    // gap (14) is both the corner size of the badge card and the size of the
                    // spacers on either side of the progress bar.
                    float gap = 14;
                    CornerSize shape$iv = DpFactory.dp(gap);
                    long color = this.textColor;
                    // The card content is a new kind-0 instance carrying the same report and
                    // color, registered as a composable lambda under a fixed key. The card fill is
                    // the accent color at 16% alpha.
                    CardLayout.Card(null, shape$iv, ColorValue.withAlpha(0.16f, color), 0L, 0.0f, 0.0f, null,
                            ComposableLambdaKt.composableLambda(1506132706, new BatteryStatsContent2(report, color, 0), $composer2), $composer2, 12582912, 121);
                    // Closes the weighted header container, so the spacer and progress bar below
                    // attach to the outer column.
                    $composer2.endNode(true);
                    BoxKt.spacer($composer2, SizeModifiers.size(modifierCompanion, gap));
                    // The fraction is score divided by 100 in float arithmetic, so score 82 gives
                    // 0.82; a score outside 0..100 is passed on unclamped. The bar takes weight 1,
                    // size 7 and corner 4.
                    ProgressIndicatorKt.LinearProgress(report.score / 100.0f, ProgressModifiers.progressModifier(SizeModifiers.size(SizeModifiers.weight(modifierCompanion, 1.0f), 7), DpFactory.dp(smallGap)), color, ColorValue.withAlpha(0.12f, color), 0, $composer2, 0);
                    BoxKt.spacer($composer2, SizeModifiers.size(modifierCompanion, gap));
                    Modifier columnModifier1 = SizeModifiers.weight(modifierCompanion, 1.0f);
                    // rowGap (8) spaces the labels inside each stats column and is also the size
                    // of the spacer between the two columns.
                    float rowGap = 8;
                    ColumnMeasure statsPolicy1 = ColumnKt.rememberColumn(Arrangement.spacedBy(rowGap), AlignmentCompanion.CenterHorizontally, $composer2, 6);
                    int compositeKeyHash1 = Long.hashCode($composer2.compositeKeyHash);
                    CompositionLocalMap localsMap1 = $composer2.currentCompositionLocalMap();
                    Modifier modifier$iv = EllaLixUtils.resolveModifierWithGroup($composer2, columnModifier1);
                    $composer2.startReusableNode();
                    if ($composer2.inserting) {
                        $composer2.createNode(applier$iv2);
                    } else {
                        $composer2.useNode();
                    }
                    ComposeUtils.set(setMeasure2, $composer2, statsPolicy1);
                    ComposeUtils.set(setDensity2, $composer2, localsMap1);
                    KeyHashUpdater.update(compositeKeyHash1, $composer2, setKeyHash2, $composer2, setSpacing2);
                    ComposeUtils.set(setModifier2, $composer2, modifier$iv);
                    // Currents are formatted by formatMilliamps; the three labels pass the same
                    // modifier and flags, so only their text and color differ.
                    BatteryUtils.CaptionLabel("Avg", BatteryUtils.formatMilliamps(report.avgCurrent), ThemeColors.Success, ModifierDefaults.defaultModifier(), $composer2, 390);
                    BatteryUtils.CaptionLabel("Peak", BatteryUtils.formatMilliamps(report.peakCurrent), ColorFactory.fromArgb(4283289825L), ModifierDefaults.defaultModifier(), $composer2, 390);
                    // Gain per minute is rounded to one decimal with the default locale and given
                    // a percent sign. For example, 36.48 shows as "36.5%", or "36,5%" under a
                    // locale that uses a comma separator.
                    BatteryUtils.CaptionLabel("Gain/min", String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(report.avgGainPerMinute)}, 1)) + "%", ColorFactory.fromArgb(4291728344L), ModifierDefaults.defaultModifier(), $composer2, 390);
                    // Closes the first stats column before the 8-sized spacer, so the two stats
                    // columns are siblings.
                    $composer2.endNode(true);
                    BoxKt.spacer($composer2, SizeModifiers.size(modifierCompanion, rowGap));
                    Modifier columnModifier2 = SizeModifiers.weight(modifierCompanion, 1.0f);
                    ColumnMeasure statsPolicy2 = ColumnKt.rememberColumn(Arrangement.spacedBy(rowGap), AlignmentCompanion.CenterHorizontally, $composer2, 6);
                    int compositeKeyHash5 = Long.hashCode($composer2.compositeKeyHash);
                    CompositionLocalMap localsMap5 = $composer2.currentCompositionLocalMap();
                    Modifier modifier$iv5 = EllaLixUtils.resolveModifierWithGroup($composer2, columnModifier2);
                    $composer2.startReusableNode();
                    if ($composer2.inserting) {
                        $composer2.createNode(applier$iv2);
                    } else {
                        $composer2.useNode();
                    }
                    ComposeUtils.set(setMeasure2, $composer2, statsPolicy2);
                    ComposeUtils.set(setDensity2, $composer2, localsMap5);
                    KeyHashUpdater.update(compositeKeyHash5, $composer2, setKeyHash2, $composer2, setSpacing2);
                    ComposeUtils.set(setModifier2, $composer2, modifier$iv5);
                    // Temperature uses the same one-decimal, default-locale formatting with a °C
                    // suffix; heat events and slow sessions are shown as plain String.valueOf
                    // counts.
                    BatteryUtils.CaptionLabel("Avg Temp", String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(report.avgTemperature)}, 1)) + "°C", ColorFactory.fromArgb(4294948685L), ModifierDefaults.defaultModifier(), $composer2, 390);
                    BatteryUtils.CaptionLabel("Heat", String.valueOf(report.heatEvents), ColorFactory.fromArgb(4293874512L), ModifierDefaults.defaultModifier(), $composer2, 390);
                    BatteryUtils.CaptionLabel("Slow", String.valueOf(report.slowSessions), subtle, ModifierDefaults.defaultModifier(), $composer2, 390);
                    // This endNode closes the second stats column and the next one closes the
                    // outer column opened at the top of the branch, keeping starts and ends
                    // paired.
                    $composer2.endNode(true);
                    $composer2.endNode(true);
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
