/*
 * Background step that starts the settings price chain: it builds a branch-0
 * BillingConnectedAction from the view model and seven of its holders and registers it with
 * BillingManager.whenConnected. create copies every captured holder into a new instance for each
 * start, and invoke runs that copy with L7.C_2.a as the start value. An Exception thrown while
 * registering is logged and not rethrown, and the body returns L7.C_2.a on both paths.
 */
package app.battery.ui3;

import android.util.Log;

import com.brasatix.ellalix.viewmodel.SettingViewModel;

import app.aod.ui.ActionRegistry;
import app.billing.BillingManager;

public final class ProductFetchCoroutine extends S7.i_2 implements Z7.e_2 {
    public final SettingViewModel model;
    /**
     * Read only by the warning log; it is not passed into the billing chain.
     */
    public final g0.d0_2 productId;
    public final g0.d0_2 lifetimePrice;
    public final g0.d0_2 lifetimeSymbol;
    public final g0.d0_2 monthlyPrice;
    public final g0.d0_2 monthlySymbol;
    public final g0.d0_2 flagState;
    public final g0.d0_2 yearlyPrice;
    public final g0.d0_2 yearlySymbol;

    public ProductFetchCoroutine(SettingViewModel model, g0.d0_2 productId, g0.d0_2 lifetimePrice, g0.d0_2 lifetimeSymbol, g0.d0_2 monthlyPrice, g0.d0_2 monthlySymbol, g0.d0_2 flagState, g0.d0_2 yearlyPrice, g0.d0_2 yearlySymbol, Q7.d_2 continuation) {
        // Arity 2: invoke takes the scope and the continuation.
        super(2, continuation);
        this.model = model;
        this.productId = productId;
        this.lifetimePrice = lifetimePrice;
        this.lifetimeSymbol = lifetimeSymbol;
        this.monthlyPrice = monthlyPrice;
        this.monthlySymbol = monthlySymbol;
        this.flagState = flagState;
        this.yearlyPrice = yearlyPrice;
        this.yearlySymbol = yearlySymbol;
    }

    @Override
    public final Q7.d_2 create(Object value, Q7.d_2 completion) {
        return new ProductFetchCoroutine(this.model, this.productId, this.lifetimePrice, this.lifetimeSymbol, this.monthlyPrice, this.monthlySymbol, this.flagState, this.yearlyPrice, this.yearlySymbol, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProductFetchCoroutine) create((m8.C_2) p1, (Q7.d_2) p2)).invokeSuspend(L7.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        R7.a_2 suspended = R7.a_2.COROUTINE_SUSPENDED;
        c8.a_2.V(result);
        try {
            SettingViewModel model = this.model;
            BillingManager billing = model.billingStatus;
            g0.d0_2 lifetimePrice = this.lifetimePrice;
            g0.d0_2 lifetimeSymbol = this.lifetimeSymbol;
            g0.d0_2 monthlyPrice = this.monthlyPrice;
            g0.d0_2 monthlySymbol = this.monthlySymbol;
            g0.d0_2 flagState = this.flagState;
            g0.d0_2 yearlyPrice = this.yearlyPrice;
            g0.d0_2 yearlySymbol = this.yearlySymbol;

            // Holders are matched by position: flagState, yearlyPrice and yearlySymbol fill the
            // constructor's priceLiveData, symbolLiveData and flagState slots, and 0 selects the
            // first settings branch.
            BillingConnectedAction action = new BillingConnectedAction(model, lifetimePrice, lifetimeSymbol, monthlyPrice, monthlySymbol, flagState, yearlyPrice, yearlySymbol, 0);
            billing.whenConnected(action);
        } catch (Exception e) {
            // Only exceptions thrown while building or registering the action land here; the
            // productId holder is joined by string concatenation, so the log shows its toString.
            ActionRegistry.logException(e, true, 4);
            Log.w("Billing", "No Internet, using fallback: " + this.productId);
        }
        return L7.C_2.a;
    }
}
