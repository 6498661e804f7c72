/*
 * Copies two values from UserSettings into Compose state: getNameBesideDate into textState and
 * getNameBesideDateColor into valueState. It runs to the end in one invokeSuspend step without
 * suspending, then returns Unit.
 */
package app.battery.ui;

import app.settings.UserSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserSettings $source;
    public final androidx.compose.runtime.MutableState $textState;
    public final androidx.compose.runtime.MutableState $valueState;

    public StateSyncCoroutine(UserSettings source, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState valueState, Continuation continuation) {
        super(2, continuation);
        this.$source = source;
        this.$textState = textState;
        this.$valueState = valueState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores value and builds a fresh instance that shares the same source and states, bound
        // to the new continuation.
        return new StateSyncCoroutine(this.$source, this.$textState, this.$valueState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke starts from a new instance, so repeated runs share no coroutine state.
        return ((StateSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown here, before either state is written.
        kotlin.ResultKt.throwOnFailure(result);
        this.$textState.setValue(this.$source.getNameBesideDate());
        this.$valueState.setValue(this.$source.getNameBesideDateColor());
        return Unit.INSTANCE;
    }
}
