package app.ads;

import app.battery.ui.ClickActionWrapper;

import functions.Function0;
import lang.Unit;

/**
 * Wraps a click action as a Function0 that returns Unit. All five branches call target.invoke()
 * the same way, and kinds above 3 use the default branch.
 */
public final class DelegatingAction implements Function0 {
    public final int kind;
    public final ClickActionWrapper target;

    public DelegatingAction(ClickActionWrapper target, int kind) {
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
