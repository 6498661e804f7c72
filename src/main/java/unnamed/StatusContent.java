/*
 * A two-argument content callback with two variants picked by constructor. Variant 0 reads the
 * status from the held UI state and emits the status section only when HomeUtils.isActiveStatus
 * accepts it. Variant 1 forwards its held list to a three-argument callback. In both variants, a
 * skipped group goes through R().
 */
package unnamed;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import g0.f0_2;
import g0.k1_2;

import java.util.ArrayList;

import state.HomeUiState;

import ui.HomeComponents;

import util.HomeUtils;

public final class StatusContent implements G7.e_2 {
    public final int variant;
    /**
     * Holds the view model in variant 0 and the forwarded callback in variant 1, while payload
     * holds the state holder or the list; invoke casts both by variant, so each must match its
     * constructor.
     */
    public final Object target;
    public final Object payload;

    public StatusContent(G7.f_2 content, ArrayList items) {
        this.variant = 1;
        this.target = content;
        this.payload = items;
    }

    public StatusContent(boolean darkTheme, HomeViewModel homeViewModel, f0_2 uiState) {
        this.variant = 0;
        this.target = homeViewModel;
        this.payload = uiState;
    }

    @Override // G7.e_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.A()) {
                    k1_2 uiState = (f0_2) this.payload;
                    int status = ((HomeUiState) uiState.getValue()).status;
                    int statusDetail = ((HomeUiState) uiState.getValue()).statusDetail;
                    if (HomeUtils.isActiveStatus(status)) {
                        HomeComponents.StatusSection((HomeViewModel) this.target, composer, 8);
                    }
                } else {
                    composer.R();
                }
                return s7.z_2.a;
            default:
                g0.s_2 itemsComposer = (g0.s_2) obj;
                int flags = ((Number) obj2).intValue();
                // O receives bit 0 of the flags and whether the low two bits differ from 2; for
                // example, flags 2 passes (0, false) and flags 3 passes (1, true).
                if (itemsComposer.O(flags & 1, (flags & 3) != 2)) {
                    ((G7.f_2) this.target).invoke((ArrayList) this.payload, itemsComposer, 0);
                } else {
                    itemsComposer.R();
                }
                return s7.z_2.a;
        }
    }
}
