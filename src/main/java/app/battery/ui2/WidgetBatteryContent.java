/*
 * Emits one card of UI from fixed inputs: a column, padded 8 and 14, holding a header row, a
 * titled section and a music strip. The header row shows the title text, a badge when
 * isValidPlacement is true, and an 18-size indicator box holding an accent circle with a 7-size
 * dot when isPro is true or an outlined card otherwise. isPro also gates the style id passed on:
 * TitledSection.render gets selectedStyleId or -1, PlayerScreens.musicStrip gets it or 0. Every
 * layout node is opened and closed by the same composer call sequence, so these calls must stay
 * balanced.
 */
package app.battery.ui2;

import app.ellalix.home.MusicStripUiData;
import app.ellalix.home.PlayerScreens;
import app.theme.FontCatalog;
import app.theme.ThemeColors;
import checks.Preconditions;
import ellalix.util.EllaLixUtils;
import foundation.BorderModifiers;
import foundation.BorderStrokes;
import functions.Function2;
import graphics.Color;
import helpers.CompositionHelpers;
import app.lambda.Arrangement;
import app.lambda.BoxLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScopeWeight;
import app.lambda.LayoutFactory;
import layout.LayoutModifiers;
import layout.RowLayoutFactory;
import layout.RowMeasurePolicy;
import app.lambda.SizeModifiers;
import material.CardLayout;
import material.TextKt;
import measure.MeasurePolicy;
import node.ApplierOp;
import node.ComposeLayoutNode;
import node.ComposeNodeSet;
import node.ComposeNodeSetter;
import app.ui.util.SharedUtils;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.CompositionLocalMap;
import shapes.DpFactory;
import shapes.RoundedCornerShape;
import stdlib.Unit;
import text.FontFamily;
import text.FontWeight;
import ui.AlignmentCompanion;
import ui.ContentAlignment;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

/**
 * Composable content: a title row with an optional badge and a selection indicator,
 * followed by the titled section and the music strip.
 */
public final class WidgetBatteryContent implements Function2 {

    /**
     * Chooses the indicator branch and whether selectedStyleId reaches the section and the strip.
     */
    public final boolean isPro;
    public final int selectedStyleId;
    public final SectionShape titledSectionState;
    public final String widgetTitle;
    public final boolean isValidPlacement;
    /**
     * Passed unchanged, together with adLayoutData, to PlayerScreens.musicStrip.
     */
    public final int adStripHeight;
    public final MusicStripUiData adLayoutData;

