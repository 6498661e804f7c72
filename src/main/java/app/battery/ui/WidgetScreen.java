/*
 * Composable content for a full-screen page. It opens a single box node holding a lazy column of
 * WidgetListContent rows, and optionally a banner aligned to the bottom centre. The box is closed
 * before the optional dismiss action is handled, so that action is emitted after the box rather
 * than inside it. Nothing in invoke writes to the stored fields. The seven ExternalLinkOpener
 * values and the context go only to the list content, while the view model supplies the banner.
 */
package app.battery.ui;

import android.content.Context;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import app.ads.AndroidComposeUtils;
import app.banner.BannerContent;
import app.ellalix.support.ComposeSupportKt;
import app.ellalix.tasks.ExternalLinkOpener;
import app.compat.AppUtils;
import app.core.Unit;
import app.drawing.ClickableHelper;
import app.effects.BoxMeasureKt;
import app.effects.FillModifier;
import app.effects.PaddingModifiers;
import app.effects.PaddingValues;
import app.effects.SizeModifiers;
import app.effects.VerticalArrangement;
import app.font.AppColors2;
import app.functions.Function0;
import app.functions.Function2;
import app.graphics.Color2;
import app.measure.Alignment2D;
import app.node.ComposeCallback;
import app.node.ComposeNodeSetters;
import app.runtime.ComposeNodeHelper;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.CompositionContext;
import app.ui.Alignments;
import app.ui.Modifier;
import app.ui.Modifier2;

public final class WidgetScreen implements Function2 {

    /**
     * Applied as padding on the screen box, inside the background.
     */
    public final PaddingValues navState;
    public final Function0 onDismiss;
    public final HomeViewModel viewModel;
    public final ExternalLinkOpener batteryLevel;
    public final ExternalLinkOpener voltage;
    public final ExternalLinkOpener current;
    public final ExternalLinkOpener temperature;
    public final ExternalLinkOpener chargeRate;
    public final ExternalLinkOpener session;
    public final ExternalLinkOpener isLoading;
    public final Context context;

    public WidgetScreen(PaddingValues paddingValues, Function0 function0, HomeViewModel homeViewModel, ExternalLinkOpener externalLinkOpener, ExternalLinkOpener externalLinkOpener2, ExternalLinkOpener externalLinkOpener3, ExternalLinkOpener externalLinkOpener4, ExternalLinkOpener externalLinkOpener5, ExternalLinkOpener externalLinkOpener6, ExternalLinkOpener externalLinkOpener7, Context context) {
        this.navState = paddingValues;
        this.onDismiss = function0;
        this.viewModel = homeViewModel;
        this.batteryLevel = externalLinkOpener;
        this.voltage = externalLinkOpener2;
        this.current = externalLinkOpener3;
        this.temperature = externalLinkOpener4;
        this.chargeRate = externalLinkOpener5;
        this.session = externalLinkOpener6;
        this.isLoading = externalLinkOpener7;
        this.context = context;
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A masked flag value of 2 on a skipping composer skips the whole screen, including the
        // dismiss action.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.INSTANCE;
            Modifier2 background = ClickableHelper.background(modifier, AppColors2.getSurfaceColor(), Color2.rectangle);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            // The background comes ahead of both paddings in the chain. It is followed by a fill
            // of the maximum size, then the navState padding, then symmetric padding of 26 and 20.
            Modifier2 boxModifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.padding(background.then(fillMaxSize), this.navState), 26, 20);
            // Screen box: holds the list and the banner laid over its bottom edge
            Alignment2D measurePolicy = BoxMeasureKt.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentLocalMap();
            Modifier2 resolvedModifier = ComposeSupportKt.rememberResolvedModifier(composer, boxModifier);
            ComposeCallback composeCallback = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            // An inserting pass builds a new box node; otherwise the existing one is reused, and
            // the setters that follow configure it.
            if (composer.inserting) {
                composer.createNode(composeCallback);
            } else {
                composer.useNode();
            }
            ComposeNodeHelper.update(ComposeNodeSetters.setMeasurePolicy, composer, measurePolicy);
            ComposeNodeHelper.update(ComposeNodeSetters.setLocals, composer, localMap);
            ComposeNodeHelper.updateKeyHash(composer, keyHash, ComposeNodeSetters.setKeyHash);
            ComposeNodeHelper.applyCallback(composer, ComposeNodeSetters.applyHook);
            ComposeNodeHelper.update(ComposeNodeSetters.setModifier, composer, resolvedModifier);
            VerticalArrangement boxScope = VerticalArrangement.INSTANCE;
            // The list fills the box and is emitted before the banner, so the banner is drawn
            // after it in the same box.
            AppUtils.lazyColumn(fillMaxSize, null, null, null, null, null, false, null, new WidgetListContent(this.batteryLevel, this.voltage, this.current, this.temperature, this.chargeRate, this.session, this.isLoading, this.context), composer, 0, 510);
            BannerContent banner = HomeViewModel.getBanner(this.viewModel);
            // The replace group is opened whether or not a banner exists and closed with
            // end(false) right after the check, so the group structure stays the same either way.
            composer.startReplaceGroup(-1583505724);
            if (banner != null) {
                // When present, the banner takes the full width and is aligned to the bottom
                // centre of the box.
                AndroidComposeUtils.render(boxScope.align(SizeModifiers.fillMaxWidth(modifier, 1.0f), Alignments.bottomCenter), banner, composer, 64);
            }
            composer.end(false);
            // Closes the box node. Everything after this line is emitted outside the box.
            composer.end(true);
            Function0 function0 = this.onDismiss;
            // When onDismiss is null, no remember group or dismiss call is emitted.
            if (function0 != null) {
                composer.startReplaceGroup(-100162277);
                boolean changed = composer.changed(function0);
                Object remembered = composer.rememberedValue();
                // The wrapper is rebuilt only when onDismiss has changed or nothing has been
                // remembered yet (the EMPTY sentinel). Otherwise the stored DecimalPlaces instance
                // is reused.
                if (changed || remembered == ComposerEmpty.EMPTY) {
                    remembered = new DecimalPlaces(function0, 2);
                    composer.updateRememberedValue(remembered);
                }
                Function0 dismissAction = (Function0) remembered;
                composer.end(false);
                // The remembered wrapper, not onDismiss itself, is passed to b together with false
                // and the composer.
                com.google.android.gms.internal.play_billing.A0_2.b(false, dismissAction, composer, 0, 1);
            }
        }
        return Unit.INSTANCE;
    }
}
