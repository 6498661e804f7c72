/*
 * Clears firstState and secondState to null when chargingFlag is true, as a suspend block run
 * inside a coroutine; when the flag is false the states keep their values. create copies the three
 * captured states into a new instance, and invoke runs that instance's body directly. The body
 * finishes without suspending and returns Unit.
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

public final class ChargingResetCoroutineAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState chargingFlag;
    public final MutableState firstState;
    public final MutableState secondState;

    public ChargingResetCoroutineAlt(MutableState chargingFlag, MutableState firstState, MutableState secondState, Continuation completion) {
        // The 2 is the arity: one slot for the CoroutineScope and one for the Continuation.
        super(2, completion);
        this.chargingFlag = chargingFlag;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ChargingResetCoroutineAlt(chargingFlag, firstState, secondState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChargingResetCoroutineAlt) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any state is touched.
        ResultKt.throwOnFailure($result);
        // A null in chargingFlag makes the unboxing throw instead of reading as false.
        if (((Boolean) chargingFlag.getValue()).booleanValue()) {
            firstState.setValue(null);
            secondState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
