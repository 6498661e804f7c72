/*
 * Renders one price row through a composer: a label text, then a box of height 28 holding a
 * 16-size icon, then a subtitle text, all inside an outer layout node. invoke opens the outer
 * node, emits the label and the inner box, closes the box, emits the subtitle and closes the outer
 * node, so each c0() is paired with one composer.p(true). The whole body is skipped when the
 * changed bits and composer.A() allow it. Apart from theme constants, the four constructor values
 * are the only inputs.
 */
package app.battery.ui2;

import app.theme.FontCatalog;
import app.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceRow implements Function2 {

    /**
     * Emitted first, at size value 11, in a colour made from ThemeColors.outline with 0.5f.
     */
    public final String label;
    /**
     * Used twice: directly as the icon's tint argument, and through B0.w_2.b with 0.15f for the
     * box modifier.
     */
    public final long alpha;
    public final String subtitle;
    /**
     * A resource id passed with the composer to p5.b_2.Z. The result is the icon drawn by
     * c0.r0_2.a.
     */
    public final int iconRes;

    /**
     * The constructor order is label, subtitle, iconRes, alpha, which differs from the field
     * order.
     */
    public PriceRow(String label, String subtitle, int iconRes, long alpha) {
        this.label = label;
        this.alpha = alpha;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
    }


    // ---------------- Price Row ----------------
    @Override
    public Object invoke(Object o1, Object o2) {
        g0.s_2 composer = (g0.s_2) o1;
        // The second argument carries the changed bits as a Number. Only the bits in 11 (binary
        // 1011) are tested.
        int changed = ((Number) o2).intValue();
        int val = changed & 11;
        // Example: changed 2 or 6 masks to 2, and if composer.A() is also true, only composer.R()
        // runs and nothing is emitted. Changed 3 masks to 3, so the row is always emitted.
        if (val == 2 && composer.A()) {
            composer.R();
        } else {
            u0.m_2 modifier = u0.m_2.a;
            C.G_2 column = C.A0_2.c;
            // Builds the outer modifier by applying C.g0_2.p with 12 and 12 to C.A0_2.c.
            u0.p_2 constraints = C.g0_2.p(column, 12, 12);
            C.z_2 measurePolicy = C.x_2.a(
                    C.j_2.f,
                    u0.c_2.n,
                    composer,
                    54
            );
            // Reads the hash of composer.T before the node opens. It is written into the node
            // through setCompositeKeyHash.
            int compositeKeyHash = Long.hashCode(composer.T);
            g0.u0_2 currentComposition = composer.l();
            u0.p_2 modifierWithGroup = ellalix.util.N_2.y(composer, constraints);
            U0.h_2.lo.getClass();
            U0.B_2 constructorRef = U0.g_2.b;
            // Opens the outer node. When composer.S is true, composer.k is called with
            // constructorRef; otherwise composer.m0() runs instead.
            composer.c0();
            if (composer.S) {
                composer.k(constructorRef);
            } else {
                composer.m0();
            }
            // The four setters below write the measure policy, the current composition, the key
            // hash and the modifier into the node just opened. The same setter objects are reused
            // for the inner box.
            U0.f_2 setMeasurePolicy = U0.g_2.e;
            g0.A_2.C(setMeasurePolicy, composer, measurePolicy);
            U0.f_2 setDensity = U0.g_2.d;
            g0.A_2.C(setDensity, composer, currentComposition);
            U0.f_2 setCompositeKeyHash = U0.g_2.f;
            Integer compositeKeyHash0 = Integer.valueOf(compositeKeyHash);
            g0.A_2.t(composer, compositeKeyHash0, setCompositeKeyHash);
            U0.e_2 updateSpacing = U0.g_2.g;
            g0.A_2.z(composer, updateSpacing);
            U0.f_2 setModifierNode = U0.g_2.c;
            g0.A_2.C(setModifierNode, composer, modifierWithGroup);
            j1.q_2 fontFamily = FontCatalog.previewBackground;
            // Label size comes from ellalix.util.N_2.t(11); the subtitle later uses 10.
            long packInt = ellalix.util.N_2.t(11);
            j1.y_2 normal = j1.y_2.f;
            long copyWithAlpha = B0.w_2.b(0.5f, ThemeColors.outline);
            q1.k_2 textIndent = new q1.k_2(3);
            c0.V2_2.b(
                    this.label,
                    null,
                    copyWithAlpha,
                    packInt,
                    null,
                    normal,
                    fontFamily,
                    0L,
                    null,
                    textIndent,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    1597824,
                    24960,
                    240426
            );
            // Inner box: height 28, passed through y0.g_2.a with K.e_2.b(8), then given the 0.15f
            // colour through w.y_2.e.
            u0.p_2 height = C.A0_2.h(modifier, 28);
            long alpha = this.alpha;
            long copyWithAlpha1 = B0.w_2.b(0.15f, alpha);
            u0.p_2 modifier1 = w.y_2.e(
                    y0.g_2.a(height, K.e_2.b(8)),
                    copyWithAlpha1,
                    B0.D_2.b
            );
            S0.T_2 boxMeasurePolicy = C.s_2.d(u0.c_2.e, false);
            // Read again rather than reused, so the inner node gets the composer's value at this
            // point.
            int compositeKeyHash1 = Long.hashCode(composer.T);
            g0.u0_2 currentComposition1 = composer.l();
            u0.p_2 modifierWithGroup1 = ellalix.util.N_2.y(composer, modifier1);
            composer.c0();
            if (composer.S) {
                composer.k(constructorRef);
            } else {
                composer.m0();
            }
            g0.A_2.C(setMeasurePolicy, composer, boxMeasurePolicy);
            g0.A_2.C(setDensity, composer, currentComposition1);
            m.c_2.d(compositeKeyHash1, composer, setCompositeKeyHash, composer, updateSpacing);
            g0.A_2.C(setModifierNode, composer, modifierWithGroup1);
            int painterResource = this.iconRes;
            long tint = alpha;

            // The icon at size 16, tinted by the alpha field, is the only child of the inner box.
            c0.r0_2.a(p5.b_2.Z(painterResource, composer, 0), null, C.A0_2.h(modifier, 16), tint, composer, 440);
            // Closes the inner box, so the subtitle becomes the box's sibling inside the outer
            // node rather than its child.
            composer.p(true);
            long packInt2 = ellalix.util.N_2.t(10);
            j1.y_2 medium = j1.y_2.h;
            q1.k_2 textIndent2 = new q1.k_2(3);
            c0.V2_2.b(
                    this.subtitle,
                    null,
                    ThemeColors.outline,
                    packInt2,
                    null,
                    medium,
                    fontFamily,
                    0L,
                    null,
                    textIndent2,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    1597824,
                    24960,
                    240426
            );
            // Closes the outer node. Removing either p(true) would leave a node open around
            // whatever the composer emits next.
            composer.p(true);
        }

        return Unit.INSTANCE;
    }
}
