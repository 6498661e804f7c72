/*
 * A coroutine body that copies the Boolean held in enabledState into targetState. create makes a
 * fresh instance bound to a new continuation. invoke runs that instance's invokeSuspend at once,
 * and invokeSuspend reads the source state and writes it to the target without suspending.
 */
package app.battery.ui;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ToggleStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState enabledState;
    public final MutableState targetState;

    public ToggleStateCollector(MutableState enabledState, MutableState targetState, Continuation continuation2) {
        super(2, continuation2);
        this.enabledState = enabledState;
        this.targetState = targetState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new ToggleStateCollector(this.enabledState, this.targetState, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invokeSuspend has no suspension point, so the new instance runs to completion inside
        // this call and Unit is returned.
        ToggleStateCollector collector = (ToggleStateCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before either state is touched.
        ResultKt.throwOnFailure(result);
        State state = this.enabledState;
        boolean isEnabled = ((Boolean) state.getValue()).booleanValue();
        MutableState mutableState = this.targetState;
        // When enabled, the target's current value is cast to Boolean first, so a non-Boolean
        // value throws before it is overwritten.
        if (isEnabled) {
            ((Boolean) mutableState.getValue()).getClass();
        }
        // Example: enabledState true and targetState false leaves targetState true. The value is
        // read again here instead of reusing isEnabled.
        Boolean boolValueOf = (Boolean) state.getValue();
        boolValueOf.booleanValue();
        mutableState.setValue(boolValueOf);
        return Unit.INSTANCE;
    }
}
