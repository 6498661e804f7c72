/*
 * Coroutine body that writes false into valueState whenever flag holds false; when flag holds
 * true, valueState keeps whatever it had. It runs without suspending.
 */
package app.battery.ui2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Resets [valueState] to false when [flag] is false.
 */
public final class ResetFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState flag;
    public final MutableState valueState;

    public ResetFlagContinuation(MutableState flag, MutableState valueState,
                                 Continuation continuation) {
        super(2, continuation);
        this.flag = flag;
        this.valueState = valueState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies both state references into a new instance for the given continuation; the scope
        // argument is dropped.
        return new ResetFlagContinuation(flag, valueState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetFlagContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here before the flag is read.
        ResultKt.throwOnFailure(obj);
        // flag must hold a non-null Boolean. Example: flag false with valueState true ends with
        // valueState false; flag true leaves valueState true.
        if (!((Boolean) flag.getValue()).booleanValue()) {
            valueState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
