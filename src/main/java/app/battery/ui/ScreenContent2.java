/*
 * Draws small pieces of UI, with one shared instance per piece selected by its id. Callers pass a
 * g0.s_2 composer and a Number of change flags to invoke, which switches on id and returns unit in
 * every case. Each branch first checks the flags: if the masked bits equal 2 and composer.B() is
 * true, it only calls composer.S(). Otherwise it emits text or an icon through
 * app.ellalix.support.K2_2.b or d0.o0_2.b.
 */
package app.battery.ui;

import app.font.AppColors;
import app.font.AppTextStyles;

import java.util.ArrayList;

/**
 * The constants cover ids 0 to 12. Ids 0 to 11 have their own case, and 12 or any other id falls
 * into the default PRO badge branch.
 */
public final class ScreenContent2 implements Z7.e_2 {
    public static final ScreenContent2 NoResultsMessage = new ScreenContent2(0);
    public static final ScreenContent2 EmptySlot = new ScreenContent2(1);
    public static final ScreenContent2 SpacerSlot = new ScreenContent2(2);
    public static final ScreenContent2 TitleText = new ScreenContent2(3);
    public static final ScreenContent2 BodyText = new ScreenContent2(4);
    public static final ScreenContent2 PlaceholderSlot = new ScreenContent2(5);
    public static final ScreenContent2 ItemTitleText = new ScreenContent2(6);
    public static final ScreenContent2 ItemDescriptionText = new ScreenContent2(7);
    public static final ScreenContent2 ItemIcon = new ScreenContent2(8);
    public static final ScreenContent2 TrailingIcon = new ScreenContent2(9);
    public static final ScreenContent2 SearchPlaceholder = new ScreenContent2(10);
    public static final ScreenContent2 SearchIcon = new ScreenContent2(11);
    public static final ScreenContent2 ProBadgeScreen = new ScreenContent2(12);
    /**
     * The id is fixed at construction, so one instance always draws the same piece.
     */
    public final int id;

