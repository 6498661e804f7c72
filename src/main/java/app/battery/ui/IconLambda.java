/*
 * Draws one of three small composable pieces, picked by kind and tinted from the captured color.
 * Kind 0 is a decorated container holding a warning vector icon, kind 1 lays out the ic_sos
 * drawable followed by the text SOS, and every other kind shows LoadingScreen.Indicator. All
 * branches run the same skip test on the changed bits and return Unit. The warning vector is kept
 * in the static Z.d_2.a after its first build, so every instance draws the same object.
 */
package app.battery.ui;

import F3.AppTypography;
import L7.Unit;
import Z7.Function2;
import com.brasatix.ellalix.R;
import java.util.ArrayList;
import app.ads.LoadingScreen;

public final class IconLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default.
     */
    public final int kind;

    /**
     * Tints every branch; kind 0 also derives its two container colors from it through B0.w_2.b
     * with the factors 0.15 and 0.45.
     */
    public final long color;

    public IconLambda(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        u0.o_2 modifier = u0.o_2.a;
        long color = this.color;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                g0.s_2 composer = (g0.s_2) composerArg;
                // The body runs unless the changed value masked with 11 equals 2 and composer.B()
                // is true, in which case composer.S() runs instead. For example, changed 3 gives 3
                // & 11 = 3, so content is emitted, while 2 gives 2 and leaves the choice to B().
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.B()) {
                    u0.r_2 sized = C.z0_2.k(modifier, 48);
                    long background = B0.w_2.b(0.15F, color);
                    K.d_2 shape = K.e_2.a;
                    u0.r_2 decorated = w.y_2.g(w.y_2.f(sized, background, shape), 1, B0.w_2.b(0.45F, color), shape);
                    S0.S_2 measurePolicy = C.r_2.d(u0.c_2.e, false);
                    // The key hash and local map are read before d0() opens the node. After that,
                    // the node is made from factory when composer.S is true or reused through n0()
                    // otherwise, then the measure policy, locals, key hash and materialized
                    // modifier are set on it. The p(true) call after the icon closes what d0()
                    // opened, so the icon is emitted inside this node.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    g0.s0_2 localMap = composer.l();
                    u0.r_2 materialized = d0.d0_2.v(composer, decorated);
                    U0.A_2 factory = U0.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy);
                    g0.A_2.C(U0.g_2.d, composer, localMap);
                    g0.A_2.t(composer, compositeKeyHash, U0.g_2.f);
                    g0.A_2.z(composer, U0.g_2.g);
                    g0.A_2.C(U0.g_2.c, composer, materialized);
                    // The warning icon is built once and cached
                    H0.f_2 icon = Z.d_2.a;
                    // Only a call that finds null in Z.d_2.a builds the vector; the result is
                    // written back, so later calls from any instance skip this block.
                    if (icon == null) {
                        H0.e_2 builder = new H0.e_2("Filled.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = H0.H_2.a;
                        B0.b0 fill = new B0.b0(B0.w_2.b);
                        // The path holds three subpaths, each started by A and closed by k(),
                        // inside the 24 by 24 size given to the builder; the point list in path.b
                        // is then added to the builder with a fill from B0.w_2.b.
                        w6.c_2 path = new w6.c_2(12);
                        path.A(1.0F, 21.0F);
                        path.v(22.0F);
                        path.x(12.0F, 2.0F);
                        path.x(1.0F, 21.0F);
                        path.k();
                        path.A(13.0F, 18.0F);
                        path.v(-2.0F);
                        path.Q(-2.0F);
                        path.v(2.0F);
                        path.Q(2.0F);
                        path.k();
                        path.A(13.0F, 14.0F);
                        path.v(-2.0F);
                        path.Q(-4.0F);
                        path.v(2.0F);
                        path.Q(4.0F);
                        path.k();
                        H0.e_2.a(builder, (ArrayList) path.b, fill);
                        icon = builder.b();
                        Z.d_2.a = icon;
                    }
                    // The icon gets a modifier built from 24 and this.color, while its container
                    // was built from 48.
                    d0.o0_2.b(icon, null, C.z0_2.k(modifier, 24), this.color, composer, 3504, 0);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 1: {
                g0.s_2 composer = (g0.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.B()) {
                    // Uses the same node open and close steps as kind 0, but with a modifier from
                    // 12 and 8 and a measure policy from C.u0_2.a; its children are the ic_sos
                    // painter at 15, an element from C.f0_2.d with 6, and the SOS text.
                    u0.r_2 padded = C.f0_2.p(modifier, 12, 8);
                    C.w0_2 measurePolicy = C.u0_2.a(C.i_2.e, u0.c_2.k, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    g0.s0_2 localMap = composer.l();
                    u0.r_2 materialized = d0.d0_2.v(composer, padded);
                    U0.A_2 factory = U0.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy);
                    g0.A_2.C(U0.g_2.d, composer, localMap);
                    g0.A_2.t(composer, compositeKeyHash, U0.g_2.f);
                    g0.A_2.z(composer, U0.g_2.g);
                    g0.A_2.C(U0.g_2.c, composer, materialized);
                    G0.b_2 painter = J5.B0_2.Q(R.drawable.ic_sos, 0, composer);
                    u0.r_2 iconModifier = C.z0_2.k(modifier, 15);
                    long tint = this.color;
                    d0.o0_2.a(painter, null, iconModifier, tint, composer, 440);
                    C.f0_2.d(composer, C.z0_2.o(modifier, 6));
                    f1.Q_2 defaultStyle = AppTypography.defaultStyle;
                    // The SOS text reuses tint and takes its style from AppTypography.withFontSize
                    // applied to a size converted from 12.
                    app.ellalix.support.K2_2.b("SOS", null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            AppTypography.withFontSize(com.google.android.gms.internal.play_billing.A0_2.z(12)), composer, 6, 0, 131066);
                    composer.p(true);
                } else {
                    composer.S();
                }
                return unit;
            }
            default: {
                g0.s_2 composer = (g0.s_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.B()) {
                    // Every kind other than 0 and 1 lands here and only forwards color to
                    // LoadingScreen.Indicator.
                    LoadingScreen.Indicator(color, composer, 0);
                } else {
                    composer.S();
                }
                return unit;
            }
        }
    }
}
