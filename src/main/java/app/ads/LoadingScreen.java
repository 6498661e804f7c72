package app.ads;

import ads.AdsActionHandler;
import ads.CanvasUtil;
import animation.Animatable;
import animation.AnimatableKt;
import animation.AnimatedFloatState;
import animation.Easings;
import animation.InfiniteTransition;
import animation.RepeatMode;
import app.battery.ui.ItemsLambda;
import app.ellalix.support.ComposeSupportKt;
import app.ellalix.support.TextHelper;
import app.effects.ArrangementHelper;
import app.effects.ArrangementSpec;
import app.effects.BoxMeasureKt;
import app.effects.ColumnMeasurePolicy;
import app.effects.LayoutPolicies;
import app.effects.PaddingModifiers;
import app.effects.SizeModifiers;
import app.effects.VerticalArrangement;
import brushes.BrushFactory;
import collections.CollectionsHelper;
import color.Color2;
import color.Color3;
import color.Shape;
import com.google.android.gms.internal.play_billing.A0_2;
import compose.ComposeEmptyMarker;
import compose.ComposeNodeHelper;
import compose.Composer;
import compose.ComposerKt;
import compose.IntState;
import compose.PersistentCompositionLocalMap;
import compose.ScopeUpdate;
import draw.ClickIndication;
import drawing.ComposeLambdas;
import foundation.ClickableHelper;
import functions.Function1;
import graphics.DragEventUtils;
import graphics.DragEvents;
import lambdas.ComposableLambdaFactory;
import lang.Unit;
import layout.MeasurePolicy;
import node.ComposeNodeSetters;
import node.NodeFactory;
import node.NodeHook;
import node.NodeSetter;
import resources.AodFlags;
import shapes.Shapes;
import text.FontStyle;
import app.font.AppColors2;
import transitions.LazyListHelper;
import ui.Alignment;
import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import util.StringResources;

import java.util.List;

/**
 * Full-screen launch loader. It fades in, spins and pulses a logo ring, fills a progress bar and
 * cycles through three tips.
 */
public abstract class LoadingScreen {
    public static final int initialFlag = 0;
    public static final long primaryColor = Color2.of(4280494115L);
    public static final long secondaryColor = Color2.of(4279374354L);
    public static final long tintColor = Color2.ofInt(536870911);

    /**
     * Every group started here must end in the same nesting order, or later composition reads the
     * wrong slots. The color argument is used only by the progress coroutine.
     */
    public static final void renderLoader(long color, Composer composer, int i) {
        composer.startRestartGroup(-1280895574);
        // The body is skipped only when the masked flags equal exactly 2. For example, i = 0 with
        // color unchanged gives (0 | 2) & 11 = 2, so it skips. With i = 1 the result is 3, so it
        // recomposes.
        if (((i | (composer.changed(color) ? 4 : 2)) & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1941718144);
            // The Animatables are remembered so their values survive recomposition. Recreating
            // them would restart the fade and the bar at 0.
            Object rememberedValue = composer.rememberedValue();
            ComposeEmptyMarker empty = ComposerKt.empty;
            if (rememberedValue == empty) {
                rememberedValue = AnimatableKt.createAnimatable(0.0f);
                composer.updateRememberedValue(rememberedValue);
            }
            Animatable animatable = (Animatable) rememberedValue;
            Object rememberedValue2 = CanvasUtil.nextRememberedValue(1941719648, composer, false);
            if (rememberedValue2 == empty) {
                rememberedValue2 = AnimatableKt.createAnimatable(0.0f);
                composer.updateRememberedValue(rememberedValue2);
            }
            Animatable animatable2 = (Animatable) rememberedValue2;
            composer.endReplaceableGroup(false);
            Unit unit = Unit.INSTANCE;
            // Both effects are keyed on the constant Unit, so the key never changes between
            // recompositions.
            ComposeNodeHelper.LaunchedEffect(new FadeInCoroutine(animatable, null), composer, unit);
            ComposeNodeHelper.LaunchedEffect(new ScaleDownCoroutine(animatable2, color, null), composer, unit);
            InfiniteTransition createInfiniteTransition = AnimatableKt.createInfiniteTransition("launch_loader", composer, 0);
            // Spin: 0 to 360 degrees in 1400 ms at linear speed, repeated without reversing.
            AnimatedFloatState animatedFloatState = AnimatableKt.animateFloat(createInfiniteTransition, 0.0f, 360.0f,
                    AnimatableKt.infiniteRepeatable(AnimatableKt.tween(1400, 2, Easings.linearEasing), null, 6), "spin",
                    composer, 29112, 0);
            // Pulse: the scale goes from 0.9 to 1.08 in 900 ms, and Reverse plays every other
            // cycle back down to 0.9.
            AnimatedFloatState animatedFloatState2 = AnimatableKt.animateFloat(createInfiniteTransition, 0.9f, 1.08f,
                    AnimatableKt.infiniteRepeatable(AnimatableKt.tween(900, 2, Easings.fastOutSlowInEasing), RepeatMode.Reverse, 4),
                    "pulse", composer, 29112, 0);
            // Tip string ids. The remembered IntState below indexes into this list.
            List listOf = CollectionsHelper.listOf(new Integer[]{2131689755, 2131689756, 2131689757});
            composer.startReplaceableGroup(1941747526);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new IntState(0);
                composer.updateRememberedValue(rememberedValue3);
            }
            IntState intState = (IntState) rememberedValue3;
            composer.endReplaceableGroup(false);
            // This coroutine receives both the tip list and the index state.
            ComposeNodeHelper.LaunchedEffect(new RotateIndexCoroutine(listOf, intState, null), composer, unit);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ArrangementHelper arrangementHelper = SizeModifiers.fillMaxSize;
            // Root box: fills the screen, its alpha follows the fade animatable, and it draws a
            // vertical primaryColor to secondaryColor gradient.
            Modifier modifier = ClickableHelper.background(
                    DragEvents.alpha(arrangementHelper, ((Number) animatable.getValue()).floatValue()),
                    BrushFactory.verticalGradient(CollectionsHelper.listOf(new Color3[]{new Color3(LoadingScreen.primaryColor), new Color3(LoadingScreen.secondaryColor)}), 0.0f, 0.0f, 14),
                    null, 6);
            Alignment alignments = Alignments.center;
            MeasurePolicy a = BoxMeasureKt.boxPolicy(alignments, false);
            int a2 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier v = ComposeSupportKt.materializeModifier(composer, modifier);
            NodeFactory h = ComposeNodeSetters.constructor;
            // Every node below uses the same pattern. It creates the node while inserting,
            // otherwise reuses it, then sets the measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(h);
            } else {
                composer.useNode();
            }
            NodeSetter function2 = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeHelper.set(function2, composer, a);
            NodeSetter function22 = ComposeNodeSetters.setLocalMap;
            ComposeNodeHelper.set(function22, composer, currentCompositionLocalScope);
            Integer keyHash = a2;
            NodeSetter function23 = ComposeNodeSetters.setKeyHash;
            ComposeNodeHelper.update(composer, keyHash, function23);
            NodeHook function24 = ComposeNodeSetters.keyHashHook;
            ComposeNodeHelper.runNodeHook(composer, function24);
            NodeSetter function27 = ComposeNodeSetters.setModifier;
            ComposeNodeHelper.set(function27, composer, v);

