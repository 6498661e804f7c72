package app.battery.ui;

import app.continuations.Continuation2;
import app.core.Unit;
import app.coroutines.CoroutineScope;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.results.StringResources;
import app.runtime.MutableState;
import app.suspend.SuspendLambda;

/**
 * One-shot coroutine body that never suspends. If flagState holds false when it runs, resultState
 * is set to false; otherwise nothing changes. It never sets resultState to true.
 */
public final class FlagResetCoroutine extends SuspendLambda implements Function2 {

    public final MutableState flagState;
    public final MutableState resultState;

    public FlagResetCoroutine(MutableState mutableState, MutableState mutableState2, Continuation2 continuation2) {
        super(2, continuation2);
        this.flagState = mutableState;
        this.resultState = mutableState2;
    }

    @Override public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new FlagResetCoroutine(this.flagState, this.resultState, continuation2);
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        return ((FlagResetCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StringResources.throwOnFailure(obj);
        // flagState must hold a non-null Boolean, because the cast unboxes it. The value is read
        // when the body runs, not when it is created.
        if (!((Boolean) this.flagState.getValue()).booleanValue()) {
            this.resultState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
