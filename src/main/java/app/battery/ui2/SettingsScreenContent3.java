/*
 * Composes one of two settings sections, chosen by caseIndex. Case 0 emits a padded column with
 * two full-width clickable rows separated by a thin divider; each row holds a rounded icon and a
 * column with a title and a subtitle. Any other index emits a column of three ScaffoldContent.text
 * entries separated by dividers, and only the last entry carries an extra string and a MenuAction.
 * The MenuAction instances are built from the stored context with indices 0, 1 and 2. Every layout
 * node follows one sequence: compute its measure policy, hash, local map and modifier, start the
 * node, write those values, emit the children, then close the node with composer.p(true).
 */
package app.battery.ui2;

import android.content.Context;

import app.theme.FontCatalog;
import app.theme.ThemeColors;
import help.ScaffoldContent;

public final class SettingsScreenContent3 implements G7.e_2 {
    /**
     * 0 selects the two-row menu; any other value selects the three help entries.
     */
    public final int caseIndex;
    public final Context context;

    public SettingsScreenContent3(Context context, int i) {
        this.caseIndex = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                g0.s_2 composer = (g0.s_2) obj;
                // Skip when the inputs did not change
                if ((((Number) obj2).intValue() & 11) == 2 && composer.A()) {
                    composer.R();
                } else {
                    u0.m_2 companion = u0.m_2.a;
                    // 8 is used both for the column's padding and, through C.g0_2.q, as the
                    // vertical inset of both clickable rows.
                    float verticalPadding = 8;
                    u0.p_2 columnModifier = C.g0_2.p(companion, 16, verticalPadding);
                    C.w_2 verticalArrangement = C.j_2.c;
                    u0.f_2 startAlignment = u0.c_2.m;
                    // The column policy uses arrangement C.j_2.c and start alignment u0.c_2.m;
                    // both text columns below reuse them.
                    C.z_2 measure = C.x_2.a(verticalArrangement, startAlignment, composer, 0);
                    // Each node reads composer.T for its hash and composer.l() for its local map
                    // just before it starts, so each nested node reads its own values.
                    int hashCode = Long.hashCode(composer.T);
                    g0.u0_2 currentCompositionLocalMap = composer.l();
                    u0.p_2 resolvedModifier = ellalix.util.N_2.y(composer, columnModifier);
                    U0.h_2.lo.getClass();
                    U0.B_2 constructor = U0.g_2.b;
                    // When composer.S is true a node is built with the U0.g_2.b constructor;
                    // otherwise m0 is called. Every node below repeats this step.
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    // The four U0.g_2 setters and the applier are kept in locals, so every nested
                    // node writes its policy, local map, key and modifier the same way.
                    U0.f_2 setMeasurePolicy = U0.g_2.e;
                    g0.A_2.C(setMeasurePolicy, composer, measure);
                    U0.f_2 setLocalMap = U0.g_2.d;
                    g0.A_2.C(setLocalMap, composer, currentCompositionLocalMap);
                    Integer valueOf = hashCode;
                    U0.f_2 setCompositeKey = U0.g_2.f;
                    g0.A_2.t(composer, valueOf, setCompositeKey);
                    U0.e_2 applyCompositeKey = U0.g_2.g;
                    g0.A_2.z(composer, applyCompositeKey);
                    U0.f_2 setModifier = U0.g_2.c;
                    g0.A_2.C(setModifier, composer, resolvedModifier);
                    u0.p_2 fullWidth = C.A0_2.b(companion, 1.0F);
                    float cornerRadius = 10;
                    // The row modifier chain is: full width, clipped to a rounded shape of radius
                    // 10, passed to w.y_2.j with MenuAction(context, 0), then given the vertical
                    // inset of 8. The second row repeats this with index 1.
                    u0.p_2 clickableRow = C.g0_2.q(w.y_2.j(y0.g_2.a(fullWidth, K.e_2.b(cornerRadius)), false, null,
                            new MenuAction(this.context, 0), 15), 0.0F, verticalPadding, 1);
                    u0.g_2 centerVertically = u0.c_2.k;
                    C.f_2 horizontalArrangement = C.j_2.a;
                    // Row children are aligned vertically by u0.c_2.k and arranged horizontally by
                    // C.j_2.a.
                    C.x0_2 rowMeasure = C.v0_2.a(horizontalArrangement, centerVertically, composer, 48);
                    int hashCode2 = Long.hashCode(composer.T);
                    g0.u0_2 currentCompositionLocalMap2 = composer.l();
                    u0.p_2 resolvedModifier2 = ellalix.util.N_2.y(composer, clickableRow);
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    g0.A_2.C(setMeasurePolicy, composer, rowMeasure);
                    g0.A_2.C(setLocalMap, composer, currentCompositionLocalMap2);
                    // m.c_2.d receives the same hash, key setter and applier that the outer column
                    // passed to g0.A_2.t and g0.A_2.z.
                    m.c_2.d(hashCode2, composer, setCompositeKey, composer, applyCompositeKey);
                    g0.A_2.C(setModifier, composer, resolvedModifier2);
                    // The painter comes from p5.b_2.Z, called with a literal id and the composer.
                    G0.b_2 buzzIcon = p5.b_2.Z(2131165310, composer, 0);
                    float iconSize = 48;
                    // The icon is a 48 square clipped with the same radius 10 as the row, so its
                    // corners match the row's.
                    w.y_2.b(buzzIcon, "Battery Buzz Icon", y0.g_2.a(C.A0_2.h(companion, iconSize), K.e_2.b(cornerRadius)),
                            null, null, 0.0F, null, composer, 56, 120);
                    float iconGap = 12;
                    // A 12 wide spacer separates the icon from the text column.
                    C.g0_2.d(composer, C.A0_2.l(companion, iconGap));
                    u0.p_2 textColumn = C.y0_2.a();
                    C.z_2 measure2 = C.x_2.a(verticalArrangement, startAlignment, composer, 0);
                    int hashCode3 = Long.hashCode(composer.T);
                    g0.u0_2 currentCompositionLocalMap3 = composer.l();
                    u0.p_2 resolvedModifier3 = ellalix.util.N_2.y(composer, textColumn);
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    g0.A_2.C(setMeasurePolicy, composer, measure2);
                    g0.A_2.C(setLocalMap, composer, currentCompositionLocalMap3);
                    m.c_2.d(hashCode3, composer, setCompositeKey, composer, applyCompositeKey);
                    g0.A_2.C(setModifier, composer, resolvedModifier3);
                    // Both titles use colour ThemeColors.outline, size 14 and weight j1.y_2.f.
                    // Both subtitles use that colour combined with 0.5F by B0.w_2.b, at size 12.
                    // All four texts share FontCatalog.previewBackground.
                    long j = ThemeColors.outline;
                    j1.q_2 fontFamily = FontCatalog.previewBackground;
                    long titleSize = ellalix.util.N_2.t(14);
                    j1.y_2 bold = j1.y_2.f;
                    c0.V2_2.b("Battery Buzz: Charge Alarm", null, j, titleSize, null, bold, fontFamily, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 1597830, 0, 261930);
                    float lineGap = 2;
                    // A spacer 2 high separates the title from the subtitle.
                    C.g0_2.d(composer, C.A0_2.c(companion, lineGap));
                    c0.V2_2.b("Smart battery alerts & charging reminders", null, B0.w_2.b(0.5F, j), ellalix.util.N_2.t(12),
                            null, null, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 24966,
                            24960, 241514);
                    // The first p(true) closes the text column and the second closes the row,
                    // innermost first, so the divider that follows is a child of the outer column.
                    composer.p(true);
                    composer.p(true);
                    // The divider colour is B0.w_2.f combined with 0.06F; the help case below puts
                    // the same divider between its entries.
                    p5.b_2.n(null, 0.0F, B0.w_2.b(0.06F, B0.w_2.f), composer, 384, 3);
                    u0.p_2 clickableRow2 = C.g0_2.q(w.y_2.j(y0.g_2.a(C.A0_2.b(companion, 1.0F), K.e_2.b(cornerRadius)),
                            false, null, new MenuAction(this.context, 1), 15), 0.0F, verticalPadding, 1);
                    C.x0_2 rowMeasure2 = C.v0_2.a(horizontalArrangement, centerVertically, composer, 48);
                    int hashCode4 = Long.hashCode(composer.T);
                    g0.u0_2 currentCompositionLocalMap4 = composer.l();
                    u0.p_2 resolvedModifier4 = ellalix.util.N_2.y(composer, clickableRow2);
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    g0.A_2.C(setMeasurePolicy, composer, rowMeasure2);
                    g0.A_2.C(setLocalMap, composer, currentCompositionLocalMap4);
                    m.c_2.d(hashCode4, composer, setCompositeKey, composer, applyCompositeKey);
                    g0.A_2.C(setModifier, composer, resolvedModifier4);
                    u0.p_2 iconBoxSize = C.A0_2.h(companion, iconSize);
                    float iconBoxCorner = 5;
                    // The second icon sits in its own 48 box, clipped to radius 5 and passed
                    // through w.y_2.e with a colour that B0.D_2.e builds from a long literal. The
                    // box's contents are aligned by u0.c_2.e.
                    u0.p_2 iconBox = w.y_2.e(y0.g_2.a(iconBoxSize, K.e_2.b(iconBoxCorner)), B0.D_2.e(4279900718L),
                            B0.D_2.b);
                    S0.T_2 boxMeasure = C.s_2.d(u0.c_2.e, false);
                    int hashCode5 = Long.hashCode(composer.T);
                    g0.u0_2 currentCompositionLocalMap5 = composer.l();
                    u0.p_2 resolvedModifier5 = ellalix.util.N_2.y(composer, iconBox);
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    g0.A_2.C(setMeasurePolicy, composer, boxMeasure);
                    g0.A_2.C(setLocalMap, composer, currentCompositionLocalMap5);
                    m.c_2.d(hashCode5, composer, setCompositeKey, composer, applyCompositeKey);
                    g0.A_2.C(setModifier, composer, resolvedModifier5);
                    // The painter inside the box uses the same size of 48 and radius 5 as the box.
                    w.y_2.b(p5.b_2.Z(2131165273, composer, 0), "AccuShade Icon",
                            y0.g_2.a(C.A0_2.h(companion, iconSize), K.e_2.b(iconBoxCorner)), null, null, 0.0F, null,
                            composer, 56, 120);
                    // This closes only the icon box, so the spacer and text column that follow are
                    // its siblings inside the second row.
                    composer.p(true);
                    C.g0_2.d(composer, C.A0_2.l(companion, iconGap));
                    u0.p_2 textColumn2 = C.y0_2.a();
                    C.z_2 measure3 = C.x_2.a(verticalArrangement, startAlignment, composer, 0);
                    int hashCode6 = Long.hashCode(composer.T);
                    g0.u0_2 currentCompositionLocalMap6 = composer.l();
                    u0.p_2 resolvedModifier6 = ellalix.util.N_2.y(composer, textColumn2);
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    g0.A_2.C(setMeasurePolicy, composer, measure3);
                    g0.A_2.C(setLocalMap, composer, currentCompositionLocalMap6);
                    m.c_2.d(hashCode6, composer, setCompositeKey, composer, applyCompositeKey);
                    g0.A_2.C(setModifier, composer, resolvedModifier6);
                    c0.V2_2.b("AccuShade: Black Hide Screen", null, j, ellalix.util.N_2.t(14), null, bold, fontFamily, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 261930);
                    C.g0_2.d(composer, C.A0_2.c(companion, lineGap));
                    c0.V2_2.b("Hide your screen & protect your privacy", null, B0.w_2.b(0.5F, j), ellalix.util.N_2.t(12),
                            null, null, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 24966,
                            24960, 241514);
                    // These three calls close the second text column, the second row and the outer
                    // column, in that order. This case opens six nodes and six p(true) calls close
                    // them, so any added node needs its own closing call at the matching depth.
                    composer.p(true);
                    composer.p(true);
                    composer.p(true);
                }
                // The skipped path and the composed path both return the same unit value,
                // s7.z_2.a.
                return s7.z_2.a;
            }
            default: {
                g0.s_2 composer = (g0.s_2) obj;
                // Skip when the inputs did not change
                if ((((Number) obj2).intValue() & 11) == 2 && composer.A()) {
                    composer.R();
                } else {
                    u0.m_2 companion = u0.m_2.a;
                    // This column uses the same arrangement and alignment as case 0 but the plain
                    // companion modifier, so it has no padding.
                    C.z_2 measure = C.x_2.a(C.j_2.c, u0.c_2.m, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    g0.u0_2 currentCompositionLocalMap = composer.l();
                    u0.p_2 resolvedModifier = ellalix.util.N_2.y(composer, companion);
                    U0.h_2.lo.getClass();
                    U0.B_2 constructor = U0.g_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    g0.A_2.C(U0.g_2.e, composer, measure);
                    g0.A_2.C(U0.g_2.d, composer, currentCompositionLocalMap);
                    g0.A_2.t(composer, hashCode, U0.g_2.f);
                    g0.A_2.z(composer, U0.g_2.g);
                    g0.A_2.C(U0.g_2.c, composer, resolvedModifier);
                    // Each entry pairs a string from F5.C0_2.i0 with a literal explanation. The
                    // first two entries pass null for the last two slots and 12 as the final
                    // argument.
                    ScaffoldContent.text(F5.C0_2.i0(2131689597, composer),
                            "If double tap to wake is not working, please enable it in your device settings.", null,
                            null, composer, 48, 12);
                    // Both dividers take their colour from this value combined with 0.06F.
                    long dividerBase = B0.w_2.f;
                    p5.b_2.n(null, 0.0F, B0.w_2.b(0.06F, dividerBase), composer, 384, 3);
                    ScaffoldContent.text(F5.C0_2.i0(2131689526, composer),
                            "If the app is unexpectedly terminated while in the background, adjust battery optimization in settings or check the instructions below.",
                            null, null, composer, 48, 12);
                    p5.b_2.n(null, 0.0F, B0.w_2.b(0.06F, dividerBase), composer, 384, 3);
                    // Only the last entry gets a second string and MenuAction(context, 2), and it
                    // passes 0 instead of 12 as the final argument.
                    ScaffoldContent.text(F5.C0_2.i0(2131689517, composer),
                            "If the app is not working or getting killed, follow the instructions below.",
                            F5.C0_2.i0(2131689556, composer), new MenuAction(this.context, 2), composer, 48, 0);
                    // This closes the column, which is the only node opened in this case.
                    composer.p(true);
                }
                return s7.z_2.a;
            }
        }
    }
}
