/*
 * Coroutine body that copies the current Boolean in aodSettingCompleted into currentAppState each
 * time it runs, then finishes without suspending. create builds a fresh instance over the same two
 * states. invoke creates one and runs invokeSuspend directly with Unit as the result.
 */
package app.battery.ui2;

public final class StateSyncCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final androidx.compose.runtime.MutableState aodSettingCompleted;

    public final androidx.compose.runtime.MutableState currentAppState;

    public StateSyncCollector(final androidx.compose.runtime.MutableState aodSettingCompleted, final androidx.compose.runtime.MutableState currentAppState, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.aodSettingCompleted = aodSettingCompleted;
        this.currentAppState = currentAppState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        return new StateSyncCollector(this.aodSettingCompleted, this.currentAppState, completion);
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        StateSyncCollector collector = (StateSyncCollector) this.create((kotlinx.coroutines.CoroutineScope) var1, (kotlin.coroutines.Continuation) var2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before either state is read.
        kotlin.ResultKt.throwOnFailure(result);
        androidx.compose.runtime.State source = this.aodSettingCompleted;
        // Unboxing requires the source to hold a non-null Boolean.
        boolean completed = (Boolean) source.getValue();
        androidx.compose.runtime.MutableState target = this.currentAppState;
        // When the flag is true, the target's current value is cast to Boolean before anything is
        // written. That cast throws if the target holds null or a non-Boolean.
        if (completed) {
            ((Boolean) target.getValue()).getClass();
        }
        // copy the source flag into the target state
        Boolean value = (Boolean) source.getValue();
        // booleanValue throws on null, so the target is written only with a non-null Boolean.
        value.booleanValue();
        target.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
