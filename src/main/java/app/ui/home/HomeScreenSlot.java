/*
 * Draws one of seven home-screen pieces chosen by caseIndex, and every piece reads from the same
 * HomeViewModel. Each case repeats the same guard on the masked second argument and composer.B(),
 * builds a sized modifier, and passes it with the view model to a HomeCards or HomeWidgets call.
 * The default branch covers every index other than 0 to 5. The result is always L7.C_2.a.
 */
package app.ui.home;

import app.battery.ui2.HomeCards;
import app.battery.ui2.HomeWidgets;
import com.brasatix.ellalix.viewmodel.HomeViewModel;

public final class HomeScreenSlot implements Z7.e_2 {
    /**
     * Fixed at construction: 0 draws content, 1 and 4 the status card, 2 the summary strip, 3 the
     * gauge, 5 the charging indicator, and any other value the bars.
     */
    public final int caseIndex;
    public final HomeViewModel viewModel;

    public HomeScreenSlot(HomeViewModel homeViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                g0.s_2 composer = (g0.s_2) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.B()) {
                    // The size is 64 through C.A0_2.k; case 5 builds the same modifier for the
                    // charging indicator.
                    u0.r_2 modifier = C.A0_2.k(u0.o_2.a, 64);
                    HomeCards.drawHomeContent(3526, 0, f.i_2.y(12), this.viewModel, composer, modifier, true);
                } else {
                    composer.S();
                }
                return L7.C_2.a;
            }
            case 1: {
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.B()) {
                    // The size is 78, and C.g0_2.s is applied with 5 and 13; case 4 builds an
                    // identical modifier and differs only in the second argument to
                    // BatteryStatusCard, 2.0f here and 1.0f there.
                    u0.r_2 modifier = C.g0_2.s(C.A0_2.k(u0.o_2.a, 78), 0.0f, 5, 0.0f, 0.0f, 13);
                    HomeCards.BatteryStatusCard(modifier, 2.0f, 30, 3.0f, 0L, this.viewModel, f.i_2.y(12), Boolean.TRUE, composer, 113511862, 592);
                } else {
                    composer.S();
                }
                return L7.C_2.a;
            }
            case 2: {
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.B()) {
                    u0.r_2 modifier = C.A0_2.k(u0.o_2.a, 72);
                    // The summary strip receives f.i_2.y(9), where the other HomeCards calls pass
                    // 12.
                    HomeWidgets.summaryStrip(3526, 0, f.i_2.y(9), this.viewModel, composer, modifier, true);
                } else {
                    composer.S();
                }
                return L7.C_2.a;
            }
            case 3: {
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.B()) {
                    u0.r_2 modifier = C.A0_2.k(u0.o_2.a, 74);
                    HomeCards.BatteryLevelGauge(modifier, this.viewModel, 0, true, f.i_2.y(12), composer, 27718, 4);
                } else {
                    composer.S();
                }
                return L7.C_2.a;
            }
            case 4: {
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.B()) {
                    u0.r_2 modifier = C.g0_2.s(C.A0_2.k(u0.o_2.a, 78), 0.0f, 5, 0.0f, 0.0f, 13);
                    HomeCards.BatteryStatusCard(modifier, 1.0f, 30, 3.0f, 0L, this.viewModel, f.i_2.y(12), Boolean.TRUE, composer, 113511862, 592);
                } else {
                    composer.S();
                }
                return L7.C_2.a;
            }
            case 5: {
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.B()) {
                    u0.r_2 modifier = C.A0_2.k(u0.o_2.a, 64);
                    HomeCards.chargingIndicator(3526, 0, f.i_2.y(12), this.viewModel, composer, modifier, true);
                } else {
                    composer.S();
                }
                return L7.C_2.a;
            }
            default: {
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.B()) {
                    // C.A0_2.l with 60 and 30 is wrapped by B0.D_2.n with C.N0_2(8), and
                    // f.i_2.y(16) is passed where the other cases pass 12 or 9.
                    u0.r_2 modifier = B0.D_2.n(C.A0_2.l(u0.o_2.a, 60, 30), new C.N0_2(8));
                    HomeCards.batteryBars(3526, 0, f.i_2.y(16), this.viewModel, composer, modifier, true);
                } else {
                    composer.S();
                }
                return L7.C_2.a;
            }
        }
    }
}
