/*
 * Emits the home settings rows for one composition pass. Twelve boolean flags each decide whether
 * one row appears, in the same order as the constructor parameters. Drop-down rows go through
 * BatteryUtils.ExpandableSection and toggle or link rows through StatusRowKt.statusRow. Displayed
 * values are read from the UserSettings in $settingsState on every pass, and edits flow back
 * through SettingsChangeHandler or SettingToggleContent instances built around the
 * SettingViewModel, each given a different integer. Every row but the last sits in its own replace
 * group and is followed by a faint divider.
 */
package app.battery.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import androidx.compose.runtime.SnapshotStateKt;
import app.compat.ComposeForwarders;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;

import app.battery.ui2.BatteryUtils;
import app.battery.ui3.StatusRowKt;
import app.font.AppColors2;
import app.ellalix.home.TimeoutOptions;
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
    /**
     * Holds the current UserSettings; rows call getValue on every pass, and this same state object
     * goes to every change handler and toggle except the boot-start toggle.
     */
    public final MutableState $settingsState;
    public final SettingViewModel $settingViewModel;
    /**
     * Used only when building SettingToggleContent for the toggle rows.
     */
    public final HomeViewModel homeViewModel;
    /**
     * Used only for the NavigationAction click handlers of the boot-start row and the final row.
     */
    public final Context context;

    /**
     * Parameters map in order: charging mode, home option, boot start, double tap,
     * charging info, hide full screen, power saving, hide AOD info, hide AOD percent, display,
     * advanced and extra. This differs from the field declaration order.
     */
    public HomeSettingsContent(boolean chargingModeEnabled, boolean homeOptionEnabled, boolean bootStartEnabled, boolean doubleTapEnabled, boolean chargingInfoEnabled, boolean hideFullScreenEnabled, boolean powerSavingEnabled, boolean hideAodInfo, boolean hideAodPercent, boolean displayOptionEnabled, boolean advancedOptionEnabled, boolean extraOptionEnabled, MutableState settingsState, SettingViewModel settingViewModel, HomeViewModel homeViewModel, Context context) {
        this.$chargingModeEnabled = chargingModeEnabled;
        this.$homeOptionEnabled = homeOptionEnabled;
        this.$bootStartEnabled = bootStartEnabled;
        this.$doubleTapEnabled = doubleTapEnabled;
        this.$chargingInfoEnabled = chargingInfoEnabled;
        this.$hideFullScreenEnabled = hideFullScreenEnabled;
        this.$powerSavingEnabled = powerSavingEnabled;
        this.$hideAodInfo = hideAodInfo;
        this.$hideAodPercent = hideAodPercent;
        this.$displayOptionEnabled = displayOptionEnabled;
        this.$advancedOptionEnabled = advancedOptionEnabled;
        this.$extraOptionEnabled = extraOptionEnabled;
        this.$settingsState = settingsState;
        this.$settingViewModel = settingViewModel;
        this.homeViewModel = homeViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SwipeOption swipeOption;
        Object next;
        Composer composer = (Composer) obj;
        // When the bit test on obj2 gives 2 and composer.getSkipping() is true, only composer.S() runs and
        // every row is skipped.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            // skipToGroupEnd keeps this group's previous output and leaves the group structure
            // balanced without running any of the starts and ends below.
            composer.skipToGroupEnd();
        } else {
            // Each startReplaceGroup below is closed by an endReplaceGroup outside its if, so the
            // same groups open and close whether or not the row is shown.
            composer.startReplaceGroup(-1326753775);
            if (this.$chargingModeEnabled) {
                // This nested group covers only the label lookups that feed the map.
                composer.startReplaceGroup(-1383618102);
                Object onChargingLabel = StringResources_androidKt.stringResource(2131689519, composer, 0);
                Object alwaysOnLabel = StringResources_androidKt.stringResource(2131689518, composer, 0);
                // Keys are the English option labels used in aodModeOptions below, each paired with a
                // string resource and handed to StringMapLookup.
                Map aodModeLabels = MapsKt.mapOf(new Pair[]{new Pair("On Charging", onChargingLabel), new Pair("Always On", alwaysOnLabel)});
                composer.endReplaceGroup();
                Painter icon = PainterResources_androidKt.painterResource(2131165309, composer, 0);
                String title = StringResources_androidKt.stringResource(2131689517, composer, 0);
                String subtitle = StringResources_androidKt.stringResource(2131690046, composer, 0);
                // These literals are the same strings as the keys of aodModeLabels, so each option
                // has an entry in that map.
                List aodModeOptions = CollectionsKt.listOf(new String[]{"On Charging", "Always On"});
                // Only ordinal 1 shows "Always On"; ordinal 0 and any other ordinal show "On
                // Charging", so a mode with ordinal 2 would still display "On Charging".
                int ordinal = ((UserSettings) this.$settingsState.getValue()).getAodControlMode().ordinal();
                BatteryUtils.ExpandableSection(icon, title, aodModeOptions, ordinal != 0 ? ordinal != 1 ? "On Charging" : "Always On" : "On Charging", subtitle, new StringMapLookup(4, aodModeLabels), null, new SettingsChangeHandler(this.$settingViewModel, this.$settingsState, 0), composer, 392, 64);
                // Dividers sit inside each row's if, so a hidden row leaves no stray divider
                // behind.
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1326703696);
            if (this.$homeOptionEnabled) {
                // The toggle body is a remembered composable lambda with a fixed key, so the same
                // lambda object survives recompositions while its block is replaced by the new
                // SettingToggleContent on each pass.
                StatusRowKt.statusRow(PainterResources_androidKt.painterResource(2131165290, composer, 0), StringResources_androidKt.stringResource(2131689969, composer, 0), StringResources_androidKt.stringResource(2131689741, composer, 0), false, null, 0L, AppColors2.colorYellow, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(839760277, true, new SettingToggleContent(this.$settingViewModel, this.homeViewModel, this.$settingsState, 9), composer, 54), composer, 14155784, 56);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1326671515);
            if (this.$bootStartEnabled) {
                // This inner group holds only the remembered boot-start state, keeping its slot in
                // a fixed position within the row.
                composer.startReplaceGroup(-1326670926);
                // The preference "auto_start_on_boot" (default false) is read only on the pass
                // where composer.rememberedValue() returns Composer.Companion.getEmpty(). Later passes reuse the stored state, so
                // outside changes to the preference are not picked up here.
                Object rememberedBootStart = composer.rememberedValue();
                if (rememberedBootStart == Composer.Companion.getEmpty()) {
                    // structuralEqualityPolicy means writing a Boolean equal to the current one
                    // does not count as a change.
                    rememberedBootStart = SnapshotStateKt.mutableStateOf(this.$settingViewModel.getPreferences().getPreferences().getBoolean("auto_start_on_boot", false), SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedBootStart);
                }
                MutableState bootStartState = (MutableState) rememberedBootStart;
                composer.endReplaceGroup();
                Painter icon = PainterResources_androidKt.painterResource(2131165425, composer, 0);
                String title = StringResources_androidKt.stringResource(2131689544, composer, 0);
                String subtitle = StringResources_androidKt.stringResource(2131689548, composer, 0);
                long mintColor = AppColors2.colorMint;
                // This toggle gets the local bootStartState rather than $settingsState. The same
                // mint color is passed for both color arguments.
                StatusRowKt.statusRow(icon, title, subtitle, false, new NavigationAction(this.context, 13), mintColor, mintColor, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-2017154154, true, new SettingToggleContent(this.$settingViewModel, this.homeViewModel, bootStartState, 10), composer, 54), composer, 14352392, 8);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1326608512);
            if (this.$doubleTapEnabled) {
                // Keys are English swipe names, each paired with a string resource; the third
                // label is looked up inline inside the mapOf call.
                composer.startReplaceGroup(-1288663255);
                Object doubleTapLabel = StringResources_androidKt.stringResource(2131689689, composer, 0);
                Object swipeUpLabel = StringResources_androidKt.stringResource(2131689691, composer, 0);
                Map swipeLabels = MapsKt.mapOf(new Pair[]{new Pair("Double Tap", doubleTapLabel), new Pair("Swipe Up", swipeUpLabel), new Pair("Swipe Down", StringResources_androidKt.stringResource(2131689690, composer, 0))});
                composer.endReplaceGroup();
                Painter icon = PainterResources_androidKt.painterResource(2131165292, composer, 0);
                String title = StringResources_androidKt.stringResource(2131689618, composer, 0);
                String subtitle = StringResources_androidKt.stringResource(2131689613, composer, 0);
                EnumEntries entries = SwipeOption.getEntries();
                // Option labels follow the order of SwipeOption.getEntries().
                ArrayList swipeOptionLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    swipeOptionLabels.add(((SwipeOption) it.next()).getLabel());
                }
                // The stored closeAODOn integer is compared with each SwipeOption value in entry
                // order, and the first match wins. If no entry's value equals the stored code, the
                // row shows SWIPE_UP's label instead.
                int closeAodOn = ((UserSettings) this.$settingsState.getValue()).getCloseAODOn();
                Iterator it2 = SwipeOption.getEntries().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        next = null;
                        break;
                    } else {
                        next = it2.next();
                        if (((SwipeOption) next).getValue() == closeAodOn) {
                            break;
                        }
                    }
                }
                SwipeOption matchedSwipeOption = (SwipeOption) next;
                if (matchedSwipeOption == null) {
                    swipeOption = SwipeOption.SWIPE_UP;
                } else {
                    swipeOption = matchedSwipeOption;
                }
                // The selection is passed as a label string, in the same form as the entries of
                // swipeOptionLabels.
                BatteryUtils.ExpandableSection(icon, title, swipeOptionLabels, swipeOption.getLabel(), subtitle, new StringMapLookup(5, swipeLabels), null, new SettingsChangeHandler(this.$settingViewModel, this.$settingsState, 1), composer, 520, 64);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1326571765);
            if (this.$chargingInfoEnabled) {
                // Each timeout row calls localizedIntervals separately; it is wrapped in MapLookup
                // with 0 here and with 1 in the next row.
                LinkedHashMap localizedIntervals = BatteryUtils.localizedIntervals(composer, 0);
                Painter icon = PainterResources_androidKt.painterResource(2131165285, composer, 0);
                String title = StringResources_androidKt.stringResource(2131689652, composer, 0);
                String subtitle = StringResources_androidKt.stringResource(2131689970, composer, 0);
                List timeoutOptions = TimeoutOptions.shortTimeoutLabels;
                // The stored dimScreenAfter value is passed unchanged as the current selection,
                // with no lookup or fallback, unlike the swipe row.
                BatteryUtils.ExpandableSection(icon, title, timeoutOptions, ((UserSettings) this.$settingsState.getValue()).getDimScreenAfter(), subtitle, new MapLookup(localizedIntervals, 0), null, new SettingsChangeHandler(this.$settingViewModel, this.$settingsState, 2), composer, 520, 64);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1326543432);
            if (this.$hideFullScreenEnabled) {
                LinkedHashMap localizedIntervals = BatteryUtils.localizedIntervals(composer, 0);
                Painter icon = PainterResources_androidKt.painterResource(2131165295, composer, 0);
                String title = StringResources_androidKt.stringResource(2131689721, composer, 0);
                String subtitle = StringResources_androidKt.stringResource(2131689971, composer, 0);
                // This row differs from the dimming row only in its icon, its text, the longer
                // label list, the stored getHideFullScreenAfter value, MapLookup 1 and
                // SettingsChangeHandler 3.
                List timeoutOptions = TimeoutOptions.longTimeoutLabels;
                BatteryUtils.ExpandableSection(icon, title, timeoutOptions, ((UserSettings) this.$settingsState.getValue()).getHideFullScreenAfter(), subtitle, new MapLookup(localizedIntervals, 1), null, new SettingsChangeHandler(this.$settingViewModel, this.$settingsState, 3), composer, 520, 64);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1326516033);
            if (this.$powerSavingEnabled) {
                // Toggle rows differ in icon, text, colors and the integer given to
                // SettingToggleContent; this one passes 0L for both colors, as the advanced row
                // does.
                StatusRowKt.statusRow(PainterResources_androidKt.painterResource(2131165309, composer, 0), StringResources_androidKt.stringResource(2131689664, composer, 0), StringResources_androidKt.stringResource(2131689954, composer, 0), false, null, 0L, 0L, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-559909990, true, new SettingToggleContent(this.$settingViewModel, this.homeViewModel, this.$settingsState, 4), composer, 54), composer, 12582920, 120);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1326485682);
            if (this.$hideAodInfo) {
                // Title and subtitle are fixed English literals rather than string resources, so
                // this text does not follow the app language as the other rows do.
                StatusRowKt.statusRow(PainterResources_androidKt.painterResource(2131165280, composer, 0), "Hide Battery Info on AOD Screen", "Hide battery information display on AOD screen", false, null, 0L, AppColors2.colorCoral, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(878142875, true, new SettingToggleContent(this.$settingViewModel, this.homeViewModel, this.$settingsState, 5), composer, 54), composer, 14156216, 56);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1326455569);
            if (this.$hideAodPercent) {
                // Same icon and color as the row above; only the text and the SettingToggleContent
                // integer, 6 instead of 5, differ.
                StatusRowKt.statusRow(PainterResources_androidKt.painterResource(2131165280, composer, 0), "Hide Battery Percent on AOD Screen", "Hide battery percentage display on AOD screen", false, null, 0L, AppColors2.colorCoral, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1978771556, true, new SettingToggleContent(this.$settingViewModel, this.homeViewModel, this.$settingsState, 6), composer, 54), composer, 14156216, 56);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1326424165);
            if (this.$displayOptionEnabled) {
                // Uses the same yellow as the home-option row, with SettingToggleContent integer
                // 7.
                StatusRowKt.statusRow(PainterResources_androidKt.painterResource(2131165308, composer, 0), StringResources_androidKt.stringResource(2131689992, composer, 0), StringResources_androidKt.stringResource(2131689993, composer, 0), false, null, 0L, AppColors2.colorYellow, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-540718691, true, new SettingToggleContent(this.$settingViewModel, this.homeViewModel, this.$settingsState, 7), composer, 54), composer, 14155784, 56);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1326394652);
            if (this.$advancedOptionEnabled) {
                // Same shape as the power-saving row, with SettingToggleContent integer 8.
                StatusRowKt.statusRow(PainterResources_androidKt.painterResource(2131165309, composer, 0), StringResources_androidKt.stringResource(2131689995, composer, 0), StringResources_androidKt.stringResource(2131689996, composer, 0), false, null, 0L, 0L, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1198593505, true, new SettingToggleContent(this.$settingViewModel, this.homeViewModel, this.$settingsState, 8), composer, 54), composer, 12582920, 120);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            // Final row: it has no replace group, no divider and null trailing content, and clicks
            // go to NavigationAction with 14. Its second color is a fixed literal rather than a
            // palette value.
            if (this.$extraOptionEnabled) {
                StatusRowKt.statusRow(PainterResources_androidKt.painterResource(2131165298, composer, 0), StringResources_androidKt.stringResource(2131689505, composer, 0), StringResources_androidKt.stringResource(2131689506, composer, 0), false, new NavigationAction(this.context, 14), AppColors2.colorMint, ColorKt.Color(4294944550L), null, composer, 1769480, 136);
            }
        }
        // Unit is returned on both the skipped path and the full path.
        return Unit.INSTANCE;
    }
}
