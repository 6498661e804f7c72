/*
 * Builds the notifications panel in two variants chosen by classId. Variant 0 lays out the card
 * body: a padded column holding a header row, a spacer, and then either
 * NotificationsPanel.emptyState or a list built from the notifications and listState. The header
 * row holds a weighted title column with the "Notifications" heading and a count summary, plus a
 * round clear-all button that calls onClearAll. Any other classId draws the outer card and nests a
 * new variant-0 instance as its content, carrying the same lists, spacing, callback and list
 * state.
 */
package app.battery.ui3;

import java.util.List;

import app.theme.FontCatalog;
import app.theme.ThemeColors;
import app.util.Helpers;
import c0.V2_2;
import c0.y2_2;

public final class NotificationsContent implements G7.e_2 {
    /**
     * Selects which body invoke renders: 0 gives the inner content, and any other value gives the
     * outer card.
     */
    public final int $r8$classId;
    public final List $notifications;
    public final float $spacing;
    public final G7.a_2 $onClearAll;
    public final List $apps;
    public final g0.f0_2 $listState;

    public NotificationsContent(List list, float spacing, G7.a_2 onClearAll, List list2, g0.f0_2 listState, int classId) {
        this.$r8$classId = classId;
        this.$notifications = list;
        this.$spacing = spacing;
        this.$onClearAll = onClearAll;
        this.$apps = list2;
        this.$listState = listState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s7.z_2 unit = s7.z_2.a;
        u0.m_2 modifierCompanion = u0.m_2.a;
        switch (this.$r8$classId) {
            case 0: {
                g0.s_2 composer = (g0.s_2) obj;
                // Skip path: when the changed bits masked with 11 equal 2 and composer.A() holds,
                // composer.R() is called and nothing is laid out.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.A()) {
                    composer.R();
                    return unit;
                }
                // Outer column setup. The header row and the title column below repeat the same
                // order: first the key hash from composer.T, the local map and the materialized
                // modifier are gathered; then c0 and the branch on composer.S run; then the
                // measure policy, local map, key hash and modifier setters follow.
                u0.p_2 fillModifier = C.A0_2.b(modifierCompanion, 1.0f);
                // The single value 14 is used for both padding arguments here and again for the
                // spacer under the header.
                float padding = 14;
                u0.p_2 paddedModifier = C.g0_2.p(fillModifier, padding, padding);
                C.w_2 verticalArrangement = C.j_2.c;
                u0.f_2 startAlignment = u0.c_2.m;
                C.z_2 columnPolicy = C.x_2.a(verticalArrangement, startAlignment, composer, 0);
                int keyHash = Long.hashCode(composer.T);
                g0.u0_2 localMap = composer.l();
                u0.p_2 materializedModifier = ellalix.util.N_2.y(composer, paddedModifier);
                U0.h_2.lo.getClass();
                U0.B_2 nodeFactory = U0.g_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                U0.f_2 setMeasurePolicy = U0.g_2.e;
                g0.A_2.C(setMeasurePolicy, composer, columnPolicy);
                U0.f_2 setLocalMap = U0.g_2.d;
                g0.A_2.C(setLocalMap, composer, localMap);
                Integer keyHashValue = keyHash;
                U0.f_2 setKeyHash = U0.g_2.f;
                g0.A_2.t(composer, keyHashValue, setKeyHash);
                U0.e_2 applyNode = U0.g_2.g;
                g0.A_2.z(composer, applyNode);
                U0.f_2 setModifier = U0.g_2.c;
                g0.A_2.C(setModifier, composer, materializedModifier);
                u0.p_2 rowModifier = C.A0_2.b(modifierCompanion, 1.0f);
                C.x0_2 rowPolicy = C.v0_2.a(C.j_2.f, u0.c_2.k, composer, 54);
                int rowKeyHash = Long.hashCode(composer.T);
                g0.u0_2 rowLocalMap = composer.l();
                u0.p_2 rowMaterializedModifier = ellalix.util.N_2.y(composer, rowModifier);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                g0.A_2.C(setMeasurePolicy, composer, rowPolicy);
                g0.A_2.C(setLocalMap, composer, rowLocalMap);
                // m.c_2.d receives the same key hash, key-hash setter and apply step that the
                // outer column passes separately to g0.A_2.t and g0.A_2.z.
                m.c_2.d(rowKeyHash, composer, setKeyHash, composer, applyNode);
                g0.A_2.C(setModifier, composer, rowMaterializedModifier);
                float weight = 1;
                // The message requires a positive weight; the constant 1 given to the title column
                // meets that.
                if (!(weight > 0.0f)) {
                    D.a_2.a("invalid weight; must be greater than zero");
                }
                C.b0_2 weightModifier = new C.b0_2(F5.C0_2.s(weight, Float.MAX_VALUE), true);
                C.z_2 titlePolicy = C.x_2.a(verticalArrangement, startAlignment, composer, 0);
                int titleKeyHash = Long.hashCode(composer.T);
                g0.u0_2 titleLocalMap = composer.l();
                u0.p_2 titleMaterializedModifier = ellalix.util.N_2.y(composer, weightModifier);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                g0.A_2.C(setMeasurePolicy, composer, titlePolicy);
                g0.A_2.C(setLocalMap, composer, titleLocalMap);
                m.c_2.d(titleKeyHash, composer, setKeyHash, composer, applyNode);
                g0.A_2.C(setModifier, composer, titleMaterializedModifier);
                long titleSize = ellalix.util.N_2.t(17);
                j1.y_2 fontWeight = j1.y_2.g;
                long textColor = ThemeColors.outline;
                j1.q_2 fontFamily = FontCatalog.previewBackground;
                V2_2.b("Notifications", null, textColor, titleSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 1597446, 24960, 241450);
                // The notification count is taken from $apps and the app count from
                // $notifications; each label is pluralised unless its count is exactly 1. With 3
                // entries in $apps and 1 in $notifications, Helpers.concatThreeStrings receives "3
                // notifications", " · " and "1 app"; with zero entries the labels read "0
                // notifications" and "0 apps".
                int size = this.$apps.size();
                List list = NotificationsPanel.RippleFlagList;
                String str = size + " notification" + (size == 1 ? "" : "s");
                List list2 = this.$notifications;
                int size2 = list2.size();
                String summary = Helpers.concatThreeStrings(str, " · ", size2 + " app" + (size2 == 1 ? "" : "s"));
                long summarySize = ellalix.util.N_2.t(11);
                V2_2.b(summary, null, B0.w_2.b(0.55f, textColor), summarySize, null, null, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241514);
                // Each composer.p(true) sits where one nested node's children end: this one after
                // the title texts, the next after the button, and the last after the list or empty
                // state. Keep these paired with the c0 calls when adding or removing a nested
                // node.
                composer.p(true);
                // The clear-all button gets 32 through C.A0_2.h, a color built from 0.06 and
                // B0.w_2.f, and the shape K.e_2.a. Its content is the shared close icon, and its
                // click goes to onClearAll.
                u0.p_2 modifier = w.y_2.e(C.A0_2.h(modifierCompanion, 32), B0.w_2.b(0.06f, B0.w_2.f), K.e_2.a);
                o0.e_2 composableLambda = CloseContentHolder.closeButton;
                J7.a_2.d(1572864, null, null, this.$onClearAll, null, composer, composableLambda, modifier, false);
                composer.p(true);
                C.g0_2.d(composer, C.A0_2.c(modifierCompanion, padding));
                // Emptiness is judged on $notifications, the same list that feeds the rows. Each
                // branch is bracketed by its own composer.Y key and a composer.p(false), so the
                // two branches stay apart.
                if (list2.isEmpty()) {
                    composer.Y(868155822);
                    NotificationsPanel.emptyState(0, composer);
                    composer.p(false);
                } else {
                    composer.Y(868256045);
                    u0.p_2 modifier2 = C.A0_2.b(modifierCompanion, 1.0f);
                    g0.f0_2 mutableState = this.$listState;
                    // Rows come from u.q0_2 built with 9, the notifications list and listState.
                    // $spacing reaches the list only through the modifier given to C.A0_2.e.
                    F5.C0_2.h(C.A0_2.e(modifier2, 0.0f, this.$spacing, 1), null, null, false, C.j_2.g(6), null, null, false, null, new u.q0_2(9, list2, mutableState), composer, 24576, 494);
                    composer.p(false);
                }
                composer.p(true);
                return unit;
            }
            default: {
                g0.s_2 composer4 = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.A()) {
                    composer4.R();
                    return unit;
                }
                // Outer card: a container color from B0.D_2.e, a shape from K.e_2.b with 20, a
                // border from w.T0_2.a with 1 and the same 0.06-based color as the clear button,
                // and 18 applied to the full-width modifier through C.g0_2.q.
                long containerColor = B0.D_2.e(4279243028L);
                K.d_2 shape = K.e_2.b(20);
                w.F_2 border = w.T0_2.a(1, B0.w_2.b(0.06f, B0.w_2.f));
                u0.p_2 cardModifier = C.g0_2.q(C.A0_2.b(modifierCompanion, 1.0f), 18, 0.0f, 2);
                List list3 = this.$apps;
                g0.f0_2 mutableState2 = this.$listState;
                // The card body is a fresh variant-0 instance wrapped by o0.f_2.c under a fixed
                // key, so both variants read the same captured lists and list state.
                y2_2.a(cardModifier, shape, containerColor, 0L, 0.0f, 0.0f, border, o0.f_2.c(494105159, new NotificationsContent(this.$notifications, this.$spacing, this.$onClearAll, list3, mutableState2, 0), composer4), composer4, 14156166, 56);
                return unit;
            }
        }
    }
}
