/*
 * Asks the view model's billing manager to run a BillingConnectionCallback once it is connected.
 * The callback receives the view model and seven state holders, with kind 0. invokeSuspend does
 * this in one step and never suspends, while create and invoke build a fresh copy and run it at
 * once. An exception thrown while fetching the manager or registering the callback is caught and
 * only logged, and no state holder is changed.
 */
package app.battery.ui;

import android.util.Log;

import app.billing.BillingManager;
import com.brasatix.ellalix.viewmodel.HomeViewModel;
import continuation.Continuation2;
import intrinsics.CoroutineSingletons;

public final class LoadPricesCoroutine extends S7.i_2 implements Z7.e_2 {
    public final HomeViewModel viewModel;
    /**
     * priceState appears only in the warning message and is not passed to the callback.
     */
    public final runtime.MutableState priceState;
    public final runtime.MutableState monthlyState;
    public final runtime.MutableState symbolState;
    public final runtime.MutableState annualState;
    public final runtime.MutableState lifetimeState;
    public final runtime.MutableState trialState;
    public final runtime.MutableState fallbackState;
    public final runtime.MutableState extraState;

    public LoadPricesCoroutine(Continuation2 completion, HomeViewModel model, runtime.MutableState priceState, runtime.MutableState monthlyState, runtime.MutableState symbolState, runtime.MutableState annualState, runtime.MutableState lifetimeState, runtime.MutableState trialState, runtime.MutableState fallbackState, runtime.MutableState extraState) {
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
        return new LoadPricesCoroutine(completion, viewModel, priceState, monthlyState, symbolState, annualState, lifetimeState, trialState, fallbackState, extraState);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        LoadPricesCoroutine loadPricesCoroutine = (LoadPricesCoroutine) create((coroutines.CoroutineScope) value, (Continuation2) completion);
        core.Unit unit = core.Unit.INSTANCE;
        loadPricesCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any billing work starts.
        results.StringResources.throwOnFailure(result);
        try {
            HomeViewModel viewModel = this.viewModel;
            BillingManager billingManager = viewModel.billingManager;
            runtime.MutableState monthlyState = this.monthlyState;
            runtime.MutableState symbolState = this.symbolState;
            runtime.MutableState annualState = this.annualState;
            runtime.MutableState lifetimeState = this.lifetimeState;
            runtime.MutableState trialState = this.trialState;
            runtime.MutableState fallbackState = this.fallbackState;
            runtime.MutableState extraState = this.extraState;
            // The callback is only registered here, and whenConnected decides when it runs.
            billingManager.whenConnected(new BillingConnectionCallback(viewModel, monthlyState, symbolState, annualState, lifetimeState, trialState, fallbackState, extraState, 0));
        } catch (Exception exception) {
            // This logs the state holder object itself, not a price. No fallback value is written
            // here, so the UI keeps whatever the states already hold.
            Log.w("Billing", "No Internet, using fallback: " + priceState);
        }
        return core.Unit.INSTANCE;
    }
}
