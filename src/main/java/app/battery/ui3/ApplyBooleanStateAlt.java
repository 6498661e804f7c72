/*
 * Suspend lambda with the same behavior as ApplyBooleanState: once started it stores the captured
 * enabled flag into the captured MutableState and returns Unit at once. create copies the flag and
 * state into a new instance for each start, and invoke casts its first argument to a
 * CoroutineScope before running that copy.
 */
package app.battery.ui3;

public final class ApplyBooleanStateAlt extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState state;

    public ApplyBooleanStateAlt(boolean p1, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = p1;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ApplyBooleanStateAlt(this.enabled, this.state, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApplyBooleanStateAlt) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failure carried in result, so the state is left untouched in
        // that case.
        kotlin.ResultKt.throwOnFailure(result);
        Boolean value = Boolean.valueOf(this.enabled);
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
