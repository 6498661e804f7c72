/*
 * Composable launch loading screen built from direct Composer calls. A full-screen gradient box
 * fades in, and inside it a centered column holds a pulsing backdrop, a spinning ring, a circular
 * logo, a title and subtitle, a progress bar and a rotating tip. Three launched effects drive the
 * fade, the progress and the tip index through remembered state, and two infinite animations drive
 * spin and pulse. Every layout node follows the same pattern: start, create or reuse, then set
 * four properties. Each start must be matched by an endNode in nesting order.
 */
package app.ads;

import ads.AdsActionHandler;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.RepeatMode;
import app.battery.ui.ItemsLambda;
import androidx.compose.ui.ComposedModifierKt;
import app.compat.ComposeForwarders;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.foundation.CanvasKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.draw.ClipKt;
import drawing.ComposeLambdas;
import androidx.compose.foundation.BackgroundKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.animation.AnimatedContentKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.text.font.FontWeight;
import app.font.AppColors2;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function4;

import java.util.List;

public abstract class LoadingScreen {
    public static final int initialFlag = 0;
    /**
     * Top and bottom colors of the root's vertical gradient.
     */
    public static final long primaryColor = ColorKt.Color(4280494115L);
    public static final long secondaryColor = ColorKt.Color(4279374354L);
    /**
     * Fill color of the progress track.
     */
    public static final long tintColor = ColorKt.Color(536870911);

