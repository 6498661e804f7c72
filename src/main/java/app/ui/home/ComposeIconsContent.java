/*
 * Composes one of two column layouts, chosen by kind. Kind 0 stacks eight cards separated by faint
 * dividers. Four of those cards use vector icons built on first use and kept in static cache
 * fields, and seven take their click action from the seven constructor values. Any other kind
 * draws a titled chart box that shows a message instead when the data is too small, then a row of
 * 0% and 100% labels and a footer. Every layout node is opened with startNode, configured, filled
 * with children and closed with end(true), so opens and closes must stay paired.
 */
package app.ui.home;

import app.battery.ui2.ChargingStatsKt;
import app.ui.helpers.AppHelpers;
import java.util.ArrayList;
import java.util.TreeMap;

/**
 * The seven Object fields hold whatever the creator passes, whatever their names say. Kind 0 casts
 * all seven to click actions. The other kind reads the first as a TreeMap of chart data and the
 * second as the fallback message String. It reads the third as a density, the fourth as text
 * options, the fifth and seventh as text styles and the sixth as an Integer.
 */
public final class ComposeIconsContent implements functions.BinaryLambda {
    /**
     * Picks the layout in invoke: 0 gives the card list, every other value gives the chart layout.
     */
    public final int kind;
    public final Object color1;
    public final Object color2;
    public final Object color3;
    public final Object color4;
    public final Object color5;
    public final Object color6;
    public final Object color7;

