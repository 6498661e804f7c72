/*
 * Builds the settings list as a composable body. Unless skipped, each invocation emits a series of
 * optional sections, each gated by a boolean captured at construction and wrapped in its own
 * replace group. Every section except the temperature row ends with a faint divider. Rows read
 * UserSettings for subtitles and hand the settings and both view models to toggle lambdas, while
 * click actions built only from a MutableState are remembered once. After the rows, an animated
 * custom-image section and two alert dialogs appear depending on shared MutableState values.
 * Clicks and dismissals write to these states, and the next recomposition reads them.
 */
package app.battery.ui;

import app.battery.ui2.BatteryUtils;
import app.battery.ui3.StatusRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.compat.ComposeForwarders;
import app.screens.SettingsScreens;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.font.AppColors2;
import app.settings.UserSettings;
import com.brasatix.ellalix.viewmodel.HomeViewModel;
import com.brasatix.ellalix.viewmodel.SettingViewModel;

import java.util.List;
import java.util.Map;

public final class SettingsScreenLambda implements Function2 {
    public final boolean $deprecatedOverlaysEnabled;
    public final boolean $showAlarmButton;
    public final boolean $showBackgroundDrain;
    public boolean $showChargingWatt;
    public final boolean $showCurrentload;
    /**
     * $showCustomImage gates the SOS row, not the custom-image row. The custom-image row and its
     * animated section are gated by $showOverlayPermission.
     */
    public final boolean $showCustomImage;
    public final boolean $showEmergencyInfoSettingsGateway;
    /**
     * $showGenderIcons gates the model tier section built with ExpandableSection.
     */
    public final boolean $showGenderIcons;
    public final boolean $showNameBesideDate;
    /**
     * $showOnAodCard gates the row whose subtitle can show the name beside the date.
     */
    public final boolean $showOnAodCard;
    public final boolean $showOverlayPermission;
    public final boolean $showPasswordProtection;
    public final boolean $showQuickActions;
    public final boolean $showSpecialEffects;
    public final boolean $showTemp;
    /**
     * $aodEnabled$delegate is only passed on, to the subject-picker dialog's confirm button and to
     * nameEditor.
     */
    public final MutableState $aodEnabled$delegate;
    /**
     * Its value is cast to Boolean to show the custom image section, so it must hold a Boolean.
     * The remembered click of the custom-image row also captures it.
     */
    public final MutableState $aodImageUri$delegate;
    /**
     * $onPremiumClick is both the SOS row's click and an argument to that row's
     * ChartContentLambda.
     */
    public final Function0 $onPremiumClick;
    /**
     * $pendingDenialFinishAppState is passed to PermissionClickHandler, to both
     * SettingsScreenLambda3 instances and to nameEditor.
     */
    public final MutableState $pendingDenialFinishAppState;
    /**
     * $showReviewerOnTop$delegate is read as a Boolean to open the date-format dialog. The
     * date-format row's click, the dialog's dismiss action, its dismiss button and its list all
     * capture it.
     */
    public final MutableState $showReviewerOnTop$delegate;
    /**
     * When true, $showSubjectPicker$delegate opens the second dialog. The AOD card row's click
     * handler and trailing lambda also capture it.
     */
    public final MutableState $showSubjectPicker$delegate;
    public final UserSettings settings;
    public final SettingViewModel settingViewModel;
    public final HomeViewModel viewModel;

