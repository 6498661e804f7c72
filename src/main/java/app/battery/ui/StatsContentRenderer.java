/*
 * Two renderers selected by `kind`, with the stored fields meaning different things in each. Kind
 * 0 lays out a padded full-width column holding three captions: the average duration from
 * `minutes` with an `m` suffix, the speed text, and the number of sessions. Any other kind shows
 * two info rows: a percentage taken from `minutes`, and the power source of a `BatteryInfo`. In
 * that mode `speedText` is cast to a `BatteryObserver` and `sessions` to a `BatteryInfo`.
 */
package app.battery.ui;

import app.battery.ui3.BatteryComposables;
import app.battery.format.FloatHashing;
import app.battery.BatteryInfo;
import ads.CanvasUtil;
import app.font.AppColors2;
import app.ellalix.ui.BatteryScreenUtils;

import java.util.List;

public final class StatsContentRenderer implements Z7.e_2 {
    public final int kind;
    public final Object speedText;
    public final Object sessions;
    public final int minutes;

    /**
     * The parameter order differs from the field order; callers pass the text or observer first
     * and the kind third.
     */
    public StatsContentRenderer(Object speedText, int minutes, int kind, Object sessions) {
        this.kind = kind;
        this.minutes = minutes;
        this.speedText = speedText;
        this.sessions = sessions;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                g0.s_2 composer = (g0.s_2)o1;
                // When the flag bits of `o2` masked with 0xB equal 2 and `composer.B()` is true,
                // the renderer calls `S()` and draws nothing.
                if ((((Number)o2).intValue() & 0xB) == 2 && composer.B()) {
                    composer.S();
                } else {
                    u0.r_2 padded = C.f0_2.o(C.z0_2.d(u0.o_2.a, 1.0F), 16);
                    C.w0_2 columnPolicy = C.u0_2.a(C.i_2.f, u0.c_2.j, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    g0.s0_2 compositionContext = composer.l();
                    u0.r_2 resolved = d0.d0_2.v(composer, padded);
                    U0.h_2.lo.getClass();
                    U0.A_2 callback = U0.g_2.b;
                    // `d0()` here and `p(true)` after the captions bracket the column's children.
                    // The branch on `composer.S` chooses between `k(callback)` and `n0()`, and the
                    // four `g0.A_2` calls then set the policy, context, hash and modifier, in that
                    // order.
                    composer.d0();
                    if (composer.S) {
                        composer.k(callback);
                    } else {
                        composer.n0();
                    }
                    g0.A_2.C(U0.g_2.e, composer, columnPolicy);
                    g0.A_2.C(U0.g_2.d, composer, compositionContext);
                    g0.A_2.t(composer, hashCode, U0.g_2.f);
                    g0.A_2.z(composer, U0.g_2.g);
                    g0.A_2.C(U0.g_2.c, composer, resolved);
                    // The duration caption is built from `minutes` and `"m"`; for example, 42
                    // becomes 42 followed by `m`.
                    BatteryScreenUtils.DrawTitledCaption("Avg Duration", FloatHashing.buildNumberWithSuffix(new StringBuilder(), this.minutes, "m"), composer, 6);
                    BatteryScreenUtils.DrawTitledCaption("Typical Speed", (String)this.speedText, composer, 6);
                    // Counts the list's entries; an empty list shows "0".
                    BatteryScreenUtils.DrawTitledCaption("Sessions", String.valueOf(((List)sessions).size()), composer, 6);
                    composer.p(true);
                }
                return L7.C_2.a;
            default:
                g0.s_2 composer2 = (g0.s_2)o1;
                if ((((Number)o2).intValue() & 0xB) == 2 && composer2.B()) {
                    composer2.S();
                } else {
                    String title = c8.a_2.T(2131689556, composer2);
                    // Only positive values get the `%` suffix, so 85 shows with `%` while 0 or a
                    // negative value shows "--".
                    String percentText = this.minutes > 0 ? CanvasUtil.numberWithSuffix(this.minutes, "%") : "--";
                    long mintColor = AppColors2.colorMint;
                    u0.o_2 modifier = u0.o_2.a;
                    // Only this first row receives the observer; the power-source row passes null
                    // in that position and a different final flag value.
                    BatteryComposables.showInfoRow(title, percentText, 2131165427, mintColor, C.z_2.a(modifier), null, (BatteryObserver)this.speedText, composer2, 0, 32);
                    BatteryComposables.showInfoRow(c8.a_2.T(2131689854, composer2), ((BatteryInfo)sessions).powerSource, 2131165308, AppColors2.colorPink, C.z_2.a(modifier), null, null, composer2, 0, 96);
                }
                return L7.C_2.a;
        }
    }
}
