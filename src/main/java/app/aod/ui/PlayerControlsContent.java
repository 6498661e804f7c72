/*
 * Draws one of three player-control layouts for a music track, chosen by branchIndex each time the
 * composer calls invoke. Every layout builds its nodes by hand in the same order: start a reusable
 * node, create it or reuse it, set the measure policy, composition context, key hash and modifier,
 * emit the children, then close the node with end(true). Each start must have exactly one matching
 * end in the same branch. All three layouts show the title, a subtitle that falls back to the app
 * name, and previous, play/pause and next buttons. The column layout adds a thin gradient bar,
 * while the other two put an album-art card before the text.
 */
package app.aod.ui;

import app.effects.ArrangementSpec;
import app.effects.BoxMeasureKt;
import app.effects.ColumnKt;
import app.effects.ColumnMeasurePolicy;
import app.effects.LayoutPolicies;
import app.effects.LayoutResult;
import app.effects.PaddingModifiers;
import app.effects.SizeModifiers;
import app.effects.WeightModifier;

import com.google.android.gms.internal.play_billing.A0_2;

import app.ellalix.support.ComposeSupportKt;
import app.ellalix.support.DeviceConfig;
import app.ellalix.support.DeviceConfigLocals;
import app.ellalix.support.TextComposables;

import runtime.ComposeNodeHelper;
import runtime.Composer;
import runtime.CompositionContext;
import runtime.CompositionLocalKey;

import node.ComposeCallback;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import node.ComposeProvidableUnit;
import node.NodeSetter;

import checks.Checks;
import clipping.ClickIndication;
import drawing.ClickableHelper;
import font.FontStyle;
import functions.Function0;
import functions.Function2;
import gradients.BrushFactory;
import graphics.ColorValue;
import graphics.Shapes;
import keys.CompositionKeys;
import lang.Unit;
import measure.BoxMeasurePolicy;
import paragraph.TextAlignment;
import shapes.RoundedShapes;
import strings.StringChecks;
import text.TextStyleSpec;
import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.VerticalAlignment;

import java.util.ArrayList;

public final class PlayerControlsContent implements Function2 {
    /**
     * Selects the layout in invoke: 0 gives the column layout, 1 the bar layout, and any other
     * value the marquee layout.
     */
    public final int branchIndex;
    public final MusicStripUiData track;
    /**
     * Read only as a list of colours: the column layout builds its gradient fill from it, and the
     * other layouts pass it to the art card.
     */
    public final ArrayList queue;
    /**
     * Used as a colour despite its name: it is the title colour, the side-button tint and, in the
     * column layout, the base of the faded bar track.
     */
    public final long size;
    /**
     * Tints the play/pause button at full strength and, once faded, the subtitle.
     */
    public final long color;

    /**
     * Always selects the column layout. Note that queue is the last argument here, while the other
     * constructor takes it second.
     */
    public PlayerControlsContent(MusicStripUiData track, long size, long color, ArrayList queue) {
        this.branchIndex = 0;
        this.track = track;
        this.size = size;
        this.color = color;
        this.queue = queue;
    }

    /**
     * Takes the branch explicitly. Any value other than 0 or 1, such as 2 or -1, ends in the
     * marquee layout.
     */
    public PlayerControlsContent(MusicStripUiData track, ArrayList queue, long size, long color, int branch) {
        this.branchIndex = branch;
        this.track = track;
        this.queue = queue;
        this.size = size;
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Both arguments are cast without checks. The first must be a Composer and the second a
        // Number, or a ClassCastException is thrown before anything is emitted.
        switch (this.branchIndex) {
            case 0:
                return invokePlayerControlsColumn((Composer) arg0, (Number) arg1);
            case 1:
                return invokePlayerControlsBar((Composer) arg0, (Number) arg1);
            default:
                return invokePlayerControlsMarquee((Composer) arg0, (Number) arg1);
        }
    }

