/*
 * Zero-argument callback built next to SelectItemAction for each style chip, with the same
 * captured values. With isOn set, invoke only stores Boolean.TRUE in showState and saves nothing.
 * Otherwise it reads settingsState at call time and copies it with the option's styleId and 0 in
 * the slot that follows. It uses the trailing values -1, -4097 and 8388607 and passes the result
 * to viewModel.savePreference.
 */
package app.battery.ui;

import app.settings.UserSettings;
import com.brasatix.ellalix.viewmodel.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

// Click callback for a style option chip. If isOn is set, the show state is set to true;
// otherwise the settings are saved through the view model with the option's styleId.
public final class ToggleSettingAction implements Function0 {
    /**
     * HomeListItems2 passes option.isPro && highlight here, so only pro options with highlight on
     * skip saving.
     */
    public final boolean isOn;
    public final HomeViewModel viewModel;
    public final MusicStyleOption item;
    public final g0.d0_2 showState;
    public final g0.d0_2 settingsState;

    public ToggleSettingAction(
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
    public final Object invoke() {
        if (this.isOn) {
            g0.d0_2 d = this.showState;
            List tabs = HomeScreens.tabs;
            d.setValue(Boolean.TRUE);
        } else {
            List tabs = HomeScreens.tabs;
            // The 0 next to styleId occupies the slot where SelectItemAction puts its integer
            // argument.
            UserSettings o_ = UserSettings.copy(
                    (UserSettings) this.settingsState.getValue(),
                    0, 0, 0, 0, 0, 0, 0, false, 0, false, false, false, false, null,
                    null, 0, false, false, null, false, null, false, false, false,
                    false, null, null, null, null, null, false, false, false, false,
                    null, 0, false, this.item.styleId, 0, false, null, 0.0f, 0.0f,
                    0.0f, null, false, 0, false, false, false, false, 0, false, 0,
                    false, false, false, false, 0, false, 0, false, false, false,
                    false, 0, 0, 0, false, false, false, 0, false, 0, false, false,
                    false, 0, 0, -1, -4097, 8388607);
            // The copy goes only to the view model; settingsState itself is not written here.
            this.viewModel.savePreference(o_);
        }
        return Unit.INSTANCE;
    }
}
