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

/**
 * This is the settings list. Each boolean flag decides whether one row and its divider are drawn.
 * The three state delegates also drive the two dialogs at the end.
 */
public final class SettingsScreenLambda implements Function2 {
    public final boolean $deprecatedOverlaysEnabled;
    public final boolean $showAlarmButton;
    public final boolean $showBackgroundDrain;
    public boolean $showChargingWatt;
    public final boolean $showCurrentload;
    public final boolean $showCustomImage;
    public final boolean $showEmergencyInfoSettingsGateway;
    public final boolean $showGenderIcons;
    public final boolean $showNameBesideDate;
    public final boolean $showOnAodCard;
    public final boolean $showOverlayPermission;
    public final boolean $showPasswordProtection;
    public final boolean $showQuickActions;
    public final boolean $showSpecialEffects;
    public final boolean $showTemp;
    public final MutableState $aodEnabled$delegate;
    public final MutableState $aodImageUri$delegate;
    public final Function0 $onPremiumClick;
    public final MutableState $pendingDenialFinishAppState;
    public final MutableState $showReviewerOnTop$delegate;
    public final MutableState $showSubjectPicker$delegate;
    public final UserSettings settings;
    public final SettingViewModel settingViewModel;
    public final HomeViewModel viewModel;

    /**
     * Parameters come in a different order from the field declarations. Each argument maps as
     * assigned below, so callers must follow this order, not the field order.
     */
    public SettingsScreenLambda(boolean z5, boolean z7, UserSettings userSettings, boolean z9, boolean z10, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16, boolean z17, boolean z18, boolean z19, Function0 function0, boolean z20, SettingViewModel settingViewModel, HomeViewModel homeViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.$showNameBesideDate = z5;
        this.$showSpecialEffects = z7;
        this.settings = userSettings;
        this.$showOnAodCard = z9;
        this.$showGenderIcons = z10;
        this.$showQuickActions = z11;
        this.$deprecatedOverlaysEnabled = z12;
        this.$showEmergencyInfoSettingsGateway = z13;
        this.$showBackgroundDrain = z14;
        this.$showCurrentload = z15;
        this.$showOverlayPermission = z16;
        this.$showAlarmButton = z17;
        this.$showPasswordProtection = z18;
        this.$showCustomImage = z19;
        this.$onPremiumClick = function0;
        this.$showTemp = z20;
        this.settingViewModel = settingViewModel;
        this.viewModel = homeViewModel;
        this.$showReviewerOnTop$delegate = mutableState;
        this.$pendingDenialFinishAppState = mutableState2;
        this.$showSubjectPicker$delegate = mutableState3;
        this.$aodImageUri$delegate = mutableState4;
        this.$aodEnabled$delegate = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The rows are drawn unless the low flag bits equal 2 and composer.getSkipping() is true. In that
        // case composer.S() runs instead.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Every Z(key) below is closed by p(false) after its if, so the pair runs whether or
            // not the row is shown. Each row has its own key.
            composer.startReplaceGroup(781909401);
            UserSettings userSettings = this.settings;
            SettingViewModel settingViewModel = this.settingViewModel;
            HomeViewModel homeViewModel = this.viewModel;
            if (this.$showNameBesideDate) {
                Painter iconPainterQ = PainterResources_androidKt.painterResource(2131165278, composer, 0);
                String strT = StringResources_androidKt.stringResource(2131690037, composer, 0);
                String strT2 = StringResources_androidKt.stringResource(2131689997, composer, 0);
                long j = AppColors2.colorBlue;
                StatusRowKt.statusRow(iconPainterQ, strT, strT2, false, null, 0L, j, (Function2) ComposableLambdaKt.rememberComposableLambda(-1079468668, true, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 6), composer, 54), composer, 14155784, 56);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(781932359);
            Object composerEmpty = Composer.Companion.getEmpty();
            if (this.$showSpecialEffects) {
                Painter iconPainterQ2 = PainterResources_androidKt.painterResource(2131165287, composer, 0);
                String strT3 = StringResources_androidKt.stringResource(2131689648, composer, 0);
                String str = userSettings.getDateFormat().getLabel();
                long j9 = AppColors2.colorYellow;
                composer.startReplaceGroup(781942065);
                // The action is built only when rememberedValue() returns the Composer.Empty marker, and it is then
                // handed to updateRememberedValue. On later passes the returned object is reused, so it keeps the
                // state captured at first build.
                Object objM2 = composer.rememberedValue();
                if (objM2 == composerEmpty) {
                    objM2 = new StateSetterAction2(this.$showReviewerOnTop$delegate, 4);
                    composer.updateRememberedValue(objM2);
                }
                Function0 function0 = (Function0) objM2;
                composer.endReplaceGroup();
                // Unlike the toggle rows, this row gets an action in the fifth slot and null
                // content.
                StatusRowKt.statusRow(iconPainterQ2, strT3, str, false, function0, 0L, j9, null, composer, 1597448, 168);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(781948701);
            if (this.$showOnAodCard) {
                Painter iconPainterQ3 = PainterResources_androidKt.painterResource(2131165309, composer, 0);
                String strT4 = StringResources_androidKt.stringResource(2131689989, composer, 0);
                composer.startReplaceGroup(781954649);
                String strTrim;
                // The subtitle is nameBesideDate only when showNameBesideDate is on and the text
                // is non-empty. Otherwise the string resource is used.
                if (!userSettings.getShowNameBesideDate() || (strTrim = userSettings.getNameBesideDate()).length() <= 0) {
                    strTrim = StringResources_androidKt.stringResource(2131689983, composer, 0);
                }
                composer.endReplaceGroup();
                UserSettings userSettings2 = this.settings;
                MutableState mutableState = this.$pendingDenialFinishAppState;
                MutableState mutableState2 = this.$showSubjectPicker$delegate;
                // The click handler and the trailing content share the two state objects that the
                // second dialog below reads.
                PermissionClickHandler obj3 = new PermissionClickHandler(userSettings2, mutableState, mutableState2, 4);
                SettingViewModel settingViewModel2 = this.settingViewModel;
                HomeViewModel homeViewModel2 = this.viewModel;
                StatusRowKt.statusRow(iconPainterQ3, strT4, strTrim, false, obj3, 0L, 0L, (Function2) ComposableLambdaKt.rememberComposableLambda(-1075558916, true, new SettingsScreenLambda3(userSettings2, settingViewModel2, homeViewModel2, mutableState, mutableState2), composer, 54), composer, 12582920, 104);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(781993898);
            if (this.$showGenderIcons) {
                Map mapV_3 = BatteryUtils.powerProfileOptions(composer, 0);
                Map mapV_32 = BatteryUtils.chargeLevelOptions(composer, 0);
                Painter iconPainterQ4 = PainterResources_androidKt.painterResource(2131165306, composer, 0);
                String strT5 = StringResources_androidKt.stringResource(2131689589, composer, 0);
                String strT6 = StringResources_androidKt.stringResource(2131689562, composer, 0);
                String strConcat = "Basic (82%)";
                // The order must match the modelTier ordinals below: 0 is Basic, 1 is Pro, 2 is
                // Max.
                List listI0 = CollectionsKt.listOf(new String[]{"Basic (82%)", "Pro (82.23%)", "Max (82.547%)"});
                int iOrdinal = userSettings.getModelTier().ordinal();
                // Any ordinal beyond 2 throws NoWhenBranchMatchedException. A new tier needs both a label in the list
                // and a case here.
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        if (iOrdinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        strConcat = "Max (82.547%)";
                    } else {
                        strConcat = "Pro (82.23%)";
                    }
                }
                BatteryUtils.ExpandableSection(iconPainterQ4, strT5, listI0, strConcat, strT6, new StringMapLookup(2, mapV_3), new StringMapLookup(3, mapV_32), new SettingsUpdateLambda(settingViewModel, userSettings, 2), composer, 392, 0);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(782042509);
            // Only the quick-action and emergency rows pass !z7 as the fourth argument. Every
            // other row passes a constant false.
            boolean z7 = this.$deprecatedOverlaysEnabled;
            if (this.$showQuickActions) {
                Painter iconPainterQ5 = PainterResources_androidKt.painterResource(2131165426, composer, 0);
                String strT7 = StringResources_androidKt.stringResource(2131689986, composer, 0);
                String strT7Subtitle = StringResources_androidKt.stringResource(2131689555, composer, 0);
                StatusRowKt.statusRow(iconPainterQ5, strT7, strT7Subtitle, !z7, null, 0L, 0L, (Function2) ComposableLambdaKt.rememberComposableLambda(-299311362, true, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 7), composer, 54), composer, 12582920, 112);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(782068464);
            if (this.$showEmergencyInfoSettingsGateway) {
                Painter iconPainterQ6 = PainterResources_androidKt.painterResource(2131165280, composer, 0);
                String strT8 = StringResources_androidKt.stringResource(2131689767, composer, 0);
                long jE = ColorKt.Color(4294584917L);
                StatusRowKt.statusRow(iconPainterQ6, strT8, StringResources_androidKt.stringResource(2131689953, composer, 0), !z7, null, 0L, jE, (Function2) ComposableLambdaKt.rememberComposableLambda(-2058671233, true, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 8), composer, 54), composer, 14155784, 48);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(782096386);
            if (this.$showBackgroundDrain) {
                Painter iconPainterQ7 = PainterResources_androidKt.painterResource(2131165281, composer, 0);
                String strT9 = StringResources_androidKt.stringResource(2131689658, composer, 0);
                String strT10 = StringResources_androidKt.stringResource(2131689659, composer, 0);
                long j10 = AppColors2.colorMint;
                StatusRowKt.statusRow(iconPainterQ7, strT9, strT10, false, null, 0L, j10, (Function2) ComposableLambdaKt.rememberComposableLambda(476936192, true, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 0), composer, 54), composer, 14155784, 56);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(782121985);
            if (this.$showCurrentload) {
                Painter iconPainterQ8 = PainterResources_androidKt.painterResource(2131165293, composer, 0);
                String strT11 = StringResources_androidKt.stringResource(2131689980, composer, 0);
                StatusRowKt.statusRow(iconPainterQ8, strT11, StringResources_androidKt.stringResource(2131690038, composer, 0), false, null, 0L, ColorKt.Color(4292886779L), (Function2) ComposableLambdaKt.rememberComposableLambda(-1282423679, true, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 1), composer, 54), composer, 14155784, 56);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(782148425);
            MutableState mutableState5 = this.$aodImageUri$delegate;
            if (this.$showOverlayPermission) {
                Painter iconPainterQ9 = PainterResources_androidKt.painterResource(2131165297, composer, 0);
                long jE2 = ColorKt.Color(4292886779L);
                // The subtitle follows userSettings.showCustomImage, not the $showCustomImage
                // flag, which gates the SOS row further down.
                String strT12 = userSettings.getShowCustomImage() ? "Enabled on AOD" : "Show an image near the AOD indicator";
                composer.startReplaceGroup(782158600);
                Object objM5 = composer.rememberedValue();
                // This is the same build-once caching as above, here capturing aodImageUri state
                // with variant 5.
                if (objM5 == composerEmpty) {
                    objM5 = new StateSetterAction2(mutableState5, 5);
                    composer.updateRememberedValue(objM5);
                }
                Function0 function02 = (Function0) objM5;
                composer.endReplaceGroup();
                StatusRowKt.statusRow(iconPainterQ9, "Custom Image on AOD", strT12, false, function02, 0L, jE2, (Function2) ComposableLambdaKt.rememberComposableLambda(1253183746, true, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 2), composer, 54), composer, 14180408, 40);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            State mutableState7 = mutableState5;
            // The section is visible only when $showOverlayPermission is set and the aodImageUri
            // state holds true. The && skips the state read when the flag is off.
            AnimatedVisibilityKt.AnimatedVisibility(this.$showOverlayPermission && ((Boolean) mutableState7.getValue()).booleanValue(), null, ComposeForwarders.expandVertically().plus(ComposeForwarders.fadeIn()), ComposeForwarders.shrinkVertically().plus(ComposeForwarders.fadeOut()), null, (kotlin.jvm.functions.Function3) SettingsScreens.customImageSection(userSettings, settingViewModel), composer, 200064, 18);
            composer.startReplaceGroup(782215287);
            if (this.$showAlarmButton) {
                Painter iconPainterQ11 = PainterResources_androidKt.painterResource(2131165350, composer, 0);
                long j12 = AppColors2.colorYellow;
                StatusRowKt.statusRow(iconPainterQ11, StringResources_androidKt.stringResource(2131689984, composer, 0), StringResources_androidKt.stringResource(2131689985, composer, 0), false, null, 0L, j12, (Function2) ComposableLambdaKt.rememberComposableLambda(-506176125, true, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 3), composer, 54), composer, 14155784, 56);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(782238438);
            if (this.$showPasswordProtection) {
                Painter iconPainterQ12 = PainterResources_androidKt.painterResource(2131165289, composer, 0);
                long j13 = AppColors2.colorBlue;
                StatusRowKt.statusRow(iconPainterQ12, StringResources_androidKt.stringResource(2131689981, composer, 0), StringResources_androidKt.stringResource(2131689982, composer, 0), false, null, 0L, j13, (Function2) ComposableLambdaKt.rememberComposableLambda(-2010238009, true, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 4), composer, 54), composer, 14155784, 56);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(782262405);
            if (this.$showCustomImage) {
                Painter iconPainterQ10 = PainterResources_androidKt.painterResource(2131165298, composer, 0);
                long j11 = ColorKt.Color(4293874512L);
                String str3 = "Ask for simple info and show it from the AOD SOS chip.";
                // The subtitle switches on showEmergencyInfoNudge. $onPremiumClick serves as the
                // row action and is also passed into the content lambda.
                if (userSettings.getShowEmergencyInfoNudge()) {
                    str3 = "Enabled on AOD. Tap row to edit info.";
                }
                Function0 function03 = this.$onPremiumClick;
                StatusRowKt.statusRow(iconPainterQ10, "SOS", str3, false, function03, 0L, j11, (Function2) ComposableLambdaKt.rememberComposableLambda(525369416, true, new ChartContentLambda(userSettings, settingViewModel, homeViewModel, function03, 3), composer, 54), composer, 14155832, 40);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(782296862);
            // This is the last row, so no divider follows it.
            if (this.$showTemp) {
                StatusRowKt.statusRow(PainterResources_androidKt.painterResource(2131165437, composer, 0), StringResources_androidKt.stringResource(2131689994, composer, 0), StringResources_androidKt.stringResource(2131689991, composer, 0), false, null, 0L, 0L, (Function2) ComposableLambdaKt.rememberComposableLambda(-1233990455, true, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 5), composer, 54), composer, 12585992, 112);
            }
            // The first dialog below is shown only while this value is true.
            composer.endReplaceGroup();
            composer.startReplaceGroup(782320921);
            boolean zBooleanValue = (Boolean) this.$showReviewerOnTop$delegate.getValue();
            Modifier.Companion companion3 = Modifier.Companion;
            if (zBooleanValue) {
                Modifier modifierR = companion3;
                long primaryColor = AppColors2.getPrimaryColor();
                Shape shape = MaterialTheme.INSTANCE.getShapes(composer, 0).getMedium();
                float f = 8;
                long textColor = AppColors2.getTextColor();
                composer.startReplaceGroup(782324590);
                Object objM6 = composer.rememberedValue();
                // The dismiss action is built once, with variant 6, over the same delegate that
                // opens the dialog.
                if (objM6 == composerEmpty) {
                    objM6 = new StateSetterAction2(this.$showReviewerOnTop$delegate, 6);
                    composer.updateRememberedValue(objM6);
                }
                Function0 function04 = (Function0) objM6;
                composer.endReplaceGroup();
                // Both dialogs share the modifier, the theme shape from S1, the primary and text
                // colours and f = 8. Only their actions, titles and bodies differ.
                ComposeForwarders.alertDialog(function04, SettingsScreens.dialogConfirmButton, modifierR, (Function2) ComposableLambdaKt.rememberComposableLambda(1724887845, true, SettingsScreens.dismissButton(this.$showReviewerOnTop$delegate), composer, 54), null, SettingsScreens.dialogTitle, (Function2) ComposableLambdaKt.rememberComposableLambda(603345256, true, SettingsScreens.dateFormatList(settingViewModel, userSettings, this.$showReviewerOnTop$delegate), composer, 54), shape, primaryColor, 0L, textColor, 0L, f, null, composer, 0, 0);
            }
            composer.endReplaceGroup();
            MutableState mutableState8 = this.$showSubjectPicker$delegate;
            // This dialog is shown while showSubjectPicker is true, and the AOD row handler above
            // holds the same state object.
            if (((Boolean) mutableState8.getValue()).booleanValue()) {
                Modifier modifierR2 = companion3;
                long primaryColor2 = AppColors2.getPrimaryColor();
                Shape shape2 = MaterialTheme.INSTANCE.getShapes(composer, 0).getMedium();
                float f3 = 8;
                long textColor2 = AppColors2.getTextColor();
                composer.startReplaceGroup(782402029);
                Object objM7 = composer.rememberedValue();
                if (objM7 == composerEmpty) {
                    objM7 = new StateSetterAction2(mutableState8, 7);
                    composer.updateRememberedValue(objM7);
                }
                Function0 function05 = (Function0) objM7;
                composer.endReplaceGroup();
                // The confirm content and the body both receive pendingDenialFinishAppState and
                // aodEnabled, so the two parts work on the same states.
                ComposeForwarders.alertDialog(function05, (Function2) ComposableLambdaKt.rememberComposableLambda(-718432732, true, new SettingsScreenLambda3(settingViewModel, userSettings, this.$pendingDenialFinishAppState, this.$aodEnabled$delegate, mutableState8), composer, 54), modifierR2, (Function2) ComposableLambdaKt.rememberComposableLambda(-34472026, true, SettingsScreens.dismissButton(mutableState8), composer, 54), null, SettingsScreens.secondDialogTitle, (Function2) ComposableLambdaKt.rememberComposableLambda(-1156014615, true, SettingsScreens.nameEditor(this.$pendingDenialFinishAppState, this.$aodEnabled$delegate), composer, 54), shape2, primaryColor2, 0L, textColor2, 0L, f3, null, composer, 0, 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
