/*
 * On resumption, stores the result, sets the sign bit of state while keeping the rest, and
 * re-enters the owner's emit with null and this continuation.
 */
package app.ellalix.tasks;

import battery.TransformingCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final TransformingCollector owner;

    public EmitContinuation(TransformingCollector transformingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
