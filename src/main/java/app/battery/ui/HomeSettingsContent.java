package app.battery.ui;

import android.content.Context;

import app.battery.ui2.BatteryUtils;
import app.battery.ui3.BatteryComposables;
import app.font.AppColors2;
import app.aod.ui.OptionLists;
import app.aod.ui.SwipeOption;
import app.settings.UserSettings;
import com.brasatix.ellalix.viewmodel.HomeViewModel;
import com.brasatix.ellalix.viewmodel.SettingViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws the settings rows in a fixed order, each only when its flag is true. Every row but the
 * last is followed by a divider.
 */
public final class HomeSettingsContent implements Function2 {
    public final boolean $advancedOptionEnabled;
    public final boolean $bootStartEnabled;
    public final boolean $chargingInfoEnabled;
    public final boolean $chargingModeEnabled;
    public final boolean $displayOptionEnabled;
    public final boolean $doubleTapEnabled;
    public final boolean $extraOptionEnabled;
    public final boolean $hideAodInfo;
    public final boolean $hideAodPercent;
    public final boolean $hideFullScreenEnabled;
    public final boolean $homeOptionEnabled;
    public final boolean $powerSavingEnabled;
    public final g0.d0_2 $settingsState;
    public final SettingViewModel $settingViewModel;
    public final HomeViewModel homeViewModel;
    public final Context context;

