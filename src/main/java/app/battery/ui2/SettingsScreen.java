/*
 * Renders one of two settings sections, chosen by variant, which each constructor fixes. Variant 0
 * draws a padded column holding the reset action item. Variant 1 draws the rows for full-screen
 * timeout, retry limit, the AOD switches, gestures, AOD mode, auto start, charging options and
 * service restart. Every row reads its current value from the shared UserSettings state. Rows are
 * wired to SettingsHandler, SettingsSwitchContent or MenuAction instances, each given a distinct
 * small integer index.
 */
package app.battery.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import app.ellalix.home.Gesture;
import app.ellalix.home.GestureCompanion;
import app.ellalix.home.TimeoutOptions;
import app.components.SettingComponents;
import app.settings.PrefKeys;
import app.settings.UserSettings;
import app.theme.ThemeColors;
import app.widgets.SettingRows;

import com.brasatix.ellalix.R;
import com.brasatix.ellalix.viewmodel.HomeViewModel;
import com.brasatix.ellalix.viewmodel.SettingViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SettingsScreen implements G7.e_2 {
    // 0: reset section, 1: AOD and service settings
    public final int variant;
    /**
     * Handed to every MenuAction built here, which use indices 9, 10 and 11.
     */
    public final Context context;
    public final HomeViewModel homeViewModel;
    /**
     * Holds the shared UserSettings state, read directly for each row's current value. Variant 1
     * also hands it to the SettingsHandler and SettingsSwitchContent instances, except for the
     * auto-start switch.
     */
    public final g0.f0_2 settingState;
    public final SettingViewModel settingViewModel;

    /**
     * Selects variant 1. The constructor at the end takes the same four values, with the view
     * model and the state in swapped positions, and selects variant 0.
     */
    public SettingsScreen(SettingViewModel settingViewModel, g0.f0_2 mutableState, HomeViewModel homeViewModel, Context context) {
        this.variant = 1;
        this.settingViewModel = settingViewModel;
        this.settingState = mutableState;
        this.homeViewModel = homeViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s7.z_2 unit = s7.z_2.a;
        Context context = this.context;
        g0.f0_2 mutableState = this.settingState;
        switch (this.variant) {
            case 0: {
                g0.s_2 composer = (g0.s_2) obj;
                // Same skip test as the row renderers: bits 0, 1 and 3 of the flag equal to 2,
                // together with composer.A() returning true, lead only to composer.R().
                if ((((Number) obj2).intValue() & 11) == 2 && composer.A()) {
                    composer.R();
                } else {
                    u0.p_2 paddedModifier = C.g0_2.p(u0.m_2.a, 16, 2);
                    C.z_2 columnPolicy = C.x_2.a(C.j_2.c, u0.c_2.m, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    g0.u0_2 localMap = composer.l();
                    u0.p_2 modifier = ellalix.util.N_2.y(composer, paddedModifier);
                    U0.h_2.lo.getClass();
                    U0.B_2 nodeFactory = U0.g_2.b;
                    // The column node opened here is closed by composer.p(true) after the reset
                    // item, so both calls must stay in the same branch.
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    g0.A_2.C(U0.g_2.e, composer, columnPolicy);
                    g0.A_2.C(U0.g_2.d, composer, localMap);
                    g0.A_2.t(composer, keyHash, U0.g_2.f);
                    g0.A_2.z(composer, U0.g_2.g);
                    g0.A_2.C(U0.g_2.c, composer, modifier);
                    G0.b_2 icon = p5.b_2.Z(R.drawable.ic_reset, composer, 0);
                    String title = F5.C0_2.i0(R.string.reset_battery_settings, composer);
                    String subtitle = F5.C0_2.i0(R.string.reset_all_custom_settings_to_defaults, composer);
                    List styleOptions = HomeComponents.styleOptions;
                    // The reset item's enabled state follows resetOptionEnabled in the saved
                    // settings. Its MenuAction and HomeStateAction both use index 9.
                    boolean resetEnabled = ((UserSettings) mutableState.getValue()).resetOptionEnabled;
                    MenuAction menuAction = new MenuAction(context, 9);
                    HomeStateAction stateAction = new HomeStateAction(9, this.homeViewModel, mutableState);
                    SettingComponents.ActionSettingItem(null, icon, title, subtitle, resetEnabled, false, null, menuAction, this.settingViewModel, this.homeViewModel, stateAction, composer, 1208156224, 0);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                g0.s_2 composer2 = (g0.s_2) obj;
                // Variant 1 inverts the test. It draws when the masked flag is not 2 or
                // composer.A() is false, and calls composer.R() otherwise. Unlike variant 0, it
                // opens no node of its own before the rows.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.A()) {
                    // Each list row gets a fixed label list, the stored value and a
                    // SettingsHandler with its own index. The index is 0 here, 1 for the retry
                    // limit, 2 for gestures and 3 for AOD mode.
                    SettingComponents.SettingListItem(p5.b_2.Z(R.drawable.ic_clock_off, composer2, 0), F5.C0_2.i0(R.string.full_screen_timeout, composer2), TimeoutOptions.shortTimeoutLabels, ((UserSettings) mutableState.getValue()).fullScreenTimeout, F5.C0_2.i0(R.string.auto_hide_full_screen_mode_after_a_period_of_time, composer2), new C.N0_2(22), new SettingsHandler(this.settingViewModel, mutableState, 0), composer2, 197128);
                    // The same p5.b_2.n call, with colour B0.w_2.b(0.06F, B0.w_2.f), precedes
                    // every row after the first. Nothing follows the final restart row.
                    p5.b_2.n(null, 0.0F, B0.w_2.b(0.06F, B0.w_2.f), composer2, 384, 3);
                    SettingComponents.SettingListItem(p5.b_2.Z(R.drawable.ic_fast_forward, composer2, 0), F5.C0_2.i0(R.string.full_screen_retry_limit, composer2), TimeoutOptions.longTimeoutLabels, ((UserSettings) mutableState.getValue()).fullScreenRetryLimit, F5.C0_2.i0(R.string.how_long_to_retry_entering_full_screen_mode, composer2), new C.N0_2(23), new SettingsHandler(this.settingViewModel, mutableState, 1), composer2, 197128);
                    p5.b_2.n(null, 0.0F, B0.w_2.b(0.06F, B0.w_2.f), composer2, 384, 3);
                    // Both hide rows use fixed English strings instead of string resources. They
                    // use SettingsSwitchContent indices 14 and 15.
                    SettingRows.SettingItem(p5.b_2.Z(R.drawable.ic_fullscreen, composer2, 0), "Hide Battery Info on AOD Screen", "Hide battery information display on AOD screen", false, null, 0L, ThemeColors.secondary, o0.f_2.c(1104842018, new SettingsSwitchContent(this.settingViewModel, this.homeViewModel, mutableState, 14), composer2), composer2, 14156216, 56);
                    p5.b_2.n(null, 0.0F, B0.w_2.b(0.06F, B0.w_2.f), composer2, 384, 3);
                    SettingRows.SettingItem(p5.b_2.Z(R.drawable.ic_fullscreen, composer2, 0), "Hide Battery Percent on AOD Screen", "Hide battery percentage display on AOD screen", false, null, 0L, ThemeColors.secondary, o0.f_2.c(821109785, new SettingsSwitchContent(this.settingViewModel, this.homeViewModel, mutableState, 15), composer2), composer2, 14156216, 56);
                    p5.b_2.n(null, 0.0F, B0.w_2.b(0.06F, B0.w_2.f), composer2, 384, 3);
                    G0.b_2 gestureIcon = p5.b_2.Z(R.drawable.ic_gesture, composer2, 0);
                    String stringResource = F5.C0_2.i0(R.string.key_gestures, composer2);
                    String stringResource2 = F5.C0_2.i0(R.string.perform_a_swipe_up_or_drag_up_to_close_the_aod_screen, composer2);
                    t7.f_2 gestures = Gesture.entries;
                    // Choice labels follow Gesture.entries order, one label per entry.
                    ArrayList arrayList = new ArrayList<>(t7.p_2.W(gestures));
                    Iterator it = gestures.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((Gesture) it.next()).label);
                    }
                    GestureCompanion companion = Gesture.Companion;
                    int gestureId = ((UserSettings) mutableState.getValue()).gestureId;
                    companion.getClass();
                    // first gesture whose id matches the saved one
                    Iterator it2 = Gesture.entries.iterator();
                    Object next;
                    do {
                        if (!it2.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it2.next();
                    } while (((Gesture) next).id != gestureId);
                    Gesture gesture2 = (Gesture) next;
                    // When the stored id matches no entry, the row falls back to SWIPE_UP.
                    // gesture2 is therefore never null when its label is read.
                    if (gesture2 == null) {
                        gesture2 = Gesture.SWIPE_UP;
                    }
                    C.N0_2 settingsLambda = new C.N0_2(24);
                    SettingsHandler settingsHandler = new SettingsHandler(this.settingViewModel, mutableState, 2);
                    SettingComponents.SettingListItem(gestureIcon, stringResource, arrayList, gesture2.label, stringResource2, settingsLambda, settingsHandler, composer2, 197128);
                    p5.b_2.n(null, 0.0F, B0.w_2.b(0.06F, B0.w_2.f), composer2, 384, 3);
                    G0.b_2 aodIcon = p5.b_2.Z(R.drawable.ic_aod, composer2, 0);
                    String stringResource3 = F5.C0_2.i0(R.string.always_on_display_aod_mode, composer2);
                    String stringResource4 = F5.C0_2.i0(R.string.the_screen_can_turn_off_automatically, composer2);
                    List modes = t7.o_2.Q(new String[]{"On Charging", "Always On"});
                    int ordinal = ((UserSettings) mutableState.getValue()).aodMode.ordinal();
                    // Only ordinal 1 shows "Always On"; ordinal 0 and every other ordinal show "On
                    // Charging". This row passes 197000 as its flags, while the other list rows
                    // pass 197128.
                    SettingComponents.SettingListItem(aodIcon, stringResource3, modes, ordinal == 0 || ordinal != 1 ? "On Charging" : "Always On", stringResource4, new C.N0_2(25), new SettingsHandler(this.settingViewModel, mutableState, 3), composer2, 197000);
                    p5.b_2.n(null, 0.0F, B0.w_2.b(0.06F, B0.w_2.f), composer2, 384, 3);
                    // Switch indices in this variant run from 9 to 15, and each switch gets its
                    // own o0.f_2.c key.
                    SettingRows.SettingItem(p5.b_2.Z(R.drawable.ic_watch, composer2, 0), F5.C0_2.i0(R.string.show_aod_on_swipe, composer2), F5.C0_2.i0(R.string.swipe_up_on_watch_to_activate_aod_screen, composer2), false, null, 0L, ThemeColors.warning, o0.f_2.c(-670129574, new SettingsSwitchContent(this.settingViewModel, this.homeViewModel, mutableState, 9), composer2), composer2, 14155784, 56);
                    // This Y call is matched by the composer2.p(false) after the if block, which
                    // runs whether or not the auto-start row is drawn.
                    composer2.Y(-1326842116);
                    SharedPreferences prefs = this.settingViewModel.prefRepository.prefs;
                    String optionKey = PrefKeys.SHOW_AUTO_START;
                    // the auto start row is shown unless the preference hides it
                    if (prefs.contains(optionKey) ? prefs.getBoolean(optionKey, true) : true) {
                        p5.b_2.n(null, 0.0F, B0.w_2.b(0.06F, B0.w_2.f), composer2, 384, 3);
                        composer2.Y(-1326838318);
                        // When composer2.L() returns g0.n_2.a, a new state is built from the
                        // auto_start_on_boot preference (false if absent) and passed to j0. Any
                        // other returned value is used as the state directly, so the preference is
                        // read only in the first case.
                        Object value2 = composer2.L();
                        if (value2 == g0.n_2.a) {
                            value2 = g0.t_2.n(this.settingViewModel.prefRepository.prefs.getBoolean("auto_start_on_boot", false), g0.a0.e);
                            composer2.j0(value2);
                        }
                        g0.f0_2 autoStartState = (g0.f0_2) value2;
                        composer2.p(false);
                        G0.b_2 downloadIcon = p5.b_2.Z(R.drawable.ic_download, composer2, 0);
                        String stringResource5 = F5.C0_2.i0(R.string.auto_start_on_boot, composer2);
                        String stringResource6 = F5.C0_2.i0(R.string.start_automatically_while_booting_your_phone, composer2);
                        long successColor = ThemeColors.success;
                        // Unlike the other switches, this row is bound to autoStartState rather
                        // than the shared settings state. It also carries a MenuAction with index
                        // 10.
                        SettingRows.SettingItem(downloadIcon, stringResource5, stringResource6, false, new MenuAction(context, 10), successColor, successColor, o0.f_2.c(438107965, new SettingsSwitchContent(this.settingViewModel, this.homeViewModel, autoStartState, 10), composer2), composer2, 14352392, 8);
                    }
                    composer2.p(false);
                    p5.b_2.n(null, 0.0F, B0.w_2.b(0.06F, B0.w_2.f), composer2, 384, 3);
                    SettingRows.SettingItem(p5.b_2.Z(R.drawable.ic_aod, composer2, 0), F5.C0_2.i0(R.string.early_charging_detection, composer2), F5.C0_2.i0(R.string.detect_charging_as_soon_as_possible_even_before_the_charging_actually_starts, composer2), false, null, 0L, 0L, o0.f_2.c(2133598363, new SettingsSwitchContent(this.settingViewModel, this.homeViewModel, mutableState, 11), composer2), composer2, 12582920, 120);
                    p5.b_2.n(null, 0.0F, B0.w_2.b(0.06F, B0.w_2.f), composer2, 384, 3);
                    SettingRows.SettingItem(p5.b_2.Z(R.drawable.ic_card, composer2, 0), F5.C0_2.i0(R.string.show_card_in_aod, composer2), F5.C0_2.i0(R.string.show_battery_info_card_in_aod_mode, composer2), false, null, 0L, ThemeColors.warning, o0.f_2.c(642359004, new SettingsSwitchContent(this.settingViewModel, this.homeViewModel, mutableState, 12), composer2), composer2, 14155784, 56);
                    p5.b_2.n(null, 0.0F, B0.w_2.b(0.06F, B0.w_2.f), composer2, 384, 3);
                    SettingRows.SettingItem(p5.b_2.Z(R.drawable.ic_aod, composer2, 0), F5.C0_2.i0(R.string.android_15a_best_charging_time, composer2), F5.C0_2.i0(R.string.show_best_charging_time_for_android_15, composer2), false, null, 0L, 0L, o0.f_2.c(-848880355, new SettingsSwitchContent(this.settingViewModel, this.homeViewModel, mutableState, 13), composer2), composer2, 12582920, 120);
                    p5.b_2.n(null, 0.0F, B0.w_2.b(0.06F, B0.w_2.f), composer2, 384, 3);
                    G0.b_2 restartIcon = p5.b_2.Z(R.drawable.ic_restart, composer2, 0);
                    String restartTitle = F5.C0_2.i0(R.string.force_restart_service, composer2);
                    long restartColor = ThemeColors.success;
                    long orange = B0.D_2.e(4294944550L);
                    // The restart row has no switch content (null) and is wired only to MenuAction
                    // index 11.
                    SettingRows.SettingItem(restartIcon, restartTitle, F5.C0_2.i0(R.string.restart_the_battery_monitoring_service_if_the_aod_screen_shows_a_black_screen, composer2), false, new MenuAction(context, 11), restartColor, orange, null, composer2, 1769480, 136);
                } else {
                    composer2.R();
                }
                return unit;
            }
        }
    }

    /**
     * Selects variant 0, the reset section. It fills the same fields as the other constructor,
     * with homeViewModel and the state given in the opposite order.
     */
    public SettingsScreen(SettingViewModel settingViewModel, HomeViewModel homeViewModel, g0.f0_2 mutableState, Context context) {
        this.variant = 0;
        this.settingViewModel = settingViewModel;
        this.homeViewModel = homeViewModel;
        this.settingState = mutableState;
        this.context = context;
    }
}
