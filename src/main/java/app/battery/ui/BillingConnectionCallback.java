/*
 * Registers a follow-up action with the view model's billing manager when this zero-argument
 * callback runs, with caseIndex choosing the branch. Each branch builds a new ConnectionAction
 * from the same view model and seven state holders and passes it to billingManager.whenConnected,
 * setting the action's own index to 0, 1 or 2. Branch 0 also logs, then builds an
 * InAppQueryCoroutine over the billing manager with an ItemsLazyContent for the view model as its
 * callback. It hands that query, the manager's coroutine scope and the IO dispatcher to m8.E_2.v.
 * Every branch returns Unit.INSTANCE.
 */
package app.battery.ui;

import android.util.Log;

import com.brasatix.ellalix.viewmodel.HomeViewModel;

import app.billing.BillingManager;
import app.billing.InAppQueryCoroutine;
import g0.d0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import serial.internal.ItemsLazyContent;

public final class BillingConnectionCallback implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 and 1 have their own cases, and every other value,
     * negative ones included, takes the default case, which passes index 2 on to ConnectionAction.
     */
    public final int caseIndex;
    public final HomeViewModel viewModel;
    public final d0_2 priceState;
    public final d0_2 symbolState;
    public final d0_2 loadingState;
    public final d0_2 durationState;
    public final d0_2 ratingState;
    public final d0_2 statusState;
    public final d0_2 refreshState;

    public BillingConnectionCallback(HomeViewModel viewModel, d0_2 priceState, d0_2 symbolState, d0_2 loadingState,
            d0_2 durationState, d0_2 ratingState, d0_2 statusState, d0_2 refreshState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.priceState = priceState;
        this.symbolState = symbolState;
        this.loadingState = loadingState;
        this.durationState = durationState;
        this.ratingState = ratingState;
        this.statusState = statusState;
        this.refreshState = refreshState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;

        switch (this.caseIndex) {
            case 0:
                Log.d("Billing", "onConnected");
                // Only branch 0 goes on to build and hand off the product query below; branches 1
                // and 2 register their action and stop.
                this.viewModel.billingManager.whenConnected(new ConnectionAction(this.viewModel, this.priceState, this.symbolState, this.loadingState, this.durationState, this.ratingState, this.statusState, this.refreshState, 0));
                ItemsLazyContent onProducts = new ItemsLazyContent(6, this.viewModel);
                BillingManager billingManager = this.viewModel.billingManager;
                // reading the dispatcher holder makes sure it is initialised before the IO dispatcher is used
                t8.e_2 defaultDispatcher = m8.O_2.a;
                t8.d_2 ioDispatcher = t8.d_2.c;
                InAppQueryCoroutine query = new InAppQueryCoroutine(billingManager, onProducts, null);
                m8.E_2.v(billingManager.coroutineScope, ioDispatcher, null, query, 2);
                unit = Unit.INSTANCE;
                break;
            case 1:
                this.viewModel.billingManager.whenConnected(new ConnectionAction(this.viewModel, this.priceState, this.symbolState, this.loadingState, this.durationState, this.ratingState, this.statusState, this.refreshState, 1));
                unit = Unit.INSTANCE;
                break;
            default:
                this.viewModel.billingManager.whenConnected(new ConnectionAction(this.viewModel, this.priceState, this.symbolState, this.loadingState, this.durationState, this.ratingState, this.statusState, this.refreshState, 2));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
