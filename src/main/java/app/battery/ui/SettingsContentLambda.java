/*
 * Composes settings content by forwarding both flags, both view models and the notification toggle
 * action unchanged to A0_2.h. The one change is that callback is replaced by an EffectLambda
 * wrapper kept by the composer, and later recompositions reuse that same wrapper until callback
 * changes.
 */
package app.battery.ui;

import C.EffectLambda;
import L7.Unit;
import Z7.Function1;
import Z7.Function2;
import com.brasatix.ellalix.viewmodel.HomeViewModel;
import com.brasatix.ellalix.viewmodel.SettingViewModel;

public final class SettingsContentLambda implements Function2 {

    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final SettingViewModel settingViewModel;
    public final HomeViewModel homeViewModel;
    public final NotificationToggleAction notificationToggleAction;
    public final Function1 callback;

    public SettingsContentLambda(boolean primaryFlag, boolean secondaryFlag, SettingViewModel settingViewModel, HomeViewModel homeViewModel, NotificationToggleAction notificationToggleAction, Function1 callback) {
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.settingViewModel = settingViewModel;
        this.homeViewModel = homeViewModel;
        this.notificationToggleAction = notificationToggleAction;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean primaryFlag = this.primaryFlag;
        boolean secondaryFlag = this.secondaryFlag;
        SettingViewModel settingViewModel = this.settingViewModel;
        HomeViewModel homeViewModel = this.homeViewModel;
        NotificationToggleAction notificationToggleAction = this.notificationToggleAction;
        Function1 callback = this.callback;
        g0.s_2 composer = (g0.s_2) composerArg;
        // Same skip rule as the other composable lambdas here: content runs unless changed & 11
        // equals 2 and composer.B() is true.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.B()) {
            // Z(1599802670) opens a group that p(false) closes right after the wrapper is
            // resolved, so the remember step sits in its own group before the call.
            composer.Z(1599802670);
            // Remember the wrapped callback until the callback itself changes
            boolean changed = composer.f(callback);
            Object remembered = composer.M();
            // A new wrapper is built when composer.f reports callback as changed, or when the
            // stored slot still holds the marker g0.n_2.a, as on the first pass; otherwise the
            // stored object is cast and reused.
            if (changed || remembered == g0.n_2.a) {
                remembered = new EffectLambda(callback, 1);
                composer.k0(remembered);
            }
            Function1 rememberedCallback = (Function1) remembered;
            composer.p(false);
            com.google.android.gms.internal.play_billing.A0_2.h(primaryFlag, secondaryFlag, settingViewModel, homeViewModel, notificationToggleAction, rememberedCallback, composer, 294912);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
