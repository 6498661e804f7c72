package app.battery.ui3;

import app.theme.ThemeColors;

/**
 * Stateless, so one shared instance serves every close button. It draws a 16-unit icon tinted at
 * 85% of the outline color.
 */
public final class CloseButtonContent implements G7.e_2 {
    public static final CloseButtonContent INSTANCE = new CloseButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composer = (g0.s_2) obj;
        // Skips drawing when nothing changed and the composer allows it.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.A()) {
            composer.R();
        } else {
            G0.b_2 painter = p5.b_2.Z(2131165290, composer, 0);
            long tint = B0.w_2.b(0.85f, ThemeColors.outline);
            u0.m_2 modifierCompanion = u0.m_2.a;
            c0.r0_2.a(painter, "Close", C.A0_2.h(modifierCompanion, 16), tint, composer, 440);
        }
        return s7.z_2.a;
    }
}
