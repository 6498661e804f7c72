/*
 * Coroutine body that clears two state holders when a third one is true. create binds the three
 * stored holders to a new continuation, and invoke runs that new instance at once with Unit.
 * invokeSuspend never suspends and returns Unit after at most two writes.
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

public final class ClearValuesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState isActive;
    public final MutableState dataA;
    public final MutableState dataB;

    public ClearValuesCoroutine(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation2) {
        super(2, continuation2);
        this.isActive = mutableState;
        this.dataA = mutableState2;
        this.dataB = mutableState3;
    }

    @Override public final Continuation create(Object obj, Continuation continuation2) {
        return new ClearValuesCoroutine(this.isActive, this.dataA, this.dataB, continuation2);
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        return ((ClearValuesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        // The value is cast to Boolean and unboxed, so a null value throws NullPointerException
        // and a value of another type throws ClassCastException.
        if (((Boolean) this.isActive.getValue()).booleanValue()) {
            // Both holders are set to null together. When isActive is false, neither holder is
            // touched.
            this.dataA.setValue(null);
            this.dataB.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