    /**
     * Arguments are stored in order as color1 to color7, with kind last. The caller must pass the
     * types the chosen kind casts to, or invoke throws a ClassCastException.
     */
    public ComposeIconsContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int kind) {
        this.kind = kind;
        this.color1 = first;
        this.color2 = second;
        this.color3 = third;
        this.color4 = fourth;
        this.color5 = fifth;
        this.color6 = sixth;
        this.color7 = seventh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        core.UnitValue unitValue = core.UnitValue.INSTANCE;
        Object sixth = this.color6;
        Object fourth = this.color4;
        Object third = this.color3;
        Object fifth = this.color5;
        Object seventh = this.color7;
        Object second = this.color2;
        Object first = this.color1;
        // root is the base modifier that every padding, size and alignment below is chained onto.
        final ui.ModifierRoot root = ui.ModifierRoot.INSTANCE;
        switch (this.kind) {
            case 0:
                runtime.Composer2 composer2 = (runtime.Composer2) composerArg;
                // Recompose unless nothing changed and the composer allows skipping.
                if ((((Number) changed).intValue() & 11) != 2 || !composer2.canSkip()) {
                    // The card column is padded through paddingMasked with 16 and 6, while the
                    // chart column uses plain padding(root, 16).
                    ui.Modifier paddedModifier = layout.Spacing.paddingMasked(root, 16, 6);
                    layout.ColumnPolicy columnPolicy = layout.ColumnPolicies.column(layout.Arrangements.COLUMN, ui.Alignments.COLUMN_ALIGN, composer2, 0);
                    // The key hash, current locals and materialized modifier are read from the
                    // composer before startNode, then written into the new or reused node by the
                    // setter calls that follow it.
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    final runtime.Composer composerRef = composer2.currentLocals();
                    ui.Modifier modifier = material.Widgets.materialize(composer2, paddedModifier);
                    node.UiNode.Companion.getClass();
                    final node.NodeFactory nodeFactory = node.NodeOps.CONSTRUCTOR;
                    composer2.startNode();
                    // While inserting, a fresh node is created from the factory; on recomposition
                    // the node already at this position is reused, and the setters below update it
                    // in both cases.
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // These setters run after the node is opened and before any child is emitted,
                    // so the cards and dividers that follow become children of this column.
                    runtime.CompositionLocalsKt.set(node.NodeOps.SET_POLICY, composer2, columnPolicy);
                    runtime.CompositionLocalsKt.set(node.NodeOps.SET_LOCALS, composer2, composerRef);
                    runtime.CompositionLocalsKt.setKeyHash(composer2, keyHash, node.NodeOps.SET_KEY_HASH);
                    runtime.CompositionLocalsKt.applyUpdate(composer2, node.NodeOps.APPLY);
                    runtime.CompositionLocalsKt.set(node.NodeOps.SET_MODIFIER, composer2, modifier);
                    // Build the outlined star icon once and cache it.
                    vector.VectorImage starIcon = icons.StarIconCache.star;
                    if (starIcon == null) {
                        // The four 24.0 arguments match the 0 to 24 range that every path
                        // coordinate below stays within.
                        vector.VectorBuilder builder = new vector.VectorBuilder("Outlined.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = vector.VectorDefaults.FILL_TYPE;
                        long fillColor = graphics.AlphaUtils.DEFAULT_COLOR;
                        graphics.SolidFill fill = new graphics.SolidFill(fillColor);
                        paths.PathSteps path = new paths.PathSteps(12);
                        path.moveTo(12.0f, 17.27f);
                        path.lineTo(18.18f, 21.0f);
                        // Relative steps offset from the current point. From (18.18, 21) this step
                        // ends at (16.54, 13.97), the next lineTo goes to (22, 9.24), and
                        // lineToRelative(-7.19, -0.61) then lands on (14.81, 8.63).
                        path.lineToRelative(-1.64f, -7.03f);
                        path.lineTo(22.0f, 9.24f);
                        path.lineToRelative(-7.19f, -0.61f);
                        path.lineTo(12.0f, 2.0f);
                        path.lineTo(9.19f, 8.63f);
                        path.lineTo(2.0f, 9.24f);
                        path.lineToRelative(5.46f, 4.73f);
                        path.lineTo(5.82f, 21.0f);
                        // Returning to the start point (12, 17.27) before close completes the
                        // ten-point star outline.
                        path.lineTo(12.0f, 17.27f);
                        path.close();
                        vector.VectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                        starIcon = builder.build();
                        // Once stored in the static field, the image is reused by later
                        // compositions, and the null check above skips rebuilding it.
                        icons.StarIconCache.star = starIcon;
                    }
                    // First card: the cached star, two string resources, the HIGHLIGHT tint and
                    // the first field as its click action.
                    AppHelpers.renderActionCard(null, starIcon, resources.LazyHolder.string(2131689926, composer2), resources.LazyHolder.string(2131689883, composer2), theme.CustomizeColors.HIGHLIGHT, (actions.ClickAction) first, composer2, 0);
                    // Each divider between cards uses the theme divider color at 6% alpha.
                    material.Widgets.divider(null, 0.0f, graphics.AlphaUtils.withAlpha(0.06f, theme.CustomizeColors.divider()), composer2, 0, 3);
                    // The second card takes its icon from EmailIconCache.secondaryIcon() instead
                    // of building one here, and its click action from the second field.
                    AppHelpers.renderActionCard(null, icons.EmailIconCache.secondaryIcon(), resources.LazyHolder.string(2131689719, composer2), resources.LazyHolder.string(2131689666, composer2), theme.CustomizeColors.PRIMARY, (actions.ClickAction) second, composer2, 0);
                    material.Widgets.divider(null, 0.0f, graphics.AlphaUtils.withAlpha(0.06f, theme.CustomizeColors.divider()), composer2, 0, 3);
                    // Build the outlined email icon once and cache it.
                    vector.VectorImage emailIcon = icons.EmailIconCache.email;
                    if (emailIcon == null) {
                        vector.VectorBuilder builder = new vector.VectorBuilder("Outlined.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = vector.VectorDefaults.FILL_TYPE;
                        long fillColor = graphics.AlphaUtils.DEFAULT_COLOR;
                        graphics.SolidFill fill = new graphics.SolidFill(fillColor);
                        paths.PathSteps path = new paths.PathSteps(12);
                        path.moveTo(22.0f, 6.0f);
                        // From (22, 6) this relative curve ends 2 units back on each axis at (20,
                        // 4), rounding one corner. The other three curves round the remaining
                        // corners of the outer rectangle, which spans x 2 to 22 and y 4 to 20.
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.lineTo(4.0f, 4.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(12.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(16.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(22.0f, 6.0f);
                        path.close();
                        // Second subpath: the flap triangle from (20, 6) through (12, 11) and (4,
                        // 6), then 16 units across back to (20, 6).
                        path.moveTo(20.0f, 6.0f);
                        path.lineToRelative(-8.0f, 5.0f);
                        path.lineToRelative(-8.0f, -5.0f);
                        path.horizontalLineToRelative(16.0f);
                        path.close();
                        // Third subpath: the body from (20, 18) to (4, 18) and (4, 8), in to the
                        // notch at (12, 13), out to (20, 8), then 10 units back to (20, 18).
                        path.moveTo(20.0f, 18.0f);
                        path.lineTo(4.0f, 18.0f);
                        path.lineTo(4.0f, 8.0f);
                        path.lineToRelative(8.0f, 5.0f);
                        path.lineToRelative(8.0f, -5.0f);
                        path.verticalLineToRelative(10.0f);
                        path.close();
                        vector.VectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                        emailIcon = builder.build();
                        icons.EmailIconCache.email = emailIcon;
                    }
                    // The third card uses the cached email icon, an empty second string and the
                    // third field as its action.
                    AppHelpers.renderActionCard(null, emailIcon, resources.LazyHolder.string(2131689931, composer2), "", theme.CustomizeColors.SECONDARY, (actions.ClickAction) third, composer2, 3072);
                    material.Widgets.divider(null, 0.0f, graphics.AlphaUtils.withAlpha(0.06f, theme.CustomizeColors.divider()), composer2, 0, 3);
                    // The fourth entry goes through renderIconCard, with a painter loaded from a
                    // drawable resource instead of a vector image, a fixed ARGB color and the
                    // fourth field as its action.
                    AppHelpers.renderIconCard(ads.AdLoadingUtils.painter(2131165405, 0, composer2), resources.LazyHolder.string(2131689664, composer2), resources.LazyHolder.string(2131689665, composer2), graphics.Colors.fromArgb(4292886779L), (actions.ClickAction) fourth, composer2, 3080);
                    material.Widgets.divider(null, 0.0f, graphics.AlphaUtils.withAlpha(0.06f, theme.CustomizeColors.divider()), composer2, 0, 3);
                    // Build the outlined play icon once and cache it.
                    vector.VectorImage playIcon = icons.PlayIconCache.playArrow;
                    if (playIcon == null) {
                        vector.VectorBuilder builder = new vector.VectorBuilder("Outlined.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = vector.VectorDefaults.FILL_TYPE;
                        long fillColor = graphics.AlphaUtils.DEFAULT_COLOR;
                        graphics.SolidFill fill = new graphics.SolidFill(fillColor);
                        // The play icon adds path nodes to a list directly instead of going
                        // through PathSteps; 32 is only the list's starting capacity.
                        ArrayList nodes = new ArrayList(32);
                        // The first four nodes trace the inner triangle (10, 8.64), (15.27, 12),
                        // (10, 15.36) and a vertical line back to y 8.64. The next subpath is the
                        // outer triangle from (8, 5), 14 units to (8, 19), then by (11, -7) to
                        // (19, 12), and back to (8, 5).
                        nodes.add(new vector.MoveNode(10.0f, 8.64f));
                        nodes.add(new vector.LineNode(15.27f, 12.0f));
                        nodes.add(new vector.LineNode(10.0f, 15.36f));
                        nodes.add(new vector.VerticalLineNode(8.64f));
                        nodes.add(new vector.MoveNode(8.0f, 5.0f));
                        nodes.add(new vector.RelativeVerticalLineNode(14.0f));
                        nodes.add(new vector.RelativeLineNode(11.0f, -7.0f));
                        nodes.add(new vector.LineNode(8.0f, 5.0f));
                        nodes.add(vector.CloseNode.INSTANCE);
                        vector.VectorBuilder.addPath(builder, nodes, fill);
                        playIcon = builder.build();
                        icons.PlayIconCache.playArrow = playIcon;
                    }
                    // The fifth card uses the cached play icon and the fifth field as its action.
                    AppHelpers.renderActionCard(null, playIcon, resources.LazyHolder.string(2131689591, composer2), resources.LazyHolder.string(2131689594, composer2), theme.CustomizeColors.PRIMARY, (actions.ClickAction) fifth, composer2, 0);
                    material.Widgets.divider(null, 0.0f, graphics.AlphaUtils.withAlpha(0.06f, theme.CustomizeColors.divider()), composer2, 0, 3);
                    // The sixth entry is another painter-based icon card, with an empty second
                    // string and the sixth field as its action.
                    AppHelpers.renderIconCard(ads.AdLoadingUtils.painter(2131165314, 0, composer2), resources.LazyHolder.string(2131689589, composer2), "", theme.CustomizeColors.SECONDARY, (actions.ClickAction) sixth, composer2, 392);
                    material.Widgets.divider(null, 0.0f, graphics.AlphaUtils.withAlpha(0.06f, theme.CustomizeColors.divider()), composer2, 0, 3);
                    // Build the outlined warning icon once and cache it.
                    vector.VectorImage warningIcon = alerts.WarningIconCache.warning;
                    if (warningIcon == null) {
                        vector.VectorBuilder builder = new vector.VectorBuilder("Outlined.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = vector.VectorDefaults.FILL_TYPE;
                        long fillColor = graphics.AlphaUtils.DEFAULT_COLOR;
                        graphics.SolidFill fill = new graphics.SolidFill(fillColor);
                        paths.PathSteps path = new paths.PathSteps(12);
                        // Outer triangle: from (1, 21), 22 units across to (23, 21), to the apex
                        // (12, 2) and back to the start.
                        path.moveTo(1.0f, 21.0f);
                        path.horizontalLineToRelative(22.0f);
                        path.lineTo(12.0f, 2.0f);
                        path.lineTo(1.0f, 21.0f);
                        path.close();
                        // A 2 by 2 square spanning x 11 to 13 and y 16 to 18; the next subpath is
                        // a 2 by 4 bar at x 11 to 13, y 10 to 14.
                        path.moveTo(13.0f, 18.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(13.0f, 14.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(4.0f);
                        path.close();
                        vector.VectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                        warningIcon = builder.build();
                        alerts.WarningIconCache.warning = warningIcon;
                    }
                    // The seventh card uses the cached warning icon, a fixed ARGB tint and the
                    // seventh field as its action.
                    AppHelpers.renderActionCard(null, warningIcon, resources.LazyHolder.string(2131689892, composer2), "", graphics.Colors.fromArgb(4294944550L), (actions.ClickAction) seventh, composer2, 27648);
                    material.Widgets.divider(null, 0.0f, graphics.AlphaUtils.withAlpha(0.06f, theme.CustomizeColors.divider()), composer2, 0, 3);
                    // The last card is not driven by a field. Its action is a new
                    // IndexedAction(15) built on each composition, its text is a formatted string
                    // filled with the literal "86.0", and its tint is the theme text color at 60%
                    // alpha.
                    AppHelpers.renderActionCard(null, icons.StarIconCache.versionIcon(), resources.LazyHolder.formattedString(2131690014, new Object[]{"86.0"}, composer2), "", graphics.AlphaUtils.withAlpha(0.6f, theme.CustomizeColors.text()), new callbacks.IndexedAction(15), composer2, 199680);
                    // Closes the column node opened above, pairing with its startNode.
                    composer2.end(true);
                } else {
                    // Nothing is emitted; the composer jumps to the end of this group and keeps
                    // the content it holds from before.
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            default:
                runtime.Composer2 composer3 = (runtime.Composer2) composerArg;
                // Same skip rule as kind 0.
                if ((((Number) changed).intValue() & 11) != 2 || !composer3.canSkip()) {
                    // This column holds, in order, a title, the chart box, the label row, a spacer
                    // and a footer.
                    ui.Modifier paddedModifier = layout.Spacing.padding(root, 16);
                    layout.ColumnPolicy columnPolicy = layout.ColumnPolicies.column(layout.Arrangements.COLUMN, ui.Alignments.COLUMN_ALIGN, composer3, 0);
                    int keyHash = Long.hashCode(composer3.compoundKeyHash);
                    final runtime.Composer composerRef = composer3.currentLocals();
                    ui.Modifier modifier = material.Widgets.materialize(composer3, paddedModifier);
                    node.UiNode.Companion.getClass();
                    final node.NodeFactory nodeFactory = node.NodeOps.CONSTRUCTOR;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    runtime.CompositionLocalsKt.set(node.NodeOps.SET_POLICY, composer3, columnPolicy);
                    runtime.CompositionLocalsKt.set(node.NodeOps.SET_LOCALS, composer3, composerRef);
                    runtime.CompositionLocalsKt.setKeyHash(composer3, keyHash, node.NodeOps.SET_KEY_HASH);
                    runtime.CompositionLocalsKt.applyUpdate(composer3, node.NodeOps.APPLY);
                    runtime.CompositionLocalsKt.set(node.NodeOps.SET_MODIFIER, composer3, modifier);
                    String title = resources.LazyHolder.string(2131689577, composer3);
                    text.TextLook baseStyle = theme.CustomizeTheme.BASE;
                    text.TextLook titleStyle = theme.CustomizeTheme.titleStyle(ChargingStatsKt.durationFromIntMinutes(15));
                    material.Texts.text(title, null, theme.CustomizeColors.text(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer3, 0, 0, 131066);
                    // The chart box gets a fixed height of 150 on top of the modifier that
                    // spaceThenFill returns for 14 and 1.0f.
                    ui.Modifier chartModifier = layout.Sizes.height(coroutines.LayoutHelpers.spaceThenFill(root, 14, composer3, root, 1.0f), 150);
                    Object data = this.color1;
                    // A second node, the box, is opened inside the still-open column and reuses
                    // the same node factory.
                    measure.LayoutPolicy boxPolicy = layout.BoxPolicies.box(ui.Alignments.BOX_ALIGN, false);
                    int boxKeyHash = Long.hashCode(composer3.compoundKeyHash);
                    runtime.Composer boxLocals = composer3.currentLocals();
                    ui.Modifier boxModifier = material.Widgets.materialize(composer3, chartModifier);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    runtime.CompositionLocalsKt.set(node.NodeOps.SET_POLICY, composer3, boxPolicy);
                    node.NodeSetter setLocals = node.NodeOps.SET_LOCALS;
                    runtime.CompositionLocalsKt.set(setLocals, composer3, boxLocals);
                    // setKeyHashAndApply does the key hash and apply steps in one call, where the
                    // column used two separate calls.
                    compose.NodeUpdates.setKeyHashAndApply(boxKeyHash, composer3, node.NodeOps.SET_KEY_HASH, composer3, node.NodeOps.APPLY);
                    runtime.CompositionLocalsKt.set(node.NodeOps.SET_MODIFIER, composer3, boxModifier);
                    layout.BoxScopeImpl boxScope = layout.BoxScopeImpl.INSTANCE;
                    // color1 must hold a TreeMap here. This method only checks its size; the whole
                    // map goes to ChartDrawer.
                    TreeMap treeMap = (TreeMap) data;
                    // Too few entries to draw a chart: show the message instead.
                    if (treeMap.size() < 2) {
                        // The two branches use different group keys, so the composer can tell the
                        // message branch from the chart branch. For example, a map with 1 entry
                        // takes this branch, while 2 or more entries draw the chart.
                        composer3.startGroup(1146979644);
                        text.TextLook emptyStyle = theme.CustomizeTheme.captionStyle(ChargingStatsKt.durationFromDoubleMinutes(11.5d));
                        long emptyColor = graphics.AlphaUtils.withAlpha(0.45f, theme.CustomizeColors.text());
                        // The message is placed in the box with MESSAGE_ALIGN and drawn in the
                        // text color at 45% alpha; color2 must be a String.
                        ui.Modifier centered = boxScope.align(root, ui.Alignments.MESSAGE_ALIGN);
                        Object message = this.color2;
                        material.Texts.text((String) message, centered, emptyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer3, 0, 0, 131064);
                        composer3.end(false);
                    } else {
                        composer3.startGroup(1147356108);
                        layout.FillModifier fill = layout.Sizes.FILL;
                        text.TextLook seventhStyle = (text.TextLook) this.color7;
                        text.TextLook fifthStyle = (text.TextLook) this.color5;
                        metrics.Density density = (metrics.Density) this.color3;
                        text.TextOptions options = (text.TextOptions) this.color4;
                        Integer number = (Integer) this.color6;
                        // The canvas fills the box and hands all drawing to a ChartDrawer that is
                        // built fresh on each composition from the map and the values in fields
                        // three to seven.
                        drawing.Canvases.draw(fill, new ChartDrawer(treeMap, density, options, fifthStyle, number, seventhStyle), composer3, 6);
                        composer3.end(false);
                    }
                    // Closes the box; the column stays open, so the row below is added as its next
                    // child.
                    composer3.end(true);
                    // The row sits below the box, uses the spaceThenFill modifier for 6, and holds
                    // two fixed labels, 0% and 100%, styled alike.
                    ui.Modifier rowModifier = coroutines.LayoutHelpers.spaceThenFill(root, 6, composer3, root, 1.0f);
                    layout.RowPolicy rowPolicy = layout.RowPolicies.row(layout.Arrangements.ROW, ui.Alignments.ROW_ALIGN, composer3, 6);
                    int rowKeyHash = Long.hashCode(composer3.compoundKeyHash);
                    runtime.Composer rowLocals = composer3.currentLocals();
                    ui.Modifier rowMaterialized = material.Widgets.materialize(composer3, rowModifier);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    runtime.CompositionLocalsKt.set(node.NodeOps.SET_POLICY, composer3, rowPolicy);
                    // Reuses the SET_LOCALS setter captured while building the box.
                    runtime.CompositionLocalsKt.set(setLocals, composer3, rowLocals);
                    compose.NodeUpdates.setKeyHashAndApply(rowKeyHash, composer3, node.NodeOps.SET_KEY_HASH, composer3, node.NodeOps.APPLY);
                    runtime.CompositionLocalsKt.set(node.NodeOps.SET_MODIFIER, composer3, rowMaterialized);
                    text.TextLook startStyle = theme.CustomizeTheme.labelStyle(ChargingStatsKt.durationFromIntMinutes(9), ChargingStatsKt.durationFromDoubleMinutes(0.4d));
                    long startColor = graphics.AlphaUtils.withAlpha(0.45f, theme.CustomizeColors.text());
                    material.Texts.text("0%", null, startColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, startStyle, composer3, 6, 0, 131066);
                    text.TextLook endStyle = theme.CustomizeTheme.labelStyle(ChargingStatsKt.durationFromIntMinutes(9), ChargingStatsKt.durationFromDoubleMinutes(0.4d));
                    long endColor = graphics.AlphaUtils.withAlpha(0.45f, theme.CustomizeColors.text());
                    material.Texts.text("100%", null, endColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, endStyle, composer3, 6, 0, 131066);
                    // Closes the row before the spacer and footer, which are added as column
                    // children.
                    composer3.end(true);
                    // A spacer of height 10 separates the label row from the footer text.
                    layout.Spacing.spacer(composer3, layout.Sizes.height(root, 10));
                    String footer = resources.LazyHolder.string(2131689578, composer3);
                    text.TextLook footerStyle = theme.CustomizeTheme.captionStyle(ChargingStatsKt.durationFromDoubleMinutes(11.5d));
                    material.Texts.text(footer, null, graphics.AlphaUtils.withAlpha(0.45f, theme.CustomizeColors.text()), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer3, 0, 0, 131066);
                    // Closes the chart column, pairing with its startNode.
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
