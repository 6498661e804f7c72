/*
 * Adapts a SwitchedAction to a no-argument function that runs the action and returns Unit.
 */
package app.battery.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {
    public final int kind;
    public final SwitchedAction action;

    public InvokeAction(SwitchedAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so kind has no effect on what runs.
        switch (kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
