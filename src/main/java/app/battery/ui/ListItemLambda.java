/*
 * Reads the element at an index of a stored list and returns null, and every variant value does
 * the same. The argument must be a Number, and its int value is the index. An index outside 0 to
 * size minus one makes List.get throw IndexOutOfBoundsException. The element that is read is not
 * returned.
 */
package app.battery.ui;

import java.util.List;

public final class ListItemLambda implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final List subjects;

    public ListItemLambda(int i, List list) {
        this.variant = i;
        this.subjects = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                this.subjects.get(((Number) obj).intValue());
                return null;
            case 1:
                this.subjects.get(((Number) obj).intValue());
                return null;
            case 2:
                this.subjects.get(((Number) obj).intValue());
                return null;
            case 3:
                this.subjects.get(((Number) obj).intValue());
                return null;
            case 4:
                this.subjects.get(((Number) obj).intValue());
                return null;
            default:
                this.subjects.get(((Number) obj).intValue());
                return null;
        }
    }
}
