/*
 * Coroutine body that writes one captured boolean into a captured MutableState. invoke builds a
 * fresh copy bound to the given continuation through create and runs invokeSuspend on it at once.
 * invokeSuspend never suspends, so the whole write completes within that single call.
 */
package app.battery.ui3;

public final class FlagStateSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean $included;
    public final androidx.compose.runtime.MutableState $itemsIncluded$delegate;

    public FlagStateSetter(boolean included, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$included = included;
        this.$itemsIncluded$delegate = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a new instance that keeps the captured flag and state but takes the
        // caller's continuation, as the coroutine machinery requires.
        return new FlagStateSetter(this.$included, this.$itemsIncluded$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagStateSetter flagStateSetter = (FlagStateSetter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        flagStateSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before the state is touched, so the flag is
        // written only on a successful start.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$itemsIncluded$delegate.setValue(Boolean.valueOf(this.$included));
        return kotlin.Unit.INSTANCE;
    }
}
