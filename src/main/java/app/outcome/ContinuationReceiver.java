/*
 * Bridges an OutcomeReceiver callback to a coroutine continuation and resumes it at most once. The
 * AtomicBoolean's own value records whether an outcome has arrived. compareAndSet from false to
 * true lets only the first onResult or onError through, and later calls are ignored. For example,
 * an onError after a result has been delivered is dropped.
 */
package app.outcome;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import coroutines.ContinuationHandle;
import results.Results;

public final class ContinuationReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final ContinuationHandle continuation;

    public ContinuationReceiver(ContinuationHandle continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override // android.os.OutcomeReceiver
    public final void onError(Throwable th) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(Results.failure(th));
        }
    }

    @Override // android.os.OutcomeReceiver
    public final void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(obj);
        }
    }

    @Override
    public final String toString() {
        // Reports whether an outcome has already been received.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ')';
    }
}
