/*
 * A coroutine body that copies an int from settingsStore into orientationState, but only when
 * settingsStore.k.b() returns false. It runs once per invoke, synchronously, with no suspension
 * point. When that flag is true, nothing changes.
 */
package app.battery.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncStateCoroutine extends SuspendLambda implements Function2 {

    /**
     * Read through its k field for the gate, and through its d.c field, cast to g0.l0_2, for the
     * value.
     */
    public final H.b_2 settingsStore;
    public final g0.l0_2 orientationState;

    public SyncStateCoroutine(
            H.b_2 settingsStore,
            g0.l0_2 orientationState,
            Continuation continuation
    ) {
        super(2, continuation);
        this.settingsStore = settingsStore;
        this.orientationState = orientationState;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {

        return new SyncStateCoroutine(this.settingsStore, this.orientationState, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {

        Continuation continuation = (Continuation) obj2;

        // Built with the constructor directly; the first invoke argument is not used.
        SyncStateCoroutine syncstatecoroutine = new SyncStateCoroutine(this.settingsStore, this.orientationState, continuation);

        Unit unit = Unit.INSTANCE;
        syncstatecoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;



        ellalix.util.N_2.E(obj);
        boolean locked = this.settingsStore.k.b();
        // while idle, copy the store's current int value into the int state
        if (!locked) {
            int current = ((g0.l0_2) this.settingsStore.d.c).h();
            B0.H_2 indicatorGraphic = AodScreens.indicatorGraphic;
            // Example: with store 3 and state 3, the state is left alone; with store 3 and state
            // 1, j sets the state to 3.
            if (current != this.orientationState.h()) {
                this.orientationState.j(((g0.l0_2) this.settingsStore.d.c).h());
            }
        }
        return Unit.INSTANCE;
    }
}
