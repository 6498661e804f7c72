/*
 * Draws one row: an optional colored dot, a label, and a count shown only when it is positive,
 * placed side by side with 7-unit spacing inside padding of 14 and 9. The compact flag switches
 * the dot and text colors between full tint and dimmed variants. Each group opened with Z is
 * closed by p(false) before p(true) closes the row node.
 */
package app.ui.home;

import app.ui.theme.AppTypography;
import app.ui.theme.CustomizeColors;

public final class SessionRowContent implements Z7.e_2 {
    public final SpeedFilter filter;
    /**
     * When true, the dot and label use the full tint and the count uses the tint at 0.8; when
     * false, the dot uses the tint at 0.45, the label onSurface at 0.75, and the count onSurface
     * at 0.4.
     */
    public final boolean compact;
    public final long tint;
    public final String label;
    public final int count;

    public SessionRowContent(SpeedFilter speedFilter, boolean z, long j, String str, int i) {
        this.filter = speedFilter;
        this.compact = z;
        this.tint = j;
        this.label = str;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composer = (g0.s_2) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.B()) {
            u0.o_2 modifier = u0.o_2.a;
            u0.r_2 padded = C.g0_2.p(modifier, 14, 9);
            u0.i_2 verticalAlignment = u0.c_2.k;
            // One value serves as both the gap between row children and the dot's size.
            float dotSize = 7;
            C.x0_2 rowMeasurePolicy = C.v0_2.a(C.i_2.g(dotSize), verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            g0.s0_2 current = composer.l();
            u0.r_2 materialized = d0.d0_2.u(composer, padded);
            U0.h_2.lo.getClass();
            U0.A_2 factory = U0.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            g0.A_2.C(U0.g_2.e, composer, rowMeasurePolicy);
            g0.A_2.C(U0.g_2.d, composer, current);
            g0.A_2.t(composer, Integer.valueOf(compositeKeyHash), U0.g_2.f);
            g0.A_2.z(composer, U0.g_2.g);
            g0.A_2.C(U0.g_2.c, composer, materialized);
            // A group keyed -81270009 wraps the conditional dot and is closed by the next
            // p(false); a second group wraps the count in the same way.
            composer.Z(-81270009);
            SpeedFilter all = SpeedFilter.ALL;
            SpeedFilter selectedFilter = this.filter;
            // The colored dot is shown for every filter except "all"
            if (selectedFilter != all) {
                long dotColor = this.tint;
                if (!this.compact) {
                    dotColor = B0.w_2.b(0.45f, dotColor);
                }
                C.r_2.a(w.y_2.e(y0.g_2.a(C.A0_2.k(modifier, dotSize), K.e_2.a()), dotColor, B0.D_2.b), composer, 0);
            }
            composer.p(false);
            f1.Q_2 baseStyle = AppTypography.baseStyle;
            f1.Q_2 sessionAxisLabelStyle = AppTypography.titleStyle(f.i_2.y(13));
            long tintColor = this.compact ? this.tint : B0.w_2.b(0.75f, CustomizeColors.onSurface());
            d0.K2_2.b(this.label, null, tintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sessionAxisLabelStyle, composer, 0, 0, 131066);
            composer.Z(-81253433);
            int i = this.count;
            // A zero or negative count draws nothing; for example, a count of 3 draws the text
            // "3".
            if (i > 0) {
                String string = String.valueOf(i);
                f1.Q_2 sessionSpeedChipStyle = AppTypography.labelStyle(f.i_2.y(10), f.i_2.x(0.4d));
                long tintColor2 = this.compact ? B0.w_2.b(0.8f, this.tint) : B0.w_2.b(0.4f, CustomizeColors.onSurface());
                d0.K2_2.b(string, null, tintColor2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sessionSpeedChipStyle, composer, 0, 0, 131066);
            }
            composer.p(false);
            // This closes the row node opened by d0().
            composer.p(true);
        } else {
            composer.S();
        }
        return L7.C_2.a;
    }
}
