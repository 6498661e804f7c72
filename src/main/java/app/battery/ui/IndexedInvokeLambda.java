/*
 * Binds a ScreenActionLambda to one int so the pair can be passed around as a no-argument
 * callback; each invoke calls target.invoke(argument) and returns Unit.
 */
package app.battery.ui;

import functions.Function0;
import base.Unit;

public final class IndexedInvokeLambda implements Function0 {
    public final int mode;
    public final ScreenActionLambda target;
    public final int argument;

    /**
     * The argument is fixed here and reused unchanged on every call.
     */
    public IndexedInvokeLambda(ScreenActionLambda target, int argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.target.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.target.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
