/*
 * Draws a single icon inside a box. It uses the supplied painter when there is one; otherwise it
 * uses a fixed drawable resource tinted with color. Both branches are sized to iconSize and
 * receive label as their second argument.
 */
package app.battery.ui3;

public final class IconLabelContent implements G7.e_2 {
    public final G0.b_2 icon;
    public final String label;
    public final float iconSize;
    public final long color;

    public IconLabelContent(G0.b_2 painter, String str, float f, long j) {
        this.icon = painter;
        this.label = str;
        this.iconSize = f;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composer = (g0.s_2) obj;
        // This is the same skip check as the other content classes: with flags masked by 11 equal
        // to 2 and composer.A() true, only composer.R() runs.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.A()) {
            composer.R();
        } else {
            u0.m_2 modifier = u0.m_2.a;
            S0.T_2 measurePolicy = C.s_2.d(u0.c_2.e, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            g0.u0_2 localMap = composer.l();
            u0.p_2 materializedModifier = h0.N_2.y(composer, C.A0_2.c);
            U0.h_2.lo.getClass();
            U0.B_2 nodeFactory = U0.g_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            g0.A_2.C(U0.g_2.e, composer, measurePolicy);
            g0.A_2.C(U0.g_2.d, composer, localMap);
            g0.A_2.t(composer, compositeKeyHash, U0.g_2.f);
            g0.A_2.z(composer, U0.g_2.g);
            g0.A_2.C(U0.g_2.c, composer, materializedModifier);
            String str = this.label;
            G0.b_2 painter = this.icon;
            float f = this.iconSize;
            // A non-null painter is clipped through y0.g_2.a with K.e_2.a and drawn with no tint
            // argument, so color matters only in the fallback branch.
            if (painter != null) {
                composer.Y(-1044952754);
                w.y_2.b(painter, str, y0.g_2.a(C.A0_2.h(modifier, f), K.e_2.a), null, null, 0.0f, null, composer, 8, 120);
                composer.p(false);
            } else {
                composer.Y(-1044669352);
                c0.r0_2.a(p5.b_2.Z(2131165299, composer, 0), str, C.A0_2.h(modifier, f), this.color, composer, 8);
                composer.p(false);
            }
            // Closes the box opened by c0() above. The Y and p(false) pair of each branch sits
            // inside it.
            composer.p(true);
        }
        return s7.z_2.a;
    }
}
