/*
 * A coroutine body that writes a fixed string into a compose MutableState. create copies value and
 * state into a new instance tied to the given continuation. invoke builds that copy and calls
 * invokeSuspend on it directly with Unit. invokeSuspend rethrows if the incoming result is a
 * failure, and otherwise sets the state.
 */
package app.battery.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;

public final class UpdateStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String value;
    public final MutableState state;

    public UpdateStateSuspend(String value, MutableState state, Continuation $completion) {
        // Arity 2 matches the two arguments invoke receives, the scope and the continuation.
        super(2, $completion);
        this.value = value;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The scope argument is not kept; only the captured value and state carry over to the
        // copy.
        return new UpdateStateSuspend(this.value, state, $completion);
    }

    @Override
    public final Object invoke(Object value, Object $completion) {
        UpdateStateSuspend lambda = (UpdateStateSuspend) create((CoroutineScope) value, (Continuation) $completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here, so the state is already set when invoke returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object message) {
        CoroutineSingletons expected = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(message);
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
