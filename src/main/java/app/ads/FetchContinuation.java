/*
 * Continuation object that holds loadWidgetAds' fields across suspension and re-enters that method
 * when resumed. Only result and resultState are written here.
 */
package app.ads;

import coroutines.MutableStateFlow;
import suspending.ContinuationImpl;

import java.util.List;

public final class FetchContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public Object result;

    public final NativeAdLoader owner;
    public int resultState;

    public List pendingItems;
    public NativeAdLoader sourceHolder;

    public MutableStateFlow stateFlow;

    public FetchContinuation(NativeAdLoader owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit flags the stored state as a resume and keeps the low bits. For
        // example, 1 becomes -2147483647.
        this.resultState |= Integer.MIN_VALUE;
        // Resumes by calling loadWidgetAds again with this object as its continuation; the first
        // argument is fixed at 0.
        return owner.loadWidgetAds(0, this);
    }
}
