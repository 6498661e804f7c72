/*
 * A shared no-op callback: it unboxes its argument as a float, discards it and returns null.
 */
package app.battery.ui;

import kotlin.jvm.functions.Function1;

public final class FloatIgnoringCallback implements Function1 {
    public static final FloatIgnoringCallback INSTANCE = new FloatIgnoringCallback();

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).floatValue();
        return null;
    }
}
