/*
 * Coroutine body that, when flag holds true, writes null into both firstState and secondState;
 * when flag holds false it leaves both unchanged. It never suspends and returns as soon as the
 * check is done.
 */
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
 * Clears both [firstState] and [secondState] to null when [flag] is true.
 */
public final class ClearPairContinuation extends SuspendLambda implements Function2 {

    public final MutableState flag;
    public final MutableState firstState;
    public final MutableState secondState;

    public ClearPairContinuation(MutableState flag, MutableState firstState,
                                 MutableState secondState, Continuation2 continuation) {
        super(2, continuation);
        this.flag = flag;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Only the three state references are copied into the new instance; the scope argument is
        // unused.
        return new ClearPairContinuation(flag, firstState, secondState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearPairContinuation) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingleton coroutineSingleton = CoroutineSingleton.COROUTINE_SUSPENDED;
        EllaLixUtils.throwOnFailure(obj);
        // flag must hold a non-null Boolean, since the value is unboxed directly.
        if (((Boolean) flag.getValue()).booleanValue()) {
            // The two writes are separate: firstState is cleared before secondState, and neither
            // value is read back.
            firstState.setValue(null);
            secondState.setValue(null);
        }
        return Unit.a;
    }
}
