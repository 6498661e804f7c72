/*
 * Coroutine body that clears valueState to null whenever flag holds true and does nothing when it
 * holds false. It runs straight through without suspending.
 */
package app.battery.ui2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Clears [valueState] when [flag] is true.
 */
public final class ClearWhenTrueContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState flag;
    public final MutableState valueState;

    public ClearWhenTrueContinuation(MutableState flag, MutableState valueState,
                                     Continuation continuation) {
        // Arity 2 tells Kotlin's SuspendLambda that invoke takes a scope and a continuation.
        super(2, continuation);
        this.flag = flag;
        this.valueState = valueState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearWhenTrueContinuation(flag, valueState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy is built for each call, then run at once with Unit.INSTANCE as its starting
        // result.
        return ((ClearWhenTrueContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the incoming result is a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        // flag must hold a non-null Boolean. Example: flag true with valueState holding 5 leaves
        // valueState null; flag false leaves it at 5.
        if (((Boolean) flag.getValue()).booleanValue()) {
            valueState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
