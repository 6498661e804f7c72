/*
 * Resumption record for TransformingCollector.emit. invokeSuspend saves the incoming result, flags
 * labelBits with its sign bit and calls emit again with this object as the continuation.
 */
package app.activity.callbacks;

public final class FlowCollectorContinuation extends continuations.BaseContinuation {

    public final app.ellalix.task.TransformingCollector collector;

    public Object result;
    public int labelBits;

    public FlowCollectorContinuation(app.ellalix.task.TransformingCollector transformingCollector, coroutines.Continuation2 continuation2) {
        super(continuation2);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets bit 31 and keeps whatever label is held in the other
        // bits.
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
