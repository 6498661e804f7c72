/*
 * Renders one of thirty home-screen composables, chosen by caseIndex, when invoked with a composer
 * and a change bitmask. Indices 0 to 23 and 25 to 27 each call one drawing function from
 * BatteryAnimationsKt, BatteryCharts, BatteryChartsKt or BatteryComposables. Index 24 builds a
 * BatteryCard, index 28 a BatteryDetails, and any other index draws batteryGauge. Every branch
 * first applies the same test on the change bits, and when it holds it calls $composer.S() instead
 * of drawing. The view model, fixed at construction, is the only state, and each branch returns
 * Unit.INSTANCE.
 */
package app.battery.ui;

import com.brasatix.ellalix.viewmodel.HomeViewModel;
import com.google.android.gms.internal.play_billing.A0_2;

import C.f0_2;
import C.z0_2;
import g0.s_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import r1.f_2;
import u0.o_2;
import app.battery.ui3.BatteryAnimationsKt;
import app.battery.ui3.BatteryCharts;
import app.battery.ui3.BatteryChartsKt;
import app.battery.ui3.BatteryComposables;

public final class HomeScreenContent3 implements Function2 {

    /**
     * Fixed at construction. Values 0 to 28 pick a named case, and any other value, including a
     * negative one, falls to the batteryGauge default.
     */
    public final int caseIndex;
    public final HomeViewModel viewModel;

