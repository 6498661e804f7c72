/*
 * Measure policy that ignores its children, taking width and height from r1.a_2.h and r1.a_2.g of
 * the constraints, with the shared emptyLayout block.
 */
package app.render;

import java.util.List;

public final class FixedSizeMeasurePolicy implements S0.S_2 {
    public static final FixedSizeMeasurePolicy INSTANCE = new FixedSizeMeasurePolicy();
    public static final C.p_2 emptyLayout = new C.p_2(0);

    @Override
    public S0.T_2 b(S0.U_2 scope, List measurables, long constraints) {
        return scope.T(r1.a_2.h(constraints), r1.a_2.g(constraints), M7.x_2.a, emptyLayout);
    }
}
