/*
 * Click handler for one music-style option. When premiumLocked is true, it only sets the premium
 * dialog state to true. Otherwise it copies the current UserSettings with this option's id among
 * the copied values and passes the copy to homeViewModel.applySettings. premiumLocked is final, so
 * a later purchase takes effect only through a newly constructed action.
 */
package app.battery.ui2;

import app.settings.UserSettings;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import java.util.List;

public final class SelectOptionAction implements G7.a_2 {

    public final boolean premiumLocked;

    public final HomeViewModel homeViewModel;

    public final MusicStyleOption option;

    public final g0.f0_2 premiumDialogState;

    public final g0.f0_2 settingState;

    public SelectOptionAction(final boolean premiumLocked, final HomeViewModel homeViewModel, final MusicStyleOption option, final g0.f0_2 premiumDialogState, final g0.f0_2 settingState) {
        this.premiumLocked = premiumLocked;
        this.homeViewModel = homeViewModel;
        this.option = option;
        this.premiumDialogState = premiumDialogState;
        this.settingState = settingState;
    }

    @Override
    public final Object invoke() {
        // The lock is checked first. A locked option never reads settingState and never calls the
        // view model.
        if (this.premiumLocked) {
            g0.f0_2 premiumDialogState = this.premiumDialogState;
            List styleOptions = HomeComponents.styleOptions;
            premiumDialogState.setValue(Boolean.TRUE);
        } else {
            List styleOptions = HomeComponents.styleOptions;
            // This copy call matches the one in SettingChangeAction except in two places. It
            // passes 0 right after this.option.id, where that class passes the new value. It also
            // passes -1025 as the second mask word, where that class passes -3073. Keep the two
            // calls in step when the argument list of copy changes.
            this.homeViewModel.applySettings(UserSettings.copy((UserSettings) this.settingState.getValue(),
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    false,
                    0,
                    false,
                    false,
                    false,
                    false,
                    null,
                    null,
                    0,
                    false,
                    false,
                    null,
                    false,
                    null,
                    false,
                    false,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    null,
                    0,
                    false,
                    this.option.id,
                    0,
                    false,
                    null,
                    0.0f,
                    0.0f,
                    false,
                    0,
                    false,
                    false,
                    false,
                    false,
                    0,
                    false,
                    0,
                    false,
                    false,
                    false,
                    false,
                    0,
                    false,
                    0,
                    false,
                    false,
                    false,
                    false,
                    0,
                    0,
                    false,
                    false,
                    false,
                    0,
                    false,
                    0,
                    false,
                    false,
                    false,
                    0,
                    -1,
                    -1025,
                    131071));
        }
        return s7.z_2.a;
    }
}
