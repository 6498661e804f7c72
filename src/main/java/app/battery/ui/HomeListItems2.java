/*
 * The list calls f once per visible index. f looks up the MusicStyleOption at that index and
 * derives four things for HomeScreens.ChipButton: the title text, whether the option is selected,
 * the saved color preset, and whether the option is locked. The same view model and the two state
 * holders are shared by a ToggleSettingAction and a SelectItemAction, which are created anew for
 * each entry on every pass. A tap therefore goes through the code in those two classes, branching
 * on isPro.
 */
package app.battery.ui;

import app.aod.ui.MusicStripUiData;
import app.settings.UserSettings;
import com.brasatix.ellalix.viewmodel.HomeViewModel;
import kotlin.Unit;

import java.util.List;

// Lazy list item: renders a ChipButton for the style option at the given index. The chip is
// selected when its styleId matches the saved style; both callbacks either raise the flag
// state or save the settings.
public final class HomeListItems2 implements Z7.g_2 {
    /**
     * Holds MusicStyleOption values addressed by f's index argument. An index past the end makes
     * List.get throw.
     */
    public final List items;
    /**
     * A pro option routes its taps to flagState, instead of saving settings, only while this is
     * true.
     */
    public final boolean highlight;
    public final MusicStripUiData listener;
    /**
     * Holds a UserSettings. Its musicControlStyle decides which chip is selected, and its
     * musicControlColorPreset is handed to every chip.
     */
    public final g0.d0_2 selectedIndexState;
    /**
     * Holds a Boolean. While it is true, no pro option is marked locked.
     */
    public final g0.d0_2 enabledState;
    public final HomeViewModel viewModel;
    /**
     * Boolean state handed to both callbacks. They set it to true when a pro option is tapped with
     * highlight on.
     */
    public final g0.d0_2 flagState;

    public HomeListItems2(
            List items,
            boolean highlight,
            MusicStripUiData listener,
            g0.d0_2 selectedIndexState,
            g0.d0_2 enabledState,
            HomeViewModel viewModel,
            g0.d0_2 flagState) {
        this.items = items;
        this.highlight = highlight;
        this.listener = listener;
        this.selectedIndexState = selectedIndexState;
        this.enabledState = enabledState;
        this.viewModel = viewModel;
        this.flagState = flagState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        E.c_2 lazyItemScope = (E.c_2) obj;
        int index = ((Number) obj2).intValue();
        g0.s_2 composer = (g0.s_2) obj3;
        int changed = ((Number) obj4).intValue();
        int i;
        // If bits 6 of changed are clear, bit 4 or bit 2 is added depending on
        // composer.f(lazyItemScope). Likewise, bit 32 or bit 16 comes from composer.d(index) when
        // bits 0x30 are clear. Example: changed 0 with both calls true gives i = 4 | 32 = 36.
        if ((changed & 6) == 0) {
            i = (composer.f(lazyItemScope) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.d(index) ? 32 : 16;
        }
        // The second argument is false only when i & 0x93 equals 146. Both i = 36 (36 & 0x93 = 0)
        // and i = 18 (18 & 0x93 = 18) give true. When P returns false, only composer.S() runs and
        // no chip is built.
        if (composer.P(i & 1, (i & 0x93) != 146)) {
            MusicStyleOption option = (MusicStyleOption) this.items.get(index);
            composer.Z(1411796688);
            boolean isPro;
            // A pro option takes the flagState path only if highlight is also set. A pro option
            // with highlight false saves settings like any other.
            if (option.isPro && this.highlight) {
                isPro = true;
            } else {
                isPro = false;
            }
            String title = c8.a_2.T(option.titleResId, composer);
            g0.i1_2 selectedState = this.selectedIndexState;
            int selected = ((UserSettings) selectedState.getValue()).musicControlStyle;
            int styleId = option.styleId;
            boolean selectedFlag;
            // Example: a saved musicControlStyle of 2 and an option styleId of 2 give true, while
            // styleId 3 gives false.
            if (selected == styleId) {
                selectedFlag = true;
            } else {
                selectedFlag = false;
            }
            int presetColor = ((UserSettings) selectedState.getValue()).musicControlColorPreset;
            boolean enabledFlag;
            // True only for a pro option while enabledState holds false. Any non-pro option, or
            // enabledState true, gives false.
            if (!option.isPro || ((Boolean) this.enabledState.getValue()).booleanValue()) {
                enabledFlag = false;
            } else {
                enabledFlag = true;
            }
            HomeViewModel viewModel;
            g0.d0_2 flagState;
            g0.d0_2 selectedStateHolder;
            // Both callbacks receive the same isPro, view model, option and two states, so click
            // and select branch the same way. Only SelectItemAction also writes its integer
            // argument into the settings.
            ToggleSettingAction toggle = new ToggleSettingAction(isPro, viewModel = this.viewModel, option, flagState = this.flagState, selectedStateHolder = this.selectedIndexState);
            SelectItemAction select = new SelectItemAction(isPro, viewModel, option, flagState, selectedStateHolder);
            HomeScreens.ChipButton(title, selectedFlag, listener, styleId, presetColor, enabledFlag, isPro, toggle, select, composer, 512);
            composer.p(false);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
