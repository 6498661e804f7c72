/*
 * Measure policy with two modes. Kind 0 splits the children by whether their q() value is a
 * ModifierWrapper and measures the others against rectangles from listProvider. It reports a
 * layout sized from the constraints; its C.j0_2 block gets the measured pairs and the wrapper
 * children mapped through mapper by J5.B0_2.f. Any other kind ignores the children, sets the
 * parent layout direction on a v1.v_2 node and reports a zero-size layout.
 */
package app.render;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SubcomposeMeasurePolicy implements S0.S_2 {
    public final int kind;
    public final Object listProvider;
    public final Object mapper;

    public SubcomposeMeasurePolicy(int kind, Object mapper, Object listProvider) {
        this.kind = kind;
        this.mapper = mapper;
        this.listProvider = listProvider;
    }

    @Override
    public final S0.T_2 b(S0.U_2 measureScope, List measurables, long constraints) {
        switch (this.kind) {
            case 0:
                int size = measurables.size();
                ArrayList arrayList = new ArrayList(size);
                Collection collection = measurables;
                int size2 = collection.size();
                for (int i = 0; i < size2; i++) {
                    Object obj = measurables.get(i);
                    // Non-wrapper children keep their order; rectangle i from listProvider applies
                    // to the i-th of these.
                    if (!(((S0.Q_2) obj).q() instanceof ModifierWrapper)) {
                        arrayList.add(obj);
                    }
                }
                // A null list leaves arrayList2 null, and it is passed on as is; every non-null
                // rectangle's index must exist among the non-wrapper children.
                List list = (List) ((Z7.a_2) this.listProvider).invoke();
                ArrayList arrayList2 = null;
                if (list != null) {
                    int size3 = list.size();
                    ArrayList arrayList3 = new ArrayList(size3);
                    Collection collection2 = list;
                    int size4 = collection2.size();
                    for (int i2 = 0; i2 < size4; i2++) {
                        A0.c_2 axisLayout = (A0.c_2) list.get(i2);
                        L7.l_2 colorStop = null;
                        // A null rectangle adds no entry, so the result can be shorter than the
                        // list and its indices can drift from the list's.
                        if (axisLayout != null) {
                            S0.Q_2 measurable = (S0.Q_2) arrayList.get(i2);
                            float f = axisLayout.c;
                            float f2 = axisLayout.a;
                            int i3 = (int) ((float) Math.floor((f - f2)));
                            float f3 = axisLayout.d;
                            float f4 = axisLayout.b;
                            // Size is floored and position rounded: a = 10.4, b = 5.6, c = 110.9,
                            // d = 45.0 gives 100 and 39 to r1.b_2.b and a position of x 10, y 6.
                            S0.j0_2 placeable = measurable.d(r1.b_2.b(i3, (int) ((float) Math.floor(f3 - f4)), 5));
                            // x in the high 32 bits, y in the low 32 bits
                            long j = ((long) Math.round(f2) << 32) | (Math.round(f4) & 4294967295L);
                            colorStop = new L7.l_2(placeable, new r1.j_2(j));
                        }
                        if (colorStop != null) {
                            arrayList3.add(colorStop);
                        }
                    }
                    arrayList2 = arrayList3;
                }
                int size5 = measurables.size();
                ArrayList arrayList4 = new ArrayList(size5);
                int size6 = collection.size();
                for (int i4 = 0; i4 < size6; i4++) {
                    Object obj2 = measurables.get(i4);
                    // Wrapper children are kept apart and handed to the mapper rather than
                    // measured here.
                    if (((S0.Q_2) obj2).q() instanceof ModifierWrapper) {
                        arrayList4.add(obj2);
                    }
                }
                return measureScope.T(r1.a_2.h(constraints), r1.a_2.g(constraints), M7.x_2.a, new C.j0_2(12, arrayList2, J5.B0_2.f(arrayList4, (Z7.a_2) this.mapper)));
            default:
                v1.v_2 gestureNode = (v1.v_2) this.mapper;
                // In this mode mapper holds the node and listProvider holds a layout direction.
                gestureNode.setParentLayoutDirection((r1.m_2) this.listProvider);
                return measureScope.T(0, 0, M7.x_2.a, v1.b_2.l);
        }
    }
}
