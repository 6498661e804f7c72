/*
 * Draws the placeholder shown when there are no sessions to list, with the icon and both texts
 * chosen by filterActive. A full-width padded column holds a badge whose background uses
 * colorMint, and the badge holds an icon; the column then holds a title and a message with spacers
 * between them. Each node is opened by the same sequence: d0, then either k with nodeFactory or n0
 * depending on composer.S, then the setter calls for policy, context, tag and modifier. Each node
 * is closed by composer.p(true), so the badge closes before the texts join the column, and the
 * column closes last. Each icon is built from path data on first use and kept in a static field
 * for later calls.
 */
package app.battery.ui;

import java.util.ArrayList;

import app.font.AppColors;
import app.font.AppColors2;

/** The filter-aware empty state. */
@SuppressWarnings("all")
public final class EmptyStateContent implements Z7.e_2 {
    /**
     * When true, the filter-list vector and the no-match wording are used; when false, the
     * charging vector and the first-use wording are used.
     */
    public final boolean filterActive;

    public EmptyStateContent(boolean filterActive) {
        this.filterActive = filterActive;
    }

    /**
     * Takes the composer and an int of flags, and returns L7.C_2.a on both branches.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composer = (g0.s_2) obj;
        // Only the bits of mask 11 matter here. With flags 2 or 6 the masked value is 2, and if
        // composer.B() is also true, composer.S() runs and nothing is emitted. With flags 3 the
        // masked value is 3, so the whole layout is emitted.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.B()) {
            composer.S();
        } else {
            u0.o_2 modifier = u0.o_2.a;
            // The outer column's own modifier: the full-width modifier, then padding with 28 and
            // 40.
            u0.r_2 padded = C.f0_2.p(C.z0_2.d(modifier, 1.0f), 28, 40);
            u0.h_2 alignment = u0.c_2.n;
            // The column's measure policy, aligned by u0.c_2.n; it is stored into the column node
            // once that node is opened.
            C.y_2 columnPolicy = C.w_2.a(C.i_2.c, alignment, composer, 48);
            int tag = Long.hashCode(composer.T);
            g0.s0_2 buildContext = composer.l();
            u0.r_2 materialized = d0.d0_2.v(composer, padded);
            U0.h_2.lo.getClass();
            U0.A_2 nodeFactory = U0.g_2.b;
            // Opens the column node. composer.S selects whether k receives nodeFactory or n0 runs,
            // and the setter calls that follow apply in either case.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            g0.A_2.C(U0.g_2.e, composer, columnPolicy);
            g0.A_2.C(U0.g_2.d, composer, buildContext);
            g0.A_2.t(composer, Integer.valueOf(tag), U0.g_2.f);
            g0.A_2.z(composer, U0.g_2.g);
            g0.A_2.C(U0.g_2.c, composer, materialized);
            // The badge modifier: k with 58, then a shape from K.e_2.a(), then a background from
            // colorMint passed with 0.12. The same colorMint later colors the icon, so the badge
            // and icon share a hue.
            u0.r_2 clipped = y0.g_2.a(C.z0_2.k(modifier, 58), K.e_2.a());
            long colorMint = AppColors2.colorMint;
            u0.r_2 background = w.y_2.f(clipped, B0.w_2.b(0.12f, colorMint), B0.D_2.b);
            S0.S_2 boxPolicy = C.r_2.d(u0.c_2.e, false);
            int tag2 = Long.hashCode(composer.T);
            g0.s0_2 buildContext2 = composer.l();
            u0.r_2 materialized2 = d0.d0_2.v(composer, background);
            // The badge repeats the column's opening sequence, with tag2 and buildContext2 read
            // afresh for this inner node.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            g0.A_2.C(U0.g_2.e, composer, boxPolicy);
            g0.A_2.C(U0.g_2.d, composer, buildContext2);
            // This single call takes the place of the column's separate t and z calls, and
            // receives the same tag and the same U0.g_2.f and U0.g_2.g keys.
            ads.N_2.g(tag2, composer, U0.g_2.f, composer, U0.g_2.g);
            g0.A_2.C(U0.g_2.c, composer, materialized2);
            H0.f_2 imageVector;
            // Each icon's static field is null only until its first build; after that, every call
            // from any instance reuses the stored vector.
            if (this.filterActive) {
                if (Z.c_2.d == null) {
                    // The name string labels the vector. The path below has three subpaths, each
                    // starting at an A call and ending at a k call.
                    H0.e_2 builder = new H0.e_2("Rounded.FilterList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = H0.H_2.a;
                    B0.b0 brush = new B0.b0(B0.w_2.b);
                    w6.c_2 pathBuilder = new w6.c_2(12);
                    pathBuilder.A(11.0f, 18.0f);
                    pathBuilder.v(2.0f);
                    pathBuilder.o(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    pathBuilder.I(-0.45f, -1.0f, -1.0f, -1.0f);
                    pathBuilder.v(-2.0f);
                    pathBuilder.o(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    pathBuilder.I(0.45f, 1.0f, 1.0f, 1.0f);
                    pathBuilder.k();
                    pathBuilder.A(3.0f, 7.0f);
                    pathBuilder.o(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    pathBuilder.v(16.0f);
                    pathBuilder.o(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    pathBuilder.I(-0.45f, -1.0f, -1.0f, -1.0f);
                    pathBuilder.x(4.0f, 6.0f);
                    pathBuilder.o(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    pathBuilder.k();
                    pathBuilder.A(7.0f, 13.0f);
                    pathBuilder.v(10.0f);
                    pathBuilder.o(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    pathBuilder.I(-0.45f, -1.0f, -1.0f, -1.0f);
                    pathBuilder.x(7.0f, 11.0f);
                    pathBuilder.o(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    pathBuilder.I(0.45f, 1.0f, 1.0f, 1.0f);
                    pathBuilder.k();
                    // The finished path list and the brush are added to builder, and only then
                    // does builder.b() produce the value stored in the cache field.
                    H0.e_2.a(builder, (ArrayList) pathBuilder.b, brush);
                    Z.c_2.d = builder.b();
                }
                imageVector = Z.c_2.d;
            } else {
                if (Z4.b_2.b_4 == null) {
                    // The second icon is built the same way, with two subpaths, and is cached in
                    // Z4.b_2.b_4.
                    H0.e_2 builder2 = new H0.e_2("Rounded.BatteryChargingFull", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType2 = H0.H_2.a;
                    B0.b0 brush2 = new B0.b0(B0.w_2.b);
                    w6.c_2 pathBuilder2 = new w6.c_2(12);
                    pathBuilder2.A(15.67f, 4.0f);
                    pathBuilder2.x(14.0f, 4.0f);
                    pathBuilder2.x(14.0f, 3.0f);
                    pathBuilder2.o(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    pathBuilder2.v(-2.0f);
                    pathBuilder2.o(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    pathBuilder2.Q(1.0f);
                    pathBuilder2.x(8.33f, 4.0f);
                    pathBuilder2.n(7.6f, 4.0f, 7.0f, 4.6f, 7.0f, 5.33f);
                    pathBuilder2.Q(15.33f);
                    pathBuilder2.n(7.0f, 21.4f, 7.6f, 22.0f, 8.34f, 22.0f);
                    pathBuilder2.v(7.32f);
                    pathBuilder2.o(0.74f, 0.0f, 1.34f, -0.6f, 1.34f, -1.33f);
                    pathBuilder2.x(17.0f, 5.33f);
                    pathBuilder2.n(17.0f, 4.6f, 16.4f, 4.0f, 15.67f, 4.0f);
                    pathBuilder2.k();
                    pathBuilder2.A(14.61f, 13.24f);
                    pathBuilder2.y(-2.67f, 5.0f);
                    pathBuilder2.o(-0.24f, 0.45f, -0.94f, 0.28f, -0.94f, -0.24f);
                    pathBuilder2.Q(-3.5f);
                    pathBuilder2.x(9.83f, 14.5f);
                    pathBuilder2.o(-0.38f, 0.0f, -0.62f, -0.4f, -0.44f, -0.74f);
                    pathBuilder2.y(2.67f, -5.0f);
                    pathBuilder2.o(0.24f, -0.45f, 0.94f, -0.28f, 0.94f, 0.24f);
                    pathBuilder2.Q(3.5f);
                    pathBuilder2.v(1.17f);
                    pathBuilder2.o(0.37f, 0.0f, 0.62f, 0.4f, 0.44f, 0.74f);
                    pathBuilder2.k();
                    H0.e_2.a(builder2, (ArrayList) pathBuilder2.b, brush2);
                    Z4.b_2.b_4 = builder2.b();
                }
                imageVector = Z4.b_2.b_4;
            }
            // Both icons are drawn by this one call, with colorMint and null as the second
            // argument.
            d0.o0_2.b(imageVector, null, C.z0_2.k(modifier, 26), colorMint, composer, 3504, 0);
            // Closes the badge node, so the spacers and texts that follow become children of the
            // column.
            composer.p(true);
            C.f0_2.d(composer, C.z0_2.e(modifier, 16));
            // Title and message both follow filterActive, so they always describe the same case.
            String title = this.filterActive ? "No sessions match this filter" : "No charging history yet";
            app.ellalix.support.K2_2.b(title, null, AppColors2.textColor(), 0L, null, null, 0L,
                    new q1.k_2(3), 0L, 0, false, 0, 0,
                    AppColors.titleStyle(com.google.android.gms.internal.play_billing.A0_2.z(15)),
                    composer, 0, 0, 130042);
            C.f0_2.d(composer, C.z0_2.e(modifier, 8));
            String msg = this.filterActive
                    ? "Try another speed to see more sessions."
                    : "Plug the phone in and the first session will appear here when you unplug.";
            // The message uses textColor passed with 0.5 and the body style, which sets it apart
            // from the title's full textColor and title style.
            app.ellalix.support.K2_2.b(msg, null, B0.w_2.b(0.5f, AppColors2.textColor()), 0L, null, null, 0L,
                    new q1.k_2(3), 0L, 0, false, 0, 0,
                    AppColors.bodyStyle(com.google.android.gms.internal.play_billing.A0_2.y(12.5d)),
                    composer, 0, 0, 130042);
            // Closes the column, matching its d0 call at the top; the badge was already closed
            // above.
            composer.p(true);
        }
        return L7.C_2.a;
    }
}
