/*
 * Draws one of three small icons, chosen by the kind given at construction. The SETTINGS, HELP and
 * HELP_ICON constants hold kinds 0, 1 and 2. invoke switches on kind, repeats the same skip check
 * in every branch, and otherwise draws one icon with fixed size, description and tint.
 */
package app.battery.ui3;

import java.util.ArrayList;

import app.theme.ThemeColors;

public final class ScreenIconContent implements G7.e_2 {
    public static final ScreenIconContent SETTINGS = new ScreenIconContent(0);
    public static final ScreenIconContent HELP = new ScreenIconContent(1);
    public static final ScreenIconContent HELP_ICON = new ScreenIconContent(2);
    /**
     * Any kind other than 0 or 1, including 2, falls to the default branch.
     */
    public final int kind;

    public ScreenIconContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        s7.z_2 unit = s7.z_2.a;
        u0.m_2 modifier = u0.m_2.a;
        switch (i) {
            case 0:
                g0.s_2 composer = (g0.s_2) obj;
                // When the flags masked by 11 equal 2 and composer.A() is true, composer.R() runs
                // and no icon is drawn. Each branch repeats this check.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.A()) {
                    composer.R();
                } else {
                    // The settings vector comes from J7.a_2.F(), sized 22 and tinted with
                    // ThemeColors.textPrimary.
                    c0.r0_2.b(J7.a_2.F(), "Settings", C.A0_2.h(modifier, 22), ThemeColors.textPrimary, composer, 3504, 0);
                }
                return unit;
            case 1:
                g0.s_2 composer2 = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.A()) {
                    composer2.R();
                } else {
                    H0.f_2 imageVector = p5.b_2.b;
                    // Build the info icon once and cache it
                    if (imageVector == null) {
                        // The shape is assembled on canvasHolder, whose b list is handed to the
                        // builder with a solid fill. The result is stored in p5.b_2.b so later
                        // calls skip the build.
                        H0.e_2 builder = new H0.e_2("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = H0.H_2.a;
                        B0.X solidColor = new B0.X(B0.w_2.b);
                        s6.c_2 canvasHolder = new s6.c_2(7);
                        canvasHolder.w(12.0f, 2.0f);
                        canvasHolder.g(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        canvasHolder.E(4.48f, 10.0f, 10.0f, 10.0f);
                        canvasHolder.E(10.0f, -4.48f, 10.0f, -10.0f);
                        canvasHolder.D(17.52f, 2.0f, 12.0f, 2.0f);
                        canvasHolder.e();
                        canvasHolder.w(13.0f, 17.0f);
                        canvasHolder.s(-2.0f);
                        canvasHolder.M(-6.0f);
                        canvasHolder.s(2.0f);
                        canvasHolder.M(6.0f);
                        canvasHolder.e();
                        canvasHolder.w(13.0f, 9.0f);
                        canvasHolder.s(-2.0f);
                        canvasHolder.u(11.0f, 7.0f);
                        canvasHolder.s(2.0f);
                        canvasHolder.M(2.0f);
                        canvasHolder.e();
                        H0.e_2.a(builder, (ArrayList) canvasHolder.b, solidColor);
                        imageVector = builder.b();
                        p5.b_2.b = imageVector;
                    }
                    // Help is sized 20, two less than settings, with the same textPrimary tint.
                    c0.r0_2.b(imageVector, "Help", C.A0_2.h(modifier, 20), ThemeColors.textPrimary, composer2, 3504, 0);
                }
                return unit;
            default:
                g0.s_2 composer3 = (g0.s_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.A()) {
                    composer3.R();
                } else {
                    // Kind 2 draws a drawable resource through w.y_2.b with no tint argument,
                    // unlike the two vector icons. It shares the "Help" description with kind 1.
                    w.y_2.b(p5.b_2.Z(2131165384, composer3, 0), "Help", C.A0_2.h(modifier, 20), null, null, 0.0f, null, composer3, 440, 120);
                }
                return unit;
        }
    }
}