            // Centered column holding the logo, the texts, the progress bar and the tips
            HorizontalAlignment n = Alignments.centerHorizontally;
            VerticalArrangement verticalArrangement = ArrangementSpec.center;
            Modifier b2 = PaddingModifiers.paddingHorizontal(companion, 32, 0.0f, 2);
            ColumnMeasurePolicy a3 = LayoutPolicies.column(verticalArrangement, n, composer, 54);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            Modifier v2 = ComposeSupportKt.materializeModifier(composer, b2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(h);
            } else {
                composer.useNode();
            }
            ComposeNodeHelper.set(function2, composer, a3);
            ComposeNodeHelper.set(function22, composer, currentCompositionLocalScope2);
            CanvasUtil.updateNode(hashCode1, composer, function23, composer, function24);
            ComposeNodeHelper.set(function27, composer, v2);

            // 148 logo box. Children are drawn in order: the pulsing canvas, then the 116 spinning
            // ring, then the 84 clipped logo on top.
            Modifier f2 = SizeModifiers.size(companion, 148);
            MeasurePolicy a4 = BoxMeasureKt.boxPolicy(alignments, false);
            int a5 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
            Modifier v3 = ComposeSupportKt.materializeModifier(composer, f2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(h);
            } else {
                composer.useNode();
            }
            ComposeNodeHelper.set(function2, composer, a4);
            ComposeNodeHelper.set(function22, composer, currentCompositionLocalScope3);
            CanvasUtil.updateNode(a5, composer, function23, composer, function24);
            ComposeNodeHelper.set(function27, composer, v3);
            float pulseScale = ((Number) animatedFloatState2.state.getValue()).floatValue();
            ClickableHelper.canvas(DragEventUtils.scale(arrangementHelper, pulseScale, pulseScale), new ComposeLambdas(3), composer, 48);
            Modifier f3 = SizeModifiers.size(companion, 116);
            composer.startReplaceableGroup(-278173795);
            // The draw handler is rebuilt only when the spin state object changes. The same state
            // instance reuses the remembered handler.
            boolean changed = composer.changed((Object) animatedFloatState);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed || rememberedValue5 == empty) {
                rememberedValue5 = new AdsActionHandler(8, animatedFloatState);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 onDraw = (Function1) rememberedValue5;
            composer.endReplaceableGroup(false);
            ClickableHelper.canvas(f3, onDraw, composer, 6);

            // Clipping to a circle cuts off anything the scaled logo layer below draws outside 84.
            Modifier e = ClickIndication.clip(SizeModifiers.size(companion, 84), Shapes.circle);
            Alignment topStart = Alignments.topStart;
            MeasurePolicy a6 = BoxMeasureKt.boxPolicy(topStart, false);
            int a7 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope4 = composer.currentCompositionLocalScope();
            Modifier v4 = ComposeSupportKt.materializeModifier(composer, e);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(h);
            } else {
                composer.useNode();
            }
            ComposeNodeHelper.set(function2, composer, a6);
            ComposeNodeHelper.set(function22, composer, currentCompositionLocalScope4);
            CanvasUtil.updateNode(a7, composer, function23, composer, function24);
            ComposeNodeHelper.set(function27, composer, v4);
            ClickableHelper.image(AodFlags.painter(2131558401, 0, composer), null, arrangementHelper, null, null, 0.0f, null, composer, 440, 120);
            // The second logo layer is scaled by 1.45 and drawn over the first one.
            ClickableHelper.image(AodFlags.painter(2131558402, 0, composer), null, DragEventUtils.scale(arrangementHelper, 1.45f, 1.45f), null, null, 0.0f, null, composer, 440, 120);
            // The first call closes the 84 logo box, and the second closes the 148 box. The column
            // stays open.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);

            // This gap is reused under the progress bar, so the spacing around the bar stays
            // symmetric.
            float spacing = 28;
            PaddingModifiers.spacer(composer, SizeModifiers.height(companion, spacing));
            String title = StringResources.stringResource(2131689536, composer);
            long textColor = Color3.textColor;
            TextHelper.text(title, null, textColor, A0_2.z(24), FontStyle.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            PaddingModifiers.spacer(composer, SizeModifiers.height(companion, 6));
            TextHelper.text(StringResources.stringResource(2131689758, composer), null, Color3.withAlpha(0.7f, textColor), A0_2.z(14), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 24960, 0, 262122);
            PaddingModifiers.spacer(composer, SizeModifiers.height(companion, 24));

            // Progress bar track
            Modifier e2 = ClickIndication.clip(SizeModifiers.height(SizeModifiers.width(companion, 180), 8), Shapes.pill());
            Shape rectangleShape = Color2.RectangleShape;
            // The track is a 180 by 8 pill filled with tintColor, and the fill is clipped inside
            // it.
            Modifier c = ClickableHelper.backgroundColor(e2, LoadingScreen.tintColor, rectangleShape);
            MeasurePolicy a8 = BoxMeasureKt.boxPolicy(topStart, false);
            int a9 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope5 = composer.currentCompositionLocalScope();
            Modifier v5 = ComposeSupportKt.materializeModifier(composer, c);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(h);
            } else {
                composer.useNode();
            }
            ComposeNodeHelper.set(function2, composer, a8);
            ComposeNodeHelper.set(function22, composer, currentCompositionLocalScope5);
            CanvasUtil.updateNode(a9, composer, function23, composer, function24);
            ComposeNodeHelper.set(function27, composer, v5);
            // The fill width is the fraction held in animatable2. For example, 0.5 fills 90 of the
            // 180 track, and 1.0 fills it completely.
            Modifier progress = ClickIndication.clip(SizeModifiers.fillMaxWidth(SizeModifiers.fillMaxHeight(companion, 1.0f), ((Number) animatable2.getValue()).floatValue()), Shapes.pill());
            Color3[] colors = new Color3[2];
            long white = AppColors2.colorWhite;
            // The fill gradient runs from 60% white at its left edge to full white at its moving
            // end.
            long fadedWhite = Color3.withAlpha(0.6f, white);
            colors[0] = new Color3(fadedWhite);
            colors[1] = new Color3(white);
            BoxMeasureKt.box(ClickableHelper.background(progress, BrushFactory.horizontalGradient(CollectionsHelper.listOf(colors), 0.0f, 0.0f, 14), null, 6), composer, 0);
            // Closes the track box only. The column continues with the tips.
            composer.endReplaceableGroup(true);

            PaddingModifiers.spacer(composer, SizeModifiers.height(companion, spacing));
            // The tip is re-animated whenever the index value changes, and the content lambda is
            // built from the tip list.
            LazyListHelper.animatedContent(intState.getIntValue(), null, new ComposeLambdas(4), null, "tip", null,
                    ComposableLambdaFactory.composableLambda(-1168474768, new ItemsLambda(3, listOf), composer), composer, 1597824, 42);
            // The first call closes the column, and the second closes the root box.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        // A null scope means nothing needs a rerun. Otherwise the scope reruns renderLoader
        // through LoaderRenderAction.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LoaderRenderAction(i, color);
        }
    }
}
