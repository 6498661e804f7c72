/*
 * Builds one list item per music-style option. g receives the item scope, an index into options,
 * the composer and a change-flag word, and emits a HomeComponents.SettingsCard for
 * options.get(index). The card's selected mark, intensity value and lock icon are read from the
 * shared setting and purchase states during that call. Both of its callbacks are built from the
 * same lock flag, view model, option, dialog state and setting state, so a locked option raises
 * the premium dialog instead of changing settings.
 */
package app.battery.ui2;

import app.ellalix.home.MusicStripUiData;
import app.settings.UserSettings;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import java.util.List;

public final class OptionList implements G7.g_2 {

    public final List options;

    public final boolean requiresPurchase;

    public final MusicStripUiData stripData;

    public final g0.f0_2 settingState;

    public final g0.f0_2 purchasedState;

    public final HomeViewModel homeViewModel;

    public final g0.f0_2 premiumDialogState;

    public OptionList(final List options, final boolean requiresPurchase, final MusicStripUiData stripData, final g0.f0_2 settingState, final g0.f0_2 purchasedState, final HomeViewModel homeViewModel, final g0.f0_2 premiumDialogState) {
        this.options = options;
        this.requiresPurchase = requiresPurchase;
        this.stripData = stripData;
        this.settingState = settingState;
        this.purchasedState = purchasedState;
        this.homeViewModel = homeViewModel;
        this.premiumDialogState = premiumDialogState;
    }

    @Override
    public final Object g(Object var1, Object var2, Object var3, Object var4) {
        E.c_2 items = (E.c_2) var1;
        int index = ((Number) var2).intValue();
        g0.s_2 composer = (g0.s_2) var3;
        int changed = ((Number) var4).intValue();
        int dirty;
        // When bits 1–2 of changed are clear, composer.f(items) picks 4 or 2 to merge in. When
        // bits 4–5 are clear, composer.d(index) picks 32 or 16. For example, changed = 128 with
        // both checks false gives 128|2|16 = 146. Then dirty & 0x93 equals 146, so composer.O
        // receives false as its second argument.
        if ((changed & 6) == 0) {
            dirty = (composer.f(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // The card is emitted only when composer.O returns true; otherwise composer.R() is called
        // and nothing is drawn.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            MusicStyleOption option = (MusicStyleOption) this.options.get(index);
            composer.Y(1411757008);
            // a premium option stays locked while a purchase is required
            boolean locked;
            if (option.premium && this.requiresPurchase) {
                locked = true;
            } else {
                locked = false;
            }
            String title = F5.C0_2.i0(option.titleRes, composer);
            g0.k1_2 settings = this.settingState;
            int selectedId = ((UserSettings) settings.getValue()).selectedStyleId;
            int optionId = option.id;
            boolean selected = selectedId == optionId;
            int styleValue = ((UserSettings) settings.getValue()).styleIntensity;
            // locked above depends on requiresPurchase, while showLock depends on purchasedState.
            // The icon and the lock behaviour can therefore differ when those two disagree.
            boolean showLock = option.premium && !(Boolean) this.purchasedState.getValue();
            g0.f0_2 dialogState = this.premiumDialogState;
            HomeViewModel selectedViewModel = this.homeViewModel;
            g0.f0_2 currentSettings = this.settingState;
            SelectOptionAction selectAction = new SelectOptionAction(locked, selectedViewModel, option, dialogState, currentSettings);
            SettingChangeAction changeAction = new SettingChangeAction(locked, selectedViewModel, option, dialogState, currentSettings);
            HomeComponents.SettingsCard(title, selected, this.stripData, optionId, styleValue, showLock, locked, selectAction, changeAction, composer, 512);
            composer.p(false);
        } else {
            composer.R();
        }
        return s7.z_2.a;
    }
}
