/*
 * Wraps a SerialTask as a no-argument function. invoke runs the task once and returns
 * Unit.INSTANCE. Every kind value takes the same path, so kind does not change what happens.
 */
package app.ads;

import functions.Function0;
import lang.Unit;
import serial.internal.SerialTask;

public final class ActionCallable implements Function0 {
    public final int kind;
    public final SerialTask target;

    public ActionCallable(SerialTask target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                target.invoke();
                return Unit.INSTANCE;
            default:
                target.invoke();
                return Unit.INSTANCE;
        }
    }
}