    public WidgetBatteryContent(boolean isPro, int selectedStyleId,
            SectionShape titledSectionState, String widgetTitle,
            boolean isValidPlacement, int adStripHeight,
            MusicStripUiData adLayoutData) {
        this.isPro = isPro;
        this.selectedStyleId = selectedStyleId;
        this.titledSectionState = titledSectionState;
        this.widgetTitle = widgetTitle;
        this.isValidPlacement = isValidPlacement;
        this.adStripHeight = adStripHeight;
        this.adLayoutData = adLayoutData;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // When the second argument masked with 0xb equals 2 and composer.A() returns true, only
        // composer.R() runs and nothing else is emitted; otherwise the full tree below is built.
        if ((((Number) o2).intValue() & 0xb) == 2 && composer.A()) {
            composer.R();
        } else {
            ModifierCompanion e = ModifierCompanion.INSTANCE;
            // The column modifier fills with fraction 1.0 and then adds padding of 8 and 14.
            Modifier2 modifierN = LayoutModifiers.padding(SizeModifiers.fillMax(e, 1.0f), 8, 14);
            ColumnMeasurePolicy measurePolicy = LayoutFactory.columnMeasurePolicy(Arrangement.c, AlignmentCompanion.start, composer, 0);
            // The key comes from composer.T read right here, before this node opens; each later
            // node reads it again at its own start.
            int key = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier2 modifierY = EllaLixUtils.materializeModifier(composer, modifierN);
            ApplierOp applierOp = ComposeNodeSet.factory;
            // Every node opening follows this order: c0, then k(applierOp) or m0() chosen by
            // composer.S, then the measure policy, local map, key hash and refresh, and modifier
            // setters. Each opening is matched later by one composer.p(true), innermost first.
            composer.c0();
            if (composer.S) {
                composer.k(applierOp);
            } else {
                composer.m0();
            }
            ComposeLayoutNode layoutNode = ComposeNodeSet.setMeasurePolicy;
            ComposeUtils.set(layoutNode, composer, measurePolicy);
            ComposeLayoutNode localMapSetter = ComposeNodeSet.setLocalMap;
            ComposeUtils.set(localMapSetter, composer, localMap);
            Integer keyInt = key;
            ComposeLayoutNode keySetter = ComposeNodeSet.setKeyHash;
            ComposeUtils.setKeyHash(composer, keyInt, keySetter);
            ComposeNodeSetter measureSetter = ComposeNodeSet.refresh;
            ComposeUtils.applyRefresh(composer, measureSetter);
            ComposeLayoutNode contentSetter = ComposeNodeSet.setModifier;
            ComposeUtils.set(contentSetter, composer, modifierY);
            // The header row gets its own fill and padding of 8 and 4 inside the column.
            Modifier2 modifierN2 = LayoutModifiers.padding(SizeModifiers.fillMax(e, 1.0f), 8, 4);
            VerticalAlignment verticalAlignment = AlignmentCompanion.centerVertically;
            RowMeasurePolicy rowMeasure = RowLayoutFactory.rowMeasurePolicy(Arrangement.a, verticalAlignment, composer, 48);
            int key2 = Long.hashCode(composer.T);
            CompositionLocalMap localMap2 = composer.l();
            Modifier2 modifierY2 = EllaLixUtils.materializeModifier(composer, modifierN2);
            composer.c0();
            if (composer.S) {
                composer.k(applierOp);
            } else {
                composer.m0();
            }
            ComposeUtils.set(layoutNode, composer, rowMeasure);
            ComposeUtils.set(localMapSetter, composer, localMap2);
            // applyKeyHash takes both the key setter and the refresh setter, covering in one call
            // what the column did with two separate calls.
            CompositionHelpers.applyKeyHash(key2, composer, keySetter, composer, measureSetter);
            ComposeUtils.set(contentSetter, composer, modifierY2);
            String title = this.widgetTitle;
            long j = ThemeColors.textPrimary;
            // The title's modifier is a ColumnScopeWeight with fill set to true; its weight is 1.0
            // passed through SharedUtils.coerceAtMost with Float.MAX_VALUE as the bound.
            ColumnScopeWeight modifier2 = new ColumnScopeWeight(SharedUtils.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            FontFamily fontFamily = FontCatalog.defaultFamily;
            // The title uses size 14 from EllaLixUtils.sp, the default font family and the
            // textPrimary colour held in j.
            long fontSize = EllaLixUtils.sp(14);
            FontWeight fontWeight = FontWeight.g;
            if (!(1.0f > 0.0d)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            TextKt.b(title, modifier2, j, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261928);
            // This Y call and the p(false) below bracket the optional badge; both run whether or
            // not the badge is shown.
            composer.Y(-1666941687);
            if (this.isValidPlacement) {
                // The badge is sized 34 by 16, gets an extra padding of 6, and uses text size 9.
                EllaLixUtils.badge(LayoutModifiers.padding(SizeModifiers.size(e, 34, 16), 0.0f, 0.0f, 6, 0.0f, 11), EllaLixUtils.sp(9), 0L, null, composer, 54, 12);
            }
            composer.p(false);
            // The indicator box is 18 in size, and both branches below emit their content inside
            // it.
            Modifier2 modifierH = SizeModifiers.size(e, 18);
            ContentAlignment contentAlignment = AlignmentCompanion.center;
            MeasurePolicy measurePolicyD = BoxLayout.measurePolicy(contentAlignment, false);
            int boxKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap3 = composer.l();
            Modifier2 modifierY3 = EllaLixUtils.materializeModifier(composer, modifierH);
            composer.c0();
            if (composer.S) {
                composer.k(applierOp);
            } else {
                composer.m0();
            }
            ComposeUtils.set(layoutNode, composer, measurePolicyD);
            ComposeUtils.set(localMapSetter, composer, localMap3);
            CompositionHelpers.applyKeyHash(boxKey, composer, keySetter, composer, measureSetter);
            ComposeUtils.set(contentSetter, composer, modifierY3);
            // Each branch opens with its own Y key and ends with p(false); the pro branch also
            // opens a nested node, so it adds one p(true) before that.
            if (this.isPro) {
                composer.Y(-178097291);
                Modifier2 modifierH2 = SizeModifiers.size(e, 18);
                RoundedCornerShape shape2 = DpFactory.circle;
                Modifier2 borderModifierE = BorderModifiers.background(modifierH2, ThemeColors.accent, DpFactory.circle);
                MeasurePolicy measurePolicyD2 = BoxLayout.measurePolicy(contentAlignment, false);
                int dotKey = Long.hashCode(composer.T);
                CompositionLocalMap localMap4 = composer.l();
                Modifier2 modifierY4 = EllaLixUtils.materializeModifier(composer, borderModifierE);
                composer.c0();
                if (composer.S) {
                    composer.k(applierOp);
                } else {
                    composer.m0();
                }
                ComposeUtils.set(layoutNode, composer, measurePolicyD2);
                ComposeUtils.set(localMapSetter, composer, localMap4);
                CompositionHelpers.applyKeyHash(dotKey, composer, keySetter, composer, measureSetter);
                ComposeUtils.set(contentSetter, composer, modifierY4);
                Modifier2 modifierH3 = SizeModifiers.size(e, 7);
                long dotColor = ThemeColors.onAccent;
                // The inner dot is 7 in size and coloured onAccent, drawn on the same circle shape
                // as the accent background around it.
                BoxLayout.box(BorderModifiers.background(modifierH3, dotColor, shape2), composer, 0);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Y(-177538857);
                RoundedCornerShape shape3 = DpFactory.circle;
                Modifier2 modifierH4 = SizeModifiers.size(e, 18);
                long j2 = Color.j;
                // The non-pro indicator is an 18-size card on the circle shape with a 1.5-wide
                // stroke coloured by Color.b(0.4f, j), j being the title's textPrimary colour, and
                // IconLambdas.surfaceContent as its content.
                CardLayout.card(modifierH4, shape3, j2, 0L, 0.0f, 0.0f, BorderStrokes.stroke((float) 1.5d, Color.b(0.4f, j)), IconLambdas.surfaceContent, composer, 14156166, 56);
                composer.p(false);
            }
            // These two close the indicator box and then the header row, in that order.
            composer.p(true);
            composer.p(true);
            LayoutModifiers.spacer(composer, SizeModifiers.height(e, 6));
            // Example: isPro false with selectedStyleId 3 passes -1 here and 0 to the music strip;
            // isPro true passes 3 to both.
            int selectedStyle = this.isPro ? this.selectedStyleId : -1;
            TitledSection.render(selectedStyle, this.titledSectionState, composer, 0);
            LayoutModifiers.spacer(composer, SizeModifiers.height(e, 10));
            int pX = this.selectedStyleId;
            Modifier2 modifierH5 = SizeModifiers.fillMax(e, 1.0f);
            // The strip's box fills the width, gets a background from Color.b(0.55f, Color.b) on a
            // rounded shape of 12, then padding of 12.
            Modifier2 modifierE = LayoutModifiers.padding(BorderModifiers.background(modifierH5, Color.b(0.55f, Color.b), DpFactory.rounded(12)), 0.0f, 12, 1);
            MeasurePolicy measurePolicyD3 = BoxLayout.measurePolicy(contentAlignment, false);
            int key3 = Long.hashCode(composer.T);
            CompositionLocalMap localMap5 = composer.l();
            Modifier2 modifierY5 = EllaLixUtils.materializeModifier(composer, modifierE);
            composer.c0();
            if (composer.S) {
                composer.k(applierOp);
            } else {
                composer.m0();
            }
            ComposeUtils.set(layoutNode, composer, measurePolicyD3);
            ComposeUtils.set(localMapSetter, composer, localMap5);
            CompositionHelpers.applyKeyHash(key3, composer, keySetter, composer, measureSetter);
            ComposeUtils.set(contentSetter, composer, modifierY5);
            // The style id given to the strip is selectedStyleId only for pro, otherwise 0, unlike
            // the -1 the titled section receives.
            PlayerScreens.musicStrip(this.adStripHeight, this.adLayoutData, this.isPro ? pX : 0, composer, 64);
            // Closes the strip box, then the outer column, matching the two node openings still
            // pending.
            composer.p(true);
            composer.p(true);
        }
        return Unit.a;
    }
}
