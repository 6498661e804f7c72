/*
 * Coroutine body that calls the stored Function1 once with the stored ActionItem and then
 * completes with Unit, without suspending.
 */
package app.battery.ui3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredAction extends SuspendLambda implements Function2 {

    public final Function1 action;
    public final ActionItem target;

    public DeferredAction(Function1 action, ActionItem target, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh copy bound to the new continuation, with the same action and
        // target.
        return new DeferredAction(this.action, this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance through create and runs it at once with Unit. The scope is only
        // cast, never used.
        return ((DeferredAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.a_2.V(obj);
        this.action.invoke(this.target);
        return Unit.INSTANCE;
    }
}
