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
 * Resets [valueState] to false when [flag] is false.
 */
public final class ResetFlagContinuation extends SuspendLambda implements Function2 {

    public final MutableState flag;
    public final MutableState valueState;

    public ResetFlagContinuation(MutableState flag, MutableState valueState,
                                 Continuation2 continuation) {
        super(2, continuation);
        this.flag = flag;
        this.valueState = valueState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ResetFlagContinuation(flag, valueState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetFlagContinuation) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingleton coroutineSingleton = CoroutineSingleton.COROUTINE_SUSPENDED;
        EllaLixUtils.throwOnFailure(obj);
        // flag must hold a non-null Boolean, or the unboxing throws. Only a false flag resets
        // valueState. A true flag leaves it as is, and this lambda never sets it to true.
        if (!((Boolean) flag.getValue()).booleanValue()) {
            valueState.setValue(Boolean.FALSE);
        }
        return Unit.a;
    }
}
