package app.ellalix.tasks;

import battery.TransformingCollector;

/**
 * Collects upstream through a TransformingCollector whose mode is chosen by kind.
 */
public final class FlowMapper implements p8.g_2 {
    public final int kind;
    public final p8.Z_2 upstream;

    public FlowMapper(p8.Z_2 flowSource, int i) {
        this.kind = i;
        this.upstream = flowSource;
    }

    @Override
    public final Object collect(p8.h_2 emitter, Q7.d_2 continuation) {
        Object objCollect;
        // kind 0 uses collector mode 4, and any other kind uses mode 5.
        switch (this.kind) {
            case 0:
                objCollect = this.upstream.collect(new TransformingCollector(emitter, 4), continuation);
                // The suspension marker is passed through. Any completed result is reported as
                // unit.
                if (objCollect != R7.a_2.COROUTINE_SUSPENDED) {
                    return L7.C_2.a;
                }
                return objCollect;
            default:
                objCollect = this.upstream.collect(new TransformingCollector(emitter, 5), continuation);
                if (objCollect != R7.a_2.COROUTINE_SUSPENDED) {
                    return L7.C_2.a;
                }
                return objCollect;
        }
    }
}
