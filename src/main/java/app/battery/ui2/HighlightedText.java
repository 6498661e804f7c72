/*
 * Draws one legend row: a small swatch filled with the stored colour, followed by the text in a
 * fixed font at size 10. Everything happens in invoke, which gets the composer and an int flag
 * word. When highlighted is true the text takes the swatch colour; otherwise it uses the constant
 * B0.w_2.d.
 */
package app.battery.ui2;

import app.theme.FontCatalog;

// Row with a small coloured swatch followed by a one-line label.
public final class HighlightedText implements G7.e_2 {

    public final long color;

    public final boolean highlighted;

    public final String text;

    public HighlightedText(final long color, final String text, final boolean highlighted) {
        this.color = color;
        this.highlighted = highlighted;
        this.text = text;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        final g0.s_2 composer = (g0.s_2) var1;
        // The row is skipped only when bits 0, 1 and 3 of the flag word equal exactly 2 and
        // composer.A() is true; then just composer.R() runs. For example, a flag of 6 masks to 2
        // and may skip, while 3 masks to 3 and always draws.
        if ((((Number) var2).intValue() & 0xb) == 2 && composer.A()) {
            composer.R();
        } else {
            u0.m_2 baseModifier = u0.m_2.a;
            u0.p_2 paddedModifier = C.g0_2.q(baseModifier, 8, 0.0F, 2);
            u0.g_2 alignment = u0.c_2.k;
            C.x0_2 layout = C.v0_2.a(C.j_2.g(6), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            g0.u0_2 localMap = composer.l();
            u0.p_2 modifier = ellalix.util.N_2.y(composer, paddedModifier);
            U0.h_2.lo.getClass();
            U0.B_2 nodeFactory = U0.g_2.b;
            // c0 opens the row node, and p(true) at the end of the branch closes it after both
            // children. k receives the node factory when composer.S is true; otherwise m0 is
            // called. The five g0.A_2 calls then pass in the layout, local map, key hash and
            // modifier.
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            g0.A_2.C(U0.g_2.e,
                    composer,
                    layout);
            g0.A_2.C(U0.g_2.d,
                    composer,
                    localMap);
            g0.A_2.t(composer,
                    keyHash,
                    U0.g_2.f);
            g0.A_2.z(composer,
                    U0.g_2.g);
            g0.A_2.C(U0.g_2.c,
                    composer,
                    modifier);
            u0.p_2 swatch = y0.g_2.a(C.A0_2.h(baseModifier, 10), K.e_2.b(5));
            B0.O_2 shape = B0.D_2.b;
            long swatchColor = this.color;
            C.s_2.a(w.y_2.e(swatch, swatchColor, shape),
                    composer,
                    0);
            j1.q_2 font = FontCatalog.previewBackground;
            long fontSize = ellalix.util.N_2.t(10);
            // An unhighlighted row keeps its coloured swatch, but its label falls back to
            // B0.w_2.d.
            long color3 = this.highlighted ? swatchColor : B0.w_2.d;
            c0.V2_2.b(this.text,
                    null,
                    color3,
                    fontSize,
                    null,
                    null,
                    font,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    24576,
                    24576,
                    245610);
            composer.p(true);
        }
        return s7.z_2.a;
    }
}
