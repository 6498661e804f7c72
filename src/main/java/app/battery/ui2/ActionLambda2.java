/*
 * Invoking runs one of two bodies picked by caseIndex, each passing argument on through owner.
 */
package app.battery.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shared body of several click lambdas; caseIndex selects the one to run. */
public final class ActionLambda2 implements Function0 {
    public final int argument;
    public final Object owner;
    public final int caseIndex;

    public ActionLambda2(Object owner, int argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ((SettingChangeAction) this.owner).invoke(this.argument);
                return Unit.INSTANCE;
            // Any caseIndex but 0 lands here; owner must be a W.w_2 whose e is an f1.L_2, and this
            // call's result replaces Unit.
            default:
                return ((f1.L_2) ((W.w_2) this.owner).e).b.d(this.argument);
        }
    }
}
