/*
 * Coroutine body that runs only when the enabled state reads true. It then sets the message state
 * to null and destroys and clears whatever object the handle state holds; when the state reads
 * false, nothing changes. There are no suspension points, so invoke runs the body to completion
 * through a fresh instance from create.
 */
package app.battery.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetViewStateSuspend extends SuspendLambda implements Function2 {
    public final g0.f0_2 $enabledState$delegate;
    public final g0.f0_2 $messageState$delegate;
    public final g0.f0_2 $handleState$delegate;

    public ResetViewStateSuspend(g0.f0_2 enabledState, g0.f0_2 messageState, g0.f0_2 handleState, Continuation continuation) {
        super(2, continuation);
        this.$enabledState$delegate = enabledState;
        this.$messageState$delegate = messageState;
        this.$handleState$delegate = handleState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetViewStateSuspend(this.$enabledState$delegate, this.$messageState$delegate, this.$handleState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetViewStateSuspend coroutine = (ResetViewStateSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ellalix.util.N_2.E(result);
        if (((Boolean) this.$enabledState$delegate.getValue()).booleanValue()) {
            this.$messageState$delegate.setValue(null);
        }
        // The enabled state is read again here rather than reusing the first read, so each block
        // is decided by the value at its own moment.
        if (((Boolean) this.$enabledState$delegate.getValue()).booleanValue()) {
            // A null handle skips destroy, but the state is still set to null.
            B4.a_2 nativeAdLocal = (I4.e_2) this.$handleState$delegate.getValue();
            if (nativeAdLocal != null) {
                nativeAdLocal.destroy();
            }
            this.$handleState$delegate.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
