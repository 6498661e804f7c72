/*
 * When run, clears two state holders to null if a third holder's Boolean flag is true. It works as
 * a coroutine-style block: invoke builds a fresh copy through create and then calls invokeSuspend
 * directly, which returns the unit value on every path and never suspends.
 */
package app.ui.home;

public final class ClearSelectionEffect extends suspension.SuspendBlock implements functions.BinaryLambda {
    public final runtime.MutableStateHolder flag;
    public final runtime.MutableStateHolder resultA;
    public final runtime.MutableStateHolder resultB;

    public ClearSelectionEffect(runtime.MutableStateHolder flag, runtime.MutableStateHolder resultA, runtime.MutableStateHolder resultB, continuations.ContinuationRef completion) {
        // The 2 passed to the superclass matches the two arguments invoke takes, a scope and a
        // completion.
        super(2, completion);
        this.flag = flag;
        this.resultA = resultA;
        this.resultB = resultB;
    }

    @Override
    public final continuations.ContinuationRef create(Object value, continuations.ContinuationRef completion) {
        return new ClearSelectionEffect(flag, resultA, resultB, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearSelectionEffect) create((coroutines.Result) scope, (continuations.ContinuationRef) completion)).invokeSuspend(core.UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        markers.SuspendMarker suspended = markers.SuspendMarker.COROUTINE_SUSPENDED;
        util.FloatUtilsKt.checkResult(result);
        // Clear both results once the flag is set.
        if (((Boolean) flag.getValue()).booleanValue()) {
            this.resultA.setValue(null);
            this.resultB.setValue(null);
        }
        return core.UnitValue.INSTANCE;
    }
}