    /**
     * Parameters map in order, starting at z: charging mode, home option, boot start, double tap,
     * charging info, hide full screen, power saving, hide AOD info, hide AOD percent, display,
     * advanced and extra. This differs from the field declaration order.
     */
    public HomeSettingsContent(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, boolean z11, boolean z12, g0.d0_2 state, SettingViewModel settingViewModel, HomeViewModel homeViewModel, Context context) {
        this.$chargingModeEnabled = z;
        this.$homeOptionEnabled = z2;
        this.$bootStartEnabled = z3;
        this.$doubleTapEnabled = z4;
        this.$chargingInfoEnabled = z5;
        this.$hideFullScreenEnabled = z6;
        this.$powerSavingEnabled = z7;
        this.$hideAodInfo = z8;
        this.$hideAodPercent = z9;
        this.$displayOptionEnabled = z10;
        this.$advancedOptionEnabled = z11;
        this.$extraOptionEnabled = z12;
        this.$settingsState = state;
        this.$settingViewModel = settingViewModel;
        this.homeViewModel = homeViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SwipeOption swipeOption;
        Object next;
        g0.s_2 composer = (g0.s_2) obj;
        // When the bit test on obj2 gives 2 and composer.B() is true, only composer.S() runs and
        // every row is skipped.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
            composer.S();
        } else {
            // Each section opens a Z group and closes it with p(false) whether or not its flag is
            // set. Keep every pair intact when adding or removing rows.
            composer.Z(-1326753775);
            if (this.$chargingModeEnabled) {
                composer.Z(-1383618102);
                Object objStringResource = c8.a_2.T(2131689519, composer);
                Object objStringResource2 = c8.a_2.T(2131689518, composer);
                // Keys are the English option labels used in listOf below, each paired with a
                // string resource and handed to StringMapLookup.
                Map mapOf = M7.D_2.c0(new Pair[]{new Pair("On Charging", objStringResource), new Pair("Always On", objStringResource2)});
                composer.p(false);
                G0.b_2 iconPainterPainterResource = J5.B0_2.Q(2131165309, 0, composer);
                String strStringResource = c8.a_2.T(2131689517, composer);
                String strStringResource2 = c8.a_2.T(2131690046, composer);
                List listOf = M7.p_2.i0(new String[]{"On Charging", "Always On"});
                int ordinal = ((UserSettings) this.$settingsState.getValue()).aodControlMode.ordinal();
                // Ordinal 0 selects "On Charging" and 1 selects "Always On". Any other ordinal
                // also falls back to "On Charging".
                BatteryUtils.ExpandableSection(iconPainterPainterResource, strStringResource, listOf, ordinal != 0 ? ordinal != 1 ? "On Charging" : "Always On" : "On Charging", strStringResource2, new StringMapLookup(4, mapOf), null, new SettingsChangeHandler(this.$settingViewModel, this.$settingsState, 0), composer, 392, 64);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(-1326703696);
            if (this.$homeOptionEnabled) {
                BatteryComposables.statusRow(J5.B0_2.Q(2131165290, 0, composer), c8.a_2.T(2131689969, composer), c8.a_2.T(2131689741, composer), false, null, 0L, AppColors2.colorYellow, o0.g_2.c(839760277, new SettingToggleContent(this.$settingViewModel, this.homeViewModel, this.$settingsState, 9), composer), composer, 14155784, 56);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(-1326671515);
            if (this.$bootStartEnabled) {
                composer.Z(-1326670926);
                // The preference "auto_start_on_boot" (default false) is read only on the pass
                // where composer.M() returns g0.n_2.a. Later passes reuse the stored state, so
                // outside changes to the preference are not picked up here.
                Object objRememberedValue = composer.M();
                if (objRememberedValue == g0.n_2.a) {
                    objRememberedValue = g0.t_2.n(this.$settingViewModel.preferences.sharedPreferences.getBoolean("auto_start_on_boot", false), g0.Y.e);
                    composer.k0(objRememberedValue);
                }
                g0.d0_2 mutableState = (g0.d0_2) objRememberedValue;
                composer.p(false);
                G0.b_2 iconPainterPainterResource2 = J5.B0_2.Q(2131165425, 0, composer);
                String strStringResource3 = c8.a_2.T(2131689544, composer);
                String strStringResource4 = c8.a_2.T(2131689548, composer);
                long jColorMint = AppColors2.colorMint;
                // This toggle gets the local mutableState rather than $settingsState. The same
                // mint color is passed for both color arguments.
                BatteryComposables.statusRow(iconPainterPainterResource2, strStringResource3, strStringResource4, false, new BatteryObserver(this.context, 13), jColorMint, jColorMint, o0.g_2.c(-2017154154, new SettingToggleContent(this.$settingViewModel, this.homeViewModel, mutableState, 10), composer), composer, 14352392, 8);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(-1326608512);
            if (this.$doubleTapEnabled) {
                composer.Z(-1288663255);
                Object objStringResource5 = c8.a_2.T(2131689689, composer);
                Object objStringResource6 = c8.a_2.T(2131689691, composer);
                Map mapOf2 = M7.D_2.c0(new Pair[]{new Pair("Double Tap", objStringResource5), new Pair("Swipe Up", objStringResource6), new Pair("Swipe Down", c8.a_2.T(2131689690, composer))});
                composer.p(false);
                G0.b_2 iconPainterPainterResource3 = J5.B0_2.Q(2131165292, 0, composer);
                String strStringResource6 = c8.a_2.T(2131689618, composer);
                String strStringResource7 = c8.a_2.T(2131689613, composer);
                M7.f_2 entries = SwipeOption.entries;
                // Option labels follow the order of SwipeOption.entries.
                ArrayList arrayList = new ArrayList(M7.q_2.n0(entries, 10));
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    arrayList.add(((SwipeOption) it.next()).label);
                }
                // The first option whose value equals closeAODOn wins. If none matches, SWIPE_UP
                // is shown as the current choice.
                int i2 = ((UserSettings) this.$settingsState.getValue()).closeAODOn;
                Iterator it2 = SwipeOption.entries.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        next = null;
                        break;
                    } else {
                        next = it2.next();
                        if (((SwipeOption) next).value == i2) {
                            break;
                        }
                    }
                }
                SwipeOption swipeOption2 = (SwipeOption) next;
                if (swipeOption2 == null) {
                    swipeOption = SwipeOption.SWIPE_UP;
                } else {
                    swipeOption = swipeOption2;
                }
                BatteryUtils.ExpandableSection(iconPainterPainterResource3, strStringResource6, arrayList, swipeOption.label, strStringResource7, new StringMapLookup(5, mapOf2), null, new SettingsChangeHandler(this.$settingViewModel, this.$settingsState, 1), composer, 520, 64);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(-1326571765);
            if (this.$chargingInfoEnabled) {
                // The interval map is rebuilt on every pass. The two interval sections differ only
                // in their option list, current value, MapLookup tag and handler tag.
                LinkedHashMap mapLocalizedIntervals = BatteryUtils.localizedIntervals(composer);
                G0.b_2 iconPainterPainterResource4 = J5.B0_2.Q(2131165285, 0, composer);
                String strStringResource8 = c8.a_2.T(2131689652, composer);
                String strStringResource9 = c8.a_2.T(2131689970, composer);
                List list = OptionLists.dimScreenOptions;
                BatteryUtils.ExpandableSection(iconPainterPainterResource4, strStringResource8, list, ((UserSettings) this.$settingsState.getValue()).dimScreenAfter, strStringResource9, new MapLookup(mapLocalizedIntervals, 0), null, new SettingsChangeHandler(this.$settingViewModel, this.$settingsState, 2), composer, 520, 64);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(-1326543432);
            if (this.$hideFullScreenEnabled) {
                LinkedHashMap mapLocalizedIntervals2 = BatteryUtils.localizedIntervals(composer);
                G0.b_2 iconPainterPainterResource5 = J5.B0_2.Q(2131165295, 0, composer);
                String strStringResource10 = c8.a_2.T(2131689721, composer);
                String strStringResource11 = c8.a_2.T(2131689971, composer);
                List list2 = OptionLists.hideFullScreenOptions;
                BatteryUtils.ExpandableSection(iconPainterPainterResource5, strStringResource10, list2, ((UserSettings) this.$settingsState.getValue()).hideFullScreenAfter, strStringResource11, new MapLookup(mapLocalizedIntervals2, 1), null, new SettingsChangeHandler(this.$settingViewModel, this.$settingsState, 3), composer, 520, 64);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(-1326516033);
            if (this.$powerSavingEnabled) {
                BatteryComposables.statusRow(J5.B0_2.Q(2131165309, 0, composer), c8.a_2.T(2131689664, composer), c8.a_2.T(2131689954, composer), false, null, 0L, 0L, o0.g_2.c(-559909990, new SettingToggleContent(this.$settingViewModel, this.homeViewModel, this.$settingsState, 4), composer), composer, 12582920, 120);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(-1326485682);
            if (this.$hideAodInfo) {
                // The two AOD rows below use literal text instead of resource lookups.
                BatteryComposables.statusRow(J5.B0_2.Q(2131165280, 0, composer), "Hide Battery Info on AOD Screen", "Hide battery information display on AOD screen", false, null, 0L, AppColors2.colorAodToggle, o0.g_2.c(878142875, new SettingToggleContent(this.$settingViewModel, this.homeViewModel, this.$settingsState, 5), composer), composer, 14156216, 56);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(-1326455569);
            if (this.$hideAodPercent) {
                BatteryComposables.statusRow(J5.B0_2.Q(2131165280, 0, composer), "Hide Battery Percent on AOD Screen", "Hide battery percentage display on AOD screen", false, null, 0L, AppColors2.colorAodToggle, o0.g_2.c(-1978771556, new SettingToggleContent(this.$settingViewModel, this.homeViewModel, this.$settingsState, 6), composer), composer, 14156216, 56);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(-1326424165);
            if (this.$displayOptionEnabled) {
                BatteryComposables.statusRow(J5.B0_2.Q(2131165308, 0, composer), c8.a_2.T(2131689992, composer), c8.a_2.T(2131689993, composer), false, null, 0L, AppColors2.colorYellow, o0.g_2.c(-540718691, new SettingToggleContent(this.$settingViewModel, this.homeViewModel, this.$settingsState, 7), composer), composer, 14155784, 56);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            composer.Z(-1326394652);
            if (this.$advancedOptionEnabled) {
                BatteryComposables.statusRow(J5.B0_2.Q(2131165309, 0, composer), c8.a_2.T(2131689995, composer), c8.a_2.T(2131689996, composer), false, null, 0L, 0L, o0.g_2.c(1198593505, new SettingToggleContent(this.$settingViewModel, this.homeViewModel, this.$settingsState, 8), composer), composer, 12582920, 120);
                d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
            }
            composer.p(false);
            // The last row has no Z/p group and no divider after it.
            if (this.$extraOptionEnabled) {
                BatteryComposables.statusRow(J5.B0_2.Q(2131165298, 0, composer), c8.a_2.T(2131689505, composer), c8.a_2.T(2131689506, composer), false, new BatteryObserver(this.context, 14), AppColors2.colorMint, B0.D_2.e(4294944550L), null, composer, 1769480, 136);
            }
        }
        return Unit.INSTANCE;
    }
}
