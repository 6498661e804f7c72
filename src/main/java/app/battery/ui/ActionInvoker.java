/*
 * Adapts a stored Function0 into another Function0 whose invoke runs that action and gives back
 * kotlin.Unit, dropping whatever the action itself returns.
 */
package app.battery.ui;

/**
 * Every value of the int, including values outside 0 to 4, runs action once and returns Unit.
 */
public final class ActionInvoker implements kotlin.jvm.functions.Function0 {
    public final int unused;
    public final kotlin.jvm.functions.Function0 action;

    /**
     * The int is stored in unused and read only by the switch in invoke. action is not checked
     * here, so a null action fails when invoke calls it.
     */
    public ActionInvoker(kotlin.jvm.functions.Function0 action, int i) {
        this.unused = i;
        this.action = action;
    }

    public final Object invoke() {
        // Every branch makes the same single call. The stored int never changes the outcome.
        switch (this.unused) {
            case 0:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
