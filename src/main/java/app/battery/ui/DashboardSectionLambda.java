/*
 * Draws one of four dashboard pieces, chosen by kind. Kind 0 is a tab label for a SessionTab, and
 * kind 1 is a column whose content depends on a boolean MutableState. Kind 2 is a label taken from
 * a ViewState, and kind 3 or any other value gives a theme provider wrapping a composable. The
 * payload field carries whichever object the chosen branch casts it to. Every branch reads
 * expanded: as a highlight color, as the switch for an extra hint row, or as the choice between
 * two color schemes. Each branch first checks the changed bits and may skip the whole pass.
 */
package app.battery.ui;

import app.ellalix.support.ColorScheme;
import app.ellalix.support.ComposeSupportKt;
import app.ellalix.support.DeviceConfig;
import app.ellalix.support.DeviceConfigLocals;
import app.ellalix.support.ProvideTheme;
import app.ellalix.support.TextComposables;
import app.compat.AppUtils;
import app.effects.ArrangementSpec;
import app.effects.ColumnKt;
import app.effects.ColumnMeasurePolicy;
import app.effects.LayoutPolicies;
import app.effects.LayoutResult;
import app.effects.PaddingModifiers;
import app.effects.SizeModifiers;
import app.font.AppColors;
import app.font.AppColors2;
import app.font.AppFonts;
import app.font.ThemeColorSchemes;
import battery.ViewState;
import core.Unit;
import font.FontFamily;
import font.FontStyle;
import foundation.Backgrounds;
import functions.Function2;
import graphics.Color;
import groups.GroupEnds;
import helpers.NodeUpdates;
import lambdas.ComposableFunction;
import node.ComposeCallback;
import node.ComposeNodeSetters;
import node.NodeInitializer;
import node.NodeSetter;
import res.StringResources;
import runtime.ComposeNodeHelper;
import runtime.Composer;
import runtime.CompositionLocalKey;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.ObservableState;
import shapes.RoundedCorners;
import style.TextAlign;
import text.TextStyleSpec;
import ui.Alignments;
import ui.BaseModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.VerticalAlignment;

public final class DashboardSectionLambda implements Function2 {

    /**
     * Chooses the switch branch in invoke: 0, 1 and 2 have their own cases, and every other value,
     * including 3, falls to the theme branch.
     */
    public final int kind;

    public final boolean expanded;

    /**
     * Its runtime type must fit the branch chosen by kind: SessionTab, MutableState, ViewState or
     * ComposableFunction. Otherwise the cast in invoke throws ClassCastException.
     */
    public final Object payload;

    /**
     * Fixes kind at 3, so instances built this way always take the default branch and provide a
     * theme around the given composable.
     */
    public DashboardSectionLambda(boolean expanded, ComposableFunction payload) {
        this.kind = 3;
        this.expanded = expanded;
        this.payload = payload;
    }

