/*
 * Draws one group of notifications as a column. The column holds a header row with a CircleBadge,
 * a heading, a detail line and an arrow icon; only when expanded, a divider and one
 * NotificationItem per entry in subItems follow. All state comes from the constructor. invoke
 * reads content for the header, whose a part is the NotificationData and whose b part is the badge
 * painter, and walks subItems, whose entries are pairs of the same shape. Layout nodes are opened
 * and closed in strict nesting, so the order of composer calls matters.
 */
package app.battery.ui3;

import java.util.ArrayList;
import java.util.List;

import c0.V2_2;
import app.battery.NotificationData;
import app.theme.FontCatalog;
import app.theme.ThemeColors;

public final class ExpandableItemContent implements G7.e_2 {
    /**
     * Chooses the arrow vector and its description, and decides whether the divider and sub-item
     * list are drawn.
     */
    public final boolean expanded;
    public final s7.j_2 content;
    public final String title;
    /**
     * A raw list of s7.j_2 pairs. Each element is cast to s7.j_2 and its a part to
     * NotificationData during invoke, so an element of another type throws ClassCastException
     * while drawing. Its size also drives the heading's count suffix.
     */
    public final List subItems;

    public ExpandableItemContent(boolean z, s7.j_2 pair, String str, List list) {
        this.expanded = z;
        this.content = pair;
        this.title = str;
        this.subItems = list;
    }

