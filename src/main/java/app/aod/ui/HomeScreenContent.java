/*
 * Composable body that shows or hides a block of music-strip content with a fade-and-scale
 * animation, depending on whether $levelState holds 0. Each call receives a NodeComposer and an
 * int of change flags. It either skips the whole group or builds the enter and exit effects and
 * hands them to VisibilityAnimations.animate together with a MusicStripAnimatedContent lambda.
 * Every captured value except $levelState is passed unchanged into that content, so the content
 * reads the same state cells. The call always returns UnitValue.INSTANCE.
 */
package app.aod.ui;

import android.content.Context;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import animation.EnterEffect;
import animation.ExitEffect;
import animation.Transitions;
import animation.VisibilityAnimations;
import app.ellalix.tasks.ColorScheme;
import composable.ComposableLambdas;
import functions.BiCallable;
import graphics.TransformOrigins;
import lang.UnitValue;
import runtime.IntCell;
import runtime.NodeComposer;
import runtime.StateCell;

public final class HomeScreenContent implements BiCallable {
    /**
     * The captured values are stored in a different order from the constructor's parameters, so
     * callers must follow the parameter order, not the field order.
     */
    public final StateCell $alertState;
    public final StateCell $chargeState;
    public final Context $context;
    public final ColorScheme $colors;
    public final StateCell $dischargeState;
    public final boolean $darkMode;
    public final IntCell $levelState;
    public final StateCell $loadingState;
    public final boolean $showBanner;
    public final boolean $showDetails;
    public final StateCell $settingsState;
    public final StateCell $tipState;
    public final StateCell $timeState;
    public final HomeViewModel $viewModel;

    /**
     * Parameter order is level, showDetails, showBanner, discharge, charge, time, tip, viewModel,
     * alert, darkMode, colors, loading, context, settings. The unnamed booleans z, z2 and z3
     * become $showDetails, $showBanner and $darkMode.
     */
    public HomeScreenContent(IntCell intState, boolean z, boolean z2, StateCell mutableState, StateCell mutableState2, StateCell mutableState3, StateCell mutableState4, HomeViewModel homeViewModel, StateCell mutableState5, boolean z3, ColorScheme colorScheme, StateCell mutableState6, Context context, StateCell mutableState7) {
        this.$levelState = intState;
        this.$showDetails = z;
        this.$showBanner = z2;
        this.$dischargeState = mutableState;
        this.$chargeState = mutableState2;
        this.$timeState = mutableState3;
        this.$tipState = mutableState4;
        this.$viewModel = homeViewModel;
        this.$alertState = mutableState5;
        this.$darkMode = z3;
        this.$colors = colorScheme;
        this.$loadingState = mutableState6;
        this.$context = context;
        this.$settingsState = mutableState7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NodeComposer composer = (NodeComposer) obj;
        // When the flag bits match the tested pattern and the composer reports that it may skip,
        // nothing is emitted again and the group is skipped to its end.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The content is visible only when the level is exactly 0. Any other value, including
            // a negative one, hides it.
            boolean z = this.$levelState.getValue().intValue() == 0;
            EnterEffect companion = Transitions.fadeIn(null, 3);
            long j = TransformOrigins.CENTER;
            // The content enters with a fade-in combined with a scale-in about the center origin,
            // and the exit effect below mirrors it.
            EnterEffect n = companion.plus(Transitions.scaleIn(null, 0.0f, j, 1));
            ExitEffect navArgs = Transitions.fadeOut(null, 3).plus(Transitions.scaleOut(0.0f, 1, j));
            Object contentFn = ComposableLambdas.create(-678767474, new MusicStripAnimatedContent(this.$showDetails, this.$showBanner, this.$dischargeState, this.$chargeState, this.$timeState, this.$tipState, this.$viewModel, this.$alertState, this.$darkMode, this.$colors, this.$loadingState, this.$context, this.$settingsState), composer);
            VisibilityAnimations.animate(z, null, n, navArgs, null, contentFn, composer, 196608, 18);
        }
        return UnitValue.INSTANCE;
    }
}
