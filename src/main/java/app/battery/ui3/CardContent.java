/*
 * Holds fifteen arguments for InfoCardKt.InfoCard and, when invoked with a composer, forwards them
 * in constructor order with the composer and the value of g0.A_2.F(1073741825). The trailing flags
 * constructor parameter is neither stored nor read, so different values for it produce the same
 * call. Each invocation returns Unit.
 */
package app.battery.ui3;

import app.battery.BatteryInfo;
import app.battery.model.CardIcon;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContent implements Function2 {
    public final u0.r_2 modifier;
    public final Integer count;
    public final long startMillis;
    public final j1.t_2 chartStyle;
    public final long duration;
    public final j1.i_2 alignment;
    public final int maxLines;
    public final String caption;
    public final Boolean selectedFlag;
    public final CardIcon icon;
    public final String subtitle;
    public final Float progressValue;
    public final Integer badge;
    public final BatteryInfo state;
    public final HomeViewModel viewModel;

    public CardContent(u0.r_2 modifier, Integer count, long startMillis, j1.t_2 chartStyle, long duration, j1.i_2 alignment, int maxLines, String caption, Boolean selectedFlag, CardIcon icon, String subtitle, Float progressValue, Integer badge, BatteryInfo batteryInfo, HomeViewModel homeViewModel, int flags) {
        this.modifier = modifier;
        this.count = count;
        this.startMillis = startMillis;
        this.chartStyle = chartStyle;
        this.duration = duration;
        this.alignment = alignment;
        this.maxLines = maxLines;
        this.caption = caption;
        this.selectedFlag = selectedFlag;
        this.icon = icon;
        this.subtitle = subtitle;
        this.progressValue = progressValue;
        this.badge = badge;
        this.state = batteryInfo;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is not read. InfoCard gets this same fixed F result on every
        // call, independent of the caller's flags.
        int changed = g0.A_2.F(1073741825);
        InfoCardKt.InfoCard(this.modifier, this.count, this.startMillis, this.chartStyle, this.duration, this.alignment, this.maxLines, this.caption, this.selectedFlag, this.icon, this.subtitle, this.progressValue, this.badge, this.state, this.viewModel, (g0.s_2) obj, changed);
        return Unit.INSTANCE;
    }
}
