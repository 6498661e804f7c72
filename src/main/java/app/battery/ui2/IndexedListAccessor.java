/*
 * Wraps a list as a one-argument function that takes an index, looks up that element of the list
 * and returns null.
 */
package app.battery.ui2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedListAccessor implements Function1 {
    /**
     * Each kind, including values outside 0 to 4, runs the same lookup, so kind does not change
     * the result.
     */
    public final int kind;
    public final List<?> items;

    public IndexedListAccessor(int kind, List<?> items) {
        this.kind = kind;
        this.items = items;
    }

    // Only touches the item at the index (fails on a bad index); the result is always null.
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The argument must be a Number. For example, 2 reads items.get(2), and intValue
                // truncates a long that is beyond int range.
                items.get(((Number) obj).intValue());
                return null;
            case 1:
                items.get(((Number) obj).intValue());
                return null;
            case 2:
                items.get(((Number) obj).intValue());
                return null;
            case 3:
                items.get(((Number) obj).intValue());
                return null;
            case 4:
                items.get(((Number) obj).intValue());
                return null;
            default:
                items.get(((Number) obj).intValue());
                return null;
        }
    }
}
