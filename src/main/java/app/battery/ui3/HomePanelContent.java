/*
 * Holds the arguments for HomePanelsKt.ChartCard and, when invoked with a composer, forwards them
 * in constructor order. The flags value passed along is g0.A_2.F applied to the stored flags with
 * the lowest bit set.
 */
package app.battery.ui3;

import app.battery.BatteryInfo;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomePanelContent implements Function2 {
    public final u0.r_2 modifier;
    public final Date date;
    public final BatteryInfo state;
    public final HomeViewModel viewModel;
    public final long minTime;
    public final long maxTime;
    public final long step;
    public final j1.l_2 colors;
    public final boolean charging;
    public final boolean showLabels;
    public final boolean isPro;
    public final int flags;

    public HomePanelContent(u0.r_2 modifier, Date date, BatteryInfo batteryInfo, HomeViewModel homeViewModel, long minTime, long maxTime, long step, j1.l_2 colors, boolean charging, boolean showLabels, boolean isPro, int flags) {
        this.modifier = modifier;
        this.date = date;
        this.state = batteryInfo;
        this.viewModel = homeViewModel;
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.step = step;
        this.colors = colors;
        this.charging = charging;
        this.showLabels = showLabels;
        this.isPro = isPro;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // flags | 1 always sets bit 0 before F: stored flags 6 become 7, and stored flags 7 stay
        // 7.
        HomePanelsKt.ChartCard(this.modifier, this.date, this.state, this.viewModel, this.minTime, this.maxTime, this.step, this.colors, this.charging, this.showLabels, this.isPro, (g0.s_2) obj, g0.A_2.F(this.flags | 1));
        return Unit.INSTANCE;
    }
}
