/*
 * A coroutine body that asks the billing manager to run a kind-0 ConnectedCallback once connected,
 * which starts the lifetime, monthly and yearly price chain. FetchLauncherCoroutine launches it,
 * and it has no suspension point. Any Exception thrown by runWhenConnected before it returns is
 * caught and logged as a warning. The body then ends normally with Unit instead of propagating the
 * failure.
 */
package app.battery.ui2;

import android.util.Log;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProductFetchCoroutine extends SuspendLambda implements Function2 {

    /**
     * Used only for its billing manager.
     */
    public final HomeViewModel viewModel;

    // only logged when the connection attempt fails
    public final g0.f0_2 monthlyPriceState;
    public final g0.f0_2 monthlySymbolState;
    public final g0.f0_2 yearlyPriceState;
    public final g0.f0_2 yearlySymbolState;
    public final g0.f0_2 purchaseFlagState;
    public final g0.f0_2 lifetimePriceState;
    public final g0.f0_2 lifetimeSymbolState;
    /**
     * Passed into ConnectedCallback; this class never writes it.
     */
    public final g0.f0_2 errorState;

    public ProductFetchCoroutine(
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
        // Arity 2, as in FetchLauncherCoroutine.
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
    public Continuation create(Object obj, Continuation continuation) {
        // Drops the receiver and rebuilds with the same view model and holders, using the given
        // continuation as the completion.
        return new ProductFetchCoroutine(this.viewModel, this.monthlyPriceState,
                this.monthlySymbolState, this.yearlyPriceState, this.yearlySymbolState,
                this.purchaseFlagState, this.lifetimePriceState, this.lifetimeSymbolState,
                this.errorState, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {

        Continuation continuation = (Continuation) obj2;

        // Built with the constructor directly rather than through create. The result is the same,
        // since create ignores its receiver.
        ProductFetchCoroutine productFetchCoroutine = new ProductFetchCoroutine(this.viewModel,
                this.monthlyPriceState, this.monthlySymbolState,this.yearlyPriceState, this.yearlySymbolState,
                this.purchaseFlagState,this.lifetimePriceState, this.lifetimeSymbolState,
                this.errorState,continuation);

        Unit unit = Unit.INSTANCE;
        productFetchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;

        ellalix.util.N_2.E(obj);
        try {
            // The holders go positionally into ConnectedCallback. Its parameter order, not these
            // names, decides which holder each price callback later writes.
            this.viewModel.billingManager.runWhenConnected(
                    new ConnectedCallback(
                            this.viewModel,
                            this.monthlySymbolState,
                            this.yearlyPriceState,
                            this.yearlySymbolState,
                            this.purchaseFlagState,
                            this.lifetimePriceState,
                            this.lifetimeSymbolState,
                            this.errorState,
                            0
                    )
            );

        } catch (Exception e) {
            // Only exceptions thrown before runWhenConnected returns land here. A failure inside a
            // price callback that runs later is outside this try.
            Log.w("Billing", "No Internet, using fallback: " + monthlyPriceState);

        }

        return Unit.INSTANCE;
    }
}
