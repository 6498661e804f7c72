/*
 * Coroutine body that forces resultState to Boolean.FALSE whenever flagState holds false. create
 * binds the two stored holders to a new continuation, and invoke runs that instance immediately
 * with Unit. It never suspends and always returns Unit.
 */
package app.battery.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FlagResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState flagState;
    public final MutableState resultState;

    public FlagResetCoroutine(MutableState mutableState, MutableState mutableState2, Continuation continuation2) {
        super(2, continuation2);
        this.flagState = mutableState;
        this.resultState = mutableState2;
    }

    @Override public final Continuation create(Object obj, Continuation continuation2) {
        return new FlagResetCoroutine(this.flagState, this.resultState, continuation2);
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        return ((FlagResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        // Unboxing means a null flag value throws NullPointerException. A true flag leaves
        // resultState unchanged.
        if (!((Boolean) this.flagState.getValue()).booleanValue()) {
            this.resultState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