    public ScreenContent2(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // u0.o_2.a is the base that cases 0, 8, 9, 11 and the default build their size or padding
        // calls on.
        u0.o_2 modifier = u0.o_2.a;
        L7.C_2 unit = L7.C_2.a;
        switch (id) {
            case 0:
                {
                    g0.s_2 composer = (g0.s_2) composerArg;
                    // Worked mask: a changed value of 6 or 2 gives 6 & 0xb = 2 and may skip, while
                    // 3 gives 3 and always draws; every case uses the same test.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.B()) {
                        composer.S();
                    } else {
                        // C.z0_2.d with 1.0F is applied first and C.f0_2.p with 18 and 20 wraps
                        // it, and the layout receives them in that order.
                        u0.r_2 paddedModifier = C.f0_2.p(C.z0_2.d(modifier, 1.0F), 18, 20);
                        u0.h_2 horizontalAlignment = u0.c_2.n;
                        // The measure policy combines C.i_2.g(6) and u0.c_2.n with the composer
                        // and 54.
                        C.y_2 measurePolicy = C.w_2.a(C.i_2.g(6), horizontalAlignment, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        g0.s0_2 localMap = composer.l();
                        u0.r_2 materializedModifier = d0.d0_2.v(composer, paddedModifier);
                        U0.A_2 nodeFactory = U0.g_2.b;
                        // This branch opens with composer.d0() and ends with composer.p(true), and
                        // the two texts are emitted between them, so the pair must stay matched on
                        // this path.
                        composer.d0();
                        // composer.S chooses between creating the node through k(nodeFactory) and
                        // the n0() path.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        // The policy, local map, key hash, g0.A_2.z step and materialized modifier
                        // are written in this order, each under its own U0.g_2 key.
                        g0.A_2.C(U0.g_2.e, composer, measurePolicy);
                        g0.A_2.C(U0.g_2.d, composer, localMap);
                        g0.A_2.t(composer, keyHash, U0.g_2.f);
                        g0.A_2.z(composer, U0.g_2.g);
                        g0.A_2.C(U0.g_2.c, composer, materializedModifier);
                        long textColor = AppColors.textColor();
                        g0.j1_2 typographyLocal = d0.c3_2.a;
                        // The heading copies typography field h with only A0_2.z(15) and mask
                        // 16777213 supplied, and the literal is passed with flag 6.
                        app.ellalix.support.K2_2.b("No settings found", null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                f1.Q_2.a(((d0.b3) composer.j(typographyLocal)).h, 0L,
                                com.google.android.gms.internal.play_billing.A0_2.z(15), null, null, 0L, 0L, null, null,
                                16777213), composer, 6, 0, 131066);
                        // The hint colour comes from B0.w_2.b with 0.62F and the text colour; the
                        // same call is used with 0.78F, 0.55F and 0.48F in other branches.
                        long hintColor = B0.w_2.b(0.62F, AppColors.textColor());
                        f1.Q_2 hintStyle = ((d0.b3) composer.j(typographyLocal)).k;
                        // Only the hint passes q1.k_2(3), and it uses typography field k
                        // unchanged.
                        app.ellalix.support.K2_2.b("Try a different keyword", null, hintColor, 0L, null, null, 0L, new q1.k_2(3), 0L, 0,
                                false, 0, 0, hintStyle, composer, 6, 0, 130042);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    g0.s_2 composer = (g0.s_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.B()) {
                        // Cases 1, 2 and 5 run only the skip check and draw nothing, whatever the
                        // flags.
                        composer.S();
                    }
                    return unit;
                }
            case 2:
                {
                    g0.s_2 composer = (g0.s_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.B()) {
                        composer.S();
                    }
                    return unit;
                }
            case 3:
                {
                    g0.s_2 composer = (g0.s_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.B()) {
                        composer.S();
                    } else {
                        // The text comes from c8.a_2.T given the resource id and the composer, and
                        // the title style copies field g with A0_2.z(18).
                        String text = c8.a_2.T(2131689669, composer);
                        f1.Q_2 style = f1.Q_2.a(((d0.b3) composer.j(d0.c3_2.a)).g, 0L,
                                com.google.android.gms.internal.play_billing.A0_2.z(18), null, null, 0L, 0L, null, null,
                                16777213);
                        app.ellalix.support.K2_2.b(text, null, AppColors.textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                style, composer, 0, 0, 131066);
                    }
                    return unit;
                }
            case 4:
                {
                    g0.s_2 composer = (g0.s_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.B()) {
                        composer.S();
                    } else {
                        // Unlike the other text cases, colour is passed as 0L and style field j is
                        // used unchanged.
                        app.ellalix.support.K2_2.b(c8.a_2.T(2131689885, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, ((d0.b3) composer.j(d0.c3_2.a)).j, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 5:
                {
                    g0.s_2 composer = (g0.s_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.B()) {
                        composer.S();
                    }
                    return unit;
                }
            case 6:
                {
                    g0.s_2 composer = (g0.s_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.B()) {
                        composer.S();
                    } else {
                        // Cases 6 and 7 build styles with the same A0_2.z(14), A0_2.z(20) and mask
                        // 16646141, but they start from fields h and k and use the plain text
                        // colour versus the text colour through B0.w_2.b with 0.78F.
                        app.ellalix.support.K2_2.b(c8.a_2.T(2131689902, composer), null, AppColors.textColor(), 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0,
                                f1.Q_2.a(((d0.b3) composer.j(d0.c3_2.a)).h, 0L,
                                com.google.android.gms.internal.play_billing.A0_2.z(14), null, null, 0L,
                                com.google.android.gms.internal.play_billing.A0_2.z(20), null, null, 16646141),
                                composer, 0, 0, 131066);
                    }
                    return unit;
                }
            case 7:
                {
                    g0.s_2 composer = (g0.s_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.B()) {
                        composer.S();
                    } else {
                        app.ellalix.support.K2_2.b(c8.a_2.T(2131689901, composer), null, B0.w_2.b(0.78F, AppColors.textColor()), 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0,
                                f1.Q_2.a(((d0.b3) composer.j(d0.c3_2.a)).k, 0L,
                                com.google.android.gms.internal.play_billing.A0_2.z(14), null, null, 0L,
                                com.google.android.gms.internal.play_billing.A0_2.z(20), null, null, 16646141),
                                composer, 0, 0, 131066);
                    }
                    return unit;
                }
            case 8:
                {
                    g0.s_2 composer = (g0.s_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.B()) {
                        composer.S();
                    } else {
                        // Cases 8 and 9 are identical: the icon comes from a.a_2.J(), is sized
                        // through C.z0_2.k with 20, and is tinted from the text colour with 0.55F.
                        H0.f_2 icon = a.a_2.J();
                        long tint = B0.w_2.b(0.55F, AppColors.textColor());
                        d0.o0_2.b(icon, null, C.z0_2.k(modifier, 20), tint, composer, 432, 0);
                    }
                    return unit;
                }
            case 9:
                {
                    g0.s_2 composer = (g0.s_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.B()) {
                        composer.S();
                    } else {
                        H0.f_2 icon = a.a_2.J();
                        long tint = B0.w_2.b(0.55F, AppColors.textColor());
                        d0.o0_2.b(icon, null, C.z0_2.k(modifier, 20), tint, composer, 432, 0);
                    }
                    return unit;
                }
            case 10:
                {
                    g0.s_2 composer = (g0.s_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.B()) {
                        composer.S();
                    } else {
                        // The placeholder is a fixed literal, tinted from the text colour with
                        // 0.48F and styled with typography field j.
                        app.ellalix.support.K2_2.b("Search settings", null, B0.w_2.b(0.48F, AppColors.textColor()), 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, ((d0.b3) composer.j(d0.c3_2.a)).j, composer, 6, 0, 131066);
                    }
                    return unit;
                }
            case 11:
                {
                    g0.s_2 composer = (g0.s_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.B()) {
                        composer.S();
                    } else {
                        // The search icon vector is built once and cached.
                        H0.f_2 searchIcon = Z.c_2.a;
                        if (searchIcon == null) {
                            // The builder is named Filled.Search, with all four dimensions set to
                            // 24.
                            H0.e_2 builder = new H0.e_2("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = H0.H_2.a;
                            B0.b0 fill = new B0.b0(B0.w_2.b);
                            w6.c_2 path = new w6.c_2(12);
                            // Two subpaths follow, starting at (15.5, 14) and (9.5, 14). Each is
                            // started by an A call and closed by k(), and their command order must
                            // be kept.
                            path.A(15.5F, 14.0F);
                            path.v(-0.79F);
                            path.y(-0.28F, -0.27F);
                            path.n(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                            path.n(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                            path.H(3.0F, 5.91F, 3.0F, 9.5F);
                            path.H(5.91F, 16.0F, 9.5F, 16.0F);
                            path.o(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                            path.y(0.27F, 0.28F);
                            path.Q(0.79F);
                            path.y(5.0F, 4.99F);
                            path.x(20.49F, 19.0F);
                            path.y(-4.99F, -5.0F);
                            path.k();
                            path.A(9.5F, 14.0F);
                            path.n(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                            path.H(7.01F, 5.0F, 9.5F, 5.0F);
                            path.H(14.0F, 7.01F, 14.0F, 9.5F);
                            path.H(11.99F, 14.0F, 9.5F, 14.0F);
                            path.k();
                            // path.b is cast to ArrayList before being added with the fill, and
                            // builder.b() then yields the icon that is cached.
                            H0.e_2.a(builder, (ArrayList) path.b, fill);
                            searchIcon = builder.b();
                            Z.c_2.a = searchIcon;
                        }
                        long tint = B0.w_2.b(0.55F, AppColors.textColor());
                        // The search icon is sized with 18 through C.z0_2.k, where cases 8 and 9
                        // use 20.
                        d0.o0_2.b(searchIcon, null, C.z0_2.k(modifier, 18), tint, composer, 432, 0);
                    }
                    return unit;
                }
            // Serves ProBadgeScreen, id 12, and any id without a case, including ones added later.
            default:
                {
                    g0.s_2 composer = (g0.s_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.B()) {
                        composer.S();
                    } else {
                        f1.Q_2 badgeStyle = AppTextStyles.badge;
                        // The colour comes from B0.D_2.e with a fixed long rather than from
                        // AppColors, so it does not follow the text colour.
                        long badgeColor = B0.D_2.e(4279900698L);
                        // The badge text is padded through C.f0_2.p with 5 and 2, and it passes
                        // flags 438 and 12582912.
                        app.ellalix.support.K2_2.b("PRO", C.f0_2.p(modifier, 5, 2), badgeColor, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, badgeStyle, composer, 438, 12582912, 131064);
                    }
                    return unit;
                }
        }
    }
}