    /**
     * General form: the caller picks kind and must supply a payload of the type that kind's branch
     * casts to.
     */
    public DashboardSectionLambda(int kind, Object payload, boolean expanded) {
        this.kind = kind;
        this.payload = payload;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Shared empty modifier that each branch extends with size, padding or background before
        // use.
        BaseModifier modifier = BaseModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        boolean expanded = this.expanded;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    // Skip when the inputs are unchanged and the composer allows skipping.
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SessionTab sessions = SessionTab.SESSIONS;
                        // Only SESSIONS yields Sessions. Every other tab falls to Analytics, and
                        // so does a null payload, since casting null succeeds and the comparison
                        // is then false.
                        String title = (SessionTab) payload == sessions ? "Sessions" : "Analytics";
                        TextStyleSpec baseStyle = AppColors.baseStyle;
                        TextStyleSpec textStyle = AppColors.sizedStyle(com.google.android.gms.internal.play_billing.A0_2.z(13));
                        // Expanded marks the selected tab, which gets the accent color; other tabs
                        // use the surface content color at 60% alpha.
                        long textColor = expanded ? AppColors2.accent : Color.withAlpha(0.6F, AppColors2.onSurface());
                        // The label fills the full width and gets padding through
                        // paddingWithDefaults, drawn with the 13-sized style built just above.
                        TextComposables.text(title, PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 12, 1), textColor, 0L, null, null, 0L, new TextAlign(3),
                                0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130040);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (AppUtils.readBoolean((MutableState) payload)) {
                        // Each outcome sits in its own replace group with a distinct key, so a
                        // change of the boolean replaces the content instead of reusing the other
                        // outcome's slots.
                        composer.startReplaceGroup(-398858414);
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                        // Children are placed from the top and centered horizontally.
                        LayoutResult columnPolicy = LayoutPolicies.columnMeasurePolicy(ArrangementSpec.top, centerHorizontally, composer, 48);
                        // Long.hashCode folds the 64-bit key into an int by XOR of its halves; for
                        // 0x1_00000002 that gives 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeSupportKt.materialize(composer, fullWidth);
                        ComposeCallback constructor = ComposeNodeSetters.constructor;
                        // On the first composition inserting is true and a node is created from
                        // the constructor. On later passes the existing node is reused, and only
                        // the setters below run against it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in a fixed sequence: measure policy, local map, key
                        // hash, init step, and finally the materialized modifier.
                        ComposeNodeHelper.update(ComposeNodeSetters.setMeasurePolicy, composer, columnPolicy);
                        ComposeNodeHelper.update(ComposeNodeSetters.setLocalMap, composer, localMap);
                        ComposeNodeHelper.updateCompositeKeyHash(composer, keyHash, ComposeNodeSetters.setCompositeKeyHash);
                        ComposeNodeHelper.runInit(composer, ComposeNodeSetters.nodeInit);
                        ComposeNodeHelper.update(ComposeNodeSetters.setModifier, composer, materialized);
                        // The message comes from a string resource. It is drawn in the theme's
                        // label style, recolored to 85% of the surface content color at medium
                        // weight.
                        String message = StringResources.stringResource(2131689761, composer);
                        TextStyleSpec labelStyle = ((DeviceConfig) composer.consume(DeviceConfigLocals.local)).labelStyle;
                        FontStyle medium = FontStyle.medium;
                        long fontSize = com.google.android.gms.internal.play_billing.A0_2.z(15);
                        TextStyleSpec messageStyle = TextStyleSpec.copy(labelStyle, Color.withAlpha(0.85F, AppColors2.onSurface()), fontSize, medium, null, 0L, 0L, null, null, 16777208);
                        TextComposables.text(message, null, 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, messageStyle, composer, 0, 0,
                                130046);
                        // end(true) closes the reusable node and end(false) the replace group, in
                        // reverse of the order they were opened.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-398182924);
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        // Unlike the other outcome, children align to the start edge, and the
                        // policy call gets 0 instead of 48.
                        LayoutResult columnPolicy = LayoutPolicies.columnMeasurePolicy(ArrangementSpec.top, Alignments.start, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeSupportKt.materialize(composer, fullWidth);
                        ComposeCallback constructor = ComposeNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                        ComposeNodeHelper.update(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
                        ComposeNodeHelper.update(setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                        ComposeNodeHelper.updateCompositeKeyHash(composer, boxedKeyHash, setCompositeKeyHash);
                        NodeInitializer nodeInit = ComposeNodeSetters.nodeInit;
                        ComposeNodeHelper.runInit(composer, nodeInit);
                        NodeSetter setModifier = ComposeNodeSetters.setModifier;
                        ComposeNodeHelper.update(setModifier, composer, materialized);
                        // The title uses the label style at 90% of the surface content color with
                        // an explicit line height, which the message style above leaves at 0.
                        String title = StringResources.stringResource(2131689564, composer);
                        CompositionLocalKey configLocal = DeviceConfigLocals.local;
                        TextStyleSpec labelStyle = ((DeviceConfig) composer.consume(configLocal)).labelStyle;
                        FontStyle medium = FontStyle.medium;
                        long fontSize = com.google.android.gms.internal.play_billing.A0_2.z(15);
                        long lineHeight = com.google.android.gms.internal.play_billing.A0_2.z(22);
                        TextStyleSpec titleStyle = TextStyleSpec.copy(labelStyle, Color.withAlpha(0.9F, AppColors2.onSurface()), fontSize, medium, null, 0L, lineHeight, null, null, 16646136);
                        TextComposables.text(title, null, 0L, 0L, null, null, 0L, new TextAlign(5), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                                130046);
                        // A 14-high spacer and then a thin divider at 10% of the surface content
                        // color separate the title from the optional hint.
                        PaddingModifiers.spacer(composer, SizeModifiers.height(modifier, 14));
                        ComposeSupportKt.divider(null, 1, Color.withAlpha(0.1F, AppColors2.onSurface()), composer, 48, 1);
                        // The conditional hint is wrapped in its own replace group, so adding or
                        // removing it when expanded flips does not shift the slots that follow.
                        composer.startReplaceGroup(258300499);
                        // Only when expanded is the hint row added; when collapsed, this group
                        // stays empty.
                        if (expanded) {
                            float spacing = 12;
                            PaddingModifiers.spacer(composer, SizeModifiers.height(modifier, spacing));
                            VerticalAlignment centerVertically = Alignments.centerVertically;
                            Modifier rowWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            long accent = AppColors2.accent;
                            // The row fills the width and gets a 12% accent background clipped to
                            // a 12-rounded shape, then padding of 12 and 10. Because the
                            // background comes before the padding in the chain, the tint also
                            // covers the padded area.
                            Modifier rowModifier = PaddingModifiers.padding(Backgrounds.background(rowWidth, Color.withAlpha(0.12F, accent), RoundedCorners.rounded(spacing)), spacing, 10);
                            // Children are laid out with start arrangement and vertical centering
                            // through ColumnKt.measurePolicy.
                            ColumnMeasurePolicy rowPolicy = ColumnKt.measurePolicy(ArrangementSpec.start, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposeSupportKt.materialize(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeHelper.update(setMeasurePolicy, composer, rowPolicy);
                            ComposeNodeHelper.update(setLocalMap, composer, rowLocalMap);
                            // One call covers both the key-hash update and the init step, which
                            // the outer column makes as two separate calls.
                            NodeUpdates.updateHashAndInit(rowKeyHash, composer, setCompositeKeyHash, composer, nodeInit);
                            ComposeNodeHelper.update(setModifier, composer, rowMaterialized);
                            String hint = StringResources.stringResource(2131689566, composer);
                            TextStyleSpec captionStyle = ((DeviceConfig) composer.consume(configLocal)).captionStyle;
                            FontStyle semiBold = FontStyle.semiBold;
                            // The hint is drawn in the caption style, semi-bold, in the accent
                            // color at 95% alpha.
                            TextComposables.text(hint, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    TextStyleSpec.copy(captionStyle, Color.withAlpha(0.95F, accent), 0L, semiBold, null, 0L, 0L, null, null, 16777210), composer,
                                    0, 0, 131070);
                            // Closes only the row node; the groups and the outer column node
                            // opened earlier in this branch are still open here.
                            composer.end(true);
                        }
                        // Reached whether or not the hint row was added, with the row node already
                        // closed by then.
                        GroupEnds.endGroups(composer, false, true, false);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The label comes straight from the ViewState, so a null payload throws
                        // NullPointerException here.
                        String label = ((ViewState) payload).label;
                        TextStyleSpec baseStyle = AppColors.baseStyle;
                        TextStyleSpec textStyle = AppColors.sizedStyle(com.google.android.gms.internal.play_billing.A0_2.z(13));
                        // Same highlight rule as the tab label: the accent color when expanded,
                        // otherwise 60% of the surface content color.
                        long textColor = expanded ? AppColors2.accent : Color.withAlpha(0.6F, AppColors2.onSurface());
                        TextComposables.text(label, PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 12, 1), textColor, 0L, null, null, 0L, new TextAlign(3),
                                0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130040);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Builds the theme's text styles and provides them with the chosen color scheme.
                        ColorScheme colorScheme = expanded ? ThemeColorSchemes.primaryScheme : ThemeColorSchemes.secondaryScheme;
                        FontFamily primaryFamily = AppFonts.primaryFamily;
                        FontStyle bold = FontStyle.bold;
                        long heroSize = com.google.android.gms.internal.play_billing.A0_2.z(54);
                        long heroLineHeight = com.google.android.gms.internal.play_billing.A0_2.w(1.05);
                        long heroSpacing = com.google.android.gms.internal.play_billing.A0_2.w(-0.02);
                        // Hero, medium display and large display share bold weight, the primary
                        // family and the same line-height and spacing arguments. Only their size
                        // argument differs: 54, 29 and 40.
                        TextStyleSpec heroStyle = new TextStyleSpec(0L, heroSize, bold, primaryFamily, heroSpacing, 0, heroLineHeight, null, 16645977);
                        long mediumDisplaySize = com.google.android.gms.internal.play_billing.A0_2.z(29);
                        long mediumDisplayLineHeight = com.google.android.gms.internal.play_billing.A0_2.w(1.05);
                        long mediumDisplaySpacing = com.google.android.gms.internal.play_billing.A0_2.w(-0.02);
                        TextStyleSpec mediumDisplayStyle = new TextStyleSpec(0L, mediumDisplaySize, bold, primaryFamily, mediumDisplaySpacing, 0, mediumDisplayLineHeight, null, 16645977);
                        long largeDisplaySize = com.google.android.gms.internal.play_billing.A0_2.z(40);
                        long largeDisplayLineHeight = com.google.android.gms.internal.play_billing.A0_2.w(1.05);
                        long largeDisplaySpacing = com.google.android.gms.internal.play_billing.A0_2.w(-0.02);
                        TextStyleSpec largeDisplayStyle = new TextStyleSpec(0L, largeDisplaySize, bold, primaryFamily, largeDisplaySpacing, 0, largeDisplayLineHeight, null, 16645977);
                        long headlineSize = com.google.android.gms.internal.play_billing.A0_2.z(19);
                        long headlineLineHeight = com.google.android.gms.internal.play_billing.A0_2.z(24);
                        long headlineSpacing = com.google.android.gms.internal.play_billing.A0_2.z(0);
                        // Headline and headlineAlt are built from identical arguments, and so are
                        // title and titleAlt below, so each pair renders the same.
                        TextStyleSpec headlineStyle = new TextStyleSpec(0L, headlineSize, bold, primaryFamily, headlineSpacing, 0, headlineLineHeight, null, 16645977);
                        long headlineAltSize = com.google.android.gms.internal.play_billing.A0_2.z(19);
                        long headlineAltLineHeight = com.google.android.gms.internal.play_billing.A0_2.z(24);
                        long headlineAltSpacing = com.google.android.gms.internal.play_billing.A0_2.z(0);
                        TextStyleSpec headlineAltStyle = new TextStyleSpec(0L, headlineAltSize, bold, primaryFamily, headlineAltSpacing, 0, headlineAltLineHeight, null, 16645977);
                        FontStyle semiBold = FontStyle.semiBold;
                        long titleSize = com.google.android.gms.internal.play_billing.A0_2.y(14.5);
                        long titleLineHeight = com.google.android.gms.internal.play_billing.A0_2.z(19);
                        long titleSpacing = com.google.android.gms.internal.play_billing.A0_2.z(0);
                        // Title styles drop to semi-bold and take a fractional size argument of
                        // 14.5 with a line height argument of 19.
                        TextStyleSpec titleStyle = new TextStyleSpec(0L, titleSize, semiBold, primaryFamily, titleSpacing, 0, titleLineHeight, null, 16645977);
                        long titleAltSize = com.google.android.gms.internal.play_billing.A0_2.y(14.5);
                        long titleAltLineHeight = com.google.android.gms.internal.play_billing.A0_2.z(19);
                        long titleAltSpacing = com.google.android.gms.internal.play_billing.A0_2.z(0);
                        TextStyleSpec titleAltStyle = new TextStyleSpec(0L, titleAltSize, semiBold, primaryFamily, titleAltSpacing, 0, titleAltLineHeight, null, 16645977);
                        FontStyle medium = FontStyle.medium;
                        long bodySize = com.google.android.gms.internal.play_billing.A0_2.z(13);
                        long bodyLineHeight = com.google.android.gms.internal.play_billing.A0_2.z(18);
                        long bodySpacing = com.google.android.gms.internal.play_billing.A0_2.z(0);
                        // The body style is the only medium-weight style in the primary family
                        // without a color of its own.
                        TextStyleSpec bodyStyle = new TextStyleSpec(0L, bodySize, medium, primaryFamily, bodySpacing, 0, bodyLineHeight, null, 16645977);
                        long smallSize = com.google.android.gms.internal.play_billing.A0_2.y(11.5);
                        long smallLineHeight = com.google.android.gms.internal.play_billing.A0_2.z(15);
                        long smallSpacing = com.google.android.gms.internal.play_billing.A0_2.z(0);
                        ObservableState contentColorState = AppColors2.contentColorState;
                        // Small and mutedOverline are the only styles given a color: 42% of the
                        // content color read from contentColorState during this pass. Both pass
                        // 16645976 where every other style passes 16645977.
                        long smallColor = Color.withAlpha(0.42F, ((Color) contentColorState.getValue()).value);
                        TextStyleSpec smallStyle = new TextStyleSpec(smallColor, smallSize, medium, primaryFamily, smallSpacing, 0, smallLineHeight, null, 16645976);
                        long emphasisSize = com.google.android.gms.internal.play_billing.A0_2.y(15.5);
                        long emphasisLineHeight = com.google.android.gms.internal.play_billing.A0_2.z(20);
                        long emphasisSpacing = com.google.android.gms.internal.play_billing.A0_2.z(0);
                        // Emphasis returns to bold, with a size argument of 15.5 and a line height
                        // argument of 20.
                        TextStyleSpec emphasisStyle = new TextStyleSpec(0L, emphasisSize, bold, primaryFamily, emphasisSpacing, 0, emphasisLineHeight, null, 16645977);
                        FontFamily secondaryFamily = AppFonts.secondaryFamily;
                        long overlineSize = com.google.android.gms.internal.play_billing.A0_2.y(9.5);
                        long overlineLineHeight = com.google.android.gms.internal.play_billing.A0_2.z(13);
                        long overlineSpacing = com.google.android.gms.internal.play_billing.A0_2.y(1.8);
                        // The two overline styles switch to the secondary family at semi-bold with
                        // a size argument of 9.5. They differ in spacing, 1.8 here against 2.2 for
                        // the muted one.
                        TextStyleSpec overlineStyle = new TextStyleSpec(0L, overlineSize, semiBold, secondaryFamily, overlineSpacing, 0, overlineLineHeight, null, 16645977);
                        long mutedOverlineSize = com.google.android.gms.internal.play_billing.A0_2.y(9.5);
                        long mutedOverlineLineHeight = com.google.android.gms.internal.play_billing.A0_2.z(13);
                        long mutedOverlineSpacing = com.google.android.gms.internal.play_billing.A0_2.y(2.2);
                        long mutedOverlineColor = Color.withAlpha(0.42F, ((Color) contentColorState.getValue()).value);
                        TextStyleSpec mutedOverlineStyle = new TextStyleSpec(mutedOverlineColor, mutedOverlineSize, semiBold, secondaryFamily, mutedOverlineSpacing, 0, mutedOverlineLineHeight, null, 16645976);
                        // DeviceConfig receives the twelve styles in this order together with 280.
                        // provide then runs the payload composable with the chosen scheme and that
                        // config.
                        ProvideTheme.provide(colorScheme, null, new DeviceConfig(heroStyle, mediumDisplayStyle, largeDisplayStyle, headlineStyle, headlineAltStyle, titleStyle, titleAltStyle, bodyStyle, smallStyle, emphasisStyle, overlineStyle, mutedOverlineStyle, 280),
                                (ComposableFunction) payload, composer, 0);
                    }
                    return unit;
                }
        }
    }
}
