/*
 * Builds a settings block from up to three optional parts, each switched on by a constructor flag:
 * a notification switch row, a status row whose content is a SettingToggleContent, and a footer
 * status row whose content is a FooterContentLambda. All three read the shared settingsState. The
 * first also uses disabledState and secondaryState, and only the footer gets onAction. The first
 * two parts each sit in a replace group that opens and closes whether or not the part shows, and
 * each is followed by a divider at 0.06 alpha.
 */
package app.battery.ui;

import app.battery.ui3.StatusRowKt;
import app.font.AppColors2;
import app.settings.UserSettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compat.ComposeForwarders;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;

import com.brasatix.ellalix.viewmodel.HomeViewModel;
import com.brasatix.ellalix.viewmodel.SettingViewModel;

public final class SettingsContent2 implements kotlin.jvm.functions.Function2 {
    public final boolean showBanner;
    public final SettingViewModel settingViewModel;
    public final HomeViewModel homeViewModel;
    public final boolean showSection;
    public final boolean showFooter;
    public final Context context;
    /**
     * Must hold a Boolean. A value of true is negated into enabled = false on the notification
     * row.
     */
    public final MutableState disabledState;
    public final kotlin.jvm.functions.Function0 onAction;
    public final MutableState settingsState;
    /**
     * Used only by the notification row's SettingsStateChangeLambda.
     */
    public final MutableState secondaryState;

    /**
     * Arguments come in a different order from the field declarations: settingsState is sixth and
     * onAction is last.
     */
    public SettingsContent2(boolean showBanner, SettingViewModel settingViewModel, HomeViewModel homeViewModel, boolean showSection, boolean showFooter, MutableState settingsState, MutableState disabledState, Context context, MutableState secondaryState, kotlin.jvm.functions.Function0 onAction) {
        this.showBanner = showBanner;
        this.settingViewModel = settingViewModel;
        this.homeViewModel = homeViewModel;
        this.showSection = showSection;
        this.showFooter = showFooter;
        this.settingsState = settingsState;
        this.disabledState = disabledState;
        this.context = context;
        this.secondaryState = secondaryState;
        this.onAction = onAction;
    }

    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Opening and closing this group even when showBanner is false gives the composer the
            // same group sequence either way, so the later parts keep their positions.
            composer.startReplaceGroup(-1326312209);
            if (this.showBanner) {
                Painter bannerPainter = PainterResources_androidKt.painterResource(2131165303, composer, 0);
                String bannerTitle = StringResources_androidKt.stringResource(2131689990, composer, 0);
                String bannerSubtitle = StringResources_androidKt.stringResource(2131689899, composer, 0);
                // settingsState must hold a UserSettings; its showNotification value sets the
                // switch's checked state.
                boolean checked = ((UserSettings) this.settingsState.getValue()).getShowNotification();
                // A null in disabledState throws NullPointerException on unboxing.
                boolean enabled = !((Boolean) this.disabledState.getValue()).booleanValue();
                Context context = this.context;
                NavigationAction contextAction = new NavigationAction(context, 15);
                // Switch changes go to SettingsStateChangeLambda, which gets settingsState and
                // secondaryState along with the selector 7.
                SettingsStateChangeLambda stateChange = new SettingsStateChangeLambda(this.settingViewModel, this.settingsState, this.secondaryState, 7);
                SettingViewModel settingViewModel = this.settingViewModel;
                NotificationSwitchRowKt.NotificationSwitchRow(bannerPainter, bannerTitle, bannerSubtitle, checked, enabled, contextAction, settingViewModel, this.homeViewModel, stateChange, composer, 1207959616);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1326277201);
            if (this.showSection) {
                Painter sectionPainter = PainterResources_androidKt.painterResource(2131165302, composer, 0);
                String sectionTitle = StringResources_androidKt.stringResource(2131689720, composer, 0);
                SettingViewModel settingViewModel2 = this.settingViewModel;
                HomeViewModel homeViewModel2 = this.homeViewModel;
                MutableState sectionState = this.settingsState;
                // The content lambda is remembered under its own key and wraps
                // SettingToggleContent with index 11. That index has no case there, so it shows
                // the default musicControl switch.
                StatusRowKt.statusRow(sectionPainter, sectionTitle, null, false, null, 0L, ColorKt.Color(4292886779L), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(139693907, true, new SettingToggleContent(settingViewModel2, homeViewModel2, sectionState, 11), composer, 54), composer, 14155784, 60);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            // Unlike the first two parts, the footer has no replace group of its own and no
            // divider after it.
            if (this.showFooter) {
                Painter footerPainter = PainterResources_androidKt.painterResource(2131165288, composer, 0);
                String footerTitle = StringResources_androidKt.stringResource(2131689719, composer, 0);
                String footerSubtitle = StringResources_androidKt.stringResource(2131689960, composer, 0);
                // The accent colour is read each time this lambda is drawn. The section row
                // instead passes a fixed colour built from a literal.
                long m = AppColors2.getAccentColor();
                kotlin.jvm.functions.Function0 action = this.onAction;
                SettingViewModel settingViewModel3 = this.settingViewModel;
                HomeViewModel homeViewModel3 = this.homeViewModel;
                MutableState footerState = this.settingsState;
                Context context2 = this.context;
                // The footer alone receives onAction and context. It passes the accent colour where the
                // section passes a fixed colour.
                StatusRowKt.statusRow(footerPainter, footerTitle, footerSubtitle, false, null, 0L, m, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1577746772, true, new FooterContentLambda(settingViewModel3, homeViewModel3, footerState, context2, action), composer, 54), composer, 14155784, 56);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
