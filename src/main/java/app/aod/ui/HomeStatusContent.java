/*
 * Composable body that emits one full-size box with centered children. The first child is an
 * animated widget preview, shown only when the battery level is 0 and the user settings enable a
 * custom image with a non-empty URI. The second child is the music controls. The settings are read
 * from $statsState as UserSettings. The same image check also decides how tall the controls' box
 * is. The node started here must be closed by composer.end(true) before the lambda returns.
 */
package app.aod.ui;

import android.content.Context;

import animation.EnterEffect;
import animation.ExitEffect;
import animation.Transitions;
import animation.VisibilityAnimations;
import app.battery.ui.WidgetPreviewContent;
import app.settings.UserSettings;
import composable.ComposableLambdas;
import functions.BiCallable;
import graphics.TransformOrigins;
import lang.UnitValue;
import layout.AlignedBox;
import layout.BoxPolicies;
import app.effects.SizeModifiers;
import material.ModifierSupport;
import measure.MeasureRule;
import runtime.IntCell;
import runtime.LocalsMap;
import runtime.NodeComposer;
import runtime.NodeUpdater;
import runtime.StateCell;
import ui.AlignSpec;
import ui.Alignments;
import ui.EmptyModifier;
import ui.LayerModifier;
import ui.UiModifier;
import uinode.NodeFactory;
import uinode.NodeSetters;
import uinode.UiNode;

public final class HomeStatusContent implements BiCallable {
    public final StateCell $alertState;
    public final IntCell $batteryLevel;
    public final Context $context;
    public final boolean $isCharging;
    public final boolean $isCompact;
    public final StateCell $settingsState;
    public final StateCell $statsState;

    public HomeStatusContent(StateCell mutableState, IntCell intState, boolean z, boolean z2, Context context, StateCell mutableState2, StateCell mutableState3) {
        this.$statsState = mutableState;
        this.$batteryLevel = intState;
        this.$isCharging = z;
        this.$isCompact = z2;
        this.$context = context;
        this.$settingsState = mutableState2;
        this.$alertState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NodeComposer composer = (NodeComposer) obj;
        // If the flag bits match the tested pattern and the composer may skip, the box and its
        // children are not emitted again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StateCell statsState = this.$statsState;
            boolean z = ((UserSettings) statsState.getValue()).showCustomImage;
            boolean costTemperature = false;
            // An enabled custom image with an empty URI counts as no image, so costTemperature
            // stays false.
            if (z && ((UserSettings) statsState.getValue()).customImageUri.length() > 0) {
                costTemperature = true;
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier filled = SizeModifiers.fillMaxSize(empty, 3);
            AlignSpec alignmentPair = Alignments.CENTER;
            MeasureRule boxPolicy = BoxPolicies.measurePolicy(alignmentPair, false);
            // The compound key hash, the current locals and the materialized modifier are all
            // captured before the node is started, so that they can be written into it.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier h = ModifierSupport.materialize(composer, filled);
            UiNode.COMPANION.getClass();
            NodeFactory composeCallback = NodeSetters.factory;
            // Emit the box node that hosts the image and the music controls.
            composer.startReusableNode();
            // While inserting, a fresh node is built from the factory. Otherwise the node already
            // at this position is reused, and the setters below update it.
            if (composer.inserting) {
                composer.createNode(composeCallback);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(NodeSetters.setLocals, composer, locals);
            NodeUpdater.setKeyHash(composer, hashCode, NodeSetters.setKeyHash);
            NodeUpdater.init(composer, NodeSetters.onInit);
            NodeUpdater.set(NodeSetters.setModifier, composer, h);
            AlignedBox box = AlignedBox.INSTANCE;
            // Example: a level of 0 with showCustomImage set but an empty URI gives false, so the
            // preview stays hidden.
            boolean visible = this.$batteryLevel.getValue().intValue() == 0 && costTemperature;
            // The image gets a layer value of 0.0, and the controls below get 1.0.
            UiModifier imageModifier = box.align(empty, alignmentPair).then(new LayerModifier(0.0f));
            EnterEffect fadeIn = Transitions.fadeIn(null, 3);
            long center = TransformOrigins.CENTER;
            EnterEffect enter = fadeIn.plus(Transitions.scaleIn(null, 0.0f, center, 1));
            ExitEffect exit = Transitions.fadeOut(null, 3).plus(Transitions.scaleOut(0.0f, 1, center));
            VisibilityAnimations.animate(visible, imageModifier, enter, exit, null, ComposableLambdas.create(529706502, new WidgetPreviewContent(this.$isCompact, statsState, this.$context, this.$settingsState), composer), composer, 196608, 16);
            // The current alert value is read as an AdFormat and passed to the controls. If the
            // cell holds any other type, the cast fails.
            AdFormat value = (AdFormat) this.$alertState.getValue();
            int musicControlStyle = ((UserSettings) statsState.getValue()).musicControlStyle;
            int musicControlColorPreset = ((UserSettings) statsState.getValue()).musicControlColorPreset;
            // The controls' box is 16 tall when a custom image is configured and 32 otherwise.
            float musicControlBoxHeight = costTemperature ? 16 : 32;
            UiModifier controlsModifier = box.align(empty, alignmentPair).then(new LayerModifier(1.0f));
            MusicControls.show(this.$isCharging, value, musicControlStyle, musicControlColorPreset, musicControlBoxHeight, controlsModifier, composer, 64);
            // Closes the reusable node started above. Both children are emitted inside it.
            composer.end(true);
        }
        return UnitValue.INSTANCE;
    }
}
