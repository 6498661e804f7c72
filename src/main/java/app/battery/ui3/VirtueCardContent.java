/*
 * Builds one entry from an item scope, an index, a composer and change bits. Three nested nodes
 * (columnPolicy, boxPolicy, centerPolicy) hold the symbol, and a spacer and the entry's label
 * follow them. The tile's selected flag is true only when index equals selectedIndex, and a
 * remembered SelectionCallback links the tile to onClick with that index. The symbol's colour
 * comes from stopColorList at the entry's colorIndex, its font size and weight follow its text,
 * and premium entries get an extra element only while showBadge is false.
 */
package app.battery.ui3;

import app.battery.ui.ItemStateUpdater;
import app.font.AppColors;
import app.font.AppColors2;
import app.font.NeumorphicKt;
import app.ellalix.support.K2_2;

import java.util.List;

public final class VirtueCardContent implements Z7.g_2 {
    public final ItemStateUpdater $onClick;
    public final int $selectedIndex;
    public final boolean $showBadge;
    public final List<AodSymbol> items;

    public VirtueCardContent(List list, int selectedIndex, ItemStateUpdater onClick, boolean showBadge) {
        this.items = list;
        this.$selectedIndex = selectedIndex;
        this.$onClick = onClick;
        this.$showBadge = showBadge;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        F.j_2 itemScope = (F.j_2) obj;
        int index = ((Number) obj2).intValue();
        g0.s_2 composerImpl = (g0.s_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Bits under mask 6 describe itemScope and bits under mask 48 describe index; when the
        // caller leaves a group at 0, it is filled from composerImpl.f or d (4 or 2, 32 or 16).
        // Example: changed 0, f true and d false give dirty 4|16 = 20.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.f(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.d(index) ? 32 : 16;
        }
        // 0x93 is 147 = 128+16+2+1, so the comparison is false only when bits 2, 16 and 128 are
        // set and bit 1 is clear, as in dirty 146. Dirty 20 gives 20 & 147 = 16, which makes it
        // true. When P returns false, composerImpl.S() runs instead of the body.
        if (composerImpl.P(dirty & 1, (dirty & 0x93) != 146)) {
            AodSymbol aodSymbol = this.items.get(index);
            // Each of the three d0() calls is matched by a later p(true), and each Z(...) by a
            // p(false); keep them paired when adding or removing nodes.
            composerImpl.Z(-1421819066);
            u0.h_2 centerHorizontally = u0.c_2.n;
            u0.o_2 modifier = u0.o_2.a;
            C.y_2 columnPolicy = C.w_2.a(C.i_2.c, centerHorizontally, composerImpl, 48);
            int columnKey = Long.hashCode(composerImpl.T);
            g0.s0_2 columnLocals = composerImpl.l();
            u0.r_2 columnModifier = d0.d0_2.v(composerImpl, modifier);
            U0.A_2 nodeFactory = U0.g_2.b;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            U0.f_2 setMeasurePolicy = U0.g_2.e;
            g0.A_2.C(setMeasurePolicy, composerImpl, columnPolicy);
            U0.f_2 setLocals = U0.g_2.d;
            g0.A_2.C(setLocals, composerImpl, columnLocals);
            Integer boxedColumnKey = columnKey;
            U0.f_2 setCompositeKey = U0.g_2.f;
            g0.A_2.t(composerImpl, boxedColumnKey, setCompositeKey);
            U0.e_2 applyOnSet = U0.g_2.g;
            g0.A_2.z(composerImpl, applyOnSet);
            U0.f_2 setModifier = U0.g_2.c;
            g0.A_2.C(setModifier, composerImpl, columnModifier);
            S0.S_2 boxPolicy = C.r_2.d(u0.c_2.a, false);
            int boxKey = Long.hashCode(composerImpl.T);
            g0.s0_2 boxLocals = composerImpl.l();
            u0.r_2 boxModifier = d0.d0_2.v(composerImpl, modifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            g0.A_2.C(setMeasurePolicy, composerImpl, boxPolicy);
            g0.A_2.C(setLocals, composerImpl, boxLocals);
            ads.N_2.i(boxKey, composerImpl, setCompositeKey, composerImpl, applyOnSet);
            g0.A_2.C(setModifier, composerImpl, boxModifier);
            C.v_2 boxScope = C.v_2.b;
            // With selectedIndex 3, only the item at index 3 passes true; a selectedIndex that
            // matches no index leaves every tile false.
            u0.r_2 tileModifier = NeumorphicKt.neuPreviewTile(C.c_2.a(C.z0_2.d(modifier, 1.0F), 1.0F), K.e_2.b(12), this.$selectedIndex == index, composerImpl);
            composerImpl.Z(-694567970);
            ItemStateUpdater itemStateUpdater = this.$onClick;
            // A new callback is built when composerImpl.f(onClick) is true, when the index bits
            // are 32, or when d(index) is true with index bits giving an XOR above 32. Example:
            // index bits 16 give 16 ^ 48 = 32, which is not above 32, so only the onClick check
            // counts. Otherwise the object from M() is reused.
            boolean callbackChanged = composerImpl.f(itemStateUpdater) | (((dirty & 0x70) ^ 0x30) > 32 && composerImpl.d(index) || (dirty & 0x30) == 32);
            Object remembered = composerImpl.M();
            if (callbackChanged || remembered == g0.n_2.a) {
                remembered = new SelectionCallback(itemStateUpdater, index);
                composerImpl.k0(remembered);
            }
            Z7.a_2 onSelect = (Z7.a_2) remembered;
            composerImpl.p(false);
            u0.r_2 clickableModifier = w.y_2.k(tileModifier, false, null, onSelect, 15);
            S0.S_2 centerPolicy = C.r_2.d(u0.c_2.e, false);
            int centerKey = Long.hashCode(composerImpl.T);
            g0.s0_2 centerLocals = composerImpl.l();
            u0.r_2 centerModifier = d0.d0_2.v(composerImpl, clickableModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            g0.A_2.C(setMeasurePolicy, composerImpl, centerPolicy);
            g0.A_2.C(setLocals, composerImpl, centerLocals);
            ads.N_2.i(centerKey, composerImpl, setCompositeKey, composerImpl, applyOnSet);
            g0.A_2.C(setModifier, composerImpl, centerModifier);
            String code = aodSymbol.symbol;
            j1.f_2 symbolFamily = j1.i_2.a;
            int charIndex = 0;
            String symbolText;
            j1.t_2 symbolWeight;
            // Arabic glyphs get their own weight
            while (true) {
                symbolText = aodSymbol.symbol;
                // An empty symbol exits at once with j1.t_2.j; "حب" stops at its first char with
                // j1.t_2.e, while "力" scans to the end and keeps j1.t_2.j.
                if (charIndex >= symbolText.length()) {
                    symbolWeight = j1.t_2.j;
                    break;
                }
                if (Character.UnicodeScript.of(symbolText.charAt(charIndex)) == Character.UnicodeScript.ARABIC) {
                    symbolWeight = j1.t_2.e;
                    break;
                }
                charIndex++;
            }
            long fontSize = j8.w_2.P(symbolText, "\ufe0e", "", false).length() > 1
                    ? com.google.android.gms.internal.play_billing.A0_2.z(20)
                    : com.google.android.gms.internal.play_billing.A0_2.z(30);
            // List.get throws IndexOutOfBoundsException if colorIndex lies outside stopColorList,
            // so every colorIndex, including the stopCountDelta offsets in Virtues, must fall
            // inside that list.
            K2_2.b(code, null, ((B0.w_2) AppColors2.stopColorList.get(aodSymbol.colorIndex)).a, fontSize, symbolWeight, symbolFamily, 0L, new q1.k_2(3), 0L, 0, false, 1, 0, null, composerImpl, 0, 24576, 244522);
            composerImpl.p(true);
            composerImpl.Z(-694541121);
            // The extra element appears for premium entries only when showBadge is false, and
            // never for non-premium ones.
            if (aodSymbol.premium && !this.$showBadge) {
                d0.d0_2.d(boxScope.e(C.z0_2.l(modifier, 30, 13), u0.c_2.i), com.google.android.gms.internal.play_billing.A0_2.z(8), 0L, null, null, composerImpl, 48, 28);
            }
            composerImpl.p(false);
            composerImpl.p(true);
            C.f0_2.d(composerImpl, C.z0_2.e(modifier, 4));
            f1.Q_2 labelStyle = AppColors.textStyle(com.google.android.gms.internal.play_billing.A0_2.z(9), com.google.android.gms.internal.play_billing.A0_2.y(0.4d));
            long labelColor = B0.w_2.b(0.7f, AppColors2.getTextColor());
            K2_2.b(aodSymbol.label, null, labelColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composerImpl, 0, 24960, 110586);
            composerImpl.p(true);
            composerImpl.p(false);
        } else {
            composerImpl.S();
        }
        return L7.C_2.a;
    }
}
