/*
 * Placement block with two modes chosen by the constructor. Kind 0, built from a P0_2, gets a
 * rectangle from Z_2.g using the current text layout. It feeds that rectangle, offset and the
 * placeable height into the modifier's D0_2 state, then places the placeable shifted up by the
 * rounded state value. Kind 1, built from a Q0_2, clamps its scroll value to 0..offset and shifts
 * the placeable by the negated value along one axis.
 */
package app.render;

import L.D0_2;
import L.G0_2;
import L.P0_2;
import L.Z_2;

import w.Q0_2;

import y.U0_2;

public final class ScrollPlacement implements Z7.c_2 {
    public final int kind;
    public final Object owner;
    public final S0.j0_2 placeable;
    public final int offset;

    /**
     * The two constructors take offset and placeable in opposite order.
     */
    public ScrollPlacement(Q0_2 scrollNode, int i, S0.j0_2 placeable) {
        this.kind = 1;
        this.owner = scrollNode;
        this.offset = i;
        this.placeable = placeable;
    }

    public ScrollPlacement(P0_2 modifier, S0.j0_2 placeable, int i) {
        this.kind = 0;
        this.owner = modifier;
        this.placeable = placeable;
        this.offset = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                S0.i0_2 placementScope = (S0.i0_2) obj;
                P0_2 verticalScrollModifier = (P0_2) this.owner;
                G0_2 holder = (G0_2) verticalScrollModifier.d.invoke();
                // A null holder passes a null layout result to Z_2.g.
                f1.M_2 textLayoutResult = holder != null ? holder.a : null;
                S0.j0_2 placeable = this.placeable;
                int i = placeable.a;
                k1.C_2 transformedText = verticalScrollModifier.c;
                int i2 = verticalScrollModifier.b;
                A0.c_2 measuredText = Z_2.g(placementScope, i2, transformedText, textLayoutResult, false, i);
                int i3 = placeable.b;
                D0_2 scrollOffsetState = verticalScrollModifier.a;
                int i4 = this.offset;
                scrollOffsetState.a(U0_2.Vertical, measuredText, i4, i3);
                // The shift is read after the state update above, so that update must come first.
                int j = Math.round(-scrollOffsetState.a.h());
                S0.i0_2.n(placementScope, placeable, 0, j);
                return L7.C_2.a;
            default:
                S0.i0_2 placementScope2 = (S0.i0_2) obj;
                Q0_2 horizontalScrollModifier = (Q0_2) this.owner;
                int h = horizontalScrollModifier.o.a.h();
                // Clamping: with offset 100, a value of 150 becomes 100 and -20 becomes 0, giving
                // shifts of -100 and 0.
                if (h < 0) {
                    h = 0;
                }
                int i5 = this.offset;
                if (h > i5) {
                    h = i5;
                }
                int k = -h;
                // When p is true the shift goes on y and x stays 0; otherwise it goes on x and y
                // stays 0.
                boolean z3 = horizontalScrollModifier.p;
                // The flag is set only for the duration of this one placement call.
                placementScope2.a = true;
                S0.i0_2.o(placementScope2, this.placeable, z3 ? 0 : k, !z3 ? 0 : k);
                placementScope2.a = false;
                return L7.C_2.a;
        }
    }
}
