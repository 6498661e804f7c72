/*
 * Draws a compact player panel: an album-art card, a weighted stack with title and subtitle, then
 * a nested group of previous, play/pause and next buttons. Nodes are built by hand with the same
 * sequence of start, create or reuse, set and end(true), at most three nodes deep, and each start
 * is closed by exactly one end. Colours come from three places: duration colours the title and,
 * faded, the subtitle; color tints the side buttons; and the first element of positions tints the
 * play/pause button.
 */
package app.aod.ui;

import app.effects.ArrangementSpec;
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
import font.FontStyle;
import functions.Function0;
import functions.Function2;
import graphics.ColorValue;
import keys.CompositionKeys;
import lang.Unit;
import strings.StringChecks;
import text.TextStyleSpec;
import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.VerticalAlignment;

import java.util.ArrayList;
import java.util.List;

public final class PlayerPanel implements Function2 {
    public final MusicStripUiData track;
    public final ArrayList queue;
    /**
     * Used only as a colour, never as a time span: it is the title colour and the base of the
     * faded subtitle.
     */
    public final long duration;
    public final long color;
    /**
     * Only element 0 is read, as a ColorValue. An empty list or another element type throws at
     * get(0) or at the cast.
     */
    public final List positions;

    public PlayerPanel(MusicStripUiData track, ArrayList queue, long duration, long color, List positions) {
        this.track = track;
        this.queue = queue;
        this.duration = duration;
        this.color = color;
        this.positions = positions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextStyleSpec style;
        TextStyleSpec style2;
        Composer composer = (Composer) obj;
        // Returning here, before any node starts, leaves nothing that needs an end(true).
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Modifier elementFillMaxWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
        // The outer node is full width, padded 12 by 8, with children centred vertically and
        // spaced 10 apart.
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
        Integer keyHash = hash;
        NodeSetter nodeHelper3 = ComposeNodeSetters.setCompositeKeyHash;
        ComposeNodeHelper.setKeyHash(composer, keyHash, nodeHelper3);
        ComposeProvidableUnit updates = ComposeNodeSetters.applyUpdates;
        ComposeNodeHelper.applyUpdates(composer, updates);
        NodeSetter nodeHelper4 = ComposeNodeSetters.setModifier;
        ComposeNodeHelper.set(nodeHelper4, composer, elementElementComposed2);
        MusicStripUiData data = this.track;
        ArrayList gradientColors = this.queue;
        // The art card is 38 here, against 36 in the PlayerControlsContent layouts. It receives
        // the queue colours as its colour list.
        AodContentHelper.AlbumArtCard(data.artwork, data.appName, gradientColors, 38, 0.0f, composer, 3592, 16);
        float weight = 1.0f;
        if (!(weight > 0.0)) {
            Checks.fail("invalid weight; must be greater than zero");
        }
        Modifier weightModifier = new WeightModifier(weight, true);
        HorizontalAlignment vertical3 = Alignments.start;
        // The weighted text node stacks from the top and aligns to the start. The weight guard
        // above passes, since 1.0 is positive.
        LayoutResult columnPolicy = LayoutPolicies.measurePolicy(ArrangementSpec.top, vertical3, composer, 6);
        int hash2 = Long.hashCode(composer.compositeKeyHash);
        CompositionContext contextProvider2 = composer.currentContext();
        Modifier elementElementComposed3 = ComposeSupportKt.rememberResolvedModifier(composer, weightModifier);
        composer.startReusableNode();
        if (!composer.inserting) {
            composer.useNode();
        } else {
            composer.createNode(nodeFactory);
        }
        ComposeNodeHelper.set(nodeHelper, composer, columnPolicy);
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
        long titleColor = this.duration;
        TextComposables.text(title, null, titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyleSpec, composer, 384, 24960, 110586);
        String subtitle = data.artist;
        if (StringChecks.isBlank(subtitle)) {
            subtitle = data.appName;
        }
        // The subtitle uses the title colour at 0.58 alpha, so both texts follow duration. For
        // example, opaque white becomes white at 58% opacity.
        long subtitleColor = ColorValue.withAlpha(0.58f, titleColor);
        DeviceConfig device3 = (DeviceConfig) composer.consume(typographyLocal);
        style2 = device3.labelStyle;
        long subtitleSize = A0_2.z(10);
        TextStyleSpec textStyleSpec2 = TextStyleSpec.copy(style2, 0L, subtitleSize, null, null, 0L, A0_2.z(12), null, null, 16646141);
        TextComposables.text(subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyleSpec2, composer, 384, 24960, 110586);
        // This closes the text node. The buttons then get their own node, spaced 2 apart, centred
        // vertically, with an empty modifier.
        composer.end(true);
        ColumnMeasurePolicy policyForAlignment2 = ColumnKt.measurePolicy(ArrangementSpec.spacedBy(2), vertical2, composer, 54);
        int hash3 = Long.hashCode(composer.compositeKeyHash);
        CompositionContext contextProvider3 = composer.currentContext();
        Modifier elementElementComposed4 = ComposeSupportKt.rememberResolvedModifier(composer, emptyModifier);
        composer.startReusableNode();
        if (!composer.inserting) {
            composer.useNode();
        } else {
            composer.createNode(nodeFactory);
        }
        ComposeNodeHelper.set(nodeHelper, composer, policyForAlignment2);
        ComposeNodeHelper.set(nodeHelper2, composer, contextProvider3);
        CompositionKeys.updateKeyHash(hash3, composer, nodeHelper3, composer, updates);
        ComposeNodeHelper.set(nodeHelper4, composer, elementElementComposed4);
        float sideSize = 26;
        Function0 function = data.onPrev;
        long sideTint = this.color;
        // The side buttons are 26, tinted with color, and pass false.
        AodContentHelper.ControlButton(2131165312, "Previous", sideSize, sideTint, false, function, composer, 3504, 16);
        boolean playing = data.isPlaying;
        int icon = playing ? 2131165305 : 2131165307;
        String content = playing ? "Pause" : "Play";
        int playSize = 30;
        // The tint is the value field of the first ColorValue in positions. The middle button is
        // the only one with a different tint and size (30).
        long tint = ((ColorValue) this.positions.get(0)).value;
        Function0 function0 = data.onPlayPause;
        AodContentHelper.ControlButton(icon, content, playSize, tint, true, function0, composer, 24960, 0);
        AodContentHelper.ControlButton(2131165311, "Next", sideSize, sideTint, false, data.onNext, composer, 3504, 16);
        // The first end(true) closes the buttons node and the second closes the outer node,
        // matching the two starts still open.
        composer.end(true);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
