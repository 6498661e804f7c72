package app.battery.ui;

import app.battery.ui2.BatteryUtils;
import app.battery.ui3.StatusRowKt;
import app.compose.StateReads;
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
public final class SettingsScreenLambda implements Z7.e_2 {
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
    public final g0.d0_2 $aodEnabled$delegate;
    public final g0.d0_2 $aodImageUri$delegate;
    public final Z7.a_2 $onPremiumClick;
    public final g0.d0_2 $pendingDenialFinishAppState;
    public final g0.d0_2 $showReviewerOnTop$delegate;
    public final g0.d0_2 $showSubjectPicker$delegate;
    public final UserSettings settings;
    public final SettingViewModel settingViewModel;
    public final HomeViewModel viewModel;

    /**
     * Parameters come in a different order from the field declarations. Each argument maps as
     * assigned below, so callers must follow this order, not the field order.
     */
    public SettingsScreenLambda(boolean z5, boolean z7, UserSettings userSettings, boolean z9, boolean z10, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16, boolean z17, boolean z18, boolean z19, Z7.a_2 function0, boolean z20, SettingViewModel settingViewModel, HomeViewModel homeViewModel, g0.d0_2 mutableState, g0.d0_2 mutableState2, g0.d0_2 mutableState3, g0.d0_2 mutableState4, g0.d0_2 mutableState5) {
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
        g0.s_2 composer = (g0.s_2) obj;
        // The rows are drawn unless the low flag bits equal 2 and composer.B() is true. In that
        // case composer.S() runs instead.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
            composer.S();
        } else {
            // Every Z(key) below is closed by p(false) after its if, so the pair runs whether or
            // not the row is shown. Each row has its own key.
            composer.Z(781909401);
            UserSettings userSettings = this.settings;
            SettingViewModel settingViewModel = this.settingViewModel;
            HomeViewModel homeViewModel = this.viewModel;
            if (this.$showNameBesideDate) {
                G0.b_2 iconPainterQ = J5.B0_2.Q(2131165278, 0, composer);
                String strT = c8.a_2.T(2131690037, composer);
                String strT2 = c8.a_2.T(2131689997, composer);
                long j = AppColors2.colorBlue;
                StatusRowKt.statusRow(iconPainterQ, strT, strT2, false, null, 0L, j, o0.g_2.c(-1079468668, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 6), composer), composer, 14155784, 56);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(781932359);
            g0.Y composerEmpty = g0.n_2.a;
            if (this.$showSpecialEffects) {
                G0.b_2 iconPainterQ2 = J5.B0_2.Q(2131165287, 0, composer);
                String strT3 = c8.a_2.T(2131689648, composer);
                String str = userSettings.dateFormat.label;
                long j9 = AppColors2.colorYellow;
                composer.Z(781942065);
                // The action is built only when M() returns the g0.n_2.a marker, and it is then
                // handed to k0. On later passes the returned object is reused, so it keeps the
                // state captured at first build.
                Object objM2 = composer.M();
                if (objM2 == composerEmpty) {
                    objM2 = new StateSetterAction2(this.$showReviewerOnTop$delegate, 4);
                    composer.k0(objM2);
                }
                Z7.a_2 function0 = (Z7.a_2) objM2;
                composer.p(false);
                // Unlike the toggle rows, this row gets an action in the fifth slot and null
                // content.
                StatusRowKt.statusRow(iconPainterQ2, strT3, str, false, function0, 0L, j9, null, composer, 1597448, 168);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(781948701);
            if (this.$showOnAodCard) {
                G0.b_2 iconPainterQ3 = J5.B0_2.Q(2131165309, 0, composer);
                String strT4 = c8.a_2.T(2131689989, composer);
                composer.Z(781954649);
                String strTrim;
                // The subtitle is nameBesideDate only when showNameBesideDate is on and the text
                // is non-empty. Otherwise the string resource is used.
                if (!userSettings.showNameBesideDate || (strTrim = userSettings.nameBesideDate).length() <= 0) {
                    strTrim = c8.a_2.T(2131689983, composer);
                }
                composer.p(false);
                UserSettings userSettings2 = this.settings;
                g0.d0_2 mutableState = this.$pendingDenialFinishAppState;
                g0.d0_2 mutableState2 = this.$showSubjectPicker$delegate;
                // The click handler and the trailing content share the two state objects that the
                // second dialog below reads.
                PermissionClickHandler obj3 = new PermissionClickHandler(userSettings2, mutableState, mutableState2, 4);
                SettingViewModel settingViewModel2 = this.settingViewModel;
                HomeViewModel homeViewModel2 = this.viewModel;
                StatusRowKt.statusRow(iconPainterQ3, strT4, strTrim, false, obj3, 0L, 0L, o0.g_2.c(-1075558916, new SettingsScreenLambda3(userSettings2, settingViewModel2, homeViewModel2, mutableState, mutableState2), composer), composer, 12582920, 104);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(781993898);
            if (this.$showGenderIcons) {
                Map mapV_3 = BatteryUtils.powerProfileOptions(composer);
                Map mapV_32 = BatteryUtils.chargeLevelOptions(composer);
                G0.b_2 iconPainterQ4 = J5.B0_2.Q(2131165306, 0, composer);
                String strT5 = c8.a_2.T(2131689589, composer);
                String strT6 = c8.a_2.T(2131689562, composer);
                String strConcat = "Basic (82%)";
                // The order must match the modelTier ordinals below: 0 is Basic, 1 is Pro, 2 is
                // Max.
                List listI0 = M7.p_2.i0(new String[]{"Basic (82%)", "Pro (82.23%)", "Max (82.547%)"});
                int iOrdinal = userSettings.modelTier.ordinal();
                // Any ordinal beyond 2 throws A5.o_2. A new tier needs both a label in the list
                // and a case here.
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        if (iOrdinal != 2) {
                            throw new A5.o_2();
                        }
                        strConcat = "Max (82.547%)";
                    } else {
                        strConcat = "Pro (82.23%)";
                    }
                }
                BatteryUtils.ExpandableSection(iconPainterQ4, strT5, listI0, strConcat, strT6, new StringMapLookup(2, mapV_3), new StringMapLookup(3, mapV_32), new SettingsUpdateLambda(settingViewModel, userSettings, 2), composer, 392, 0);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(782042509);
            // Only the quick-action and emergency rows pass !z7 as the fourth argument. Every
            // other row passes a constant false.
            boolean z7 = this.$deprecatedOverlaysEnabled;
            if (this.$showQuickActions) {
                G0.b_2 iconPainterQ5 = J5.B0_2.Q(2131165426, 0, composer);
                String strT7 = c8.a_2.T(2131689986, composer);
                String strT7Subtitle = c8.a_2.T(2131689555, composer);
                StatusRowKt.statusRow(iconPainterQ5, strT7, strT7Subtitle, !z7, null, 0L, 0L, o0.g_2.c(-299311362, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 7), composer), composer, 12582920, 112);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(782068464);
            if (this.$showEmergencyInfoSettingsGateway) {
                G0.b_2 iconPainterQ6 = J5.B0_2.Q(2131165280, 0, composer);
                String strT8 = c8.a_2.T(2131689767, composer);
                long jE = B0.D_2.e(4294584917L);
                StatusRowKt.statusRow(iconPainterQ6, strT8, c8.a_2.T(2131689953, composer), !z7, null, 0L, jE, o0.g_2.c(-2058671233, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 8), composer), composer, 14155784, 48);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(782096386);
            if (this.$showBackgroundDrain) {
                G0.b_2 iconPainterQ7 = J5.B0_2.Q(2131165281, 0, composer);
                String strT9 = c8.a_2.T(2131689658, composer);
                String strT10 = c8.a_2.T(2131689659, composer);
                long j10 = AppColors2.colorMint;
                StatusRowKt.statusRow(iconPainterQ7, strT9, strT10, false, null, 0L, j10, o0.g_2.c(476936192, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 0), composer), composer, 14155784, 56);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(782121985);
            if (this.$showCurrentload) {
                G0.b_2 iconPainterQ8 = J5.B0_2.Q(2131165293, 0, composer);
                String strT11 = c8.a_2.T(2131689980, composer);
                StatusRowKt.statusRow(iconPainterQ8, strT11, c8.a_2.T(2131690038, composer), false, null, 0L, B0.D_2.e(4292886779L), o0.g_2.c(-1282423679, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 1), composer), composer, 14155784, 56);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(782148425);
            g0.d0_2 mutableState5 = this.$aodImageUri$delegate;
            if (this.$showOverlayPermission) {
                G0.b_2 iconPainterQ9 = J5.B0_2.Q(2131165297, 0, composer);
                long jE2 = B0.D_2.e(4292886779L);
                // The subtitle follows userSettings.showCustomImage, not the $showCustomImage
                // flag, which gates the SOS row further down.
                String strT12 = userSettings.showCustomImage ? "Enabled on AOD" : "Show an image near the AOD indicator";
                composer.Z(782158600);
                Object objM5 = composer.M();
                // This is the same build-once caching as above, here capturing aodImageUri state
                // with variant 5.
                if (objM5 == composerEmpty) {
                    objM5 = new StateSetterAction2(mutableState5, 5);
                    composer.k0(objM5);
                }
                Z7.a_2 function02 = (Z7.a_2) objM5;
                composer.p(false);
                StatusRowKt.statusRow(iconPainterQ9, "Custom Image on AOD", strT12, false, function02, 0L, jE2, o0.g_2.c(1253183746, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 2), composer), composer, 14180408, 40);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            g0.i1_2 mutableState7 = mutableState5;
            // The section is visible only when $showOverlayPermission is set and the aodImageUri
            // state holds true. The && skips the state read when the flag is off.
            layout.A_2.c(this.$showOverlayPermission && ((Boolean) mutableState7.getValue()).booleanValue(), null, layout.N_2.c().a(layout.N_2.d(null, 3)), layout.N_2.j().a(layout.N_2.e(null, 3)), null, o0.g_2.c(1279208912, new ScreenContentLambda3(9, userSettings, settingViewModel), composer), composer, 200064, 18);
            composer.Z(782215287);
            if (this.$showAlarmButton) {
                G0.b_2 iconPainterQ11 = J5.B0_2.Q(2131165350, 0, composer);
                long j12 = AppColors2.colorYellow;
                StatusRowKt.statusRow(iconPainterQ11, c8.a_2.T(2131689984, composer), c8.a_2.T(2131689985, composer), false, null, 0L, j12, o0.g_2.c(-506176125, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 3), composer), composer, 14155784, 56);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(782238438);
            if (this.$showPasswordProtection) {
                G0.b_2 iconPainterQ12 = J5.B0_2.Q(2131165289, 0, composer);
                long j13 = AppColors2.colorBlue;
                StatusRowKt.statusRow(iconPainterQ12, c8.a_2.T(2131689981, composer), c8.a_2.T(2131689982, composer), false, null, 0L, j13, o0.g_2.c(-2010238009, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 4), composer), composer, 14155784, 56);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(782262405);
            if (this.$showCustomImage) {
                G0.b_2 iconPainterQ10 = J5.B0_2.Q(2131165298, 0, composer);
                long j11 = B0.D_2.e(4293874512L);
                String str3 = "Ask for simple info and show it from the AOD SOS chip.";
                // The subtitle switches on showEmergencyInfoNudge. $onPremiumClick serves as the
                // row action and is also passed into the content lambda.
                if (userSettings.showEmergencyInfoNudge) {
                    str3 = "Enabled on AOD. Tap row to edit info.";
                }
                Z7.a_2 function03 = this.$onPremiumClick;
                StatusRowKt.statusRow(iconPainterQ10, "SOS", str3, false, function03, 0L, j11, o0.g_2.c(525369416, new ChartContentLambda(userSettings, settingViewModel, homeViewModel, function03, 3), composer), composer, 14155832, 40);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(782296862);
            // This is the last row, so no divider follows it.
            if (this.$showTemp) {
                StatusRowKt.statusRow(J5.B0_2.Q(2131165437, 0, composer), c8.a_2.T(2131689994, composer), c8.a_2.T(2131689991, composer), false, null, 0L, 0L, o0.g_2.c(-1233990455, new ToggleLambda(userSettings, settingViewModel, homeViewModel, 5), composer), composer, 12585992, 112);
            }
            // The first dialog below is shown only while this value is true.
            boolean zBooleanValue = (Boolean) StateReads.readInGroup(composer, false, 782320921, this.$showReviewerOnTop$delegate);
            u0.o_2 companion3 = u0.o_2.a;
            if (zBooleanValue) {
                u0.r_2 modifierR = C.z0_2.r(companion3, 3);
                long primaryColor = AppColors2.getPrimaryColor();
                K.d_2 shape = ((app.ellalix.support.R1_2) composer.j(app.ellalix.support.S1.a)).c;
                float f = 8;
                long textColor = AppColors2.getTextColor();
                composer.Z(782324590);
                Object objM6 = composer.M();
                // The dismiss action is built once, with variant 6, over the same delegate that
                // opens the dialog.
                if (objM6 == composerEmpty) {
                    objM6 = new StateSetterAction2(this.$showReviewerOnTop$delegate, 6);
                    composer.k0(objM6);
                }
                Z7.a_2 function04 = (Z7.a_2) objM6;
                composer.p(false);
                // Both dialogs share the modifier, the theme shape from S1, the primary and text
                // colours and f = 8. Only their actions, titles and bodies differ.
                app.ellalix.support.B1_2.a(function04, ScreenComposables.dialogConfirmButton, modifierR, o0.g_2.c(1724887845, new BatteryScreenContent2(this.$showReviewerOnTop$delegate, 6), composer), null, ScreenComposables.dialogTitle, o0.g_2.c(603345256, new SettingsContent(settingViewModel, userSettings, this.$showReviewerOnTop$delegate), composer), shape, primaryColor, 0L, textColor, 0L, f, null, composer, 1772982, 384, 10768);
            }
            composer.p(false);
            g0.d0_2 mutableState8 = this.$showSubjectPicker$delegate;
            // This dialog is shown while showSubjectPicker is true, and the AOD row handler above
            // holds the same state object.
            if (((Boolean) mutableState8.getValue()).booleanValue()) {
                u0.r_2 modifierR2 = C.z0_2.r(companion3, 3);
                long primaryColor2 = AppColors2.getPrimaryColor();
                K.d_2 shape2 = ((app.ellalix.support.R1_2) composer.j(app.ellalix.support.S1.a)).c;
                float f3 = 8;
                long textColor2 = AppColors2.getTextColor();
                composer.Z(782402029);
                Object objM7 = composer.M();
                if (objM7 == composerEmpty) {
                    objM7 = new StateSetterAction2(mutableState8, 7);
                    composer.k0(objM7);
                }
                Z7.a_2 function05 = (Z7.a_2) objM7;
                composer.p(false);
                // The confirm content and the body both receive pendingDenialFinishAppState and
                // aodEnabled, so the two parts work on the same states.
                app.ellalix.support.B1_2.a(function05, o0.g_2.c(-718432732, new SettingsScreenLambda3(settingViewModel, userSettings, this.$pendingDenialFinishAppState, this.$aodEnabled$delegate, mutableState8), composer), modifierR2, o0.g_2.c(-34472026, new BatteryScreenContent2(mutableState8, 7), composer), null, ScreenComposables.secondDialogTitle, o0.g_2.c(-1156014615, new ScreenContent4(this.$pendingDenialFinishAppState, this.$aodEnabled$delegate, 2), composer), shape2, primaryColor2, 0L, textColor2, 0L, f3, null, composer, 1772982, 384, 10768);
            }
        }
        return L7.C_2.a;
    }
}
