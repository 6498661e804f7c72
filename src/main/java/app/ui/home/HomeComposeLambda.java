package app.ui.home;

import app.battery.ui2.BatteryCharts;
import app.battery.ui2.BatteryComposables;
import app.battery.ui2.BatteryContentKt;
import app.battery.ui2.HomeCards;
import app.ui.compose.BatteryScreensKt;
import com.brasatix.ellalix.viewmodel.HomeViewModel;
import kotlin.jvm.functions.Function2;

public final class HomeComposeLambda implements Function2 {
    /**
     * Read on every invoke. Values 0 to 28 map to distinct composables, and anything else,
     * negatives included, falls through to the charge ring in the default branch.
     */
    public final int kind;
    /**
     * Passed unchanged to every composable, so every widget receives this one view model.
     */
    public final HomeViewModel viewModel;

    /**
     * Stores both values without checks; this class never reads the view model itself and only
     * passes it on.
     */
    public HomeComposeLambda(HomeViewModel homeViewModel, int i) {
        this.kind = i;
        this.viewModel = homeViewModel;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composer2 = (g0.s_2) obj;
        switch (this.kind) {
            case 0:
                // The mask 11 is binary 1011 and keeps bits 0, 1 and 3, so the test holds only
                // when bit 1 is set and bits 0 and 3 are clear. For example, 2 and 6 both give 2,
                // while 3 gives 3 and 10 gives 10, so those values draw. The same test opens every
                // branch.
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    // On this path no composable for the kind is called and the view model is not
                    // touched.
                    composer2.S();
                    break;
                } else {
                    // The 72 modifier is rebuilt from u0.o_2.a and palette index 9 is looked up
                    // again on each call; neither is kept in a field.
                    BatteryContentKt.VoltageGauge(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 1:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    // Same arguments as kind 0; only the target changes. The same holds for kinds
                    // 2, 5, 7 to 12, 15 to 17, 20 and 25, all from BatteryContentKt.
                    BatteryContentKt.TwinGauge(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 2:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    BatteryContentKt.ProgressRing(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 3:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    // Kinds 3, 4 and 6 route the identical argument list to BatteryCharts instead,
                    // so showVoltageCard, showTemperatureCard and showCurrentCard must accept the
                    // same parameter order.
                    BatteryCharts.showVoltageCard(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 4:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    BatteryCharts.showTemperatureCard(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 5:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    BatteryContentKt.PercentGauge(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 6:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    BatteryCharts.showCurrentCard(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 7:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    BatteryContentKt.CurrentTempGauges(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 8:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    BatteryContentKt.PowerGaugeCard(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 9:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    BatteryContentKt.TemperatureGauge(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 10:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    BatteryContentKt.HealthGauge(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 11:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    BatteryContentKt.EnergyGauge(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 12:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    BatteryContentKt.LevelIndicator(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 13:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    // Kinds 13, 14, 18, 19 and 21 to 23 send the same list to BatteryComposables.
                    BatteryComposables.BatteryIndicatorSmall(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 14:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    BatteryComposables.BatteryCardLarge(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 15:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    // Kind numbers are not derived from target names (WaveChartFive is kind 15,
                    // WaveChartSeven is kind 17), so this switch is the only mapping from kind to
                    // widget.
                    BatteryContentKt.WaveChartFive(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 16:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    // Kind 16 uses the same call shape as the gauges; no branch adapts its
                    // arguments to its target.
                    BatteryContentKt.LocalizedTitle(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 17:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    BatteryContentKt.WaveChartSeven(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 18:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    BatteryComposables.BatteryLevelDetail(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 19:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    BatteryComposables.BatteryChargeStatus(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 20:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    BatteryContentKt.CapacityGauge(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 21:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    BatteryComposables.BatteryLevelIndicator(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 22:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    BatteryComposables.BatteryPercentCard(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 23:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    BatteryComposables.BatteryPercentBadge(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 24:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    // Kind 24 fetches palette indices 8, 3, 0 and 1 into four locals before one
                    // long call to HomeCards.batteryStatusCard.
                    long firstColor = BatteryScreensKt.paletteColor(8);
                    long secondColor = BatteryScreensKt.paletteColor(3);
                    // lineWidth 2 is passed twice, in the sixth and tenth argument positions, so
                    // both uses change together.
                    float lineWidth = 2;
                    long thirdColor = BatteryScreensKt.paletteColor(0);
                    long fourthColor = BatteryScreensKt.paletteColor(1);
                    float borderWidth = 1;
                    // borderWidth 1 reaches the call both as a raw float and wrapped in this
                    // r1.f_2, so changing it here updates both.
                    r1.f_2 borderDp = new r1.f_2(borderWidth);
                    // Argument order differs from the local names: thirdColor (index 0) comes
                    // before secondColor (index 3), and fourthColor (index 1) follows the 0.5f
                    // value.
                    HomeCards.batteryStatusCard(null, this.viewModel, firstColor, true, null, lineWidth, 5, thirdColor, secondColor, lineWidth, 0.5f, fourthColor, 0.6f, borderWidth, false, 0, borderDp, composer2, 920325568, 1797558, 17);
                    break;
                }
            case 25:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    // Kind 25 returns to the shared shape after the special case at kind 24.
                    BatteryContentKt.DualGauge(3526, 0, BatteryScreensKt.paletteColor(9), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 72), true);
                    break;
                }
            case 26:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    // Kinds 26 and 27 keep the shared shape but use palette colour 12 and 64 in
                    // place of 9 and 72, and they call into HomeCards.
                    HomeCards.BatteryStatusPanel(3526, 0, BatteryScreensKt.paletteColor(12), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 64), true);
                    break;
                }
            case 27:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    HomeCards.BatteryWave(3526, 0, BatteryScreensKt.paletteColor(12), this.viewModel, composer2, C.A0_2.k(u0.o_2.a, 64), true);
                    break;
                }
            case 28:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    // Kind 28 reads indices 8, 3, 4, 0 and 1. The call takes them as firstColor
                    // (8), fourthColor (0), secondColor (3), fifthColor (1), then 5 and thirdColor
                    // (4).
                    long firstColor = BatteryScreensKt.paletteColor(8);
                    long secondColor = BatteryScreensKt.paletteColor(3);
                    long thirdColor = BatteryScreensKt.paletteColor(4);
                    long fourthColor = BatteryScreensKt.paletteColor(0);
                    long fifthColor = BatteryScreensKt.paletteColor(1);
                    // The integer 5 here and the 5 in the kind 24 call are separate literals, so
                    // changing one leaves the other unchanged.
                    HomeCards.BatteryHeader(null, this.viewModel, firstColor, true, null, fourthColor, secondColor, fifthColor, 5, thirdColor, composer2, 920325568, 17);
                    break;
                }
            default:
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.B()) {
                    composer2.S();
                    break;
                } else {
                    // Reached by any kind other than 0 to 28. The modifier starts from the 74
                    // variant and is then passed through C.g0_2.s, with 5 and 13 as its only
                    // non-zero numeric arguments.
                    u0.r_2 ringModifier = C.g0_2.s(C.A0_2.k(u0.o_2.a, 74), 0.0f, 5, 0.0f, 0.0f, 13);
                    long ringColor = BatteryScreensKt.paletteColor(12);
                    // Unlike the other branches, the view model sits sixth here. The modifier
                    // comes first, and the palette 12 colour and a boxed Boolean.TRUE follow the
                    // view model.
                    HomeCards.BatteryChargeRing(ringModifier, 1.0f, 35, 4.0f, 0L, this.viewModel, ringColor, Boolean.TRUE, composer2, 113511862, 592);
                    break;
                }
        }
        // Every branch, the skip path included, returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
