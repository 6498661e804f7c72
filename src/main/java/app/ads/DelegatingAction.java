/*
 * Wraps another Kotlin Function0 and forwards invoke to it, discarding the delegate's return value
 * and always returning Unit.INSTANCE. The kind switch has five arms, but each arm makes the same
 * single call, so behaviour does not depend on kind.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DelegatingAction implements Function0 {
    public final int kind;
    public final Function0 target;

    public DelegatingAction(Function0 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                target.invoke();
                return Unit.INSTANCE;
            case 1:
                target.invoke();
                return Unit.INSTANCE;
            case 2:
                target.invoke();
                return Unit.INSTANCE;
            case 3:
                target.invoke();
                return Unit.INSTANCE;
            default:
                target.invoke();
                return Unit.INSTANCE;
        }
    }
}
