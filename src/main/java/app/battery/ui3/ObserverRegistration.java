/*
 * Coroutine body that, when run, builds a StateObserver from the value 1 and the captured g0.d0_2
 * holder and attaches it through owner.getLifecycle().a. It completes with Unit without
 * suspending, and each run adds a fresh observer instance.
 */
package app.battery.ui3;

import app.battery.lifecycle.StateObserver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ObserverRegistration extends SuspendLambda implements Function2 {

    public final androidx.lifecycle.y_2 owner;
    public final g0.d0_2 state;

    public ObserverRegistration(androidx.lifecycle.y_2 owner, g0.d0_2 state, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries over owner and state, so each relaunch registers against the same lifecycle
        // owner and holder.
        return new ObserverRegistration(this.owner, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserverRegistration) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.a_2.V(obj);
        StateObserver observer = new StateObserver(1, this.state);
        this.owner.getLifecycle().a(observer);
        return Unit.INSTANCE;
    }
}
