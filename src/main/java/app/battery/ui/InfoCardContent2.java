/*
 * Composable content that, when visible is true, shows a single rounded button whose click handler
 * is an AdShowAction built from the stored context, texts, view model and two states. The button's
 * enabled state comes from stateFlag, so the same holder both drives the action and disables the
 * button. When visible is false, nothing is emitted.
 */
package app.battery.ui;

import android.content.Context;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import app.ellalix.support.ButtonCard;
import app.ellalix.support.ButtonColorDefaults;
import app.ellalix.support.ButtonColorSet;
import app.compat.AppUtils;
import app.core.Unit;
import app.effects.FixedPadding;
import app.font.AppColors2;
import app.functions.Function2;
import app.graphics.Color2;
import app.graphics.Color3;
import app.runtime.Composer;
import app.runtime.MutableState;
import app.shape.Dp;
import app.shape.RoundedShape;

public final class InfoCardContent2 implements Function2 {

    public final boolean visible;
    public final Context context;
    public final String title;
    public final HomeViewModel viewModel;
    public final String subtitle;
    public final MutableState stateFlag;
    public final MutableState stateValue;

    public InfoCardContent2(boolean visible, Context context, String title, HomeViewModel viewModel, String subtitle, MutableState stateFlag, MutableState stateValue) {
        this.visible = visible;
        this.context = context;
        this.title = title;
        this.viewModel = viewModel;
        this.subtitle = subtitle;
        this.stateFlag = stateFlag;
        this.stateValue = stateValue;
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Masking with 11 keeps bits 0, 1 and 3. A result of exactly 2 on a skipping composer
        // skips the body entirely.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.visible) {
            // A new AdShowAction is constructed on every pass that reaches this branch and becomes
            // the button's first argument.
            AdShowAction adShowAction = new AdShowAction(this.context, this.title, this.viewModel, this.subtitle, this.stateFlag, this.stateValue);
            // The button is enabled only while AppUtils.isSet reports stateFlag as not set.
            boolean enabled = !AppUtils.isSet(this.stateFlag);
            RoundedShape shape = Dp.rounded(14);
            FixedPadding contentPadding = ButtonColorDefaults.contentPadding;
            long adButtonColor = AppColors2.buttonColor;
            // The third and fourth colours are the first two at 35% and 50% alpha.
            ButtonColorSet buttonColors = ButtonColorDefaults.colors(adButtonColor, Color2.color(4279899400L), Color3.withAlpha(0.35f, adButtonColor), Color3.withAlpha(0.5f, Color2.color(4279899400L)), composer, 0);
            float horizontal = 18;
            float vertical = 12;
            // The padding places 18 in the first and third slots and 12 in the second and fourth.
            // The button body comes from HomeComposableSingletons.buttonContent.
            ButtonCard.button(adShowAction, null, enabled, shape, buttonColors, null, null, new FixedPadding(horizontal, vertical, horizontal, vertical), HomeComposableSingletons.buttonContent, composer, 817889280, 354);
        }
        return Unit.INSTANCE;
    }
}
