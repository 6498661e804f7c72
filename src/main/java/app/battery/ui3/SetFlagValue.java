/*
 * Coroutine body that writes the captured boolean into the hasPro MutableState, so running it sets
 * that state to enabled. create ignores its value argument and copies the flag and the state into
 * a fresh instance; invoke builds that copy and runs it, returning Unit.
 */
package app.battery.ui3;

public final class SetFlagValue extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean $enabled;
    public final androidx.compose.runtime.MutableState $hasPro$delegate;

    public SetFlagValue(boolean enabled, androidx.compose.runtime.MutableState hasPro, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$enabled = enabled;
        this.$hasPro$delegate = hasPro;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SetFlagValue(this.$enabled, this.$hasPro$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetFlagValue setFlagValue = (SetFlagValue) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setFlagValue.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before the write, so the state changes only when the
        // result is a success.
        kotlin.ResultKt.throwOnFailure(result);
        this.$hasPro$delegate.setValue(Boolean.valueOf(this.$enabled));
        return kotlin.Unit.INSTANCE;
    }
}
