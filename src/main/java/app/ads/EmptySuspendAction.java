package app.ads;

import continuations.Continuation;
import coroutines.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import suspending.SuspendLambda;
import util.StringResources;

/**
 * A suspend block with no body. It only rethrows a failed resume result and completes with Unit,
 * so it never suspends.
 */
public final class EmptySuspendAction extends SuspendLambda implements Function2 {

    public EmptySuspendAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StringResources.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create call builds a new instance, so a launched block never shares state with an
        // earlier run.
        return new EmptySuspendAction(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptySuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
