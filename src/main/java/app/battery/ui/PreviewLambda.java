/*
 * Dispatches on kind to one of 30 branches: kinds 0 to 28, plus a default for any other value. The
 * card kinds cast the first argument to the composer, call a battery or charge card with
 * g0.A_2.F(1), and return Unit. Kind 1 turns a power reading into text. The remaining kinds read
 * fields out of the second argument, often packing them into a list through M7.p_2.i0 or
 * M7.p_2.e0, and sometimes pass them through a saver under the r0.b_2 scope given first.
 */
package app.battery.ui;

import L7.Unit;
import Z7.Function2;
import app.screens.ScreenHelpers;
import app.battery.ui2.BatteryUtils;
import java.util.Arrays;
import java.util.Map;

public final class PreviewLambda implements Function2 {

    public final int kind;

    public PreviewLambda(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument is ignored; kind is set exactly as in the one-argument constructor.
     */
    public PreviewLambda(int ignored, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                g0.s_2 composer = (g0.s_2) first;
                // Card kinds 0, 2 to 5 and 10 to 17 ignore second and pass g0.A_2.F(1) with the
                // composer; kinds 10 and 11 both call ChargeStatusCard.
                SummaryComposables.SummaryCard(g0.A_2.F(1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                Float power = (Float) first;
                // For power 0.42 and second 0.5, the mW branch passes 420 to c8.a_2.J and joins it
                // with " mW". For power 3.456 and second 1.5, String.format gives "3.46 W" using
                // the default locale, so the decimal separator can differ.
                float powerValue = power;
                // Milliwatts when the second value is under 1, watts otherwise
                return ((Float) second).floatValue() < 1.0F ? ads.N_2.f(c8.a_2.J(powerValue * 1000), " mW")
                        : String.format("%.2f W", Arrays.copyOf(new Object[]{power}, 1));
            }
            case 2: {
                g0.s_2 composer = (g0.s_2) first;
                BatteryComponents.BatteryCurveCard(g0.A_2.F(1), composer);
                return Unit.INSTANCE;
            }
            case 3: {
                g0.s_2 composer = (g0.s_2) first;
                BatteryComponents.BatteryTemperatureCard(g0.A_2.F(1), composer);
                return Unit.INSTANCE;
            }
            case 4: {
                g0.s_2 composer = (g0.s_2) first;
                BatteryComponents.BatteryStatusCard(g0.A_2.F(1), composer);
                return Unit.INSTANCE;
            }
            case 5: {
                g0.s_2 composer = (g0.s_2) first;
                BatteryUtils.HealthCard(g0.A_2.F(1), composer);
                return Unit.INSTANCE;
            }
            case 6:
                // Ignores both arguments and returns a new F.b_2 built with 1 on each call.
                return new F.b_2(1);
            case 7: {
                Integer[] sizes = new Integer[2];
                F.x_2 state = (F.x_2) second;
                // Kinds 7, 9, 18 and 24 ignore first, read current values from fields of the state
                // in second, and return them as one list from M7.p_2.i0.
                sizes[0] = ((g0.j0_2) state.d.b).h();
                sizes[1] = ((g0.j0_2) state.d.c).h();
                return M7.p_2.i0(sizes);
            }
            case 8: {
                Map map = ((G.c0_2) second).b();
                // An empty map becomes null, so callers get either null or a map with at least one
                // entry.
                return map.isEmpty() ? null : map;
            }
            case 9: {
                Object[] values = new Object[3];
                H.b_2 state = (H.b_2) second;
                values[0] = state.d.b.h();
                // The second value is passed through d0.k0_2.q with the bounds -0.5 and 0.5 before
                // it is stored.
                values[1] = d0.k0_2.q(state.d.c.h(), -0.5F, 0.5F);
                values[2] = state.m();
                return M7.p_2.i0(values);
            }
            case 10: {
                g0.s_2 composer = (g0.s_2) first;
                ScreenHelpers.ChargeStatusCard(g0.A_2.F(1), composer);
                return Unit.INSTANCE;
            }
            case 11: {
                g0.s_2 composer = (g0.s_2) first;
                ScreenHelpers.ChargeStatusCard(g0.A_2.F(1), composer);
                return Unit.INSTANCE;
            }
            case 12: {
                g0.s_2 composer = (g0.s_2) first;
                ScreenHelpers.ChargeSpeedCard(g0.A_2.F(1), composer);
                return Unit.INSTANCE;
            }
            case 13: {
                g0.s_2 composer = (g0.s_2) first;
                ScreenHelpers.ChargeTimeCard(g0.A_2.F(1), composer);
                return Unit.INSTANCE;
            }
            case 14: {
                g0.s_2 composer = (g0.s_2) first;
                ScreenHelpers.ChargeHistoryCard(g0.A_2.F(1), composer);
                return Unit.INSTANCE;
            }
            case 15: {
                g0.s_2 composer = (g0.s_2) first;
                BatteryUtils.CapacityCard(g0.A_2.F(1), composer);
                return Unit.INSTANCE;
            }
            case 16: {
                g0.s_2 composer = (g0.s_2) first;
                BatteryUtils.VoltageCard(g0.A_2.F(1), composer);
                return Unit.INSTANCE;
            }
            case 17: {
                g0.s_2 composer = (g0.s_2) first;
                BatteryUtils.CycleCountCard(g0.A_2.F(1), composer);
                return Unit.INSTANCE;
            }
            case 18: {
                L.D0_2 state = (L.D0_2) second;
                // The second element is true only when the value in state.f is y.U0_2.Vertical.
                return M7.p_2.i0(state.a.h(), (y.U0_2) state.f.getValue() == y.U0_2.Vertical);
            }
            case 19:
                // Kinds 19 to 22 each call a different method on the S0.Q_2 in first with the
                // Integer in second, and return its result.
                return ((S0.Q_2) first).h0((Integer) second);
            case 20:
                return ((S0.Q_2) first).e0((Integer) second);
            case 21:
                return ((S0.Q_2) first).e((Integer) second);
            case 22:
                return ((S0.Q_2) first).b0((Integer) second);
            case 23:
                return (app.ellalix.support.Z1_2) ((app.ellalix.support.Y1_2) second).d.g.getValue();
            case 24: {
                Float[] values = new Float[3];
                d0.a3_2 state = (d0.a3_2) second;
                values[0] = state.a;
                values[1] = state.c.h();
                values[2] = state.b.h();
                return M7.p_2.i0(values);
            }
            case 25: {
                Object[] values = new Object[2];
                r0.b_2 scope = (r0.b_2) first;
                f1.g_2 value = (f1.g_2) second;
                values[0] = value.b;
                C5.c_2 saver = f1.E_2.a;
                // value.a goes through f1.E_2.a with the saver f1.E_2.a and the scope, while
                // value.b is stored as is; both end up in a list from M7.p_2.e0.
                values[1] = f1.E_2.a(value.a, saver, scope);
                return M7.p_2.e0(values);
            }
            case 26:
                return ((q1.l_2) second).a;
            case 27: {
                Float[] values = new Float[2];
                q1.p_2 pair = (q1.p_2) second;
                values[0] = pair.a;
                values[1] = pair.b;
                return M7.p_2.e0(values);
            }
            case 28: {
                Object[] values = new Object[2];
                r0.b_2 scope = (r0.b_2) first;
                q1.q_2 range = (q1.q_2) second;
                long start = range.a;
                r1.o_2 startValue = new r1.o_2(start);
                f1.D_2 saver = f1.E_2.v;
                // Both range ends, a then b, are wrapped in r1.o_2 and passed through the same
                // saver f1.E_2.v and scope.
                values[0] = f1.E_2.a(startValue, saver, scope);
                values[1] = f1.E_2.a(new r1.o_2(range.b), saver, scope);
                return M7.p_2.e0(values);
            }
            default:
                // Any kind above 28, or below 0, returns field a of the j1.t_2 in second.
                return ((j1.t_2) second).a;
        }
    }
}
