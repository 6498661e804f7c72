/*
 * Draws the placeholder shown when a sessions list has nothing to display, as a two-argument
 * callback whose result is always L7.C_2.a. It opens an outer column node, then nests a 58-unit
 * clipped box holding a 26-unit icon on a background of the accent at 12% alpha, and finally adds
 * a title and a message separated by spacers. The single hasFilter flag picks the icon, the title
 * and the message, so the filtered variant and the empty-history variant go through exactly the
 * same layout steps.
 */
package app.ui.home;

import app.ui.theme.AppTypography;
import app.ui.theme.CustomizeColors;
import java.util.ArrayList;

public final class EmptySessionsContent implements Z7.e_2 {
    /**
     * Fixed at construction; true selects the "Rounded.FilterList" icon and the no-match wording,
     * false selects the "Rounded.BatteryChargingFull" icon and the first-session wording.
     */
    public final boolean hasFilter;

    public EmptySessionsContent(boolean z) {
        this.hasFilter = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composer = (g0.s_2) obj;
        // Drawing runs unless the second argument masked with 11 equals 2 and composer.B() returns
        // true; for example flags 3 give 3 and always draw, while flags 2 draw only when B() is
        // false.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.B()) {
            u0.o_2 modifier = u0.o_2.a;
            // The modifier takes the full width (fraction 1.0) and is then given padding of 28 and
            // 40 through C.g0_2.p.
            u0.r_2 fillMaxWidth = C.g0_2.p(C.A0_2.d(modifier, 1.0f), 28, 40);
            u0.h_2 alignment = u0.c_2.n;
            C.y_2 columnMeasurePolicy = C.w_2.a(C.i_2.c, alignment, composer, 48);
            // The key hash, the locals and the materialized modifier are read before d0() opens
            // the node, because the setters below store these values on that node.
            int compositeKeyHash = Long.hashCode(composer.T);
            g0.s0_2 current = composer.l();
            u0.r_2 materialized = d0.d0_2.u(composer, fillMaxWidth);
            U0.h_2.lo.getClass();
            U0.A_2 factory = U0.g_2.b;
            composer.d0();
            // composer.S picks the branch: when it is true, k(factory) creates a new node,
            // otherwise n0() reuses the current one; both branches are followed by the same setter
            // calls.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            U0.f_2 setMeasurePolicy = U0.g_2.e;
            // The setters run in a fixed order on the node just opened: measure policy, locals,
            // key hash (t, then z with the update function), and last the modifier.
            g0.A_2.C(setMeasurePolicy, composer, columnMeasurePolicy);
            U0.f_2 setLocalMap = U0.g_2.d;
            g0.A_2.C(setLocalMap, composer, current);
            U0.f_2 setKeyHash = U0.g_2.f;
            g0.A_2.t(composer, Integer.valueOf(compositeKeyHash), setKeyHash);
            U0.e_2 keyHashUpdate = U0.g_2.g;
            g0.A_2.z(composer, keyHashUpdate);
            U0.f_2 setModifier = U0.g_2.c;
            g0.A_2.C(setModifier, composer, materialized);
            // A 58-unit square is clipped by the shape from K.e_2.a() and given a background of
            // the accent at alpha 0.12, forming the first child of the column.
            u0.r_2 clipped = y0.g_2.a(C.A0_2.k(modifier, 58), K.e_2.a());
            long accent = CustomizeColors.accent;
            u0.r_2 iconBackground = w.y_2.e(clipped, B0.w_2.b(0.12f, accent), B0.D_2.b);
            // The box places its content with u0.c_2.e and the flag false, and reuses the outer
            // node's factory and setters; s3.s_2.g combines the key-hash set and update into one
            // call.
            S0.S_2 boxMeasurePolicy = C.r_2.d(u0.c_2.e, false);
            int boxKeyHash = Long.hashCode(composer.T);
            g0.s0_2 boxLocals = composer.l();
            u0.r_2 boxMaterialized = d0.d0_2.u(composer, iconBackground);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            g0.A_2.C(setMeasurePolicy, composer, boxMeasurePolicy);
            g0.A_2.C(setLocalMap, composer, boxLocals);
            s3.s_2.g(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            g0.A_2.C(setModifier, composer, boxMaterialized);
            boolean filtered = this.hasFilter;
            H0.f_2 icon;
            // Icons are built once and cached
            if (filtered) {
                icon = a0.c_2.c;
                // The vector is built only while the static a0.c_2.c is null; the finished icon is
                // stored back there, so later calls skip the path building.
                if (icon == null) {
                    H0.e_2 builder = new H0.e_2("Rounded.FilterList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = H0.H_2.a;
                    B0.b0 fill = new B0.b0(B0.w_2.b);
                    w6.c_2 path = new w6.c_2(12);
                    path.A(11.0f, 18.0f);
                    path.v(2.0f);
                    path.o(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    path.I(-0.45f, -1.0f, -1.0f, -1.0f);
                    path.v(-2.0f);
                    path.o(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    path.I(0.45f, 1.0f, 1.0f, 1.0f);
                    path.k();
                    path.A(3.0f, 7.0f);
                    path.o(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    path.v(16.0f);
                    path.o(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    path.I(-0.45f, -1.0f, -1.0f, -1.0f);
                    path.x(4.0f, 6.0f);
                    path.o(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    path.k();
                    path.A(7.0f, 13.0f);
                    path.v(10.0f);
                    path.o(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    path.I(-0.45f, -1.0f, -1.0f, -1.0f);
                    path.x(7.0f, 11.0f);
                    path.o(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    path.I(0.45f, 1.0f, 1.0f, 1.0f);
                    path.k();
                    // The path commands collected in path.b are added to the builder with the fill
                    // before builder.b() produces the icon.
                    H0.e_2.a(builder, (ArrayList) path.b, fill);
                    icon = builder.b();
                    a0.c_2.c = icon;
                }
            } else {
                icon = Z4.b_2.b_4;
                // Z4.b_2.b_4 caches the charging icon separately, so each variant is built at most
                // once while its field stays non-null.
                if (icon == null) {
                    H0.e_2 builder = new H0.e_2("Rounded.BatteryChargingFull", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = H0.H_2.a;
                    B0.b0 fill = new B0.b0(B0.w_2.b);
                    w6.c_2 path = new w6.c_2(12);
                    path.A(15.67f, 4.0f);
                    path.x(14.0f, 4.0f);
                    path.x(14.0f, 3.0f);
                    path.o(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    path.v(-2.0f);
                    path.o(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    path.Q(1.0f);
                    path.x(8.33f, 4.0f);
                    path.n(7.6f, 4.0f, 7.0f, 4.6f, 7.0f, 5.33f);
                    path.Q(15.33f);
                    path.n(7.0f, 21.4f, 7.6f, 22.0f, 8.34f, 22.0f);
                    path.v(7.32f);
                    path.o(0.74f, 0.0f, 1.34f, -0.6f, 1.34f, -1.33f);
                    path.x(17.0f, 5.33f);
                    path.n(17.0f, 4.6f, 16.4f, 4.0f, 15.67f, 4.0f);
                    path.k();
                    path.A(14.61f, 13.24f);
                    path.y(-2.67f, 5.0f);
                    path.o(-0.24f, 0.45f, -0.94f, 0.28f, -0.94f, -0.24f);
                    path.Q(-3.5f);
                    path.x(9.83f, 14.5f);
                    path.o(-0.38f, 0.0f, -0.62f, -0.4f, -0.44f, -0.74f);
                    path.y(2.67f, -5.0f);
                    path.o(0.24f, -0.45f, 0.94f, -0.28f, 0.94f, 0.24f);
                    path.Q(3.5f);
                    path.v(1.17f);
                    path.o(0.37f, 0.0f, 0.62f, 0.4f, 0.44f, 0.74f);
                    path.k();
                    H0.e_2.a(builder, (ArrayList) path.b, fill);
                    icon = builder.b();
                    Z4.b_2.b_4 = icon;
                }
            }
            // The icon is drawn at size 26 and tinted with the same accent that the box background
            // uses at 12% alpha.
            d0.o0_2.b(icon, null, C.A0_2.k(modifier, 26), accent, composer, 432, 0);
            // This closes the box node, so the spacers and texts that follow become children of
            // the column.
            composer.p(true);
            // A spacer of 16 separates the icon box from the title, and a spacer of 8 separates
            // the title from the message.
            C.g0_2.d(composer, C.A0_2.e(modifier, 16));
            String title = filtered ? "No sessions match this filter" : "No charging history yet";
            f1.Q_2 baseStyle = AppTypography.baseStyle;
            f1.Q_2 textStyle = AppTypography.titleStyle(f.i_2.y(15));
            d0.K2_2.b(title, null, CustomizeColors.onSurface(), 0L, null, null, 0L, new q1.k_2(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130042);
            C.g0_2.d(composer, C.A0_2.e(modifier, 8));
            String message = filtered ? "Try another speed to see more sessions." : "Plug the phone in and the first session will appear here when you unplug.";
            f1.Q_2 styleBodySmall = AppTypography.bodyStyle(f.i_2.x(12.5d));
            // The message uses onSurface at half alpha, while the title uses onSurface at full
            // strength.
            long contentAlpha = B0.w_2.b(0.5f, CustomizeColors.onSurface());
            d0.K2_2.b(message, null, contentAlpha, 0L, null, null, 0L, new q1.k_2(3), 0L, 0, false, 0, 0, styleBodySmall, composer, 0, 0, 130042);
            // This closes the column node opened by the first d0(); each d0() in this method is
            // paired with one p(true).
            composer.p(true);
        } else {
            // In the skip branch only composer.S() is called, and no node is emitted.
            composer.S();
        }
        return L7.C_2.a;
    }
}
