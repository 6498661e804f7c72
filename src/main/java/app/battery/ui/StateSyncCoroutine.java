package app.battery.ui;

import D3.UserSettings;
import L7.Unit;
import Q7.Continuation;
import R7.CoroutineSingletons;
import S7.SuspendLambda;
import Z7.Function2;
import m8.CoroutineScope;

/**
 * Copies two `UserSettings` fields into two state holders in one step. There is no suspension
 * point, so it finishes on its first resume.
 */
public final class StateSyncCoroutine extends SuspendLambda implements Function2 {
    public final UserSettings $source;
    public final g0.d0_2 $textState;
    public final g0.d0_2 $valueState;

    public StateSyncCoroutine(UserSettings source, g0.d0_2 textState, g0.d0_2 valueState, Continuation continuation) {
        super(2, continuation);
        this.$source = source;
        this.$textState = textState;
        this.$valueState = valueState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each new instance captures the same source and states, so every launch reads the
        // `UserSettings` object given at construction.
        return new StateSyncCoroutine(this.$source, this.$textState, this.$valueState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StateSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.a_2.V(result);
        // Text is set before color, and nothing suspends between the two writes.
        this.$textState.setValue(this.$source.nameBesideDate);
        this.$valueState.setValue(this.$source.nameBesideDateColor);
        return Unit.INSTANCE;
    }
}
