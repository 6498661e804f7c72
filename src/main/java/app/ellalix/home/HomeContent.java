/*
 * Composes the home content by passing layout.A_2.c a visibility flag, two specs and a
 * ShareInfoContent wrapped through o0.f_2.c. The flag comes from visibleState on every pass. The
 * specs are built from layout.O_2 calls around the origin value a0.b. All the data
 * ShareInfoContent needs is captured here at construction and forwarded unchanged: battery flags,
 * four color states, the view model, expansion state, enabled flag, action, detail and overlay
 * states, and the context.
 */
package app.ellalix.home;

import B0.a0;

import android.content.Context;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import g0.f0_2;
import g0.k1_2;
import g0.l0_2;

import layout.O_2;
import layout.U_2;
import layout.V_2;

public final class HomeContent implements G7.e_2 {
    public final f0_2 backgroundColor;
    public final boolean enabled;
    public final HomeViewModel viewModel;
    public final k1_2 expanded;
    public final boolean isCharging;
    public final boolean isLowBattery;
    public final f0_2 primaryColor;
    public final f0_2 secondaryColor;
    public final G7.a_2 action;
    public final f0_2 tertiaryColor;
    public final Context context;
    /**
     * Read on every pass that is not skipped; only a value of 0 yields true for the first argument
     * of layout.A_2.c.
     */
    public final l0_2 visibleState;
    public final f0_2 detailState;
    public final f0_2 overlayState;

    public HomeContent(l0_2 visibleState, boolean isCharging, boolean isLowBattery, f0_2 primaryColor, f0_2 secondaryColor, f0_2 tertiaryColor, f0_2 backgroundColor, HomeViewModel viewModel, k1_2 expanded, boolean enabled, G7.a_2 action, f0_2 detailState, Context context, f0_2 overlayState) {
        this.visibleState = visibleState;
        this.isCharging = isCharging;
        this.isLowBattery = isLowBattery;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.backgroundColor = backgroundColor;
        this.viewModel = viewModel;
        this.expanded = expanded;
        this.enabled = enabled;
        this.action = action;
        this.detailState = detailState;
        this.context = context;
        this.overlayState = overlayState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g0.s_2 composer = (g0.s_2) composerArg;
        // Compose the content unless the composer may skip this group
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.A()) {
            // The value is unboxed through intValue, so it must be non-null. For example, 0 gives
            // true, while 1 or any other value gives false.
            boolean showSnapshot = this.visibleState.getValue().intValue() == 0;
            U_2 enterBase = O_2.d(null, 3);
            long origin = a0.b;
            // spec chains O_2.d with O_2.f, and transitionSpec chains O_2.e with O_2.g; both
            // chains use the same origin.
            U_2 spec = enterBase.a(O_2.f(null, 0.0f, origin, 1));
            V_2 transitionSpec = O_2.e(null, 3).a(O_2.g(0.0f, 1, origin));
            // A new ShareInfoContent is created on every pass that is not skipped and is keyed by
            // -678767474 in o0.f_2.c. The values 196608 and 18 are passed through as they stand.
            layout.A_2.c(showSnapshot, null, spec, transitionSpec, null, o0.f_2.c(-678767474, new ShareInfoContent(this.isCharging, this.isLowBattery, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.backgroundColor, this.viewModel, this.expanded, this.enabled, this.action, this.detailState, this.context, this.overlayState), composer), composer, 196608, 18);
        } else {
            // On this path no ShareInfoContent is created and layout.A_2.c is not called.
            composer.R();
        }
        return s7.z_2.a;
    }
}