    /**
     * The color argument is used only for the skip test, the scaleDown effect and the restart
     * callback. The drawing itself uses the class's color constants.
     */
    public static final void renderLoader(long color, Composer composer, int changedFlags) {
        // Opens the restart group that endRestartGroup closes at the end. The key must stay
        // constant so Compose matches this call across recompositions.
        composer.startRestartGroup(-1280895574);
        // The body is skipped only when the masked flags equal exactly 2. For example,
        // changedFlags = 0 with color unchanged gives (0 | 2) & 11 = 2, so it skips. With
        // changedFlags = 1 the result is 3, so it recomposes.
        if (((changedFlags | (composer.changed(color) ? 4 : 2)) & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each remembered value sits in its own replaceable group. rememberedValue returns the
            // Empty sentinel only on first composition; the Animatable is created and stored then,
            // and later passes reuse the same instance.
            composer.startReplaceableGroup(1941718144);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // Starts at 0, fully transparent, because this value becomes the root's alpha.
                rememberedValue = AnimatableKt.Animatable(0.0f, Spring.DefaultDisplacementThreshold);
                composer.updateRememberedValue(rememberedValue);
            }
            Animatable fadeAnimatable = (Animatable) rememberedValue;
            // Closes the fade group and opens a second one for the progress Animatable, which is
            // stored the same way.
            composer.endReplaceableGroup(); composer.startReplaceableGroup(1941719648); Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = AnimatableKt.Animatable(0.0f, Spring.DefaultDisplacementThreshold);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Starts at 0, an empty bar, because this value is the track's fill fraction.
            Animatable progressAnimatable = (Animatable) rememberedValue2;
            composer.endReplaceableGroup();
            Unit unit = Unit.INSTANCE;
            // The effects are keyed on Unit, so each one launches once when the screen enters
            // composition and is not restarted by recomposition.
            EffectsKt.LaunchedEffect(unit, (scope, c) -> FadeInCoroutineKt.fadeIn(fadeAnimatable, c), composer, 6);
            // scaleDown receives the caller's color as well as the progress Animatable.
            EffectsKt.LaunchedEffect(unit, (scope, c) -> ScaleDownCoroutineKt.scaleDown(progressAnimatable, color, c), composer, 6);
            // This one transition drives both looping values below.
            InfiniteTransition infiniteTransition = InfiniteTransitionKt.rememberInfiniteTransition("launch_loader", composer, 6, 0);
            // Spin climbs from 0 to 360 over 1400 ms at constant speed, then restarts from 0.
            State<Float> spinState = InfiniteTransitionKt.animateFloat(infiniteTransition, 0.0f, 360.0f,
                    ComposeForwarders.infiniteRepeatable(AnimationSpecKt.tween(1400, 0, EasingKt.getLinearEasing()), RepeatMode.Restart), "spin",
                    composer, 29112, 0);
            // Pulse eases between 0.9 and 1.08 over 900 ms and then reverses, so one
            // grow-and-shrink cycle takes 1800 ms.
            State<Float> pulseState = InfiniteTransitionKt.animateFloat(infiniteTransition, 0.9f, 1.08f,
                    ComposeForwarders.infiniteRepeatable(AnimationSpecKt.tween(900, 0, EasingKt.getFastOutSlowInEasing()), RepeatMode.Reverse),
                    "pulse", composer, 29112, 0);
            // This list is rebuilt on every recomposition and is captured both by the tip effect
            // and by the tip content below.
            List tipIds = CollectionsKt.listOf(new Integer[]{2131689755, 2131689756, 2131689757});
            composer.startReplaceableGroup(1941747526);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // Index into tipIds, starting at the first tip.
                rememberedValue3 = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableIntState intState = (MutableIntState) rememberedValue3;
            composer.endReplaceableGroup();
            // rotateIndex receives the list and the index state. AnimatedContent below reads that
            // state, so each change animates a new tip in.
            EffectsKt.LaunchedEffect(unit, (scope, c) -> RotateIndexCoroutineKt.rotateIndex(tipIds, intState, c), composer, 6);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxSizeModifier = SizeKt.fillMaxSize(companion, 1.0f);
            // alpha is applied before the background, so the fade covers the gradient as well. The
            // fade value is read during composition, so each frame of the fade recomposes this
            // scope.
            Modifier rootModifier = BackgroundKt.background(
                    AlphaKt.alpha(fillMaxSizeModifier, ((Number) fadeAnimatable.getValue()).floatValue()),
                    ComposeForwarders.verticalGradient(CollectionsKt.listOf(new Color[]{ComposeForwarders.boxColor(LoadingScreen.primaryColor), ComposeForwarders.boxColor(LoadingScreen.secondaryColor)})),
                    RectangleShapeKt.getRectangleShape(), 1.0f);
            Alignment center = Alignment.Companion.getCenter();
            // Centers the children and does not pass minimum constraints on to them.
            MeasurePolicy rootMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            // Folds the 64-bit composite key hash to an int for setCompositeKeyHash.
            int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocalMap = composer.getCurrentCompositionLocalMap();
            // Resolves any composed modifier elements against this composer before they are
            // attached to the node.
            Modifier materializedRootModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first insertion a new layout node is created with the factory; otherwise the node
            // already at this position is reused and its properties are updated in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Every node below receives the same four properties in the same order: measure
            // policy, composition locals, key hash and modifier.
            ComposeForwarders.updaterSet(composer, rootMeasurePolicy, setMeasurePolicy);
            Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeForwarders.updaterSet(composer, rootLocalMap, setResolvedCompositionLocals);
            Integer keyHash = rootKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeForwarders.updaterSet(composer, keyHash, setCompositeKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeForwarders.updaterSet(composer, materializedRootModifier, setModifier);

            // Centered column holding the logo, the texts, the progress bar and the tips
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            // Adds horizontal padding of 32 around the column's content.
            Modifier columnModifier = ComposeForwarders.paddingHorizontal(companion, 32);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeForwarders.updaterSet(composer, columnMeasurePolicy, setMeasurePolicy);
            ComposeForwarders.updaterSet(composer, columnLocalMap, setResolvedCompositionLocals);
            ComposeForwarders.updaterSet(composer, columnKeyHash, setCompositeKeyHash);
            ComposeForwarders.updaterSet(composer, materializedColumnModifier, setModifier);

            // The 148 logo box centers its children, so the pulse canvas, the 116 ring and the 84
            // logo stack concentrically.
            Modifier logoBoxModifier = ComposeForwarders.sizeDp(companion, 148);
            MeasurePolicy logoBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int logoBoxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap logoBoxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedLogoBoxModifier = ComposedModifierKt.materializeModifier(composer, logoBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeForwarders.updaterSet(composer, logoBoxMeasurePolicy, setMeasurePolicy);
            ComposeForwarders.updaterSet(composer, logoBoxLocalMap, setResolvedCompositionLocals);
            ComposeForwarders.updaterSet(composer, logoBoxKeyHash, setCompositeKeyHash);
            ComposeForwarders.updaterSet(composer, materializedLogoBoxModifier, setModifier);
            // pulseState is read during composition, so every pulse frame recomposes this scope.
            // At 1.08 the backdrop is drawn 8% larger than the 148 box.
            float pulseScale = ((Number) pulseState.getValue()).floatValue();
            CanvasKt.Canvas(ScaleKt.scale(fillMaxSizeModifier, pulseScale, pulseScale), (Function1) new ComposeLambdas(3), composer, 48);
            Modifier ringModifier = ComposeForwarders.sizeDp(companion, 116);
            composer.startReplaceableGroup(-278173795);
            // The draw lambda is rebuilt only on first composition or when spinState changes;
            // otherwise the remembered instance is reused.
            boolean changed = composer.changed((Object) spinState);
            Object rememberedOnDraw = composer.rememberedValue();
            if (changed || rememberedOnDraw == empty) {
                rememberedOnDraw = new AdsActionHandler(8, spinState);
                composer.updateRememberedValue(rememberedOnDraw);
            }
            Function1 onDraw = (Function1) rememberedOnDraw;
            composer.endReplaceableGroup();
            CanvasKt.Canvas(ringModifier, onDraw, composer, 6);

            // Clips an 84 box to a circle; its children align to the top start.
            Modifier logoClipModifier = ClipKt.clip(ComposeForwarders.sizeDp(companion, 84), RoundedCornerShapeKt.getCircleShape());
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy logoClipMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int logoClipKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap logoClipLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedLogoClipModifier = ComposedModifierKt.materializeModifier(composer, logoClipModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeForwarders.updaterSet(composer, logoClipMeasurePolicy, setMeasurePolicy);
            ComposeForwarders.updaterSet(composer, logoClipLocalMap, setResolvedCompositionLocals);
            ComposeForwarders.updaterSet(composer, logoClipKeyHash, setCompositeKeyHash);
            ComposeForwarders.updaterSet(composer, materializedLogoClipModifier, setModifier);
            // The first image fills the circle.
            ImageKt.Image(PainterResources_androidKt.painterResource(2131558401, composer, 0), null, fillMaxSizeModifier, null, null, 0.0f, null, composer, 440, 120);
            // The second image is drawn at 1.45 scale, about 122 across on the 84 circle. The
            // circle clip trims the overflow.
            ImageKt.Image(PainterResources_androidKt.painterResource(2131558402, composer, 0), null, ScaleKt.scale(fillMaxSizeModifier, 1.45f, 1.45f), null, null, 0.0f, null, composer, 440, 120);
            // The first endNode closes the logo clip box and the second closes the 148 logo box;
            // the column and the root stay open.
            composer.endNode();
            composer.endNode();

            // The value 28 is shared by the gap above the title and the gap above the tip.
            float spacing = 28;
            SpacerKt.Spacer(ComposeForwarders.heightDp(companion, spacing), composer, 6);
            String title = StringResources_androidKt.stringResource(2131689536, composer, 0);
            long textColor = ComposeForwarders.colorWhite();
            // The title is 24 sp bold in white. The subtitle below uses the same white at 70%
            // alpha and 14 sp.
            ComposeForwarders.textSized(title, textColor, TextUnitKt.getSp(24), FontWeight.Companion.getBold(), composer, 0);
            SpacerKt.Spacer(ComposeForwarders.heightDp(companion, 6), composer, 6);
            ComposeForwarders.textSized(StringResources_androidKt.stringResource(2131689758, composer, 0), ComposeForwarders.copyAlpha(0.7f, textColor), TextUnitKt.getSp(14), null,
                    composer, 0);
            SpacerKt.Spacer(ComposeForwarders.heightDp(companion, 24), composer, 6);

            // Progress bar track
            Modifier clippedTrackModifier = ClipKt.clip(ComposeForwarders.heightDp(ComposeForwarders.widthDp(companion, 180), 8), RoundedCornerShapeKt.RoundedCornerShape(50));
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            // The track is 180 by 8. Corners of 50% on the 8 height give a radius of 4, which
            // makes the ends fully round.
            Modifier trackModifier = ComposeForwarders.backgroundColor(clippedTrackModifier, LoadingScreen.tintColor, rectangleShape);
            MeasurePolicy trackMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int trackKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap trackLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedTrackModifier = ComposedModifierKt.materializeModifier(composer, trackModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeForwarders.updaterSet(composer, trackMeasurePolicy, setMeasurePolicy);
            ComposeForwarders.updaterSet(composer, trackLocalMap, setResolvedCompositionLocals);
            ComposeForwarders.updaterSet(composer, trackKeyHash, setCompositeKeyHash);
            ComposeForwarders.updaterSet(composer, materializedTrackModifier, setModifier);
            // The fill width is the fraction held in progressAnimatable. For example, 0.5 fills 90 of the
            // 180 track, and 1.0 fills it completely.
            Modifier progress = ClipKt.clip(SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(companion, 1.0f), ((Number) progressAnimatable.getValue()).floatValue()), RoundedCornerShapeKt.RoundedCornerShape(50));
            Color[] colors = new Color[2];
            long white = AppColors2.colorWhite;
            // The fill runs horizontally from 60% white to full white.
            long fadedWhite = ComposeForwarders.copyAlpha(0.6f, white);
            colors[0] = ComposeForwarders.boxColor(fadedWhite);
            colors[1] = ComposeForwarders.boxColor(white);
            // The fill box is a leaf child of the track, and the endNode that follows closes the
            // track.
            BoxKt.Box(BackgroundKt.background(progress, ComposeForwarders.horizontalGradient(CollectionsKt.listOf(colors)), RectangleShapeKt.getRectangleShape(), 1.0f), composer, 0);
            composer.endNode();

            SpacerKt.Spacer(ComposeForwarders.heightDp(companion, spacing), composer, 6);
            // AnimatedContent keys on the current tip index, so each change from rotateIndex swaps
            // the content. The content lambda renders the tip at tipIndex from tipIds with changed
            // flags 0. It is remembered under a fixed key, so the same lambda instance survives
            // recomposition.
            AnimatedContentKt.AnimatedContent(intState.getIntValue(), null, (Function1) new ComposeLambdas(4), null, "tip", null,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(-1168474768, true, (Function4) (tipScope, tipIndex, tipComposer, tipChanged) -> { new ItemsLambda(3, tipIds).invoke(tipScope, (Integer) tipIndex, (Composer) tipComposer, 0); return Unit.INSTANCE; }, composer, 54), composer, 1597824, 42);
            // Closes the column and then the root box, matching the first two startReusableNode
            // calls.
            composer.endNode();
            composer.endNode();
        }
        // endRestartGroup returns null when the scope read no state. Otherwise the callback lets
        // Compose rerun renderLoader with the same color.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LoaderRenderAction(changedFlags, color));
        }
    }
}
