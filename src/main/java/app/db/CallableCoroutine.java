/*
 * Coroutine body that runs a Callable and returns its result as the coroutine's value. create
 * builds a fresh copy bound to a new continuation. invoke calls create and then runs invokeSuspend
 * straight away with UnitValue. Any throwable from the callable leaves unchanged through the
 * generic rethrow helper.
 */
package app.db;

import java.util.concurrent.Callable;

import coroutinecontext.Continuation2;
import coroutines.ScopeHandle;
import functions.BiCallable;
import intrinsics.SuspendMarker;
import lang.UnitValue;
import results.Results;
import suspending.SuspendBlock;

public final class CallableCoroutine extends SuspendBlock implements BiCallable {
    public final Callable $callable;

    public CallableCoroutine(Callable callable, Continuation2 continuation2) {
        super(2, continuation2);
        this.$callable = callable;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new CallableCoroutine(this.$callable, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, because create ignores it.
        return ((CallableCoroutine) create((ScopeHandle) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
            // A failed incoming result throws here, before the callable runs.
            Results.throwOnFailure(obj);
            return this.$callable.call();
        } catch (Throwable th) {
            // rethrow never returns, so this throw statement is never reached. It exists only to
            // satisfy the compiler.
            throw rethrow(th);
        }
    }

    // Passes the callable's checked exceptions on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails, and the thrown object keeps its
        // own type.
        throw (T) thrown;
    }
}
