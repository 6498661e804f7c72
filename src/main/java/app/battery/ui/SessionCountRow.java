/*
 * Draws one filter option as a horizontal row: an optional coloured dot, the option label and an
 * optional count. Colours come from tint when the option is selected and from textColor otherwise.
 * The row node is opened by the d0 sequence and closed by the final composer.p(true). Each
 * optional piece sits between a composer.Z call with a fixed key and a composer.p(false) call, and
 * both calls run whether or not the piece is drawn.
 */
package app.battery.ui;

import app.font.AppColors;
import app.font.AppColors2;

/** A speed-filter option with its count. */
@SuppressWarnings("all")
public final class SessionCountRow implements Z7.e_2 {
    /**
     * SpeedFilter.ALL suppresses the dot; any other value draws it.
     */
    public final SpeedFilter filter;

    public final boolean selected;

    /**
     * Colour value used for the dot, the selected label and the selected count.
     */
    public final long tint;

    public final String text;

    /**
     * Drawn only when above zero, so 0 or a negative count leaves just the label.
     */
    public final int count;

    public SessionCountRow(SpeedFilter filter, boolean selected, long tint, String text, int count) {
        this.filter = filter;
        this.selected = selected;
        this.tint = tint;
        this.text = text;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composer = (g0.s_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
            composer.S();
        } else {
            u0.o_2 modifier = u0.o_2.a;

            C.w0_2 rowPolicy = C.u0_2.a(C.i_2.g(7), u0.c_2.k, composer, 54);
            int tag = Long.hashCode(composer.T);
            g0.s0_2 buildContext = composer.l();
            u0.r_2 materialized = d0.d0_2.v(composer, C.f0_2.p(modifier, 14, 9));
            U0.h_2.lo.getClass();
            U0.A_2 nodeFactory = U0.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            g0.A_2.C(U0.g_2.e, composer, rowPolicy);
            g0.A_2.C(U0.g_2.d, composer, buildContext);
            g0.A_2.t(composer, Integer.valueOf(tag), U0.g_2.f);
            g0.A_2.z(composer, U0.g_2.g);
            g0.A_2.C(U0.g_2.c, composer, materialized);
            composer.Z(-81187577);
            // The dot uses tint itself when selected, and otherwise tint passed with 0.45.
            if (this.filter != SpeedFilter.ALL) {
                u0.r_2 dot = w.y_2.f(y0.g_2.a(
                                C.z0_2.k(modifier, 7),
                                K.e_2.a()
                        ),
                        this.selected ? this.tint : B0.w_2.b(0.45f, this.tint),
                        B0.D_2.b
                );
                C.r_2.a(dot, composer, 0);
            }
            composer.p(false);
            // A selected label takes tint; an unselected one takes textColor passed with 0.75.
            long labelColor = this.selected
                    ? this.tint
                    : B0.w_2.b(0.75f, AppColors2.textColor());
            app.ellalix.support.K2_2.b(this.text, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    AppColors.titleStyle(com.google.android.gms.internal.play_billing.A0_2.z(13)),
                    composer, 0, 0, 131066);
            composer.Z(-81171001);
            // With count 12 the text "12" is drawn; with count 0 nothing is added between the Z
            // call and the p(false) call.
            if (this.count > 0) {
                long countColor = this.selected
                        ? B0.w_2.b(0.8f, this.tint)
                        : B0.w_2.b(0.4f, AppColors2.textColor());
                app.ellalix.support.K2_2.b(String.valueOf(this.count), null, countColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        AppColors.spacedStyle(com.google.android.gms.internal.play_billing.A0_2.z(10),
                                com.google.android.gms.internal.play_billing.A0_2.y(0.4d)),
                        composer, 0, 0, 131066);
            }
            composer.p(false);
            // Closes the row itself, after both optional sections have been closed.
            composer.p(true);
        }
        return L7.C_2.a;
    }
}
