/*
 * Starts the price chain by asking the view model's BillingManager for the lifetime price;
 * ProductFetchCoroutine hands a branch-0 instance to BillingManager.whenConnected. The branch,
 * fixed by the constructor, picks the screen: 0 and 1 read SettingViewModel.billingStatus and pass
 * the holders to a LifetimePriceCallback tagged with the same branch, while 2 reads
 * HomeViewModel.billingManager and passes them to a HomeScreenLambda. On the settings path each
 * callback starts the next fetch, so lifetime, monthly and yearly prices are requested in that
 * order.
 */
package app.battery.ui3;

import app.battery.ui.HomeScreenLambda;
import app.billing.BillingManager;

import android.util.Log;

import com.brasatix.ellalix.viewmodel.HomeViewModel;
import com.brasatix.ellalix.viewmodel.SettingViewModel;

public final class BillingConnectedAction implements Z7.a_2 {
    /**
     * Holds either view model; invoke casts it to SettingViewModel for branches 0 and 1 and to
     * HomeViewModel otherwise, so the branch must match the model type.
     */
    public final androidx.lifecycle.d0_2 model;
    public final g0.d0_2 priceLiveData;
    public final g0.d0_2 lifetimePrice;
    public final g0.d0_2 symbolLiveData;
    public final g0.d0_2 lifetimeSymbol;
    public final g0.d0_2 flagState;
    public final g0.d0_2 monthlyPrice;
    public final g0.d0_2 monthlySymbol;
    // 0 and 1: settings screen, 2: home screen
    public final int branch;

    /**
     * Home constructor: fixes branch 2 and takes g0.k0_2 for the price, symbol and flag holders,
     * which invoke casts back to g0.k0_2.
     */
    public BillingConnectedAction(HomeViewModel model, g0.k0_2 priceLiveData, g0.d0_2 lifetimePrice, g0.k0_2 symbolLiveData, g0.d0_2 lifetimeSymbol, g0.k0_2 flagState, g0.d0_2 monthlyPrice, g0.d0_2 monthlySymbol) {
        this.branch = 2;
        this.model = model;
        this.priceLiveData = priceLiveData;
        this.lifetimePrice = lifetimePrice;
        this.symbolLiveData = symbolLiveData;
        this.lifetimeSymbol = lifetimeSymbol;
        this.flagState = flagState;
        this.monthlyPrice = monthlyPrice;
        this.monthlySymbol = monthlySymbol;
    }

    /**
     * Settings constructor: the caller must pass 0 or 1, since branch 2 would make invoke cast a
     * SettingViewModel to HomeViewModel and throw ClassCastException. Holders are matched by
     * position, so ProductFetchCoroutine's flagState, yearlyPrice and yearlySymbol arrive here as
     * priceLiveData, symbolLiveData and flagState.
     */
    public BillingConnectedAction(SettingViewModel model, g0.d0_2 lifetimePrice, g0.d0_2 lifetimeSymbol, g0.d0_2 monthlyPrice, g0.d0_2 monthlySymbol, g0.d0_2 priceLiveData, g0.d0_2 symbolLiveData, g0.d0_2 flagState, int branch) {
        this.branch = branch;
        this.model = model;
        this.lifetimePrice = lifetimePrice;
        this.lifetimeSymbol = lifetimeSymbol;
        this.monthlyPrice = monthlyPrice;
        this.monthlySymbol = monthlySymbol;
        this.priceLiveData = priceLiveData;
        this.symbolLiveData = symbolLiveData;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                Log.d("Billing", "onConnected");
                SettingViewModel model = (SettingViewModel) this.model;
                BillingManager billing = model.billingStatus;
                g0.d0_2 yearlyPrice = this.priceLiveData;
                g0.d0_2 flagState = this.flagState;
                g0.d0_2 monthlyPrice = this.monthlyPrice;
                g0.d0_2 monthlySymbol = this.monthlySymbol;
                g0.d0_2 yearlySymbol = this.symbolLiveData;
                g0.d0_2 lifetimePrice = this.lifetimePrice;
                g0.d0_2 lifetimeSymbol = this.lifetimeSymbol;

                // priceLiveData and symbolLiveData go on as the yearly price and symbol holders;
                // the final 0 keeps LifetimePriceCallback on the same branch.
                LifetimePriceCallback action = new LifetimePriceCallback(model, lifetimePrice, lifetimeSymbol, monthlyPrice, monthlySymbol, yearlyPrice, yearlySymbol, flagState, 0);
                billing.fetchLifetimePrice(action);
                // Returned right after fetchLifetimePrice returns; prices reach the holders only
                // through the callback.
                return L7.C_2.a;
            // Differs from branch 0 only in tagging the callback with 1, which
            // LifetimePriceCallback passes on to MonthlyPriceCallback.
            case 1:
                Log.d("Billing", "onConnected");
                SettingViewModel model1 = (SettingViewModel) this.model;
                BillingManager billing1 = model1.billingStatus;
                g0.d0_2 yearlyPrice1 = this.priceLiveData;
                g0.d0_2 flagState1 = this.flagState;
                g0.d0_2 monthlyPrice1 = this.monthlyPrice;
                g0.d0_2 monthlySymbol1 = this.monthlySymbol;
                g0.d0_2 yearlySymbol1 = this.symbolLiveData;
                g0.d0_2 lifetimePrice1 = this.lifetimePrice;
                g0.d0_2 lifetimeSymbol1 = this.lifetimeSymbol;

                LifetimePriceCallback action1 = new LifetimePriceCallback(model1, lifetimePrice1, lifetimeSymbol1, monthlyPrice1, monthlySymbol1, yearlyPrice1, yearlySymbol1, flagState1, 1);
                billing1.fetchLifetimePrice(action1);
                return L7.C_2.a;
            default:
                // Home path: no log line, and the next step is HomeScreenLambda instead of
                // LifetimePriceCallback.
                HomeViewModel model2 = (HomeViewModel) this.model;
                BillingManager billing2 = model2.billingManager;
                g0.k0_2 yearlyPrice2 = (g0.k0_2) this.priceLiveData;
                g0.d0_2 lifetimePrice2 = this.lifetimePrice;
                g0.k0_2 yearlySymbol2 = (g0.k0_2) this.symbolLiveData;
                g0.d0_2 lifetimeSymbol2 = this.lifetimeSymbol;
                g0.k0_2 flagState2 = (g0.k0_2) this.flagState;
                g0.d0_2 monthlyPrice2 = this.monthlyPrice;
                g0.d0_2 monthlySymbol2 = this.monthlySymbol;

                HomeScreenLambda action2 = new HomeScreenLambda(model2, yearlyPrice2, lifetimePrice2, yearlySymbol2, lifetimeSymbol2, flagState2, monthlyPrice2, monthlySymbol2);
                billing2.fetchLifetimePrice(action2);
                return L7.C_2.a;
        }
    }
}
