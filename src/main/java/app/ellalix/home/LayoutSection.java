/*
 * Builds a nested node tree with up to four optional composable slots. An outer container holds an
 * inner box for bodyContent, an optional box for headerContent, and a bottom box whose row holds
 * footerContent followed by extraContent. Each node is emitted with the same sequence: compute a
 * policy, key hash, locals and modifier, call composer.c0(), call composer.k(nodeFactory) when
 * composer.S is true and composer.m0() otherwise, then apply the policy, locals, key hash and
 * modifier updates. Each composer.c0() is matched by a later composer.p(true), and each composer.Y
 * by a composer.p(false), so any reordering must keep that pairing.
 */
package app.ellalix.home;

import C.A0_2;
import C.g0_2;

import S0.T_2;

import g0.u0_2;

import ellalix.util.N_2;

public final class LayoutSection implements G7.e_2 {
    public final G7.e_2 bodyContent;
    public final G7.e_2 extraContent;
    public final G7.e_2 footerContent;
    public final G7.e_2 headerContent;
    /**
     * Decides whether K.e_2.b receives 20 or 0 for the outer modifier.
     */
    public final boolean paddingEnabled;

    public LayoutSection(boolean paddingEnabled, G7.e_2 headerContent, G7.e_2 bodyContent, G7.e_2 footerContent, G7.e_2 extraContent) {
        this.paddingEnabled = paddingEnabled;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.extraContent = extraContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g0.s_2 composer = (g0.s_2) composerArg;
        // Compose the content unless the composer may skip this group
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.A()) {
            u0.m_2 companion = u0.m_2.a;
            // Outer box, padded only when padding is enabled
            u0.p_2 outerModifier = g0_2.o(w.y_2.e(A0_2.c, B0.w_2.b, K.e_2.b(this.paddingEnabled ? (float) 20 : 0)), 16);
            u0.h_2 outerAlignment = u0.c_2.e;
            T_2 outerPolicy = C.s_2.d(outerAlignment, false);
            // Long.hashCode folds the long into an int by XORing its high and low 32-bit halves.
            int outerKeyHash = Long.hashCode(composer.T);
            u0_2 outerLocals = composer.l();
            u0.p_2 outerNodeModifier = N_2.y(composer, outerModifier);
            U0.h_2.lo.getClass();
            U0.B_2 nodeFactory = U0.g_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            U0.f_2 setPolicy = U0.g_2.e;
            // For the outer node the updates run as policy, locals, key hash through g0.A_2.t,
            // apply through g0.A_2.z, then modifier; the later nodes keep the same order.
            g0.A_2.C(setPolicy, composer, outerPolicy);
            U0.f_2 setLocals = U0.g_2.d;
            g0.A_2.C(setLocals, composer, outerLocals);
            U0.f_2 setKeyHash = U0.g_2.f;
            g0.A_2.t(composer, Integer.valueOf(outerKeyHash), setKeyHash);
            U0.e_2 applyUpdate = U0.g_2.g;
            g0.A_2.z(composer, applyUpdate);
            U0.f_2 setModifier = U0.g_2.c;
            g0.A_2.C(setModifier, composer, outerNodeModifier);
            C.w_2 boxScope = C.w_2.b;
            // Box holding the body content
            u0.p_2 innerModifier = A0_2.n(boxScope.e(companion, u0.c_2.b));
            u0.h_2 innerAlignment = u0.c_2.a;
            T_2 innerPolicy = C.s_2.d(innerAlignment, false);
            int innerKeyHash = Long.hashCode(composer.T);
            u0_2 innerLocals = composer.l();
            u0.p_2 innerNodeModifier = N_2.y(composer, innerModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            g0.A_2.C(setPolicy, composer, innerPolicy);
            g0.A_2.C(setLocals, composer, innerLocals);
            // m.c_2.d receives the same setKeyHash and applyUpdate that the outer node passed to
            // g0.A_2.t and g0.A_2.z.
            m.c_2.d(innerKeyHash, composer, setKeyHash, composer, applyUpdate);
            g0.A_2.C(setModifier, composer, innerNodeModifier);
            // Y and the composer.p(false) below run whether bodyContent is null or not, so the
            // pairing holds in both cases.
            composer.Y(1875810511);
            G7.e_2 body = this.bodyContent;
            if (body != null) {
                // Every slot is invoked with 0 as its changed value.
                body.invoke(composer, 0);
            }
            composer.p(false);
            // Matches the composer.c0() of the inner box, so the header box is emitted as a
            // sibling of the inner box, not as its child.
            composer.p(true);
            composer.Y(1516962671);
            G7.e_2 header = this.headerContent;
            if (header != null) {
                // The header's placement uses outerAlignment, while its own policy uses
                // innerAlignment.
                u0.p_2 headerModifier = boxScope.e(companion, outerAlignment);
                T_2 headerPolicy = C.s_2.d(innerAlignment, false);
                int headerKeyHash = Long.hashCode(composer.T);
                u0_2 headerLocals = composer.l();
                u0.p_2 headerNodeModifier = N_2.y(composer, headerModifier);
                // The header node and its closing composer.p(true) both sit inside the null check,
                // so a null header emits no node and leaves the pairing balanced.
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                g0.A_2.C(setPolicy, composer, headerPolicy);
                g0.A_2.C(setLocals, composer, headerLocals);
                m.c_2.d(headerKeyHash, composer, setKeyHash, composer, applyUpdate);
                g0.A_2.C(setModifier, composer, headerNodeModifier);
                header.invoke(composer, 0);
                composer.p(true);
            }
            composer.p(false);
            // Bottom box holding a row with the footer and extra content
            u0.p_2 bottomModifier = boxScope.e(companion, u0.c_2.h);
            T_2 bottomPolicy = C.s_2.d(innerAlignment, false);
            int bottomKeyHash = Long.hashCode(composer.T);
            u0_2 bottomLocals = composer.l();
            u0.p_2 bottomNodeModifier = N_2.y(composer, bottomModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            g0.A_2.C(setPolicy, composer, bottomPolicy);
            g0.A_2.C(setLocals, composer, bottomLocals);
            m.c_2.d(bottomKeyHash, composer, setKeyHash, composer, applyUpdate);
            g0.A_2.C(setModifier, composer, bottomNodeModifier);
            u0.f_2 rowAlignment = u0.c_2.n;
            // The row's policy comes from C.x_2.a with C.j_2.c, rowAlignment and 48, not from
            // C.s_2.d like the box nodes.
            C.z_2 rowPolicy = C.x_2.a(C.j_2.c, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            u0_2 rowLocals = composer.l();
            // Unlike every other node, the row uses the bare companion modifier.
            u0.p_2 rowNodeModifier = N_2.y(composer, companion);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            g0.A_2.C(setPolicy, composer, rowPolicy);
            g0.A_2.C(setLocals, composer, rowLocals);
            m.c_2.d(rowKeyHash, composer, setKeyHash, composer, applyUpdate);
            g0.A_2.C(setModifier, composer, rowNodeModifier);
            // The footer is invoked before the extra content, each in its own Y and
            // composer.p(false) pair.
            composer.Y(-1872333746);
            G7.e_2 footer = this.footerContent;
            if (footer != null) {
                footer.invoke(composer, 0);
            }
            composer.p(false);
            composer.Y(-1872332242);
            G7.e_2 extra = this.extraContent;
            if (extra != null) {
                extra.invoke(composer, 0);
            }
            composer.p(false);
            // These three calls match, in reverse order, the composer.c0() calls for the row, the
            // bottom box and the outer container.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            // On this path none of the four slots is invoked.
            composer.R();
        }
        return s7.z_2.a;
    }
}
