/*
 * Starts price loading for the home screen. Run as a two-argument coroutine body, it receives a
 * CoroutineScope and launches a LoadPricesCoroutine on the IO dispatcher. It passes along the view
 * model and every price-related state holder unchanged. create copies the instance and stores the
 * scope, invoke builds that copy and runs its body once, and invokeSuspend fires the launch and
 * returns Unit without suspending. Results can reach the UI only through the shared MutableState
 * objects handed to the launched work.
 */
package app.battery.ui;

import com.brasatix.ellalix.viewmodel.HomeViewModel;
import continuation.Continuation2;
import intrinsics.CoroutineSingletons;

public final class LaunchPricesCoroutine extends S7.i_2 implements Z7.e_2 {
    public final HomeViewModel viewModel;
    /**
     * These state holders are shared with the launched loader. This class only passes them on and
     * never reads or writes them.
     */
    public final runtime.MutableState priceState;
    public final runtime.MutableState monthlyState;
    public final runtime.MutableState symbolState;
    public final runtime.MutableState annualState;
    public final runtime.MutableState lifetimeState;
    public final runtime.MutableState trialState;
    public final runtime.MutableState fallbackState;
    public final runtime.MutableState extraState;
    /**
     * The CoroutineScope is set only by create. invokeSuspend casts it, so the body must run on an
     * instance built by create, not one built by the constructor.
     */
    public Object scope;

    public LaunchPricesCoroutine(Continuation2 completion, HomeViewModel model, runtime.MutableState priceState, runtime.MutableState monthlyState, runtime.MutableState symbolState, runtime.MutableState annualState, runtime.MutableState lifetimeState, runtime.MutableState trialState, runtime.MutableState fallbackState, runtime.MutableState extraState) {
        super(2, completion);
        this.viewModel = model;
        this.priceState = priceState;
        this.monthlyState = monthlyState;
        this.symbolState = symbolState;
        this.annualState = annualState;
        this.lifetimeState = lifetimeState;
        this.trialState = trialState;
        this.fallbackState = fallbackState;
        this.extraState = extraState;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        runtime.MutableState extraState = this.extraState;
        runtime.MutableState priceState = this.priceState;
        runtime.MutableState lifetimeState = this.lifetimeState;
        runtime.MutableState trialState = this.trialState;
        LaunchPricesCoroutine launchPricesCoroutine = new LaunchPricesCoroutine(completion, viewModel, priceState, monthlyState, symbolState, annualState, lifetimeState, trialState, fallbackState, extraState);
        launchPricesCoroutine.scope = value;
        return launchPricesCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        LaunchPricesCoroutine launchPricesCoroutine = (LaunchPricesCoroutine) create((coroutines.CoroutineScope) value, (Continuation2) completion);
        core.Unit unit = core.Unit.INSTANCE;
        // The body runs at once on the calling thread. It never suspends, so its return value is
        // dropped and Unit is returned.
        launchPricesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this body resumed with is a failure result.
        results.StringResources.throwOnFailure(result);
        coroutines.CoroutineScope scope = (coroutines.CoroutineScope) this.scope;
        scheduling.CoroutineDispatcher appDispatcher = coroutines.AppDispatchers.defaultDispatcher;
        scheduling.Dispatchers dispatchers = scheduling.Dispatchers.io;
        runtime.MutableState extraState = this.extraState;
        runtime.MutableState priceState = this.priceState;
        runtime.MutableState trialState = this.trialState;
        runtime.MutableState monthlyState = this.monthlyState;
        HomeViewModel viewModel = this.viewModel;
        runtime.MutableState symbolState = this.symbolState;
        runtime.MutableState annualState = this.annualState;
        runtime.MutableState lifetimeState = this.lifetimeState;
        // Load the prices on the background dispatcher.
        coroutines.Coroutines.launch(scope, dispatchers, null, new LoadPricesCoroutine(null, viewModel, priceState, monthlyState, symbolState, annualState, lifetimeState, trialState, fallbackState, extraState), 2);
        // Returns as soon as the child coroutine is launched. Loading continues independently
        // within the scope.
        return core.Unit.INSTANCE;
    }
}