    private Object invokePlayerControlsColumn(Composer composer, Number changed) {
        TextStyleSpec style;
        TextStyleSpec style2;
        // The skip path returns before the first startReusableNode, so no end(true) is owed. Unit
        // is returned on both paths.
        if ((changed.intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // The outer node fills the full width with symmetric padding of 12 and 10. Its children
        // are centred horizontally and spaced 4 apart, and the same value 4 is reused below as the
        // bar's top padding.
        Modifier elementFillMaxWidth18 = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
        Modifier elementElementComposed = PaddingModifiers.paddingSymmetric(elementFillMaxWidth18, 12, 10);
        HorizontalAlignment horizontalCenter = Alignments.centerHorizontally;
        float spacing = 4;
        LayoutResult policyForAlignment = LayoutPolicies.measurePolicy(ArrangementSpec.spacedBy(spacing), horizontalCenter, composer, 54);
        // The hash and context for this node are captured before it starts. Each nested node below
        // captures its own (hash2, hash3) at the same point.
        int hash = Long.hashCode(composer.compositeKeyHash);
        CompositionContext contextProvider = composer.currentContext();
        Modifier elementElementComposed2 = ComposeSupportKt.rememberResolvedModifier(composer, elementElementComposed);
        ComposeNodeFactory.companion.getClass();
        ComposeCallback applyMethod = ComposeNodeSetters.nodeFactory;
        composer.startReusableNode();
        // The node is created through the shared factory only while the composer is inserting;
        // otherwise the existing node is reused. The setters below run on both paths.
        if (composer.inserting) {
            composer.createNode(applyMethod);
        } else {
            composer.useNode();
        }
        NodeSetter nodeHelper = ComposeNodeSetters.setMeasurePolicy;
        // The setters always run in this order: measure policy, context, key hash, applyUpdates,
        // modifier. The two nested nodes keep the same order.
        ComposeNodeHelper.set(nodeHelper, composer, policyForAlignment);
        NodeSetter nodeHelper2 = ComposeNodeSetters.setCompositionContext;
        ComposeNodeHelper.set(nodeHelper2, composer, contextProvider);
        Integer intNumber = hash;
        NodeSetter nodeHelper3 = ComposeNodeSetters.setCompositeKeyHash;
        ComposeNodeHelper.setKeyHash(composer, intNumber, nodeHelper3);
        ComposeProvidableUnit providableUnit = ComposeNodeSetters.applyUpdates;
        ComposeNodeHelper.applyUpdates(composer, providableUnit);
        NodeSetter nodeHelper4 = ComposeNodeSetters.setModifier;
        ComposeNodeHelper.set(nodeHelper4, composer, elementElementComposed2);
        MusicStripUiData data = this.track;
        CompositionLocalKey typographyLocal = DeviceConfigLocals.local;
        // The title style is the DeviceConfig titleStyle, copied with size A0_2.z(13), line height
        // A0_2.z(15) and the emphasis font style.
        DeviceConfig device2 = (DeviceConfig) composer.consume(typographyLocal);
        style = device2.titleStyle;
        long titleSize = A0_2.z(13);
        long titleLineHeight = A0_2.z(15);
        TextStyleSpec textStyleSpec = TextStyleSpec.copy(style, 0L, titleSize, FontStyle.emphasis, null, 0L, titleLineHeight, null, null, 16646137);
        TextAlignment content = new TextAlignment(3);
        String title = data.title;
        long accent = this.size;
        // The title is coloured with the size field. The same value later becomes the side-button
        // tint and the base of the bar track.
        TextComposables.text(title, null, accent, 0L, null, null, 0L, content, 0L, 2, false, 1, 0, textStyleSpec, composer, 384, 24960, 109562);
        String subtitle = data.artist;
        // A blank artist falls back to appName. For example, artist "" with appName "Player" shows
        // "Player", while a non-blank artist is shown unchanged.
        if (StringChecks.isBlank(subtitle)) {
            subtitle = data.appName;
        }
        long secondary = this.color;
        // The subtitle uses color at 0.85 alpha. color itself stays full-strength for the
        // play/pause tint further down.
        long fadedSecondary = ColorValue.withAlpha(0.85f, secondary);
        // The local is consumed a second time to get labelStyle. The subtitle copy changes only
        // size and line height and adds no emphasis.
        DeviceConfig device3 = (DeviceConfig) composer.consume(typographyLocal);
        style2 = device3.labelStyle;
        long subtitleSize = A0_2.z(10);
        TextStyleSpec textStyleSpec2 = TextStyleSpec.copy(style2, 0L, subtitleSize, null, null, 0L, A0_2.z(12), null, null, 16646141);
        TextComposables.text(subtitle, null, fadedSecondary, 0L, null, null, 0L, new TextAlignment(3), 0L, 2, false, 1, 0, textStyleSpec2, composer, 0, 24960, 109562);
        Modifier elementFillMaxWidth2 = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
        // The bar follows the subtitle. It is full width and 2 high, with a top padding of 4 added
        // to the column's own gap of 4.
        Modifier elementElementComposed3 = PaddingModifiers.paddingEdges(elementFillMaxWidth2, 0.0f, spacing, 0.0f, 0.0f, 13);
        float barHeight = 2;
        Modifier elementElementComposed4 = SizeModifiers.height(elementElementComposed3, barHeight);
        // The track is clipped to rounded(barHeight) before its background is added. The track
        // colour is the accent at 0.18 alpha.
        Modifier elementMarquee5 = ClickIndication.clip(elementElementComposed4, RoundedShapes.rounded(barHeight));
        long trackColor = ColorValue.withAlpha(0.18f, accent);
        Modifier elementClickable3 = ClickableHelper.background(elementMarquee5, trackColor, Shapes.rectangle);
        // The box aligns its child top-start, so the gradient fill starts at the track's start
        // edge.
        BoxMeasurePolicy policy12 = BoxMeasureKt.measurePolicy(Alignments.topStart, false);
        int hash2 = Long.hashCode(composer.compositeKeyHash);
        CompositionContext contextProvider2 = composer.currentContext();
        Modifier elementClickable4 = ComposeSupportKt.rememberResolvedModifier(composer, elementClickable3);
        composer.startReusableNode();
        if (!composer.inserting) {
            composer.useNode();
        } else {
            composer.createNode(applyMethod);
        }
        ComposeNodeHelper.set(nodeHelper, composer, policy12);
        ComposeNodeHelper.set(nodeHelper2, composer, contextProvider2);
        CompositionKeys.updateKeyHash(hash2, composer, nodeHelper3, composer, providableUnit);
        ComposeNodeHelper.set(nodeHelper4, composer, elementClickable4);
        // The fill is a fixed 0.42 of the track width, for example 84 of 200 px, with the same
        // height of 2 as the track. It is painted with a horizontal gradient across the queue
        // colours.
        Modifier elementFillMaxWidth3 = SizeModifiers.fillMaxWidth(emptyModifier, 0.42f);
        Modifier elementElementComposed5 = SizeModifiers.height(elementFillMaxWidth3, barHeight);
        Modifier elementDrawWithCache2 = ClickableHelper.brushBackground(elementElementComposed5, BrushFactory.horizontalGradient(this.queue, 0.0f, 0.0f, 14), null, 6);
        // box emits the fill as a leaf. end(true) then closes the track node captured under hash2
        // before the buttons node starts.
        BoxMeasureKt.box(elementDrawWithCache2, composer, 0);
        composer.end(true);
        Modifier elementElementComposed6 = PaddingModifiers.paddingEdges(emptyModifier, 0.0f, barHeight, 0.0f, 0.0f, 13);
        VerticalAlignment centerVertically = Alignments.centerVertically;
        // The buttons get their own node, spaced 6 apart and centred vertically. A top padding of
        // barHeight (2) separates them from the bar.
        ColumnMeasurePolicy columnPolicy = ColumnKt.measurePolicy(ArrangementSpec.spacedBy(6), centerVertically, composer, 54);
        int hash3 = Long.hashCode(composer.compositeKeyHash);
        CompositionContext contextProvider3 = composer.currentContext();
        Modifier elementElementComposed7 = ComposeSupportKt.rememberResolvedModifier(composer, elementElementComposed6);
        composer.startReusableNode();
        if (!composer.inserting) {
            composer.useNode();
        } else {
            composer.createNode(applyMethod);
        }
        ComposeNodeHelper.set(nodeHelper, composer, columnPolicy);
        ComposeNodeHelper.set(nodeHelper2, composer, contextProvider3);
        CompositionKeys.updateKeyHash(hash3, composer, nodeHelper3, composer, providableUnit);
        ComposeNodeHelper.set(nodeHelper4, composer, elementElementComposed7);
        float sideSize = 26;
        Function0 onPrev = data.onPrev;
        // The side buttons are 26 and tinted with the accent. The middle button is 32, tinted with
        // color, and is the only one that passes true.
        AodContentHelper.ControlButton(2131165312, "Previous", sideSize, accent, false, onPrev, composer, 3504, 16);
        boolean playing = data.isPlaying;
        // isPlaying picks both icon and label: true gives the first icon with label "Pause", false
        // the second icon with label "Play". The button therefore names the action, not the
        // current state.
        int pauseIcon = playing ? 2131165305 : 2131165307;
        String buttonLabel = playing ? "Pause" : "Play";
        int size = 32;
        long tint = secondary;
        AodContentHelper.ControlButton(pauseIcon, buttonLabel, size, tint, true, data.onPlayPause, composer, 24960, 0);
        int nextIcon = 2131165311;
        String str = "Next";
        long tint2 = accent;
        AodContentHelper.ControlButton(nextIcon, str, sideSize, tint2, false, data.onNext, composer, 3504, 16);
        // The first end(true) closes the buttons node and the second closes the outer node.
        // Dropping either would leave the composer's node stack unbalanced.
        composer.end(true);
        composer.end(true);
        return Unit.INSTANCE;
    }

    private Object invokePlayerControlsBar(Composer composer, Number changed) {
        TextStyleSpec style;
        TextStyleSpec style2;
        if ((changed.intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The bar layout is a full-width node padded 12 by 8, with children centred vertically and
        // spaced 10 apart. The children are the art card, a weighted text stack and then the three
        // buttons.
        Modifier elementFillMaxWidth = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
        Modifier elementElementComposed = PaddingModifiers.paddingSymmetric(elementFillMaxWidth, 12, 8);
        VerticalAlignment vertical2 = Alignments.centerVertically;
        ColumnMeasurePolicy policyForAlignment = ColumnKt.measurePolicy(ArrangementSpec.spacedBy(10), vertical2, composer, 54);
        int hash = Long.hashCode(composer.compositeKeyHash);
        CompositionContext contextProvider = composer.currentContext();
        Modifier elementElementComposed2 = ComposeSupportKt.rememberResolvedModifier(composer, elementElementComposed);
        ComposeNodeFactory.companion.getClass();
        ComposeCallback nodeFactory = ComposeNodeSetters.nodeFactory;
        composer.startReusableNode();
        if (!composer.inserting) {
            composer.useNode();
        } else {
            composer.createNode(nodeFactory);
        }
        NodeSetter nodeHelper = ComposeNodeSetters.setMeasurePolicy;
        ComposeNodeHelper.set(nodeHelper, composer, policyForAlignment);
        NodeSetter nodeHelper2 = ComposeNodeSetters.setCompositionContext;
        ComposeNodeHelper.set(nodeHelper2, composer, contextProvider);
        Integer intNumber = hash;
        NodeSetter nodeHelper3 = ComposeNodeSetters.setCompositeKeyHash;
        ComposeNodeHelper.setKeyHash(composer, intNumber, nodeHelper3);
        ComposeProvidableUnit updates = ComposeNodeSetters.applyUpdates;
        ComposeNodeHelper.applyUpdates(composer, updates);
        NodeSetter nodeHelper4 = ComposeNodeSetters.setModifier;
        ComposeNodeHelper.set(nodeHelper4, composer, elementElementComposed2);
        MusicStripUiData data = this.track;
        ArrayList dominant = this.queue;
        // The art card receives the artwork, appName and the queue colours at size 36.
        AodContentHelper.AlbumArtCard(data.artwork, data.appName, dominant, 36, 0.0f, composer, 3592, 16);
        float weight = 1.0f;
        // The guard enforces the positive-weight rule that WeightModifier takes; 1.0 passes it,
        // and the fill flag is set to true.
        if (!(weight > 0.0)) {
            Checks.fail("invalid weight; must be greater than zero");
        }
        Modifier elementWeight3 = new WeightModifier(weight, true);
        HorizontalAlignment horizontal = Alignments.start;
        // The title and subtitle stack from the top, aligned to the start, inside the weighted
        // node. Unlike the column layout, no TextAlignment is passed to either text.
        LayoutResult policyForAlignment2 = LayoutPolicies.measurePolicy(ArrangementSpec.top, horizontal, composer, 6);
        int hash2 = Long.hashCode(composer.compositeKeyHash);
        CompositionContext contextProvider2 = composer.currentContext();
        Modifier elementElementComposed3 = ComposeSupportKt.rememberResolvedModifier(composer, elementWeight3);
        composer.startReusableNode();
        if (!composer.inserting) {
            composer.useNode();
        } else {
            composer.createNode(nodeFactory);
        }
        ComposeNodeHelper.set(nodeHelper, composer, policyForAlignment2);
        ComposeNodeHelper.set(nodeHelper2, composer, contextProvider2);
        CompositionKeys.updateKeyHash(hash2, composer, nodeHelper3, composer, updates);
        ComposeNodeHelper.set(nodeHelper4, composer, elementElementComposed3);
        CompositionLocalKey typographyLocal = DeviceConfigLocals.local;
        DeviceConfig device2 = (DeviceConfig) composer.consume(typographyLocal);
        style = device2.titleStyle;
        long titleSize = A0_2.z(13);
        long titleLineHeight = A0_2.z(15);
        TextStyleSpec textStyleSpec = TextStyleSpec.copy(style, 0L, titleSize, FontStyle.emphasis, null, 0L, titleLineHeight, null, null, 16646137);
        String title = data.title;
        long accent = this.size;
        TextComposables.text(title, null, accent, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyleSpec, composer, 384, 24960, 110586);
        String subtitle = data.artist;
        if (StringChecks.isBlank(subtitle)) {
            subtitle = data.appName;
        }
        long baseColor = this.color;
        float thirdFraction = 0.8f;
        // The bar branch fades the subtitle to 0.8, against 0.85 in the other two branches.
        long alpha = ColorValue.withAlpha(thirdFraction, baseColor);
        DeviceConfig device3 = (DeviceConfig) composer.consume(typographyLocal);
        style2 = device3.labelStyle;
        long subtitleSize = A0_2.z(10);
        TextStyleSpec textStyleSpec2 = TextStyleSpec.copy(style2, 0L, subtitleSize, null, null, 0L, A0_2.z(12), null, null, 16646141);
        TextComposables.text(subtitle, null, alpha, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyleSpec2, composer, 0, 24960, 110586);
        // This closes only the text node. The buttons are emitted straight into the outer node,
        // which the final end(true) closes.
        composer.end(true);
        float size = 26;
        long sideTint = accent;
        AodContentHelper.ControlButton(2131165312, "Previous", size, sideTint, false, data.onPrev, composer, 3504, 16);
        boolean playing = data.isPlaying;
        int playIcon = playing ? 2131165305 : 2131165307;
        String playLabel = playing ? "Pause" : "Play";
        // The middle button is 30 here, 2 smaller than in the column layout. The side buttons stay
        // at 26 with the accent tint.
        int playSize = 30;
        long tint = baseColor;
        int i = 24960;
        AodContentHelper.ControlButton(playIcon, playLabel, playSize, tint, true, data.onPlayPause, composer, i, 0);
        int nextIcon = 2131165311;
        String nextLabel = "Next";
        float nextSize = size;
        long nextColor = sideTint;
        AodContentHelper.ControlButton(nextIcon, nextLabel, nextSize, nextColor, false, data.onNext, composer, 3504, 16);
        composer.end(true);
        return Unit.INSTANCE;
    }

    private Object invokePlayerControlsMarquee(Composer composer, Number changed) {
        if ((changed.intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The marquee layout matches the bar branch node for node: padded node, art card, weighted
        // text stack, then buttons. It differs only in fading the subtitle to 0.85 instead of 0.8.
        Modifier elementFillMaxWidth = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
        Modifier elementElementComposed = PaddingModifiers.paddingSymmetric(elementFillMaxWidth, 12, 8);
        VerticalAlignment vertical2 = Alignments.centerVertically;
        ColumnMeasurePolicy policyForAlignment = ColumnKt.measurePolicy(ArrangementSpec.spacedBy(10), vertical2, composer, 54);
        int hash = Long.hashCode(composer.compositeKeyHash);
        CompositionContext contextProvider = composer.currentContext();
        Modifier elementElementComposed2 = ComposeSupportKt.rememberResolvedModifier(composer, elementElementComposed);
        ComposeNodeFactory.companion.getClass();
        ComposeCallback nodeFactory = ComposeNodeSetters.nodeFactory;
        composer.startReusableNode();
        if (!composer.inserting) {
            composer.useNode();
        } else {
            composer.createNode(nodeFactory);
        }
        NodeSetter nodeHelper = ComposeNodeSetters.setMeasurePolicy;
        ComposeNodeHelper.set(nodeHelper, composer, policyForAlignment);
        NodeSetter nodeHelper2 = ComposeNodeSetters.setCompositionContext;
        ComposeNodeHelper.set(nodeHelper2, composer, contextProvider);
        Integer intNumber = hash;
        NodeSetter nodeHelper3 = ComposeNodeSetters.setCompositeKeyHash;
        ComposeNodeHelper.setKeyHash(composer, intNumber, nodeHelper3);
        ComposeProvidableUnit providableUnit = ComposeNodeSetters.applyUpdates;
        ComposeNodeHelper.applyUpdates(composer, providableUnit);
        NodeSetter nodeHelper4 = ComposeNodeSetters.setModifier;
        ComposeNodeHelper.set(nodeHelper4, composer, elementElementComposed2);
        MusicStripUiData data = this.track;
        ArrayList dominant = this.queue;
        // The art card is 36, with the same artwork, app name and queue colours as in the bar
        // branch.
        AodContentHelper.AlbumArtCard(data.artwork, data.appName, dominant, 36, 0.0f, composer, 3592, 16);
        float weight = 1.0f;
        if (!(weight > 0.0)) {
            Checks.fail("invalid weight; must be greater than zero");
        }
        Modifier elementWeight3 = new WeightModifier(weight, true);
        HorizontalAlignment horizontal = Alignments.start;
        LayoutResult policyForAlignment2 = LayoutPolicies.measurePolicy(ArrangementSpec.top, horizontal, composer, 6);
        int hash2 = Long.hashCode(composer.compositeKeyHash);
        CompositionContext contextProvider2 = composer.currentContext();
        Modifier elementElementComposed3 = ComposeSupportKt.rememberResolvedModifier(composer, elementWeight3);
        composer.startReusableNode();
        if (!composer.inserting) {
            composer.useNode();
        } else {
            composer.createNode(nodeFactory);
        }
        ComposeNodeHelper.set(nodeHelper, composer, policyForAlignment2);
        ComposeNodeHelper.set(nodeHelper2, composer, contextProvider2);
        CompositionKeys.updateKeyHash(hash2, composer, nodeHelper3, composer, providableUnit);
        ComposeNodeHelper.set(nodeHelper4, composer, elementElementComposed3);
        CompositionLocalKey typographyLocal = DeviceConfigLocals.local;
        DeviceConfig device2 = (DeviceConfig) composer.consume(typographyLocal);
        TextStyleSpec titleStyle = device2.titleStyle;
        long titleSize = A0_2.z(13);
        long titleLineHeight = A0_2.z(15);
        TextStyleSpec textStyleSpec = TextStyleSpec.copy(titleStyle, 0L, titleSize, FontStyle.emphasis, null, 0L, titleLineHeight, null, null, 16646137);
        String title = data.title;
        long accent = this.size;
        TextComposables.text(title, null, accent, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyleSpec, composer, 384, 24960, 110586);
        String subtitle = data.artist;
        if (StringChecks.isBlank(subtitle)) {
            subtitle = data.appName;
        }
        long secondary = this.color;
        // The subtitle fade of 0.85 is the only change from the bar branch. secondary stays
        // full-strength for the play/pause tint.
        long fadedSecondary = ColorValue.withAlpha(0.85f, secondary);
        DeviceConfig device3 = (DeviceConfig) composer.consume(typographyLocal);
        TextStyleSpec labelStyle = device3.labelStyle;
        long subtitleSize = A0_2.z(10);
        TextStyleSpec textStyleSpec2 = TextStyleSpec.copy(labelStyle, 0L, subtitleSize, null, null, 0L, A0_2.z(12), null, null, 16646141);
        TextComposables.text(subtitle, null, fadedSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyleSpec2, composer, 0, 24960, 110586);
        // This closes the text node. The buttons that follow belong to the outer node.
        composer.end(true);
        float size = 26;
        long sideTint = accent;
        AodContentHelper.ControlButton(2131165312, "Previous", size, sideTint, false, data.onPrev, composer, 3504, 16);
        boolean playing = data.isPlaying;
        int playIcon = playing ? 2131165305 : 2131165307;
        String playLabel = playing ? "Pause" : "Play";
        int playSize = 30;
        // The middle button is tinted with the unfaded secondary colour at size 30, between two
        // 26-sized accent buttons.
        AodContentHelper.ControlButton(playIcon, playLabel, playSize, secondary, true, data.onPlayPause, composer, 24960, 0);
        int nextIcon = 2131165311;
        String nextLabel = "Next";
        float nextSize = size;
        long nextColor = sideTint;
        AodContentHelper.ControlButton(nextIcon, nextLabel, nextSize, nextColor, false, data.onNext, composer, 3504, 16);
        // The single remaining end(true) closes the outer node opened first in this branch.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
