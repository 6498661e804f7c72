/*
 * Coroutine body that runs a Callable and reports the outcome to a separate ContinuationHandle
 * instead of returning it. A successful result resumes $continuation with that value. Any
 * throwable resumes it with a failure result. The body itself always returns UnitValue.INSTANCE.
 * create and invoke follow the same pattern as CallableCoroutine.
 */
package app.db;

import java.util.concurrent.Callable;

import coroutinecontext.Continuation2;
import coroutines.ContinuationHandle;
import coroutines.ScopeHandle;
import functions.BiCallable;
import intrinsics.SuspendMarker;
import lang.UnitValue;
import results.Results;
import suspending.SuspendBlock;

public final class CallableResumeCoroutine extends SuspendBlock implements BiCallable {
    public final Callable $callable;
    public final ContinuationHandle $continuation;

    public CallableResumeCoroutine(Callable callable, ContinuationHandle continuationHandle, Continuation2 continuation2) {
        super(2, continuation2);
        this.$callable = callable;
        this.$continuation = continuationHandle;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new CallableResumeCoroutine(this.$callable, this.$continuation, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallableResumeCoroutine) create((ScopeHandle) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ContinuationHandle continuationHandle = this.$continuation;
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // This check runs outside the try, so a failed incoming result throws out of invokeSuspend
        // and $continuation is not resumed.
        Results.throwOnFailure(obj);
        try {
            continuationHandle.resumeWith(this.$callable.call());
        } catch (Throwable th) {
            // The catch takes any Throwable, including an Error, and passes it to the continuation
            // as a failure instead of throwing it here.
            continuationHandle.resumeWith(Results.failure(th));
        }
        return UnitValue.INSTANCE;
    }
}
