/*
 * Builds one block of the settings screen as a composable function: a setting row for the
 * showNotification flag, then two ActionCard sections separated by thin dividers. The first card
 * hosts a SettingsSwitchContent toggle, and the second hosts a HomeSettingsLambda that gets the
 * context and onAction. stateA and stateB are read here, and the view models and states are also
 * handed down to the child pieces. stateA must hold a UserSettings.
 */
package app.battery.ui2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;

import com.brasatix.ellalix.viewmodel.HomeViewModel;
import com.brasatix.ellalix.viewmodel.SettingViewModel;

import app.battery.ui3.BatteryScreensKt;
import colors.ColorFactory;
import colors.ColorValue;
import composition.Lambdas;
import app.ui.util2.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.util.SharedUtils;
import app.settings.UserSettings;
import app.theme.ThemeColors;
import widgets.ComposeWidgets;

public final class SettingsScreenContent2 implements Function2 {
    public final SettingViewModel settingViewModel;
    public final HomeViewModel homeViewModel;
    public final MutableState stateA;
    public final MutableState stateB;
    public final Context context;
    public final MutableState stateC;
    public final Function0 onAction;

    public SettingsScreenContent2(SettingViewModel settingViewModel, HomeViewModel homeViewModel, MutableState stateA, MutableState stateB, Context context, MutableState stateC, Function0 onAction) {
        this.settingViewModel = settingViewModel;
        this.homeViewModel = homeViewModel;
        this.stateA = stateA;
        this.stateB = stateB;
        this.context = context;
        this.stateC = stateC;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        int $dirty = ((Number) $changed).intValue();
        // When the changed bits masked with 11 equal 2 and the composer is skipping, the whole
        // block is skipped, both dividers and both cards included.
        if (($dirty & 11) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Both dividers draw this base color at 0.06 alpha, so the two separators always
            // match.
            long dividerBaseColor = ColorValue.dividerBase;
            Painter firstIcon = ComposeWidgets.painterResource(2131165299, $composer2, 0);
            String stringResource = SharedUtils.getStringResource(2131689828, $composer2);
            String stringResource2 = SharedUtils.getStringResource(2131689770, $composer2);
            boolean showNotification = ((UserSettings) stateA.getValue()).showNotification;
            // stateB must hold a non-null Boolean, and its negation is passed on: for example,
            // false in the state gives true to SettingItem.
            boolean stateBInverted = !((Boolean) stateB.getValue()).booleanValue();
            MenuAction menuAction = new MenuAction(context, 12);
            ScreenLambda2 screenLambda = new ScreenLambda2(settingViewModel, stateA, stateC, 5);
            // The call order sets the on-screen order: setting row, divider, first card, divider,
            // second card.
            ComposeUtils.SettingItem(null, firstIcon, stringResource, stringResource2, showNotification, stateBInverted, null, menuAction, settingViewModel, homeViewModel, screenLambda, $composer2, 1207959616, 0);
            ComposeWidgets.HorizontalDivider(null, 0.0f, ColorValue.withAlpha(0.06f, dividerBaseColor), $composer2, 384, 3);
            Painter secondIcon = ComposeWidgets.painterResource(2131165298, $composer2, 0);
            String str = SharedUtils.getStringResource(2131689638, $composer2);
            long cardColor = ColorFactory.colorOf(4292886779L);
            // The card body uses SettingsSwitchContent with case 16. That class has no case 16, so
            // it falls to its default branch, which is the musicControl toggle with
            // SettingsHandler kind 11.
            BatteryScreensKt.ActionCard(secondIcon, str, null, false, null, 0L, cardColor, Lambdas.composableLambda(537929985, new SettingsSwitchContent(settingViewModel, homeViewModel, stateA, 16), $composer2), $composer2, 14155784, 60);
            ComposeWidgets.HorizontalDivider(null, 0.0f, ColorValue.withAlpha(0.06f, dividerBaseColor), $composer2, 384, 3);
            Painter thirdIcon = ComposeWidgets.painterResource(2131165287, $composer2, 0);
            String str2 = SharedUtils.getStringResource(2131689637, $composer2);
            // Unlike the first card, this one also gets a second string, passed as the third
            // ActionCard argument, and its last integer is 56 rather than 60.
            String str3 = SharedUtils.getStringResource(2131689798, $composer2);
            long cardColor2 = ThemeColors.secondary;
            BatteryScreensKt.ActionCard(thirdIcon, str2, str3, false, null, 0L, cardColor2, Lambdas.composableLambda(254197752, new HomeSettingsLambda(settingViewModel, homeViewModel, stateA, context, onAction), $composer2), $composer2, 14155784, 56);
        }
        return Unit.INSTANCE;
    }
}
