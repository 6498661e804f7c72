/*
 * Flow that collects its upstream through a TransformingCollector wrapped around the downstream
 * collector, with the collector's mode chosen by kind.
 */
package app.ellalix.tasks;

import battery.TransformingCollector;

public final class FlowMapper implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow upstream;

    public FlowMapper(kotlinx.coroutines.flow.Flow flowSource, int i) {
        this.kind = i;
        this.upstream = flowSource;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector emitter, kotlin.coroutines.Continuation continuation) {
        Object objCollect;
        // Kind 0 builds the collector with mode 4. Any other kind, e.g. 1 or 9, uses mode 5.
        switch (this.kind) {
            case 0:
                objCollect = this.upstream.collect(new TransformingCollector(emitter, 4), continuation);
                // A suspended collect passes COROUTINE_SUSPENDED back to the caller. Any other
                // result is replaced by Unit.
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return objCollect;
            default:
                objCollect = this.upstream.collect(new TransformingCollector(emitter, 5), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return objCollect;
        }
    }
}
