/*
 * Emits a node padded by 16 that holds a 12-size title, a C.g0_2.d element sized by C.A0_2.c with
 * 10, and one TemperatureRows row fed from entries; variant 0 then adds a full-width legend node
 * with three color-keyed items. Each layout node is opened by composer.c0(), configured through
 * the same five U0.g_2 setters, filled with its children and closed by composer.p(true). The tree
 * stays balanced only while those opens and closes stay paired.
 */
package app.battery.ui2;

import app.battery.ui3.TemperatureRows;
import app.theme.FontCatalog;
import app.theme.ThemeColors;

import java.util.List;

/**
 * Titled chart content. Variant 0 shows the charging speed chart with its legend,
 * variant 1 the temperature trend and any other variant the percentage gained per session.
 */
public final class ChartContent implements G7.e_2 {
    /**
     * Read only by the switch in invoke; values such as 2, 7 or -1 all reach the default branch.
     */
    public final int variant;
    /**
     * Passed through t7.n_2.B0 to whichever TemperatureRows function the variant selects, and read
     * nowhere else.
     */
    public final List entries;

    public ChartContent(int variant, List entries) {
        this.variant = variant;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                g0.s_2 composer = (g0.s_2) obj;
                // The mask 0xb keeps bits 0, 1 and 3 of the flags: 2 and 6 both mask to 2 and, if
                // composer.A() also returns true, send control to composer.R() with nothing else
                // emitted, while 3 masks to 3 and always runs the body. The other two branches use
                // the same test.
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.A()) {
                    composer.R();
                } else {
                    u0.m_2 modifierCompanion = u0.m_2.a;
                    u0.p_2 modifierPadding = C.g0_2.o(modifierCompanion, 16);
                    C.z_2 measurePolicyColumn = C.x_2.a(C.j_2.c, u0.c_2.m, composer, 0);
                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)); for T
                    // = 0x100000002 that gives 1 ^ 2 = 3.
                    int jHashCode = Long.hashCode(composer.T);
                    g0.u0_2 compositionLocalMap = composer.l();
                    u0.p_2 resolvedModifier = ellalix.util.N_2.y(composer, modifierPadding);
                    U0.B_2 nodeFactory = U0.g_2.b;
                    composer.c0();
                    // composer.S chooses between k(nodeFactory) and m0(); on either path the same
                    // five setters then run on the node.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    U0.f_2 setMeasurePolicy = U0.g_2.e;
                    // Setters run in the order setMeasurePolicy, setCompositionLocals,
                    // setCompositeKeyHash, initNode, setModifier; every node in this class repeats
                    // that order.
                    g0.A_2.C(setMeasurePolicy, composer, measurePolicyColumn);
                    U0.f_2 setCompositionLocals = U0.g_2.d;
                    g0.A_2.C(setCompositionLocals, composer, compositionLocalMap);
                    Integer numValueOf = jHashCode;
                    U0.f_2 setCompositeKeyHash = U0.g_2.f;
                    g0.A_2.t(composer, numValueOf, setCompositeKeyHash);
                    U0.e_2 initNode = U0.g_2.g;
                    g0.A_2.z(composer, initNode);
                    U0.f_2 setModifier = U0.g_2.c;
                    g0.A_2.C(setModifier, composer, resolvedModifier);
                    c0.V2_2.b("Charging Speed (mA)", null, B0.w_2.d, ellalix.util.N_2.t(12), null, j1.y_2.g,
                            FontCatalog.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            1597830, 0, 261930);
                    C.g0_2.d(composer, C.A0_2.c(modifierCompanion, 10));
                    // Variant 0 draws its entries with showHourlyRow.
                    TemperatureRows.showHourlyRow(t7.n_2.B0(this.entries), null, composer, 8);
                    C.g0_2.d(composer, C.A0_2.c(modifierCompanion, 6));
                    // The legend is a separate node with width fraction 1.0F, children spaced by
                    // C.j_2.g(12) and aligned by u0.c_2.j.
                    u0.p_2 modifierFillWidth = C.A0_2.b(modifierCompanion, 1.0F);
                    C.x0_2 legendMeasurePolicy = C.v0_2.a(C.j_2.g(12), u0.c_2.j, composer, 6);
                    int jHashCode2 = Long.hashCode(composer.T);
                    g0.u0_2 compositionLocalMap2 = composer.l();
                    u0.p_2 resolvedModifier2 = ellalix.util.N_2.y(composer, modifierFillWidth);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    g0.A_2.C(setMeasurePolicy, composer, legendMeasurePolicy);
                    g0.A_2.C(setCompositionLocals, composer, compositionLocalMap2);
                    // m.c_2.d receives the hash, setCompositeKeyHash and initNode that the outer
                    // node passes to g0.A_2.t and g0.A_2.z, in the same slot between the locals
                    // and the modifier.
                    m.c_2.d(jHashCode2, composer, setCompositeKeyHash, composer, initNode);
                    g0.A_2.C(setModifier, composer, resolvedModifier2);
                    // This group, keyed -977253554, surrounds the legend loop and is closed by the
                    // p(false) after it, before the two p(true) calls that close the legend node
                    // and then the padded outer node.
                    composer.Y(-977253554);
                    // Legend entries: label, color and the speed range
                    s7.p_2[] legend = new s7.p_2[3];
                    legend[0] = new s7.p_2("Fast \u22652A", new B0.w_2(ThemeColors.success), "\u22652000mA");
                    legend[1] = new s7.p_2("Normal", new B0.w_2(B0.D_2.e(4294948685L)), "1000\u20131999");
                    legend[2] = new s7.p_2("Slow", new B0.w_2(B0.D_2.e(4293874512L)), "<1000mA");
                    // Each triple's a is cast to String for the label and its b to B0.w_2, whose a
                    // field gives the long color; the array length of 3 fixes the item count.
                    for (s7.p_2 legendEntry : (List<s7.p_2>) t7.o_2.Q(legend)) {
                        String label = (String) legendEntry.a;
                        long color = ((B0.w_2) legendEntry.b).a;
                        u0.g_2 centerVertically = u0.c_2.k;
                        // Every legend item is its own node, with children spaced by C.j_2.g(4)
                        // and aligned by u0.c_2.k.
                        C.x0_2 itemMeasurePolicy = C.v0_2.a(C.j_2.g(4), centerVertically, composer, 54);
                        int jHashCode3 = Long.hashCode(composer.T);
                        g0.u0_2 compositionLocalMap3 = composer.l();
                        u0.p_2 resolvedModifier3 = ellalix.util.N_2.y(composer, modifierCompanion);
                        U0.B_2 itemNodeFactory = U0.g_2.b;
                        composer.c0();
                        if (composer.S) {
                            composer.k(itemNodeFactory);
                        } else {
                            composer.m0();
                        }
                        g0.A_2.C(U0.g_2.e, composer, itemMeasurePolicy);
                        g0.A_2.C(U0.g_2.d, composer, compositionLocalMap3);
                        g0.A_2.t(composer, jHashCode3, U0.g_2.f);
                        g0.A_2.z(composer, U0.g_2.g);
                        g0.A_2.C(U0.g_2.c, composer, resolvedModifier3);
                        // The swatch is a C.s_2.a element sized 8 by C.A0_2.h, given the entry
                        // color and the K.e_2.b(2) shape through w.y_2.e.
                        C.s_2.a(w.y_2.e(C.A0_2.h(modifierCompanion, 8), color, K.e_2.b(2)), composer, 0);
                        c0.V2_2.b(label, null, B0.w_2.d, ellalix.util.N_2.t(10), null, null, FontCatalog.fontFamily, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261994);
                        // Closes this item's node, so each iteration pairs one c0() with one
                        // p(true).
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(true);
                }
                return s7.z_2.a;
            }
            // Same node setup as variant 0 but with no legend, so a single p(true) closes the only
            // node.
            case 1: {
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.A()) {
                    composer.R();
                } else {
                    u0.m_2 modifierCompanion = u0.m_2.a;
                    u0.p_2 modifierPadding = C.g0_2.o(modifierCompanion, 16);
                    C.z_2 measurePolicyColumn = C.x_2.a(C.j_2.c, u0.c_2.m, composer, 0);
                    int jHashCode = Long.hashCode(composer.T);
                    g0.u0_2 compositionLocalMap = composer.l();
                    u0.p_2 resolvedModifier = ellalix.util.N_2.y(composer, modifierPadding);
                    U0.B_2 nodeFactory = U0.g_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicyColumn);
                    g0.A_2.C(U0.g_2.d, composer, compositionLocalMap);
                    g0.A_2.t(composer, jHashCode, U0.g_2.f);
                    g0.A_2.z(composer, U0.g_2.g);
                    g0.A_2.C(U0.g_2.c, composer, resolvedModifier);
                    c0.V2_2.b("Temperature Trend (\u00b0C)", null, B0.w_2.d, ellalix.util.N_2.t(12), null, j1.y_2.g,
                            FontCatalog.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            1597830, 0, 261930);
                    C.g0_2.d(composer, C.A0_2.c(modifierCompanion, 10));
                    // Variant 1 draws its entries with showTemperatureRow.
                    TemperatureRows.showTemperatureRow(t7.n_2.B0(this.entries), null, composer, 8);
                    composer.p(true);
                }
                return s7.z_2.a;
            }
            // Differs from variant 1 only in its title and in calling showSessionGainRow.
            default: {
                g0.s_2 composer = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.A()) {
                    composer.R();
                } else {
                    u0.m_2 modifierCompanion = u0.m_2.a;
                    u0.p_2 modifierPadding = C.g0_2.o(modifierCompanion, 16);
                    C.z_2 measurePolicyColumn = C.x_2.a(C.j_2.c, u0.c_2.m, composer, 0);
                    int jHashCode = Long.hashCode(composer.T);
                    g0.u0_2 compositionLocalMap = composer.l();
                    u0.p_2 resolvedModifier = ellalix.util.N_2.y(composer, modifierPadding);
                    U0.B_2 nodeFactory = U0.g_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicyColumn);
                    g0.A_2.C(U0.g_2.d, composer, compositionLocalMap);
                    g0.A_2.t(composer, jHashCode, U0.g_2.f);
                    g0.A_2.z(composer, U0.g_2.g);
                    g0.A_2.C(U0.g_2.c, composer, resolvedModifier);
                    c0.V2_2.b("% Gained per Session", null, B0.w_2.d, ellalix.util.N_2.t(12), null, j1.y_2.g,
                            FontCatalog.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            1597830, 0, 261930);
                    C.g0_2.d(composer, C.A0_2.c(modifierCompanion, 10));
                    TemperatureRows.showSessionGainRow(t7.n_2.B0(this.entries), null, composer, 8);
                    composer.p(true);
                }
                return s7.z_2.a;
            }
        }
    }
}
