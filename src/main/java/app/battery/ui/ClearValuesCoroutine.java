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
 * One-shot coroutine body that never suspends. When isActive holds true, it sets dataA and then
 * dataB to null; when false, nothing changes. Both states must accept null.
 */
public final class ClearValuesCoroutine extends SuspendLambda implements Function2 {

    public final MutableState isActive;
    public final MutableState dataA;
    public final MutableState dataB;

    public ClearValuesCoroutine(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation2 continuation2) {
        super(2, continuation2);
        this.isActive = mutableState;
        this.dataA = mutableState2;
        this.dataB = mutableState3;
    }

    @Override public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ClearValuesCoroutine(this.isActive, this.dataA, this.dataB, continuation2);
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        return ((ClearValuesCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StringResources.throwOnFailure(obj);
        // isActive is read when the body runs, not when it is created, and it must hold a non-null
        // Boolean.
        if (((Boolean) this.isActive.getValue()).booleanValue()) {
            this.dataA.setValue(null);
            this.dataB.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
