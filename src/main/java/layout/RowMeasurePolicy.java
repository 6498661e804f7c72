/*
 * Measure policy that sizes a layout to the largest child width and the largest child height. It
 * measures every child with the same constraints and passes the placeables, in list order, to p0_2
 * with tag 1. Each measure pass also writes that size, packed as width in the high and height in
 * the low 32 bits, into the shared SizeStateCell. lookaheadDone latches after the first pass in
 * which measureScope.s() holds. The four intrinsic methods each return the maximum of one child
 * intrinsic query for the given value, or 0 for no children.
 */
package layout;

import S0.j0_2;
import S0.p0_2;

import java.util.ArrayList;
import java.util.List;

public final class RowMeasurePolicy implements S0.S_2 {
    /**
     * Nothing in this class clears the flag, so once set it stays set for this policy object.
     */
    public boolean lookaheadDone;
    public final SizeStateCell sizeState;

    public RowMeasurePolicy(SizeStateCell sizeStateCell) {
        this.sizeState = sizeStateCell;
    }

    @Override
    public final int a(S0.r_2 intrinsicMeasureScope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // The maximum starts from the first child, so negative results are kept rather than
        // floored at 0. For example, children giving 40, 90 and 60 move largest from 40 to 90 and
        // leave it there.
        int largest = ((S0.Q_2) list.get(0)).h0(i);
        int lastIndex = M7.p_2.h0(list);
        // The loop visits indices 1 through the value from M7.p_2.h0(list).
        if (1 <= lastIndex) {
            int i2 = 1;
            while (true) {
                int candidate = ((S0.Q_2) list.get(i2)).h0(i);
                if (candidate > largest) {
                    largest = candidate;
                }
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
        return largest;
    }

    @Override
    public final S0.T_2 b(S0.U_2 measureScope, List list, long j) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int iMax = 0;
        int iMax2 = 0;
        for (int i2 = 0; i2 < size; i2++) {
            // Every child gets the incoming constraints j unchanged.
            j0_2 placeable = ((S0.Q_2) list.get(i2)).d(j);
            iMax = Math.max(iMax, placeable.a);
            iMax2 = Math.max(iMax2, placeable.b);
            arrayList.add(placeable);
        }
        // Once a lookahead pass has stored the size, regular passes no longer overwrite it.
        if (measureScope.s()) {
            this.lookaheadDone = true;
            // Example: children of 100 by 20 and 60 by 50 give 100 by 50, stored as (100L << 32) |
            // 50 and also used for the layout size.
            this.sizeState.state.setValue(new r1.l_2(0xffffffffL & iMax2 | (long) iMax << 32));
        } else if (!this.lookaheadDone) {
            this.sizeState.state.setValue(new r1.l_2(0xffffffffL & iMax2 | (long) iMax << 32));
        }
        return measureScope.T(iMax, iMax2, M7.x_2.a, new p0_2(1, arrayList));
    }

    @Override
    public final int c(S0.r_2 intrinsicMeasureScope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int largest = ((S0.Q_2) list.get(0)).e(i);
        int lastIndex = M7.p_2.h0(list);
        if (1 <= lastIndex) {
            int i2 = 1;
            while (true) {
                int candidate = ((S0.Q_2) list.get(i2)).e(i);
                if (candidate > largest) {
                    largest = candidate;
                }
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
        return largest;
    }

    @Override
    public final int h(S0.r_2 intrinsicMeasureScope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int largest = ((S0.Q_2) list.get(0)).b0(i);
        int lastIndex = M7.p_2.h0(list);
        if (1 <= lastIndex) {
            int i2 = 1;
            while (true) {
                int candidate = ((S0.Q_2) list.get(i2)).b0(i);
                if (candidate > largest) {
                    largest = candidate;
                }
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
        return largest;
    }

    @Override
    public final int i(S0.r_2 intrinsicMeasureScope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int largest = ((S0.Q_2) list.get(0)).e0(i);
        int lastIndex = M7.p_2.h0(list);
        if (1 <= lastIndex) {
            int i2 = 1;
            while (true) {
                int candidate = ((S0.Q_2) list.get(i2)).e0(i);
                if (candidate > largest) {
                    largest = candidate;
                }
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
        return largest;
    }
}
