/*
 * Handler for a new numeric value coming from an option's card. When premiumLocked is true, it
 * only sets the premium dialog state to true. Otherwise it copies the current UserSettings with
 * the option's id and the received value, and passes the copy to homeViewModel.applySettings. It
 * shares its fields and lock rule with SelectOptionAction, which OptionList builds from the same
 * arguments.
 */
package app.battery.ui2;

import app.settings.UserSettings;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import java.util.List;

public final class SettingChangeAction implements G7.c_2 {

    public final boolean premiumLocked;

    public final HomeViewModel homeViewModel;

    public final MusicStyleOption option;

    public final g0.f0_2 premiumDialogState;

    public final g0.f0_2 settingState;

    public SettingChangeAction(final boolean premiumLocked, final HomeViewModel homeViewModel, final MusicStyleOption option, final g0.f0_2 premiumDialogState, final g0.f0_2 settingState) {
        this.premiumLocked = premiumLocked;
        this.homeViewModel = homeViewModel;
        this.option = option;
        this.premiumDialogState = premiumDialogState;
        this.settingState = settingState;
    }

    @Override
    public final Object invoke(Object var1) {
        // The argument is cast to Number before the lock check. A non-Number argument therefore
        // throws even when the option is locked.
        int intValue = ((Number) var1).intValue();
        if (this.premiumLocked) {
            g0.f0_2 premiumDialogState = this.premiumDialogState;
            List styleOptions = HomeComponents.styleOptions;
            premiumDialogState.setValue(Boolean.TRUE);
        } else {
            List styleOptions = HomeComponents.styleOptions;
            // The received value sits directly after option.id, where SelectOptionAction passes 0.
            // The mask word -3073 here takes the place of -1025 there.
            this.homeViewModel.applySettings(UserSettings.copy((UserSettings) this.settingState.getValue(), 0, 0, 0, 0, 0, 0, false, 0, false, false, false, false, null, null, 0, false, false, null, false, null, false, false, false, false, null, null, null, null, null, false, false, false, false, null, 0, false, this.option.id, intValue, false, null, 0.0f, 0.0f, false, 0, false, false, false, false, 0, false, 0, false, false, false, false, 0, false, 0, false, false, false, false, 0, 0, false, false, false, 0, false, 0, false, false, false, 0, -1, -3073, 131071));
        }
        return s7.z_2.a;
    }
}
