/*
 * A coroutine body that shows a short "No Internet or No Google account." toast when the integer
 * held in stateHolder is above zero. invoke builds a fresh instance through create and runs
 * invokeSuspend once with Unit. invokeSuspend has no suspension point, so the check finishes
 * within that call.
 */
package app.battery.ui3;

import android.content.Context;
import android.widget.Toast;

public final class NoInternetToastEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final androidx.compose.runtime.MutableState stateHolder;

    /**
     * The arity 2 passed to super matches the two arguments of Function2.
     */
    public NoInternetToastEffect(Context context, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.stateHolder = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Passes the same context and state references to a new instance that carries the given
        // continuation.
        return new NoInternetToastEffect(this.context, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is ignored, and Unit is always returned.
        NoInternetToastEffect noInternetToastEffect = (NoInternetToastEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        noInternetToastEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj holds a failure result instead of a normal value.
        kotlin.ResultKt.throwOnFailure(obj);
        // The value is read at run time; 0 or a negative number shows nothing, while 1 shows the
        // toast.
        if (((Number) this.stateHolder.getValue()).intValue() > 0) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, "No Internet or No Google account.", 0).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