    public HomeScreenContent3(HomeViewModel homeViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer must be an s_2, or this cast throws ClassCastException before any branch
        // runs. The changed argument is cast to Number inside each branch, so a non-Number fails
        // there before anything is drawn.
        s_2 $composer = (s_2) composer;
        // Starts as null, but every case and the default set it to Unit.INSTANCE, so invoke never
        // returns null.
        Unit unit = null;
        switch (caseIndex) {
            case 0:
                // Mask 11 keeps bits 0, 1 and 3 of changed, and the skip path needs exactly bit 1
                // among them plus a true $composer.B(). For changed = 2 or 6, 2 & 11 = 2 and 6 &
                // 11 = 2, so it may skip. For changed = 3, 3 & 11 = 3, and for 10, 10 & 11 = 10,
                // so it always draws.
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    // Cases 0 to 23 and 25 all pass the same argument shape: 3526, 0, A0_2.z(9),
                    // the view model, the composer, z0_2.k(o_2.a, 72) and true. Nothing shares
                    // these values between cases, so changing one means editing every case that
                    // uses it.
                    BatteryAnimationsKt.showSpinner(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                // This skip test is repeated verbatim in all thirty branches, so changing the
                // condition means changing each copy.
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    BatteryAnimationsKt.showDots(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 2:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    BatteryAnimationsKt.showFlow(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 3:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    // Cases 3, 4 and 6 call the BatteryCharts class, not BatteryChartsKt as cases
                    // 13, 14, 18, 19, 21, 22 and 23 do. Both take the same argument list at these
                    // call sites.
                    BatteryCharts.showVoltageChart(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 4:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    BatteryCharts.showTemperatureChart(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 5:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    BatteryAnimationsKt.showSwirl(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 6:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    BatteryCharts.showCurrentChart(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 7:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    // Index 7 still takes the view model in fourth position like the other
                    // animation calls, so whatever it shows comes from that view model rather than
                    // from arguments built here.
                    BatteryAnimationsKt.showBatteryMetrics(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 8:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    BatteryAnimationsKt.showEnergyRing(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 9:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    BatteryAnimationsKt.showPulse(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 10:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    BatteryAnimationsKt.showArc(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 11:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    BatteryAnimationsKt.showSignalBars(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 12:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    BatteryAnimationsKt.showGlow(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 13:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    // First of the BatteryChartsKt calls; its siblings at 14, 18, 19, 21, 22 and
                    // 23 are spread between animation cases, so indices do not group by source
                    // class.
                    BatteryChartsKt.ChartSmall(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 14:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    BatteryChartsKt.ChartLarge(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 15:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    BatteryAnimationsKt.showSparkles(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 16:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    // Index 16 uses the same fixed arguments as the purely visual cases, so any
                    // text it shows is taken from the view model or the callee, not from this
                    // call.
                    BatteryAnimationsKt.showLocalizedHeader(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 17:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    BatteryAnimationsKt.showParticles(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 18:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    BatteryChartsKt.ChartWithWarning(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 19:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    BatteryChartsKt.ChartWithActions(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 20:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    BatteryAnimationsKt.showRipple(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 21:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    BatteryChartsKt.ChartWithLabel(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 22:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    BatteryChartsKt.ChartFooterSmall(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 23:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    BatteryChartsKt.ChartFooterLarge(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 24:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    // Case 24 alone builds a BatteryCard with a long positional list: floats,
                    // ints, several A0_2.z values, a false flag, an f_2 made from 1f, then the
                    // composer and three integers. Several neighbouring parameters share a type,
                    // so the order must match BatteryCard's parameters exactly, or values land in
                    // the wrong slots without any compile error.
                    BatteryComposables.BatteryCard(
                            null,
                            viewModel,
                            A0_2.z(8),
                            true,
                            null,
                            2f,
                            5,
                            A0_2.z(0),
                            A0_2.z(3),
                            2f,
                            0.5f,
                            A0_2.z(1),
                            0.6f,
                            1f,
                            false,
                            0,
                            new f_2(1f),
                            $composer,
                            920325568,
                            1797558,
                            17
                    );
                }
                unit = Unit.INSTANCE;
                break;
            case 25:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    BatteryAnimationsKt.showWaves(3526, 0, A0_2.z(9), viewModel, $composer, z0_2.k(o_2.a, 72), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 26:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    // Cases 26 and 27 pass A0_2.z(12) and 64 to z0_2.k instead of A0_2.z(9) and
                    // 72, and they call BatteryComposables rather than the animation or chart
                    // classes.
                    BatteryComposables.batteryWaves(3526, 0, A0_2.z(12), viewModel, $composer, z0_2.k(o_2.a, 64), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 27:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    BatteryComposables.showChargingWave(3526, 0, A0_2.z(12), viewModel, $composer, z0_2.k(o_2.a, 64), true);
                }
                unit = Unit.INSTANCE;
                break;
            case 28:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    // Case 28 starts with the same five leading arguments as case 24's BatteryCard
                    // (null, view model, A0_2.z(8), true, null) but takes a shorter tail, with
                    // A0_2.z(4) in place of the float styling values.
                    BatteryComposables.BatteryDetails(
                            null,
                            viewModel,
                            A0_2.z(8),
                            true,
                            null,
                            A0_2.z(0),
                            A0_2.z(3),
                            A0_2.z(1),
                            5,
                            A0_2.z(4),
                            $composer,
                            920325568,
                            17
                    );
                }
                unit = Unit.INSTANCE;
                break;
            // Reached for any caseIndex outside 0 to 28, so adding a new screen means adding a
            // case before this one, or it will show the gauge.
            default:
                if ((((Number) changed).intValue() & 11) == 2 && $composer.B()) {
                    $composer.S();
                } else {
                    // Unlike the other branches, batteryGauge takes the modifier first, built by
                    // f0_2.s around z0_2.k(o_2.a, 74), and the view model comes fifth, followed by
                    // A0_2.z(12) and true.
                    BatteryComposables.batteryGauge(
                            f0_2.s(
                                    z0_2.k(o_2.a, 74),
                                    0.0f, 5, 0.0f, 0.0f, 13
                            ),
                            1f,
                            35,
                            4f,
                            viewModel,
                            A0_2.z(12),
                            true,
                            $composer,
                            113511862,
                            592
                    );
                }
                unit = Unit.INSTANCE;
                break;
        }
        // Always Unit.INSTANCE here, whichever branch ran and whether it drew or skipped.
        return unit;
    }
}
