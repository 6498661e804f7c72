/*
 * Flow that wraps each downstream collector in a TransformingCollector and collects the upstream
 * source into that wrapper. The wrapper is built with 1 for selector 0 and with 2 for any other
 * selector. The caller gets the suspended marker back when collection suspends, or Unit once it
 * finishes.
 */
package app.activity.callbacks;

public final class MappedFlow implements flow.Flow {

    public final int selector;
    public final flow.SourceFlow upstream;

    public MappedFlow(flow.SourceFlow upstream, int i) {
        this.selector = i;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(flow.FlowCollector collector, coroutines.Continuation2 continuation2) {
        switch (this.selector) {
            case 0:
                app.ellalix.task.TransformingCollector transformingCollector = new app.ellalix.task.TransformingCollector(collector, 1);
                Object objCollect = this.upstream.collect(transformingCollector, continuation2);
                // Any result other than the suspended marker is collapsed to Unit here. The return
                // below only passes the marker through, so the two steps together yield
                // COROUTINE_SUSPENDED or Unit.
                if (objCollect != intrinsics.CoroutineSingleton.COROUTINE_SUSPENDED) {
                    objCollect = types.Unit.INSTANCE;
                }
                return objCollect == intrinsics.CoroutineSingleton.COROUTINE_SUSPENDED ? objCollect : types.Unit.INSTANCE;
            default:
                // Same steps as selector 0, except that the collector is built with 2.
                app.ellalix.task.TransformingCollector transformingCollector2 = new app.ellalix.task.TransformingCollector(collector, 2);
                Object objCollect2 = this.upstream.collect(transformingCollector2, continuation2);
                if (objCollect2 != intrinsics.CoroutineSingleton.COROUTINE_SUSPENDED) {
                    objCollect2 = types.Unit.INSTANCE;
                }
                return objCollect2 == intrinsics.CoroutineSingleton.COROUTINE_SUSPENDED ? objCollect2 : types.Unit.INSTANCE;
        }
    }
}
