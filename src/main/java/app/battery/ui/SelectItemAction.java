/*
 * Invoked with an integer from a style chip. It either stores Boolean.TRUE in showState or saves a
 * new UserSettings through the view model. The copy starts from settingsState's value at call time
 * and passes the option's styleId with the given integer right after it, plus the trailing values
 * -1, -12289 and 8388607. ToggleSettingAction builds the same copy with 0 in that slot and -4097
 * in place of -12289.
 */
package app.battery.ui;

import app.settings.UserSettings;
import com.brasatix.ellalix.viewmodel.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

// Select callback for a style option chip. If isOn is set, the show state is set to true;
// otherwise the settings are saved with the option's styleId and the selected value.
public final class SelectItemAction implements Function1 {
    /**
     * Set by HomeListItems2 from option.isPro && highlight.
     */
    public final boolean isOn;
    public final HomeViewModel viewModel;
    public final MusicStyleOption item;
    public final g0.d0_2 showState;
    public final g0.d0_2 settingsState;

    public SelectItemAction(
            boolean isOn,
            HomeViewModel viewModel,
            MusicStyleOption item,
            g0.d0_2 showState,
            g0.d0_2 settingsState) {
        this.isOn = isOn;
        this.viewModel = viewModel;
        this.item = item;
        this.showState = showState;
        this.settingsState = settingsState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Converted before the branch, so a non-Number argument throws even when isOn is set.
        int intValue = ((Number) obj).intValue();
        if (this.isOn) {
            g0.d0_2 d = this.showState;
            List tabs = HomeScreens.tabs;
            d.setValue(Boolean.TRUE);
        } else {
            List tabs = HomeScreens.tabs;
            // The base is read from settingsState at call time, not at construction.
            UserSettings o_ = UserSettings.copy(
                    (UserSettings) this.settingsState.getValue(),
                    0, 0, 0, 0, 0, 0, 0, false, 0, false, false, false, false, null,
                    null, 0, false, false, null, false, null, false, false, false,
                    false, null, null, null, null, null, false, false, false, false,
                    null, 0, false, this.item.styleId, intValue, false, null, 0.0f, 0.0f,
                    0.0f, null, false, 0, false, false, false, false, 0, false, 0,
                    false, false, false, false, 0, false, 0, false, false, false,
                    false, 0, 0, 0, false, false, false, 0, false, 0, false, false,
                    false, 0, 0, -1, -12289, 8388607);
            // Only the view model receives the copy; settingsState is not written here.
            this.viewModel.savePreference(o_);
        }
        return Unit.INSTANCE;
    }
}
