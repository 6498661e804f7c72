/*
 * Draws label as 12-size text inside a box node aligned by u0.c_2.e, colored ThemeColors.success
 * when highlighted and B0.w_2.d otherwise.
 */
package app.battery.ui2;

import app.theme.FontCatalog;
import app.theme.ThemeColors;

public final class LabelText implements G7.e_2 {
    public final boolean highlighted;
    public final String label;

    /**
     * Parameters arrive as (label, highlighted), the reverse of the field order: str becomes label
     * and z becomes highlighted.
     */
    public LabelText(String str, boolean z) {
        this.highlighted = z;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composer = (g0.s_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.A()) {
            composer.R();
        } else {
            u0.h_2 center = u0.c_2.e;
            u0.m_2 modifierCompanion = u0.m_2.a;
            // The box policy comes from the center alignment with false as its second argument;
            // the node then gets the same five U0.g_2 setters before the text child, and p(true)
            // closes it.
            S0.T_2 measurePolicyBoxPolicy = C.s_2.d(center, false);
            int jHashCode = Long.hashCode(composer.T);
            g0.u0_2 compositionLocalMap = composer.l();
            u0.p_2 resolvedModifier = ellalix.util.N_2.y(composer, modifierCompanion);
            U0.B_2 nodeFactory = U0.g_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            g0.A_2.C(U0.g_2.e, composer, measurePolicyBoxPolicy);
            g0.A_2.C(U0.g_2.d, composer, compositionLocalMap);
            g0.A_2.t(composer, jHashCode, U0.g_2.f);
            g0.A_2.z(composer, U0.g_2.g);
            g0.A_2.C(U0.g_2.c, composer, resolvedModifier);
            // Only the color depends on highlighted; size 12, j1.y_2.g and the font family stay
            // fixed.
            long color = this.highlighted ? ThemeColors.success : B0.w_2.d;
            c0.V2_2.b(this.label, null, color, ellalix.util.N_2.t(12), null, j1.y_2.g, FontCatalog.fontFamily, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261930);
            composer.p(true);
        }
        return s7.z_2.a;
    }
}
