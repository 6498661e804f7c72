package app.battery.ui2;

import async.CoroutineScope;
import ellalix.util.EllaLixUtils;
import continuations.Continuation2;
import coroutines.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingleton;
import runtime.MutableState;
import stdlib.Unit;

/**
 * Clears [valueState] when [flag] is true.
 */
public final class ClearWhenTrueContinuation extends SuspendLambda implements Function2 {

    public final MutableState flag;
    public final MutableState valueState;

    public ClearWhenTrueContinuation(MutableState flag, MutableState valueState,
                                     Continuation2 continuation) {
        super(2, continuation);
        this.flag = flag;
        this.valueState = valueState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ClearWhenTrueContinuation(flag, valueState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearWhenTrueContinuation) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingleton coroutineSingleton = CoroutineSingleton.COROUTINE_SUSPENDED;
        EllaLixUtils.throwOnFailure(obj);
        // flag must hold a non-null Boolean, or the unboxing throws. When it is false, valueState
        // is left untouched, and nothing here ever sets it to a non-null value.
        if (((Boolean) flag.getValue()).booleanValue()) {
            // Readers of valueState must accept null after this runs.
            valueState.setValue(null);
        }
        return Unit.a;
    }
}
