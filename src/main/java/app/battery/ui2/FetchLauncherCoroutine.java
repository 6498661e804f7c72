/*
 * A coroutine body that, when run, launches a ProductFetchCoroutine carrying the same view model
 * and eight state holders into the scope it was created with. create copies all state into a fresh
 * instance and records the receiver in scopeReceiver. invoke goes through create and then runs
 * invokeSuspend directly, so the launch request is made before invoke returns. This class does no
 * billing work itself and does not await the child.
 */
package app.battery.ui2;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchLauncherCoroutine extends SuspendLambda implements Function2 {

    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so an instance built with the
     * constructor alone would pass a null scope to the launch.
     */
    public Object scopeReceiver;  // CoroutineScope

    /**
     * Passed through unchanged to the launched ProductFetchCoroutine.
     */
    public final HomeViewModel viewModel;

    /**
     * The eight state holders are forwarded in this same order to ProductFetchCoroutine, whose
     * constructor has matching parameter positions.
     */
    public final g0.f0_2 monthlyPriceState;
    public final g0.f0_2 monthlySymbolState;
    public final g0.f0_2 yearlyPriceState;
    public final g0.f0_2 yearlySymbolState;
    public final g0.f0_2 purchaseFlagState;
    public final g0.f0_2 lifetimePriceState;
    public final g0.f0_2 lifetimeSymbolState;
    public final g0.f0_2 errorState;


    public FetchLauncherCoroutine(
            HomeViewModel viewModel,
            g0.f0_2 monthlyPriceState,
            g0.f0_2 monthlySymbolState,
            g0.f0_2 yearlyPriceState,
            g0.f0_2 yearlySymbolState,
            g0.f0_2 purchaseFlagState,
            g0.f0_2 lifetimePriceState,
            g0.f0_2 lifetimeSymbolState,
            g0.f0_2 errorState,
            Continuation continuation
    ) {
        // Arity 2 matches the two arguments of invoke: the scope receiver and the completion.
        super(2, continuation);

        this.viewModel = viewModel;
        this.monthlyPriceState = monthlyPriceState;
        this.monthlySymbolState = monthlySymbolState;
        this.yearlyPriceState = yearlyPriceState;
        this.yearlySymbolState = yearlySymbolState;
        this.purchaseFlagState = purchaseFlagState;
        this.lifetimePriceState = lifetimePriceState;
        this.lifetimeSymbolState = lifetimeSymbolState;
        this.errorState = errorState;
    }

    @Override
    public Continuation create(Object scopeReceiver, Continuation completion) {
        FetchLauncherCoroutine newCoroutine = new FetchLauncherCoroutine(
                this.viewModel,
                this.monthlyPriceState,
                this.monthlySymbolState,
                this.yearlyPriceState,
                this.yearlySymbolState,
                this.purchaseFlagState,
                this.lifetimePriceState,
                this.lifetimeSymbolState,
                this.errorState,
                completion
        );
        // Stored after construction because the constructor takes no receiver. invokeSuspend
        // depends on this field.
        newCoroutine.scopeReceiver = scopeReceiver;
        return newCoroutine;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {

        Continuation continuation = (Continuation) obj2;

        FetchLauncherCoroutine fetchLauncherCoroutine =
                (FetchLauncherCoroutine) create(obj, continuation);

        Unit unit = Unit.INSTANCE;
        fetchLauncherCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;

        ellalix.util.N_2.E(obj);
        CoroutineScope coroutinescope = (CoroutineScope) this.scopeReceiver;
        Z7.e_2 scheduler = S7.O_2.a;
        Z7.d_2 dispatcher = Z7.d_2.c;

        // The child gets a null continuation and is passed with the receiver scope, Z7.d_2.c and a
        // trailing 2. This body returns Unit right after the call without waiting on any result
        // from the child.
        S7.E_2.y(
                coroutinescope,
                dispatcher,
                null,
                new ProductFetchCoroutine(
                        this.viewModel,
                this.monthlyPriceState,
                this.monthlySymbolState,
                this.yearlyPriceState,
                this.yearlySymbolState,
                this.purchaseFlagState,
                this.lifetimePriceState,
                this.lifetimeSymbolState,
                        this.errorState,
                null
                ),
                2
        );
        return Unit.INSTANCE;
    }
}