    /**
     * obj must be the g0.s_2 composer and obj2 a Number holding flags. Every path returns the
     * shared s7.z_2.a value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composer = (g0.s_2) obj;
        s7.z_2 unit = s7.z_2.a;
        // When the flags masked with 11 equal 2 and composer.A() is true, composer.R() is called
        // and nothing is emitted.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.A()) {
            composer.R();
            return unit;
        }
        u0.m_2 modifier = u0.m_2.a;
        float spacing = 10;
        // The outer column spans the full width (fraction 1.0) with padding 12 and spacing. The
        // same spacing of 10 also separates the row children and the expanded list items.
        u0.p_2 paddedModifier = C.g0_2.p(C.A0_2.b(modifier, 1.0f), 12, spacing);
        C.w_2 topArrangement = C.j_2.c;
        u0.f_2 startAlignment = u0.c_2.m;
        C.z_2 columnPolicy = C.x_2.a(topArrangement, startAlignment, composer, 0);
        int columnHash = Long.hashCode(composer.T);
        g0.u0_2 columnLocalMap = composer.l();
        u0.p_2 columnModifier = h0.N_2.y(composer, paddedModifier);
        U0.h_2.lo.getClass();
        U0.B_2 nodeFactory = U0.g_2.b;
        // Each node opened with c0() is later closed by composer.p(true), innermost first: the
        // text column, then the row, then the expanded list, then this outer column. A new node
        // must keep this nesting. While composer.S is set, the node is created through
        // nodeFactory; otherwise m0() is called instead.
        composer.c0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.m0();
        }
        U0.f_2 setMeasurePolicy = U0.g_2.e;
        g0.A_2.C(setMeasurePolicy, composer, columnPolicy);
        U0.f_2 setLocalMap = U0.g_2.d;
        g0.A_2.C(setLocalMap, composer, columnLocalMap);
        Integer columnHashValue = Integer.valueOf(columnHash);
        U0.f_2 setKeyHash = U0.g_2.f;
        g0.A_2.t(composer, columnHashValue, setKeyHash);
        U0.e_2 reuseKeyHash = U0.g_2.g;
        g0.A_2.z(composer, reuseKeyHash);
        U0.f_2 setModifier = U0.g_2.c;
        g0.A_2.C(setModifier, composer, columnModifier);
        u0.p_2 rowModifierSource = C.A0_2.b(modifier, 1.0f);
        u0.g_2 centerVertically = u0.c_2.k;
        C.x0_2 rowPolicy = C.v0_2.a(C.j_2.g(spacing), centerVertically, composer, 54);
        int rowHash = Long.hashCode(composer.T);
        g0.u0_2 rowLocalMap = composer.l();
        u0.p_2 rowModifier = h0.N_2.y(composer, rowModifierSource);
        composer.c0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.m0();
        }
        g0.A_2.C(setMeasurePolicy, composer, rowPolicy);
        g0.A_2.C(setLocalMap, composer, rowLocalMap);
        // m.c_2.d receives the same hash, setKeyHash and reuseKeyHash that the outer column passes
        // to separate g0.A_2.t and g0.A_2.z calls.
        m.c_2.d(rowHash, composer, setKeyHash, composer, reuseKeyHash);
        g0.A_2.C(setModifier, composer, rowModifier);
        s7.j_2 pair = this.content;
        G0.b_2 painter = (G0.b_2) pair.b;
        float iconSize = 20;
        long textColor = ThemeColors.textPrimary;
        String str2 = this.title;
        // The badge gets the painter from content's b part and the plain title, so the count
        // suffix added below never reaches it.
        NotificationItemKt.CircleBadge(painter, str2, 36, iconSize, textColor, composer, 3464);
        if (!(1.0f > 0.0d)) {
            D.a_2.a("invalid weight; must be greater than zero");
        }
        C.b0_2 weightModifier = new C.b0_2(F5.C0_2.s(1.0f, Float.MAX_VALUE), true);
        C.z_2 textColumnPolicy = C.x_2.a(topArrangement, startAlignment, composer, 0);
        int textColumnHash = Long.hashCode(composer.T);
        g0.u0_2 textColumnLocalMap = composer.l();
        u0.p_2 textColumnModifier = h0.N_2.y(composer, weightModifier);
        composer.c0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.m0();
        }
        g0.A_2.C(setMeasurePolicy, composer, textColumnPolicy);
        g0.A_2.C(setLocalMap, composer, textColumnLocalMap);
        m.c_2.d(textColumnHash, composer, setKeyHash, composer, reuseKeyHash);
        g0.A_2.C(setModifier, composer, textColumnModifier);
        List list = this.subItems;
        String str3 = str2;
        // A count is added only for more than one sub-item. For example, title "Charging" with 3
        // entries gives "Charging · 3", while 0 or 1 entries leave just "Charging".
        if (list.size() > 1) {
            str3 = str2 + " \u00b7 " + list.size();
        }
        long titleSize = h0.N_2.t(13);
        j1.y_2 fontWeight = j1.y_2.g;
        j1.q_2 fontFamily = FontCatalog.previewBackground;
        V2_2.b(str3, null, textColor, titleSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 1597440, 24960, 241450);
        // The detail text comes from content's NotificationData, never from the sub-items.
        NotificationData notificationData = (NotificationData) pair.a;
        String str4 = notificationData.title;
        // A null title, or one for which Q7.m_2.I0 returns true, counts as missing. titleShown
        // then stays null, and that is what lets the message branch below run.
        if (str4 == null || Q7.m_2.I0(str4)) {
            str4 = null;
        }
        // Each composer.Y here is closed by a matching composer.p(false) before the next sibling
        // group. Both conditional text groups keep that pairing even when they draw nothing.
        composer.Y(1746765311);
        s7.z_2 titleShown;
        if (str4 == null) {
            titleShown = null;
        } else {
            long subtitleSize = h0.N_2.t(11);
            // The title line uses size 11 and colour B0.w_2.b(0.65f, textColor). The message line
            // differs only in its 0.55f factor.
            V2_2.b(str4, null, B0.w_2.b(0.65f, textColor), subtitleSize, null, null, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241514);
            titleShown = unit;
        }
        composer.p(false);
        composer.Y(1746764171);
        // The message is only shown when there is no title
        if (titleShown == null) {
            String str5 = notificationData.msg;
            if (str5 == null || Q7.m_2.I0(str5)) {
                str5 = null;
            }
            // With neither a usable title nor a usable message, the text column shows only the
            // heading.
            if (str5 != null) {
                long messageSize = h0.N_2.t(11);
                V2_2.b(str5, null, B0.w_2.b(0.55f, textColor), messageSize, null, null, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241514);
            }
        }
        composer.p(false);
        composer.p(true);
        boolean z2 = this.expanded;
        H0.f_2 primaryIcon;
        // Both arrow vectors are built on first use from a path list and stored in static fields,
        // z8.b_2.a for up and m8.l_2.e for down. Later calls reuse the stored vector.
        if (z2) {
            primaryIcon = z8.b_2.a;
            if (primaryIcon == null) {
                H0.e_2 builder = new H0.e_2("Filled.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = H0.H_2.a;
                B0.X solidColor = new B0.X(B0.w_2.b);
                ArrayList path = new ArrayList<>(32);
                path.add(new H0.n_2(7.41f, 15.41f));
                path.add(new H0.m_2(12.0f, 10.83f));
                path.add(new H0.u_2(4.59f, 4.58f));
                path.add(new H0.m_2(18.0f, 14.0f));
                path.add(new H0.u_2(-6.0f, -6.0f));
                path.add(new H0.u_2(-6.0f, 6.0f));
                path.add(H0.j_2.c);
                H0.e_2.a(builder, path, solidColor);
                primaryIcon = builder.b();
                z8.b_2.a = primaryIcon;
            }
        } else {
            primaryIcon = m8.l_2.e;
            if (primaryIcon == null) {
                H0.e_2 builder = new H0.e_2("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = H0.H_2.a;
                B0.X solidColor = new B0.X(B0.w_2.b);
                ArrayList path = new ArrayList<>(32);
                path.add(new H0.n_2(7.41f, 8.59f));
                path.add(new H0.m_2(12.0f, 13.17f));
                path.add(new H0.u_2(4.59f, -4.58f));
                path.add(new H0.m_2(18.0f, 10.0f));
                path.add(new H0.u_2(-6.0f, 6.0f));
                path.add(new H0.u_2(-6.0f, -6.0f));
                path.add(new H0.u_2(1.41f, -1.41f));
                path.add(H0.j_2.c);
                H0.e_2.a(builder, path, solidColor);
                primaryIcon = builder.b();
                m8.l_2.e = primaryIcon;
            }
        }
        // The description names the opposite of the current state: "Collapse" while expanded,
        // "Expand" otherwise.
        String str6 = z2 ? "Collapse" : "Expand";
        long tint = B0.w_2.b(0.55f, textColor);
        // The arrow uses the same iconSize of 20 that is passed to the badge.
        c0.r0_2.b(primaryIcon, str6, C.A0_2.h(modifier, iconSize), tint, composer, 384, 0);
        composer.p(true);
        composer.Y(1448790451);
        // The expanded part adds a divider, then a column offset 46 from the start, which equals
        // the 36 passed to CircleBadge plus the spacing of 10. Its items are spaced 10 apart.
        if (z2) {
            long dividerColor = B0.w_2.b(0.05f, B0.w_2.f);
            p5.b_2.n(C.g0_2.s(modifier, 0.0f, spacing, 0.0f, 8, 5), 1, dividerColor, composer, 438, 0);
            u0.p_2 listModifierSource = C.g0_2.s(C.A0_2.b(modifier, 1.0f), 46, 0.0f, 0.0f, 0.0f, 14);
            C.z_2 listPolicy = C.x_2.a(C.j_2.g(spacing), startAlignment, composer, 6);
            int listHash = Long.hashCode(composer.T);
            g0.u0_2 listLocalMap = composer.l();
            u0.p_2 listModifier = h0.N_2.y(composer, listModifierSource);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            g0.A_2.C(setMeasurePolicy, composer, listPolicy);
            g0.A_2.C(setLocalMap, composer, listLocalMap);
            m.c_2.d(listHash, composer, setKeyHash, composer, reuseKeyHash);
            g0.A_2.C(setModifier, composer, listModifier);
            composer.Y(932124271);
            // Only each pair's a part is used, drawn by NotificationItem. An empty list still
            // yields the divider and an empty column.
            for (s7.j_2 item : (List<s7.j_2>) list) {
                NotificationItemKt.NotificationItem((NotificationData) item.a, composer, 8);
            }
            composer.p(false);
            composer.p(true);
        }
        composer.p(false);
        // Closes the outer column. This is the third node close for a collapsed item and the
        // fourth for an expanded one.
        composer.p(true);
        return unit;
    }
}
