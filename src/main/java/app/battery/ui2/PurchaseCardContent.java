/*
 * Draws a padded card in three nested layout nodes: an outer box, a column holding a bold title, a
 * tinted box, and a subtitle, and a styled box that renders the entry's preview, followed by a
 * full-width button. It reads title, subtitle, enabled and preview from the ScreenEntry. Together
 * with isPremium, the enabled flag decides whether the button uses the secondary-accent style. Two
 * values are kept across calls by storing them through c.j0 the first time: a boolean expanded
 * state and a scope. Both go to TriggerOnceAction along with the network check and task runner.
 * When the changed flags and c.A() allow it, c.R() replaces the whole body.
 */
package app.battery.ui2;

import app.battery2.BatteryWidgetInfo;
import app.battery2.WidgetCustomization;
import app.theme.FontCatalog;
import app.theme.ThemeColors;

public final class PurchaseCardContent implements G7.e_2 {
    public final ScreenEntry uiConfig;
    public final boolean isPremium;
    public final BatteryWidgetInfo navigator;
    public final WidgetCustomization actions;
    public final NetworkCheckAction stringsProvider;
    public final TaskRunner callbacks;

    public PurchaseCardContent(ScreenEntry uiConfig, boolean isPremium, BatteryWidgetInfo navigator, WidgetCustomization actions, NetworkCheckAction stringsProvider, TaskRunner callbacks) {
        this.uiConfig = uiConfig;
        this.isPremium = isPremium;
        this.navigator = navigator;
        this.actions = actions;
        this.stringsProvider = stringsProvider;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        g0.s_2 c = (g0.s_2) value;
        // Only bits 0, 1 and 3 of changed are tested. For example, 2 gives 2 & 11 = 2 and can
        // skip, while 3 gives 3 and always draws.
        if ((((Number) changed).intValue() & 11) == 2 && c.A()) {
            c.R();
        } else {
            u0.m_2 modifier = u0.m_2.a;
            float padding16 = 16;
            u0.p_2 boxModifier = C.g0_2.o(modifier, padding16);
            C.z_2 boxPolicy = C.x_2.a(C.j_2.c, u0.c_2.m, c, 0);

            int h = Long.hashCode(c.T);
            g0.u0_2 l = c.l();
            u0.p_2 resolved = ellalix.util.N_2.y(c, boxModifier);

            U0.h_2.lo.getClass();
            U0.B_2 applier = U0.g_2.b;

            // Each of the three c.c0() calls in this body is matched by a later c.p(true).
            // Removing or reordering one breaks the nesting of the nodes that follow.
            c.c0();
            if (c.S) {
                c.k(applier);
            } else {
                c.m0();
            }

            // The new node gets the measure policy, the locals from c.l(), the hash key, spacing,
            // and then the resolved modifier, in that order.
            g0.A_2.C(U0.g_2.e, c, boxPolicy);
            g0.A_2.C(U0.g_2.d, c, l);
            Integer hIntegerBoxed = Integer.valueOf(h);
            U0.f_2 hNode = U0.g_2.f;
            g0.A_2.t(c, hIntegerBoxed, hNode);
            U0.e_2 spacing = U0.g_2.g;
            g0.A_2.z(c, spacing);
            g0.A_2.C(U0.g_2.c, c, resolved);

            u0.p_2 fullSize = C.A0_2.b(modifier, 1.0f);
            u0.g_2 columnAlignment = u0.c_2.k;
            C.x0_2 columnPolicy = C.v0_2.a(C.j_2.f, columnAlignment, c, 54);

            int h2 = Long.hashCode(c.T);
            g0.u0_2 l2 = c.l();
            u0.p_2 resolved2 = ellalix.util.N_2.y(c, fullSize);

            c.c0();
            if (c.S) {
                c.k(applier);
            } else {
                c.m0();
            }

            g0.A_2.C(U0.g_2.e, c, columnPolicy);
            g0.A_2.C(U0.g_2.d, c, l2);
            // This single call receives the same hNode and spacing that the outer box passed in
            // two separate steps.
            m.c_2.d(h2, c, hNode, c, spacing);
            g0.A_2.C(U0.g_2.c, c, resolved2);

            ScreenEntry entry = this.uiConfig;
            String title = entry.title;
            j1.q_2 fontFamily = FontCatalog.fontFamily;
            long titleSize = ellalix.util.N_2.t(14);
            j1.y_2 bold = j1.y_2.g;

            c0.V2_2.b(title, null, ThemeColors.textPrimary, titleSize, null, bold, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 1597824, 0, 261930);

            long glassColor = B0.w_2.f;
            // The tinted box background is glassColor at factor 0.07. The card border below uses
            // factor 0.05 of the same color.
            long glassBg = B0.w_2.b(0.07f, glassColor);

            c0.y2_2.a(null, K.e_2.b(6), glassBg, 0L, 0.0f, 0.0f, null, o0.f_2.c(-1680738728, new AodScreenContent(4, entry), c), c, 12583296, 121);
            c.p(true);

            long subtitleSize = ellalix.util.N_2.t(11);
            long subtitleColor = B0.w_2.d;
            u0.p_2 subPad = C.g0_2.s(modifier, 0.0f, 3, 0.0f, 0.0f, 13);

            c0.V2_2.b(entry.subtitle, subPad, subtitleColor, subtitleSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 25008, 0, 261992);

            C.g0_2.d(c, C.A0_2.c(modifier, 14));

            boolean packLoading = false;
            // packLoading is true only for an enabled entry when isPremium is false. An enabled
            // entry with isPremium true, or any disabled entry, leaves it false.
            if (entry.enabled) {
                if (!this.isPremium) {
                    packLoading = true;
                }
            }

            u0.p_2 footerFill = C.A0_2.b(modifier, 1.0f);
            float size12 = 12;
            // Rounded, clipped card with a dark fill and a faint border
            u0.p_2 styledCard = C.g0_2.o(
                    w.y_2.f(
                            w.y_2.e(
                                    y0.g_2.a(footerFill, K.e_2.b(size12)),
                                    B0.D_2.e(4279308561L),
                                    B0.D_2.b
                            ),
                            1,
                            B0.w_2.b(0.05f, glassColor),
                            K.e_2.b(size12)
                    ),
                    padding16
            );

            S0.T_2 boxCenter = C.s_2.d(u0.c_2.e, false);

            int h3 = Long.hashCode(c.T);
            g0.u0_2 l3 = c.l();
            u0.p_2 resolved3 = ellalix.util.N_2.y(c, styledCard);

            c.c0();
            if (c.S) {
                c.k(applier);
            } else {
                c.m0();
            }

            g0.A_2.C(U0.g_2.e, c, boxCenter);
            g0.A_2.C(U0.g_2.d, c, l3);
            m.c_2.d(h3, c, hNode, c, spacing);
            g0.A_2.C(U0.g_2.c, c, resolved3);

            Integer zeroIndex = 0;
            WidgetCustomization customization = this.actions;
            // The preview renders inside the centered styled box with the navigator, the
            // customization, and 0 as its last argument.
            entry.preview.render(this.navigator, customization, c, zeroIndex);

            c.p(true);
            C.g0_2.d(c, C.A0_2.c(modifier, size12));

            // The group opened with this key is closed by c.p(false) below. Inside it, the
            // expanded state starts as FALSE only when the stored slot equals the g0.n_2.a
            // sentinel, and later calls get back the same object.
            c.Y(915707008);
            Object stateValue = c.L();
            g0.a0 compCompanion = g0.n_2.a;
            if (stateValue == compCompanion) {
                stateValue = g0.t_2.n(Boolean.FALSE, g0.a0.e);
                c.j0(stateValue);
            }
            g0.f0_2 expandedState = (g0.f0_2) stateValue;
            c.p(false);

            // The scope is kept the same way but outside that group. It is created once through
            // g0.A_2.n(c).
            Object scopeValue = c.L();
            if (scopeValue == compCompanion) {
                scopeValue = g0.A_2.n(c);
                c.j0(scopeValue);
            }
            S7.C_2 scope = (S7.C_2) scopeValue;

            boolean isExpanded = (Boolean) expandedState.getValue();
            // This is the button's third argument. Collapsed gives true. Expanded without
            // packLoading gives false. packLoading gives true whatever the expanded state is.
            boolean isLoadingSubscription = !isExpanded || packLoading;

            u0.p_2 buttonModifier = C.A0_2.c(C.A0_2.b(modifier, 1.0f), 42);
            K.d_2 shape12 = K.e_2.b(10);

            C.q0_2 colors = c0.v_2.a;

            // packLoading picks secondaryAccent at 0.15. Otherwise, expanded picks accent at 0.07
            // and collapsed picks accent at 0.15.
            long cardColor = packLoading ? B0.w_2.b(0.15f, ThemeColors.secondaryAccent) :
                    ((Boolean) expandedState.getValue()).booleanValue() ? B0.w_2.b(0.07f, ThemeColors.accent) :
                            B0.w_2.b(0.15f, ThemeColors.accent);

            long contentColor = packLoading ? ThemeColors.secondaryAccent : ThemeColors.accent;

            c0.u_2 buttonColors = c0.v_2.a(
                    cardColor,
                    contentColor,
                    B0.w_2.b(0.07f, ThemeColors.accent),
                    B0.w_2.b(0.5f, ThemeColors.accent),
                    c, 0
            );

            c0.z_2 buttonContainer = c0.v_2.b(30, 0);

            // The same expandedState object goes to this click action and to the label lambda, and
            // it is also read above for cardColor and isLoadingSubscription.
            TriggerOnceAction onClick = new TriggerOnceAction(packLoading, this.stringsProvider, this.callbacks, scope, expandedState);

            c0.o_2.b(
                    onClick,
                    buttonModifier,
                    isLoadingSubscription,
                    shape12,
                    buttonColors,
                    buttonContainer,
                    null, null, null,
                    o0.f_2.c(2028472393, new HomeButtonLambda(0, expandedState, packLoading), c),
                    c, 805306416, 448
            );

            // This closes the outer box, the first node opened in this body.
            c.p(true);
        }
        return s7.z_2.a;
    }
}
