/*
 * A suspend block that sets firstState and secondState to null when chargingFlag holds true, and
 * otherwise changes nothing. invoke makes a new instance through create with the same three states
 * and runs its body at once. The body has no suspension point, so it completes in one call and
 * returns Unit.
 */
package app.battery.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChargingResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState chargingFlag;
    public final MutableState firstState;
    public final MutableState secondState;

    public ChargingResetCoroutine(MutableState chargingFlag, MutableState firstState, MutableState secondState, Continuation completion) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, completion);
        this.chargingFlag = chargingFlag;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ChargingResetCoroutine(chargingFlag, firstState, secondState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChargingResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure result.
        ResultKt.throwOnFailure($result);
        // chargingFlag must hold a non-null Boolean, or unboxing throws.
        if (((Boolean) chargingFlag.getValue()).booleanValue()) {
            firstState.setValue(null);
            secondState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
