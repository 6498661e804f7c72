/*
 * Re-runs BatteryScreensKt.DashboardRefresh with the arguments captured here. The first invoke
 * argument is passed through as the composer and the second is only unboxed. The changed flags get
 * bit 0 set, and the default bits pass through unchanged, each through g0.A_2.F.
 */
package app.battery.ui3;

import app.battery.BatteryInfo;
import com.brasatix.ellalix.viewmodel.HomeViewModel;

import java.util.Date;

public final class DashboardRefreshLambda implements G7.e_2 {
    public final u0.p_2 modifier;
    public final Date date;
    public final BatteryInfo batteryInfo;
    public final HomeViewModel viewModel;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final j1.n_2 fontFamily;
    /**
     * The three booleans and the colours are stored without checks and are forwarded in the same
     * order they were received.
     */
    public final boolean compact;
    public final boolean enabled;
    public final boolean animated;
    /**
     * The low bit of this value is forced on before forwarding, so a stored value of 6 reaches
     * DashboardRefresh as 7.
     */
    public final int changed;
    public final int defaultBits;

    public DashboardRefreshLambda(u0.p_2 modifier, Date date, BatteryInfo batteryInfo,
                                  HomeViewModel viewModel, long primaryColor, long secondaryColor,
                                  long tertiaryColor, j1.n_2 fontFamily, boolean compact,
                                  boolean enabled, boolean animated, int changed, int defaultBits) {
        this.modifier = modifier;
        this.date = date;
        this.batteryInfo = batteryInfo;
        this.viewModel = viewModel;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.fontFamily = fontFamily;
        this.compact = compact;
        this.enabled = enabled;
        this.animated = animated;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        BatteryScreensKt.DashboardRefresh(
            this.modifier, this.date, this.batteryInfo, this.viewModel,
            this.primaryColor, this.secondaryColor, this.tertiaryColor,
            this.fontFamily, this.compact, this.enabled, this.animated,
            (g0.s_2) obj,
            g0.A_2.F(this.changed | 1),
            g0.A_2.F(this.defaultBits)
        );
        // Returns s7.z_2.a, whatever DashboardRefresh did.
        return s7.z_2.a;
    }
}
