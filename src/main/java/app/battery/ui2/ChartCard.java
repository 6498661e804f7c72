/*
 * Emits one c0.o_2.b element with a 12-unit corner shape, colors derived from containerColor,
 * fixed content padding and ComposableLambdas.lambda17 as content, with enabled passed as its
 * third argument. Its first argument is a ClickActionLambda built from onSelect, scale, offset and
 * visible, cached in the composer and rebuilt only when one of those four inputs changes.
 */
package app.battery.ui2;

public final class ChartCard implements G7.e_2 {
    public final long containerColor;
    public final G7.f_2 onSelect;
    public final g0.f0_2 scale;
    public final g0.f0_2 offset;
    public final g0.f0_2 visible;
    public final boolean enabled;

    public ChartCard(long containerColor, G7.f_2 onSelect, g0.f0_2 scale, g0.f0_2 offset, g0.f0_2 visible,
            boolean enabled) {
        this.containerColor = containerColor;
        this.onSelect = onSelect;
        this.scale = scale;
        this.offset = offset;
        this.visible = visible;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composer = (g0.s_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.A()) {
            composer.R();
        } else {
            K.d_2 cornerShape = K.e_2.b(12);
            C.q0_2 defaultPadding = c0.v_2.a;
            long j = this.containerColor;
            // The third color slot is derived from the same containerColor with factor 0.35F; the
            // second and fourth stay 0L.
            c0.u_2 cardColors = c0.v_2.a(j, 0L, B0.w_2.b(0.35F, j), 0L, composer, 10);
            float f = 16;
            float f2 = 8;
            C.q0_2 contentPadding = new C.q0_2(f, f2, f, f2);
            composer.Y(1340323193);
            // Bitwise | rather than || makes every composer.f call run, even after an earlier one
            // has returned true.
            boolean changed = composer.f(this.onSelect) | composer.f(this.scale) | composer.f(this.offset)
                    | composer.f(this.visible);
            Object objRememberedValue = composer.L();
            // A new lambda is stored through j0 when any input changed or when L() returns the
            // g0.n_2.a sentinel; otherwise the stored instance is reused.
            if (changed || objRememberedValue == g0.n_2.a) {
                objRememberedValue = new ClickActionLambda(this.onSelect, this.scale, this.offset, this.visible);
                composer.j0(objRememberedValue);
            }
            composer.p(false);
            c0.o_2.b((G7.a_2) objRememberedValue, null, this.enabled, cornerShape, cardColors, null, null,
                    contentPadding, null, ComposableLambdas.lambda17, composer, 817889280, 354);
        }
        return s7.z_2.a;
    }
}
