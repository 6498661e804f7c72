/*
 * Two-argument suspend lambda whose body does nothing except surface a failed result.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class EmptySuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public EmptySuspendAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failure Result, its exception is rethrown here. Otherwise the
        // body finishes at once without suspending.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores the receiver argument and builds a fresh instance with arity 2 on the given
        // continuation.
        return new EmptySuspendAction(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly. obj must be a CoroutineScope and obj2 a Continuation, or the
        // casts throw ClassCastException.
        return ((EmptySuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
