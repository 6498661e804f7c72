/*
 * Draws a single row with an icon and a text label through the composer passed to invoke, then
 * returns the shared unit value. The row is padded with 12 and 10 and has 8 between its children.
 * The icon comes from AodFlags.painterFor with index, sized 16 and tinted with color. The text
 * uses the label style at 11 in the plain text colour.
 */
package app.battery.ui;

import app.aod.AodFlags;
import app.font.AppColors;
import app.font.AppColors2;
import com.google.android.gms.internal.play_billing.A0_2;

public final class SubscriptionBanner implements Z7.e_2 {
    public final int index;
    public final long color;
    public final String text;

    public SubscriptionBanner(int index, long color, String text) {
        this.index = index;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composer = (g0.s_2) obj;
        // Skips drawing and calls composer.S() only when (bits & 11) ^ 2 is 0 and B() is true. For
        // example, bits 0 gives 0 ^ 2 = 2, so it draws.
        if (((((Number) obj2).intValue() & 11) ^ 2) == 0 && composer.B()) {
            composer.S();
        } else {
            u0.o_2 modifier = u0.o_2.a;
            u0.r_2 modifierPaddingSymmetric = C.f0_2.p(modifier, 12, 10);
            u0.i_2 verticalAlignment = u0.c_2.k;
            C.w0_2 rowMeasurePolicy = C.u0_2.a(C.i_2.g(8), verticalAlignment, composer, 54);
            int iHashCode = Long.hashCode(composer.T);
            g0.s0_2 localMap = composer.l();
            u0.r_2 modifier2 = d0.d0_2.v(composer, modifierPaddingSymmetric);
            U0.h_2.lo.getClass();
            U0.A_2 nodeFactory = U0.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            g0.A_2.C(U0.g_2.e, composer, rowMeasurePolicy);
            g0.A_2.C(U0.g_2.d, composer, localMap);
            g0.A_2.t(composer, iHashCode, U0.g_2.f);
            g0.A_2.z(composer, U0.g_2.g);
            g0.A_2.C(U0.g_2.c, composer, modifier2);
            d0.o0_2.a(AodFlags.painterFor(this.index, 0, composer), null, C.z0_2.k(modifier, 16), this.color, composer, 440);
            f1.Q_2 defaultStyle = AppColors.defaultStyle;
            f1.Q_2 copy = AppColors.labelStyle(A0_2.z(11), A0_2.y(1.2));
            long textColor = AppColors2.getTextColor();
            app.ellalix.support.K2_2.b(this.text, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, copy, composer, 0, 24576, 114682);
            // Closes the row opened by the d0 call above; the two must stay paired.
            composer.p(true);
        }
        L7.C_2 unit = L7.C_2.a;
        return unit;
    }
}