    /**
     * Parameters come in a different order from the fields and include many adjacent booleans.
     * Callers must match this order exactly, because swapping two flags still compiles.
     */
    public SettingsScreenLambda(boolean showNameBesideDate, boolean showSpecialEffects, UserSettings userSettings, boolean showOnAodCard, boolean showGenderIcons, boolean showQuickActions, boolean deprecatedOverlaysEnabled, boolean showEmergencyInfoSettingsGateway, boolean showBackgroundDrain, boolean showCurrentload, boolean showOverlayPermission, boolean showAlarmButton, boolean showPasswordProtection, boolean showCustomImage, Function0 onPremiumClick, boolean showTemp, SettingViewModel settingViewModel, HomeViewModel homeViewModel, MutableState showReviewerOnTop, MutableState pendingDenialFinishAppState, MutableState showSubjectPicker, MutableState aodImageUri, MutableState aodEnabled) {
        this.$showNameBesideDate = showNameBesideDate;
        this.$showSpecialEffects = showSpecialEffects;
        this.settings = userSettings;
        this.$showOnAodCard = showOnAodCard;
        this.$showGenderIcons = showGenderIcons;
        this.$showQuickActions = showQuickActions;
        this.$deprecatedOverlaysEnabled = deprecatedOverlaysEnabled;
        this.$showEmergencyInfoSettingsGateway = showEmergencyInfoSettingsGateway;
        this.$showBackgroundDrain = showBackgroundDrain;
        this.$showCurrentload = showCurrentload;
        this.$showOverlayPermission = showOverlayPermission;
        this.$showAlarmButton = showAlarmButton;
        this.$showPasswordProtection = showPasswordProtection;
        this.$showCustomImage = showCustomImage;
        this.$onPremiumClick = onPremiumClick;
        this.$showTemp = showTemp;
        this.settingViewModel = settingViewModel;
        this.viewModel = homeViewModel;
        this.$showReviewerOnTop$delegate = showReviewerOnTop;
        this.$pendingDenialFinishAppState = pendingDenialFinishAppState;
        this.$showSubjectPicker$delegate = showSubjectPicker;
        this.$aodImageUri$delegate = aodImageUri;
        this.$aodEnabled$delegate = aodEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The rows are drawn unless the low flag bits equal 2 and composer.getSkipping() is true. In that
        // case composer.S() runs instead.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Every section opens and closes its replace group whether or not its flag is set.
            // This keeps the group sequence the same, so remembered values in later sections keep
            // their slots when one flag changes.
            composer.startReplaceGroup(781909401);
            // Locals hold the settings and view models once, so every section below shares the
            // same instances.
            UserSettings userSettings = this.settings;
            SettingViewModel settingViewModel = this.settingViewModel;
            HomeViewModel homeViewModel = this.viewModel;
            if (this.$showNameBesideDate) {
                Painter icon = PainterResources_androidKt.painterResource(2131165278, composer, 0);
                String title = StringResources_androidKt.stringResource(2131690037, composer, 0);
                String subtitle = StringResources_androidKt.stringResource(2131689997, composer, 0);
                // This row has no click handler. Its trailing slot is a remembered composable
                // lambda around ToggleLambda variant 6, and each toggle row below uses its own key
                // and variant.
                StatusRowKt.statusRow(icon, title, subtitle, false, null, 0L, AppColors2.colorBlue, (Function2) ComposableLambdaKt.rememberComposableLambda(-1079468668, true, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 6), composer, 54), composer, 14155784, 56);
                // Every divider in this method uses the divider color at 0.06 alpha.
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(781932359);
            // This marker is fetched once and compared by identity in each remember block of this
            // pass.
            Object composerEmpty = Composer.Companion.getEmpty();
            if (this.$showSpecialEffects) {
                Painter icon = PainterResources_androidKt.painterResource(2131165287, composer, 0);
                String title = StringResources_androidKt.stringResource(2131689648, composer, 0);
                // The current date format is read on each pass, so the subtitle follows the
                // setting.
                String dateFormatLabel = userSettings.getDateFormat().getLabel();
                composer.startReplaceGroup(781942065);
                // The action is built only when rememberedValue() returns the Composer.Empty marker, and it is then
                // handed to updateRememberedValue. On later passes the returned object is reused, so it keeps the
                // state captured at first build.
                Object rememberedOnClick = composer.rememberedValue();
                if (rememberedOnClick == composerEmpty) {
                    rememberedOnClick = new StateSetterAction2(this.$showReviewerOnTop$delegate, 4);
                    composer.updateRememberedValue(rememberedOnClick);
                }
                Function0 onClick = (Function0) rememberedOnClick;
                composer.endReplaceGroup();
                // The remembered action is this row's click, and this row has no trailing lambda.
                StatusRowKt.statusRow(icon, title, dateFormatLabel, false, onClick, 0L, AppColors2.colorYellow, null, composer, 1597448, 168);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(781948701);
            if (this.$showOnAodCard) {
                Painter icon = PainterResources_androidKt.painterResource(2131165309, composer, 0);
                String title = StringResources_androidKt.stringResource(2131689989, composer, 0);
                // This replace group wraps the conditional stringResource call, so taking either
                // branch does not shift the slots that follow.
                composer.startReplaceGroup(781954649);
                String subtitle;
                // The name is shown only when the setting is on and the name is non-empty. If the
                // setting is on and the name is "", the resource string is used. If the setting is
                // off, the name is never read.
                if (!userSettings.getShowNameBesideDate() || (subtitle = userSettings.getNameBesideDate()).length() <= 0) {
                    subtitle = StringResources_androidKt.stringResource(2131689983, composer, 0);
                }
                composer.endReplaceGroup();
                UserSettings userSettings2 = this.settings;
                MutableState pendingDenialFinishAppState = this.$pendingDenialFinishAppState;
                MutableState showSubjectPicker = this.$showSubjectPicker$delegate;
                // This handler is built fresh on each pass rather than remembered, unlike the
                // state-only click actions in this method.
                PermissionClickHandler onClick = new PermissionClickHandler(userSettings2, pendingDenialFinishAppState, showSubjectPicker, 4);
                SettingViewModel settingViewModel2 = this.settingViewModel;
                HomeViewModel homeViewModel2 = this.viewModel;
                // The trailing lambda uses the SettingsScreenLambda3 constructor that takes the
                // settings, both view models and two states. The subject-picker dialog later uses
                // another constructor of the same class.
                StatusRowKt.statusRow(icon, title, subtitle, false, onClick, 0L, 0L, (Function2) ComposableLambdaKt.rememberComposableLambda(-1075558916, true, new SettingsScreenLambda3(userSettings2, settingViewModel2, homeViewModel2, pendingDenialFinishAppState, showSubjectPicker), composer, 54), composer, 12582920, 104);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(781993898);
            if (this.$showGenderIcons) {
                // Both option maps are looked up before the section is built and are handed over
                // through StringMapLookup variants 2 and 3.
                Map powerProfileOptions = BatteryUtils.powerProfileOptions(composer, 0);
                Map chargeLevelOptions = BatteryUtils.chargeLevelOptions(composer, 0);
                Painter icon = PainterResources_androidKt.painterResource(2131165306, composer, 0);
                String title = StringResources_androidKt.stringResource(2131689589, composer, 0);
                String subtitle = StringResources_androidKt.stringResource(2131689562, composer, 0);
                String selectedTierLabel = "Basic (82%)";
                // The list order matches the ordinals mapped below. Ordinal 0 keeps the default
                // "Basic (82%)", 1 gives "Pro (82.23%)" and 2 gives "Max (82.547%)".
                List tierLabels = CollectionsKt.listOf(new String[]{"Basic (82%)", "Pro (82.23%)", "Max (82.547%)"});
                int tierOrdinal = userSettings.getModelTier().ordinal();
                // Any ordinal beyond 2 throws NoWhenBranchMatchedException. A new tier needs both a label in the list
                // and a case here.
                if (tierOrdinal != 0) {
                    if (tierOrdinal != 1) {
                        if (tierOrdinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        selectedTierLabel = "Max (82.547%)";
                    } else {
                        selectedTierLabel = "Pro (82.23%)";
                    }
                }
                // Selections go to SettingsUpdateLambda variant 2, which captures the view model
                // and the settings.
                BatteryUtils.ExpandableSection(icon, title, tierLabels, selectedTierLabel, subtitle, new StringMapLookup(2, powerProfileOptions), new StringMapLookup(3, chargeLevelOptions), new SettingsUpdateLambda(settingViewModel, userSettings, 2), composer, 392, 0);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(782042509);
            // Only the quick-action and emergency rows pass !deprecatedOverlaysEnabled as the fourth
            // argument. Every other row passes a constant false.
            boolean deprecatedOverlaysEnabled = this.$deprecatedOverlaysEnabled;
            if (this.$showQuickActions) {
                Painter icon = PainterResources_androidKt.painterResource(2131165426, composer, 0);
                String title = StringResources_androidKt.stringResource(2131689986, composer, 0);
                String subtitle = StringResources_androidKt.stringResource(2131689555, composer, 0);
                // This is ToggleLambda variant 7, and the row has no click handler.
                StatusRowKt.statusRow(icon, title, subtitle, !deprecatedOverlaysEnabled, null, 0L, 0L, (Function2) ComposableLambdaKt.rememberComposableLambda(-299311362, true, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 7), composer, 54), composer, 12582920, 112);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(782068464);
            if (this.$showEmergencyInfoSettingsGateway) {
                Painter icon = PainterResources_androidKt.painterResource(2131165280, composer, 0);
                String title = StringResources_androidKt.stringResource(2131689767, composer, 0);
                long iconColor = ColorKt.Color(4294584917L);
                StatusRowKt.statusRow(icon, title, StringResources_androidKt.stringResource(2131689953, composer, 0), !deprecatedOverlaysEnabled, null, 0L, iconColor, (Function2) ComposableLambdaKt.rememberComposableLambda(-2058671233, true, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 8), composer, 54), composer, 14155784, 48);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(782096386);
            if (this.$showBackgroundDrain) {
                Painter icon = PainterResources_androidKt.painterResource(2131165281, composer, 0);
                String title = StringResources_androidKt.stringResource(2131689658, composer, 0);
                String subtitle = StringResources_androidKt.stringResource(2131689659, composer, 0);
                // ToggleLambda variants 0 to 5 go to the background drain, current load, custom
                // image, alarm, password and temperature rows, in that order.
                StatusRowKt.statusRow(icon, title, subtitle, false, null, 0L, AppColors2.colorMint, (Function2) ComposableLambdaKt.rememberComposableLambda(476936192, true, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 0), composer, 54), composer, 14155784, 56);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(782121985);
            if (this.$showCurrentload) {
                Painter icon = PainterResources_androidKt.painterResource(2131165293, composer, 0);
                String title = StringResources_androidKt.stringResource(2131689980, composer, 0);
                StatusRowKt.statusRow(icon, title, StringResources_androidKt.stringResource(2131690038, composer, 0), false, null, 0L, ColorKt.Color(4292886779L), (Function2) ComposableLambdaKt.rememberComposableLambda(-1282423679, true, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 1), composer, 54), composer, 14155784, 56);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(782148425);
            // Read before the flag check because the AnimatedVisibility after this group needs it
            // even when the row is hidden.
            MutableState aodImageUri = this.$aodImageUri$delegate;
            if (this.$showOverlayPermission) {
                Painter icon = PainterResources_androidKt.painterResource(2131165297, composer, 0);
                long iconColor = ColorKt.Color(4292886779L);
                // The subtitle reflects getShowCustomImage, not the state that opens the section
                // below.
                String subtitle = userSettings.getShowCustomImage() ? "Enabled on AOD" : "Show an image near the AOD indicator";
                composer.startReplaceGroup(782158600);
                Object rememberedOnClick = composer.rememberedValue();
                if (rememberedOnClick == composerEmpty) {
                    // Variant 5 captures the same state that makes the section below visible.
                    rememberedOnClick = new StateSetterAction2(aodImageUri, 5);
                    composer.updateRememberedValue(rememberedOnClick);
                }
                Function0 onClick = (Function0) rememberedOnClick;
                composer.endReplaceGroup();
                // The title is a fixed English string rather than a resource.
                StatusRowKt.statusRow(icon, "Custom Image on AOD", subtitle, false, onClick, 0L, iconColor, (Function2) ComposableLambdaKt.rememberComposableLambda(1253183746, true, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 2), composer, 54), composer, 14180408, 40);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            State aodImageUriState = aodImageUri;
            // AnimatedVisibility sits outside any flag check, so it is composed on every pass and
            // can animate out. It expands and fades in when both the flag and the state are true,
            // and shrinks and fades out when either becomes false.
            AnimatedVisibilityKt.AnimatedVisibility(this.$showOverlayPermission && ((Boolean) aodImageUriState.getValue()).booleanValue(), null, ComposeForwarders.expandVertically().plus(ComposeForwarders.fadeIn()), ComposeForwarders.shrinkVertically().plus(ComposeForwarders.fadeOut()), null, (kotlin.jvm.functions.Function3) SettingsScreens.customImageSection(userSettings, settingViewModel), composer, 200064, 18);
            composer.startReplaceGroup(782215287);
            if (this.$showAlarmButton) {
                Painter icon = PainterResources_androidKt.painterResource(2131165350, composer, 0);
                StatusRowKt.statusRow(icon, StringResources_androidKt.stringResource(2131689984, composer, 0), StringResources_androidKt.stringResource(2131689985, composer, 0), false, null, 0L, AppColors2.colorYellow, (Function2) ComposableLambdaKt.rememberComposableLambda(-506176125, true, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 3), composer, 54), composer, 14155784, 56);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(782238438);
            if (this.$showPasswordProtection) {
                Painter icon = PainterResources_androidKt.painterResource(2131165289, composer, 0);
                StatusRowKt.statusRow(icon, StringResources_androidKt.stringResource(2131689981, composer, 0), StringResources_androidKt.stringResource(2131689982, composer, 0), false, null, 0L, AppColors2.colorBlue, (Function2) ComposableLambdaKt.rememberComposableLambda(-2010238009, true, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 4), composer, 54), composer, 14155784, 56);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(782262405);
            if (this.$showCustomImage) {
                Painter icon = PainterResources_androidKt.painterResource(2131165298, composer, 0);
                long iconColor = ColorKt.Color(4293874512L);
                String subtitle = "Ask for simple info and show it from the AOD SOS chip.";
                // The subtitle switches to the edit hint when getShowEmergencyInfoNudge is true.
                if (userSettings.getShowEmergencyInfoNudge()) {
                    subtitle = "Enabled on AOD. Tap row to edit info.";
                }
                Function0 onPremiumClick = this.$onPremiumClick;
                // A tap on this row calls $onPremiumClick directly, and the trailing
                // ChartContentLambda variant 3 also receives it.
                StatusRowKt.statusRow(icon, "SOS", subtitle, false, onPremiumClick, 0L, iconColor, (Function2) ComposableLambdaKt.rememberComposableLambda(525369416, true, new ChartContentLambda(userSettings, settingViewModel, homeViewModel, onPremiumClick, 3), composer, 54), composer, 14155832, 40);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(782296862);
            if (this.$showTemp) {
                // No divider follows this row.
                StatusRowKt.statusRow(PainterResources_androidKt.painterResource(2131165437, composer, 0), StringResources_androidKt.stringResource(2131689994, composer, 0), StringResources_androidKt.stringResource(2131689991, composer, 0), false, null, 0L, 0L, (Function2) ComposableLambdaKt.rememberComposableLambda(-1233990455, true, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 5), composer, 54), composer, 12585992, 112);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(782320921);
            // The cast and unboxing throw NullPointerException if the state holds null, and
            // ClassCastException if it holds something other than a Boolean.
            boolean showReviewerOnTop = (Boolean) this.$showReviewerOnTop$delegate.getValue();
            Modifier.Companion companion3 = Modifier.Companion;
            if (showReviewerOnTop) {
                Modifier modifier = companion3;
                // Dialog colors come from AppColors2 and the shape comes from the theme's medium
                // shape, read on each pass while the dialog is shown.
                long primaryColor = AppColors2.getPrimaryColor();
                Shape shape = MaterialTheme.INSTANCE.getShapes(composer, 0).getMedium();
                float f = 8;
                long textColor = AppColors2.getTextColor();
                composer.startReplaceGroup(782324590);
                Object rememberedOnDismiss = composer.rememberedValue();
                if (rememberedOnDismiss == composerEmpty) {
                    // Variant 6 captures the same state that gates this dialog.
                    rememberedOnDismiss = new StateSetterAction2(this.$showReviewerOnTop$delegate, 6);
                    composer.updateRememberedValue(rememberedOnDismiss);
                }
                Function0 onDismiss = (Function0) rememberedOnDismiss;
                composer.endReplaceGroup();
                // The confirm button and the title are shared static members of SettingsScreens.
                // The dismiss button and the date-format list are rebuilt around the same state,
                // and the list also receives the view model and the settings.
                ComposeForwarders.alertDialog(onDismiss, SettingsScreens.dialogConfirmButton, modifier, (Function2) ComposableLambdaKt.rememberComposableLambda(1724887845, true, SettingsScreens.dismissButton(this.$showReviewerOnTop$delegate), composer, 54), null, SettingsScreens.dialogTitle, (Function2) ComposableLambdaKt.rememberComposableLambda(603345256, true, SettingsScreens.dateFormatList(settingViewModel, userSettings, this.$showReviewerOnTop$delegate), composer, 54), shape, primaryColor, 0L, textColor, 0L, f, null, composer, 0, 0);
            }
            composer.endReplaceGroup();
            MutableState showSubjectPicker = this.$showSubjectPicker$delegate;
            // When both states are true, both dialogs are emitted, with the subject picker after
            // the date-format dialog.
            if (((Boolean) showSubjectPicker.getValue()).booleanValue()) {
                Modifier modifier = companion3;
                long primaryColor2 = AppColors2.getPrimaryColor();
                Shape shape2 = MaterialTheme.INSTANCE.getShapes(composer, 0).getMedium();
                float f3 = 8;
                long textColor2 = AppColors2.getTextColor();
                composer.startReplaceGroup(782402029);
                Object rememberedOnDismiss = composer.rememberedValue();
                if (rememberedOnDismiss == composerEmpty) {
                    // Variant 7 captures the state that gates this dialog.
                    rememberedOnDismiss = new StateSetterAction2(showSubjectPicker, 7);
                    composer.updateRememberedValue(rememberedOnDismiss);
                }
                Function0 onDismiss = (Function0) rememberedOnDismiss;
                composer.endReplaceGroup();
                // The confirm button uses the other SettingsScreenLambda3 constructor, taking the
                // view model, the settings, the pending and AOD states and the picker state. The
                // text slot is nameEditor over the pending and AOD states.
                ComposeForwarders.alertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(-718432732, true, new SettingsScreenLambda3(settingViewModel, userSettings, this.$pendingDenialFinishAppState, this.$aodEnabled$delegate, showSubjectPicker), composer, 54), modifier, (Function2) ComposableLambdaKt.rememberComposableLambda(-34472026, true, SettingsScreens.dismissButton(showSubjectPicker), composer, 54), null, SettingsScreens.secondDialogTitle, (Function2) ComposableLambdaKt.rememberComposableLambda(-1156014615, true, SettingsScreens.nameEditor(this.$pendingDenialFinishAppState, this.$aodEnabled$delegate), composer, 54), shape2, primaryColor2, 0L, textColor2, 0L, f3, null, composer, 0, 0);
            }
        }
        // Unit is returned whether the body was skipped or drawn.
        return kotlin.Unit.INSTANCE;
    }
}
